/*
 * Converts InAppPurchaseRequest.Receipt to and from a JSON object with the keys product_id,
 * purchase_token and purchase_packagename, all strings and all required when reading. The keys map
 * by position to the properties productionId, purchaseToken and userId, both in OPTIONS for
 * reading and in the writer calls for output. Missing or null values are collected and reported
 * together after the whole object is read.
 */
package com.beltavio.android.network.requests.payment;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

@SuppressWarnings("ALL")
public final class KotshiInAppPurchaseRequest_ReceiptJsonAdapter extends NamedJsonAdapter<InAppPurchaseRequest.Receipt> {
  /**
   * Position decides the property: index 2, purchase_packagename, fills userId in fromJson.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("product_id", "purchase_token", "purchase_packagename");

  public KotshiInAppPurchaseRequest_ReceiptJsonAdapter() {
    super("KotshiJsonAdapter(InAppPurchaseRequest.Receipt)");
  }

  @Override
  public void toJson(JsonWriter writer, InAppPurchaseRequest.Receipt value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();

    writer.name("product_id");
    writer.value(value.getProductionId());

    writer.name("purchase_token");
    writer.value(value.getPurchaseToken());

    writer.name("purchase_packagename");
    // The purchase_packagename key is written from getUserId, matching how fromJson stores that
    // key into userId.
    writer.value(value.getUserId());

    writer.endObject();
  }

  @Override
  public InAppPurchaseRequest.Receipt fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    StringBuilder errorBuilder = null;
    String productionId = null;
    String purchaseToken = null;
    String userId = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() != JsonReader.Token.NULL) {
            productionId = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 1:
          if (reader.peek() != JsonReader.Token.NULL) {
            purchaseToken = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 2:
          if (reader.peek() != JsonReader.Token.NULL) {
            // Case 2 reads purchase_packagename, so its string becomes the third constructor
            // argument.
            userId = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case -1:
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    if (productionId == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "productionId");
    }
    if (purchaseToken == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "purchaseToken");
    }
    // The error names the property userId, not the JSON key, so a payload lacking
    // purchase_packagename reports userId.
    if (userId == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "userId");
    }
    if (errorBuilder != null) {
      throw new NullPointerException(errorBuilder.toString());
    }
    // Reached only when all three strings are non-null.
    return new InAppPurchaseRequest.Receipt(
        productionId,
        purchaseToken,
        userId
    );
  }
}
