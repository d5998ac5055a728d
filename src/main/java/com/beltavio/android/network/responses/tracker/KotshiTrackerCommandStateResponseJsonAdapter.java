/*
 * Converts between JSON objects and TrackerCommandStateResponse with Moshi's streaming reader and
 * writer. toJson writes the four fields in a fixed order, or a JSON null for a null value.
 * fromJson matches names through OPTIONS and keeps a value and a set flag for each field. It
 * builds the response only when all four flags are set; otherwise it throws one
 * NullPointerException that names every missing field.
 */
package com.beltavio.android.network.responses.tracker;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * Moshi adapter for TrackerCommandStateResponse; all four values are required.
 */
public final class KotshiTrackerCommandStateResponseJsonAdapter extends NamedJsonAdapter<TrackerCommandStateResponse> {
  /**
   * The index of each name here is the case number that the switch in fromJson uses, so reordering
   * this list means reordering the cases too.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("active", "pending", "timeout", "remaining");

  public KotshiTrackerCommandStateResponseJsonAdapter() {
    super("KotshiJsonAdapter(TrackerCommandStateResponse)");
  }

  @Override
  public void toJson(JsonWriter writer, TrackerCommandStateResponse value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("active");
    writer.value(value.isActive());
    writer.name("pending");
    writer.value(value.isPending());
    writer.name("timeout");
    writer.value(value.getTimeout());
    writer.name("remaining");
    writer.value(value.getRemaining());
    writer.endObject();
  }

  @Override
  public TrackerCommandStateResponse fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      // A JSON null in place of the object yields a null response rather than an error.
      return reader.nextNull();
    }
    boolean isActive = false;
    boolean isActiveSet = false;
    boolean isPending = false;
    boolean isPendingSet = false;
    double timeout = 0D;
    boolean timeoutSet = false;
    double remaining = 0D;
    boolean remainingSet = false;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          // An explicit null is consumed but leaves the set flag false, so it fails just like an
          // absent key; a repeated key keeps its last value.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            isActive = reader.nextBoolean();
            isActiveSet = true;
          }
          break;
        }
        case 1: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            isPending = reader.nextBoolean();
            isPendingSet = true;
          }
          break;
        }
        case 2: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            timeout = reader.nextDouble();
            timeoutSet = true;
          }
          break;
        }
        case 3: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            remaining = reader.nextDouble();
            remainingSet = true;
          }
          break;
        }
        case -1: {
          // Unknown names select -1, and the name and its whole value, nested or not, are skipped
          // so reading continues with the next key.
          reader.nextName();
          reader.skipValue();
          break;
        }
      }
    }
    reader.endObject();
    // Missing fields are collected before throwing, so {"active":true,"timeout":5} reports both
    // isPending and remaining in a single message.
    StringBuilder error = null;
    if (!isActiveSet) {
      error = KotshiUtils.appendNullableError(error, "isActive");
    }
    if (!isPendingSet) {
      error = KotshiUtils.appendNullableError(error, "isPending");
    }
    if (!timeoutSet) {
      error = KotshiUtils.appendNullableError(error, "timeout");
    }
    if (!remainingSet) {
      error = KotshiUtils.appendNullableError(error, "remaining");
    }
    if (error != null) {
      throw new NullPointerException(error.toString());
    }
    return new TrackerCommandStateResponse(isActive, isPending, timeout, remaining);
  }
}
