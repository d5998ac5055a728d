/*
 * Converts an InAppPurchaseResponse to and from a JSON object holding a purchase_id string and the
 * booleans validated and fraud. A primitive boolean cannot be null, so fromJson pairs each boolean
 * with a $set flag that records whether a real value was read. It uses those flags, together with
 * a null check on purchase_id, to decide what is missing.
 */
package com.beltavio.android.network.responses.payment;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiInAppPurchaseResponseJsonAdapter extends NamedJsonAdapter<InAppPurchaseResponse> {
  /**
   * The JSON keys differ from the property names: validated maps to isValid and fraud maps to
   * isFraud, while the error messages use the property names.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("purchase_id", "validated", "fraud");

  public KotshiInAppPurchaseResponseJsonAdapter() {
    super("KotshiJsonAdapter(InAppPurchaseResponse)");
  }

  @Override
  public void toJson(JsonWriter writer, InAppPurchaseResponse value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("purchase_id");
    writer.value(value.getPurchaseId());

    writer.name("validated");
    // isValid() is written under the validated key, so a round trip through fromJson restores the
    // same field.
    writer.value(value.isValid());

    writer.name("fraud");
    writer.value(value.isFraud());

    writer.endObject();
  }

  @Override
  public InAppPurchaseResponse fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    String purchaseId = null;
    boolean isValid = false;
    boolean isValid$set = false;
    boolean isFraud = false;
    boolean isFraud$set = false;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() == JsonReader.Token.NULL) { reader.nextNull(); break; }
          purchaseId = reader.nextString();
          break;
        case 1:
          // A JSON null leaves isValid$set false, so {"validated":null} is treated like an absent
          // key and fails below instead of defaulting to false.
          if (reader.peek() == JsonReader.Token.NULL) { reader.nextNull(); break; }
          isValid = reader.nextBoolean();
          isValid$set = true;
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) { reader.nextNull(); break; }
          isFraud = reader.nextBoolean();
          isFraud$set = true;
          break;
        case -1:
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    StringBuilder missing = null;
    if (purchaseId == null) {
      missing = KotshiUtils.appendNullableError(missing, "purchaseId");
    }
    // The default false in isValid cannot tell an absent key from a false that was sent, which is
    // why the flag is checked rather than the value; for example,
    // {"purchase_id":"p","validated":false} still fails, naming isFraud.
    if (!isValid$set) {
      missing = KotshiUtils.appendNullableError(missing, "isValid");
    }
    if (!isFraud$set) {
      missing = KotshiUtils.appendNullableError(missing, "isFraud");
    }
    if (missing != null) {
      throw new NullPointerException(missing.toString());
    }
    return new InAppPurchaseResponse(purchaseId, isValid, isFraud);
  }
}
