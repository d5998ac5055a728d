/*
 * Maps BleAnalyticsRequests.Application to a flat JSON object with three string keys, client_id,
 * identifier and version, and maps such an object back. toJson writes the three getter values in
 * that order. fromJson collects the keys in any order, skips unknown ones and rebuilds the object
 * through its constructor. All three fields are required when reading.
 */
package com.beltavio.android.network.requests.generic.post;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

@SuppressWarnings("unused")
public final class KotshiBleAnalyticsRequests_ApplicationJsonAdapter extends NamedJsonAdapter<BleAnalyticsRequests.Application> {
  /**
   * Index 0 is client_id, 1 is identifier and 2 is version. The switch in fromJson relies on this
   * order, so a new key must be appended at the end with a matching case.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("client_id", "identifier", "version");

  public KotshiBleAnalyticsRequests_ApplicationJsonAdapter() {
    super("KotshiJsonAdapter(BleAnalyticsRequests.Application)");
  }

  @Override public void toJson(JsonWriter writer, BleAnalyticsRequests.Application value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("client_id");
    writer.value(value.getClientId());
    writer.name("identifier");
    writer.value(value.getIdentifier());
    writer.name("version");
    writer.value(value.getVersion());
    writer.endObject();
  }

  @Override public BleAnalyticsRequests.Application fromJson(JsonReader reader) throws IOException {
    // A null in place of the object is consumed and returned as null instead of being parsed.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    String clientId = null;
    String identifier = null;
    String version = null;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // A null value is consumed but not stored, so it fails the required check below exactly
          // as an absent key would.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            clientId = reader.nextString();
          }
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            identifier = reader.nextString();
          }
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            version = reader.nextString();
          }
          break;
        // selectName leaves an unrecognized name unread, so nextName consumes it and skipValue
        // then drops its value, even a nested object or array.
        case -1:
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();

    // Each null field adds its name to one shared message. For example, input {"client_id":"a"}
    // throws a single NullPointerException that names both identifier and version.
    StringBuilder missingError = null;
    if (clientId == null) {
      missingError = KotshiUtils.appendNullableError(missingError, "clientId");
    }
    if (identifier == null) {
      missingError = KotshiUtils.appendNullableError(missingError, "identifier");
    }
    if (version == null) {
      missingError = KotshiUtils.appendNullableError(missingError, "version");
    }
    if (missingError != null) {
      throw new NullPointerException(missingError.toString());
    }

    return new BleAnalyticsRequests.Application(
            clientId,
            identifier,
            version
    );
  }
}
