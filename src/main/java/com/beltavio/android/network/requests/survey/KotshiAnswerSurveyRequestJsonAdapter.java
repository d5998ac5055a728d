/*
 * Converts AnswerSurveyRequest to and from a JSON object with six snake_case keys, using Moshi's
 * streaming reader and writer. toJson writes every key in a fixed order. fromJson collects each
 * known value into a local, skips unknown keys, then checks the required values before calling the
 * constructor. Five of the six values must be present and non-null when reading, while
 * filter_by_pet_id may be missing or null. The order of names in OPTIONS is tied to the case
 * numbers in fromJson.
 */
package com.beltavio.android.network.requests.survey;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiAnswerSurveyRequestJsonAdapter extends NamedJsonAdapter<AnswerSurveyRequest> {
  /**
   * The position of each name here is the index selectName returns in fromJson, so reordering or
   * inserting a name means renumbering the switch cases to match.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("question_id", "pet_id", "answer_id", "locale", "app_version", "filter_by_pet_id");

  public KotshiAnswerSurveyRequestJsonAdapter() {
    // The label passed up becomes the adapter's name, as shown by its toString.
    super("KotshiJsonAdapter(AnswerSurveyRequest)");
  }

  @Override public void toJson(JsonWriter writer, AnswerSurveyRequest value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("question_id");
    writer.value(value.getQuestionId());
    writer.name("pet_id");
    writer.value(value.getPetId());
    writer.name("answer_id");
    writer.value(value.getAnswerId());
    writer.name("locale");
    writer.value(value.getLocale());
    writer.name("app_version");
    writer.value(value.getAppVersion());
    writer.name("filter_by_pet_id");
    writer.value(value.getFilterByPetId());
    writer.endObject();
  }

  @Override public AnswerSurveyRequest fromJson(JsonReader reader) throws IOException {
    // A top-level JSON null yields a null request instead of an error, and consumes the null
    // token.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    StringBuilder error = null;
    String questionId = null;
    String petId = null;
    String answerId = null;
    String locale = null;
    String appVersion = null;
    String filterByPetId = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          // Each case checks for a null token first, because nextString would throw on a JSON
          // null; a null is consumed and the local stays null.
          if (reader.peek() != JsonReader.Token.NULL) {
            questionId = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        case 1: {
          if (reader.peek() != JsonReader.Token.NULL) {
            petId = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        case 2: {
          if (reader.peek() != JsonReader.Token.NULL) {
            answerId = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        case 3: {
          if (reader.peek() != JsonReader.Token.NULL) {
            locale = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        case 4: {
          if (reader.peek() != JsonReader.Token.NULL) {
            appVersion = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        case 5: {
          if (reader.peek() != JsonReader.Token.NULL) {
            filterByPetId = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        // selectName returns -1 without consuming an unmatched name, so nextName and skipValue
        // drop the key and its whole value, nested or not, to keep the reader in step.
        case -1: {
          reader.nextName();
          reader.skipValue();
          break;
        }
      }
    }
    reader.endObject();
    // A missing key and an explicit null end up the same here, since both leave the local null.
    // Every missing name is added to one message: {"question_id":"q1","pet_id":"p1"} fails naming
    // answerId, locale and appVersion together.
    if (questionId == null) {
      error = KotshiUtils.appendNullableError(null, "questionId");
    }
    if (petId == null) {
      error = KotshiUtils.appendNullableError(error, "petId");
    }
    if (answerId == null) {
      error = KotshiUtils.appendNullableError(error, "answerId");
    }
    if (locale == null) {
      error = KotshiUtils.appendNullableError(error, "locale");
    }
    if (appVersion == null) {
      error = KotshiUtils.appendNullableError(error, "appVersion");
    }
    // Missing required values surface as a NullPointerException rather than an IOException, so a
    // caller catching only IOException will not see it. filterByPetId is never checked and may
    // reach the constructor as null.
    if (error != null) {
      throw new NullPointerException(error.toString());
    }
    return new AnswerSurveyRequest(questionId, petId, answerId, locale, appVersion, filterByPetId);
  }
}
