/*
 * Converts AggregationResponse.Likes to and from a JSON object with three keys: an integer "likes"
 * count, a boolean "liked" and a "users" array. Each element of the array goes through Moshi's
 * adapter for AggregationResponse.User. When reading, the count and the flag are required, while
 * the user list is optional. Unknown keys are skipped.
 */
package com.beltavio.android.network.responses.resource;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiAggregationResponse_LikesJsonAdapter extends NamedJsonAdapter<AggregationResponse.Likes> {
  /**
   * Indices 0 to 2 match the cases in fromJson.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("likes","liked","users");

  private final JsonAdapter<java.util.List<AggregationResponse.User>> usersAdapter;

  public KotshiAggregationResponse_LikesJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(AggregationResponse.Likes)");
    this.usersAdapter = moshi.adapter(Types.newParameterizedType(java.util.List.class, AggregationResponse.User.class));
  }

  @Override
  public void toJson(JsonWriter writer, AggregationResponse.Likes value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("likes");
    writer.value(value.getLikeCount());
    writer.name("liked");
    // The isLiked getter is written under "liked", the same key that fromJson reads it from.
    writer.value(value.isLiked());
    writer.name("users");
    usersAdapter.toJson(writer, value.getUsers());
    writer.endObject();
  }

  @Override
  public AggregationResponse.Likes fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    StringBuilder _missingFields = null;
    // Both primitives carry a companion flag, since 0 and false are valid values and cannot signal
    // absence.
    int likeCount = 0;
    boolean likeCountSet = false;
    boolean isLiked = false;
    boolean isLikedSet = false;
    java.util.List<AggregationResponse.User> users = null;
    reader.beginObject();
    while(reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        default: reader.nextName(); reader.skipValue(); break;
        case 0:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            likeCount = reader.nextInt();
            likeCountSet = true;
          }
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            isLiked = reader.nextBoolean();
            isLikedSet = true;
          }
          break;
        // users is never checked, so an absent "users" key leaves the list null.
        case 2: users = usersAdapter.fromJson(reader); break;
      }
    }
    reader.endObject();
    // For example, {"likes":3} throws naming isLiked, while {"likes":0,"liked":false} succeeds
    // with users null.
    if (!likeCountSet) {
      _missingFields = KotshiUtils.appendNullableError(_missingFields, "likeCount");
    }
    if (!isLikedSet) {
      _missingFields = KotshiUtils.appendNullableError(_missingFields, "isLiked");
    }
    if (_missingFields != null) {
      throw new NullPointerException(_missingFields.toString());
    }
    return new AggregationResponse.Likes(likeCount, isLiked, users);
  }
}
