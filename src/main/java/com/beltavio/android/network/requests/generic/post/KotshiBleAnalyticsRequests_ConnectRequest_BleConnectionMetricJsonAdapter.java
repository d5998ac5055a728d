/*
 * Converts BleAnalyticsRequests.ConnectRequest.BleConnectionMetric to and from a JSON object
 * holding connection timings, the connection outcome, a sync trigger and a list of BLE errors.
 * Scalar values are written and read directly. The connection_error array is handed to a
 * List<BleError> adapter obtained from Moshi, which in turn uses whatever adapter Moshi holds for
 * BleError. Only syncTrigger is required; the two numbers, the boolean and the error list may be
 * absent or null and then stay null in the built object.
 */
package com.beltavio.android.network.requests.generic.post;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

@SuppressWarnings("unused")
public final class KotshiBleAnalyticsRequests_ConnectRequest_BleConnectionMetricJsonAdapter extends NamedJsonAdapter<BleAnalyticsRequests.ConnectRequest.BleConnectionMetric> {
  /**
   * Indexes 0 to 4 follow this key order and match the switch cases in fromJson. The key
   * time_to_connect_ms fills timeToConnect, discovery_time_ago_s fills discoveryTime, and
   * connection_successful fills connectionResult.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("time_to_connect_ms", "discovery_time_ago_s", "connection_successful", "sync_trigger", "connection_error");

  /**
   * The adapter is requested with a parameterized List type, so Moshi returns one that reads and
   * writes each element as a BleError and not as a raw list.
   */
  private final JsonAdapter<List<BleAnalyticsRequests.BleError>> adapter0;

  public KotshiBleAnalyticsRequests_ConnectRequest_BleConnectionMetricJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(BleAnalyticsRequests.ConnectRequest.BleConnectionMetric)");
    this.adapter0 = moshi.adapter(Types.newParameterizedType(List.class, BleAnalyticsRequests.BleError.class));
  }

  @Override public void toJson(JsonWriter writer, BleAnalyticsRequests.ConnectRequest.BleConnectionMetric value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("time_to_connect_ms");
    writer.value(value.getTimeToConnect());
    writer.name("discovery_time_ago_s");
    writer.value(value.getDiscoveryTime());
    writer.name("connection_successful");
    writer.value(value.getConnectionResult());
    writer.name("sync_trigger");
    writer.value(value.getSyncTrigger());
    writer.name("connection_error");
    adapter0.toJson(writer, value.getConnectionError());
    writer.endObject();
  }

  @Override public BleAnalyticsRequests.ConnectRequest.BleConnectionMetric fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    // The locals are boxed Long and Boolean so that an absent or null value can stay null instead
    // of defaulting to 0 or false.
    Long timeToConnect = null;
    Long discoveryTime = null;
    Boolean connectionResult = null;
    String syncTrigger = null;
    List<BleAnalyticsRequests.BleError> connectionError = null;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // nextLong does not round a number it cannot represent as a long, such as 1.5; it
            // fails instead.
            timeToConnect = reader.nextLong();
          }
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            discoveryTime = reader.nextLong();
          }
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            connectionResult = reader.nextBoolean();
          }
          break;
        case 3:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            syncTrigger = reader.nextString();
          }
          break;
        case 4:
          // This key gets no null check. The list adapter is given the token as it stands, and a
          // null result simply leaves connectionError null, which is allowed here.
          connectionError = adapter0.fromJson(reader);
          break;
        // An unknown name is consumed with nextName and its value is discarded with skipValue,
        // because selectName leaves the name unread.
        case -1:
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();

    // Only syncTrigger is checked. Input {"sync_trigger":"x"} on its own produces a metric with
    // every other field null, while {} throws a NullPointerException naming syncTrigger.
    StringBuilder missingError = null;
    if (syncTrigger == null) {
      missingError = KotshiUtils.appendNullableError(missingError, "syncTrigger");
    }
    if (missingError != null) {
      throw new NullPointerException(missingError.toString());
    }

    return new BleAnalyticsRequests.ConnectRequest.BleConnectionMetric(
            timeToConnect,
            discoveryTime,
            connectionResult,
            syncTrigger,
            connectionError
    );
  }
}
