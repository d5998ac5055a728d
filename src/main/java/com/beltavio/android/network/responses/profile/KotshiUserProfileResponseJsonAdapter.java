/*
 * Converts UserProfileResponse to and from a JSON object with ten keys: an id, a rank, two follow
 * flags, like, follower and following counts, a full name, a nested resources object and a list of
 * trackable objects. The two nested values use adapters resolved from Moshi once in the
 * constructor, one for UserProfileResponse.Resources and one for a List of
 * UserProfileResponse.TrackableObjects. fromJson reads keys in any order and skips unknown ones.
 * All ten properties are required, and any missing ones are named in one NullPointerException
 * before a UserProfileResponse is built.
 */
package com.beltavio.android.network.responses.profile;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiUserProfileResponseJsonAdapter extends NamedJsonAdapter<UserProfileResponse> {
  /**
   * Indices 0 to 9 are the case labels in fromJson; the id key here is _id, whereas the follow
   * response uses user_id.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("_id","rank","followed","own_profile","likes","full_name","followers","following","resources","trackable_objects");

  private final JsonAdapter<UserProfileResponse.Resources> adapter0;

  private final JsonAdapter<List<UserProfileResponse.TrackableObjects>> adapter1;

  public KotshiUserProfileResponseJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(UserProfileResponse)");
    this.adapter0 = moshi.adapter(UserProfileResponse.Resources.class);
    // The parameterized List type makes Moshi resolve an element adapter for
    // UserProfileResponse.TrackableObjects inside a list adapter.
    this.adapter1 = moshi.adapter(Types.newParameterizedType(List.class, UserProfileResponse.TrackableObjects.class));
  }

  @Override
  public void toJson(JsonWriter writer, UserProfileResponse value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("_id");
    writer.value(value.getId());
    writer.name("rank");
    writer.value(value.getRank());
    writer.name("followed");
    writer.value(value.isFollowed());
    writer.name("own_profile");
    writer.value(value.isOwnProfile());
    writer.name("likes");
    writer.value(value.getLikes());
    writer.name("full_name");
    writer.value(value.getFullName());
    writer.name("followers");
    writer.value(value.getFollowers());
    writer.name("following");
    writer.value(value.getFollowing());
    writer.name("resources");
    adapter0.toJson(writer, value.getResources());
    writer.name("trackable_objects");
    adapter1.toJson(writer, value.getTrackableObjects());
    writer.endObject();
  }

  @Override
  public UserProfileResponse fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }

    String id = null;
    // The six primitive properties (rank, isFollowed, isOwnProfile, likes, followers, following)
    // each pair a value with an isSet flag, because 0 and false are valid values; "likes":0 sets
    // likes$isSet, while an absent likes key leaves it false.
    int rank = 0;
    boolean rank$isSet = false;
    boolean isFollowed = false;
    boolean isFollowed$isSet = false;
    boolean isOwnProfile = false;
    boolean isOwnProfile$isSet = false;
    int likes = 0;
    boolean likes$isSet = false;
    String fullName = null;
    int followers = 0;
    boolean followers$isSet = false;
    int following = 0;
    boolean following$isSet = false;
    UserProfileResponse.Resources resources = null;
    List<UserProfileResponse.TrackableObjects> trackableObjects = null;

    reader.beginObject();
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
            // nextInt throws a JsonDataException for non-integral or out-of-range numbers, so a
            // rank of 3.5 or 3000000000 aborts the whole parse.
            rank = reader.nextInt();
            rank$isSet = true;
          }
          break;

        case 2:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            isFollowed = reader.nextBoolean();
            isFollowed$isSet = true;
          }
          break;

        case 3:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            isOwnProfile = reader.nextBoolean();
            isOwnProfile$isSet = true;
          }
          break;

        case 4:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            likes = reader.nextInt();
            likes$isSet = true;
          }
          break;

        case 5:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            fullName = reader.nextString();
          }
          break;

        case 6:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            followers = reader.nextInt();
            followers$isSet = true;
          }
          break;

        case 7:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            following = reader.nextInt();
            following$isSet = true;
          }
          break;

        case 8:
          // The Resources adapter consumes the whole nested value here, including a null; a null
          // result is rejected by the check below.
          resources = adapter0.fromJson(reader);
          break;

        case 9:
          // The list adapter reads the whole array; an empty array gives an empty list, which
          // passes the null check.
          trackableObjects = adapter1.fromJson(reader);
          break;

        // An unmatched name is not consumed by selectName, so it is read and its value skipped to
        // keep the reader aligned.
        case -1:
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // Every check runs before the throw, so a body missing both likes and following reports both
    // names in one message.
    StringBuilder error = null;
    if (id == null) error = KotshiUtils.appendNullableError(null, "id");
    if (!rank$isSet) error = KotshiUtils.appendNullableError(error, "rank");
    if (!isFollowed$isSet) error = KotshiUtils.appendNullableError(error, "isFollowed");
    if (!isOwnProfile$isSet) error = KotshiUtils.appendNullableError(error, "isOwnProfile");
    if (!likes$isSet) error = KotshiUtils.appendNullableError(error, "likes");
    if (fullName == null) error = KotshiUtils.appendNullableError(error, "fullName");
    if (!followers$isSet) error = KotshiUtils.appendNullableError(error, "followers");
    if (!following$isSet) error = KotshiUtils.appendNullableError(error, "following");
    if (resources == null) error = KotshiUtils.appendNullableError(error, "resources");
    if (trackableObjects == null) error = KotshiUtils.appendNullableError(error, "trackableObjects");
    if (error != null) throw new NullPointerException(error.toString());
    return new UserProfileResponse(id,rank,isFollowed,isOwnProfile,likes,fullName,followers,following,resources,trackableObjects);
  }
}
