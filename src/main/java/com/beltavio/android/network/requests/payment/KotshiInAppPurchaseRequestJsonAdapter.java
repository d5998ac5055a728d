/*
 * Converts InAppPurchaseRequest to and from a JSON object with the string keys id, store and
 * item_id and a nested receipt value. The receipt is handed to a Moshi adapter for
 * InAppPurchaseRequest.Receipt, obtained in the constructor, so that adapter defines the receipt's
 * format. fromJson requires id, store and receipt but lets item_id stay null.
 */
package com.beltavio.android.network.requests.payment;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

@SuppressWarnings("ALL")
public final class KotshiInAppPurchaseRequestJsonAdapter extends NamedJsonAdapter<InAppPurchaseRequest> {
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("id", "store", "item_id", "receipt");

  /**
   * Fetched once from the Moshi instance given to the constructor and reused for every call.
   */
  private final JsonAdapter<InAppPurchaseRequest.Receipt> adapter0;

  public KotshiInAppPurchaseRequestJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(InAppPurchaseRequest)");
    this.adapter0 = moshi.adapter(InAppPurchaseRequest.Receipt.class);
  }

  @Override
  public void toJson(JsonWriter writer, InAppPurchaseRequest value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();

    writer.name("id");
    writer.value(value.getId());

    writer.name("store");
    writer.value(value.getStore());

    writer.name("item_id");
    writer.value(value.getItemId());

    writer.name("receipt");
    // The receipt is written as the last value, nested inside this object before its closing
    // brace.
    adapter0.toJson(writer, value.getReceipt());

    writer.endObject();
  }

  @Override
  public InAppPurchaseRequest fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    StringBuilder errorBuilder = null;
    String id = null;
    String store = null;
    String itemId = null;
    InAppPurchaseRequest.Receipt receipt = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() != JsonReader.Token.NULL) {
            id = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 1:
          if (reader.peek() != JsonReader.Token.NULL) {
            store = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 2:
          if (reader.peek() != JsonReader.Token.NULL) {
            itemId = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 3:
          // The receipt value goes straight to the nested adapter. That adapter must consume it
          // fully, whether an object or null, so the loop resumes at the next key.
          receipt = adapter0.fromJson(reader);
          break;
        case -1:
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // itemId has no check, so {"id":"1","store":"s","receipt":{...}} without item_id builds a
    // request whose itemId is null.
    if (id == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "id");
    }
    if (store == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "store");
    }
    // A receipt given as JSON null reaches this check as null only if the nested adapter returns
    // null for it, and the error then names receipt.
    if (receipt == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "receipt");
    }
    if (errorBuilder != null) {
      throw new NullPointerException(errorBuilder.toString());
    }
    return new InAppPurchaseRequest(
        id,
        store,
        itemId,
        receipt
    );
  }
}
