/*
 * Converts a one-property JSON object to and from EmailValidationResponse, mapping the "success"
 * key onto the isValid property in both directions.
 */
package com.beltavio.android.network.responses.utility;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiEmailValidationResponseJsonAdapter
        extends NamedJsonAdapter<EmailValidationResponse> {

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
            "success"
    );

    public KotshiEmailValidationResponseJsonAdapter() {
        super("KotshiJsonAdapter(EmailValidationResponse)");
    }

    public void toJson(JsonWriter writer, EmailValidationResponse value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            writer.beginObject();
            writer.name("success");
            writer.value(value.isValid());
            writer.endObject();
        }
    }

    public EmailValidationResponse fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }

        EmailValidationResponse result;
        StringBuilder errors = null;
        // false is a legitimate value, so isValidIsSet, not the default, tells a read false apart
        // from an absent or null key.
        boolean isValid = false;
        boolean isValidIsSet = false;

        reader.beginObject();

        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    // Example: {"success":false} yields a response with isValid false, while {} or
                    // {"success":null} throws a NullPointerException naming isValid.
                    isValid = reader.nextBoolean();
                    isValidIsSet = true;
                    break;
                case -1:
                    // Unknown keys are consumed and skipped, so extra fields in the object don't
                    // break parsing.
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }

        reader.endObject();

        if (!isValidIsSet) {
            errors = KotshiUtils.appendNullableError(errors, "isValid");
        }

        if (errors != null) {
            throw new NullPointerException(errors.toString());
        } else {
            result = new EmailValidationResponse(isValid);
        }

        return result;
    }
}
