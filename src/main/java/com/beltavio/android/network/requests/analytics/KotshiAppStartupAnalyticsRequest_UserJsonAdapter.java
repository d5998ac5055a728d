/*
 * Maps AppStartupAnalyticsRequest.User to and from a JSON object with country, language and locale
 * string keys. toJson writes the three getters in order. fromJson reads the keys in any order and
 * ignores unknown ones, then requires all three before calling the constructor.
 */
package com.beltavio.android.network.requests.analytics;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiAppStartupAnalyticsRequest_UserJsonAdapter extends NamedJsonAdapter<AppStartupAnalyticsRequest.User> {
  /**
   * The switch cases in fromJson rely on this index order: 0 is country, 1 is language and 2 is
   * locale.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
    "country",
    "language",
    "locale");

  public KotshiAppStartupAnalyticsRequest_UserJsonAdapter() {
    super("KotshiJsonAdapter(AppStartupAnalyticsRequest.User)");
  }

  @Override public void toJson(JsonWriter writer, AppStartupAnalyticsRequest.User user) throws IOException {
    if (user == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("country");
    writer.value(user.getCountry());
    writer.name("language");
    writer.value(user.getLanguage());
    writer.name("locale");
    writer.value(user.getLocale());
    writer.endObject();
  }

  @Override public AppStartupAnalyticsRequest.User fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }

    reader.beginObject();
    StringBuilder builder = null;
    String country = null;
    String language = null;
    String locale = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          // A null value is consumed and leaves the local null, which the check after the loop
          // then rejects just like a missing key.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.<AppStartupAnalyticsRequest.User>nextNull();
          } else {
            country = reader.nextString();
          }
          break;
        }

        case 1: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.<AppStartupAnalyticsRequest.User>nextNull();
          } else {
            language = reader.nextString();
          }
          break;
        }

        case 2: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.<AppStartupAnalyticsRequest.User>nextNull();
          } else {
            locale = reader.nextString();
          }
          break;
        }

        // selectName does not consume an unmatched name, so nextName must run before skipValue.
        default: {
          reader.nextName();
          reader.skipValue();
        }
      }
    }
    reader.endObject();
    // All three are required; with {"country":"DE"} the single NullPointerException names both
    // language and locale.
    if (country == null) {
      builder = KotshiUtils.appendNullableError(builder, "country");
    }
    if (language == null) {
      builder = KotshiUtils.appendNullableError(builder, "language");
    }
    if (locale == null) {
      builder = KotshiUtils.appendNullableError(builder, "locale");
    }
    if (builder != null) {
      throw new NullPointerException(builder.toString());
    }
    return new AppStartupAnalyticsRequest.User(country, language, locale);
  }
}
