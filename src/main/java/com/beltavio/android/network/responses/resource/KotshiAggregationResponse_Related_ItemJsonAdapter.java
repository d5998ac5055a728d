/*
 * Maps one related item between JSON and AggregationResponse.Related.Item, using the keys _id,
 * _type, _version, caption, duration, distance, captured_at and formats. The formats array goes
 * through a list adapter obtained from Moshi in the constructor and shared by toJson and fromJson.
 * fromJson fills locals from the stream, then checks the required ones together and throws one
 * NullPointerException listing all that are missing. Because of that check the constructor only
 * receives non-null required values, and caption is the only property that may reach it as null.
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

public final class KotshiAggregationResponse_Related_ItemJsonAdapter extends NamedJsonAdapter<AggregationResponse.Related.Item> {
  /**
   * Case numbers in fromJson are positions in this list: _id is 0 and formats is 7.
   */
  private final static JsonReader.Options OPTIONS = JsonReader.Options.of("_id", "_type", "_version", "caption", "duration", "distance", "captured_at", "formats");

  private final JsonAdapter<List<AggregationResponse.Format>> formatsAdapter;

  public KotshiAggregationResponse_Related_ItemJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(AggregationResponse.Related.Item)");
    // Built from Moshi so that each Format element is handled by whatever adapter Moshi has for
    // that type.
    this.formatsAdapter = moshi.adapter(Types.newParameterizedType(List.class, AggregationResponse.Format.class));
  }

  @Override
  public void toJson(JsonWriter writer, AggregationResponse.Related.Item value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }

    // Every key is written in a fixed order, even when its value is null; JsonWriter.value emits a
    // null string such as a missing caption as JSON null.
    writer.beginObject();
    writer.name("_id");
    writer.value(value.getId());
    writer.name("_type");
    writer.value(value.getType());
    writer.name("_version");
    writer.value(value.getVersion());
    writer.name("caption");
    writer.value(value.getCaption());
    writer.name("duration");
    writer.value(value.getDuration());
    writer.name("distance");
    writer.value(value.getDistance());
    writer.name("captured_at");
    writer.value(value.getCapturedAt());
    writer.name("formats");
    formatsAdapter.toJson(writer, value.getFormats());
    writer.endObject();
  }

  @Override
  public AggregationResponse.Related.Item fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }

    reader.beginObject();
    String id = null;
    String type = null;
    String version = null;
    String caption = null;
    // The three long fields start at 0 and are paired with the Set flags below because 0 is a
    // legal value and cannot mark absence; a JSON duration of 0 passes, while a missing or null
    // duration fails.
    long duration = 0;
    long distance = 0;
    long capturedAt = 0;
    List<AggregationResponse.Format> formats = null;
    boolean durationSet = false;
    boolean distanceSet = false;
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
            // nextLong also parses a numeric string, and throws if the number has a fraction or
            // does not fit in a long.
            duration = reader.nextLong();
            durationSet = true;
          }
          break;
        case 5:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            distance = reader.nextLong();
            distanceSet = true;
          }
          break;
        case 6:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            capturedAt = reader.nextLong();
            capturedAtSet = true;
          }
          break;
        case 7:
          // There is no null check here; if the list adapter returns null for a JSON null, the
          // formats check below reports it.
          formats = formatsAdapter.fromJson(reader);
          break;
        // An unmatched name is still pending in the reader, so nextName consumes it before
        // skipValue discards its value, whatever its type.
        case -1:
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();

    // caption is not checked here and may reach the constructor as null.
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
    if (!durationSet) {
      nullableErrorBuilder = KotshiUtils.appendNullableError(nullableErrorBuilder, "duration");
    }
    if (!distanceSet) {
      nullableErrorBuilder = KotshiUtils.appendNullableError(nullableErrorBuilder, "distance");
    }
    if (!capturedAtSet) {
      nullableErrorBuilder = KotshiUtils.appendNullableError(nullableErrorBuilder, "capturedAt");
    }
    if (formats == null) {
      nullableErrorBuilder = KotshiUtils.appendNullableError(nullableErrorBuilder, "formats");
    }
    // All missing properties are reported together, e.g. an item lacking both _id and formats
    // names id and formats in one message.
    if (nullableErrorBuilder != null) {
      throw new NullPointerException(nullableErrorBuilder.toString());
    }

    return new AggregationResponse.Related.Item(
        id,
        type,
        version,
        caption,
        duration,
        distance,
        capturedAt,
        formats
    );
  }
}
