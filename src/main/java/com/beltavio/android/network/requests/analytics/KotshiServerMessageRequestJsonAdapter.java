/*
 * Maps ServerMessageRequest to and from JSON with app_id, version and mobile_id strings plus a
 * messages array. The message list is delegated to a List of ServerMessageRequest.Message adapter
 * obtained from Moshi once in the constructor, so building this adapter needs a Moshi instance.
 * fromJson reads fields in any order and skips unknown keys. After the object ends, it requires
 * all four values before constructing the request.
 */
package com.beltavio.android.network.requests.analytics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiServerMessageRequestJsonAdapter extends NamedJsonAdapter<ServerMessageRequest> {
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
    "app_id",
    "version",
    "mobile_id",
    "messages");

  /**
   * Delegate for the messages array; it is the only instance state and is shared by toJson and
   * fromJson.
   */
  private final JsonAdapter<List<ServerMessageRequest.Message>> messagesAdapter;

  public KotshiServerMessageRequestJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(ServerMessageRequest)");
    // Types.newParameterizedType keeps the element type, so Moshi resolves an adapter for a list
    // of Message rather than a raw List.
    this.messagesAdapter = moshi.adapter(Types.newParameterizedType(List.class, ServerMessageRequest.Message.class));
  }

  @Override public void toJson(JsonWriter writer, ServerMessageRequest serverMessageRequest) throws IOException {
    if (serverMessageRequest == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("app_id");
    writer.value(serverMessageRequest.getAppId());
    writer.name("version");
    writer.value(serverMessageRequest.getVersion());
    writer.name("mobile_id");
    writer.value(serverMessageRequest.getMobileId());
    writer.name("messages");
    // The delegate writes the whole array, element objects included, at the writer's current
    // position right after the name.
    messagesAdapter.toJson(writer, serverMessageRequest.getMessages());
    writer.endObject();
  }

  @Override public ServerMessageRequest fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }

    reader.beginObject();
    StringBuilder builder = null;
    String appId = null;
    String version = null;
    String mobileId = null;
    List<ServerMessageRequest.Message> messages = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.<ServerMessageRequest>nextNull();
          } else {
            appId = reader.nextString();
          }
          break;
        }

        case 1: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.<ServerMessageRequest>nextNull();
          } else {
            version = reader.nextString();
          }
          break;
        }

        case 2: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.<ServerMessageRequest>nextNull();
          } else {
            mobileId = reader.nextString();
          }
          break;
        }

        case 3: {
          // No null check here, unlike the string fields: the delegate reads the value itself, and
          // if it yields null the messages check below reports it.
          messages = messagesAdapter.fromJson(reader);
          break;
        }

        default: {
          reader.nextName();
          reader.skipValue();
        }
      }
    }
    reader.endObject();
    // Missing required fields are gathered first and thrown together; a body lacking version and
    // messages gets one NullPointerException naming both.
    if (appId == null) {
      builder = KotshiUtils.appendNullableError(builder, "appId");
    }
    if (version == null) {
      builder = KotshiUtils.appendNullableError(builder, "version");
    }
    if (mobileId == null) {
      builder = KotshiUtils.appendNullableError(builder, "mobileId");
    }
    if (messages == null) {
      builder = KotshiUtils.appendNullableError(builder, "messages");
    }
    if (builder != null) {
      throw new NullPointerException(builder.toString());
    }
    return new ServerMessageRequest(appId, version, mobileId, messages);
  }
}
