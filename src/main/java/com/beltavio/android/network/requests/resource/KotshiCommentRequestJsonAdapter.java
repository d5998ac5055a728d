/*
 * Converts CommentRequest to and from a JSON object with message and language strings, both of
 * which are required on reading. Writing emits the two keys in that order. Reading accepts them in
 * any order, skips unknown keys, and collects both failures before throwing.
 */
package com.beltavio.android.network.requests.resource;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * Moshi adapter for CommentRequest; "message" and "language" are required.
 */
public final class KotshiCommentRequestJsonAdapter extends NamedJsonAdapter<CommentRequest> {
  /**
   * Indexes: 0 message, 1 language.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("message", "language");

  public KotshiCommentRequestJsonAdapter() {
    super("KotshiJsonAdapter(CommentRequest)");
  }

  @Override
  public void toJson(JsonWriter writer, CommentRequest value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("message");
    writer.value(value.getMessage());
    writer.name("language");
    writer.value(value.getLanguage());
    writer.endObject();
  }

  @Override
  public CommentRequest fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    String message = null;
    String language = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // If a key repeats, the later string overwrites the earlier one.
            message = reader.nextString();
          }
          break;
        }
        case 1: {
          if (reader.peek() == JsonReader.Token.NULL) {
            // A null language is consumed and ignored, so it is reported as missing after the
            // loop.
            reader.nextNull();
          } else {
            language = reader.nextString();
          }
          break;
        }
        // The unmatched name must be consumed with nextName before skipValue discards its value.
        case -1: {
          reader.nextName();
          reader.skipValue();
          break;
        }
      }
    }
    reader.endObject();
    // For {"message":"hi"} only language is missing, so the resulting message names just language.
    StringBuilder error = null;
    if (message == null) {
      error = KotshiUtils.appendNullableError(error, "message");
    }
    if (language == null) {
      error = KotshiUtils.appendNullableError(error, "language");
    }
    if (error != null) {
      throw new NullPointerException(error.toString());
    }
    return new CommentRequest(message, language);
  }
}
