/*
 * Converts the first-and-last-name object to and from GraphUserResponse.Details. It reads every
 * key into a local first and validates afterwards: unknown keys are skipped, and both names are
 * required once the object is closed. It needs no Moshi instance because both properties are plain
 * strings.
 */
package com.beltavio.android.network.responses.user;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiGraphUserResponse_DetailsJsonAdapter extends NamedJsonAdapter<GraphUserResponse.Details> {

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
            "first_name",
            "last_name"
    );


    public KotshiGraphUserResponse_DetailsJsonAdapter() {
        super("KotshiJsonAdapter(GraphUserResponse.Details)");
    }

    public void toJson(JsonWriter writer, GraphUserResponse.Details value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            writer.beginObject();
            writer.name("first_name");
            writer.value(value.getFirstName());
            writer.name("last_name");
            writer.value(value.getLastName());
            writer.endObject();
        }
    }

    /**
     * Returns null for a JSON null, so a caller that needs a Details object must reject that null
     * itself.
     */
    public GraphUserResponse.Details fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }

        GraphUserResponse.Details result;
        StringBuilder errors = null;
        String firstName = null;
        String lastName = null;

        reader.beginObject();

        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    // An explicit null leaves firstName null, which the check below treats the
                    // same as a missing key.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    firstName = reader.nextString();
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    lastName = reader.nextString();
                    break;
                case -1:
                    // The unmatched name must be consumed before skipValue can drop its value.
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }

        reader.endObject();

        // Both names are checked before throwing, so {"first_name":null} reports firstName and
        // lastName in one message rather than stopping at the first.
        if (firstName == null) {
            errors = KotshiUtils.appendNullableError(errors, "firstName");
        }
        if (lastName == null) {
            errors = KotshiUtils.appendNullableError(errors, "lastName");
        }

        if (errors != null) {
            throw new NullPointerException(errors.toString());
        } else {
            result = new GraphUserResponse.Details(firstName, lastName);
        }

        return result;
    }
}
