/*
 * Converts a PaymentUpdateInfoResponse, whose only property is a list of upgrade options, to and
 * from JSON. The list itself is handed to a Moshi adapter for List<UpgradeOption>, so each element
 * goes through whatever adapter Moshi has for UpgradeOption. This class handles only the enclosing
 * object and the upgrade_options key.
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

public final class KotshiPaymentUpdateInfoResponseJsonAdapter extends NamedJsonAdapter<PaymentUpdateInfoResponse> {
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("upgrade_options");

  /**
   * Resolved once in the constructor and reused for every read and write; it needs the Moshi
   * instance, which is why this adapter's constructor takes one.
   */
  private final JsonAdapter<List<PaymentUpdateInfoResponse.UpgradeOption>> upgradeOptionsAdapter;

  public KotshiPaymentUpdateInfoResponseJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(PaymentUpdateInfoResponse)");
    this.upgradeOptionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, PaymentUpdateInfoResponse.UpgradeOption.class));
  }

  @Override
  public void toJson(JsonWriter writer, PaymentUpdateInfoResponse value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("upgrade_options");
    upgradeOptionsAdapter.toJson(writer, value.getUpgradeOptions());

    writer.endObject();
  }

  @Override
  public PaymentUpdateInfoResponse fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    List<PaymentUpdateInfoResponse.UpgradeOption> upgradeOptions = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // There is no null check here, so the list adapter receives the raw value and whatever
          // it returns, null included, is stored. A null result ends as a missing upgradeOptions
          // error below, while an empty array yields an empty list and passes.
          upgradeOptions = upgradeOptionsAdapter.fromJson(reader);
          break;
        case -1:
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    StringBuilder missing = null;
    if (upgradeOptions == null) {
      missing = KotshiUtils.appendNullableError(missing, "upgradeOptions");
    }
    if (missing != null) {
      throw new NullPointerException(missing.toString());
    }
    return new PaymentUpdateInfoResponse(upgradeOptions);
  }
}
