/*
 * Converts a location JSON object to and from GeolocationResponse, which holds longitude, latitude
 * and a time-zone string. Reading collects each key into a local, skips unknown keys and then
 * requires all three. The two coordinates are tracked with presence flags because their primitive
 * locals start at 0.
 */
package com.beltavio.android.network.responses.utility;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiGeolocationResponseJsonAdapter extends NamedJsonAdapter<GeolocationResponse> {

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
            "longitude",
            "latitude",
            "time_zone"
    );

    public KotshiGeolocationResponseJsonAdapter() {
        super("KotshiJsonAdapter(GeolocationResponse)");
    }

    public void toJson(JsonWriter writer, GeolocationResponse value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            writer.beginObject();
            writer.name("longitude");
            writer.value(value.getLongitude());
            writer.name("latitude");
            writer.value(value.getLatitude());
            writer.name("time_zone");
            writer.value(value.getTimeZone());
            writer.endObject();
        }
    }

    public GeolocationResponse fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }

        GeolocationResponse result;
        StringBuilder errors = null;
        // 0.0 is a real coordinate, so the IsSet flags, not the values, decide whether longitude
        // and latitude were supplied.
        double longitude = 0D;
        boolean longitudeIsSet = false;
        double latitude = 0D;
        boolean latitudeIsSet = false;
        String timeZone = null;

        reader.beginObject();

        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    } else {
                        // Only a non-null number sets the flag. A JSON null leaves it false, so
                        // {"longitude":null} is reported missing just as if the key were absent.
                        longitude = reader.nextDouble();
                        longitudeIsSet = true;
                    }
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    } else {
                        latitude = reader.nextDouble();
                        latitudeIsSet = true;
                    }
                    break;
                case 2:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    timeZone = reader.nextString();
                    break;
                case -1:
                    // Consumes an unmatched name before skipping its value, because selectName
                    // leaves it unread.
                    reader.nextName();
                    reader.skipValue();
                    break;
            }
        }

        reader.endObject();

        // Checks run in this order and each adds to the same message. Example: input with only
        // longitude throws one NullPointerException naming latitude, then timeZone.
        if (!longitudeIsSet) {
            errors = KotshiUtils.appendNullableError(errors, "longitude");
        }

        if (!latitudeIsSet) {
            errors = KotshiUtils.appendNullableError(errors, "latitude");
        }

        if (timeZone == null) {
            errors = KotshiUtils.appendNullableError(errors, "timeZone");
        }

        if (errors != null) {
            throw new NullPointerException(errors.toString());
        } else {
            result = new GeolocationResponse(longitude, latitude, timeZone);
        }

        return result;
    }
}
