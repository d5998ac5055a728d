/*
 * Converts FollowResponse.Resources, which holds two integer counts named images and geotraces, to
 * and from a JSON object. fromJson accepts the keys in any order and skips unknown ones. Both
 * counts are required, and because they are primitives, isSet flags rather than null checks decide
 * whether each one was read.
 */
package com.beltavio.android.network.responses.profile;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiFollowResponse_ResourcesJsonAdapter extends NamedJsonAdapter<FollowResponse.Resources> {
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("images","geotraces");

  public KotshiFollowResponse_ResourcesJsonAdapter() {
    super("KotshiJsonAdapter(FollowResponse.Resources)");
  }

  @Override
  public void toJson(JsonWriter writer, FollowResponse.Resources value) throws IOException {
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
  public FollowResponse.Resources fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }

    int images = 0;
    // The flag separates a real count of 0 from an absent key: {"images":0,"geotraces":2} builds
    // Resources(0, 2), while {"geotraces":2} throws naming images.
    boolean images$isSet = false;
    int geotraces = 0;
    boolean geotraces$isSet = false;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() == JsonReader.Token.NULL) {
            // A JSON null leaves the flag false, so null is rejected exactly like a missing key.
            reader.nextNull();
          } else {
            images = reader.nextInt();
            images$isSet = true;
          }
          break;

        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            geotraces = reader.nextInt();
            geotraces$isSet = true;
          }
          break;

        // selectName leaves an unmatched name unread, so it is consumed and its value skipped
        // here.
        case -1:
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    StringBuilder error = null;
    // Both flags are checked before throwing, so an empty object {} reports images and geotraces
    // together.
    if (!images$isSet) error = KotshiUtils.appendNullableError(null, "images");
    if (!geotraces$isSet) error = KotshiUtils.appendNullableError(error, "geotraces");
    if (error != null) throw new NullPointerException(error.toString());
    return new FollowResponse.Resources(images,geotraces);
  }
}
