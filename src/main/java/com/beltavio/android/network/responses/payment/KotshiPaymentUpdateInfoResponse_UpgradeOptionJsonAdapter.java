/*
 * Converts one PaymentUpdateInfoResponse.UpgradeOption to and from JSON: an upgrade_type string, a
 * nested upgrade_info object and a redirect_url string. The nested object is delegated to Moshi's
 * adapter for UpgradeInfo, which is resolved in the constructor. Only upgrade_type is required;
 * upgrade_info and redirect_url may be absent or null and then reach the constructor as null.
 */
package com.beltavio.android.network.responses.payment;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiPaymentUpdateInfoResponse_UpgradeOptionJsonAdapter extends NamedJsonAdapter<PaymentUpdateInfoResponse.UpgradeOption> {
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("upgrade_type", "upgrade_info", "redirect_url");

  /**
   * Fetched from Moshi for UpgradeInfo and reused in both directions, so the nested object's
   * layout, its required fields and its errors all come from that adapter.
   */
  private final JsonAdapter<PaymentUpdateInfoResponse.UpgradeOption.UpgradeInfo> upgradeInfoAdapter;

  public KotshiPaymentUpdateInfoResponse_UpgradeOptionJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(PaymentUpdateInfoResponse.UpgradeOption)");
    this.upgradeInfoAdapter = moshi.adapter(PaymentUpdateInfoResponse.UpgradeOption.UpgradeInfo.class);
  }

  @Override
  public void toJson(JsonWriter writer, PaymentUpdateInfoResponse.UpgradeOption value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("upgrade_type");
    writer.value(value.getUpgradeType());

    writer.name("upgrade_info");
    upgradeInfoAdapter.toJson(writer, value.getUpgradeInfo());

    writer.name("redirect_url");
    writer.value(value.getRedirectUrl());

    writer.endObject();
  }

  @Override
  public PaymentUpdateInfoResponse.UpgradeOption fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    String upgradeType = null;
    PaymentUpdateInfoResponse.UpgradeOption.UpgradeInfo upgradeInfo = null;
    String redirectUrl = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() == JsonReader.Token.NULL) { reader.nextNull(); break; }
          upgradeType = reader.nextString();
          break;
        case 1:
          // Nothing peeks for null before delegating, because the UpgradeInfo adapter's fromJson
          // returns null on a JSON null itself. That null is kept, since upgradeInfo is not
          // checked after the loop.
          upgradeInfo = upgradeInfoAdapter.fromJson(reader);
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) { reader.nextNull(); break; }
          redirectUrl = reader.nextString();
          break;
        case -1:
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    StringBuilder missing = null;
    // Only upgradeType is checked; for example, {"upgrade_type":"x"} builds an option with null
    // upgradeInfo and redirectUrl, while {"redirect_url":"u"} throws naming upgradeType.
    if (upgradeType == null) {
      missing = KotshiUtils.appendNullableError(missing, "upgradeType");
    }
    if (missing != null) {
      throw new NullPointerException(missing.toString());
    }
    return new PaymentUpdateInfoResponse.UpgradeOption(upgradeType, upgradeInfo, redirectUrl);
  }
}
