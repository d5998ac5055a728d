/*
 * Converts the client-update JSON object to and from ClientUpdateResponse: client id, app version,
 * release date, and minimum OS and app versions. Reading collects each property into a local and
 * skips unknown keys. It then requires all five before calling the constructor. The numeric
 * release date needs its own presence flag because its local is a primitive.
 */
package com.beltavio.android.network.responses.utility;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiClientUpdateResponseJsonAdapter extends NamedJsonAdapter<ClientUpdateResponse> {

    /**
     * The index order here must match the switch cases in fromJson.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
            "client_id",
            "app_version",
            "release_date",
            "min_os_version",
            "min_app_version"
    );

    public KotshiClientUpdateResponseJsonAdapter() {
        super("KotshiJsonAdapter(ClientUpdateResponse)");
    }

    public void toJson(JsonWriter writer, ClientUpdateResponse value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            writer.beginObject();
            writer.name("client_id");
            writer.value(value.getClientId());
            writer.name("app_version");
            writer.value(value.getAppVersion());
            writer.name("release_date");
            writer.value(value.getReleaseDate());
            writer.name("min_os_version");
            writer.value(value.getMinOsVersion());
            writer.name("min_app_version");
            writer.value(value.getMinAppVersion());
            writer.endObject();
        }
    }

    public ClientUpdateResponse fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }

        ClientUpdateResponse result;
        StringBuilder errors = null;
        String clientId = null;
        String appVersion = null;
        // A primitive double can't hold null, so 0 cannot mean "missing"; releaseDateIsSet records
        // whether a value was actually read.
        double releaseDate = 0D;
        boolean releaseDateIsSet = false;
        String minOsVersion = null;
        String minAppVersion = null;

        reader.beginObject();

        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    clientId = reader.nextString();
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    appVersion = reader.nextString();
                    break;
                case 2:
                    // Example: "release_date":0 sets the flag and passes the check with 0.0.
                    // "release_date":null, or no key at all, leaves the flag false and is reported
                    // as missing.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    } else {
                        releaseDate = reader.nextDouble();
                        releaseDateIsSet = true;
                    }
                    break;
                case 3:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    minOsVersion = reader.nextString();
                    break;
                case 4:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    minAppVersion = reader.nextString();
                    break;
                case -1:
                    // Skips keys outside OPTIONS. selectName does not consume an unmatched name,
                    // so nextName must come first.
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }

        reader.endObject();

        // Every property is checked before any exception is thrown. One NullPointerException lists
        // all missing names in this check order, using Java property names such as releaseDate
        // rather than release_date.
        if (clientId == null) {
            errors = KotshiUtils.appendNullableError(errors, "clientId");
        }

        if (appVersion == null) {
            errors = KotshiUtils.appendNullableError(errors, "appVersion");
        }

        if (!releaseDateIsSet) {
            errors = KotshiUtils.appendNullableError(errors, "releaseDate");
        }

        if (minOsVersion == null) {
            errors = KotshiUtils.appendNullableError(errors, "minOsVersion");
        }

        if (minAppVersion == null) {
            errors = KotshiUtils.appendNullableError(errors, "minAppVersion");
        }

        if (errors != null) {
            throw new NullPointerException(errors.toString());
        } else {
            // Reached only when all four strings are non-null and the release date was read.
            result = new ClientUpdateResponse(clientId, appVersion, releaseDate, minOsVersion, minAppVersion);
        }

        return result;
    }
}
