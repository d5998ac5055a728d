/*
 * Maps AggregationResponse.Comments to a JSON object in which "comments" carries the integer count
 * and "items" carries the list of entries. Each entry is converted by Moshi's adapter for
 * Comments.Item. Reading requires the count, while the list is optional and may end up null.
 */
package com.beltavio.android.network.responses.resource;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiAggregationResponse_CommentsJsonAdapter extends NamedJsonAdapter<AggregationResponse.Comments> {
  /**
   * The JSON key "comments" holds the count and the list lives under "items". Index 0 and index 1
   * match the switch cases.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("comments","items");

  private final JsonAdapter<java.util.List<AggregationResponse.Comments.Item>> itemsAdapter;

  public KotshiAggregationResponse_CommentsJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(AggregationResponse.Comments)");
    this.itemsAdapter = moshi.adapter(Types.newParameterizedType(java.util.List.class, AggregationResponse.Comments.Item.class));
  }

  @Override
  public void toJson(JsonWriter writer, AggregationResponse.Comments value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("comments");
    // getCommentCount goes under "comments" and getComments under "items", mirroring how fromJson
    // reads them back.
    writer.value(value.getCommentCount());
    writer.name("items");
    itemsAdapter.toJson(writer, value.getComments());
    writer.endObject();
  }

  @Override
  public AggregationResponse.Comments fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    StringBuilder _missingFields = null;
    // An int cannot be null, so this flag records whether the count was actually read. A JSON
    // value of 0 still counts as present.
    int commentCount = 0;
    boolean commentCountSet = false;
    java.util.List<AggregationResponse.Comments.Item> comments = null;
    reader.beginObject();
    while(reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        default: reader.nextName(); reader.skipValue(); break;
        case 0:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // nextInt throws for a value that is not an integer within int range, such as 2.5.
            commentCount = reader.nextInt();
            commentCountSet = true;
          }
          break;
        // The list is never validated, so a missing "items" key leaves it null.
        case 1: comments = itemsAdapter.fromJson(reader); break;
      }
    }
    reader.endObject();
    // {"items":[]} reaches this check with the flag still false and throws an exception naming
    // commentCount.
    if (!commentCountSet) {
      _missingFields = KotshiUtils.appendNullableError(_missingFields, "commentCount");
    }
    if (_missingFields != null) {
      throw new NullPointerException(_missingFields.toString());
    }
    return new AggregationResponse.Comments(commentCount, comments);
  }
}
