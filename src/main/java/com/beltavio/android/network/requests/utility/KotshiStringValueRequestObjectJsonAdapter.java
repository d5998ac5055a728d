/*
 * Converts StringValueRequestObject to and from a JSON object with a single "value" key. toJson
 * writes the key unconditionally. fromJson reads it back and skips any other keys. It throws a
 * NullPointerException when no non-null string was found, so an object is built only when a value
 * is present.
 */
package com.beltavio.android.network.requests.utility;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiStringValueRequestObjectJsonAdapter extends NamedJsonAdapter<StringValueRequestObject> {
    /**
     * selectName matches the key against these options, and its index 0 is the case in fromJson,
     * so the order here must match the switch.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("value");

    public KotshiStringValueRequestObjectJsonAdapter() {
        super("KotshiJsonAdapter(StringValueRequestObject)");
    }

    @Override
    public void toJson(JsonWriter writer, StringValueRequestObject value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("value");
        writer.value(value.getValue());
        writer.endObject();
    }

    @Override
    public StringValueRequestObject fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        String valueV = null;
        while(reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0: {
                    // A JSON null is consumed but not stored, so it counts as missing; with
                    // {"value":"a","value":null} the earlier "a" survives.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        valueV = reader.nextString();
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
        if (valueV == null) {
            builder = KotshiUtils.appendNullableError(builder, "value");
        }
        if (builder != null) throw new NullPointerException(builder.toString());
        return new StringValueRequestObject(valueV);
    }
}
