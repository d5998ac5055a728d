/*
 * Converts one comment entry to and from a JSON object with seven keys. Five are string fields:
 * "pivot_id", "profile_picture", "message", "language" and "full_name". There is also a numeric
 * "created_at" and a nested "user" object, which is handled by Moshi's UserInfo adapter. Reading
 * collects values in any order and skips unknown keys, then checks all seven. A single exception
 * lists every field that was absent or null, and the item is constructed only when none were.
 */
package com.beltavio.android.network.responses.resource;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiAggregationResponse_Comments_ItemJsonAdapter extends NamedJsonAdapter<AggregationResponse.Comments.Item> {
  /**
   * Case numbers in fromJson follow this order, from 0 for "pivot_id" and 1 for "user" through 6
   * for "full_name".
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("pivot_id","user","profile_picture","message","language","created_at","full_name");

  /**
   * This is the delegate for the "user" key. The delegate's own fromJson decides which of the
   * nested fields must be present.
   */
  private final JsonAdapter<AggregationResponse.Comments.Item.UserInfo> userInfoAdapter;

  public KotshiAggregationResponse_Comments_ItemJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(AggregationResponse.Comments.Item)");
    this.userInfoAdapter = moshi.adapter(AggregationResponse.Comments.Item.UserInfo.class);
  }

  @Override
  public void toJson(JsonWriter writer, AggregationResponse.Comments.Item value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("pivot_id");
    writer.value(value.getPivotId());
    writer.name("user");
    userInfoAdapter.toJson(writer, value.getUser());
    writer.name("profile_picture");
    writer.value(value.getProfilePicture());
    writer.name("message");
    writer.value(value.getMessage());
    writer.name("language");
    writer.value(value.getLanguage());
    writer.name("created_at");
    // createdAt is written as a bare JSON number.
    writer.value(value.getCreatedAt());
    writer.name("full_name");
    writer.value(value.getFullName());
    writer.endObject();
  }

  @Override
  public AggregationResponse.Comments.Item fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    StringBuilder _missingFields = null;
    java.lang.String pivotId = null;
    AggregationResponse.Comments.Item.UserInfo user = null;
    java.lang.String profilePicture = null;
    java.lang.String message = null;
    java.lang.String language = null;
    // createdAt is a primitive long, so createdAtSet is what separates a real 0 from a missing
    // key.
    long createdAt = 0L;
    boolean createdAtSet = false;
    java.lang.String fullName = null;
    reader.beginObject();
    while(reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        default: reader.nextName(); reader.skipValue(); break;
        case 0:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            pivotId = reader.nextString();
          }
          break;
        // Unlike the string cases, there is no null test here, so JSON null is handed to the
        // delegate. Whatever the delegate returns, a null result is reported below as a missing
        // user.
        case 1: user = userInfoAdapter.fromJson(reader); break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            profilePicture = reader.nextString();
          }
          break;
        case 3:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            message = reader.nextString();
          }
          break;
        case 4:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            language = reader.nextString();
          }
          break;
        case 5:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // A created_at that is not a whole number within long range makes nextLong throw, so
            // it is never recorded.
            createdAt = reader.nextLong();
            createdAtSet = true;
          }
          break;
        case 6:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            fullName = reader.nextString();
          }
          break;
      }
    }
    reader.endObject();
    // The checks run in field order and accumulate. For example, {"pivot_id":"p","created_at":0}
    // passes these two fields but throws naming user, profilePicture, message, language and
    // fullName.
    if (pivotId == null) {
      _missingFields = KotshiUtils.appendNullableError(_missingFields, "pivotId");
    }
    if (user == null) {
      _missingFields = KotshiUtils.appendNullableError(_missingFields, "user");
    }
    if (profilePicture == null) {
      _missingFields = KotshiUtils.appendNullableError(_missingFields, "profilePicture");
    }
    if (message == null) {
      _missingFields = KotshiUtils.appendNullableError(_missingFields, "message");
    }
    if (language == null) {
      _missingFields = KotshiUtils.appendNullableError(_missingFields, "language");
    }
    // Presence is decided here by the flag, not by a null test. So "created_at":0 passes, while a
    // missing or null key fails.
    if (!createdAtSet) {
      _missingFields = KotshiUtils.appendNullableError(_missingFields, "createdAt");
    }
    if (fullName == null) {
      _missingFields = KotshiUtils.appendNullableError(_missingFields, "fullName");
    }
    if (_missingFields != null) {
      throw new NullPointerException(_missingFields.toString());
    }
    return new AggregationResponse.Comments.Item(pivotId, user, profilePicture, message, language, createdAt, fullName);
  }
}
