/*
 * Maps LoginUserRequest to and from JSON with grant_type, platform_token and platform_email
 * strings and a scope array of strings. The string list goes through a delegate adapter taken from
 * Moshi in the constructor. fromJson accepts keys in any order and ignores unknown ones. It
 * rejects the object only after reading it completely.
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

public final class KotshiLoginUserRequestJsonAdapter extends NamedJsonAdapter<LoginUserRequest> {
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
    "grant_type",
    "platform_token",
    "platform_email",
    "scope");

  /**
   * Delegate for the scope list, created once and reused in both directions.
   */
  private final JsonAdapter<List<String>> scopeAdapter;

  public KotshiLoginUserRequestJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(LoginUserRequest)");
    this.scopeAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class));
  }

  @Override public void toJson(JsonWriter writer, LoginUserRequest loginUserRequest) throws IOException {
    if (loginUserRequest == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("grant_type");
    writer.value(loginUserRequest.getGrantType());
    writer.name("platform_token");
    writer.value(loginUserRequest.getPlatformToken());
    writer.name("platform_email");
    writer.value(loginUserRequest.getPlatformEmail());
    writer.name("scope");
    // scope is written as a JSON array by the delegate, not through writer.value like the strings.
    scopeAdapter.toJson(writer, loginUserRequest.getScope());
    writer.endObject();
  }

  @Override public LoginUserRequest fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }

    reader.beginObject();
    StringBuilder builder = null;
    String grantType = null;
    String platformToken = null;
    String platformEmail = null;
    List<String> scope = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.<LoginUserRequest>nextNull();
          } else {
            grantType = reader.nextString();
          }
          break;
        }

        case 1: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.<LoginUserRequest>nextNull();
          } else {
            platformToken = reader.nextString();
          }
          break;
        }

        // A null or absent platform_email is allowed: platformEmail is not checked after the loop
        // and reaches the constructor as null.
        case 2: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.<LoginUserRequest>nextNull();
          } else {
            platformEmail = reader.nextString();
          }
          break;
        }

        case 3: {
          // The delegate reads the scope value itself; a null result is caught by the scope check
          // below.
          scope = scopeAdapter.fromJson(reader);
          break;
        }

        default: {
          reader.nextName();
          reader.skipValue();
        }
      }
    }
    reader.endObject();
    // grantType, platformToken and scope are required; each missing one is appended, so a single
    // NullPointerException names all that are absent.
    if (grantType == null) {
      builder = KotshiUtils.appendNullableError(builder, "grantType");
    }
    if (platformToken == null) {
      builder = KotshiUtils.appendNullableError(builder, "platformToken");
    }
    if (scope == null) {
      builder = KotshiUtils.appendNullableError(builder, "scope");
    }
    if (builder != null) {
      throw new NullPointerException(builder.toString());
    }
    return new LoginUserRequest(grantType, platformToken, platformEmail, scope);
  }
}
