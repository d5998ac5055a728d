/*
 * Maps ScreenVisitedRequests.ActivityStats.Data to and from a JSON object with four nested
 * objects: application, mobile, screen and arguments. Each member goes through a Moshi adapter
 * obtained in the constructor; the arguments member uses ActivityStats.Arguments, which this
 * package also adapts. The Application and Mobile types here are those nested in
 * ScreenVisitedRequests, not the BleAnalyticsRequests types with the same simple names. fromJson
 * requires all four members and reports every absent or null one in one exception.
 */
package com.beltavio.android.network.requests.generic.post;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * A automatically generated Json adapter for {@link ScreenVisitedRequests.ActivityStats.Data}
 * @see ScreenVisitedRequests.ActivityStats.Data
 */
public final class KotshiScreenVisitedRequests_ActivityStats_DataJsonAdapter extends NamedJsonAdapter<ScreenVisitedRequests.ActivityStats.Data> {
  /**
   * The switch cases 0 to 3 in fromJson follow this order.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("application", "mobile", "screen", "arguments");

  private final JsonAdapter<ScreenVisitedRequests.Application> applicationAdapter;
  private final JsonAdapter<ScreenVisitedRequests.Mobile> mobileAdapter;
  private final JsonAdapter<ScreenVisitedRequests.Screen> screenAdapter;
  private final JsonAdapter<ScreenVisitedRequests.ActivityStats.Arguments> argumentsAdapter;

  /**
   * The adapters are fetched once and reused, and construction fails if Moshi cannot supply any of
   * the four.
   */
  public KotshiScreenVisitedRequests_ActivityStats_DataJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(ScreenVisitedRequests.ActivityStats.Data)");
    this.applicationAdapter = moshi.adapter(ScreenVisitedRequests.Application.class);
    this.mobileAdapter = moshi.adapter(ScreenVisitedRequests.Mobile.class);
    this.screenAdapter = moshi.adapter(ScreenVisitedRequests.Screen.class);
    this.argumentsAdapter = moshi.adapter(ScreenVisitedRequests.ActivityStats.Arguments.class);
  }

  /**
   * A null Data is written as JSON null. Otherwise all four keys appear in this fixed order, each
   * value's JSON produced by its own adapter.
   */
  @Override public void toJson(JsonWriter writer, ScreenVisitedRequests.ActivityStats.Data value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("application");
    applicationAdapter.toJson(writer, value.getApplication());
    writer.name("mobile");
    mobileAdapter.toJson(writer, value.getMobile());
    writer.name("screen");
    screenAdapter.toJson(writer, value.getScreen());
    writer.name("arguments");
    argumentsAdapter.toJson(writer, value.getArguments());
    writer.endObject();
  }

  @Override public ScreenVisitedRequests.ActivityStats.Data fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull();

    ScreenVisitedRequests.Application _result_application = null;
    ScreenVisitedRequests.Mobile _result_mobile = null;
    ScreenVisitedRequests.Screen _result_screen = null;
    ScreenVisitedRequests.ActivityStats.Arguments _result_arguments = null;
    StringBuilder _errorBuilder = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          _result_application = applicationAdapter.fromJson(reader);
          break;
        }
        case 1: {
          _result_mobile = mobileAdapter.fromJson(reader);
          break;
        }
        case 2: {
          _result_screen = screenAdapter.fromJson(reader);
          break;
        }
        case 3: {
          // If the arguments object lacks device_hw_id and Moshi uses this package's Arguments
          // adapter, its exception propagates from here before the checks below run.
          _result_arguments = argumentsAdapter.fromJson(reader);
          break;
        }
        case -1: {
          reader.nextName();
          reader.skipValue();
          continue;
        }
      }
    }
    reader.endObject();
    // Checks run in declaration order, so a body with only screen yields a message naming
    // application, mobile and arguments.
    if (_result_application == null) {
      _errorBuilder = KotshiUtils.appendNullableError(_errorBuilder, "application");
    }
    if (_result_mobile == null) {
      _errorBuilder = KotshiUtils.appendNullableError(_errorBuilder, "mobile");
    }
    if (_result_screen == null) {
      _errorBuilder = KotshiUtils.appendNullableError(_errorBuilder, "screen");
    }
    if (_result_arguments == null) {
      _errorBuilder = KotshiUtils.appendNullableError(_errorBuilder, "arguments");
    }
    if (_errorBuilder != null) throw new NullPointerException(_errorBuilder.toString());
    return new ScreenVisitedRequests.ActivityStats.Data(_result_application, _result_mobile, _result_screen, _result_arguments);
  }
}
