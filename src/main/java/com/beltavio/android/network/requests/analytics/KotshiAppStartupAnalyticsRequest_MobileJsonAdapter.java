/*
 * Converts AppStartupAnalyticsRequest.Mobile to and from a JSON object with six snake_case string
 * keys, using Moshi's streaming reader and writer and Kotshi helpers. toJson writes each key in a
 * fixed order from the getters. fromJson first collects values into locals while walking the
 * object. After the whole object is consumed, it checks the required values and builds the
 * instance through the six-argument constructor. OPTIONS is the only shared state, and the switch
 * cases in fromJson depend on its index order.
 */
package com.beltavio.android.network.requests.analytics;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiAppStartupAnalyticsRequest_MobileJsonAdapter extends NamedJsonAdapter<AppStartupAnalyticsRequest.Mobile> {
  /**
   * selectName returns 0 for mobile_id up to 5 for system_version, so reordering or inserting a
   * key without renumbering the cases would store values into the wrong locals.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
    "mobile_id",
    "mac_address_hash",
    "machine",
    "model",
    "system_name",
    "system_version");

  public KotshiAppStartupAnalyticsRequest_MobileJsonAdapter() {
    super("KotshiJsonAdapter(AppStartupAnalyticsRequest.Mobile)");
  }

  @Override public void toJson(JsonWriter writer, AppStartupAnalyticsRequest.Mobile mobile) throws IOException {
    // A null Mobile becomes a JSON null rather than an empty object, which fromJson reads back as
    // null.
    if (mobile == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("mobile_id");
    writer.value(mobile.getMobileId());
    writer.name("mac_address_hash");
    writer.value(mobile.getMacAddressHash());
    writer.name("machine");
    writer.value(mobile.getMachine());
    writer.name("model");
    writer.value(mobile.getModel());
    writer.name("system_name");
    writer.value(mobile.getSystemName());
    writer.name("system_version");
    writer.value(mobile.getSystemVersion());
    writer.endObject();
  }

  @Override public AppStartupAnalyticsRequest.Mobile fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }

    reader.beginObject();
    StringBuilder builder = null;
    String mobileId = null;
    String macAddressHash = null;
    String machine = null;
    String model = null;
    // systemName starts as "android" and is never checked below, so a missing or null system_name
    // still yields "android"; every other local stays null until read.
    String systemName = "android";
    String systemVersion = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          // A JSON null is consumed but leaves the local untouched, so null and an absent key
          // behave alike; if a key repeats, the last non-null value wins.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.<AppStartupAnalyticsRequest.Mobile>nextNull();
          } else {
            mobileId = reader.nextString();
          }
          break;
        }

        case 1: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.<AppStartupAnalyticsRequest.Mobile>nextNull();
          } else {
            macAddressHash = reader.nextString();
          }
          break;
        }

        case 2: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.<AppStartupAnalyticsRequest.Mobile>nextNull();
          } else {
            machine = reader.nextString();
          }
          break;
        }

        case 3: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.<AppStartupAnalyticsRequest.Mobile>nextNull();
          } else {
            model = reader.nextString();
          }
          break;
        }

        case 4: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.<AppStartupAnalyticsRequest.Mobile>nextNull();
          } else {
            systemName = reader.nextString();
          }
          break;
        }

        case 5: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.<AppStartupAnalyticsRequest.Mobile>nextNull();
          } else {
            systemVersion = reader.nextString();
          }
          break;
        }

        // selectName returns -1 for an unknown key without consuming it, so the name must be read
        // before the value can be skipped, letting extra keys pass silently.
        default: {
          reader.nextName();
          reader.skipValue();
        }
      }
    }
    reader.endObject();
    // Checks run only after endObject so that every missing field lands in one message: for
    // {"mobile_id":"a"} the builder collects macAddressHash, machine, model and systemVersion, and
    // one NullPointerException names all four.
    if (mobileId == null) {
      builder = KotshiUtils.appendNullableError(builder, "mobileId");
    }
    if (macAddressHash == null) {
      builder = KotshiUtils.appendNullableError(builder, "macAddressHash");
    }
    if (machine == null) {
      builder = KotshiUtils.appendNullableError(builder, "machine");
    }
    if (model == null) {
      builder = KotshiUtils.appendNullableError(builder, "model");
    }
    if (systemVersion == null) {
      builder = KotshiUtils.appendNullableError(builder, "systemVersion");
    }
    if (builder != null) {
      throw new NullPointerException(builder.toString());
    }
    return new AppStartupAnalyticsRequest.Mobile(mobileId, macAddressHash, machine, model, systemName, systemVersion);
  }
}
