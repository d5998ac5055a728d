/*
 * Maps LikeResponse to and from a JSON object that holds the boolean "user_liked" and the integer
 * "likes_total". Both fields are primitives, so fromJson tracks a separate Set flag for each
 * instead of testing for null. Once the object is closed, it throws a NullPointerException naming
 * every field that was missing or null. Unknown keys are skipped, and a top-level JSON null reads
 * and writes as null.
 */
package com.beltavio.android.network.responses.resource;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiLikeResponseJsonAdapter extends NamedJsonAdapter<LikeResponse> {
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("user_liked", "likes_total");

    public KotshiLikeResponseJsonAdapter() {
        super("KotshiJsonAdapter(LikeResponse)");
    }

    @Override
    public void toJson(JsonWriter writer, LikeResponse value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("user_liked").value(value.getHasUserLiked());
        writer.name("likes_total").value(value.getTotalLikes());
        writer.endObject();
    }

    @Override
    public LikeResponse fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        // The false and 0 starting values are never returned. Without the matching Set flag the
        // parse fails, so a response that lacks "likes_total" cannot be taken for zero likes.
        boolean hasUserLiked = false;
        boolean hasUserLikedSet = false;
        int totalLikes = 0;
        boolean totalLikesSet = false;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0: {
                    // An explicit null leaves the flag false, so "user_liked": null is reported
                    // exactly like a missing key.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    hasUserLiked = reader.nextBoolean();
                    hasUserLikedSet = true;
                    break;
                }
                case 1: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    // nextInt throws on values that are not whole numbers or do not fit in an int,
                    // such as 2.5 or 3000000000, instead of truncating them.
                    totalLikes = reader.nextInt();
                    totalLikesSet = true;
                    break;
                }
                // Unmatched names are left unread by selectName, so nextName must run before
                // skipValue discards the value.
                default: {
                    reader.nextName();
                    reader.skipValue();
                }
            }
        }
        reader.endObject();
        StringBuilder error = null;
        if (!hasUserLikedSet) {
            error = KotshiUtils.appendNullableError(error, "hasUserLiked");
        }
        if (!totalLikesSet) {
            error = KotshiUtils.appendNullableError(error, "totalLikes");
        }
        if (error != null) {
            throw new NullPointerException(error.toString());
        }
        return new LikeResponse(hasUserLiked, totalLikes);
    }
}
