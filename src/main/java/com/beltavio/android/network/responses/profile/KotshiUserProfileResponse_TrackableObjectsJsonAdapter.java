/*
 * Converts a TrackableObjects value to and from a JSON object whose keys "_id", "_type",
 * "_version" and "name" each hold a string. Writing always emits all four keys in that fixed
 * order. Reading accepts the keys in any order and ignores unknown keys. It builds the value only
 * after the whole object has been consumed and all four strings were found.
 */
package com.beltavio.android.network.responses.profile;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiUserProfileResponse_TrackableObjectsJsonAdapter extends NamedJsonAdapter<UserProfileResponse.TrackableObjects> {
  /**
   * Each key's position in this list is its case number in fromJson: 0 is "_id" and 3 is "name".
   * Reordering the list means reordering the switch to match.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("_id","_type","_version","name");

  public KotshiUserProfileResponse_TrackableObjectsJsonAdapter() {
    super("KotshiJsonAdapter(UserProfileResponse.TrackableObjects)");
  }

  @Override
  public void toJson(JsonWriter writer, UserProfileResponse.TrackableObjects value) throws IOException {
    // A null value is written as JSON null, not as an empty object.
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("_id");
    writer.value(value.getId());
    writer.name("_type");
    writer.value(value.getType());
    writer.name("_version");
    writer.value(value.getVersion());
    writer.name("name");
    writer.value(value.getName());
    writer.endObject();
  }

  @Override
  public UserProfileResponse.TrackableObjects fromJson(JsonReader reader) throws IOException {
    // A JSON null is consumed and returned as null, so the required-field checks below do not run
    // for it.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    StringBuilder _missingFields = null;
    java.lang.String id = null;
    java.lang.String type = null;
    java.lang.String version = null;
    java.lang.String name = null;
    reader.beginObject();
    while(reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        // selectName returns -1 for an unlisted key without consuming it, so the name must be read
        // before its value can be skipped.
        default: reader.nextName(); reader.skipValue(); break;
        case 0:
          // An explicit null only consumes the token and keeps any value set by an earlier
          // duplicate key, so {"_id":"a","_id":null} still yields id "a".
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
            version = reader.nextString();
          }
          break;
        case 3:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            name = reader.nextString();
          }
          break;
      }
    }
    reader.endObject();
    // These checks run after endObject so that every absent field is collected first. With only
    // "name" present, the single exception lists id, type and version together.
    if (id == null) {
      _missingFields = KotshiUtils.appendNullableError(_missingFields, "id");
    }
    if (type == null) {
      _missingFields = KotshiUtils.appendNullableError(_missingFields, "type");
    }
    if (version == null) {
      _missingFields = KotshiUtils.appendNullableError(_missingFields, "version");
    }
    if (name == null) {
      _missingFields = KotshiUtils.appendNullableError(_missingFields, "name");
    }
    if (_missingFields != null) {
      throw new NullPointerException(_missingFields.toString());
    }
    return new UserProfileResponse.TrackableObjects(id, type, version, name);
  }
}
