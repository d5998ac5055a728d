/*
 * Converts BleAnalyticsRequests.ConnectRequest to and from a JSON object that holds a mobile_id
 * string and a nested data value. The data value is passed to the adapter that the given Moshi
 * instance supplies for ConnectRequest.Data, so that adapter decides its format. Both mobile_id
 * and data are required when reading.
 */
package com.beltavio.android.network.requests.generic.post;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

@SuppressWarnings("unused")
public final class KotshiBleAnalyticsRequests_ConnectRequestJsonAdapter extends NamedJsonAdapter<BleAnalyticsRequests.ConnectRequest> {
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("mobile_id", "data");

  /**
   * This adapter is looked up once in the constructor and reused by every toJson and fromJson
   * call. The Moshi instance must therefore be able to supply a Data adapter at construction time.
   */
  private final JsonAdapter<BleAnalyticsRequests.ConnectRequest.Data> adapter0;

  public KotshiBleAnalyticsRequests_ConnectRequestJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(BleAnalyticsRequests.ConnectRequest)");
    this.adapter0 = moshi.adapter(BleAnalyticsRequests.ConnectRequest.Data.class);
  }

  @Override public void toJson(JsonWriter writer, BleAnalyticsRequests.ConnectRequest value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("mobile_id");
    writer.value(value.getMobileId());
    writer.name("data");
    // The nested adapter writes the entire data value itself, directly after the data key has been
    // written.
    adapter0.toJson(writer, value.getData());
    writer.endObject();
  }

  @Override public BleAnalyticsRequests.ConnectRequest fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    String mobileId = null;
    BleAnalyticsRequests.ConnectRequest.Data data = null;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            mobileId = reader.nextString();
          }
          break;
        // Unlike mobile_id, this key gets no null check. The nested adapter receives whatever
        // token follows the key, and if it returns null, data stays null and the required check
        // below rejects it.
        case 1:
          data = adapter0.fromJson(reader);
          break;
        // An unknown name is consumed with nextName and its value is discarded, since selectName
        // does not consume it.
        case -1:
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();

    // Missing fields are collected first, so input {} reports both mobileId and data in one
    // NullPointerException.
    StringBuilder missingError = null;
    if (mobileId == null) {
      missingError = KotshiUtils.appendNullableError(missingError, "mobileId");
    }
    if (data == null) {
      missingError = KotshiUtils.appendNullableError(missingError, "data");
    }
    if (missingError != null) {
      throw new NullPointerException(missingError.toString());
    }

    return new BleAnalyticsRequests.ConnectRequest(
            mobileId,
            data
    );
  }
}
