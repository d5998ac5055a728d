/*
 * Reads and writes an AggregationResponse as a JSON object with six keys: "resource", "owner",
 * "likes", "comments", "tags" and "related". Each value is handed to a separate adapter obtained
 * from Moshi in the constructor, so this class only walks the outer object. The nested types are
 * converted by those delegates. No key is required, so any absent key stays null and is passed to
 * the AggregationResponse constructor as null.
 */
package com.beltavio.android.network.responses.resource;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiAggregationResponseJsonAdapter extends NamedJsonAdapter<AggregationResponse> {
  /**
   * Indices match the cases in fromJson, from 0 for "resource" up to 5 for "related".
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("resource","owner","likes","comments","tags","related");

  private final JsonAdapter<AggregationResponse.Resource> resourceAdapter;

  /**
   * This adapter handles the "owner" key, whose value is an AggregationResponse.User.
   */
  private final JsonAdapter<AggregationResponse.User> userAdapter;

  private final JsonAdapter<AggregationResponse.Likes> likesAdapter;

  private final JsonAdapter<AggregationResponse.Comments> commentsAdapter;

  private final JsonAdapter<java.util.List<AggregationResponse.Tag>> tagsAdapter;

  private final JsonAdapter<AggregationResponse.Related> relatedAdapter;

  public KotshiAggregationResponseJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(AggregationResponse)");
    this.resourceAdapter = moshi.adapter(AggregationResponse.Resource.class);
    this.userAdapter = moshi.adapter(AggregationResponse.User.class);
    this.likesAdapter = moshi.adapter(AggregationResponse.Likes.class);
    this.commentsAdapter = moshi.adapter(AggregationResponse.Comments.class);
    // Types.newParameterizedType supplies the element type that List.class alone lacks. Moshi then
    // converts each element of the "tags" array with its adapter for Tag.
    this.tagsAdapter = moshi.adapter(Types.newParameterizedType(java.util.List.class, AggregationResponse.Tag.class));
    this.relatedAdapter = moshi.adapter(AggregationResponse.Related.class);
  }

  @Override
  public void toJson(JsonWriter writer, AggregationResponse value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("resource");
    // Each getter result, null included, goes straight to its delegate, so how a null field is
    // written depends on that delegate.
    resourceAdapter.toJson(writer, value.getResource());
    writer.name("owner");
    userAdapter.toJson(writer, value.getOwner());
    writer.name("likes");
    likesAdapter.toJson(writer, value.getLikes());
    writer.name("comments");
    commentsAdapter.toJson(writer, value.getComments());
    writer.name("tags");
    tagsAdapter.toJson(writer, value.getTags());
    writer.name("related");
    relatedAdapter.toJson(writer, value.getRelated());
    writer.endObject();
  }

  @Override
  public AggregationResponse fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    AggregationResponse.Resource resource = null;
    AggregationResponse.User owner = null;
    AggregationResponse.Likes likes = null;
    AggregationResponse.Comments comments = null;
    java.util.List<AggregationResponse.Tag> tags = null;
    AggregationResponse.Related related = null;
    reader.beginObject();
    while(reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        // An unlisted key is not consumed by selectName, so its name is read and its whole value
        // skipped, however deeply nested.
        default: reader.nextName(); reader.skipValue(); break;
        // Each delegate consumes the entire value under its key, JSON null included, and leaves
        // the reader at the next name.
        case 0: resource = resourceAdapter.fromJson(reader); break;
        case 1: owner = userAdapter.fromJson(reader); break;
        case 2: likes = likesAdapter.fromJson(reader); break;
        case 3: comments = commentsAdapter.fromJson(reader); break;
        case 4: tags = tagsAdapter.fromJson(reader); break;
        case 5: related = relatedAdapter.fromJson(reader); break;
      }
    }
    reader.endObject();
    // When a key repeats, the last value read is the one kept.
    return new AggregationResponse(resource, owner, likes, comments, tags, related);
  }
}
