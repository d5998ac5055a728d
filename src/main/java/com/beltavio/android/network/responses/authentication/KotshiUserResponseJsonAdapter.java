/*
 * Converts a UserResponse to and from a JSON object. Scalar keys are read directly, and the role
 * list and the details and settings objects are delegated to adapters obtained from Moshi.
 * fromJson consumes keys in any order and skips unknown ones. Afterwards it throws one
 * NullPointerException listing every missing required field; activatedAt and profilePictureId are
 * the only fields allowed to stay null. toJson writes all ten keys in a fixed order and routes the
 * three nested values through the same delegates that read them.
 */
package com.beltavio.android.network.responses.authentication;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiUserResponseJsonAdapter extends NamedJsonAdapter<UserResponse> {
    /**
     * Positions match the switch in fromJson: 7 is "role", 8 is "details" and 9 is "settings"; the
     * singular JSON key "role" fills the roles list.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("_id", "_version", "_type", "email", "activated_at", "profile_picture_id", "membership_type", "role", "details", "settings");
    /**
     * Delegates are looked up once when this adapter is built and reused on every call, so the
     * Moshi instance passed in must already be able to supply adapters for UserResponse.Details
     * and UserResponse.Settings.
     */
    private final JsonAdapter<List<String>> rolesAdapter;
    private final JsonAdapter<UserResponse.Details> detailsAdapter;
    private final JsonAdapter<UserResponse.Settings> settingsAdapter;

    public KotshiUserResponseJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(UserResponse)");
        this.rolesAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class));
        this.detailsAdapter = moshi.adapter(UserResponse.Details.class);
        this.settingsAdapter = moshi.adapter(UserResponse.Settings.class);
    }

    @Override
    public void toJson(JsonWriter writer, UserResponse value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("_id");
        writer.value(value.getRemoteId());
        writer.name("_version");
        writer.value(value.getVersion());
        writer.name("_type");
        writer.value(value.getType());
        writer.name("email");
        writer.value(value.getEmail());
        writer.name("activated_at");
        writer.value(value.getActivatedAt());
        writer.name("profile_picture_id");
        writer.value(value.getProfilePictureId());
        writer.name("membership_type");
        writer.value(value.getMembershipType());
        writer.name("role");
        this.rolesAdapter.toJson(writer, value.getRoles());
        writer.name("details");
        // The nested objects are written by their own adapters, so their JSON shape is whatever
        // those adapters produce.
        this.detailsAdapter.toJson(writer, value.getDetails());
        writer.name("settings");
        this.settingsAdapter.toJson(writer, value.getSettings());
        writer.endObject();
    }

    @Override
    public UserResponse fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        String remoteId = null;
        String version = null;
        String type = null;
        String email = null;
        // Boxed Long, so activated_at can be absent or null and still reach the constructor as
        // null; it is never checked after the loop.
        Long activatedAt = null;
        String profilePictureId = null;
        String membershipType = null;
        List<String> roles = null;
        UserResponse.Details details = null;
        UserResponse.Settings settings = null;
        while(reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0: {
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
                        email = reader.nextString();
                    }
                    break;
                }
                case 4: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        // nextLong throws JsonDataException for a value that is not an exact long,
                        // such as 1.5, instead of truncating it.
                        activatedAt = reader.nextLong();
                    }
                    break;
                }
                case 5: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        profilePictureId = reader.nextString();
                    }
                    break;
                }
                case 6: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        membershipType = reader.nextString();
                    }
                    break;
                }
                case 7: {
                    // Delegate calls skip the null peek; a missing "role" key leaves roles null,
                    // and it is reported after the loop.
                    roles = this.rolesAdapter.fromJson(reader);
                    break;
                }
                case 8: {
                    details = this.detailsAdapter.fromJson(reader);
                    break;
                }
                case 9: {
                    settings = this.settingsAdapter.fromJson(reader);
                    break;
                }
                case -1: {
                    // On -1 selectName leaves the name unread, so nextName consumes it and
                    // skipValue drops the whole value, nested objects included.
                    reader.nextName();
                    reader.skipValue();
                    continue;
                }
            }
        }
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
        if (email == null) {
            builder = KotshiUtils.appendNullableError(builder, "email");
        }
        // profilePictureId and activatedAt are left out of these checks, so only they may be null
        // in the result.
        if (membershipType == null) {
            builder = KotshiUtils.appendNullableError(builder, "membershipType");
        }
        if (roles == null) {
            builder = KotshiUtils.appendNullableError(builder, "roles");
        }
        if (details == null) {
            builder = KotshiUtils.appendNullableError(builder, "details");
        }
        if (settings == null) {
            builder = KotshiUtils.appendNullableError(builder, "settings");
        }
        // A body missing email and settings produces a single exception naming email and settings;
        // nothing is built unless every check passes.
        if (builder != null) throw new NullPointerException(builder.toString());
        return new UserResponse(remoteId, version, type, email, activatedAt, profilePictureId, membershipType, roles, details, settings);
    }
}
