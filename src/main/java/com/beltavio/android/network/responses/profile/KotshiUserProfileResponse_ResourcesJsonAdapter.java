/*
 * Converts UserProfileResponse.Resources, which holds two integer counts named images and
 * geotraces, to and from a JSON object. It uses the same key names and rules as the follow
 * response's Resources adapter but builds a separate type. fromJson takes the keys in any order,
 * skips unknown ones and requires both counts.
 */
package com.beltavio.android.network.responses.profile;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiUserProfileResponse_ResourcesJsonAdapter extends NamedJsonAdapter<UserProfileResponse.Resources> {
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("images","geotraces");

  public KotshiUserProfileResponse_ResourcesJsonAdapter() {
    super("KotshiJsonAdapter(UserProfileResponse.Resources)");
  }

  @Override
  public void toJson(JsonWriter writer, UserProfileResponse.Resources value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("images");
    writer.value(value.getImages());
    writer.name("geotraces");
    writer.value(value.getGeotraces());
    writer.endObject();
  }

  @Override
  public UserProfileResponse.Resources fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }

    int images = 0;
    // The isSet flags tell an absent count from 0, so {"images":0,"geotraces":0} yields
    // Resources(0, 0) rather than an error.
    boolean images$isSet = false;
    int geotraces = 0;
    boolean geotraces$isSet = false;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            images = reader.nextInt();
            images$isSet = true;
          }
          break;

        case 1:
          // A null geotraces is consumed without setting the flag, so it is treated as missing.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            geotraces = reader.nextInt();
            geotraces$isSet = true;
          }
          break;

        // selectName leaves an unmatched name unread, so the name is consumed and its value
        // skipped here.
        case -1:
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    StringBuilder error = null;
    // Both flags are checked before throwing, so {} reports images and geotraces together in one
    // exception.
    if (!images$isSet) error = KotshiUtils.appendNullableError(null, "images");
    if (!geotraces$isSet) error = KotshiUtils.appendNullableError(error, "geotraces");
    if (error != null) throw new NullPointerException(error.toString());
    return new UserProfileResponse.Resources(images,geotraces);
  }
}
