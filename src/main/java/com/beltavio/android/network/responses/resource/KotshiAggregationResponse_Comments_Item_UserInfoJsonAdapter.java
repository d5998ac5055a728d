/*
 * Reads and writes the small identity object nested in a comment entry, with string keys "_id",
 * "_type" and "_version". Writing always emits all three keys. Reading ignores unknown keys and
 * requires id and type. version may be absent or null, in which case it reaches the constructor as
 * null.
 */
package com.beltavio.android.network.responses.resource;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiAggregationResponse_Comments_Item_UserInfoJsonAdapter extends NamedJsonAdapter<AggregationResponse.Comments.Item.UserInfo> {
  /**
   * Positions 0 to 2 correspond to the switch cases in fromJson.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("_id","_type","_version");

  public KotshiAggregationResponse_Comments_Item_UserInfoJsonAdapter() {
    super("KotshiJsonAdapter(AggregationResponse.Comments.Item.UserInfo)");
  }

  @Override
  public void toJson(JsonWriter writer, AggregationResponse.Comments.Item.UserInfo value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("_id");
    writer.value(value.getId());
    writer.name("_type");
    writer.value(value.getType());
    writer.name("_version");
    // version can legitimately be null, and a null version is written as JSON null under this key.
    writer.value(value.getVersion());
    writer.endObject();
  }

  @Override
  public AggregationResponse.Comments.Item.UserInfo fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    StringBuilder _missingFields = null;
    java.lang.String id = null;
    java.lang.String type = null;
    java.lang.String version = null;
    reader.beginObject();
    while(reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        default: reader.nextName(); reader.skipValue(); break;
        case 0:
          // An explicit null only consumes the token, so a value from an earlier duplicate "_id"
          // is kept.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            id = reader.nextString();
          }
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            type = reader.nextString();
          }
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            version = reader.nextString();
          }
          break;
      }
    }
    reader.endObject();
    // Only id and type are checked. {"_id":"u1","_type":"user"} yields a value with a null
    // version, whereas {"_type":"user"} throws naming id.
    if (id == null) {
      _missingFields = KotshiUtils.appendNullableError(_missingFields, "id");
    }
    if (type == null) {
      _missingFields = KotshiUtils.appendNullableError(_missingFields, "type");
    }
    if (_missingFields != null) {
      throw new NullPointerException(_missingFields.toString());
    }
    return new AggregationResponse.Comments.Item.UserInfo(id, type, version);
  }
}
