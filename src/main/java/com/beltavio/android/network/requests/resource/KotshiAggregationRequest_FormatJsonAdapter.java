/*
 * Converts AggregationRequest.Format to and from JSON with the integers "width" and "height" and
 * the boolean "exceed". Writing emits the three keys in that order. Reading accepts any order and
 * skips unknown keys, and it fails unless all three keys carried a non-null value.
 */
package com.beltavio.android.network.requests.resource;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * Moshi adapter for AggregationRequest.Format; "exceed" maps to canExceed.
 */
public final class KotshiAggregationRequest_FormatJsonAdapter extends NamedJsonAdapter<AggregationRequest.Format> {
  /**
   * The index order fixes the cases: 0 is width, 1 is height and 2 is exceed, which fills
   * canExceed.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("width", "height", "exceed");

  public KotshiAggregationRequest_FormatJsonAdapter() {
    super("KotshiJsonAdapter(AggregationRequest.Format)");
  }

  @Override
  public void toJson(JsonWriter writer, AggregationRequest.Format value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("width");
    writer.value(value.getWidth());
    writer.name("height");
    writer.value(value.getHeight());
    writer.name("exceed");
    writer.value(value.getCanExceed());
    writer.endObject();
  }

  @Override
  public AggregationRequest.Format fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    // Since 0 and false are legal values, the Set flags, not the values, show whether a key was
    // read; {"width":0,"height":0,"exceed":false} is valid.
    int width = 0;
    boolean widthSet = false;
    int height = 0;
    boolean heightSet = false;
    boolean canExceed = false;
    boolean canExceedSet = false;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // nextInt throws on a value that is not an integer, such as 12.5, and that ends the
            // read.
            width = reader.nextInt();
            widthSet = true;
          }
          break;
        }
        case 1: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            height = reader.nextInt();
            heightSet = true;
          }
          break;
        }
        case 2: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            canExceed = reader.nextBoolean();
            canExceedSet = true;
          }
          break;
        }
        // The unmatched name is still unread after selectName, so it is consumed before its value
        // is skipped.
        case -1: {
          reader.nextName();
          reader.skipValue();
          break;
        }
      }
    }
    reader.endObject();
    // All gaps are collected first, so {"width":200,"height":100} throws once, naming canExceed,
    // the property name rather than the key "exceed".
    StringBuilder error = null;
    if (!widthSet) {
      error = KotshiUtils.appendNullableError(error, "width");
    }
    if (!heightSet) {
      error = KotshiUtils.appendNullableError(error, "height");
    }
    if (!canExceedSet) {
      error = KotshiUtils.appendNullableError(error, "canExceed");
    }
    if (error != null) {
      throw new NullPointerException(error.toString());
    }
    return new AggregationRequest.Format(width, height, canExceed);
  }
}
