/*
 * Converts AggregationRequest.Likes to and from JSON with the keys name, skip, limit and users.
 * Writing emits the four keys in that order. Reading accepts any key order, skips unknown keys and
 * treats a JSON null like a missing key. It builds the object only when all four keys have values.
 */
package com.beltavio.android.network.requests.resource;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * Moshi adapter for AggregationRequest.Likes; "users" maps to areUsersIncluded.
 */
public final class KotshiAggregationRequest_LikesJsonAdapter extends NamedJsonAdapter<AggregationRequest.Likes> {
  /**
   * The option indexes drive the switch: 0 is name, 1 is skip, 2 is limit and 3 is users, which
   * fills areUsersIncluded.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("name", "skip", "limit", "users");

  public KotshiAggregationRequest_LikesJsonAdapter() {
    super("KotshiJsonAdapter(AggregationRequest.Likes)");
  }

  @Override
  public void toJson(JsonWriter writer, AggregationRequest.Likes value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("name");
    writer.value(value.getName());
    writer.name("skip");
    writer.value(value.getSkip());
    writer.name("limit");
    writer.value(value.getLimit());
    writer.name("users");
    writer.value(value.getAreUsersIncluded());
    writer.endObject();
  }

  @Override
  public AggregationRequest.Likes fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    String name = null;
    // The primitive defaults 0 and false are real values, so the Set flags tell "given as 0 or
    // false" apart from "not given".
    int skip = 0;
    boolean skipSet = false;
    int limit = 0;
    boolean limitSet = false;
    boolean areUsersIncluded = false;
    boolean areUsersIncludedSet = false;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          // A null token is consumed without setting name, so {"name":null} is rejected later, the
          // same as a missing name.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            name = reader.nextString();
          }
          break;
        }
        case 1: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // A later duplicate "skip" overwrites an earlier one, and a value that is not an
            // integer makes nextInt throw.
            skip = reader.nextInt();
            skipSet = true;
          }
          break;
        }
        case 2: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            limit = reader.nextInt();
            limitSet = true;
          }
          break;
        }
        case 3: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            areUsersIncluded = reader.nextBoolean();
            areUsersIncludedSet = true;
          }
          break;
        }
        case -1: {
          // selectName leaves an unmatched name unread, so the name is consumed and its whole
          // value is skipped, nested objects included.
          reader.nextName();
          reader.skipValue();
          break;
        }
      }
    }
    reader.endObject();
    // Missing fields build up into one message, so {"name":"x"} throws once, naming skip, limit
    // and areUsersIncluded.
    StringBuilder error = null;
    if (name == null) {
      error = KotshiUtils.appendNullableError(error, "name");
    }
    if (!skipSet) {
      error = KotshiUtils.appendNullableError(error, "skip");
    }
    if (!limitSet) {
      error = KotshiUtils.appendNullableError(error, "limit");
    }
    if (!areUsersIncludedSet) {
      error = KotshiUtils.appendNullableError(error, "areUsersIncluded");
    }
    if (error != null) {
      throw new NullPointerException(error.toString());
    }
    return new AggregationRequest.Likes(name, skip, limit, areUsersIncluded);
  }
}
