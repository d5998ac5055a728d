/*
 * Maps BleAnalyticsRequests.SyncRequest to and from a JSON object holding a mobile_id string and a
 * nested data object. The nested part is handed to the Moshi adapter for SyncRequest.Data, fetched
 * once in the constructor, so the JSON shape of data is whatever that adapter reads and writes.
 * Reading skips unknown keys and throws a NullPointerException naming each required field left
 * null.
 */
package com.beltavio.android.network.requests.generic.post;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * A automatically generated Json adapter for {@link BleAnalyticsRequests.SyncRequest}
 * @see BleAnalyticsRequests.SyncRequest
 */
public final class KotshiBleAnalyticsRequests_SyncRequestJsonAdapter extends NamedJsonAdapter<BleAnalyticsRequests.SyncRequest> {
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("mobile_id", "data");

  private final JsonAdapter<BleAnalyticsRequests.SyncRequest.Data> dataAdapter;

  public KotshiBleAnalyticsRequests_SyncRequestJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(BleAnalyticsRequests.SyncRequest)");
    // This adapter is resolved once and reused for every call, so Moshi must already know how to
    // adapt SyncRequest.Data when this adapter is built.
    this.dataAdapter = moshi.adapter(BleAnalyticsRequests.SyncRequest.Data.class);
  }

  @Override public void toJson(JsonWriter writer, BleAnalyticsRequests.SyncRequest value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("mobile_id");
    writer.value(value.getMobileId());
    writer.name("data");
    dataAdapter.toJson(writer, value.getData());
    writer.endObject();
  }

  @Override public BleAnalyticsRequests.SyncRequest fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull();

    String _result_mobileId = null;
    BleAnalyticsRequests.SyncRequest.Data _result_data = null;
    StringBuilder _errorBuilder = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            continue;
          }
          _result_mobileId = reader.nextString();
          break;
        }
        case 1: {
          // Unlike mobile_id, a JSON null here is passed to the nested adapter; if that adapter
          // returns null for it, the check below treats data as missing.
          _result_data = dataAdapter.fromJson(reader);
          break;
        }
        case -1: {
          reader.nextName();
          reader.skipValue();
          continue;
        }
      }
    }
    reader.endObject();
    // Both fields are required, so input with neither key present gets an exception that lists
    // mobileId and data together.
    if (_result_mobileId == null) {
      _errorBuilder = KotshiUtils.appendNullableError(_errorBuilder, "mobileId");
    }
    if (_result_data == null) {
      _errorBuilder = KotshiUtils.appendNullableError(_errorBuilder, "data");
    }
    if (_errorBuilder != null) throw new NullPointerException(_errorBuilder.toString());
    return new BleAnalyticsRequests.SyncRequest(_result_mobileId, _result_data);
  }
}
