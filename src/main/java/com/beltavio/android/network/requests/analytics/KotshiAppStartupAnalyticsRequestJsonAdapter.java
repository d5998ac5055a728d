/*
 * Converts an app-startup analytics request made of a "mobile_id" string and a nested "data"
 * object. The nested object goes through an adapter taken once from the Moshi instance in the
 * constructor, so that instance must be able to build an adapter for the Data type. Both
 * properties are required when reading.
 */
package com.beltavio.android.network.requests.analytics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiAppStartupAnalyticsRequestJsonAdapter extends NamedJsonAdapter<AppStartupAnalyticsRequest> {

  private final static JsonReader.Options OPTIONS = JsonReader.Options.of("mobile_id","data");

  private final JsonAdapter<AppStartupAnalyticsRequest.Data> adapter0;

  public KotshiAppStartupAnalyticsRequestJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(AppStartupAnalyticsRequest)");
    // Resolved once here and reused on every call, for both writing and reading "data".
    this.adapter0 = moshi.adapter(AppStartupAnalyticsRequest.Data.class);
  }

  @Override
  public void toJson(JsonWriter writer, AppStartupAnalyticsRequest value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("mobile_id");
    writer.value(value.getMobileId());
    writer.name("data");
    // The nested value is written through adapter0, so its JSON shape is whatever that adapter
    // emits.
    adapter0.toJson(writer, value.getData());
    writer.endObject();
  }

  @Override
  public AppStartupAnalyticsRequest fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    boolean seenField0 = false;
    reader.beginObject();
    String field0 = null;
    AppStartupAnalyticsRequest.Data field1 = null;

    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            field0 = reader.nextString();
            seenField0 = true;
          }
          break;
        case 1:
          // No null check here: the nested adapter returns null for a JSON null, and the check
          // below then reports data as missing. Exceptions the nested adapter throws for its own
          // missing fields pass straight out of this method.
          field1 = adapter0.fromJson(reader);
          break;
        default:
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    StringBuilder error = null;
    if (!seenField0) {
      error = KotshiUtils.appendNullableError(error, "mobileId");
    }
    // An absent "data" key also leaves field1 null and is reported the same way.
    if (field1 == null) {
      error = KotshiUtils.appendNullableError(error, "data");
    }
    if (error != null) {
      throw new NullPointerException(error.toString());
    }
    return new AppStartupAnalyticsRequest(field0,field1);
  }
}
