/*
 * Converts BleAnalyticsRequests.Device to and from a JSON object with the keys device_hw_id and
 * device_fw, which carry the fields deviceId and firmware. toJson writes both keys in that order.
 * fromJson accepts them in any order, skips unknown keys and requires only deviceId.
 */
package com.beltavio.android.network.requests.generic.post;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

@SuppressWarnings("unused")
public final class KotshiBleAnalyticsRequests_DeviceJsonAdapter extends NamedJsonAdapter<BleAnalyticsRequests.Device> {
  /**
   * Index 0 is device_hw_id and index 1 is device_fw, matching the switch cases in fromJson.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("device_hw_id", "device_fw");

  public KotshiBleAnalyticsRequests_DeviceJsonAdapter() {
    super("KotshiJsonAdapter(BleAnalyticsRequests.Device)");
  }

  @Override public void toJson(JsonWriter writer, BleAnalyticsRequests.Device value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("device_hw_id");
    writer.value(value.getDeviceId());
    writer.name("device_fw");
    writer.value(value.getFirmware());
    writer.endObject();
  }

  @Override public BleAnalyticsRequests.Device fromJson(JsonReader reader) throws IOException {
    // A JSON null in place of the object is consumed and returned as null.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    String deviceId = null;
    String firmware = null;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // A null value is consumed but not kept, so it counts as missing.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            deviceId = reader.nextString();
          }
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            firmware = reader.nextString();
          }
          break;
        // selectName leaves an unknown name unread, so nextName consumes it and skipValue drops
        // its value.
        case -1:
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();

    // Input {"device_fw":"1.0"} throws a NullPointerException naming deviceId, while
    // {"device_hw_id":"a"} yields a Device whose firmware is null.
    StringBuilder missingError = null;
    if (deviceId == null) {
      missingError = KotshiUtils.appendNullableError(missingError, "deviceId");
    }
    if (missingError != null) {
      throw new NullPointerException(missingError.toString());
    }

    return new BleAnalyticsRequests.Device(
            deviceId,
            firmware
    );
  }
}
