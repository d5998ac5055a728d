/*
 * Reads and writes a highscore opponent as a JSON object with nine properties. The owner and pet
 * objects are handed to adapters that Moshi resolves for those types. fromJson collects each known
 * property into a local and skips unknown ones. It then checks that every property arrived with a
 * non-null value, and throws one NullPointerException naming all the properties that did not.
 * toJson writes the same nine keys, so fromJson can read its output back.
 */
package com.beltavio.android.network.responses.battle;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiHighscoreResponse_OpponentJsonAdapter extends NamedJsonAdapter<HighscoreResponse.Opponent> {
  /**
   * Each key's position here is its case number in fromJson's switch, so adding or reordering keys
   * means renumbering the cases to match.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("_id", "_type", "owner", "owner_name", "pet_name", "pet", "won", "lost", "rank");

  private final JsonAdapter<HighscoreResponse.Opponent.OwnerInfo> adapter0;

  private final JsonAdapter<HighscoreResponse.Opponent.PetInfo> adapter1;

  /**
   * Both nested adapters are resolved once here and reused on every call, so the Moshi instance
   * must already know the owner and pet types when this adapter is built.
   */
  public KotshiHighscoreResponse_OpponentJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(HighscoreResponse.Opponent)");
    this.adapter0 = moshi.adapter(HighscoreResponse.Opponent.OwnerInfo.class);
    this.adapter1 = moshi.adapter(HighscoreResponse.Opponent.PetInfo.class);
  }

  @Override
  public void toJson(JsonWriter writer, HighscoreResponse.Opponent value) throws IOException {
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
    writer.endObject();
  }

  @Override
  public HighscoreResponse.Opponent fromJson(JsonReader reader) throws IOException {
    // A JSON null yields a null opponent instead of failing inside beginObject.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    String id_$0 = null;
    String type_$1 = null;
    HighscoreResponse.Opponent.OwnerInfo ownerInfo_$2 = null;
    String ownerName_$3 = null;
    String petName_$4 = null;
    HighscoreResponse.Opponent.PetInfo petInfo_$5 = null;
    // won, lost and rank are ints, where 0 is a legitimate value, so a separate flag records
    // whether the property was actually read.
    int won_$6 = 0;
    boolean won_$6_set = false;
    int lost_$7 = 0;
    boolean lost_$7_set = false;
    int rank_$8 = 0;
    boolean rank_$8_set = false;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
        // An explicit JSON null is consumed and leaves the local null, so it is reported exactly
        // like a missing _id.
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
        // The owner adapter may return null for a JSON null, and the check after the loop reports
        // that as ownerInfo.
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
        petInfo_$5 = adapter1.fromJson(reader);
        break;
        case 6:
        if (reader.peek() == JsonReader.Token.NULL) {
          reader.nextNull();
        } else {
          // nextInt throws when the number has a fraction or lies outside int range, for example
          // 2.5 or 3000000000.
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
          rank_$8 = reader.nextInt();
          rank_$8_set = true;
        }
        break;
        // selectName returns -1 without consuming an unrecognised name, so nextName must read it
        // before skipValue discards its value, including any nested object or array.
        default:
        reader.nextName();
        reader.skipValue();
      }
    }
    // Consuming the closing brace leaves the reader just past this object, which an enclosing
    // reader relies on to continue.
    reader.endObject();
    // Every missing property is appended before anything is thrown. For {"_id":"a","won":null},
    // one exception lists type, ownerInfo, ownerName, petName, petInfo, won, lost and rank.
    StringBuilder errors = null;
    errors = id_$0 == null ? KotshiUtils.appendNullableError(errors,"id") : errors;
    errors = type_$1 == null ? KotshiUtils.appendNullableError(errors,"type") : errors;
    errors = ownerInfo_$2 == null ? KotshiUtils.appendNullableError(errors,"ownerInfo") : errors;
    errors = ownerName_$3 == null ? KotshiUtils.appendNullableError(errors,"ownerName") : errors;
    errors = petName_$4 == null ? KotshiUtils.appendNullableError(errors,"petName") : errors;
    errors = petInfo_$5 == null ? KotshiUtils.appendNullableError(errors,"petInfo") : errors;
    errors = won_$6_set ? errors : KotshiUtils.appendNullableError(errors, "won");
    errors = lost_$7_set ? errors : KotshiUtils.appendNullableError(errors, "lost");
    errors = rank_$8_set ? errors : KotshiUtils.appendNullableError(errors, "rank");
    if (errors != null) {
      throw new NullPointerException(errors.toString());
    }
    return new HighscoreResponse.Opponent(id_$0,type_$1,ownerInfo_$2,ownerName_$3,petName_$4,petInfo_$5,won_$6,lost_$7,rank_$8);
  }
}
