/*
 * Converts SensorUploadRequest.SensorUpload to and from JSON with two integer keys, sensor_type
 * and gmt_offset, and a sensor_data value. A Moshi adapter for a List of
 * SensorUploadRequest.SensorData handles sensor_data; it is looked up once in the constructor and
 * reused for every read and write. The sensor_data key carries the property named
 * includeBinaryData. The integers use separate isSet flags, because an int local cannot be null.
 */
package com.beltavio.android.network.requests.generic.post;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

@SuppressWarnings("ALL")
public final class KotshiSensorUploadRequest_SensorUploadJsonAdapter extends NamedJsonAdapter<SensorUploadRequest.SensorUpload> {
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("sensor_type", "gmt_offset", "sensor_data");

  /**
   * Resolved from the Moshi instance passed in, so that instance must be able to build an adapter
   * for SensorData elements.
   */
  private final JsonAdapter<List<SensorUploadRequest.SensorData>> adapter0;

  public KotshiSensorUploadRequest_SensorUploadJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(SensorUploadRequest.SensorUpload)");
    Type type0 = Types.newParameterizedType(List.class, SensorUploadRequest.SensorData.class);
    this.adapter0 = moshi.adapter(type0);
  }

  @Override
  public void toJson(JsonWriter writer, SensorUploadRequest.SensorUpload value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();

    writer.name("sensor_type");
    writer.value(value.getSensorType());

    writer.name("gmt_offset");
    writer.value(value.getGmtOffset());

    writer.name("sensor_data");
    // Writing the list is left entirely to adapter0, including how a null list is written.
    adapter0.toJson(writer, value.getIncludeBinaryData());

    writer.endObject();
  }

  @Override
  public SensorUploadRequest.SensorUpload fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    StringBuilder errorBuilder = null;
    // The flags tell an absent key from a real zero. {"sensor_type":0,...} sets sensorType to 0
    // with the flag true and passes. Omitting sensor_type leaves it 0 with the flag false and
    // fails.
    boolean sensorType$isSet = false;
    int sensorType = 0;
    boolean gmtOffset$isSet = false;
    int gmtOffset = 0;
    List<SensorUploadRequest.SensorData> includeBinaryData = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() != JsonReader.Token.NULL) {
            // nextInt throws when the number is fractional or outside the int range, so such input
            // stops parsing.
            sensorType = reader.nextInt();
            sensorType$isSet = true;
          } else {
            reader.nextNull();
          }
          break;
        case 1:
          if (reader.peek() != JsonReader.Token.NULL) {
            // A gmt_offset given as JSON null is consumed but leaves the flag false, so it fails
            // the same way as an absent key.
            gmtOffset = reader.nextInt();
            gmtOffset$isSet = true;
          } else {
            reader.nextNull();
          }
          break;
        case 2:
          // There is no null peek here: the list adapter receives the raw value, and whatever it
          // returns, including null, is what the check below inspects.
          includeBinaryData = adapter0.fromJson(reader);
          break;
        case -1:
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    if (!sensorType$isSet) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "sensorType");
    }
    if (!gmtOffset$isSet) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "gmtOffset");
    }
    if (includeBinaryData == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "includeBinaryData");
    }
    if (errorBuilder != null) {
      throw new NullPointerException(errorBuilder.toString());
    }
    return new SensorUploadRequest.SensorUpload(
        sensorType,
        gmtOffset,
        includeBinaryData
    );
  }
}
