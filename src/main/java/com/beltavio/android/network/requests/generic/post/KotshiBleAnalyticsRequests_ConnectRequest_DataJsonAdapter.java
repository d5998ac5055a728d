/*
 * Converts BleAnalyticsRequests.ConnectRequest.Data, the value nested under data in a connect
 * request, to and from a JSON object of four nested values: application, ble_connection_metrics,
 * mobile and device. Each member is handled by a separate adapter that the Moshi instance
 * supplies, so this class only routes keys to those adapters and requires all four members to be
 * present. Writing follows the fixed key order, while reading accepts the keys in any order and
 * ignores unknown ones.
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
public final class KotshiBleAnalyticsRequests_ConnectRequest_DataJsonAdapter extends NamedJsonAdapter<BleAnalyticsRequests.ConnectRequest.Data> {
  /**
   * Indexes 0 to 3 match adapter0 to adapter3 and the switch cases, in exactly this order. The key
   * ble_connection_metrics fills the field connectionMetrics.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("application", "ble_connection_metrics", "mobile", "device");

  /**
   * All four adapters are resolved from Moshi once, in the constructor, and then reused on every
   * call. moshi.adapter throws at that point if it cannot supply an adapter for one of these
   * types.
   */
  private final JsonAdapter<BleAnalyticsRequests.Application> adapter0;
  private final JsonAdapter<BleAnalyticsRequests.ConnectRequest.BleConnectionMetric> adapter1;
  private final JsonAdapter<BleAnalyticsRequests.Mobile> adapter2;
  private final JsonAdapter<BleAnalyticsRequests.Device> adapter3;

  public KotshiBleAnalyticsRequests_ConnectRequest_DataJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(BleAnalyticsRequests.ConnectRequest.Data)");
    this.adapter0 = moshi.adapter(BleAnalyticsRequests.Application.class);
    this.adapter1 = moshi.adapter(BleAnalyticsRequests.ConnectRequest.BleConnectionMetric.class);
    this.adapter2 = moshi.adapter(BleAnalyticsRequests.Mobile.class);
    this.adapter3 = moshi.adapter(BleAnalyticsRequests.Device.class);
  }

  @Override public void toJson(JsonWriter writer, BleAnalyticsRequests.ConnectRequest.Data value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("application");
    // Each nested value is written entirely by its own adapter, directly after its key name.
    adapter0.toJson(writer, value.getApplication());
    writer.name("ble_connection_metrics");
    adapter1.toJson(writer, value.getConnectionMetrics());
    writer.name("mobile");
    adapter2.toJson(writer, value.getMobile());
    writer.name("device");
    adapter3.toJson(writer, value.getDevice());
    writer.endObject();
  }

  @Override public BleAnalyticsRequests.ConnectRequest.Data fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    BleAnalyticsRequests.Application application = null;
    BleAnalyticsRequests.ConnectRequest.BleConnectionMetric connectionMetrics = null;
    BleAnalyticsRequests.Mobile mobile = null;
    BleAnalyticsRequests.Device device = null;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        // No per-field null check is made here. Each nested adapter reads the value as it stands,
        // and any null it returns is caught by the required checks below.
        case 0:
          application = adapter0.fromJson(reader);
          break;
        case 1:
          connectionMetrics = adapter1.fromJson(reader);
          break;
        case 2:
          mobile = adapter2.fromJson(reader);
          break;
        case 3:
          device = adapter3.fromJson(reader);
          break;
        // An unknown name is consumed with nextName and its value is skipped, since selectName
        // does not consume it.
        case -1:
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();

    // All four members are required. For example, input containing only application and device
    // throws one NullPointerException naming connectionMetrics and mobile.
    StringBuilder missingError = null;
    if (application == null) {
      missingError = KotshiUtils.appendNullableError(missingError, "application");
    }
    if (connectionMetrics == null) {
      missingError = KotshiUtils.appendNullableError(missingError, "connectionMetrics");
    }
    if (mobile == null) {
      missingError = KotshiUtils.appendNullableError(missingError, "mobile");
    }
    if (device == null) {
      missingError = KotshiUtils.appendNullableError(missingError, "device");
    }
    if (missingError != null) {
      throw new NullPointerException(missingError.toString());
    }

    return new BleAnalyticsRequests.ConnectRequest.Data(
            application,
            connectionMetrics,
            mobile,
            device
    );
  }
}
