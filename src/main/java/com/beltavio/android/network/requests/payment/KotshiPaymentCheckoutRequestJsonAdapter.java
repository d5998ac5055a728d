/*
 * Converts PaymentCheckoutRequest to and from a JSON object with six string keys and an
 * additional_services list of strings. toJson writes the seven keys in a fixed order. fromJson
 * reads them in any order, skips unknown keys, and then requires only home_country, tracker_id and
 * payment_plan. ip_address, voucher, skin and additional_services may be absent or null and are
 * passed to the constructor as null. The string-list adapter comes from the Moshi instance given
 * to the constructor.
 */
package com.beltavio.android.network.requests.payment;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

@SuppressWarnings("ALL")
public final class KotshiPaymentCheckoutRequestJsonAdapter extends NamedJsonAdapter<PaymentCheckoutRequest> {
  /**
   * Seven names indexed 0 to 6. Index 6 is the list, which is read by adapter0 rather than by
   * nextString.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("home_country", "tracker_id", "ip_address", "payment_plan", "voucher", "skin", "additional_services");

  /**
   * Built from a List of String through Types.newParameterizedType, because a plain Class object
   * cannot carry the element type.
   */
  private final JsonAdapter<List<String>> adapter0;

  public KotshiPaymentCheckoutRequestJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(PaymentCheckoutRequest)");
    Type type0 = Types.newParameterizedType(List.class, String.class);
    this.adapter0 = moshi.adapter(type0);
  }

  @Override
  public void toJson(JsonWriter writer, PaymentCheckoutRequest value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();

    writer.name("home_country");
    writer.value(value.getHomeCountry());

    writer.name("tracker_id");
    writer.value(value.getTrackerId());

    // ipAddress, voucher and skin are not checked on read and may be null here. Moshi's writer
    // drops a null value together with its name unless serializeNulls is enabled.
    writer.name("ip_address");
    writer.value(value.getIpAddress());

    writer.name("payment_plan");
    writer.value(value.getPaymentPlan());

    writer.name("voucher");
    writer.value(value.getVoucher());

    writer.name("skin");
    writer.value(value.getSkin());

    writer.name("additional_services");
    // additionalServices is handed to the list adapter unchanged, including when it is null.
    adapter0.toJson(writer, value.getAdditionalServices());

    writer.endObject();
  }

  @Override
  public PaymentCheckoutRequest fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    StringBuilder errorBuilder = null;
    String homeCountry = null;
    String trackerId = null;
    String ipAddress = null;
    String paymentPlan = null;
    String voucher = null;
    String skin = null;
    // Optional fields start as null and keep that value when their key is absent, so the
    // constructor receives null for them.
    List<String> additionalServices = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() != JsonReader.Token.NULL) {
            homeCountry = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 1:
          if (reader.peek() != JsonReader.Token.NULL) {
            trackerId = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 2:
          if (reader.peek() != JsonReader.Token.NULL) {
            ipAddress = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 3:
          if (reader.peek() != JsonReader.Token.NULL) {
            paymentPlan = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 4:
          if (reader.peek() != JsonReader.Token.NULL) {
            voucher = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 5:
          if (reader.peek() != JsonReader.Token.NULL) {
            skin = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        case 6:
          // The whole value under additional_services is passed to the list adapter, which reads
          // it in one call and returns the list stored here.
          additionalServices = adapter0.fromJson(reader);
          break;
        case -1:
          reader.nextName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // Only three properties are enforced.
    // {"home_country":"DE","tracker_id":"t","payment_plan":"p"} parses with the other four left
    // null, while dropping payment_plan makes the NullPointerException name paymentPlan.
    if (homeCountry == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "homeCountry");
    }
    if (trackerId == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "trackerId");
    }
    if (paymentPlan == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "paymentPlan");
    }
    // The exception is thrown only after every required check has run, so its message lists all
    // missing required properties at once.
    if (errorBuilder != null) {
      throw new NullPointerException(errorBuilder.toString());
    }
    return new PaymentCheckoutRequest(
        homeCountry,
        trackerId,
        ipAddress,
        paymentPlan,
        voucher,
        skin,
        additionalServices
    );
  }
}
