/*
 * Converts SendPushTokenWithAccountRequest to and from a JSON object with the keys _id,
 * push_token, language and mobile_id. toJson writes all four keys in a fixed order, taking each
 * value from the matching getter. fromJson reads the keys in any order into local variables,
 * ignores keys it does not know, and then builds the request through its constructor. userId and
 * pushToken are required when reading, while language and mobileId may be absent or null.
 */
package com.beltavio.android.network.requests.authentication;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

@SuppressWarnings("unused")
public final class KotshiSendPushTokenWithAccountRequestJsonAdapter extends NamedJsonAdapter<SendPushTokenWithAccountRequest> {
  /**
   * The key order fixes the indexes that selectName returns: 0 is _id, 1 is push_token, 2 is
   * language and 3 is mobile_id. The switch cases in fromJson depend on these indexes, so a new
   * key must be appended at the end and given a matching case.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("_id", "push_token", "language", "mobile_id");

  public KotshiSendPushTokenWithAccountRequestJsonAdapter() {
    // The string passed up is the display name that NamedJsonAdapter keeps for this adapter.
    super("KotshiJsonAdapter(SendPushTokenWithAccountRequest)");
  }

  @Override public void toJson(JsonWriter writer, SendPushTokenWithAccountRequest value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("_id");
    writer.value(value.getUserId());
    writer.name("push_token");
    writer.value(value.getPushToken());
    writer.name("language");
    writer.value(value.getLanguage());
    writer.name("mobile_id");
    writer.value(value.getMobileId());
    writer.endObject();
  }

  @Override public SendPushTokenWithAccountRequest fromJson(JsonReader reader) throws IOException {
    // A JSON null in place of the whole object gives null rather than an error, because nextNull
    // consumes the token and returns null.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    String userId = null;
    String pushToken = null;
    String language = null;
    String mobileId = null;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // An explicit null is consumed but not stored, so it is treated like a missing key. If a
          // key appears twice, the later value overwrites the earlier one.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            userId = reader.nextString();
          }
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            pushToken = reader.nextString();
          }
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            language = reader.nextString();
          }
          break;
        case 3:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            mobileId = reader.nextString();
          }
          break;
        // selectName returns -1 without consuming an unknown name, so nextName has to consume it
        // before skipValue discards its value. Without that step, the reader would still be
        // positioned on the name.
        case -1:
          reader.nextName();
          reader.skipValue();
      }
    }
    reader.endObject();

    // Missing required fields are all collected before anything is thrown, so input that lacks
    // both _id and push_token reports userId and pushToken in a single NullPointerException
    // message.
    StringBuilder missingError = null;
    if (userId == null) {
      missingError = KotshiUtils.appendNullableError(missingError, "userId");
    }
    if (pushToken == null) {
      missingError = KotshiUtils.appendNullableError(missingError, "pushToken");
    }
    if (missingError != null) {
      throw new NullPointerException(missingError.toString());
    }

    return new SendPushTokenWithAccountRequest(
            userId,
            pushToken,
            language,
            mobileId
    );
  }
}
