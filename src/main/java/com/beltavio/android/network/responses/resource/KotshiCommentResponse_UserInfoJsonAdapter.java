/*
 * Converts CommentResponse.UserInfo objects to and from JSON objects with the keys "_id", "_type"
 * and "_version". toJson writes all three keys in that order. fromJson reads keys in any order and
 * matches each against OPTIONS, where the position picks the local variable to fill. It skips keys
 * it does not know, then throws if any of the three strings is still unset. A JSON null at the top
 * level maps to a null result in both directions.
 */
package com.beltavio.android.network.responses.resource;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiCommentResponse_UserInfoJsonAdapter extends NamedJsonAdapter<CommentResponse.UserInfo> {
    /**
     * Each position here must match a case number in fromJson: 0 is "_id", 1 is "_type" and 2 is
     * "_version". Reordering these strings without also reordering the cases would put values in
     * the wrong fields.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("_id", "_type", "_version");

    public KotshiCommentResponse_UserInfoJsonAdapter() {
        super("KotshiJsonAdapter(CommentResponse.UserInfo)");
    }

    @Override
    public void toJson(JsonWriter writer, CommentResponse.UserInfo value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("_id").value(value.getId());
        writer.name("_type").value(value.getType());
        writer.name("_version").value(value.getVersion());
        writer.endObject();
    }

    @Override
    public CommentResponse.UserInfo fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        String id = null;
        String type = null;
        String version = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0: {
                    // A null value is consumed but leaves id unset, so "_id": null fails the check
                    // below just as a missing key does. For a duplicated key, a later null does
                    // not clear a value read earlier, while a later string replaces it.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    id = reader.nextString();
                    break;
                }
                case 1: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    type = reader.nextString();
                    break;
                }
                case 2: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    version = reader.nextString();
                    break;
                }
                // selectName returns -1 for a key not in OPTIONS and does not consume it, so the
                // name has to be read before its value can be skipped. This is how extra fields in
                // the response are ignored.
                default: {
                    reader.nextName();
                    reader.skipValue();
                }
            }
        }
        reader.endObject();
        // The builder stays null until the first missing field and then gathers every missing
        // name. If both "_type" and "_version" are absent, one exception reports both "type" and
        // "version".
        StringBuilder error = null;
        if (id == null) {
            error = KotshiUtils.appendNullableError(error, "id");
        }
        if (type == null) {
            error = KotshiUtils.appendNullableError(error, "type");
        }
        if (version == null) {
            error = KotshiUtils.appendNullableError(error, "version");
        }
        if (error != null) {
            throw new NullPointerException(error.toString());
        }
        return new CommentResponse.UserInfo(id, type, version);
    }
}
