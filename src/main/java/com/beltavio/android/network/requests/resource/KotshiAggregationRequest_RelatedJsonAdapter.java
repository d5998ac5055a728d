/*
 * Converts AggregationRequest.Related to and from a JSON object with the keys name, skip, limit,
 * formats and related. The related key carries the areRelatedItemsIncluded value. Writing emits
 * all five keys in a fixed order and hands the formats list to a list adapter obtained from Moshi.
 * Reading accepts the keys in any order, ignores unknown ones, and throws a single
 * NullPointerException that names every required value that was absent or null.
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
 * Moshi adapter for AggregationRequest.Related; "related" maps to areRelatedItemsIncluded.
 */
public final class KotshiAggregationRequest_RelatedJsonAdapter extends NamedJsonAdapter<AggregationRequest.Related> {
  /**
   * Key order fixes the indexes that selectName returns: 0 name, 1 skip, 2 limit, 3 formats, 4
   * related. Reordering this list requires renumbering the switch cases below.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("name", "skip", "limit", "formats", "related");

  private final JsonAdapter<List<AggregationRequest.Format>> formatsAdapter;

  public KotshiAggregationRequest_RelatedJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(AggregationRequest.Related)");
    // The element adapter is resolved once per instance from the Moshi passed in, so that Moshi
    // must be able to adapt Format when this constructor runs.
    this.formatsAdapter = moshi.adapter(Types.newParameterizedType(List.class, AggregationRequest.Format.class));
  }

  @Override
  public void toJson(JsonWriter writer, AggregationRequest.Related value) throws IOException {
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
    writer.name("formats");
    formatsAdapter.toJson(writer, value.getFormats());
    writer.name("related");
    writer.value(value.getAreRelatedItemsIncluded());
    writer.endObject();
  }

  @Override
  public AggregationRequest.Related fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    String name = null;
    // Primitives start at zero, so a separate flag records whether skip was actually read. This
    // tells a sent skip of 0 apart from a missing one; limit and related follow the same pattern.
    int skip = 0;
    boolean skipSet = false;
    int limit = 0;
    boolean limitSet = false;
    List<AggregationRequest.Format> formats = null;
    boolean areRelatedItemsIncluded = false;
    boolean areRelatedItemsIncludedSet = false;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          // A JSON null is consumed without being assigned, which leaves name null so the required
          // check below reports it.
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
          formats = formatsAdapter.fromJson(reader);
          break;
        }
        case 4: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            areRelatedItemsIncluded = reader.nextBoolean();
            areRelatedItemsIncludedSet = true;
          }
          break;
        }
        // selectName does not consume an unrecognised name, so nextName must run before skipValue.
        // Otherwise the loop would misread the value as the next key.
        case -1: {
          reader.nextName();
          reader.skipValue();
          break;
        }
      }
    }
    reader.endObject();
    // Missing values are gathered into one message rather than failing on the first. For example,
    // an object with only name and formats produces a message listing skip, limit and
    // areRelatedItemsIncluded, which are the property names rather than the JSON keys.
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
    if (formats == null) {
      error = KotshiUtils.appendNullableError(error, "formats");
    }
    if (!areRelatedItemsIncludedSet) {
      error = KotshiUtils.appendNullableError(error, "areRelatedItemsIncluded");
    }
    if (error != null) {
      throw new NullPointerException(error.toString());
    }
    return new AggregationRequest.Related(name, skip, limit, formats, areRelatedItemsIncluded);
  }
}
