/*
 * Converts TrackerShareRequest to and from a JSON object with invitee_email, tracker_id and
 * expires_at. fromJson requires the two strings. It treats the expiry, read as a number into a
 * boxed Double, as optional. The expiration accessor is written under the key expires_at.
 */
package com.beltavio.android.network.requests.tracker;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiTrackerShareRequestJsonAdapter extends NamedJsonAdapter<TrackerShareRequest> {
  /**
   * The name order matches case numbers 0 to 2 in fromJson.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("invitee_email", "tracker_id", "expires_at");

  public KotshiTrackerShareRequestJsonAdapter() {
    super("KotshiJsonAdapter(TrackerShareRequest)");
  }

  @Override public void toJson(JsonWriter writer, TrackerShareRequest value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("invitee_email");
    writer.value(value.getInviteeEmail());
    writer.name("tracker_id");
    writer.value(value.getTrackerId());
    writer.name("expires_at");
    writer.value(value.getExpiration());
    writer.endObject();
  }

  @Override public TrackerShareRequest fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    StringBuilder error = null;
    String inviteeEmail = null;
    String trackerId = null;
    // Boxed so that a missing or null expires_at stays null instead of 0.0. nextDouble reads a
    // number such as 1.5 and also parses a numeric string.
    Double expiration = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          if (reader.peek() != JsonReader.Token.NULL) {
            inviteeEmail = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        case 1: {
          if (reader.peek() != JsonReader.Token.NULL) {
            trackerId = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        case 2: {
          if (reader.peek() != JsonReader.Token.NULL) {
            expiration = reader.nextDouble();
          } else {
            reader.nextNull();
          }
          break;
        }
        // An unknown key is consumed with nextName and its value is skipped, since selectName does
        // not consume it.
        case -1: {
          reader.nextName();
          reader.skipValue();
          break;
        }
      }
    }
    reader.endObject();
    // {"tracker_id":"t"} fails naming only inviteeEmail, and {} names both inviteeEmail and
    // trackerId.
    if (inviteeEmail == null) {
      error = KotshiUtils.appendNullableError(null, "inviteeEmail");
    }
    if (trackerId == null) {
      error = KotshiUtils.appendNullableError(error, "trackerId");
    }
    if (error != null) {
      throw new NullPointerException(error.toString());
    }
    // expiration may be null here because it is never checked.
    return new TrackerShareRequest(inviteeEmail, trackerId, expiration);
  }
}
