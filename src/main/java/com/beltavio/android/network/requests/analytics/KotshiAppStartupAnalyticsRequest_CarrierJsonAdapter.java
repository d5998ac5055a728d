/*
 * Converts the carrier part of a startup analytics request, two int properties under "mcc" and
 * "mnc". Reading requires both; because the ints start at 0, seen flags rather than the values
 * record whether each key arrived.
 */
package com.beltavio.android.network.requests.analytics;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiAppStartupAnalyticsRequest_CarrierJsonAdapter extends NamedJsonAdapter<AppStartupAnalyticsRequest.Carrier> {

  private final static JsonReader.Options OPTIONS = JsonReader.Options.of("mcc","mnc");

  public KotshiAppStartupAnalyticsRequest_CarrierJsonAdapter() {
    super("KotshiJsonAdapter(AppStartupAnalyticsRequest.Carrier)");
  }

  @Override
  public void toJson(JsonWriter writer, AppStartupAnalyticsRequest.Carrier value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("mcc");
    writer.value(value.getMcc());
    writer.name("mnc");
    writer.value(value.getMnc());
    writer.endObject();
  }

  @Override
  public AppStartupAnalyticsRequest.Carrier fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    boolean seenField0 = false;
    boolean seenField1 = false;
    reader.beginObject();
    // 0 is only a placeholder; an explicit "mcc":0 is accepted because the flag, not the value, is
    // checked.
    int field0 = 0;
    int field1 = 0;

    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // A null value leaves the flag false, so {"mcc":null,"mnc":1} fails naming mcc.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            field0 = reader.nextInt();
            seenField0 = true;
          }
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            field1 = reader.nextInt();
            seenField1 = true;
          }
          break;
        default:
          // Unmatched names are not consumed by selectName, so this reads the name and then skips
          // its value.
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    StringBuilder error = null;
    if (!seenField0) {
      error = KotshiUtils.appendNullableError(error, "mcc");
    }
    if (!seenField1) {
      error = KotshiUtils.appendNullableError(error, "mnc");
    }
    // One or both missing names end up in a single NullPointerException.
    if (error != null) {
      throw new NullPointerException(error.toString());
    }
    return new AppStartupAnalyticsRequest.Carrier(field0,field1);
  }
}
