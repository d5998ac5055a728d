/*
 * Converts PositionReportResponse to and from a JSON object with latlong, alt, pos_uncertainty,
 * sensor_used, speed, time and course. The latlong value is a list of doubles handled by a list
 * adapter from Moshi. Altitude and accuracy are longs, speed and time are doubles, sensor_used is
 * a string, and course is a nullable Long. Reading skips unknown keys, uses a flag to track each
 * primitive's presence, and throws one NullPointerException naming every required value that is
 * missing or null. Only course may be left out.
 */
package com.beltavio.android.network.responses.tracker;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * Moshi adapter for PositionReportResponse; only "course" may be absent or null.
 */
public final class KotshiPositionReportResponseJsonAdapter extends NamedJsonAdapter<PositionReportResponse> {
  /**
   * Index mapping: 0 latlong, 1 alt to altitude, 2 pos_uncertainty to accuracy, 3 sensor_used, 4
   * speed, 5 time to timeOfPosition, 6 course.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("latlong", "alt", "pos_uncertainty", "sensor_used", "speed", "time", "course");

  private final JsonAdapter<List<Double>> latLongAdapter;

  public KotshiPositionReportResponseJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(PositionReportResponse)");
    this.latLongAdapter = moshi.adapter(Types.newParameterizedType(List.class, Double.class));
  }

  @Override
  public void toJson(JsonWriter writer, PositionReportResponse value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("latlong");
    // The JSON keys differ from the getters: alt, pos_uncertainty and time carry getAltitude,
    // getAccuracy and getTimeOfPosition.
    latLongAdapter.toJson(writer, value.getLatLong());
    writer.name("alt");
    writer.value(value.getAltitude());
    writer.name("pos_uncertainty");
    writer.value(value.getAccuracy());
    writer.name("sensor_used");
    writer.value(value.getSensorUsed());
    writer.name("speed");
    writer.value(value.getSpeed());
    writer.name("time");
    writer.value(value.getTimeOfPosition());
    writer.name("course");
    // course may be null; whether the key is then written as null or dropped depends on the
    // writer's serializeNulls setting.
    writer.value(value.getCourse());
    writer.endObject();
  }

  @Override
  public PositionReportResponse fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    List<Double> latLong = null;
    long altitude = 0L;
    boolean altitudeSet = false;
    long accuracy = 0L;
    boolean accuracySet = false;
    String sensorUsed = null;
    double speed = 0D;
    boolean speedSet = false;
    double timeOfPosition = 0D;
    boolean timeOfPositionSet = false;
    // course is a boxed Long so that null can stand for absent, which means it needs no Set flag.
    Long course = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          // The list adapter's result is kept as is, and a null result fails the latLong check
          // below.
          latLong = latLongAdapter.fromJson(reader);
          break;
        }
        case 1: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // nextLong rejects a fractional number, so an alt such as 12.5 makes reading fail
            // rather than being truncated.
            altitude = reader.nextLong();
            altitudeSet = true;
          }
          break;
        }
        case 2: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            accuracy = reader.nextLong();
            accuracySet = true;
          }
          break;
        }
        case 3: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            sensorUsed = reader.nextString();
          }
          break;
        }
        case 4: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            speed = reader.nextDouble();
            speedSet = true;
          }
          break;
        }
        case 5: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // time is read as a double, so fractional values such as 1.5 are kept.
            timeOfPosition = reader.nextDouble();
            timeOfPositionSet = true;
          }
          break;
        }
        case 6: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // A course that is null or absent stays null and passes through to the constructor
            // without error.
            course = reader.nextLong();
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
    // Course has no check here. For example, an object with every key except speed and course
    // fails only the speed check, so the message names speed alone.
    StringBuilder error = null;
    if (latLong == null) {
      error = KotshiUtils.appendNullableError(error, "latLong");
    }
    if (!altitudeSet) {
      error = KotshiUtils.appendNullableError(error, "altitude");
    }
    if (!accuracySet) {
      error = KotshiUtils.appendNullableError(error, "accuracy");
    }
    if (sensorUsed == null) {
      error = KotshiUtils.appendNullableError(error, "sensorUsed");
    }
    if (!speedSet) {
      error = KotshiUtils.appendNullableError(error, "speed");
    }
    if (!timeOfPositionSet) {
      error = KotshiUtils.appendNullableError(error, "timeOfPosition");
    }
    if (error != null) {
      throw new NullPointerException(error.toString());
    }
    return new PositionReportResponse(latLong, altitude, accuracy, sensorUsed, speed, timeOfPosition, course);
  }
}
