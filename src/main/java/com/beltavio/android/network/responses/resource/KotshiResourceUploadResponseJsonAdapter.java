/*
 * Converts ResourceUploadResponse objects to and from JSON with five string keys: "_id", "_type",
 * "_version", "upload_url" and "request_url". toJson writes them in that order. fromJson reads
 * keys in any order and uses each key's position in OPTIONS to choose the local to fill. It skips
 * keys it does not know and builds the response only once all five strings are non-null. Missing
 * or null fields are gathered into one NullPointerException instead of being reported one at a
 * time.
 */
package com.beltavio.android.network.responses.resource;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiResourceUploadResponseJsonAdapter extends NamedJsonAdapter<ResourceUploadResponse> {
    /**
     * A key's position here equals its case number in fromJson, for example 3 for "upload_url" and
     * 4 for "request_url".
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("_id", "_type", "_version", "upload_url", "request_url");

    public KotshiResourceUploadResponseJsonAdapter() {
        super("KotshiJsonAdapter(ResourceUploadResponse)");
    }

    @Override
    public void toJson(JsonWriter writer, ResourceUploadResponse value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("_id").value(value.getId());
        writer.name("_type").value(value.getType());
        writer.name("_version").value(value.getVersion());
        writer.name("upload_url").value(value.getUploadUrl());
        writer.name("request_url").value(value.getRequestUrl());
        writer.endObject();
    }

    @Override
    public ResourceUploadResponse fromJson(JsonReader reader) throws IOException {
        // A top-level null is consumed and returned as a null response, not treated as an object
        // with all five fields missing.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        String id = null;
        String type = null;
        String version = null;
        String uploadUrl = null;
        String requestUrl = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0: {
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
                case 3: {
                    // As with the other keys, "upload_url": null is consumed and leaves uploadUrl
                    // unset, so it is later reported as missing.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    uploadUrl = reader.nextString();
                    break;
                }
                case 4: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    requestUrl = reader.nextString();
                    break;
                }
                // selectName does not consume an unknown name, so it is read here before its value
                // is skipped.
                default: {
                    reader.nextName();
                    reader.skipValue();
                }
            }
        }
        reader.endObject();
        // Example: {"_id":"a","_type":"t","_version":"1"} leaves uploadUrl and requestUrl null, so
        // a single exception names both "uploadUrl" and "requestUrl".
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
        if (uploadUrl == null) {
            error = KotshiUtils.appendNullableError(error, "uploadUrl");
        }
        if (requestUrl == null) {
            error = KotshiUtils.appendNullableError(error, "requestUrl");
        }
        if (error != null) {
            throw new NullPointerException(error.toString());
        }
        // Arguments follow the same order as OPTIONS, and all five are non-null at this point.
        return new ResourceUploadResponse(id, type, version, uploadUrl, requestUrl);
    }
}
