/*
 * Converts AggregationRequest.Filter to and from a JSON object with two keys, "type" and "value".
 * Writing emits both keys. Reading ignores unknown keys, treats a JSON null as absent and requires
 * only type.
 */
package com.beltavio.android.network.requests.resource;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * Moshi adapter for AggregationRequest.Filter; "value" may be null.
 */
public final class KotshiAggregationRequest_FilterJsonAdapter extends NamedJsonAdapter<AggregationRequest.Filter> {
  /**
   * Index 0 matches "type" and 1 matches "value"; the case numbers in fromJson depend on this
   * order.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("type", "value");

  public KotshiAggregationRequest_FilterJsonAdapter() {
    super("KotshiJsonAdapter(AggregationRequest.Filter)");
  }

  @Override
  public void toJson(JsonWriter writer, AggregationRequest.Filter value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("type");
    writer.value(value.getType());
    writer.name("value");
    writer.value(value.getValue());
    writer.endObject();
  }

  @Override
  public AggregationRequest.Filter fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    String type = null;
    String value = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          // A null token is consumed and leaves type unset, so {"type":null} fails the check below
          // just as a missing key does.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            type = reader.nextString();
          }
          break;
        }
        // value is optional: whether it is absent or null, the result is a Filter with a null
        // value.
        case 1: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            value = reader.nextString();
          }
          break;
        }
        // selectName leaves an unmatched name unread, so the name and its value are both skipped.
        case -1: {
          reader.nextName();
          reader.skipValue();
          break;
        }
      }
    }
    reader.endObject();
    StringBuilder error = null;
    // Only type is required; if it is absent, the NullPointerException names it.
    if (type == null) {
      error = KotshiUtils.appendNullableError(error, "type");
    }
    if (error != null) {
      throw new NullPointerException(error.toString());
    }
    return new AggregationRequest.Filter(type, value);
  }
}
