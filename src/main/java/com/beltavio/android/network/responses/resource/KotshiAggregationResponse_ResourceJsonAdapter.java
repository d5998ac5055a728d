/*
 * Converts a single resource entry between JSON and AggregationResponse.Resource. Strings and
 * numbers are read straight from the stream, while the formats array goes through a list adapter
 * resolved from Moshi in the constructor. After the object is read, id, type, version, capturedAt
 * and formats must all be present. Any that are missing are collected into one
 * NullPointerException message, and the other properties may reach the constructor as null. toJson
 * writes every key in a fixed order whatever the value.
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

public final class KotshiAggregationResponse_ResourceJsonAdapter extends NamedJsonAdapter<AggregationResponse.Resource> {
  /**
   * selectName returns positions in this list and the switch cases 0 to 8 follow them; captured_at
   * is 4 and formats is 8.
   */
  private final static JsonReader.Options OPTIONS = JsonReader.Options.of("_id", "_type", "_version", "caption", "captured_at", "average_color", "distance", "featured", "formats");

  private final JsonAdapter<List<AggregationResponse.Format>> formatsAdapter;

  public KotshiAggregationResponse_ResourceJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(AggregationResponse.Resource)");
    this.formatsAdapter = moshi.adapter(Types.newParameterizedType(List.class, AggregationResponse.Format.class));
  }

  @Override
  public void toJson(JsonWriter writer, AggregationResponse.Resource value) throws IOException {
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
    writer.name("caption");
    writer.value(value.getCaption());
    writer.name("captured_at");
    writer.value(value.getCapturedAt());
    writer.name("average_color");
    writer.value(value.getAverageColor());
    writer.name("distance");
    writer.value(value.getDistance());
    writer.name("featured");
    writer.value(value.getFeatured());
    writer.name("formats");
    formatsAdapter.toJson(writer, value.getFormats());
    writer.endObject();
  }

  @Override
  public AggregationResponse.Resource fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }

    reader.beginObject();
    String id = null;
    String type = null;
    String version = null;
    String caption = null;
    long capturedAt = 0;
    String averageColor = null;
    // These are boxed Long rather than long, so a missing or null distance or featured stays null
    // and is passed on as such. capturedAt is different: its default 0 is also a real value, so it
    // needs the capturedAtSet flag.
    Long distance = null;
    Long featured = null;
    List<AggregationResponse.Format> formats = null;
    boolean capturedAtSet = false;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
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
            caption = reader.nextString();
          }
          break;
        case 4:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // For example "captured_at": 0 sets the flag and passes the check, while
            // "captured_at": null leaves it false and fails.
            capturedAt = reader.nextLong();
            capturedAtSet = true;
          }
          break;
        case 5:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            averageColor = reader.nextString();
          }
          break;
        case 6:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            distance = reader.nextLong();
          }
          break;
        case 7:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // featured is read as a number with nextLong, so a JSON true or false here raises an
            // exception instead of being converted.
            featured = reader.nextLong();
          }
          break;
        case 8:
          // A later duplicate formats key replaces the earlier list, whereas for scalar keys a
          // later null is ignored and the earlier value is kept.
          formats = formatsAdapter.fromJson(reader);
          break;
        // -1 means the name is unknown and still unconsumed, so nextName reads it before skipValue
        // drops its value.
        case -1:
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();

    // The checks run only after endObject, so the whole object has been consumed even when the
    // result is rejected.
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
    if (!capturedAtSet) {
      nullableErrorBuilder = KotshiUtils.appendNullableError(nullableErrorBuilder, "capturedAt");
    }
    if (formats == null) {
      nullableErrorBuilder = KotshiUtils.appendNullableError(nullableErrorBuilder, "formats");
    }
    if (nullableErrorBuilder != null) {
      throw new NullPointerException(nullableErrorBuilder.toString());
    }

    return new AggregationResponse.Resource(
        id,
        type,
        version,
        caption,
        capturedAt,
        averageColor,
        distance,
        featured,
        formats
    );
  }
}
