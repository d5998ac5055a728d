/*
 * Converts AggregationRequest to and from JSON with the keys skip, limit, sort, filters and
 * fields. skip and limit are written directly as numbers, while sort, filters and fields go
 * through adapters taken from the Moshi instance at construction, so their JSON form depends on
 * those adapters. Reading accepts keys in any order and skips unknown ones. It rejects the object
 * if skip, limit, filters or fields is missing, and only sort may stay null.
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
 * Moshi adapter for AggregationRequest. The "fields" entries are the AggregationRequest.Field
 * implementations, written through the adapter of their runtime class.
 */
public final class KotshiAggregationRequestJsonAdapter extends NamedJsonAdapter<AggregationRequest> {
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("skip", "limit", "sort", "filters", "fields");

  private final JsonAdapter<AggregationRequest.Sort> sortAdapter;
  private final JsonAdapter<List<AggregationRequest.Filter>> filtersAdapter;
  private final JsonAdapter<List<Object>> fieldsAdapter;

  /**
   * The three delegate adapters are resolved once here and reused by every call, so Moshi must be
   * able to supply adapters for Sort and Filter when this constructor runs.
   */
  public KotshiAggregationRequestJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(AggregationRequest)");
    this.sortAdapter = moshi.adapter(AggregationRequest.Sort.class);
    this.filtersAdapter = moshi.adapter(Types.newParameterizedType(List.class, AggregationRequest.Filter.class));
    // The element type is Object, so when writing, Moshi picks each entry's adapter by its runtime
    // class; when reading, it yields generic values such as maps, lists, strings, doubles and
    // booleans rather than Field objects.
    this.fieldsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Object.class));
  }

  @Override
  public void toJson(JsonWriter writer, AggregationRequest value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("skip");
    writer.value(value.getSkip());
    writer.name("limit");
    writer.value(value.getLimit());
    writer.name("sort");
    sortAdapter.toJson(writer, value.getSort());
    writer.name("filters");
    filtersAdapter.toJson(writer, value.getFilters());
    writer.name("fields");
    fieldsAdapter.toJson(writer, value.getFields());
    writer.endObject();
  }

  @Override
  public AggregationRequest fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    // skip and limit are primitives whose 0 default cannot show absence, hence the separate Set
    // flags; {"limit":10} leaves skipSet false and the read fails.
    int skip = 0;
    boolean skipSet = false;
    int limit = 0;
    boolean limitSet = false;
    AggregationRequest.Sort sort = null;
    List<AggregationRequest.Filter> filters = null;
    List<Object> fields = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            skip = reader.nextInt();
            skipSet = true;
          }
          break;
        }
        case 1: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            limit = reader.nextInt();
            limitSet = true;
          }
          break;
        }
        case 2: {
          // There is no null check before this call: a null token is handed to the delegate as is,
          // and whatever it returns is stored, so sort can end up null.
          sort = sortAdapter.fromJson(reader);
          break;
        }
        case 3: {
          filters = filtersAdapter.fromJson(reader);
          break;
        }
        case 4: {
          fields = fieldsAdapter.fromJson(reader);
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
    StringBuilder error = null;
    if (!skipSet) {
      error = KotshiUtils.appendNullableError(error, "skip");
    }
    if (!limitSet) {
      error = KotshiUtils.appendNullableError(error, "limit");
    }
    // filters and fields pass only when the delegate returned a non-null list; an empty list is
    // accepted.
    if (filters == null) {
      error = KotshiUtils.appendNullableError(error, "filters");
    }
    if (fields == null) {
      error = KotshiUtils.appendNullableError(error, "fields");
    }
    if (error != null) {
      throw new NullPointerException(error.toString());
    }
    return new AggregationRequest(skip, limit, sort, filters, fields);
  }
}
