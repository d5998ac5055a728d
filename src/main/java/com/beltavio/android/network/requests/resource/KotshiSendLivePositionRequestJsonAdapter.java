/*
 * Converts SendLivePositionRequest to and from a JSON object of latitude, longitude and timestamp.
 * All three are primitives, so reading tracks the presence of each with its own flag. Latitude and
 * longitude are read as floats and timestamp as a long. If any of the three is absent or null,
 * reading throws one NullPointerException naming all that failed.
 */
package com.beltavio.android.network.requests.resource;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * Moshi adapter for SendLivePositionRequest; all three values are required.
 */
public final class KotshiSendLivePositionRequestJsonAdapter extends NamedJsonAdapter<SendLivePositionRequest> {
  /**
   * Indexes: 0 latitude, 1 longitude, 2 timestamp.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("latitude", "longitude", "timestamp");

  public KotshiSendLivePositionRequestJsonAdapter() {
    super("KotshiJsonAdapter(SendLivePositionRequest)");
  }

  @Override
  public void toJson(JsonWriter writer, SendLivePositionRequest value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("latitude");
    writer.value(value.getLatitude());
    writer.name("longitude");
    writer.value(value.getLongitude());
    writer.name("timestamp");
    writer.value(value.getTimestamp());
    writer.endObject();
  }

  @Override
  public SendLivePositionRequest fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    // Zero is a real coordinate, so the Set flags, not the values, decide whether each key
    // arrived.
    float latitude = 0F;
    boolean latitudeSet = false;
    float longitude = 0F;
    boolean longitudeSet = false;
    long timestamp = 0L;
    boolean timestampSet = false;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // KotshiUtils.nextFloat reads the number as a float, so precision beyond a float is
            // lost. For example, 52.123456789 keeps only about seven significant digits.
            latitude = KotshiUtils.nextFloat(reader);
            latitudeSet = true;
          }
          break;
        }
        case 1: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            longitude = KotshiUtils.nextFloat(reader);
            longitudeSet = true;
          }
          break;
        }
        case 2: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // nextLong rejects a number with a fractional part, so the timestamp must be integral
            // in the JSON.
            timestamp = reader.nextLong();
            timestampSet = true;
          }
          break;
        }
        case -1: {
          reader.nextName();
          reader.skipValue();
          break;
        }
      }
    }
    reader.endObject();
    // For example, {"latitude":0,"timestamp":1} sets latitudeSet and timestampSet, which leaves
    // only longitude in the error message.
    StringBuilder error = null;
    if (!latitudeSet) {
      error = KotshiUtils.appendNullableError(error, "latitude");
    }
    if (!longitudeSet) {
      error = KotshiUtils.appendNullableError(error, "longitude");
    }
    if (!timestampSet) {
      error = KotshiUtils.appendNullableError(error, "timestamp");
    }
    if (error != null) {
      throw new NullPointerException(error.toString());
    }
    return new SendLivePositionRequest(latitude, longitude, timestamp);
  }
}
