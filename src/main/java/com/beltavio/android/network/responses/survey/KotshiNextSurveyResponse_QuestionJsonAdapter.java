/*
 * Converts NextSurveyResponse.Question to and from a JSON object with id, text, pet_id and
 * answers. The answers value is a list of Answer objects, read and written by a list adapter from
 * Moshi. All four values are required when reading. Null and missing values are treated alike, and
 * every gap is reported in one NullPointerException. Unknown keys are skipped, and a null token
 * reads as null.
 */
package com.beltavio.android.network.responses.survey;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * Moshi adapter for NextSurveyResponse.Question; every field is required, "pet_id" maps to petId.
 */
public final class KotshiNextSurveyResponse_QuestionJsonAdapter extends NamedJsonAdapter<NextSurveyResponse.Question> {
  /**
   * pet_id is index 2 and fills petId; the switch cases follow this order.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("id", "text", "pet_id", "answers");

  private final JsonAdapter<List<NextSurveyResponse.Question.Answer>> answersAdapter;

  public KotshiNextSurveyResponse_QuestionJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(NextSurveyResponse.Question)");
    // The parameterized List type makes Moshi supply an adapter that applies whatever adapter it
    // has for Answer to each element.
    this.answersAdapter = moshi.adapter(Types.newParameterizedType(List.class, NextSurveyResponse.Question.Answer.class));
  }

  @Override
  public void toJson(JsonWriter writer, NextSurveyResponse.Question value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("id");
    writer.value(value.getId());
    writer.name("text");
    writer.value(value.getText());
    writer.name("pet_id");
    // petId is written back under the pet_id key, mirroring the read mapping.
    writer.value(value.getPetId());
    writer.name("answers");
    answersAdapter.toJson(writer, value.getAnswers());
    writer.endObject();
  }

  @Override
  public NextSurveyResponse.Question fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    String id = null;
    String text = null;
    String petId = null;
    List<NextSurveyResponse.Question.Answer> answers = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            id = reader.nextString();
          }
          break;
        }
        case 1: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            text = reader.nextString();
          }
          break;
        }
        case 2: {
          // A null pet_id leaves petId null, which the required check then reports.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            petId = reader.nextString();
          }
          break;
        }
        case 3: {
          // A null result from the list adapter fails the answers check, while an empty array is
          // accepted.
          answers = answersAdapter.fromJson(reader);
          break;
        }
        case -1: {
          reader.nextName();
          reader.skipValue();
          break;
        }
      }
    }
    reader.endObject();
    // Error names are property names, so a missing pet_id is reported as petId. For example,
    // {"id":"1","text":"t"} reports both petId and answers.
    StringBuilder error = null;
    if (id == null) {
      error = KotshiUtils.appendNullableError(error, "id");
    }
    if (text == null) {
      error = KotshiUtils.appendNullableError(error, "text");
    }
    if (petId == null) {
      error = KotshiUtils.appendNullableError(error, "petId");
    }
    if (answers == null) {
      error = KotshiUtils.appendNullableError(error, "answers");
    }
    if (error != null) {
      throw new NullPointerException(error.toString());
    }
    return new NextSurveyResponse.Question(id, text, petId, answers);
  }
}
