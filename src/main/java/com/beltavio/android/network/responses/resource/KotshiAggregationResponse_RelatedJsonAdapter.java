/*
 * Converts the related-content part of an aggregation response between JSON and
 * AggregationResponse.Related, using the keys related, seed and items. The constructor asks Moshi
 * for a list adapter once, and both toJson and fromJson reuse it for the items array. Reading
 * stores each known key in a local and skips unknown keys. It then throws a single
 * NullPointerException naming every required property still missing, and only after that calls the
 * constructor.
 */
package com.beltavio.android.network.responses.resource;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiAggregationResponse_RelatedJsonAdapter extends NamedJsonAdapter<AggregationResponse.Related> {
  /**
   * Order matters because selectName returns a position in this list and the switch cases 0, 1 and
   * 2 rely on it, so adding or reordering a key means renumbering the cases.
   */
  private final static JsonReader.Options OPTIONS = JsonReader.Options.of("related", "seed", "items");

  private final JsonAdapter<List<AggregationResponse.Related.Item>> itemsAdapter;

  public KotshiAggregationResponse_RelatedJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(AggregationResponse.Related)");
    this.itemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, AggregationResponse.Related.Item.class));
  }

  @Override
  public void toJson(JsonWriter writer, AggregationResponse.Related value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }

    writer.beginObject();
    writer.name("related");
    writer.value(value.getRelatedCount());
    writer.name("seed");
    writer.value(value.getSeed());
    writer.name("items");
    itemsAdapter.toJson(writer, value.getRelatedImages());
    writer.endObject();
  }

  @Override
  public AggregationResponse.Related fromJson(JsonReader reader) throws IOException {
    // A JSON null for the whole object is consumed and returned as null rather than reported as an
    // error.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }

    reader.beginObject();
    int relatedCount = 0;
    float seed = 0;
    List<AggregationResponse.Related.Item> relatedImages = null;
    // The primitive locals start at 0, so these flags tell a present 0 from an absent key; for
    // example "related": 0 sets the flag and passes, while a missing key fails below.
    boolean relatedCountSet = false;
    boolean seedSet = false;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // An explicit null leaves both value and flag untouched, so it counts as absent; with a
          // duplicate key the last non-null value wins, e.g. "seed": 1.5 followed by "seed": null
          // keeps 1.5.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            relatedCount = reader.nextInt();
            relatedCountSet = true;
          }
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            seed = KotshiUtils.nextFloat(reader);
            seedSet = true;
          }
          break;
        case 2:
          relatedImages = itemsAdapter.fromJson(reader);
          break;
        // -1 means the name matched nothing and selectName has not consumed it, so nextName must
        // run before skipValue discards the value.
        case -1:
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();

    // The builder stays null until the first missing property, so complete input never allocates a
    // message.
    StringBuilder nullableErrorBuilder = null;
    if (!relatedCountSet) {
      nullableErrorBuilder = KotshiUtils.appendNullableError(nullableErrorBuilder, "relatedCount");
    }
    if (!seedSet) {
      nullableErrorBuilder = KotshiUtils.appendNullableError(nullableErrorBuilder, "seed");
    }
    if (relatedImages == null) {
      nullableErrorBuilder = KotshiUtils.appendNullableError(nullableErrorBuilder, "relatedImages");
    }
    if (nullableErrorBuilder != null) {
      throw new NullPointerException(nullableErrorBuilder.toString());
    }

    return new AggregationResponse.Related(
        relatedCount,
        seed,
        relatedImages
    );
  }
}
