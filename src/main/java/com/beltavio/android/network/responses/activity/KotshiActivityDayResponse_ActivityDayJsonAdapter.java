/*
 * Maps an ActivityDay to and from a flat JSON object of 21 keys, three of which hold integer
 * arrays handled by a list adapter obtained from the Moshi instance. toJson writes every key in a
 * fixed order. fromJson walks the object once, stores each recognised key into a local and skips
 * unknown keys. It then checks the required fields and throws one NullPointerException naming all
 * that are missing before it calls the constructor. The id, type and version strings and the
 * eleven int fields are required; the height, the three lists and the three trailing ids may be
 * null.
 */
package com.beltavio.android.network.responses.activity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiActivityDayResponse_ActivityDayJsonAdapter extends NamedJsonAdapter<ActivityDayResponse.ActivityDay> {
    /**
     * The index of each name here is its case number in fromJson, e.g. "points" is 14 and
     * "trackable_object_id" is 20, so reordering or inserting a name shifts every later case and
     * both must change together. JSON keys differ from the getters: "points" feeds getPetPoints
     * and "trackable_object_id" feeds getPetRemoteId.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("_id", "_type", "_version", "pet_height", "local_day", "local_month", "local_year", "goal", "gmt_offset", "representation", "accelerometer", "temperature", "ambient", "distance", "points", "active_minutes", "distance_goal", "active_minutes_goal", "tracker_id", "motion_hardware_id", "trackable_object_id");
    /**
     * One adapter for List<Integer>, resolved from Moshi once and shared by the accelerometer,
     * temperature and ambient arrays for both reading and writing.
     */
    private final JsonAdapter<List<Integer>> integerListAdapter;

    public KotshiActivityDayResponse_ActivityDayJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(ActivityDayResponse.ActivityDay)");
        this.integerListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Integer.class));
    }

    @Override
    public void toJson(JsonWriter writer, ActivityDayResponse.ActivityDay value) throws IOException {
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
        writer.value(value.getVersion());
        writer.name("pet_height");
        writer.value(value.getPetHeight());
        writer.name("local_day");
        writer.value(value.getLocalDay());
        writer.name("local_month");
        writer.value(value.getLocalMonth());
        writer.name("local_year");
        writer.value(value.getLocalYear());
        writer.name("goal");
        writer.value(value.getGoal());
        writer.name("gmt_offset");
        writer.value(value.getGmtOffset());
        writer.name("representation");
        writer.value(value.getRepresentation());
        writer.name("accelerometer");
        // The arrays go through the list adapter because JsonWriter.value has no overload for a
        // List.
        this.integerListAdapter.toJson(writer, value.getAccelerometer());
        writer.name("temperature");
        this.integerListAdapter.toJson(writer, value.getTemperature());
        writer.name("ambient");
        this.integerListAdapter.toJson(writer, value.getAmbient());
        writer.name("distance");
        writer.value(value.getDistance());
        writer.name("points");
        writer.value(value.getPetPoints());
        writer.name("active_minutes");
        writer.value(value.getActiveMinutes());
        writer.name("distance_goal");
        writer.value(value.getDistanceGoal());
        writer.name("active_minutes_goal");
        writer.value(value.getActiveMinutesGoal());
        writer.name("tracker_id");
        writer.value(value.getTrackerId());
        writer.name("motion_hardware_id");
        writer.value(value.getMotionHwId());
        writer.name("trackable_object_id");
        // The getter's name differs from the key: trackable_object_id is read into
        // trackableObjectId and passed as the last constructor argument.
        writer.value(value.getPetRemoteId());
        writer.endObject();
    }

    @Override
    public ActivityDayResponse.ActivityDay fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        String id = null;
        String type = null;
        String version = null;
        // Boxed so that a missing or null pet_height stays null; it is not among the required
        // checks after the loop.
        Float petHeight = null;
        // Each primitive int is paired with a has-flag because 0 is a valid value and cannot
        // signal absence; only the flag decides whether the field is reported missing.
        int localDay = 0;
        boolean hasLocalDay = false;
        int localMonth = 0;
        boolean hasLocalMonth = false;
        int localYear = 0;
        boolean hasLocalYear = false;
        int goal = 0;
        boolean hasGoal = false;
        int gmtOffset = 0;
        boolean hasGmtOffset = false;
        int representation = 0;
        boolean hasRepresentation = false;
        // Lists start null and are never checked, so an absent array reaches the constructor as
        // null.
        List<Integer> accelerometer = null;
        List<Integer> temperature = null;
        List<Integer> ambient = null;
        int distance = 0;
        boolean hasDistance = false;
        // Holds the "points" value; its missing-field report uses the name "petPoints".
        int petPointsPoints = 0;
        boolean hasPetPoints = false;
        int activeMinutes = 0;
        boolean hasActiveMinutes = false;
        int distanceGoal = 0;
        boolean hasDistanceGoal = false;
        int activeMinutesGoal = 0;
        boolean hasActiveMinutesGoal = false;
        String trackerId = null;
        String motionHwId = null;
        String trackableObjectId = null;
        while(reader.hasNext()) {
            // selectName returns the index of a matching name in OPTIONS and consumes that name,
            // or it returns -1 and leaves the name unread.
            switch (reader.selectName(OPTIONS)) {
                case 0: {
                    // A JSON null is consumed without assignment, so it is treated like an absent
                    // key and cannot overwrite a value read earlier under a duplicate key.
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
                        type = reader.nextString();
                    }
                    break;
                }
                case 2: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        version = reader.nextString();
                    }
                    break;
                }
                case 3: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        // KotshiUtils.nextFloat reads the number as a float for the boxed Float
                        // local.
                        petHeight = KotshiUtils.nextFloat(reader);
                    }
                    break;
                }
                case 4: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        // nextInt accepts a number or a numeric string and throws
                        // JsonDataException for a non-integral value such as 1.5, so a malformed
                        // field aborts the whole parse.
                        localDay = reader.nextInt();
                        // Set only after a successful read; a null local_day leaves the flag false
                        // and the field is reported missing.
                        hasLocalDay = true;
                    }
                    break;
                }
                case 5: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        localMonth = reader.nextInt();
                        hasLocalMonth = true;
                    }
                    break;
                }
                case 6: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        localYear = reader.nextInt();
                        hasLocalYear = true;
                    }
                    break;
                }
                case 7: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        goal = reader.nextInt();
                        hasGoal = true;
                    }
                    break;
                }
                case 8: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        gmtOffset = reader.nextInt();
                        hasGmtOffset = true;
                    }
                    break;
                }
                case 9: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        representation = reader.nextInt();
                        hasRepresentation = true;
                    }
                    break;
                }
                case 10: {
                    // There is no null check here; any null token is left to the list adapter.
                    accelerometer = this.integerListAdapter.fromJson(reader);
                    break;
                }
                case 11: {
                    temperature = this.integerListAdapter.fromJson(reader);
                    break;
                }
                case 12: {
                    ambient = this.integerListAdapter.fromJson(reader);
                    break;
                }
                case 13: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        distance = reader.nextInt();
                        hasDistance = true;
                    }
                    break;
                }
                case 14: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        petPointsPoints = reader.nextInt();
                        hasPetPoints = true;
                    }
                    break;
                }
                case 15: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        activeMinutes = reader.nextInt();
                        hasActiveMinutes = true;
                    }
                    break;
                }
                case 16: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        distanceGoal = reader.nextInt();
                        hasDistanceGoal = true;
                    }
                    break;
                }
                case 17: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        activeMinutesGoal = reader.nextInt();
                        hasActiveMinutesGoal = true;
                    }
                    break;
                }
                case 18: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        trackerId = reader.nextString();
                    }
                    break;
                }
                case 19: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        motionHwId = reader.nextString();
                    }
                    break;
                }
                case 20: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        trackableObjectId = reader.nextString();
                    }
                    break;
                }
                case -1: {
                    // On -1 the name is still pending, so it is read and its value skipped;
                    // without both calls the reader would be misaligned for the next key.
                    reader.nextName();
                    reader.skipValue();
                    continue;
                }
            }
        }
        // Consumes the closing brace before validation, so the reader sits past the object even
        // when the check below throws.
        reader.endObject();
        // Starts null and is created only by the first missing field; the names recorded are
        // property names, e.g. "id" rather than "_id".
        StringBuilder builder = null;
        if (id == null) {
            builder = KotshiUtils.appendNullableError(builder, "id");
        }
        if (type == null) {
            builder = KotshiUtils.appendNullableError(builder, "type");
        }
        if (version == null) {
            builder = KotshiUtils.appendNullableError(builder, "version");
        }
        // Int fields are tested through their flags, never their values, so a sent 0 passes and an
        // absent key fails.
        if (!hasLocalDay) {
            builder = KotshiUtils.appendNullableError(builder, "localDay");
        }
        if (!hasLocalMonth) {
            builder = KotshiUtils.appendNullableError(builder, "localMonth");
        }
        if (!hasLocalYear) {
            builder = KotshiUtils.appendNullableError(builder, "localYear");
        }
        if (!hasGoal) {
            builder = KotshiUtils.appendNullableError(builder, "goal");
        }
        if (!hasGmtOffset) {
            builder = KotshiUtils.appendNullableError(builder, "gmtOffset");
        }
        if (!hasRepresentation) {
            builder = KotshiUtils.appendNullableError(builder, "representation");
        }
        if (!hasDistance) {
            builder = KotshiUtils.appendNullableError(builder, "distance");
        }
        if (!hasPetPoints) {
            builder = KotshiUtils.appendNullableError(builder, "petPoints");
        }
        if (!hasActiveMinutes) {
            builder = KotshiUtils.appendNullableError(builder, "activeMinutes");
        }
        if (!hasDistanceGoal) {
            builder = KotshiUtils.appendNullableError(builder, "distanceGoal");
        }
        if (!hasActiveMinutesGoal) {
            builder = KotshiUtils.appendNullableError(builder, "activeMinutesGoal");
        }
        // All missing fields are collected before this single throw; a body lacking both _id and
        // goal names id and goal in one message.
        if (builder != null) throw new NullPointerException(builder.toString());
        // Argument order must match the constructor; petPointsPoints carries the "points" value
        // and trackableObjectId carries the "trackable_object_id" value.
        return new ActivityDayResponse.ActivityDay(id, type, version, petHeight, localDay, localMonth, localYear, goal, gmtOffset, representation, accelerometer, temperature, ambient, distance, petPointsPoints, activeMinutes, distanceGoal, activeMinutesGoal, trackerId, motionHwId, trackableObjectId);
    }
}
