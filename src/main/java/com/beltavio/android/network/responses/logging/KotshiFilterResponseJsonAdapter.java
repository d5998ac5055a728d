/*
 * Converts a FilterResponse to and from a JSON object with two string properties, level and
 * filter. fromJson matches keys through OPTIONS and discards unknown ones. Once the whole object
 * has been read, it throws if either property is absent or null.
 */
package com.beltavio.android.network.responses.logging;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiFilterResponseJsonAdapter extends NamedJsonAdapter<FilterResponse> {
  /**
   * Index 0 is level and index 1 is filter in the switch in fromJson.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("level", "filter");

  public KotshiFilterResponseJsonAdapter() {
    super("KotshiJsonAdapter(FilterResponse)");
  }

  @Override
  public void toJson(JsonWriter writer, FilterResponse value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("level");
    writer.value(value.getLevel());

    writer.name("filter");
    writer.value(value.getFilter());

    writer.endObject();
  }

  @Override
  public FilterResponse fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    String level = null;
    String filter = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // Consuming the null keeps the reader in step; level stays null and is reported as
          // missing after the loop.
          if (reader.peek() == JsonReader.Token.NULL) { reader.nextNull(); break; }
          level = reader.nextString();
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) { reader.nextNull(); break; }
          filter = reader.nextString();
          break;
        case -1:
          // An unmatched name is left unread by selectName, so it and its value are both consumed
          // here before the next key.
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // Missing names are collected so that one NullPointerException covers both properties; {}
    // reports level and filter together, while {"level":"x","filter":null} reports only filter.
    StringBuilder missing = null;
    if (level == null) {
      missing = KotshiUtils.appendNullableError(missing, "level");
    }
    if (filter == null) {
      missing = KotshiUtils.appendNullableError(missing, "filter");
    }
    if (missing != null) {
      throw new NullPointerException(missing.toString());
    }
    return new FilterResponse(level, filter);
  }
}
