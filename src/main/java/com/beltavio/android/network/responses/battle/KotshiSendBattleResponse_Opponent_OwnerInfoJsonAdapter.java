/*
 * Converts the owner reference of a sent-battle opponent to and from a JSON object with three
 * string properties, and requires all of _id, _type and _version on input. Its shape matches the
 * highscore owner adapter but targets SendBattleResponse.Opponent.OwnerInfo, so each response type
 * keeps its own conversion.
 */
package com.beltavio.android.network.responses.battle;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiSendBattleResponse_Opponent_OwnerInfoJsonAdapter extends NamedJsonAdapter<SendBattleResponse.Opponent.OwnerInfo> {
  /**
   * A key's position is its case number in fromJson's switch.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("_id", "_type", "_version");

  public KotshiSendBattleResponse_Opponent_OwnerInfoJsonAdapter() {
    super("KotshiJsonAdapter(SendBattleResponse.Opponent.OwnerInfo)");
  }

  @Override
  public void toJson(JsonWriter writer, SendBattleResponse.Opponent.OwnerInfo value) throws IOException {
    // A null owner is written as JSON null, and fromJson reads that back as null.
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
  public SendBattleResponse.Opponent.OwnerInfo fromJson(JsonReader reader) throws IOException {
    // A null returned here is reported as a missing ownerInfo by the sent-battle opponent adapter.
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
        // An explicit null is consumed and treated as absent, so the check below rejects it.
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
        // nextName consumes the unknown name that selectName left in place, and skipValue then
        // discards its value.
        reader.nextName();
        reader.skipValue();
      }
    }
    reader.endObject();
    // For {"_version":"1"}, both id and type are appended, and a single NullPointerException names
    // them.
    StringBuilder errors = null;
    errors = id_$0 == null ? KotshiUtils.appendNullableError(errors,"id") : errors;
    errors = type_$1 == null ? KotshiUtils.appendNullableError(errors,"type") : errors;
    errors = version_$2 == null ? KotshiUtils.appendNullableError(errors,"version") : errors;
    if (errors != null) {
      throw new NullPointerException(errors.toString());
    }
    return new SendBattleResponse.Opponent.OwnerInfo(id_$0,type_$1,version_$2);
  }
}
