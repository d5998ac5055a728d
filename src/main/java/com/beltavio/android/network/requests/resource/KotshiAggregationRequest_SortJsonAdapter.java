/*
 * Converts AggregationRequest.Sort to and from a JSON object with type, value and seed. The seed
 * value is a list of doubles handled by a list adapter from Moshi. Only type is checked when
 * reading; value and seed stay null when they are absent or null. Unknown keys are skipped, and a
 * null top-level token reads as null.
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
 * Moshi adapter for AggregationRequest.Sort; "value" and "seed" may be null.
 */
public final class KotshiAggregationRequest_SortJsonAdapter extends NamedJsonAdapter<AggregationRequest.Sort> {
  /**
   * Indexes: 0 type, 1 value, 2 seed.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("type", "value", "seed");

  private final JsonAdapter<List<Double>> seedAdapter;

  public KotshiAggregationRequest_SortJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(AggregationRequest.Sort)");
    this.seedAdapter = moshi.adapter(Types.newParameterizedType(List.class, Double.class));
  }

  @Override
  public void toJson(JsonWriter writer, AggregationRequest.Sort value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("type");
    writer.value(value.getType());
    writer.name("value");
    // The value may be null here. Whether the key is then emitted as null or dropped depends on
    // the writer's serializeNulls setting.
    writer.value(value.getValue());
    writer.name("seed");
    seedAdapter.toJson(writer, value.getSeed());
    writer.endObject();
  }

  @Override
  public AggregationRequest.Sort fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    String type = null;
    String value = null;
    List<Double> seed = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            type = reader.nextString();
          }
          break;
        }
        case 1: {
          // Unlike type, a null value is not an error; it simply leaves value null for the
          // constructor.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            value = reader.nextString();
          }
          break;
        }
        case 2: {
          // Whatever the list adapter returns, including null, is passed straight to the
          // constructor, because seed has no required check.
          seed = seedAdapter.fromJson(reader);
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
    // Only type is required. For example, {"value":"x"} fails with a message naming type, while
    // {"type":"t"} yields a Sort whose value and seed are null.
    StringBuilder error = null;
    if (type == null) {
      error = KotshiUtils.appendNullableError(error, "type");
    }
    if (error != null) {
      throw new NullPointerException(error.toString());
    }
    return new AggregationRequest.Sort(type, value, seed);
  }
}
