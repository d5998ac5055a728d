/*
 * Converts AggregationResponse.Format to and from a JSON object holding integer "width" and
 * "height" and an optional boolean "exceed". When reading, width and height must both be present,
 * while exceed stays null when it is absent or null. Unknown keys are skipped.
 */
package com.beltavio.android.network.responses.resource;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiAggregationResponse_FormatJsonAdapter extends NamedJsonAdapter<AggregationResponse.Format> {
  /**
   * Indices 0 to 2 here are the case numbers in fromJson.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("width","height","exceed");

  public KotshiAggregationResponse_FormatJsonAdapter() {
    super("KotshiJsonAdapter(AggregationResponse.Format)");
  }

  @Override
  public void toJson(JsonWriter writer, AggregationResponse.Format value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("width");
    writer.value(value.getWidth());
    writer.name("height");
    writer.value(value.getHeight());
    writer.name("exceed");
    // The isExceeded getter is written under the key "exceed".
    writer.value(value.isExceeded());
    writer.endObject();
  }

  @Override
  public AggregationResponse.Format fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    StringBuilder _missingFields = null;
    // Each int gets a companion flag because 0 is a valid size. {"width":0,"height":0} therefore
    // succeeds, and only a missing or null key fails.
    int width = 0;
    boolean widthSet = false;
    int height = 0;
    boolean heightSet = false;
    // exceed is a boxed Boolean so that a missing flag stays null rather than becoming false.
    java.lang.Boolean exceed = null;
    reader.beginObject();
    while(reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        default: reader.nextName(); reader.skipValue(); break;
        case 0:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // nextInt throws for a value that is not a whole number within int range, such as
            // 12.5.
            width = reader.nextInt();
            widthSet = true;
          }
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            height = reader.nextInt();
            heightSet = true;
          }
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            exceed = reader.nextBoolean();
          }
          break;
      }
    }
    reader.endObject();
    // {"height":300,"exceed":true} fails here, and the exception names width alone.
    if (!widthSet) {
      _missingFields = KotshiUtils.appendNullableError(_missingFields, "width");
    }
    if (!heightSet) {
      _missingFields = KotshiUtils.appendNullableError(_missingFields, "height");
    }
    if (_missingFields != null) {
      throw new NullPointerException(_missingFields.toString());
    }
    return new AggregationResponse.Format(width, height, exceed);
  }
}
