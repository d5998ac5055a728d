/*
 * Converts CommentResponse to and from JSON, with the nested user object handled by a UserInfo
 * adapter taken from Moshi in the constructor. fromJson reads the six known keys into locals,
 * skips all others, and then requires all six. Any missing one, including a user object that
 * decoded to null, is named in a single NullPointerException. toJson writes the nested user
 * through the same adapter and the rest directly, always in the order of OPTIONS.
 */
package com.beltavio.android.network.responses.resource;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiCommentResponseJsonAdapter extends NamedJsonAdapter<CommentResponse> {
  /**
   * Case numbers in fromJson follow this list, from user at 0 to created_at at 5.
   */
  private final static JsonReader.Options OPTIONS = JsonReader.Options.of("user", "profile_picture", "message", "pivot_id", "full_name", "created_at");

  private final JsonAdapter<CommentResponse.UserInfo> userInfoAdapter;

  public KotshiCommentResponseJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(CommentResponse)");
    // Looking the adapter up by class lets Moshi supply whatever adapter it has for UserInfo, and
    // both directions share it.
    this.userInfoAdapter = moshi.adapter(CommentResponse.UserInfo.class);
  }

  @Override
  public void toJson(JsonWriter writer, CommentResponse value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }

    writer.beginObject();
    writer.name("user");
    // The nested object is written right after its name and before the next key, so this adapter
    // call has to produce exactly one JSON value.
    userInfoAdapter.toJson(writer, value.getUser());
    writer.name("profile_picture");
    writer.value(value.getProfilePicture());
    writer.name("message");
    writer.value(value.getMessage());
    writer.name("pivot_id");
    writer.value(value.getPivotId());
    writer.name("full_name");
    writer.value(value.getFullName());
    writer.name("created_at");
    writer.value(value.getCreatedAt());
    writer.endObject();
  }

  @Override
  public CommentResponse fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }

    reader.beginObject();
    CommentResponse.UserInfo user = null;
    String profilePicture = null;
    String message = null;
    String pivotId = null;
    String fullName = null;
    // createdAt needs createdAtSet because 0 is both its default and a valid JSON value;
    // "created_at": 0 passes, while a missing or null created_at fails.
    long createdAt = 0;
    boolean createdAtSet = false;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // Unlike the string cases there is no null peek here: the token, whether null or an
          // object, goes to the user adapter, and a null result is caught by the user check below.
          user = userInfoAdapter.fromJson(reader);
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            profilePicture = reader.nextString();
          }
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            message = reader.nextString();
          }
          break;
        case 3:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            pivotId = reader.nextString();
          }
          break;
        case 4:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            fullName = reader.nextString();
          }
          break;
        case 5:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // nextLong throws for fractional values such as 1.5 and for numbers outside the long
            // range.
            createdAt = reader.nextLong();
            createdAtSet = true;
          }
          break;
        // Unknown names are left unread by selectName, so nextName consumes the name and skipValue
        // then drops its value.
        case -1:
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();

    // The builder is created only at the first missing property, so complete input reaches the
    // constructor without allocating a message.
    StringBuilder nullableErrorBuilder = null;
    if (user == null) {
      nullableErrorBuilder = KotshiUtils.appendNullableError(nullableErrorBuilder, "user");
    }
    if (profilePicture == null) {
      nullableErrorBuilder = KotshiUtils.appendNullableError(nullableErrorBuilder, "profilePicture");
    }
    if (message == null) {
      nullableErrorBuilder = KotshiUtils.appendNullableError(nullableErrorBuilder, "message");
    }
    if (pivotId == null) {
      nullableErrorBuilder = KotshiUtils.appendNullableError(nullableErrorBuilder, "pivotId");
    }
    if (fullName == null) {
      nullableErrorBuilder = KotshiUtils.appendNullableError(nullableErrorBuilder, "fullName");
    }
    if (!createdAtSet) {
      nullableErrorBuilder = KotshiUtils.appendNullableError(nullableErrorBuilder, "createdAt");
    }
    if (nullableErrorBuilder != null) {
      throw new NullPointerException(nullableErrorBuilder.toString());
    }

    return new CommentResponse(
        user,
        profilePicture,
        message,
        pivotId,
        fullName,
        createdAt
    );
  }
}
