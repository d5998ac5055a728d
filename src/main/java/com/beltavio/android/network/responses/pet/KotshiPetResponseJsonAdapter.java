/*
 * Converts PetResponse objects to and from a JSON object with the keys _id, _version, _type,
 * details and read_only. A Details adapter obtained from Moshi at construction handles the nested
 * details object. toJson writes all five keys in a fixed order. fromJson reads keys in any order
 * and ignores unknown ones; it builds a PetResponse only when every required value is present, and
 * otherwise throws a NullPointerException naming each missing property.
 */
package com.beltavio.android.network.responses.pet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiPetResponseJsonAdapter extends NamedJsonAdapter<PetResponse> {
  /**
   * Option indices match the switch cases in fromJson (0 _id, 1 _version, 2 _type, 3 details, 4
   * read_only), so reordering this list means renumbering the cases.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("_id","_version","_type","details","read_only");

  private final JsonAdapter<PetResponse.Details> adapter0;

  public KotshiPetResponseJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(PetResponse)");
    this.adapter0 = moshi.adapter(PetResponse.Details.class);
  }

  @Override
  public void toJson(JsonWriter writer, PetResponse value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("_id");
    writer.value(value.getId());
    writer.name("_version");
    writer.value(value.getVersion());
    writer.name("_type");
    writer.value(value.getType());
    writer.name("details");
    adapter0.toJson(writer, value.getDetails());
    writer.name("read_only");
    writer.value(value.getReadOnly());
    writer.endObject();
  }

  @Override
  public PetResponse fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }

    String id = null;
    String version = null;
    String type = null;
    PetResponse.Details details = null;
    // read_only is a primitive, so the isSet flag is what tells an absent key from an explicit
    // false; without it a missing key would quietly become false.
    boolean readOnly = false;
    boolean readOnly$isSet = false;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // An explicit null is consumed but leaves id unchanged, so it counts as missing; with
          // duplicate keys, "_id":"a" followed by "_id":null keeps "a".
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
            version = reader.nextString();
          }
          break;

        case 2:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            type = reader.nextString();
          }
          break;

        case 3:
          // details is left out of the final checks, so a missing or null details key still
          // produces a PetResponse with null details.
          details = adapter0.fromJson(reader);
          break;

        case 4:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            readOnly = reader.nextBoolean();
            readOnly$isSet = true;
          }
          break;

        // selectName returns -1 without consuming an unmatched name, so the name is read and its
        // value skipped to keep the reader on the next key.
        case -1:
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // Missing names accumulate in one builder, so a body lacking both _id and read_only reports
    // both in a single exception.
    StringBuilder error = null;
    if (id == null) error = KotshiUtils.appendNullableError(null, "id");
    if (version == null) error = KotshiUtils.appendNullableError(error, "version");
    if (type == null) error = KotshiUtils.appendNullableError(error, "type");
    if (!readOnly$isSet) error = KotshiUtils.appendNullableError(error, "readOnly");
    if (error != null) throw new NullPointerException(error.toString());
    return new PetResponse(id,version,type,details,readOnly);
  }
}
