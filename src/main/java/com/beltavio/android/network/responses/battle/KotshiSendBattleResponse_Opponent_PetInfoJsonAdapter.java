/*
 * Converts the pet info of a battle opponent between a JSON object and
 * SendBattleResponse.Opponent.PetInfo. toJson writes the three string properties under
 * underscore-prefixed keys. fromJson reads them back in any order, skips keys it does not know,
 * and rejects any object in which one of the three ends up null. Both directions accept a JSON
 * null for the whole value.
 */
package com.beltavio.android.network.responses.battle;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiSendBattleResponse_Opponent_PetInfoJsonAdapter extends NamedJsonAdapter<SendBattleResponse.Opponent.PetInfo> {
  /**
   * The order of these keys fixes the selectName indices used in fromJson: 0 is _id, 1 is _type
   * and 2 is _version, so reordering them means reordering the switch cases too.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("_id", "_type", "_version");

  public KotshiSendBattleResponse_Opponent_PetInfoJsonAdapter() {
    super("KotshiJsonAdapter(SendBattleResponse.Opponent.PetInfo)");
  }

  @Override
  public void toJson(JsonWriter writer, SendBattleResponse.Opponent.PetInfo value) throws IOException {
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

  @Override
  public SendBattleResponse.Opponent.PetInfo fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    String id = null;
    String type = null;
    String version = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // A JSON null is consumed without assigning anything, so the property stays null and is
          // reported as missing after the loop instead of failing inside nextString.
          if (reader.peek() == JsonReader.Token.NULL) { reader.nextNull(); break; }
          id = reader.nextString();
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) { reader.nextNull(); break; }
          type = reader.nextString();
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) { reader.nextNull(); break; }
          version = reader.nextString();
          break;
        case -1:
          // For an unknown key, selectName returns -1 without consuming the name, so both the name
          // and its value must be read here to keep the reader on the next property.
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // All three checks run before anything is thrown, so one exception names every absent
    // property; for example, {"_id":"a"} fails naming both type and version.
    StringBuilder missing = null;
    if (id == null) {
      missing = KotshiUtils.appendNullableError(missing, "id");
    }
    if (type == null) {
      missing = KotshiUtils.appendNullableError(missing, "type");
    }
    if (version == null) {
      missing = KotshiUtils.appendNullableError(missing, "version");
    }
    if (missing != null) {
      throw new NullPointerException(missing.toString());
    }
    return new SendBattleResponse.Opponent.PetInfo(id, type, version);
  }
}
