/*
 * Maps ScoreResponse to and from a JSON object of seven keys that mix required and optional
 * fields. "_id", "name", "rank" and "score" must be present and non-null. "profile_picture_id",
 * "breed_id" and "breed_mixed" may be absent or null and then stay null. The reference fields are
 * checked for null, while the primitives rank and score use Set flags because 0 is a valid value
 * for them. toJson writes all seven keys in OPTIONS order.
 */
package com.beltavio.android.network.responses.score;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiScoreResponseJsonAdapter extends NamedJsonAdapter<ScoreResponse> {
    /**
     * Positions 0 to 6 match the cases in fromJson: 0 is "_id", 3 is "breed_id", 4 is
     * "breed_mixed", 5 is "rank" and 6 is "score".
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("_id", "profile_picture_id", "name", "breed_id", "breed_mixed", "rank", "score");

    public KotshiScoreResponseJsonAdapter() {
        super("KotshiJsonAdapter(ScoreResponse)");
    }

    @Override
    public void toJson(JsonWriter writer, ScoreResponse value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("_id").value(value.getId());
        writer.name("profile_picture_id").value(value.getProfilePictureId());
        writer.name("name").value(value.getName());
        writer.name("breed_id").value(value.getBreedId());
        writer.name("breed_mixed").value(value.getBreedMixed());
        writer.name("rank").value(value.getRank());
        writer.name("score").value(value.getScore());
        writer.endObject();
    }

    @Override
    public ScoreResponse fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        String id = null;
        String profilePictureId = null;
        String name = null;
        String breedId = null;
        // Boxed so that a missing or null "breed_mixed" can be told apart from false and passed to
        // the constructor as null.
        Boolean breedMixed = null;
        int rank = 0;
        boolean rankSet = false;
        float score = 0.0F;
        boolean scoreSet = false;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    id = reader.nextString();
                    break;
                }
                case 1: {
                    // profile_picture_id is optional and has no check below, so a null here simply
                    // leaves profilePictureId null.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    profilePictureId = reader.nextString();
                    break;
                }
                case 2: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    name = reader.nextString();
                    break;
                }
                case 3: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    breedId = reader.nextString();
                    break;
                }
                case 4: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    breedMixed = reader.nextBoolean();
                    break;
                }
                case 5: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    // nextInt throws if the rank is not a whole number that fits in an int.
                    rank = reader.nextInt();
                    rankSet = true;
                    break;
                }
                case 6: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    // JsonReader offers nextDouble but no float reader, so the score is read
                    // through KotshiUtils.nextFloat.
                    score = KotshiUtils.nextFloat(reader);
                    scoreSet = true;
                    break;
                }
                default: {
                    reader.nextName();
                    reader.skipValue();
                }
            }
        }
        reader.endObject();
        // Only the four required fields are checked. {"_id":"x","name":"Rex","rank":3} throws an
        // exception naming only "score", while a missing "breed_id" is accepted.
        StringBuilder error = null;
        if (id == null) {
            error = KotshiUtils.appendNullableError(error, "id");
        }
        if (name == null) {
            error = KotshiUtils.appendNullableError(error, "name");
        }
        if (!rankSet) {
            error = KotshiUtils.appendNullableError(error, "rank");
        }
        if (!scoreSet) {
            error = KotshiUtils.appendNullableError(error, "score");
        }
        if (error != null) {
            throw new NullPointerException(error.toString());
        }
        // The optional values go in as read, and may be null.
        return new ScoreResponse(id, profilePictureId, name, breedId, breedMixed, rank, score);
    }
}
