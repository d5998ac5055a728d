/*
 * Converts AggregationResponse.User to and from JSON using the keys _id, _type, full_name,
 * profile_picture and followed. Reading fills a local for each key and ignores unknown keys. id,
 * type, fullName and profilePictureUrl are required, and one NullPointerException names all of
 * them that are missing. followed is optional: it stays null when absent or null and is passed to
 * the constructor as is, while writing emits all five keys in a fixed order.
 */
package com.beltavio.android.network.responses.resource;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiAggregationResponse_UserJsonAdapter extends NamedJsonAdapter<AggregationResponse.User> {
  /**
   * The switch in fromJson uses these positions, so full_name is case 2 and followed is case 4.
   */
  private final static JsonReader.Options OPTIONS = JsonReader.Options.of("_id", "_type", "full_name", "profile_picture", "followed");

  public KotshiAggregationResponse_UserJsonAdapter() {
    super("KotshiJsonAdapter(AggregationResponse.User)");
  }

  @Override
  public void toJson(JsonWriter writer, AggregationResponse.User value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }

    writer.beginObject();
    writer.name("_id");
    writer.value(value.getId());
    writer.name("_type");
    writer.value(value.getType());
    writer.name("full_name");
    writer.value(value.getFullName());
    writer.name("profile_picture");
    // The key profile_picture carries getProfilePictureUrl here and is read back into
    // profilePictureUrl in fromJson.
    writer.value(value.getProfilePictureUrl());
    writer.name("followed");
    writer.value(value.isFollowed());
    writer.endObject();
  }

  @Override
  public AggregationResponse.User fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }

    reader.beginObject();
    String id = null;
    String type = null;
    String fullName = null;
    String profilePictureUrl = null;
    // followed is boxed so that absence can be told apart from false; it has no Set flag and no
    // check below.
    Boolean followed = null;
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
            fullName = reader.nextString();
          }
          break;
        case 3:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            profilePictureUrl = reader.nextString();
          }
          break;
        case 4:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // nextBoolean throws for anything other than a literal true or false, including the
            // strings "true" and "false".
            followed = reader.nextBoolean();
          }
          break;
        // selectName leaves an unknown name unread, so nextName consumes it before skipValue
        // discards the value.
        case -1:
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();

    // followed has no entry in these checks, so a user without it is still built.
    StringBuilder nullableErrorBuilder = null;
    if (id == null) {
      nullableErrorBuilder = KotshiUtils.appendNullableError(nullableErrorBuilder, "id");
    }
    if (type == null) {
      nullableErrorBuilder = KotshiUtils.appendNullableError(nullableErrorBuilder, "type");
    }
    if (fullName == null) {
      nullableErrorBuilder = KotshiUtils.appendNullableError(nullableErrorBuilder, "fullName");
    }
    if (profilePictureUrl == null) {
      nullableErrorBuilder = KotshiUtils.appendNullableError(nullableErrorBuilder, "profilePictureUrl");
    }
    // This is reached only after the whole object has been read, so the reader is already
    // positioned past it even when this throws.
    if (nullableErrorBuilder != null) {
      throw new NullPointerException(nullableErrorBuilder.toString());
    }

    return new AggregationResponse.User(
        id,
        type,
        fullName,
        profilePictureUrl,
        followed
    );
  }
}
