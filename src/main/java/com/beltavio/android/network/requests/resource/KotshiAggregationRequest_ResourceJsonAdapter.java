/*
 * Converts AggregationRequest.Resource to and from a JSON object with a name string and a formats
 * key. The formats value fills the format property and is handled by a Format list adapter from
 * Moshi. Both values are required when reading, unknown keys are skipped, and a null top-level
 * token reads as null.
 */
package com.beltavio.android.network.requests.resource;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * Moshi adapter for AggregationRequest.Resource; "formats" maps to format.
 */
public final class KotshiAggregationRequest_ResourceJsonAdapter extends NamedJsonAdapter<AggregationRequest.Resource> {
  /**
   * Index 0 is name and index 1 is formats in the switch below.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("name", "formats");

  private final JsonAdapter<List<AggregationRequest.Format>> formatAdapter;

  public KotshiAggregationRequest_ResourceJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(AggregationRequest.Resource)");
    this.formatAdapter = moshi.adapter(Types.newParameterizedType(List.class, AggregationRequest.Format.class));
  }

  @Override
  public void toJson(JsonWriter writer, AggregationRequest.Resource value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("name");
    writer.value(value.getName());
    writer.name("formats");
    formatAdapter.toJson(writer, value.getFormat());
    writer.endObject();
  }

  @Override
  public AggregationRequest.Resource fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    String name = null;
    List<AggregationRequest.Format> format = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            name = reader.nextString();
          }
          break;
        }
        case 1: {
          // The list adapter's result is taken as is, and a null result is reported under format,
          // the property name, not the JSON key.
          format = formatAdapter.fromJson(reader);
          break;
        }
        case -1: {
          reader.nextName();
          reader.skipValue();
          break;
        }
      }
    }
    reader.endObject();
    // Both checks run before anything is thrown, so an empty object yields one message naming both
    // name and format.
    StringBuilder error = null;
    if (name == null) {
      error = KotshiUtils.appendNullableError(error, "name");
    }
    if (format == null) {
      error = KotshiUtils.appendNullableError(error, "format");
    }
    if (error != null) {
      throw new NullPointerException(error.toString());
    }
    return new AggregationRequest.Resource(name, format);
  }
}
