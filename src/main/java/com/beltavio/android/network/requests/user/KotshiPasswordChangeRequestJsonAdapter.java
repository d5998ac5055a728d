/*
 * Converts PasswordChangeRequest to and from a JSON object with _version, _type, pwd_old and pwd,
 * mapped to version, type, current password and new password. All four are required when reading.
 * Any that are missing or null are named together in one NullPointerException. The leading
 * underscores are part of the key names and must match exactly for selectName to find them.
 */
package com.beltavio.android.network.requests.user;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiPasswordChangeRequestJsonAdapter extends NamedJsonAdapter<PasswordChangeRequest> {
  /**
   * Indices 0 to 3 here correspond to the switch cases, so the order must stay in step with them.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("_version", "_type", "pwd_old", "pwd");

  public KotshiPasswordChangeRequestJsonAdapter() {
    super("KotshiJsonAdapter(PasswordChangeRequest)");
  }

  @Override public void toJson(JsonWriter writer, PasswordChangeRequest value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("_version");
    writer.value(value.getVersion());
    writer.name("_type");
    writer.value(value.getType());
    writer.name("pwd_old");
    // The current password goes under pwd_old and the new one under pwd, and fromJson maps them
    // back the same way; swapping these names would swap old and new.
    writer.value(value.getCurrentPassword());
    writer.name("pwd");
    writer.value(value.getNewPassword());
    writer.endObject();
  }

  @Override public PasswordChangeRequest fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    StringBuilder error = null;
    String version = null;
    String type = null;
    String currentPassword = null;
    String newPassword = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          if (reader.peek() != JsonReader.Token.NULL) {
            version = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        case 1: {
          if (reader.peek() != JsonReader.Token.NULL) {
            type = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        case 2: {
          if (reader.peek() != JsonReader.Token.NULL) {
            currentPassword = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        case 3: {
          if (reader.peek() != JsonReader.Token.NULL) {
            newPassword = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        // Unknown keys are consumed and their values are skipped, so extra fields do not break
        // reading.
        case -1: {
          reader.nextName();
          reader.skipValue();
          break;
        }
      }
    }
    reader.endObject();
    // A body with only _version and _type fails naming currentPassword and newPassword. An empty
    // object names all four, in the order version, type, currentPassword, newPassword.
    if (version == null) {
      error = KotshiUtils.appendNullableError(null, "version");
    }
    if (type == null) {
      error = KotshiUtils.appendNullableError(error, "type");
    }
    if (currentPassword == null) {
      error = KotshiUtils.appendNullableError(error, "currentPassword");
    }
    if (newPassword == null) {
      error = KotshiUtils.appendNullableError(error, "newPassword");
    }
    if (error != null) {
      throw new NullPointerException(error.toString());
    }
    return new PasswordChangeRequest(version, type, currentPassword, newPassword);
  }
}
