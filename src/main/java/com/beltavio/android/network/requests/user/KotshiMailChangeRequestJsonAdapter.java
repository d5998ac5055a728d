/*
 * Converts MailChangeRequest to and from a JSON object holding only email, which is required when
 * reading.
 */
package com.beltavio.android.network.requests.user;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiMailChangeRequestJsonAdapter extends NamedJsonAdapter<MailChangeRequest> {
  /**
   * Single name, matched as case 0 below.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("email");

  public KotshiMailChangeRequestJsonAdapter() {
    super("KotshiJsonAdapter(MailChangeRequest)");
  }

  @Override public void toJson(JsonWriter writer, MailChangeRequest value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("email");
    writer.value(value.getEmail());
    writer.endObject();
  }

  @Override public MailChangeRequest fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    StringBuilder error = null;
    String email = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          if (reader.peek() != JsonReader.Token.NULL) {
            // A JSON null is consumed without assignment, leaving email null so the check below
            // reports it.
            email = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        // An unknown key is consumed with nextName and its value is skipped, since selectName
        // leaves it unread.
        case -1: {
          reader.nextName();
          reader.skipValue();
          break;
        }
      }
    }
    reader.endObject();
    // Only null is checked, so an empty string passes. A missing or null email throws a
    // NullPointerException naming email.
    if (email == null) {
      error = KotshiUtils.appendNullableError(null, "email");
    }
    if (error != null) {
      throw new NullPointerException(error.toString());
    }
    return new MailChangeRequest(email);
  }
}
