/*
 * Converts the pet reference inside a highscore opponent to and from a JSON object with string
 * properties _id, _type and _version. fromJson fails unless all three are present and non-null.
 */
package com.beltavio.android.network.responses.battle;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiHighscoreResponse_Opponent_PetInfoJsonAdapter extends NamedJsonAdapter<HighscoreResponse.Opponent.PetInfo> {
  /**
   * Each key's position in this list is the case number that handles it in fromJson's switch.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("_id", "_type", "_version");

  public KotshiHighscoreResponse_Opponent_PetInfoJsonAdapter() {
    super("KotshiJsonAdapter(HighscoreResponse.Opponent.PetInfo)");
  }

  @Override
  public void toJson(JsonWriter writer, HighscoreResponse.Opponent.PetInfo value) throws IOException {
    // A null pet becomes JSON null, and fromJson maps that back to null.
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
  public HighscoreResponse.Opponent.PetInfo fromJson(JsonReader reader) throws IOException {
    // The enclosing opponent adapter receives this null and reports petInfo as missing.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    String id_$0 = null;
    String type_$1 = null;
    String version_$2 = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
        // Input such as {"_id":null} consumes the null and leaves id unset, so it counts as
        // absent.
        if (reader.peek() == JsonReader.Token.NULL) {
          reader.nextNull();
        } else {
          id_$0 = reader.nextString();
        }
        break;
        case 1:
        if (reader.peek() == JsonReader.Token.NULL) {
          reader.nextNull();
        } else {
          type_$1 = reader.nextString();
        }
        break;
        case 2:
        if (reader.peek() == JsonReader.Token.NULL) {
          reader.nextNull();
        } else {
          version_$2 = reader.nextString();
        }
        break;
        // An unknown name is read with nextName first because selectName left it unconsumed;
        // skipValue then drops the whole value.
        default:
        reader.nextName();
        reader.skipValue();
      }
    }
    // The closing brace must be consumed so that the opponent adapter reads its next property from
    // the right position.
    reader.endObject();
    // All absent properties are gathered first, so {"_type":"p"} produces one exception that names
    // both id and version.
    StringBuilder errors = null;
    errors = id_$0 == null ? KotshiUtils.appendNullableError(errors,"id") : errors;
    errors = type_$1 == null ? KotshiUtils.appendNullableError(errors,"type") : errors;
    errors = version_$2 == null ? KotshiUtils.appendNullableError(errors,"version") : errors;
    if (errors != null) {
      throw new NullPointerException(errors.toString());
    }
    return new HighscoreResponse.Opponent.PetInfo(id_$0,type_$1,version_$2);
  }
}
