/*
 * Converts ScreenVisitedRequests.Application to and from a JSON object with the keys client_id,
 * identifier and version, using Moshi's streaming reader and writer. toJson writes all three keys
 * in that fixed order. fromJson accepts the keys in any order, ignores other keys and requires
 * each of the three to end up non-null. The OPTIONS table and the case numbers in fromJson share
 * one order, so adding or reordering a key means changing both.
 */
package com.beltavio.android.network.requests.generic.post;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

@SuppressWarnings("ALL")
public final class KotshiScreenVisitedRequests_ApplicationJsonAdapter extends NamedJsonAdapter<ScreenVisitedRequests.Application> {
  /**
   * Positions 0, 1 and 2 in this table are the values selectName returns and the case labels in
   * fromJson.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("client_id", "identifier", "version");

  public KotshiScreenVisitedRequests_ApplicationJsonAdapter() {
    super("KotshiJsonAdapter(ScreenVisitedRequests.Application)");
  }

  @Override
  public void toJson(JsonWriter writer, ScreenVisitedRequests.Application value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();

    writer.name("client_id");
    writer.value(value.getClientId());

    writer.name("identifier");
    writer.value(value.getIdentifier());

    writer.name("version");
    writer.value(value.getVersion());

    writer.endObject();
  }

  @Override
  public ScreenVisitedRequests.Application fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      // A JSON null where the whole object should be yields a null Application instead of an
      // error.
      return reader.nextNull();
    }
    reader.beginObject();
    StringBuilder errorBuilder = null;
    String clientId = null;
    String identifier = null;
    String version = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() != JsonReader.Token.NULL) {
            clientId = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 1:
          if (reader.peek() != JsonReader.Token.NULL) {
            identifier = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 2:
          if (reader.peek() != JsonReader.Token.NULL) {
            version = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        // selectName returns -1 for a key not in OPTIONS without consuming it, so the name is read
        // and its value skipped before the loop goes on.
        case -1:
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // An absent key and a key given as JSON null both leave the local null. For
    // {"client_id":"a","identifier":null,"version":"1","extra":5}, extra is skipped, only
    // identifier is reported, and the constructor is never reached.
    if (clientId == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "clientId");
    }
    if (identifier == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "identifier");
    }
    if (version == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "version");
    }
    if (errorBuilder != null) {
      throw new NullPointerException(errorBuilder.toString());
    }
    return new ScreenVisitedRequests.Application(
        clientId,
        identifier,
        version
    );
  }
}
