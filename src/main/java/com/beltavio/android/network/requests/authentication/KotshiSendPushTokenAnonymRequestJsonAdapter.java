/*
 * Maps SendPushTokenAnonymRequest to and from JSON with mobile_id, push_token and language string
 * keys. fromJson reads the keys in any order and skips unknown ones. Once the object ends, it
 * requires mobileId and pushToken and lets language stay null.
 */
package com.beltavio.android.network.requests.authentication;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiSendPushTokenAnonymRequestJsonAdapter extends NamedJsonAdapter<SendPushTokenAnonymRequest> {
  /**
   * Indexes 0 to 2 here select the switch cases in fromJson, so the order must stay in step with
   * them.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
    "mobile_id",
    "push_token",
    "language");

  public KotshiSendPushTokenAnonymRequestJsonAdapter() {
    super("KotshiJsonAdapter(SendPushTokenAnonymRequest)");
  }

  @Override public void toJson(JsonWriter writer, SendPushTokenAnonymRequest sendPushTokenAnonymRequest) throws IOException {
    if (sendPushTokenAnonymRequest == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("mobile_id");
    writer.value(sendPushTokenAnonymRequest.getMobileId());
    writer.name("push_token");
    writer.value(sendPushTokenAnonymRequest.getPushToken());
    writer.name("language");
    writer.value(sendPushTokenAnonymRequest.getLanguage());
    writer.endObject();
  }

  @Override public SendPushTokenAnonymRequest fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }

    reader.beginObject();
    StringBuilder builder = null;
    String mobileId = null;
    String pushToken = null;
    String language = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          // A JSON null is consumed and the local keeps its previous value, so a later null for
          // the same key does not erase an earlier string.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.<SendPushTokenAnonymRequest>nextNull();
          } else {
            mobileId = reader.nextString();
          }
          break;
        }

        case 1: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.<SendPushTokenAnonymRequest>nextNull();
          } else {
            pushToken = reader.nextString();
          }
          break;
        }

        case 2: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.<SendPushTokenAnonymRequest>nextNull();
          } else {
            language = reader.nextString();
          }
          break;
        }

        default: {
          reader.nextName();
          reader.skipValue();
        }
      }
    }
    reader.endObject();
    // language is not checked, so {"mobile_id":"m","push_token":"t"} yields a request with a null
    // language, while dropping push_token throws a NullPointerException naming pushToken.
    if (mobileId == null) {
      builder = KotshiUtils.appendNullableError(builder, "mobileId");
    }
    if (pushToken == null) {
      builder = KotshiUtils.appendNullableError(builder, "pushToken");
    }
    if (builder != null) {
      throw new NullPointerException(builder.toString());
    }
    return new SendPushTokenAnonymRequest(mobileId, pushToken, language);
  }
}
