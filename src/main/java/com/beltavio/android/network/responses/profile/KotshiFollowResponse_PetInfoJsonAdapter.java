/*
 * Converts FollowResponse.PetInfo to and from a JSON object of four string keys: _id, _type,
 * _version and name. fromJson reads the keys in any order, skips unknown ones and treats an
 * explicit JSON null like an absent key. All four strings are required, and any missing ones are
 * named together in a single NullPointerException before a PetInfo is built.
 */
package com.beltavio.android.network.responses.profile;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiFollowResponse_PetInfoJsonAdapter extends NamedJsonAdapter<FollowResponse.PetInfo> {
  /**
   * Here _type comes before _version, unlike in the PetResponse adapter, and the case numbers
   * below follow this list.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("_id","_type","_version","name");

  public KotshiFollowResponse_PetInfoJsonAdapter() {
    super("KotshiJsonAdapter(FollowResponse.PetInfo)");
  }

  @Override
  public void toJson(JsonWriter writer, FollowResponse.PetInfo value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    // Keys are written in the OPTIONS order, though fromJson does not depend on key order.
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
  public FollowResponse.PetInfo fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }

    String id = null;
    String type = null;
    String version = null;
    String name = null;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // Null is consumed and ignored, so a body with "_id":null keeps id null and the final
          // check throws naming id.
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
            name = reader.nextString();
          }
          break;

        // An unmatched name stays unconsumed after selectName, so it is read and its value skipped
        // before the loop continues.
        case -1:
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // The checks append names in the order id, type, version, name, and all of them run before the
    // single throw.
    StringBuilder error = null;
    if (id == null) error = KotshiUtils.appendNullableError(null, "id");
    if (type == null) error = KotshiUtils.appendNullableError(error, "type");
    if (version == null) error = KotshiUtils.appendNullableError(error, "version");
    if (name == null) error = KotshiUtils.appendNullableError(error, "name");
    if (error != null) throw new NullPointerException(error.toString());
    return new FollowResponse.PetInfo(id,type,version,name);
  }
}
