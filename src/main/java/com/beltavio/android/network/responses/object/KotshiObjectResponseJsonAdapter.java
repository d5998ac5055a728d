/*
 * Converts an ObjectResponse to and from a JSON object carrying the string properties _id,
 * _version and _type. toJson writes them in that order. fromJson accepts them in any order,
 * ignores unrelated keys, and requires all three to be present and non-null before it builds the
 * object.
 */
package com.beltavio.android.network.responses.object;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiObjectResponseJsonAdapter extends NamedJsonAdapter<ObjectResponse> {
  /**
   * Indices 0, 1 and 2 map to id, version and type, which is also the order of the ObjectResponse
   * constructor arguments at the end of fromJson.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("_id", "_version", "_type");

  public KotshiObjectResponseJsonAdapter() {
    super("KotshiJsonAdapter(ObjectResponse)");
  }

  @Override
  public void toJson(JsonWriter writer, ObjectResponse value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("_id");
    writer.value(value.getId());

    writer.name("_version");
    writer.value(value.getVersion());

    writer.name("_type");
    writer.value(value.getType());

    writer.endObject();
  }

  @Override
  public ObjectResponse fromJson(JsonReader reader) throws IOException {
    // A JSON null for the whole value returns null instead of an ObjectResponse; only the
    // properties inside a real object are required.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    String id = null;
    String version = null;
    String type = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() == JsonReader.Token.NULL) { reader.nextNull(); break; }
          id = reader.nextString();
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) { reader.nextNull(); break; }
          version = reader.nextString();
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) { reader.nextNull(); break; }
          type = reader.nextString();
          break;
        case -1:
          // An unknown key is not consumed by selectName, so its name and value are read and
          // dropped here.
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // Example: {"_id":"7","_type":"t","extra":1} skips extra, then fails with version listed as
    // missing.
    StringBuilder missing = null;
    if (id == null) {
      missing = KotshiUtils.appendNullableError(missing, "id");
    }
    if (version == null) {
      missing = KotshiUtils.appendNullableError(missing, "version");
    }
    if (type == null) {
      missing = KotshiUtils.appendNullableError(missing, "type");
    }
    if (missing != null) {
      throw new NullPointerException(missing.toString());
    }
    // All three arguments are Strings, so the compiler cannot catch a swapped order; they must
    // stay id, version, type.
    return new ObjectResponse(id, version, type);
  }
}
