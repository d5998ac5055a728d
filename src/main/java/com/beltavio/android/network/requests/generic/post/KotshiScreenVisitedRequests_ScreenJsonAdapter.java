/*
 * Converts ScreenVisitedRequests.Screen to and from a one-key JSON object of the form {"name":
 * ...}. When reading, other keys are skipped, and a name that is absent or JSON null makes
 * fromJson throw a NullPointerException naming name.
 */
package com.beltavio.android.network.requests.generic.post;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

@SuppressWarnings("ALL")
public final class KotshiScreenVisitedRequests_ScreenJsonAdapter extends NamedJsonAdapter<ScreenVisitedRequests.Screen> {
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("name");

  public KotshiScreenVisitedRequests_ScreenJsonAdapter() {
    super("KotshiJsonAdapter(ScreenVisitedRequests.Screen)");
  }

  @Override
  public void toJson(JsonWriter writer, ScreenVisitedRequests.Screen value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();

    writer.name("name");
    writer.value(value.getName());

    writer.endObject();
  }

  @Override
  public ScreenVisitedRequests.Screen fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      // Only a null in place of the whole object is accepted, and it becomes a null Screen.
      return reader.nextNull();
    }
    reader.beginObject();
    StringBuilder errorBuilder = null;
    String name = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() != JsonReader.Token.NULL) {
            name = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        // For {"name":"home","id":7}, the key id gets -1 here and its value 7 is skipped, leaving
        // name as "home".
        case -1:
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // Reached after the closing brace, so the error is raised only once the whole object has been
    // read.
    if (name == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "name");
    }
    if (errorBuilder != null) {
      throw new NullPointerException(errorBuilder.toString());
    }
    return new ScreenVisitedRequests.Screen(
        name
    );
  }
}
