/*
 * Converts HighscoreResponse to and from a JSON object that holds two opponent lists, "top" and
 * "owned". One List<HighscoreResponse.Opponent> adapter from Moshi serves both keys in both
 * directions. When reading, only "top" must end up non-null; "owned" may be absent.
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
public final class KotshiHighscoreResponseJsonAdapter extends NamedJsonAdapter<HighscoreResponse> {
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
      "top",
      "owned"
  );

  /**
   * One instance is shared by both keys because they hold the same element type; construction
   * fails if Moshi cannot supply it.
   */
  private final JsonAdapter<List<HighscoreResponse.Opponent>> opponentListAdapter;

  public KotshiHighscoreResponseJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(HighscoreResponse)");
    opponentListAdapter = moshi.adapter(Types.newParameterizedType(List.class, HighscoreResponse.Opponent.class));
  }

  @Override public void toJson(JsonWriter writer, HighscoreResponse value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }

    writer.beginObject();
    writer.name("top");
    opponentListAdapter.toJson(writer, value.getTop());
    writer.name("owned");
    opponentListAdapter.toJson(writer, value.getOwned());
    writer.endObject();
  }

  @Override public HighscoreResponse fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }

    List<HighscoreResponse.Opponent> top = null;
    List<HighscoreResponse.Opponent> owned = null;
    StringBuilder error = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // There is no null peek, so a JSON null goes to the list adapter; a null result leaves
          // top unset and fails the check below.
          top = opponentListAdapter.fromJson(reader);
          break;
        case 1:
          // owned is never checked, so a missing or null "owned" reaches the constructor as null.
          owned = opponentListAdapter.fromJson(reader);
          break;
        default:
          // Unknown keys are consumed and skipped, so extra server fields do not stop parsing.
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();
    // Only top is required; {"owned": []} throws a NullPointerException naming top.
    if (/* non-null detection */ top == null) {
      error = KotshiUtils.appendNullableError(error, "top");
    }
    if (error != null) {
      throw new NullPointerException(error.toString());
    }
    HighscoreResponse result = new HighscoreResponse(
        top,
        owned
    );
    return result;
  }
}
