/*
 * Converts AcceptTermsRequest to and from a JSON object with the single key
 * subscribe_to_newsletter. Reading never fails on a missing or null value. An empty object, or one
 * with only unknown keys, produces a request holding null.
 */
package com.beltavio.android.network.requests.user;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiAcceptTermsRequestJsonAdapter extends NamedJsonAdapter<AcceptTermsRequest> {
  /**
   * The only name, matched as case 0 in fromJson.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("subscribe_to_newsletter");

  public KotshiAcceptTermsRequestJsonAdapter() {
    super("KotshiJsonAdapter(AcceptTermsRequest)");
  }

  @Override public void toJson(JsonWriter writer, AcceptTermsRequest value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("subscribe_to_newsletter");
    writer.value(value.getSubscribeToNewsletter());
    writer.endObject();
  }

  @Override public AcceptTermsRequest fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    String subscribeToNewsletter = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          if (reader.peek() != JsonReader.Token.NULL) {
            // nextString reads the value as text, and Moshi also accepts a number token here and
            // returns it as text.
            subscribeToNewsletter = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        // An unmatched key is consumed and its value is skipped so that reading can go on.
        case -1: {
          reader.nextName();
          reader.skipValue();
          break;
        }
      }
    }
    reader.endObject();
    // No required-field check runs, so the constructor may receive null.
    return new AcceptTermsRequest(subscribeToNewsletter);
  }
}
