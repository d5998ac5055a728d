/*
 * Reads and writes PetResponse.Details as a JSON object with a single name key; fromJson skips
 * unknown keys and throws a NullPointerException when name is absent or null.
 */
package com.beltavio.android.network.responses.pet;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiPetResponse_DetailsJsonAdapter extends NamedJsonAdapter<PetResponse.Details> {
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("name");

  public KotshiPetResponse_DetailsJsonAdapter() {
    super("KotshiJsonAdapter(PetResponse.Details)");
  }

  @Override
  public void toJson(JsonWriter writer, PetResponse.Details value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("name");
    writer.value(value.getName());
    writer.endObject();
  }

  @Override
  public PetResponse.Details fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }

    String name = null;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // A JSON null is consumed without assigning, so {"name":null} fails the check below
          // exactly as a missing key does.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            name = reader.nextString();
          }
          break;

        // An unmatched name is not consumed by selectName, so it is read here and its value
        // skipped to reach the next key.
        case -1:
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    StringBuilder error = null;
    // First check of the chain, so it starts the message from a null builder.
    if (name == null) error = KotshiUtils.appendNullableError(null, "name");
    if (error != null) throw new NullPointerException(error.toString());
    return new PetResponse.Details(name);
  }
}
