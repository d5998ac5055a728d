/*
 * Converts BattleResponse to and from a JSON object with "_id", "_type", "battles" and
 * "opponents". The opponents list goes through a List<BattleResponse.Opponent> adapter that the
 * constructor gets from Moshi once, and both directions reuse it. Each opponent element is
 * therefore handled by whatever adapter that Moshi instance supplies for the element type.
 * fromJson requires id, type and battleCount, and lets opponents stay null.
 */
package com.beltavio.android.network.responses.battle;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

@SuppressWarnings("ALL")
public final class KotshiBattleResponseJsonAdapter extends NamedJsonAdapter<BattleResponse> {
  /**
   * Indices follow this order, and "battles" (index 2) feeds the battleCount local.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
      "_id",
      "_type",
      "battles",
      "opponents"
  );

  /**
   * Resolved once per instance; construction fails if the given Moshi cannot supply an adapter for
   * this list type.
   */
  private final JsonAdapter<List<BattleResponse.Opponent>> opponentsAdapter;

  public KotshiBattleResponseJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(BattleResponse)");
    opponentsAdapter = moshi.adapter(Types.newParameterizedType(List.class, BattleResponse.Opponent.class));
  }

  @Override public void toJson(JsonWriter writer, BattleResponse value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }

    writer.beginObject();
    writer.name("_id");
    writer.value(value.getId());
    writer.name("_type");
    writer.value(value.getType());
    writer.name("battles");
    writer.value(value.getBattleCount());
    writer.name("opponents");
    opponentsAdapter.toJson(writer, value.getOpponents());
    writer.endObject();
  }

  @Override public BattleResponse fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }

    String id = null;
    String type = null;
    // battleCount is a primitive int, so null cannot mark absence. This flag records whether
    // "battles" held a non-null number, which keeps a sent 0 apart from a missing key.
    boolean battleCount$set = false;
    int battleCount = 0;
    List<BattleResponse.Opponent> opponents = null;
    StringBuilder error = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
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
            // nextInt fails on a value that is not an integer, such as 2.5, and does not round it.
            battleCount = reader.nextInt();
            battleCount$set = true;
          }
          break;
        case 3:
          // There is no null peek here, because the list adapter receives the token itself, JSON
          // null included, and whatever it returns is stored as is.
          opponents = opponentsAdapter.fromJson(reader);
          break;
        default:
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    if (/* non-null detection */ id == null) {
      error = KotshiUtils.appendNullableError(error, "id");
    }
    if (/* non-null detection */ type == null) {
      error = KotshiUtils.appendNullableError(error, "type");
    }
    // A missing count goes through the same helper as the string fields, so it appears in the same
    // message as, say, a missing id.
    if (!battleCount$set) {
      error = KotshiUtils.appendNullableError(error, "battleCount");
    }
    if (error != null) {
      throw new NullPointerException(error.toString());
    }
    // Arguments follow the constructor's order; opponents may be null here.
    BattleResponse result = new BattleResponse(
        id,
        type,
        battleCount,
        opponents
    );
    return result;
  }
}
