/*
 * Maps ScreenVisitedRequests.ActivityStats to and from a JSON object with a mobile_id string and a
 * nested data object, in the same shape as the SyncRequest adapter. The data member is handled by
 * the Moshi adapter for ActivityStats.Data, looked up in the constructor. Reading ignores unknown
 * keys, and both members are required.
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
 * A automatically generated Json adapter for {@link ScreenVisitedRequests.ActivityStats}
 * @see ScreenVisitedRequests.ActivityStats
 */
public final class KotshiScreenVisitedRequests_ActivityStatsJsonAdapter extends NamedJsonAdapter<ScreenVisitedRequests.ActivityStats> {
  /**
   * In fromJson, case 0 is mobile_id and case 1 is data, because the indexes follow this order.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("mobile_id", "data");

  private final JsonAdapter<ScreenVisitedRequests.ActivityStats.Data> dataAdapter;

  public KotshiScreenVisitedRequests_ActivityStatsJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(ScreenVisitedRequests.ActivityStats)");
    this.dataAdapter = moshi.adapter(ScreenVisitedRequests.ActivityStats.Data.class);
  }

  @Override public void toJson(JsonWriter writer, ScreenVisitedRequests.ActivityStats value) throws IOException {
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

  @Override public ScreenVisitedRequests.ActivityStats fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull();

    String _result_mobileId = null;
    ScreenVisitedRequests.ActivityStats.Data _result_data = null;
    StringBuilder _errorBuilder = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          // A null mobile_id is consumed and treated as absent, so it fails the required check
          // rather than producing a null id.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            continue;
          }
          _result_mobileId = reader.nextString();
          break;
        }
        case 1: {
          // The whole data value, including a JSON null, is delegated to the nested adapter, and a
          // null result counts as missing.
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
    if (_result_mobileId == null) {
      _errorBuilder = KotshiUtils.appendNullableError(_errorBuilder, "mobileId");
    }
    if (_result_data == null) {
      _errorBuilder = KotshiUtils.appendNullableError(_errorBuilder, "data");
    }
    // This is thrown only after the object has been fully consumed, and it lists both names if
    // both are missing.
    if (_errorBuilder != null) throw new NullPointerException(_errorBuilder.toString());
    return new ScreenVisitedRequests.ActivityStats(_result_mobileId, _result_data);
  }
}
