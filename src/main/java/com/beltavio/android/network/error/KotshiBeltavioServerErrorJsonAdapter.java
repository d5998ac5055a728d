/*
 * Converts the server error type to and from JSON, and is the parser the network error class uses
 * on HTTP error bodies. fromJson reads keys in any order and skips unknown ones, then requires
 * both int codes and the message; every gap goes into one NullPointerException, which that class's
 * Response constructor catches and turns into error code 10000. The key "code" fills the
 * beltavioStatusCode property, so error text uses property names, not wire names.
 */
package com.beltavio.android.network.error;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * Moshi adapter for BeltavioServerError; the JSON key "code" maps to the beltavioStatusCode
 * property, so wire names and property names differ here.
 */
public final class KotshiBeltavioServerErrorJsonAdapter extends NamedJsonAdapter<BeltavioServerError> {

  /**
   * Indexes 0 to 3 of these keys are the case labels in fromJson, so reordering them changes which
   * local each key fills.
   */
  private final static JsonReader.Options OPTIONS = JsonReader.Options.of("code","statusCode","message","data");

  public KotshiBeltavioServerErrorJsonAdapter() {
    super("KotshiJsonAdapter(BeltavioServerError)");
  }

  @Override
  public void toJson(JsonWriter writer, BeltavioServerError value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("code");
    writer.value(value.getBeltavioStatusCode());
    writer.name("statusCode");
    writer.value(value.getStatusCode());
    writer.name("message");
    writer.value(value.getMessage());
    writer.name("data");
    writer.value(value.getData());
    writer.endObject();
  }

  @Override
  public BeltavioServerError fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    // Ints start at 0, so these flags are the only way to tell an absent code from a real 0.
    boolean seenField0 = false;
    boolean seenField1 = false;
    reader.beginObject();
    int field0 = 0;
    int field1 = 0;
    String field2 = null;
    String field3 = null;

    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // An explicit null is consumed but leaves the flag false, so "code":null is reported
          // just like a missing key.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            field0 = reader.nextInt();
            seenField0 = true;
          }
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            field1 = reader.nextInt();
            seenField1 = true;
          }
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            field2 = reader.nextString();
          }
          break;
        case 3:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            field3 = reader.nextString();
          }
          break;
        default:
          // selectName returns -1 without consuming an unmatched name, so the name is read here
          // before its value is skipped.
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    StringBuilder error = null;
    // Example: {"statusCode":401,"message":"x"} has no "code", so only beltavioStatusCode is named
    // and the exception is thrown; "data" is never checked and may stay null.
    if (!seenField0) {
      error = KotshiUtils.appendNullableError(error, "beltavioStatusCode");
    }
    if (!seenField1) {
      error = KotshiUtils.appendNullableError(error, "statusCode");
    }
    if (field2 == null) {
      error = KotshiUtils.appendNullableError(error, "message");
    }
    if (error != null) {
      throw new NullPointerException(error.toString());
    }
    return new BeltavioServerError(field0,field1,field2,field3);
  }
}
