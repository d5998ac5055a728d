/*
 * Reads and writes WorldRankResponse as a JSON object with an integer "worldwide" rank and an
 * optional integer "country" rank. "worldwide" is a required primitive tracked by a Set flag, so a
 * missing or null value ends in a NullPointerException. "country" is boxed and stays null when it
 * is absent or null. Other keys are skipped, and a top-level JSON null maps to null.
 */
package com.beltavio.android.network.responses.score;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiWorldRankResponseJsonAdapter extends NamedJsonAdapter<WorldRankResponse> {
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("worldwide", "country");

    public KotshiWorldRankResponseJsonAdapter() {
        super("KotshiJsonAdapter(WorldRankResponse)");
    }

    @Override
    public void toJson(JsonWriter writer, WorldRankResponse value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("worldwide").value(value.getWorldwide());
        writer.name("country").value(value.getCountry());
        writer.endObject();
    }

    @Override
    public WorldRankResponse fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        // The 0 starting value is never returned on its own, because the worldwideSet check
        // rejects the object unless a real integer was read.
        int worldwide = 0;
        boolean worldwideSet = false;
        // Boxed so that an absent or null "country" reaches the constructor as null rather than 0.
        // No check below applies to it.
        Integer country = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    worldwide = reader.nextInt();
                    worldwideSet = true;
                    break;
                }
                case 1: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    // The int from nextInt is autoboxed into country, and non-integer input makes
                    // nextInt throw.
                    country = reader.nextInt();
                    break;
                }
                // Unmatched names are not consumed by selectName, so they are read and their
                // values skipped here.
                default: {
                    reader.nextName();
                    reader.skipValue();
                }
            }
        }
        reader.endObject();
        StringBuilder error = null;
        // Only "worldwide" is required. {"country":12} throws an exception naming "worldwide",
        // while {"worldwide":5} gives a response whose country is null.
        if (!worldwideSet) {
            error = KotshiUtils.appendNullableError(error, "worldwide");
        }
        if (error != null) {
            throw new NullPointerException(error.toString());
        }
        return new WorldRankResponse(worldwide, country);
    }
}
