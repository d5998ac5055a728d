/*
 * Converts ScreenVisitedRequests.Mobile to and from a JSON object holding five string properties:
 * mobile_id, machine, model, system_name and system_version. toJson emits them in that order.
 * fromJson reads them in any order through the OPTIONS index and skips unknown keys. It then
 * checks all five together, so one NullPointerException names every missing property. Positions in
 * OPTIONS must stay aligned with the case labels 0 to 4 in fromJson.
 */
package com.beltavio.android.network.requests.generic.post;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

@SuppressWarnings("ALL")
public final class KotshiScreenVisitedRequests_MobileJsonAdapter extends NamedJsonAdapter<ScreenVisitedRequests.Mobile> {
  /**
   * These snake-case keys map to camelCase properties, and the names passed to appendNullableError
   * are the property names, not these keys.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("mobile_id", "machine", "model", "system_name", "system_version");

  public KotshiScreenVisitedRequests_MobileJsonAdapter() {
    super("KotshiJsonAdapter(ScreenVisitedRequests.Mobile)");
  }

  @Override
  public void toJson(JsonWriter writer, ScreenVisitedRequests.Mobile value) throws IOException {
    // A null Mobile becomes JSON null rather than an empty object.
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();

    writer.name("mobile_id");
    writer.value(value.getMobileId());

    writer.name("machine");
    writer.value(value.getMachine());

    writer.name("model");
    writer.value(value.getModel());

    writer.name("system_name");
    writer.value(value.getSystemName());

    writer.name("system_version");
    writer.value(value.getSystemVersion());

    writer.endObject();
  }

  @Override
  public ScreenVisitedRequests.Mobile fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    StringBuilder errorBuilder = null;
    String mobileId = null;
    String machine = null;
    String model = null;
    String systemName = null;
    String systemVersion = null;
    // hasNext turns false at the closing brace, so the loop ends exactly at the end of this object
    // and endObject below consumes that brace.
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // An explicit null must still be consumed with nextNull. Otherwise the reader would stay
          // on the value and the next selectName would not find a name.
          if (reader.peek() != JsonReader.Token.NULL) {
            mobileId = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 1:
          if (reader.peek() != JsonReader.Token.NULL) {
            machine = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 2:
          if (reader.peek() != JsonReader.Token.NULL) {
            model = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 3:
          if (reader.peek() != JsonReader.Token.NULL) {
            systemName = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 4:
          if (reader.peek() != JsonReader.Token.NULL) {
            systemVersion = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        // An unknown key, such as one named locale, is read and its value discarded, so payloads
        // with extra keys still parse.
        case -1:
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // Each check appends instead of throwing, so input missing both model and system_name reports
    // both names in a single message.
    if (mobileId == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "mobileId");
    }
    if (machine == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "machine");
    }
    if (model == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "model");
    }
    if (systemName == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "systemName");
    }
    if (systemVersion == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "systemVersion");
    }
    if (errorBuilder != null) {
      throw new NullPointerException(errorBuilder.toString());
    }
    return new ScreenVisitedRequests.Mobile(
        mobileId,
        machine,
        model,
        systemName,
        systemVersion
    );
  }
}
