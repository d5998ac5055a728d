/*
 * Converts the owner reference inside a highscore opponent to and from a JSON object with three
 * string properties. Input is rejected when any of _id, _type or _version is missing or null.
 */
package com.beltavio.android.network.responses.battle;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiHighscoreResponse_Opponent_OwnerInfoJsonAdapter extends NamedJsonAdapter<HighscoreResponse.Opponent.OwnerInfo> {
  /**
   * A key's position is its case number in fromJson, so the list and the switch must change
   * together.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("_id", "_type", "_version");

  public KotshiHighscoreResponse_Opponent_OwnerInfoJsonAdapter() {
    super("KotshiJsonAdapter(HighscoreResponse.Opponent.OwnerInfo)");
  }

  @Override
  public void toJson(JsonWriter writer, HighscoreResponse.Opponent.OwnerInfo value) throws IOException {
    // A null owner is written as JSON null, which fromJson turns back into null.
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
  public HighscoreResponse.Opponent.OwnerInfo fromJson(JsonReader reader) throws IOException {
    // Returning null here lets the enclosing opponent adapter see null and report ownerInfo as
    // missing.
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
        // A JSON null is consumed but leaves id unset, so it fails the check below just as an
        // absent _id would.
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
        default:
        // selectName does not consume an unrecognised name, so nextName has to run before
        // skipValue.
        reader.nextName();
        reader.skipValue();
      }
    }
    // Closing the object here lets the opponent adapter that called this one carry on with its
    // next property.
    reader.endObject();
    // For {"_id":"x"}, both type and version are appended, and one NullPointerException names
    // both.
    StringBuilder errors = null;
    errors = id_$0 == null ? KotshiUtils.appendNullableError(errors,"id") : errors;
    errors = type_$1 == null ? KotshiUtils.appendNullableError(errors,"type") : errors;
    errors = version_$2 == null ? KotshiUtils.appendNullableError(errors,"version") : errors;
    if (errors != null) {
      throw new NullPointerException(errors.toString());
    }
    return new HighscoreResponse.Opponent.OwnerInfo(id_$0,type_$1,version_$2);
  }
}
