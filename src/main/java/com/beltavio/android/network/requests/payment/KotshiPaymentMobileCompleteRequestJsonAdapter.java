/*
 * Converts PaymentMobileCompleteRequest to and from a JSON object with the keys "reference" and
 * "purchase_data". Writing emits both keys in that order. Reading takes the keys in any order and
 * ignores unknown keys, then builds the request only if both strings were given, throwing
 * otherwise.
 */
package com.beltavio.android.network.requests.payment;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * Moshi adapter for PaymentMobileCompleteRequest; "reference" and "purchase_data" are required.
 */
public final class KotshiPaymentMobileCompleteRequestJsonAdapter extends NamedJsonAdapter<PaymentMobileCompleteRequest> {
  /**
   * The index order here sets the case numbers in fromJson: 0 is "reference" and 1 is
   * "purchase_data".
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("reference", "purchase_data");

  public KotshiPaymentMobileCompleteRequestJsonAdapter() {
    super("KotshiJsonAdapter(PaymentMobileCompleteRequest)");
  }

  @Override
  public void toJson(JsonWriter writer, PaymentMobileCompleteRequest value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("reference");
    writer.value(value.getReference());
    writer.name("purchase_data");
    writer.value(value.getPurchaseData());
    writer.endObject();
  }

  @Override
  public PaymentMobileCompleteRequest fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    String reference = null;
    String purchaseData = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          // A JSON null is consumed but leaves the field unset, so
          // {"reference":"a","reference":null} keeps "a".
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            reference = reader.nextString();
          }
          break;
        }
        case 1: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            purchaseData = reader.nextString();
          }
          break;
        }
        case -1: {
          // selectName returns -1 without consuming an unmatched name, so the name and then its
          // value must both be skipped to move on.
          reader.nextName();
          reader.skipValue();
          break;
        }
      }
    }
    reader.endObject();
    // Both missing fields are gathered before failing, so one exception names every gap; the
    // message says "purchaseData", the property name, not the JSON key.
    StringBuilder error = null;
    if (reference == null) {
      error = KotshiUtils.appendNullableError(error, "reference");
    }
    if (purchaseData == null) {
      error = KotshiUtils.appendNullableError(error, "purchaseData");
    }
    if (error != null) {
      throw new NullPointerException(error.toString());
    }
    return new PaymentMobileCompleteRequest(reference, purchaseData);
  }
}
