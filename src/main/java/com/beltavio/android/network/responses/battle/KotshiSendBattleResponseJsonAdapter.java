/*
 * Reads and writes the result of sending a battle: an id, the integers winner and battles, and a
 * list of opponents. The opponents list is converted by the adapter Moshi resolves for
 * List<SendBattleResponse.Opponent>. fromJson rejects input that lacks any of the four properties
 * or has null for one, and reports all such properties together.
 */
package com.beltavio.android.network.responses.battle;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiSendBattleResponseJsonAdapter extends NamedJsonAdapter<SendBattleResponse> {
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("_id", "winner", "battles", "opponents");

  private final JsonAdapter<List<SendBattleResponse.Opponent>> adapter0;

  public KotshiSendBattleResponseJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(SendBattleResponse)");
    // newParameterizedType keeps the element type, which List.class alone would lose, so Moshi can
    // choose an element adapter for the opponents.
    Type type$0 = Types.newParameterizedType(List.class, SendBattleResponse.Opponent.class);
    this.adapter0 = moshi.adapter(type$0);
  }

  @Override
  public void toJson(JsonWriter writer, SendBattleResponse value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("_id");
    writer.value(value.getId());
    writer.name("winner");
    writer.value(value.getWinner());
    writer.name("battles");
    writer.value(value.getBattles());
    writer.name("opponents");
    adapter0.toJson(writer, value.getOpponents());
    writer.endObject();
  }

  @Override
  public SendBattleResponse fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    String id_$0 = null;
    // winner and battles use set flags because an int cannot hold null and 0 may be a real value.
    int winner_$1 = 0;
    boolean winner_$1_set = false;
    int battles_$2 = 0;
    boolean battles_$2_set = false;
    List<SendBattleResponse.Opponent> opponents_$3 = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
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
          // nextInt throws for a non-integral or out-of-range number such as 1.5.
          winner_$1 = reader.nextInt();
          winner_$1_set = true;
        }
        break;
        case 2:
        if (reader.peek() == JsonReader.Token.NULL) {
          reader.nextNull();
        } else {
          battles_$2 = reader.nextInt();
          battles_$2_set = true;
        }
        break;
        case 3:
        // An empty array yields an empty list, which passes the null check; only a missing or null
        // opponents property fails.
        opponents_$3 = adapter0.fromJson(reader);
        break;
        default:
        // selectName leaves unknown names unconsumed, so nextName reads the name before skipValue
        // drops its value.
        reader.nextName();
        reader.skipValue();
      }
    }
    // This consumes the closing brace so the reader stands after the whole response.
    reader.endObject();
    // For {"_id":"b","winner":0}, winner is set to 0 with its flag, so the message names only
    // battles and opponents.
    StringBuilder errors = null;
    errors = id_$0 == null ? KotshiUtils.appendNullableError(errors,"id") : errors;
    errors = winner_$1_set ? errors : KotshiUtils.appendNullableError(errors, "winner");
    errors = battles_$2_set ? errors : KotshiUtils.appendNullableError(errors, "battles");
    errors = opponents_$3 == null ? KotshiUtils.appendNullableError(errors,"opponents") : errors;
    if (errors != null) {
      throw new NullPointerException(errors.toString());
    }
    return new SendBattleResponse(id_$0,winner_$1,battles_$2,opponents_$3);
  }
}
