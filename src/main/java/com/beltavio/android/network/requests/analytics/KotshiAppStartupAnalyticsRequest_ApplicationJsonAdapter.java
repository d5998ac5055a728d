/*
 * Converts the application part of a startup analytics request: three string properties written as
 * "client_id", "identifier" and "version". Reading takes keys in any order and skips unknown ones,
 * then requires all three; each one that is missing or null is added to a single
 * NullPointerException, so a caller sees every gap at once.
 */
package com.beltavio.android.network.requests.analytics;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiAppStartupAnalyticsRequest_ApplicationJsonAdapter extends NamedJsonAdapter<AppStartupAnalyticsRequest.Application> {

  /**
   * Positions 0, 1 and 2 here are the case labels in fromJson.
   */
  private final static JsonReader.Options OPTIONS = JsonReader.Options.of("client_id","identifier","version");

  public KotshiAppStartupAnalyticsRequest_ApplicationJsonAdapter() {
    super("KotshiJsonAdapter(AppStartupAnalyticsRequest.Application)");
  }

  @Override
  public void toJson(JsonWriter writer, AppStartupAnalyticsRequest.Application value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("client_id");
    // Keys are always written in this fixed order, whatever order they were read in.
    writer.value(value.getClientId());
    writer.name("identifier");
    writer.value(value.getIdentifier());
    writer.name("version");
    writer.value(value.getVersion());
    writer.endObject();
  }

  @Override
  public AppStartupAnalyticsRequest.Application fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    boolean seenField0 = false;
    boolean seenField1 = false;
    boolean seenField2 = false;
    reader.beginObject();
    String field0 = null;
    String field1 = null;
    String field2 = null;

    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // A null is consumed without setting the flag, so it later counts as missing.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            field0 = reader.nextString();
            seenField0 = true;
          }
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            field1 = reader.nextString();
            seenField1 = true;
          }
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            field2 = reader.nextString();
            seenField2 = true;
          }
          break;
        default:
          // selectName leaves an unmatched name unread, so it is consumed before the value is
          // skipped.
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    StringBuilder error = null;
    // Example: {"client_id":"a","version":null} reports identifier and version, because null
    // counts as absent.
    if (!seenField0) {
      error = KotshiUtils.appendNullableError(error, "clientId");
    }
    if (!seenField1) {
      error = KotshiUtils.appendNullableError(error, "identifier");
    }
    if (!seenField2) {
      error = KotshiUtils.appendNullableError(error, "version");
    }
    // Thrown only after all three checks, so the message names each missing property.
    if (error != null) {
      throw new NullPointerException(error.toString());
    }
    return new AppStartupAnalyticsRequest.Application(field0,field1,field2);
  }
}
