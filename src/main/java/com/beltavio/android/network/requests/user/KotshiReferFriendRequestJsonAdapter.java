/*
 * Converts ReferFriendRequest to and from a JSON object with invitee_email and invitee_name,
 * backed by getEmail and getName. Only the email is required when reading, and the name may be
 * absent or null.
 */
package com.beltavio.android.network.requests.user;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiReferFriendRequestJsonAdapter extends NamedJsonAdapter<ReferFriendRequest> {
  /**
   * Index 0 is the email and index 1 is the name, matching the switch cases.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("invitee_email", "invitee_name");

  public KotshiReferFriendRequestJsonAdapter() {
    super("KotshiJsonAdapter(ReferFriendRequest)");
  }

  @Override public void toJson(JsonWriter writer, ReferFriendRequest value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("invitee_email");
    writer.value(value.getEmail());
    writer.name("invitee_name");
    writer.value(value.getName());
    writer.endObject();
  }

  @Override public ReferFriendRequest fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    StringBuilder error = null;
    String email = null;
    // The name stays null when absent or null, and it is never checked before construction.
    String name = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          if (reader.peek() != JsonReader.Token.NULL) {
            email = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        case 1: {
          if (reader.peek() != JsonReader.Token.NULL) {
            name = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        // selectName returns -1 without consuming the name, so nextName and skipValue drop both
        // the key and its value.
        case -1: {
          reader.nextName();
          reader.skipValue();
          break;
        }
      }
    }
    reader.endObject();
    // {"invitee_name":"A"} fails naming email, while {"invitee_email":"x"} succeeds with a null
    // name.
    if (email == null) {
      error = KotshiUtils.appendNullableError(null, "email");
    }
    if (error != null) {
      throw new NullPointerException(error.toString());
    }
    return new ReferFriendRequest(email, name);
  }
}
