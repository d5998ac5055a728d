/*
 * Converts an analytics request to and from a JSON object with two string keys, "mobile_id" and
 * "event". fromJson accepts the keys in any order, ignores any others, and throws one
 * NullPointerException naming every property that was absent or null.
 */
package com.beltavio.android.network.requests.analytics;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiAnalyticsRequestJsonAdapter extends NamedJsonAdapter<AnalyticsRequest> {

  /**
   * Index 0 maps to mobile_id and index 1 to event in the switch below.
   */
  private final static JsonReader.Options OPTIONS = JsonReader.Options.of("mobile_id","event");

  public KotshiAnalyticsRequestJsonAdapter() {
    super("KotshiJsonAdapter(AnalyticsRequest)");
  }

  @Override
  public void toJson(JsonWriter writer, AnalyticsRequest value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("mobile_id");
    writer.value(value.getMobileId());
    writer.name("event");
    writer.value(value.getEvent());
    writer.endObject();
  }

  @Override
  public AnalyticsRequest fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    boolean seenField0 = false;
    boolean seenField1 = false;
    reader.beginObject();
    String field0 = null;
    String field1 = null;

    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // A null value is consumed but the field stays unseen, so it counts as missing.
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
        default:
          // selectName leaves an unmatched name unread, so it is consumed here and its value
          // skipped.
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    StringBuilder error = null;
    // Errors use property names: {"event":"open"} fails with mobileId reported, not mobile_id.
    if (!seenField0) {
      error = KotshiUtils.appendNullableError(error, "mobileId");
    }
    if (!seenField1) {
      error = KotshiUtils.appendNullableError(error, "event");
    }
    if (error != null) {
      throw new NullPointerException(error.toString());
    }
    return new AnalyticsRequest(field0,field1);
  }
}
