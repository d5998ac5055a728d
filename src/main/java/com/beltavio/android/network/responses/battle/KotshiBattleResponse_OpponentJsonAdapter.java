/*
 * Converts BattleResponse.Opponent to and from a JSON object of eleven keys. The nested "owner"
 * and "pet" objects go through OwnerInfo and PetInfo adapters that the constructor gets from
 * Moshi; every other key is read directly as a string or an int. fromJson collects keys in any
 * order into locals. It then requires id, type, ownerInfo, ownerName and the four counts won,
 * lost, battleWon and battleLost, and throws one NullPointerException that names each one absent.
 * petName, petInfo and rank may stay null.
 */
package com.beltavio.android.network.responses.battle;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

@SuppressWarnings("ALL")
public final class KotshiBattleResponse_OpponentJsonAdapter extends NamedJsonAdapter<BattleResponse.Opponent> {
  /**
   * Each name's index is its case label below, from 0 for "_id" to 10 for "battle_lost". The JSON
   * keys are snake case while the locals are camel case, so "battle_won" feeds battleWon and
   * "owner" feeds ownerInfo.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
      "_id",
      "_type",
      "owner",
      "owner_name",
      "pet_name",
      "pet",
      "won",
      "lost",
      "rank",
      "battle_won",
      "battle_lost"
  );

  /**
   * Both delegates are resolved once from Moshi; construction fails if either nested type has no
   * adapter available.
   */
  private final JsonAdapter<BattleResponse.Opponent.OwnerInfo> ownerInfoAdapter;
  private final JsonAdapter<BattleResponse.Opponent.PetInfo> petInfoAdapter;

  public KotshiBattleResponse_OpponentJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(BattleResponse.Opponent)");
    ownerInfoAdapter = moshi.adapter(BattleResponse.Opponent.OwnerInfo.class);
    petInfoAdapter = moshi.adapter(BattleResponse.Opponent.PetInfo.class);
  }

  @Override public void toJson(JsonWriter writer, BattleResponse.Opponent value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }

    writer.beginObject();
    writer.name("_id");
    writer.value(value.getId());
    writer.name("_type");
    writer.value(value.getType());
    writer.name("owner");
    // The nested objects are written by their delegates, so their shape follows those adapters,
    // not this class.
    ownerInfoAdapter.toJson(writer, value.getOwnerInfo());
    writer.name("owner_name");
    writer.value(value.getOwnerName());
    writer.name("pet_name");
    writer.value(value.getPetName());
    writer.name("pet");
    petInfoAdapter.toJson(writer, value.getPetInfo());
    writer.name("won");
    writer.value(value.getWon());
    writer.name("lost");
    writer.value(value.getLost());
    writer.name("rank");
    writer.value(value.getRank());
    writer.name("battle_won");
    writer.value(value.getBattleWon());
    writer.name("battle_lost");
    writer.value(value.getBattleLost());
    writer.endObject();
  }

  @Override public BattleResponse.Opponent fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }

    String id = null;
    String type = null;
    com.beltavio.android.network.responses.battle.BattleResponse.Opponent.OwnerInfo ownerInfo = null;
    String ownerName = null;
    String petName = null;
    BattleResponse.Opponent.PetInfo petInfo = null;
    // Each primitive count pairs with a $set flag because the int local starts at 0, and without
    // the flag a missing key could not be told from a sent 0.
    boolean won$set = false;
    int won = 0;
    boolean lost$set = false;
    int lost = 0;
    // rank is a boxed Integer with no flag: null simply means absent, and it reaches the
    // constructor as null.
    Integer rank = null;
    boolean battleWon$set = false;
    int battleWon = 0;
    boolean battleLost$set = false;
    int battleLost = 0;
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
          // The delegate consumes the whole nested value, so this case needs no null peek; if it
          // returns null, the ownerInfo check below fails.
          ownerInfo = ownerInfoAdapter.fromJson(reader);
          break;
        case 3:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            ownerName = reader.nextString();
          }
          break;
        case 4:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            petName = reader.nextString();
          }
          break;
        case 5:
          // Same delegation for "pet", but petInfo is never checked afterwards, so a missing or
          // null pet reaches the constructor as null.
          petInfo = petInfoAdapter.fromJson(reader);
          break;
        case 6:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            won = reader.nextInt();
            won$set = true;
          }
          break;
        case 7:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            lost = reader.nextInt();
            lost$set = true;
          }
          break;
        case 8:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // The int read here is boxed into the Integer local.
            rank = reader.nextInt();
          }
          break;
        case 9:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            battleWon = reader.nextInt();
            battleWon$set = true;
          }
          break;
        case 10:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            battleLost = reader.nextInt();
            battleLost$set = true;
          }
          break;
        // An unmatched name is not consumed by selectName, so it is read here and its value
        // skipped, which lets the server add keys without breaking parsing.
        default:
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // The checks run in a fixed order, which fixes the order of names in the message; an object
    // lacking "owner" and "lost" reports ownerInfo before lost.
    if (/* non-null detection */ id == null) {
      error = KotshiUtils.appendNullableError(error, "id");
    }
    if (/* non-null detection */ type == null) {
      error = KotshiUtils.appendNullableError(error, "type");
    }
    if (/* non-null detection */ ownerInfo == null) {
      error = KotshiUtils.appendNullableError(error, "ownerInfo");
    }
    if (/* non-null detection */ ownerName == null) {
      error = KotshiUtils.appendNullableError(error, "ownerName");
    }
    if (!won$set) {
      error = KotshiUtils.appendNullableError(error, "won");
    }
    if (!lost$set) {
      error = KotshiUtils.appendNullableError(error, "lost");
    }
    if (!battleWon$set) {
      error = KotshiUtils.appendNullableError(error, "battleWon");
    }
    if (!battleLost$set) {
      error = KotshiUtils.appendNullableError(error, "battleLost");
    }
    if (error != null) {
      throw new NullPointerException(error.toString());
    }
    // The argument order must match the constructor's eleven parameters; petName, petInfo and rank
    // may be null.
    BattleResponse.Opponent result = new BattleResponse.Opponent(
        id,
        type,
        ownerInfo,
        ownerName,
        petName,
        petInfo,
        won,
        lost,
        rank,
        battleWon,
        battleLost
    );
    return result;
  }
}
