/*
 * Converts FirmwareUpdateResponse to and from a JSON object with a required update boolean and
 * optional firmware and version strings. On reading, a flag tracks whether update arrived, because
 * false is also its default. The firmware and version values stay null when they are missing or
 * null.
 */
package com.beltavio.android.network.responses.tracker;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * Moshi adapter for FirmwareUpdateResponse; "update" is required, "firmware" and "version" may
 * be null.
 */
public final class KotshiFirmwareUpdateResponseJsonAdapter extends NamedJsonAdapter<FirmwareUpdateResponse> {
  /**
   * Indexes: 0 update, 1 firmware, 2 version.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("update", "firmware", "version");

  public KotshiFirmwareUpdateResponseJsonAdapter() {
    super("KotshiJsonAdapter(FirmwareUpdateResponse)");
  }

  @Override
  public void toJson(JsonWriter writer, FirmwareUpdateResponse value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("update");
    // isUpdate is written under the update key and read back into isUpdate below.
    writer.value(value.isUpdate());
    writer.name("firmware");
    writer.value(value.getFirmware());
    writer.name("version");
    writer.value(value.getVersion());
    writer.endObject();
  }

  @Override
  public FirmwareUpdateResponse fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    boolean isUpdate = false;
    boolean isUpdateSet = false;
    String firmware = null;
    String version = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          // A null update is consumed but leaves isUpdateSet false, so it fails in the same way as
          // a missing key.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            isUpdate = reader.nextBoolean();
            isUpdateSet = true;
          }
          break;
        }
        case 1: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            firmware = reader.nextString();
          }
          break;
        }
        case 2: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            version = reader.nextString();
          }
          break;
        }
        case -1: {
          reader.nextName();
          reader.skipValue();
          break;
        }
      }
    }
    reader.endObject();
    // Only isUpdate is checked. For example, {"update":false} builds a response with null firmware
    // and version, while {"firmware":"f"} throws naming isUpdate.
    StringBuilder error = null;
    if (!isUpdateSet) {
      error = KotshiUtils.appendNullableError(error, "isUpdate");
    }
    if (error != null) {
      throw new NullPointerException(error.toString());
    }
    return new FirmwareUpdateResponse(isUpdate, firmware, version);
  }
}
