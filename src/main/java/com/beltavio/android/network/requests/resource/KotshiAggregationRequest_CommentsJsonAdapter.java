/*
 * Converts AggregationRequest.Comments to and from a JSON object with the keys name, skip, limit,
 * pivot and comments. Writing emits all five keys in that order. Reading takes keys in any order
 * and drops unknown keys and JSON nulls. It then builds the object only if name, skip, limit and
 * the comments flag all received a value; pivot may be absent.
 */
package com.beltavio.android.network.requests.resource;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * Moshi adapter for AggregationRequest.Comments; "pivot" may be null, "comments" maps to
 * areCommentsIncluded.
 */
public final class KotshiAggregationRequest_CommentsJsonAdapter extends NamedJsonAdapter<AggregationRequest.Comments> {
  /**
   * These positions are the case numbers in fromJson; "comments" is index 4 and fills
   * areCommentsIncluded.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("name", "skip", "limit", "pivot", "comments");

  public KotshiAggregationRequest_CommentsJsonAdapter() {
    super("KotshiJsonAdapter(AggregationRequest.Comments)");
  }

  @Override
  public void toJson(JsonWriter writer, AggregationRequest.Comments value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("name");
    writer.value(value.getName());
    writer.name("skip");
    writer.value(value.getSkip());
    writer.name("limit");
    writer.value(value.getLimit());
    writer.name("pivot");
    writer.value(value.getPivot());
    writer.name("comments");
    writer.value(value.getAreCommentsIncluded());
    writer.endObject();
  }

  @Override
  public AggregationRequest.Comments fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    String name = null;
    // The primitives start at 0 or false, which are valid values, so each one has a flag recording
    // whether its key actually carried a value.
    int skip = 0;
    boolean skipSet = false;
    int limit = 0;
    boolean limitSet = false;
    String pivot = null;
    boolean areCommentsIncluded = false;
    boolean areCommentsIncludedSet = false;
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
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // nextInt throws if the value does not fit an int, for example 2.5, so one bad number
            // aborts the whole read.
            skip = reader.nextInt();
            skipSet = true;
          }
          break;
        }
        case 2: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            limit = reader.nextInt();
            limitSet = true;
          }
          break;
        }
        case 3: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            pivot = reader.nextString();
          }
          break;
        }
        case 4: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            areCommentsIncluded = reader.nextBoolean();
            areCommentsIncludedSet = true;
          }
          break;
        }
        case -1: {
          // selectName does not consume an unmatched name, so both the name and its value are
          // skipped here.
          reader.nextName();
          reader.skipValue();
          break;
        }
      }
    }
    reader.endObject();
    // Every missing required field is added before throwing, so {"name":"x","skip":0} fails once,
    // naming limit and areCommentsIncluded; these are property names, not JSON keys.
    StringBuilder error = null;
    if (name == null) {
      error = KotshiUtils.appendNullableError(error, "name");
    }
    if (!skipSet) {
      error = KotshiUtils.appendNullableError(error, "skip");
    }
    if (!limitSet) {
      error = KotshiUtils.appendNullableError(error, "limit");
    }
    if (!areCommentsIncludedSet) {
      error = KotshiUtils.appendNullableError(error, "areCommentsIncluded");
    }
    if (error != null) {
      throw new NullPointerException(error.toString());
    }
    return new AggregationRequest.Comments(name, skip, limit, pivot, areCommentsIncluded);
  }
}
