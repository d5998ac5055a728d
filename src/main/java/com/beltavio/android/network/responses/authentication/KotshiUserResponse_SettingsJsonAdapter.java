/*
 * Converts UserResponse.Settings to and from a JSON object whose keys "_id", "_version", "_type"
 * and "email" map to remoteId, version, type and email. fromJson reads known keys in any order
 * into locals and skips unknown keys. It then requires remoteId, version and type before calling
 * the constructor, and lets email stay null.
 */
package com.beltavio.android.network.responses.authentication;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

@SuppressWarnings("ALL")
public final class KotshiUserResponse_SettingsJsonAdapter extends NamedJsonAdapter<UserResponse.Settings> {
  /**
   * The position of each name here is the index selectName returns, so "_id" is case 0 and "email"
   * is case 3; reordering this list means renumbering the switch.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
      "_id",
      "_version",
      "_type",
      "email"
  );

  /**
   * The label passed up is the name this adapter reports from toString.
   */
  public KotshiUserResponse_SettingsJsonAdapter() {
    super("KotshiJsonAdapter(UserResponse.Settings)");
  }

  @Override public void toJson(JsonWriter writer, UserResponse.Settings value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }

    writer.beginObject();
    writer.name("_id");
    writer.value(value.getRemoteId());
    writer.name("_version");
    writer.value(value.getVersion());
    writer.name("_type");
    writer.value(value.getType());
    writer.name("email");
    writer.value(value.getEmail());
    writer.endObject();
  }

  @Override public UserResponse.Settings fromJson(JsonReader reader) throws IOException {
    // A JSON null in place of the object yields null instead of failing on beginObject.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }

    String remoteId = null;
    String version = null;
    String type = null;
    String email = null;
    StringBuilder error = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // An explicit null only consumes the token and leaves the local unchanged, so {"_id":
          // null} counts as missing; if a key repeats, its last non-null value wins.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            remoteId = reader.nextString();
          }
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            version = reader.nextString();
          }
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            type = reader.nextString();
          }
          break;
        case 3:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            email = reader.nextString();
          }
          break;
        // selectName gives -1 for an unlisted name without consuming it, so the name is read here
        // and its value, nested objects included, is skipped whole.
        default:
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // Missing fields are collected before throwing so one exception names all of them; an object
    // holding only "email" reports remoteId, version and type together.
    if (/* non-null detection */ remoteId == null) {
      error = KotshiUtils.appendNullableError(error, "remoteId");
    }
    if (/* non-null detection */ version == null) {
      error = KotshiUtils.appendNullableError(error, "version");
    }
    if (/* non-null detection */ type == null) {
      error = KotshiUtils.appendNullableError(error, "type");
    }
    if (error != null) {
      throw new NullPointerException(error.toString());
    }
    UserResponse.Settings result = new UserResponse.Settings(
        remoteId,
        version,
        type,
        email
    );
    return result;
  }
}
