/*
 * Converts a mobile description between a JSON object and BleAnalyticsRequests.Mobile, whose five
 * fields are all strings. toJson writes the five snake_case keys in a fixed order. fromJson
 * accepts the keys in any order, skips keys it does not know, and collects the names of all absent
 * or null fields before it fails. OPTIONS serves only as the key list for reading, and its order
 * fixes the case numbers in fromJson.
 */
package com.beltavio.android.network.requests.generic.post;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * A automatically generated Json adapter for {@link BleAnalyticsRequests.Mobile}
 * @see BleAnalyticsRequests.Mobile
 */
public final class KotshiBleAnalyticsRequests_MobileJsonAdapter extends NamedJsonAdapter<BleAnalyticsRequests.Mobile> {
  /**
   * selectName returns the index in this order, so case 0 is mobile_id and case 4 is
   * system_version; reordering or inserting a key means renumbering the switch.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("mobile_id", "machine", "model", "system_name", "system_version");

  public KotshiBleAnalyticsRequests_MobileJsonAdapter() {
    super("KotshiJsonAdapter(BleAnalyticsRequests.Mobile)");
  }

  @Override public void toJson(JsonWriter writer, BleAnalyticsRequests.Mobile value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("mobile_id");
    writer.value(value.getMobileId());
    writer.name("machine");
    writer.value(value.getMachine());
    writer.name("model");
    writer.value(value.getModel());
    writer.name("system_name");
    writer.value(value.getSystemName());
    writer.name("system_version");
    writer.value(value.getSystemVersion());
    writer.endObject();
  }

  @Override public BleAnalyticsRequests.Mobile fromJson(JsonReader reader) throws IOException {
    // A JSON null for the whole object yields a null Mobile rather than an error; any other token
    // must start an object or beginObject fails.
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull();

    String _result_mobileId = null;
    String _result_machine = null;
    String _result_model = null;
    String _result_systemName = null;
    String _result_systemVersion = null;
    StringBuilder _errorBuilder = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          // An explicit null is consumed and ignored, leaving the local null so the required-field
          // check after the loop reports it like a missing key.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            continue;
          }
          _result_mobileId = reader.nextString();
          break;
        }
        case 1: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            continue;
          }
          _result_machine = reader.nextString();
          break;
        }
        case 2: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            continue;
          }
          _result_model = reader.nextString();
          break;
        }
        case 3: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            continue;
          }
          _result_systemName = reader.nextString();
          break;
        }
        case 4: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            continue;
          }
          _result_systemVersion = reader.nextString();
          break;
        }
        // With no match, selectName has not consumed the name, so it is read here and its value
        // skipped, letting the loop move on to the next key.
        case -1: {
          reader.nextName();
          reader.skipValue();
          continue;
        }
      }
    }
    reader.endObject();
    // Each missing field is appended to one builder, which appendNullableError creates on first
    // use, so input lacking both machine and model produces a single exception naming both.
    if (_result_mobileId == null) {
      _errorBuilder = KotshiUtils.appendNullableError(_errorBuilder, "mobileId");
    }
    if (_result_machine == null) {
      _errorBuilder = KotshiUtils.appendNullableError(_errorBuilder, "machine");
    }
    if (_result_model == null) {
      _errorBuilder = KotshiUtils.appendNullableError(_errorBuilder, "model");
    }
    if (_result_systemName == null) {
      _errorBuilder = KotshiUtils.appendNullableError(_errorBuilder, "systemName");
    }
    if (_result_systemVersion == null) {
      _errorBuilder = KotshiUtils.appendNullableError(_errorBuilder, "systemVersion");
    }
    if (_errorBuilder != null) throw new NullPointerException(_errorBuilder.toString());
    return new BleAnalyticsRequests.Mobile(_result_mobileId, _result_machine, _result_model, _result_systemName, _result_systemVersion);
  }
}
