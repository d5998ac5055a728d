/*
 * Converts AggregationRequest.Tags to and from a JSON object that holds a single required name
 * string. Other keys are skipped on reading, and a null token reads as null.
 */
package com.beltavio.android.network.requests.resource;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * Moshi adapter for AggregationRequest.Tags.
 */
public final class KotshiAggregationRequest_TagsJsonAdapter extends NamedJsonAdapter<AggregationRequest.Tags> {
  /**
   * selectName returns 0 for name and -1 for any other key.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("name");

  public KotshiAggregationRequest_TagsJsonAdapter() {
    super("KotshiJsonAdapter(AggregationRequest.Tags)");
  }

  @Override
  public void toJson(JsonWriter writer, AggregationRequest.Tags value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("name");
    writer.value(value.getName());
    writer.endObject();
  }

  @Override
  public AggregationRequest.Tags fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    String name = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          // A null name is consumed but not stored, so it fails the check below in the same way a
          // missing key does.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            name = reader.nextString();
          }
          break;
        }
        case -1: {
          // The unknown name has to be consumed before skipValue can discard its value.
          reader.nextName();
          reader.skipValue();
          break;
        }
      }
    }
    reader.endObject();
    StringBuilder error = null;
    // Both {} and {"name":null} throw a NullPointerException that names name.
    if (name == null) {
      error = KotshiUtils.appendNullableError(error, "name");
    }
    if (error != null) {
      throw new NullPointerException(error.toString());
    }
    return new AggregationRequest.Tags(name);
  }
}
