/*
 * Converts a TokenResponse to and from a JSON object with access_token, expires_at and user_id.
 * fromJson reads the three keys in any order and ignores any others. It throws a
 * NullPointerException naming every missing key before construction, so a TokenResponse built here
 * always has a token, an expiry and a user id.
 */
package com.beltavio.android.network.responses.authentication;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiTokenResponseJsonAdapter extends NamedJsonAdapter<TokenResponse> {
    /**
     * Case numbers in fromJson are the indexes here: 0 is access_token, 1 is expires_at and 2 is
     * user_id.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("access_token", "expires_at", "user_id");

    public KotshiTokenResponseJsonAdapter() {
        super("KotshiJsonAdapter(TokenResponse)");
    }

    @Override
    public void toJson(JsonWriter writer, TokenResponse value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("access_token");
        writer.value(value.getToken());
        writer.name("expires_at");
        writer.value(value.getExpiresAt());
        writer.name("user_id");
        writer.value(value.getUserId());
        writer.endObject();
    }

    @Override
    public TokenResponse fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        String token = null;
        // expires_at is a primitive double with a separate flag because 0 is a readable value; an
        // expiry of 0 passes, while an absent or null one fails.
        double expiresAt = 0;
        boolean hasExpiresAt = false;
        String userId = null;
        while(reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        token = reader.nextString();
                    }
                    break;
                }
                case 1: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        // nextDouble also parses a numeric string, so a quoted "1.5E9" and a bare
                        // 1.5E9 give the same value; a non-numeric string throws instead.
                        expiresAt = reader.nextDouble();
                        hasExpiresAt = true;
                    }
                    break;
                }
                case 2: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        userId = reader.nextString();
                    }
                    break;
                }
                case -1: {
                    reader.nextName();
                    reader.skipValue();
                    continue;
                }
            }
        }
        reader.endObject();
        StringBuilder builder = null;
        if (token == null) {
            // The message uses the property name "token", not the JSON key "access_token".
            builder = KotshiUtils.appendNullableError(builder, "token");
        }
        if (!hasExpiresAt) {
            builder = KotshiUtils.appendNullableError(builder, "expiresAt");
        }
        if (userId == null) {
            builder = KotshiUtils.appendNullableError(builder, "userId");
        }
        // With both access_token and user_id absent, the builder holds token and userId, and one
        // exception reports them together.
        if (builder != null) throw new NullPointerException(builder.toString());
        return new TokenResponse(token, expiresAt, userId);
    }
}
