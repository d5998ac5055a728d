/*
 * Converts FollowResponse to and from a JSON object holding a user id, a rank, two follow flags, a
 * full name, a nested resources object and a list of trackable objects. The nested values go
 * through two adapters resolved from Moshi once in the constructor: one for
 * FollowResponse.Resources and one for a List of FollowResponse.PetInfo. fromJson accepts keys in
 * any order and skips unknown ones. All seven properties are required, and any missing ones are
 * named together in one NullPointerException before a FollowResponse is built.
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

public final class KotshiFollowResponseJsonAdapter extends NamedJsonAdapter<FollowResponse> {
  /**
   * Indices 0 to 6 are the case labels in fromJson, so this list and the case numbers must change
   * together.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("user_id","rank","followed","own_profile","full_name","resources","trackable_objects");

  private final JsonAdapter<FollowResponse.Resources> adapter0;

  private final JsonAdapter<List<FollowResponse.PetInfo>> adapter1;

  public KotshiFollowResponseJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(FollowResponse)");
    this.adapter0 = moshi.adapter(FollowResponse.Resources.class);
    // The parameterized type asks Moshi for a list adapter whose elements are read and written as
    // FollowResponse.PetInfo.
    this.adapter1 = moshi.adapter(Types.newParameterizedType(List.class, FollowResponse.PetInfo.class));
  }

  @Override
  public void toJson(JsonWriter writer, FollowResponse value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("user_id");
    // The getter is getId, but the key written is user_id, the same key fromJson reads into id.
    writer.value(value.getId());
    writer.name("rank");
    writer.value(value.getRank());
    writer.name("followed");
    writer.value(value.isFollowed());
    writer.name("own_profile");
    writer.value(value.isOwnProfile());
    writer.name("full_name");
    writer.value(value.getFullName());
    writer.name("resources");
    adapter0.toJson(writer, value.getResources());
    writer.name("trackable_objects");
    adapter1.toJson(writer, value.getTrackableObjects());
    writer.endObject();
  }

  @Override
  public FollowResponse fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }

    String id = null;
    int rank = 0;
    // rank, isFollowed and isOwnProfile are primitives whose defaults 0 and false are valid
    // values, so each has an isSet flag; {"rank":0} sets rank$isSet, while an absent rank leaves
    // it false and fails below.
    boolean rank$isSet = false;
    boolean isFollowed = false;
    boolean isFollowed$isSet = false;
    boolean isOwnProfile = false;
    boolean isOwnProfile$isSet = false;
    String fullName = null;
    FollowResponse.Resources resources = null;
    List<FollowResponse.PetInfo> trackableObjects = null;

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
            // nextInt throws a JsonDataException for a non-integral or out-of-range number, so a
            // rank of 3.5 aborts the whole parse.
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
            fullName = reader.nextString();
          }
          break;

        case 5:
          // Null handling for resources is left to the Resources adapter rather than checked here;
          // if that adapter returns null, the check below rejects the response.
          resources = adapter0.fromJson(reader);
          break;

        case 6:
          trackableObjects = adapter1.fromJson(reader);
          break;

        // Unmatched names are not consumed by selectName, so the name and its value are both
        // skipped here.
        case -1:
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    StringBuilder error = null;
    if (id == null) error = KotshiUtils.appendNullableError(null, "id");
    if (!rank$isSet) error = KotshiUtils.appendNullableError(error, "rank");
    if (!isFollowed$isSet) error = KotshiUtils.appendNullableError(error, "isFollowed");
    if (!isOwnProfile$isSet) error = KotshiUtils.appendNullableError(error, "isOwnProfile");
    if (fullName == null) error = KotshiUtils.appendNullableError(error, "fullName");
    if (resources == null) error = KotshiUtils.appendNullableError(error, "resources");
    // Unlike PetResponse details, resources and trackableObjects are required here; an empty
    // trackable_objects array still passes because only null is checked.
    if (trackableObjects == null) error = KotshiUtils.appendNullableError(error, "trackableObjects");
    if (error != null) throw new NullPointerException(error.toString());
    return new FollowResponse(id,rank,isFollowed,isOwnProfile,fullName,resources,trackableObjects);
  }
}
