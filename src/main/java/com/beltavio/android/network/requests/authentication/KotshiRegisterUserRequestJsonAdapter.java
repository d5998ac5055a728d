/*
 * Maps RegisterUserRequest to and from a JSON object with ten keys: nine read as strings and scope
 * as an array of strings. The scope list goes through a delegate adapter obtained from Moshi in
 * the constructor. toJson writes all ten keys in the OPTIONS order. fromJson reads the keys in any
 * order and drops unknown ones. After the object ends, it checks seven required fields before
 * calling the ten-argument constructor, leaving platformEmail, areTermsAccepted and
 * subscribeToNewsletter nullable.
 */
package com.beltavio.android.network.requests.authentication;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiRegisterUserRequestJsonAdapter extends NamedJsonAdapter<RegisterUserRequest> {
  /**
   * The fromJson switch uses these positions, from 0 for platform_token through 9 for
   * subscribe_to_newsletter, with scope at 2; inserting a key here means renumbering every later
   * case.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
    "platform_token",
    "platform_email",
    "scope",
    "first_name",
    "last_name",
    "locale",
    "language",
    "country",
    "all_terms_accepted",
    "subscribe_to_newsletter");

  /**
   * Delegate for the scope array, shared by toJson and fromJson.
   */
  private final JsonAdapter<List<String>> scopeAdapter;

  public KotshiRegisterUserRequestJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(RegisterUserRequest)");
    this.scopeAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class));
  }

  @Override public void toJson(JsonWriter writer, RegisterUserRequest registerUserRequest) throws IOException {
    if (registerUserRequest == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("platform_token");
    writer.value(registerUserRequest.getPlatformToken());
    writer.name("platform_email");
    writer.value(registerUserRequest.getPlatformEmail());
    writer.name("scope");
    // scope is the only value written by the delegate, emitted as a JSON array between the
    // platform_email and first_name entries.
    scopeAdapter.toJson(writer, registerUserRequest.getScope());
    writer.name("first_name");
    writer.value(registerUserRequest.getFirstName());
    writer.name("last_name");
    writer.value(registerUserRequest.getLastName());
    writer.name("locale");
    writer.value(registerUserRequest.getLocale());
    writer.name("language");
    writer.value(registerUserRequest.getLanguage());
    writer.name("country");
    writer.value(registerUserRequest.getCountry());
    writer.name("all_terms_accepted");
    // The JSON key all_terms_accepted maps to the areTermsAccepted getter and constructor slot, so
    // renaming one side means updating both this line and the case 8 read.
    writer.value(registerUserRequest.getAreTermsAccepted());
    writer.name("subscribe_to_newsletter");
    writer.value(registerUserRequest.getSubscribeToNewsletter());
    writer.endObject();
  }

  @Override public RegisterUserRequest fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }

    reader.beginObject();
    StringBuilder builder = null;
    String platformToken = null;
    String platformEmail = null;
    List<String> scope = null;
    String firstName = null;
    String lastName = null;
    String locale = null;
    String language = null;
    String country = null;
    // areTermsAccepted and subscribeToNewsletter are read with nextString like the text fields and
    // are never checked afterwards, so absent or null values reach the constructor as null.
    String areTermsAccepted = null;
    String subscribeToNewsletter = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.<RegisterUserRequest>nextNull();
          } else {
            platformToken = reader.nextString();
          }
          break;
        }

        case 1: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.<RegisterUserRequest>nextNull();
          } else {
            platformEmail = reader.nextString();
          }
          break;
        }

        case 2: {
          // The delegate consumes the scope value itself; a null result is rejected by the scope
          // check below.
          scope = scopeAdapter.fromJson(reader);
          break;
        }

        case 3: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.<RegisterUserRequest>nextNull();
          } else {
            firstName = reader.nextString();
          }
          break;
        }

        case 4: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.<RegisterUserRequest>nextNull();
          } else {
            lastName = reader.nextString();
          }
          break;
        }

        case 5: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.<RegisterUserRequest>nextNull();
          } else {
            locale = reader.nextString();
          }
          break;
        }

        case 6: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.<RegisterUserRequest>nextNull();
          } else {
            language = reader.nextString();
          }
          break;
        }

        case 7: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.<RegisterUserRequest>nextNull();
          } else {
            country = reader.nextString();
          }
          break;
        }

        case 8: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.<RegisterUserRequest>nextNull();
          } else {
            areTermsAccepted = reader.nextString();
          }
          break;
        }

        case 9: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.<RegisterUserRequest>nextNull();
          } else {
            subscribeToNewsletter = reader.nextString();
          }
          break;
        }

        default: {
          // selectName leaves an unknown name unread, so it is consumed first and its value then
          // skipped.
          reader.nextName();
          reader.skipValue();
        }
      }
    }
    reader.endObject();
    // Seven fields are required; for an object holding only platform_token and scope, the one
    // NullPointerException lists firstName, lastName, locale, language and country together.
    if (platformToken == null) {
      builder = KotshiUtils.appendNullableError(builder, "platformToken");
    }
    if (scope == null) {
      builder = KotshiUtils.appendNullableError(builder, "scope");
    }
    if (firstName == null) {
      builder = KotshiUtils.appendNullableError(builder, "firstName");
    }
    if (lastName == null) {
      builder = KotshiUtils.appendNullableError(builder, "lastName");
    }
    if (locale == null) {
      builder = KotshiUtils.appendNullableError(builder, "locale");
    }
    if (language == null) {
      builder = KotshiUtils.appendNullableError(builder, "language");
    }
    if (country == null) {
      builder = KotshiUtils.appendNullableError(builder, "country");
    }
    if (builder != null) {
      throw new NullPointerException(builder.toString());
    }
    // Arguments follow the OPTIONS key order, and the three unchecked fields are passed through
    // exactly as read, possibly null.
    return new RegisterUserRequest(platformToken, platformEmail, scope, firstName, lastName, locale, language, country, areTermsAccepted, subscribeToNewsletter);
  }
}
