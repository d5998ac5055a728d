/*
 * Converts the UpgradeInfo of an upgrade option to and from a flat JSON object with ten keys: two
 * prices, a currency, two day counts, two type strings, a valid-to number and two interval
 * strings. The numeric properties are primitives, so fromJson keeps a $set flag beside each one
 * and treats a missing or null number as an error. The five string properties are optional and may
 * end up null. toJson writes all ten keys in the same order as OPTIONS.
 */
package com.beltavio.android.network.responses.payment;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiPaymentUpdateInfoResponse_UpgradeOption_UpgradeInfoJsonAdapter extends NamedJsonAdapter<PaymentUpdateInfoResponse.UpgradeOption.UpgradeInfo> {
  /**
   * The selectName indices follow this list, from 0 for price_old through 9 for interval_new; the
   * switch cases in fromJson depend on it, so inserting a key shifts every later case.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("price_old", "price_new", "currency", "interval_days_old", "interval_days_new", "type_old", "type_new", "valid_to_new", "interval_old", "interval_new");

  public KotshiPaymentUpdateInfoResponse_UpgradeOption_UpgradeInfoJsonAdapter() {
    super("KotshiJsonAdapter(PaymentUpdateInfoResponse.UpgradeOption.UpgradeInfo)");
  }

  @Override
  public void toJson(JsonWriter writer, PaymentUpdateInfoResponse.UpgradeOption.UpgradeInfo value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("price_old");
    // JsonWriter has no float or int overloads, so Java widens the float prices to double and the
    // int day counts to long; what gets written is the double form of each float.
    writer.value(value.getPriceOld());

    writer.name("price_new");
    writer.value(value.getPriceNew());

    writer.name("currency");
    writer.value(value.getCurrency());

    writer.name("interval_days_old");
    writer.value(value.getIntervalDaysOld());

    writer.name("interval_days_new");
    writer.value(value.getIntervalDaysNew());

    writer.name("type_old");
    writer.value(value.getTypeOld());

    writer.name("type_new");
    writer.value(value.getTypeNew());

    writer.name("valid_to_new");
    writer.value(value.getValidToNew());

    writer.name("interval_old");
    writer.value(value.getIntervalOld());

    writer.name("interval_new");
    writer.value(value.getIntervalNew());

    writer.endObject();
  }

  @Override
  public PaymentUpdateInfoResponse.UpgradeOption.UpgradeInfo fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    // The zero defaults are only placeholders; the paired $set flags, not the values, decide
    // whether a number was read, so a real 0 sent in the JSON is accepted.
    float priceOld = 0;
    boolean priceOld$set = false;
    float priceNew = 0;
    boolean priceNew$set = false;
    String currency = null;
    int intervalDaysOld = 0;
    boolean intervalDaysOld$set = false;
    int intervalDaysNew = 0;
    boolean intervalDaysNew$set = false;
    String typeOld = null;
    String typeNew = null;
    double validToNew = 0;
    boolean validToNew$set = false;
    String intervalOld = null;
    String intervalNew = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() == JsonReader.Token.NULL) { reader.nextNull(); break; }
          // JsonReader has no method for reading a float, so a KotshiUtils helper supplies the
          // value as a float.
          priceOld = KotshiUtils.nextFloat(reader);
          priceOld$set = true;
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) { reader.nextNull(); break; }
          priceNew = KotshiUtils.nextFloat(reader);
          priceNew$set = true;
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) { reader.nextNull(); break; }
          currency = reader.nextString();
          break;
        case 3:
          if (reader.peek() == JsonReader.Token.NULL) { reader.nextNull(); break; }
          // nextInt requires a whole number within int range; a value such as 30.5, or one beyond
          // 2147483647, makes the reader throw instead of truncating.
          intervalDaysOld = reader.nextInt();
          intervalDaysOld$set = true;
          break;
        case 4:
          if (reader.peek() == JsonReader.Token.NULL) { reader.nextNull(); break; }
          intervalDaysNew = reader.nextInt();
          intervalDaysNew$set = true;
          break;
        case 5:
          if (reader.peek() == JsonReader.Token.NULL) { reader.nextNull(); break; }
          typeOld = reader.nextString();
          break;
        case 6:
          if (reader.peek() == JsonReader.Token.NULL) { reader.nextNull(); break; }
          typeNew = reader.nextString();
          break;
        case 7:
          if (reader.peek() == JsonReader.Token.NULL) { reader.nextNull(); break; }
          // valid_to_new is read as a double rather than as an int, so fractional values are kept.
          validToNew = reader.nextDouble();
          validToNew$set = true;
          break;
        case 8:
          if (reader.peek() == JsonReader.Token.NULL) { reader.nextNull(); break; }
          intervalOld = reader.nextString();
          break;
        case 9:
          if (reader.peek() == JsonReader.Token.NULL) { reader.nextNull(); break; }
          intervalNew = reader.nextString();
          break;
        case -1:
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    StringBuilder missing = null;
    // Only the five numeric properties are checked, so currency, typeOld, typeNew, intervalOld and
    // intervalNew can reach the constructor as null. Example:
    // {"price_old":4.99,"price_new":9.99,"interval_days_old":30,"interval_days_new":365} lacks
    // valid_to_new, so the exception names only validToNew.
    if (!priceOld$set) {
      missing = KotshiUtils.appendNullableError(missing, "priceOld");
    }
    if (!priceNew$set) {
      missing = KotshiUtils.appendNullableError(missing, "priceNew");
    }
    if (!intervalDaysOld$set) {
      missing = KotshiUtils.appendNullableError(missing, "intervalDaysOld");
    }
    if (!intervalDaysNew$set) {
      missing = KotshiUtils.appendNullableError(missing, "intervalDaysNew");
    }
    if (!validToNew$set) {
      missing = KotshiUtils.appendNullableError(missing, "validToNew");
    }
    if (missing != null) {
      throw new NullPointerException(missing.toString());
    }
    // The arguments follow the OPTIONS order; several neighbours share a type (two floats, two
    // ints, and runs of strings), so a swapped pair would still compile.
    return new PaymentUpdateInfoResponse.UpgradeOption.UpgradeInfo(priceOld, priceNew, currency, intervalDaysOld, intervalDaysNew, typeOld, typeNew, validToNew, intervalOld, intervalNew);
  }
}
