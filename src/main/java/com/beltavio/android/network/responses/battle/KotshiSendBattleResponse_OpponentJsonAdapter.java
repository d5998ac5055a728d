/*
 * Reads and writes one opponent of a sent battle as an eleven-property JSON object, handing the
 * owner and pet objects to adapters that Moshi resolves. rank is nullable, and petName and petInfo
 * are not checked, so these three may reach the constructor as null. id, type, ownerInfo,
 * ownerName, won, lost, battleWon and battleLost are required. toJson writes all eleven keys under
 * the same names that fromJson accepts.
 */
package com.beltavio.android.network.responses.battle;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiSendBattleResponse_OpponentJsonAdapter extends NamedJsonAdapter<SendBattleResponse.Opponent> {
  /**
   * Case numbers in fromJson are positions in this list, from 0 for _id to 10 for battle_lost.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("_id", "_type", "owner", "owner_name", "pet_name", "pet", "won", "lost", "rank", "battle_won", "battle_lost");

  private final JsonAdapter<SendBattleResponse.Opponent.OwnerInfo> adapter0;

  private final JsonAdapter<SendBattleResponse.Opponent.PetInfo> adapter1;

  /**
   * The nested adapters are resolved once per instance and shared by every call.
   */
  public KotshiSendBattleResponse_OpponentJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(SendBattleResponse.Opponent)");
    this.adapter0 = moshi.adapter(SendBattleResponse.Opponent.OwnerInfo.class);
    this.adapter1 = moshi.adapter(SendBattleResponse.Opponent.PetInfo.class);
  }

  @Override
  public void toJson(JsonWriter writer, SendBattleResponse.Opponent value) throws IOException {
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
    adapter0.toJson(writer, value.getOwnerInfo());
    writer.name("owner_name");
    writer.value(value.getOwnerName());
    writer.name("pet_name");
    writer.value(value.getPetName());
    writer.name("pet");
    adapter1.toJson(writer, value.getPetInfo());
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

  @Override
  public SendBattleResponse.Opponent fromJson(JsonReader reader) throws IOException {
    // A JSON null yields null instead of an error from beginObject.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    String id_$0 = null;
    String type_$1 = null;
    SendBattleResponse.Opponent.OwnerInfo ownerInfo_$2 = null;
    String ownerName_$3 = null;
    String petName_$4 = null;
    SendBattleResponse.Opponent.PetInfo petInfo_$5 = null;
    int won_$6 = 0;
    boolean won_$6_set = false;
    int lost_$7 = 0;
    boolean lost_$7_set = false;
    // rank is an Integer rather than an int with a flag, so an absent or null rank stays null and
    // is never reported.
    Integer rank_$8 = null;
    int battleWon_$9 = 0;
    boolean battleWon_$9_set = false;
    int battleLost_$10 = 0;
    boolean battleLost_$10_set = false;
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
          type_$1 = reader.nextString();
        }
        break;
        case 2:
        // If the owner adapter returns null, the check below reports it as ownerInfo.
        ownerInfo_$2 = adapter0.fromJson(reader);
        break;
        case 3:
        if (reader.peek() == JsonReader.Token.NULL) {
          reader.nextNull();
        } else {
          ownerName_$3 = reader.nextString();
        }
        break;
        case 4:
        if (reader.peek() == JsonReader.Token.NULL) {
          reader.nextNull();
        } else {
          petName_$4 = reader.nextString();
        }
        break;
        case 5:
        // petInfo may stay null, because none of the checks after the loop covers it.
        petInfo_$5 = adapter1.fromJson(reader);
        break;
        case 6:
        if (reader.peek() == JsonReader.Token.NULL) {
          reader.nextNull();
        } else {
          // won and lost reject fractions and values beyond int range through nextInt.
          won_$6 = reader.nextInt();
          won_$6_set = true;
        }
        break;
        case 7:
        if (reader.peek() == JsonReader.Token.NULL) {
          reader.nextNull();
        } else {
          lost_$7 = reader.nextInt();
          lost_$7_set = true;
        }
        break;
        case 8:
        if (reader.peek() == JsonReader.Token.NULL) {
          reader.nextNull();
        } else {
          // "rank":7 stores a boxed 7, while "rank":null leaves null and the object still builds.
          rank_$8 = reader.nextInt();
        }
        break;
        case 9:
        if (reader.peek() == JsonReader.Token.NULL) {
          reader.nextNull();
        } else {
          // battle_won and battle_lost need explicit integers; a null leaves the flag false and
          // fails the check.
          battleWon_$9 = reader.nextInt();
          battleWon_$9_set = true;
        }
        break;
        case 10:
        if (reader.peek() == JsonReader.Token.NULL) {
          reader.nextNull();
        } else {
          battleLost_$10 = reader.nextInt();
          battleLost_$10_set = true;
        }
        break;
        default:
        // An unrecognised name stays unconsumed after selectName, so it is read with nextName
        // before skipValue drops its value.
        reader.nextName();
        reader.skipValue();
      }
    }
    // Consuming the closing brace positions the reader correctly for whatever encloses this
    // opponent, such as the next array element.
    reader.endObject();
    // For example, input with valid _id, _type, owner, owner_name, won, lost and battle_won passes
    // every check except battleLost, so the exception names only that property.
    StringBuilder errors = null;
    errors = id_$0 == null ? KotshiUtils.appendNullableError(errors,"id") : errors;
    errors = type_$1 == null ? KotshiUtils.appendNullableError(errors,"type") : errors;
    errors = ownerInfo_$2 == null ? KotshiUtils.appendNullableError(errors,"ownerInfo") : errors;
    errors = ownerName_$3 == null ? KotshiUtils.appendNullableError(errors,"ownerName") : errors;
    errors = won_$6_set ? errors : KotshiUtils.appendNullableError(errors, "won");
    errors = lost_$7_set ? errors : KotshiUtils.appendNullableError(errors, "lost");
    errors = battleWon_$9_set ? errors : KotshiUtils.appendNullableError(errors, "battleWon");
    errors = battleLost_$10_set ? errors : KotshiUtils.appendNullableError(errors, "battleLost");
    if (errors != null) {
      throw new NullPointerException(errors.toString());
    }
    return new SendBattleResponse.Opponent(id_$0,type_$1,ownerInfo_$2,ownerName_$3,petName_$4,petInfo_$5,won_$6,lost_$7,rank_$8,battleWon_$9,battleLost_$10);
  }
}
