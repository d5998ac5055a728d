/*
 * Converts DevicePosReportUploadRequest to and from a JSON object with ten keys. The latlong list
 * of doubles goes through a Moshi adapter fetched once in the constructor, and every other value
 * is read or written directly. fromJson reads each known key into a local, drops unknown keys,
 * then rejects the object if time, device_id, latlong, speed or ble_rssi were not supplied.
 * altitude, course, pos_uncertainty, phone_name and mobile_id may be missing or null. Because
 * time, speed and bleRssi are primitives, separate flags record whether each was read, since a
 * zero default cannot stand for absence.
 */
package com.beltavio.android.network.requests.tracker;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

@SuppressWarnings("ConstantConditions")
public final class KotshiDevicePosReportUploadRequestJsonAdapter extends NamedJsonAdapter<DevicePosReportUploadRequest> {
  /**
   * The position of each name is the case number in fromJson, so renaming or reordering keys needs
   * the cases updated to match.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("time", "device_id", "latlong", "altitude", "speed", "course", "pos_uncertainty", "ble_rssi", "phone_name", "mobile_id");
  /**
   * Held for the adapter's lifetime so each call reuses it, and used both to write and to read the
   * latlong value.
   */
  private final JsonAdapter<List<Double>> adapter0;

  public KotshiDevicePosReportUploadRequestJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(DevicePosReportUploadRequest)");
    // The parameterized type makes Moshi resolve an adapter for List<Double> rather than a raw
    // List.
    adapter0 = moshi.adapter(Types.newParameterizedType(List.class, Double.class));
  }

  @Override public void toJson(JsonWriter writer, DevicePosReportUploadRequest value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("time");
    writer.value(value.getTime());
    writer.name("device_id");
    writer.value(value.getDeviceId());
    writer.name("latlong");
    adapter0.toJson(writer, value.getLatLong());
    writer.name("altitude");
    writer.value(value.getAltitude());
    writer.name("speed");
    writer.value(value.getSpeed());
    writer.name("course");
    // The JSON key course carries getBearing and pos_uncertainty carries getAccuracy, and fromJson
    // maps them back the same way, so the key names and accessor names differ.
    writer.value(value.getBearing());
    writer.name("pos_uncertainty");
    writer.value(value.getAccuracy());
    writer.name("ble_rssi");
    writer.value(value.getBleRssi());
    writer.name("phone_name");
    writer.value(value.getPhoneName());
    writer.name("mobile_id");
    writer.value(value.getMobileId());
    writer.endObject();
  }

  @Override public DevicePosReportUploadRequest fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    StringBuilder error = null;
    // Each primitive has an isSet flag. "time":0 sets time to 0 and the flag to true, so the check
    // passes, while an absent or null time leaves the flag false and is reported.
    double time = 0d;
    boolean time$isSet = false;
    String deviceId = null;
    List<Double> latLong = null;
    // Boxed Integer keeps null as the value for an optional field that was not sent.
    Integer altitude = null;
    double speed = 0d;
    boolean speed$isSet = false;
    Integer bearing = null;
    Integer accuracy = null;
    int bleRssi = 0;
    boolean bleRssi$isSet = false;
    String phoneName = null;
    String mobileId = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          if (reader.peek() != JsonReader.Token.NULL) {
            time = reader.nextDouble();
            time$isSet = true;
          } else {
            reader.nextNull();
          }
          break;
        }
        case 1: {
          if (reader.peek() != JsonReader.Token.NULL) {
            deviceId = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        case 2: {
          // There is no null-token check here: adapter0 consumes the whole value, including the
          // array, and whatever it returns becomes latLong.
          latLong = adapter0.fromJson(reader);
          break;
        }
        case 3: {
          if (reader.peek() != JsonReader.Token.NULL) {
            // nextInt rejects a number with a fraction, such as 12.5, or one that does not fit an
            // int, rather than rounding it.
            altitude = reader.nextInt();
          } else {
            reader.nextNull();
          }
          break;
        }
        case 4: {
          if (reader.peek() != JsonReader.Token.NULL) {
            speed = reader.nextDouble();
            speed$isSet = true;
          } else {
            reader.nextNull();
          }
          break;
        }
        case 5: {
          if (reader.peek() != JsonReader.Token.NULL) {
            bearing = reader.nextInt();
          } else {
            reader.nextNull();
          }
          break;
        }
        case 6: {
          if (reader.peek() != JsonReader.Token.NULL) {
            accuracy = reader.nextInt();
          } else {
            reader.nextNull();
          }
          break;
        }
        case 7: {
          if (reader.peek() != JsonReader.Token.NULL) {
            bleRssi = reader.nextInt();
            bleRssi$isSet = true;
          } else {
            reader.nextNull();
          }
          break;
        }
        case 8: {
          if (reader.peek() != JsonReader.Token.NULL) {
            phoneName = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        case 9: {
          if (reader.peek() != JsonReader.Token.NULL) {
            mobileId = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        // selectName leaves an unmatched name unread, so nextName consumes it and skipValue drops
        // its value.
        case -1: {
          reader.nextName();
          reader.skipValue();
          break;
        }
      }
    }
    reader.endObject();
    // The checks run in a fixed order, and that order sets the order of names in the message:
    // {"device_id":"d"} fails naming time, latLong, speed and bleRssi.
    if (!time$isSet) {
      error = KotshiUtils.appendNullableError(null, "time");
    }
    if (deviceId == null) {
      error = KotshiUtils.appendNullableError(error, "deviceId");
    }
    if (latLong == null) {
      error = KotshiUtils.appendNullableError(error, "latLong");
    }
    if (!speed$isSet) {
      error = KotshiUtils.appendNullableError(error, "speed");
    }
    if (!bleRssi$isSet) {
      error = KotshiUtils.appendNullableError(error, "bleRssi");
    }
    // All missing required fields are reported in one NullPointerException, and the constructor is
    // not reached.
    if (error != null) {
      throw new NullPointerException(error.toString());
    }
    return new DevicePosReportUploadRequest(time, deviceId, latLong, altitude, speed, bearing, accuracy, bleRssi, phoneName, mobileId);
  }
}
