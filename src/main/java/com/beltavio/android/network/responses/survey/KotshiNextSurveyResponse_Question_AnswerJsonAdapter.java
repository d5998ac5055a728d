/*
 * Converts NextSurveyResponse.Question.Answer to and from a JSON object with id, text and
 * percentage, where id fills answerId. The text values are read as strings. The percentage is read
 * as a double, and a flag tracks whether it arrived, because 0.0 is a valid reading. If any of the
 * three is missing or null, reading throws one NullPointerException.
 */
package com.beltavio.android.network.responses.survey;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * Moshi adapter for NextSurveyResponse.Question.Answer; the JSON "id" maps to answerId.
 */
public final class KotshiNextSurveyResponse_Question_AnswerJsonAdapter extends NamedJsonAdapter<NextSurveyResponse.Question.Answer> {
  /**
   * Indexes: 0 id, 1 text, 2 percentage.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("id", "text", "percentage");

  public KotshiNextSurveyResponse_Question_AnswerJsonAdapter() {
    super("KotshiJsonAdapter(NextSurveyResponse.Question.Answer)");
  }

  @Override
  public void toJson(JsonWriter writer, NextSurveyResponse.Question.Answer value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("id");
    // answerId is written back under the id key, mirroring the read mapping.
    writer.value(value.getAnswerId());
    writer.name("text");
    writer.value(value.getText());
    writer.name("percentage");
    writer.value(value.getPercentage());
    writer.endObject();
  }

  @Override
  public NextSurveyResponse.Question.Answer fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    String answerId = null;
    String text = null;
    double percentage = 0D;
    // percentageSet separates an explicit 0 from an absent percentage.
    boolean percentageSet = false;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            answerId = reader.nextString();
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
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // nextDouble accepts both integral and fractional numbers, so 40 and 40.5 both read.
            percentage = reader.nextDouble();
            percentageSet = true;
          }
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
    // For example, {"id":"a","text":"Yes","percentage":0} passes every check and builds an Answer
    // with percentage 0.0. Dropping percentage would instead produce a message naming it.
    StringBuilder error = null;
    if (answerId == null) {
      error = KotshiUtils.appendNullableError(error, "answerId");
    }
    if (text == null) {
      error = KotshiUtils.appendNullableError(error, "text");
    }
    if (!percentageSet) {
      error = KotshiUtils.appendNullableError(error, "percentage");
    }
    if (error != null) {
      throw new NullPointerException(error.toString());
    }
    return new NextSurveyResponse.Question.Answer(answerId, text, percentage);
  }
}
