/*
 * Converts NextSurveyResponse to and from a JSON object with one optional question key. The
 * question body is handled by a Question adapter fetched from Moshi. Reading never fails on a
 * missing question; it builds the response with a null one instead.
 */
package com.beltavio.android.network.responses.survey;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

/**
 * Moshi adapter for NextSurveyResponse; a missing or null "question" gives a response without
 * a question.
 */
public final class KotshiNextSurveyResponseJsonAdapter extends NamedJsonAdapter<NextSurveyResponse> {
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("question");

  /**
   * Fetched once from the given Moshi and used for both writing and reading.
   */
  private final JsonAdapter<NextSurveyResponse.Question> questionAdapter;

  public KotshiNextSurveyResponseJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(NextSurveyResponse)");
    this.questionAdapter = moshi.adapter(NextSurveyResponse.Question.class);
  }

  @Override
  public void toJson(JsonWriter writer, NextSurveyResponse value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("question");
    questionAdapter.toJson(writer, value.getQuestion());
    writer.endObject();
  }

  @Override
  public NextSurveyResponse fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    NextSurveyResponse.Question question = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          // The nested adapter consumes the whole question value, and any exception it throws
          // passes straight through this method.
          question = questionAdapter.fromJson(reader);
          break;
        }
        case -1: {
          // Unknown keys are consumed name first, then value, so the loop stays aligned with the
          // object.
          reader.nextName();
          reader.skipValue();
          break;
        }
      }
    }
    reader.endObject();
    // No required check exists here, so {} gives a response whose question is null.
    return new NextSurveyResponse(question);
  }
}
