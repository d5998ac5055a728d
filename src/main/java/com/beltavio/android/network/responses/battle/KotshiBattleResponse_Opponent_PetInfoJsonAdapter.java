/*
 * Converts BattleResponse.Opponent.PetInfo to and from a JSON object with "_id", "_type" and
 * "_version", all read as strings and all required. Keys may come in any order, and unknown ones
 * are skipped. fromJson throws a NullPointerException listing each field that stayed null. The
 * Opponent adapter asks Moshi for a PetInfo adapter to read its "pet" key, where a null result is
 * allowed.
 */
package com.beltavio.android.network.responses.battle;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

@SuppressWarnings("ALL")
public final class KotshiBattleResponse_Opponent_PetInfoJsonAdapter extends NamedJsonAdapter<BattleResponse.Opponent.PetInfo> {
  /**
   * Indices 0 to 2 here are the case labels in fromJson, so adding a key means adding a matching
   * case.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
      "_id",
      "_type",
      "_version"
  );

  public KotshiBattleResponse_Opponent_PetInfoJsonAdapter() {
    super("KotshiJsonAdapter(BattleResponse.Opponent.PetInfo)");
  }

  @Override public void toJson(JsonWriter writer, BattleResponse.Opponent.PetInfo value) throws IOException {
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
    writer.endObject();
  }

  @Override public BattleResponse.Opponent.PetInfo fromJson(JsonReader reader) throws IOException {
    // A JSON null returns null, and because the Opponent adapter does not check petInfo, this
    // passes through.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }

    String id = null;
    String type = null;
    String version = null;
    StringBuilder error = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // An explicit null is consumed without assignment, so it is treated as a missing id.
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
        // The unmatched name is consumed here, since selectName leaves it in place, and then its
        // value is skipped whole.
        default:
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // Checking all three before throwing means {"_type": "t"} fails once, naming id and version.
    if (/* non-null detection */ id == null) {
      error = KotshiUtils.appendNullableError(error, "id");
    }
    if (/* non-null detection */ type == null) {
      error = KotshiUtils.appendNullableError(error, "type");
    }
    if (/* non-null detection */ version == null) {
      error = KotshiUtils.appendNullableError(error, "version");
    }
    if (error != null) {
      throw new NullPointerException(error.toString());
    }
    BattleResponse.Opponent.PetInfo result = new BattleResponse.Opponent.PetInfo(
        id,
        type,
        version
    );
    return result;
  }
}
