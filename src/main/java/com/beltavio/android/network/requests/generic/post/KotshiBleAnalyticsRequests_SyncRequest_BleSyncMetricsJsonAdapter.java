/*
 * Reads and writes BleAnalyticsRequests.SyncRequest.BleSyncMetrics as a JSON object with six
 * snake_case keys. Only sensor_type and sync_successful are required. Because they are primitives,
 * their presence is tracked with separate missing flags instead of null checks. The three counts
 * are boxed Integers that stay null when absent or null, and sync_error is delegated to the Moshi
 * adapter for BleAnalyticsRequests.BleError.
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
 * A automatically generated Json adapter for {@link BleAnalyticsRequests.SyncRequest.BleSyncMetrics}
 * @see BleAnalyticsRequests.SyncRequest.BleSyncMetrics
 */
public final class KotshiBleAnalyticsRequests_SyncRequest_BleSyncMetricsJsonAdapter extends NamedJsonAdapter<BleAnalyticsRequests.SyncRequest.BleSyncMetrics> {
  /**
   * This order gives the case numbers below: 0 sensor_type, 1 time_to_sync_ms, 2 bytes_synced, 3
   * time_to_clear_ms, 4 sync_successful, 5 sync_error.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("sensor_type", "time_to_sync_ms", "bytes_synced", "time_to_clear_ms", "sync_successful", "sync_error");

  private final JsonAdapter<BleAnalyticsRequests.BleError> bleErrorAdapter;

  public KotshiBleAnalyticsRequests_SyncRequest_BleSyncMetricsJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(BleAnalyticsRequests.SyncRequest.BleSyncMetrics)");
    this.bleErrorAdapter = moshi.adapter(BleAnalyticsRequests.BleError.class);
  }

  @Override public void toJson(JsonWriter writer, BleAnalyticsRequests.SyncRequest.BleSyncMetrics value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("sensor_type");
    writer.value(value.getSensorType());
    writer.name("time_to_sync_ms");
    writer.value(value.getTimeToSync());
    writer.name("bytes_synced");
    writer.value(value.getSyncedBytes());
    writer.name("time_to_clear_ms");
    writer.value(value.getTimeToClear());
    writer.name("sync_successful");
    writer.value(value.getSyncResult());
    writer.name("sync_error");
    bleErrorAdapter.toJson(writer, value.getSyncError());
    writer.endObject();
  }

  @Override public BleAnalyticsRequests.SyncRequest.BleSyncMetrics fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull();

    // The zero and false defaults are placeholders that are never returned unset, because an
    // absent value is caught through the _missing flags below.
    int _result_sensorType = 0;
    Integer _result_timeToSyncMs = null;
    Integer _result_bytesSynced = null;
    Integer _result_timeToClearMs = null;
    boolean _result_syncSuccessful = false;
    BleAnalyticsRequests.BleError _result_syncError = null;
    boolean _missing_sensorType = true;
    boolean _missing_syncResult = true;
    StringBuilder _errorBuilder = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          // A null sensor_type is skipped without clearing its missing flag, so it fails the same
          // way as an absent key.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            continue;
          }
          _result_sensorType = reader.nextInt();
          _missing_sensorType = false;
          break;
        }
        case 1: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            continue;
          }
          // These three counts are optional: a null or absent value leaves them null and raises no
          // error, so {"sensor_type":1,"sync_successful":false} yields a metrics object with all
          // three counts null.
          _result_timeToSyncMs = reader.nextInt();
          break;
        }
        case 2: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            continue;
          }
          _result_bytesSynced = reader.nextInt();
          break;
        }
        case 3: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            continue;
          }
          _result_timeToClearMs = reader.nextInt();
          break;
        }
        case 4: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            continue;
          }
          _result_syncSuccessful = reader.nextBoolean();
          _missing_syncResult = false;
          break;
        }
        case 5: {
          // There is no null guard and no required check here: whatever the BleError adapter
          // returns, including null, is passed straight to the constructor.
          _result_syncError = bleErrorAdapter.fromJson(reader);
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
    if (_missing_sensorType) {
      _errorBuilder = KotshiUtils.appendNullableError(_errorBuilder, "sensorType");
    }
    // The reported name is syncResult, matching the getter used in toJson, not the sync_successful
    // key that appears in the JSON.
    if (_missing_syncResult) {
      _errorBuilder = KotshiUtils.appendNullableError(_errorBuilder, "syncResult");
    }
    if (_errorBuilder != null) throw new NullPointerException(_errorBuilder.toString());
    return new BleAnalyticsRequests.SyncRequest.BleSyncMetrics(_result_sensorType, _result_timeToSyncMs, _result_bytesSynced, _result_timeToClearMs, _result_syncSuccessful, _result_syncError);
  }
}
