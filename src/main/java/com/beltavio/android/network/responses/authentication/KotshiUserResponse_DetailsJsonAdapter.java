/*
 * Converts a UserResponse.Details to and from a flat JSON object of seven keys, such as first_name
 * and birthday. fromJson reads each recognised key into a local and skips unknown keys. It then
 * requires the id, version, type and both names, throwing one NullPointerException that names all
 * that are missing; birthday and gender may be absent. It needs no Moshi instance because every
 * value is a string or a number.
 */
package com.beltavio.android.network.responses.authentication;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiUserResponse_DetailsJsonAdapter extends NamedJsonAdapter<UserResponse.Details> {
    /**
     * The index of each name is its case in fromJson; "birthday" is 5 and "gender" is 6, so
     * inserting a name means renumbering the later cases.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("_id", "_version", "_type", "first_name", "last_name", "birthday", "gender");

    public KotshiUserResponse_DetailsJsonAdapter() {
        super("KotshiJsonAdapter(UserResponse.Details)");
    }

    @Override
    public void toJson(JsonWriter writer, UserResponse.Details value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("_id");
        // The value written under "_id" is read back as remoteId, so error messages use remoteId
        // rather than the JSON key.
        writer.value(value.getRemoteId());
        writer.name("_version");
        writer.value(value.getVersion());
        writer.name("_type");
        writer.value(value.getType());
        writer.name("first_name");
        writer.value(value.getFirstName());
        writer.name("last_name");
        writer.value(value.getLastName());
        writer.name("birthday");
        writer.value(value.getBirthday());
        writer.name("gender");
        writer.value(value.getGender());
        writer.endObject();
    }

    @Override
    public UserResponse.Details fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        String remoteId = null;
        String version = null;
        String type = null;
        String firstName = null;
        String lastName = null;
        // Boxed Long so a missing birthday stays null; nextLong below throws JsonDataException for
        // a fractional number rather than rounding it.
        Long birthday = null;
        String gender = null;
        while(reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0: {
                    // A JSON null is consumed without storing anything, so "_id": null counts as
                    // missing, and a null under a repeated key keeps the earlier value.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        remoteId = reader.nextString();
                    }
                    break;
                }
                case 1: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        version = reader.nextString();
                    }
                    break;
                }
                case 2: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        type = reader.nextString();
                    }
                    break;
                }
                case 3: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        firstName = reader.nextString();
                    }
                    break;
                }
                case 4: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        lastName = reader.nextString();
                    }
                    break;
                }
                case 5: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        birthday = reader.nextLong();
                    }
                    break;
                }
                case 6: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        gender = reader.nextString();
                    }
                    break;
                }
                case -1: {
                    // Reads the unmatched name, then skips its value, nested structure included,
                    // so the next hasNext sees the following key.
                    reader.nextName();
                    reader.skipValue();
                    continue;
                }
            }
        }
        // endObject runs before validation, so the closing brace is consumed even when the check
        // below throws.
        reader.endObject();
        StringBuilder builder = null;
        if (remoteId == null) {
            builder = KotshiUtils.appendNullableError(builder, "remoteId");
        }
        if (version == null) {
            builder = KotshiUtils.appendNullableError(builder, "version");
        }
        if (type == null) {
            builder = KotshiUtils.appendNullableError(builder, "type");
        }
        // Only null counts as missing here; any string that was read, of any length, passes.
        if (firstName == null) {
            builder = KotshiUtils.appendNullableError(builder, "firstName");
        }
        if (lastName == null) {
            builder = KotshiUtils.appendNullableError(builder, "lastName");
        }
        // With only _id and last_name present, the message names version, type and firstName
        // together.
        if (builder != null) throw new NullPointerException(builder.toString());
        return new UserResponse.Details(remoteId, version, type, firstName, lastName, birthday, gender);
    }
}
