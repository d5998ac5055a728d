/*
 * Converts the data block of a startup analytics request, an object whose four keys "application",
 * "carrier", "mobile" and "user" each hold a nested object. Each nested type is read and written
 * by an adapter taken from the Moshi instance once in the constructor, so that instance must be
 * able to build all four. All four are required when reading, and a nested adapter's own
 * exceptions pass straight through.
 */
package com.beltavio.android.network.requests.analytics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiAppStartupAnalyticsRequest_DataJsonAdapter extends NamedJsonAdapter<AppStartupAnalyticsRequest.Data> {

  private final static JsonReader.Options OPTIONS = JsonReader.Options.of("application","carrier","mobile","user");

  private final JsonAdapter<AppStartupAnalyticsRequest.Application> adapter0;
  private final JsonAdapter<AppStartupAnalyticsRequest.Carrier> adapter1;
  private final JsonAdapter<AppStartupAnalyticsRequest.Mobile> adapter2;
  private final JsonAdapter<AppStartupAnalyticsRequest.User> adapter3;

  /**
   * The adapters are resolved here so every call reuses them instead of looking them up per value.
   */
  public KotshiAppStartupAnalyticsRequest_DataJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(AppStartupAnalyticsRequest.Data)");
    this.adapter0 = moshi.adapter(AppStartupAnalyticsRequest.Application.class);
    this.adapter1 = moshi.adapter(AppStartupAnalyticsRequest.Carrier.class);
    this.adapter2 = moshi.adapter(AppStartupAnalyticsRequest.Mobile.class);
    this.adapter3 = moshi.adapter(AppStartupAnalyticsRequest.User.class);
  }

  @Override
  public void toJson(JsonWriter writer, AppStartupAnalyticsRequest.Data value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("application");
    // Nested values go through their adapters; the output key order is fixed as written here.
    adapter0.toJson(writer, value.getApplication());
    writer.name("carrier");
    adapter1.toJson(writer, value.getCarrier());
    writer.name("mobile");
    adapter2.toJson(writer, value.getMobile());
    writer.name("user");
    adapter3.toJson(writer, value.getUser());
    writer.endObject();
  }

  @Override
  public AppStartupAnalyticsRequest.Data fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    // No seen flags are needed: every slot holds an object, so null alone marks it absent.
    reader.beginObject();
    AppStartupAnalyticsRequest.Application field0 = null;
    AppStartupAnalyticsRequest.Carrier field1 = null;
    AppStartupAnalyticsRequest.Mobile field2 = null;
    AppStartupAnalyticsRequest.User field3 = null;

    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // A JSON null makes the nested adapter return null, which the checks below treat like a
          // missing key.
          field0 = adapter0.fromJson(reader);
          break;
        case 1:
          field1 = adapter1.fromJson(reader);
          break;
        case 2:
          field2 = adapter2.fromJson(reader);
          break;
        case 3:
          field3 = adapter3.fromJson(reader);
          break;
        default:
          // Names not in OPTIONS are not consumed by selectName, so this reads the name and skips
          // the whole value, nested objects included.
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    StringBuilder error = null;
    // Example: {"application":{...},"carrier":null} reports carrier, mobile and user together in
    // one NullPointerException.
    if (field0 == null) {
      error = KotshiUtils.appendNullableError(error, "application");
    }
    if (field1 == null) {
      error = KotshiUtils.appendNullableError(error, "carrier");
    }
    if (field2 == null) {
      error = KotshiUtils.appendNullableError(error, "mobile");
    }
    if (field3 == null) {
      error = KotshiUtils.appendNullableError(error, "user");
    }
    if (error != null) {
      throw new NullPointerException(error.toString());
    }
    return new AppStartupAnalyticsRequest.Data(field0,field1,field2,field3);
  }
}
