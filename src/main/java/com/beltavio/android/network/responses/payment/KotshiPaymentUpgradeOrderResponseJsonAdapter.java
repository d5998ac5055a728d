/*
 * Converts a PaymentUpgradeOrderResponse, which holds a list of subscription strings, to and from
 * a JSON object with a single subscriptions key. The list is read and written by a Moshi adapter
 * for List<String> obtained in the constructor. This class handles the wrapping object, skips
 * other keys and requires the list to be present.
 */
package com.beltavio.android.network.responses.payment;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiPaymentUpgradeOrderResponseJsonAdapter extends NamedJsonAdapter<PaymentUpgradeOrderResponse> {
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("subscriptions");

  /**
   * Built with Types.newParameterizedType so that Moshi sees String as the element type instead of
   * a raw List.
   */
  private final JsonAdapter<List<String>> subscriptionsAdapter;

  public KotshiPaymentUpgradeOrderResponseJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(PaymentUpgradeOrderResponse)");
    this.subscriptionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class));
  }

  @Override
  public void toJson(JsonWriter writer, PaymentUpgradeOrderResponse value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("subscriptions");
    subscriptionsAdapter.toJson(writer, value.getSubscriptions());

    writer.endObject();
  }

  @Override
  public PaymentUpgradeOrderResponse fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    List<String> subscriptions = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // Whatever the list adapter returns is stored; an empty array gives an empty list and
          // passes, while an absent key or a null result fails below, naming subscriptions.
          subscriptions = subscriptionsAdapter.fromJson(reader);
          break;
        case -1:
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    StringBuilder missing = null;
    if (subscriptions == null) {
      missing = KotshiUtils.appendNullableError(missing, "subscriptions");
    }
    if (missing != null) {
      throw new NullPointerException(missing.toString());
    }
    return new PaymentUpgradeOrderResponse(subscriptions);
  }
}
