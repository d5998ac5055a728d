/*
 * Maps BleAnalyticsRequests.SyncRequest.Data to and from a JSON object of four nested objects:
 * application, ble_sync_metrics, mobile and device. It has no field logic of its own. Each member
 * is written and read by a Moshi adapter obtained in the constructor, such as the BleSyncMetrics
 * and Mobile adapters in this package when Moshi is configured with them. All four members are
 * required, and fromJson reports every one left null in a single exception.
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
 * A automatically generated Json adapter for {@link BleAnalyticsRequests.SyncRequest.Data}
 * @see BleAnalyticsRequests.SyncRequest.Data
 */
public final class KotshiBleAnalyticsRequests_SyncRequest_DataJsonAdapter extends NamedJsonAdapter<BleAnalyticsRequests.SyncRequest.Data> {
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("application", "ble_sync_metrics", "mobile", "device");

  private final JsonAdapter<BleAnalyticsRequests.Application> applicationAdapter;
  private final JsonAdapter<BleAnalyticsRequests.SyncRequest.BleSyncMetrics> syncMetricsAdapter;
  private final JsonAdapter<BleAnalyticsRequests.Mobile> mobileAdapter;
  private final JsonAdapter<BleAnalyticsRequests.Device> deviceAdapter;

  /**
   * The four adapters are looked up once, so building this adapter requires Moshi to provide
   * adapters for Application, BleSyncMetrics, Mobile and Device.
   */
  public KotshiBleAnalyticsRequests_SyncRequest_DataJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(BleAnalyticsRequests.SyncRequest.Data)");
    this.applicationAdapter = moshi.adapter(BleAnalyticsRequests.Application.class);
    this.syncMetricsAdapter = moshi.adapter(BleAnalyticsRequests.SyncRequest.BleSyncMetrics.class);
    this.mobileAdapter = moshi.adapter(BleAnalyticsRequests.Mobile.class);
    this.deviceAdapter = moshi.adapter(BleAnalyticsRequests.Device.class);
  }

  /**
   * Keys are written in this fixed order regardless of the order they arrived in, and a null
   * member is passed to its adapter, which decides what to emit.
   */
  @Override public void toJson(JsonWriter writer, BleAnalyticsRequests.SyncRequest.Data value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("application");
    applicationAdapter.toJson(writer, value.getApplication());
    writer.name("ble_sync_metrics");
    syncMetricsAdapter.toJson(writer, value.getSyncMetrics());
    writer.name("mobile");
    mobileAdapter.toJson(writer, value.getMobile());
    writer.name("device");
    deviceAdapter.toJson(writer, value.getDevice());
    writer.endObject();
  }

  @Override public BleAnalyticsRequests.SyncRequest.Data fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull();

    BleAnalyticsRequests.Application _result_application = null;
    BleAnalyticsRequests.SyncRequest.BleSyncMetrics _result_syncMetrics = null;
    BleAnalyticsRequests.Mobile _result_mobile = null;
    BleAnalyticsRequests.Device _result_device = null;
    StringBuilder _errorBuilder = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          // There is no null guard: a JSON null goes to the nested adapter, and a null result is
          // caught by the checks after the loop.
          _result_application = applicationAdapter.fromJson(reader);
          break;
        }
        case 1: {
          // Any exception thrown by the nested adapter propagates out of this call and abandons
          // the whole Data read.
          _result_syncMetrics = syncMetricsAdapter.fromJson(reader);
          break;
        }
        case 2: {
          _result_mobile = mobileAdapter.fromJson(reader);
          break;
        }
        case 3: {
          _result_device = deviceAdapter.fromJson(reader);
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
    // Checks run in field order, so input with only application and device present gets a message
    // naming syncMetrics and then mobile.
    if (_result_application == null) {
      _errorBuilder = KotshiUtils.appendNullableError(_errorBuilder, "application");
    }
    if (_result_syncMetrics == null) {
      _errorBuilder = KotshiUtils.appendNullableError(_errorBuilder, "syncMetrics");
    }
    if (_result_mobile == null) {
      _errorBuilder = KotshiUtils.appendNullableError(_errorBuilder, "mobile");
    }
    if (_result_device == null) {
      _errorBuilder = KotshiUtils.appendNullableError(_errorBuilder, "device");
    }
    if (_errorBuilder != null) throw new NullPointerException(_errorBuilder.toString());
    return new BleAnalyticsRequests.SyncRequest.Data(_result_application, _result_syncMetrics, _result_mobile, _result_device);
  }
}
