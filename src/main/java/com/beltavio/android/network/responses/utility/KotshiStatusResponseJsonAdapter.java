/*
 * Converts a status JSON object to and from StatusResponse, which holds a list of strings under
 * "apps" and a string-to-string map under "messages". Both values are handed to collection
 * adapters that Moshi builds once in the constructor from parameterized types. Reading requires
 * both to be present before the response is built.
 */
package com.beltavio.android.network.responses.utility;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiStatusResponseJsonAdapter extends NamedJsonAdapter<StatusResponse> {

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
            "apps",
            "messages"
    );

    private final JsonAdapter<ArrayList<String>> adapter0;

    private final JsonAdapter<HashMap<String, String>> adapter1;

    public KotshiStatusResponseJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(StatusResponse)");
        // The parameterized types ask Moshi for adapters of ArrayList<String> and HashMap<String,
        // String>; element and entry conversion happens inside those adapters.
        this.adapter0 = moshi.adapter(Types.newParameterizedType(ArrayList.class, String.class));
        this.adapter1 =
                moshi.adapter(Types.newParameterizedType(HashMap.class, String.class, String.class));
    }

    public void toJson(JsonWriter writer, StatusResponse value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            writer.beginObject();
            writer.name("apps");
            this.adapter0.toJson(writer, value.getApps());
            writer.name("messages");
            this.adapter1.toJson(writer, value.getMessages());
            writer.endObject();
        }
    }

    public StatusResponse fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }

        StatusResponse result;
        StringBuilder errors = null;
        ArrayList<String> apps = null;
        HashMap<String, String> messages = null;

        reader.beginObject();

        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0:
                    // The collection adapters read a JSON null themselves, so a null here leaves
                    // apps or messages null, which the checks below report. An empty array or
                    // object is not null and passes.
                    apps = this.adapter0.fromJson(reader);
                    break;
                case 1:
                    messages = this.adapter1.fromJson(reader);
                    break;
                case -1:
                    reader.nextName();
                    // An unmatched name stays unread after selectName, so it is consumed first and
                    // its whole value is then skipped.
                    reader.skipValue();
                    break;
            }
        }

        reader.endObject();

        if (apps == null) {
            errors = KotshiUtils.appendNullableError(errors, "apps");
        }

        if (messages == null) {
            errors = KotshiUtils.appendNullableError(errors, "messages");
        }

        // The message names both collections when both are missing; for example, {} yields errors
        // for apps and messages.
        if (errors != null) {
            throw new NullPointerException(errors.toString());
        } else {
            result = new StatusResponse(apps, messages);
        }

        return result;
    }
}
