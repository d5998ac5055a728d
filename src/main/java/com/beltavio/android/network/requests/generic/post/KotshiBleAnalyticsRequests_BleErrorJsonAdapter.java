/*
 * Converts BleAnalyticsRequests.BleError to and from a JSON object with the keys name and detail,
 * which carry the fields errorName and details. Only errorName is required when reading. details
 * may be absent or null, in which case it reaches the constructor as null.
 */
package com.beltavio.android.network.requests.generic.post;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

@SuppressWarnings("unused")
public final class KotshiBleAnalyticsRequests_BleErrorJsonAdapter extends NamedJsonAdapter<BleAnalyticsRequests.BleError> {
  /**
   * Index 0 is name and index 1 is detail, matching the switch cases in fromJson.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("name", "detail");

  public KotshiBleAnalyticsRequests_BleErrorJsonAdapter() {
    super("KotshiJsonAdapter(BleAnalyticsRequests.BleError)");
  }

  @Override public void toJson(JsonWriter writer, BleAnalyticsRequests.BleError value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("name");
    writer.value(value.getErrorName());
    writer.name("detail");
    writer.value(value.getDetails());
    writer.endObject();
  }

  @Override public BleAnalyticsRequests.BleError fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    String errorName = null;
    String details = null;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // A null is consumed without being assigned, so a null name fails the required check
          // below.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            errorName = reader.nextString();
          }
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            details = reader.nextString();
          }
          break;
        // An unknown name has to be read with nextName before skipValue, because selectName leaves
        // it unconsumed.
        case -1:
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();

    // Input {"detail":"x"} throws a NullPointerException naming errorName, while {"name":"e"}
    // yields a BleError whose details is null.
    StringBuilder missingError = null;
    if (errorName == null) {
      missingError = KotshiUtils.appendNullableError(missingError, "errorName");
    }
    if (missingError != null) {
      throw new NullPointerException(missingError.toString());
    }

    return new BleAnalyticsRequests.BleError(
            errorName,
            details
    );
  }
}
