/*
 * Reads and writes AggregationResponse.Tag as a flat JSON object with _id, _type, _version and
 * name. Every property is a string read or written directly, so, unlike the adapters with nested
 * lists, this one needs no Moshi instance. All four properties are required: fromJson gathers
 * them, then reports every one still null in a single NullPointerException before building the
 * Tag.
 */
package com.beltavio.android.network.responses.resource;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiAggregationResponse_TagJsonAdapter extends NamedJsonAdapter<AggregationResponse.Tag> {
  /**
   * Indices 0 to 3 returned by selectName map, in this order, to the cases in fromJson.
   */
  private final static JsonReader.Options OPTIONS = JsonReader.Options.of("_id", "_type", "_version", "name");

  public KotshiAggregationResponse_TagJsonAdapter() {
    super("KotshiJsonAdapter(AggregationResponse.Tag)");
  }

  @Override
  public void toJson(JsonWriter writer, AggregationResponse.Tag value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }

    writer.beginObject();
    writer.name("_id");
    writer.value(value.getId());
    writer.name("_type");
    writer.value(value.getType());
    writer.name("_version");
    writer.value(value.getVersion());
    writer.name("name");
    writer.value(value.getName());
    writer.endObject();
  }

  @Override
  public AggregationResponse.Tag fromJson(JsonReader reader) throws IOException {
    // Returning the result of nextNull consumes the null token and yields null, so a null tag
    // stays null instead of failing.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }

    reader.beginObject();
    String id = null;
    String type = null;
    String version = null;
    String name = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // A JSON null is treated like an absent key, so {"name": null} leaves name null and
          // fails the check below.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // nextString also accepts a number token and returns its text, so "_id": 42 becomes
            // "42".
            id = reader.nextString();
          }
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            type = reader.nextString();
          }
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            version = reader.nextString();
          }
          break;
        case 3:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            name = reader.nextString();
          }
          break;
        // The unmatched name is still pending after selectName, so nextName is called before
        // skipValue.
        case -1:
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();

    // With several gaps, e.g. id and name both missing, both names end up in the one message.
    StringBuilder nullableErrorBuilder = null;
    if (id == null) {
      nullableErrorBuilder = KotshiUtils.appendNullableError(nullableErrorBuilder, "id");
    }
    if (type == null) {
      nullableErrorBuilder = KotshiUtils.appendNullableError(nullableErrorBuilder, "type");
    }
    if (version == null) {
      nullableErrorBuilder = KotshiUtils.appendNullableError(nullableErrorBuilder, "version");
    }
    if (name == null) {
      nullableErrorBuilder = KotshiUtils.appendNullableError(nullableErrorBuilder, "name");
    }
    if (nullableErrorBuilder != null) {
      throw new NullPointerException(nullableErrorBuilder.toString());
    }

    return new AggregationResponse.Tag(
        id,
        type,
        version,
        name
    );
  }
}
