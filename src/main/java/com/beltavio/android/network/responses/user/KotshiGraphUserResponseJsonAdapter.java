/*
 * Converts a user JSON object to and from GraphUserResponse. Writing emits seven snake_case keys,
 * and reading matches keys by their position in a fixed name table. Reading fills one local per
 * property and skips unknown keys. It then checks the required properties, so the object is built
 * only after the whole JSON object has been consumed. The nested details object is handed off in
 * both directions to a Details adapter that Moshi supplies at construction.
 */
package com.beltavio.android.network.responses.user;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiGraphUserResponseJsonAdapter extends NamedJsonAdapter<GraphUserResponse> {

    /**
     * The position of each key here is its case number in fromJson, so reordering or inserting a
     * key means renumbering the switch to match.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
            "_id",
            "email",
            "profile_picture_id",
            "details",
            "terms_accepted_at",
            "privacy_policy_accepted_at",
            "is_newsletter_subscribed"
    );

    /**
     * Resolved once in the constructor and reused for every call, so the Moshi lookup is not
     * repeated for each user.
     */
    private final JsonAdapter<GraphUserResponse.Details> adapter0;

    public KotshiGraphUserResponseJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(GraphUserResponse)");
        this.adapter0 = moshi.adapter(GraphUserResponse.Details.class);
    }

    /**
     * Writes all seven keys in table order, with details written by the same delegate that
     * fromJson uses for reading.
     */
    public void toJson(JsonWriter writer, GraphUserResponse value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            writer.beginObject();
            writer.name("_id");
            writer.value(value.getId());
            writer.name("email");
            writer.value(value.getEmail());
            writer.name("profile_picture_id");
            writer.value(value.getProfilePictureId());
            writer.name("details");
            this.adapter0.toJson(writer, value.getDetails());
            writer.name("terms_accepted_at");
            writer.value(value.getTermsAcceptedAt());
            writer.name("privacy_policy_accepted_at");
            writer.value(value.getPrivacyPolicyAcceptedAt());
            writer.name("is_newsletter_subscribed");
            writer.value(value.isNewsletterSubscribed());
            writer.endObject();
        }
    }

    /**
     * Returns null for a JSON null. Otherwise it reads every key, then throws a
     * NullPointerException if id, email or details is missing, naming every missing property in
     * one message.
     */
    public GraphUserResponse fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }

        GraphUserResponse result;
        // Stays null until the first required property is found missing, so whether it is non-null
        // alone decides whether to throw.
        StringBuilder errors = null;
        String id = null;
        String email = null;
        String profilePictureId = null;
        GraphUserResponse.Details details = null;
        Long termsAcceptedAt = null;
        Long privacyPolicyAcceptedAt = null;
        Boolean isNewsletterSubscribed = null;

        reader.beginObject();

        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    // An explicit null and an absent key end the same way: the local stays null. A
                    // later null does not clear an earlier value, so {"_id":"a","_id":null} still
                    // yields "a", while {"_id":"a","_id":"b"} yields "b".
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    id = reader.nextString();
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    email = reader.nextString();
                    break;
                case 2:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    profilePictureId = reader.nextString();
                    break;
                case 3:
                    // No null check here: the delegate reads a JSON null itself, and the null it
                    // returns is caught by the required check below.
                    details = adapter0.fromJson(reader);
                    break;
                case 4:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    termsAcceptedAt = reader.nextLong();
                    break;
                case 5:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    privacyPolicyAcceptedAt = reader.nextLong();
                    break;
                case 6:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    isNewsletterSubscribed = reader.nextBoolean();
                    break;
                case -1:
                    // selectName leaves an unmatched name unread, so it must be consumed before
                    // its value, nested objects included, can be skipped.
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }

        reader.endObject();

        // Messages use the Java property names, so a missing "_id" key is reported as id. Example:
        // an object holding only email yields errors naming id and details.
        if (id == null) {
            errors = KotshiUtils.appendNullableError(errors, "id");
        }

        if (email == null) {
            errors = KotshiUtils.appendNullableError(errors, "email");
        }

        if (details == null) {
            errors = KotshiUtils.appendNullableError(errors, "details");
        }

        if (errors != null) {
            throw new NullPointerException(errors.toString());
        } else {
            // profilePictureId, both timestamps and the newsletter flag are passed as read,
            // possibly null, since none of them is checked above.
            result = new GraphUserResponse(id, email, profilePictureId, details, termsAcceptedAt, privacyPolicyAcceptedAt,
                    isNewsletterSubscribed);
        }

        return result;
    }
}
