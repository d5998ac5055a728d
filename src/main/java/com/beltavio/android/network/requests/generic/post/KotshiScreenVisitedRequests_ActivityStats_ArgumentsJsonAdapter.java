/*
 * Converts ScreenVisitedRequests.ActivityStats.Arguments to and from a JSON object with the single
 * required string key device_hw_id. The key may appear in any position among unknown keys, which
 * are skipped.
 */
package com.beltavio.android.network.requests.generic.post;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * A automatically generated Json adapter for {@link ScreenVisitedRequests.ActivityStats.Arguments}
 * @see ScreenVisitedRequests.ActivityStats.Arguments
 */
public final class KotshiScreenVisitedRequests_ActivityStats_ArgumentsJsonAdapter extends NamedJsonAdapter<ScreenVisitedRequests.ActivityStats.Arguments> {
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("device_hw_id");

  public KotshiScreenVisitedRequests_ActivityStats_ArgumentsJsonAdapter() {
    super("KotshiJsonAdapter(ScreenVisitedRequests.ActivityStats.Arguments)");
  }

  @Override public void toJson(JsonWriter writer, ScreenVisitedRequests.ActivityStats.Arguments value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("device_hw_id");
    // The value is written under device_hw_id, while errors on reading use the property name
    // deviceHardwareId.
    writer.value(value.getDeviceHardwareId());
    writer.endObject();
  }

  @Override public ScreenVisitedRequests.ActivityStats.Arguments fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull();

    String _result_deviceHardwareId = null;
    StringBuilder _errorBuilder = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          // A null device_hw_id is consumed and left unset, so {"device_hw_id":null} fails with
          // deviceHardwareId named, just like {}.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            continue;
          }
          _result_deviceHardwareId = reader.nextString();
          break;
        }
        // Any other key, for example {"extra":1}, is read and skipped; selectName leaves the name
        // unread, so nextName must consume it before skipValue.
        case -1: {
          reader.nextName();
          reader.skipValue();
          continue;
        }
      }
    }
    reader.endObject();
    if (_result_deviceHardwareId == null) {
      _errorBuilder = KotshiUtils.appendNullableError(_errorBuilder, "deviceHardwareId");
    }
    // Only one field can be reported here, so the message names deviceHardwareId alone.
    if (_errorBuilder != null) throw new NullPointerException(_errorBuilder.toString());
    return new ScreenVisitedRequests.ActivityStats.Arguments(_result_deviceHardwareId);
  }
}
