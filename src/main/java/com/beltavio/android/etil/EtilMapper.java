/*
 * Converts model objects to and from database rows and names the table each model is stored in.
 * Each of the three public entry points switches on the model's simple class name.
 * mapCursorToModel reads the cursor's current row through a matching cursorToX helper.
 * mapModelToContentValues builds a column-to-value set through a matching xToContentValues helper.
 * getTableNameFromModelClass returns a fixed table name. Each reader and writer pair must use the
 * same column keys, because a value put under one key is read back only under that key. Booleans
 * are written as 1 or 0 and read back as true for any non-zero integer; nothing is kept between
 * calls.
 */
package com.beltavio.android.etil;

import android.content.ContentValues;
import android.database.Cursor;

import com.beltavio.android.commons.data.models.common.ApplicationDataModel;
import com.beltavio.android.commons.data.models.common.DeletedObject;
import com.beltavio.android.commons.data.models.geotrace.GeotraceModel;
import com.beltavio.android.commons.data.models.geotrace.WalkImageModel;
import com.beltavio.android.commons.data.models.geotrace.WalkLocationModel;
import com.beltavio.android.commons.data.models.pet.ActivityDayModel;
import com.beltavio.android.commons.data.models.pet.ActivitySettingsModel;
import com.beltavio.android.commons.data.models.pet.MedicationModel;
import com.beltavio.android.commons.data.models.pet.PetDetailModel;
import com.beltavio.android.commons.data.models.pet.PetModel;
import com.beltavio.android.commons.data.models.pet.PoiModel;
import com.beltavio.android.commons.data.models.pet.WeightModel;
import com.beltavio.android.commons.data.models.tracker.DeviceModel;
import com.beltavio.android.commons.data.models.tracker.GeofenceModel;
import com.beltavio.android.commons.data.models.tracker.ShareDataModel;
import com.beltavio.android.commons.data.models.tracker.reports.DeviceHwReportModel;
import com.beltavio.android.commons.data.models.tracker.reports.DevicePosReportModel;
import com.beltavio.android.commons.data.models.tracker.status.BuzzerControlObject;
import com.beltavio.android.commons.data.models.tracker.status.LedControlObject;
import com.beltavio.android.commons.data.models.tracker.status.LiveTrackingObject;
import com.beltavio.android.commons.data.models.tracker.status.PositionRequestObject;
import com.beltavio.android.commons.data.models.user.ImageModel;
import com.beltavio.android.commons.data.models.user.MotionModel;
import com.beltavio.android.commons.data.models.user.ReferralModel;
import com.beltavio.android.commons.data.models.user.SubscriptionModel;
import com.beltavio.android.commons.data.models.user.UploadModel;
import com.beltavio.android.commons.data.models.user.UserModel;
import com.beltavio.android.commons.data.models.user.details.UserDemographicsModel;
import com.beltavio.android.commons.data.models.user.details.UserDetailsModel;
import com.beltavio.android.commons.data.models.user.details.UserSettingsModel;
import com.beltavio.android.commons.data.models.user.details.VetModel;
import com.beltavio.android.commons.data.models.user.notifications.MailNotificationsModel;
import com.beltavio.android.commons.data.models.user.notifications.PushNotificationsModel;

/**
 * Holds only static methods and no fields. The same model simple names appear in the same order in
 * all three public switches, so adding a model means adding a case to each switch plus a cursorToX
 * and xToContentValues pair that agree on column keys.
 */
public final class EtilMapper {

  /**
   * Maps a Cursor into a Model object.
   *
   * @param clazz            The Model class that will be used as the return type.
   * @param cursorToMapFrom  The cursor from where the data will be queried.
   * @param <T>              The Type referenced by the method argument "clazz".
   * @return A mapped Model object.
   * @throws IllegalArgumentException If the class specified by "clazz" is not an Etil Model.
   */
  public static <T> T mapCursorToModel(Class<T> clazz, Cursor cursorToMapFrom) {
    // Only getSimpleName() is compared, so the package of clazz plays no part. A subclass of a
    // listed model has a different simple name, falls to the default and throws. A null clazz
    // throws NullPointerException here. The cursor must already be positioned on a row: each
    // helper reads that single row and never moves or closes the cursor, so iteration and closing
    // stay with the caller.
    switch (clazz.getSimpleName()) {
      case "WalkLocationModel":
        // Each (T) cast is unchecked under erasure. The result matches clazz because the case
        // label equals the simple name of the model class the helper builds.
        return (T) cursorToWalkLocationModel(cursorToMapFrom);
      case "WalkImageModel":
        return (T) cursorToWalkImageModel(cursorToMapFrom);
      case "GeotraceModel":
        return (T) cursorToGeotraceModel(cursorToMapFrom);
      case "GeofenceModel":
        return (T) cursorToGeofenceModel(cursorToMapFrom);
      case "ShareDataModel":
        return (T) cursorToShareDataModel(cursorToMapFrom);
      case "LiveTrackingObject":
        return (T) cursorToLiveTrackingObject(cursorToMapFrom);
      case "PositionRequestObject":
        return (T) cursorToPositionRequestObject(cursorToMapFrom);
      case "BuzzerControlObject":
        return (T) cursorToBuzzerControlObject(cursorToMapFrom);
      case "LedControlObject":
        return (T) cursorToLedControlObject(cursorToMapFrom);
      case "DeviceModel":
        return (T) cursorToDeviceModel(cursorToMapFrom);
      case "DevicePosReportModel":
        return (T) cursorToDevicePosReportModel(cursorToMapFrom);
      case "DeviceHwReportModel":
        return (T) cursorToDeviceHwReportModel(cursorToMapFrom);
      case "ImageModel":
        return (T) cursorToImageModel(cursorToMapFrom);
      case "UploadModel":
        return (T) cursorToUploadModel(cursorToMapFrom);
      case "MotionModel":
        return (T) cursorToMotionModel(cursorToMapFrom);
      case "ReferralModel":
        return (T) cursorToReferralModel(cursorToMapFrom);
      case "UserDemographicsModel":
        return (T) cursorToUserDemographicsModel(cursorToMapFrom);
      case "VetModel":
        return (T) cursorToVetModel(cursorToMapFrom);
      case "UserDetailsModel":
        return (T) cursorToUserDetailsModel(cursorToMapFrom);
      case "UserSettingsModel":
        return (T) cursorToUserSettingsModel(cursorToMapFrom);
      case "SubscriptionModel":
        return (T) cursorToSubscriptionModel(cursorToMapFrom);
      case "UserModel":
        return (T) cursorToUserModel(cursorToMapFrom);
      case "PushNotificationsModel":
        return (T) cursorToPushNotificationsModel(cursorToMapFrom);
      case "MailNotificationsModel":
        return (T) cursorToMailNotificationsModel(cursorToMapFrom);
      case "DeletedObject":
        return (T) cursorToDeletedObject(cursorToMapFrom);
      case "ApplicationDataModel":
        return (T) cursorToApplicationDataModel(cursorToMapFrom);
      case "WeightModel":
        return (T) cursorToWeightModel(cursorToMapFrom);
      case "PetDetailModel":
        return (T) cursorToPetDetailModel(cursorToMapFrom);
      case "ActivityDayModel":
        return (T) cursorToActivityDayModel(cursorToMapFrom);
      case "ActivitySettingsModel":
        return (T) cursorToActivitySettingsModel(cursorToMapFrom);
      case "PetModel":
        return (T) cursorToPetModel(cursorToMapFrom);
      case "MedicationModel":
        return (T) cursorToMedicationModel(cursorToMapFrom);
      case "PoiModel":
        return (T) cursorToPoiModel(cursorToMapFrom);
      // Any simple name not listed above ends in an IllegalArgumentException rather than a null
      // result, so callers never receive an unmapped null from this method.
      default:
        throw new IllegalArgumentException("Model is not defined via annotations");
    }
  }

  /**
   * Maps a Model object into an Android ContentValues object.
   *
   * @param objectToMapFrom The Model object that will be used as the source of the mapping
   *                        process.
   * @param <T>             The type of the Model object used as argument of this method.
   * @return A mapped ContentValues object.
   * @throws IllegalArgumentException If the class of "objectToMapFrom" is not an Etil Model.
   */
  public static <T> ContentValues mapModelToContentValues(T objectToMapFrom) {
    // Dispatch uses the runtime class of the argument, not the declared type T. A null argument
    // throws NullPointerException from getClass() before any case is tested. Each helper builds a
    // new ContentValues, so the caller may add or remove keys, for example an id for an update,
    // without affecting later calls.
    switch (objectToMapFrom.getClass().getSimpleName()) {
      case "WalkLocationModel":
        // The helpers take T and cast it internally to the model type whose simple name this case
        // matched. No helper puts an _id key, so these values never carry a local row id even when
        // the model holds one.
        return walkLocationModelToContentValues(objectToMapFrom);
      case "WalkImageModel":
        return walkImageModelToContentValues(objectToMapFrom);
      case "GeotraceModel":
        return geotraceModelToContentValues(objectToMapFrom);
      case "GeofenceModel":
        return geofenceModelToContentValues(objectToMapFrom);
      case "ShareDataModel":
        return shareDataModelToContentValues(objectToMapFrom);
      case "LiveTrackingObject":
        return liveTrackingObjectToContentValues(objectToMapFrom);
      case "PositionRequestObject":
        return positionRequestObjectToContentValues(objectToMapFrom);
      case "BuzzerControlObject":
        return buzzerControlObjectToContentValues(objectToMapFrom);
      case "LedControlObject":
        return ledControlObjectToContentValues(objectToMapFrom);
      case "DeviceModel":
        return deviceModelToContentValues(objectToMapFrom);
      case "DevicePosReportModel":
        return devicePosReportModelToContentValues(objectToMapFrom);
      case "DeviceHwReportModel":
        return deviceHwReportModelToContentValues(objectToMapFrom);
      case "ImageModel":
        return imageModelToContentValues(objectToMapFrom);
      case "UploadModel":
        return uploadModelToContentValues(objectToMapFrom);
      case "MotionModel":
        return motionModelToContentValues(objectToMapFrom);
      case "ReferralModel":
        return referralModelToContentValues(objectToMapFrom);
      case "UserDemographicsModel":
        return userDemographicsModelToContentValues(objectToMapFrom);
      case "VetModel":
        return vetModelToContentValues(objectToMapFrom);
      case "UserDetailsModel":
        return userDetailsModelToContentValues(objectToMapFrom);
      case "UserSettingsModel":
        return userSettingsModelToContentValues(objectToMapFrom);
      case "SubscriptionModel":
        return subscriptionModelToContentValues(objectToMapFrom);
      case "UserModel":
        return userModelToContentValues(objectToMapFrom);
      case "PushNotificationsModel":
        return pushNotificationsModelToContentValues(objectToMapFrom);
      case "MailNotificationsModel":
        return mailNotificationsModelToContentValues(objectToMapFrom);
      case "DeletedObject":
        return deletedObjectToContentValues(objectToMapFrom);
      case "ApplicationDataModel":
        return applicationDataModelToContentValues(objectToMapFrom);
      case "WeightModel":
        return weightModelToContentValues(objectToMapFrom);
      case "PetDetailModel":
        return petDetailModelToContentValues(objectToMapFrom);
      case "ActivityDayModel":
        return activityDayModelToContentValues(objectToMapFrom);
      case "ActivitySettingsModel":
        return activitySettingsModelToContentValues(objectToMapFrom);
      case "PetModel":
        return petModelToContentValues(objectToMapFrom);
      case "MedicationModel":
        return medicationModelToContentValues(objectToMapFrom);
      case "PoiModel":
        return poiModelToContentValues(objectToMapFrom);
      default:
        // Unlisted models throw here too, matching the behaviour of mapCursorToModel and
        // getTableNameFromModelClass, so an unregistered model fails on read, write and table
        // lookup alike.
        throw new IllegalArgumentException("Model is not defined via annotations");
    }
  }

  /**
   * Gets the name of the database table associated with a Model object.
   *
   * @param modelObject The Model object.
   * @param <T>         The type of the Model object used as argument of this method.
   * @return The table's name/
   * @throws IllegalArgumentException If the class of "modelObject" is not an Etil Model.
   */
  public static <T> String getTableNameFromModel(T modelObject) {
    // Uses the runtime class, so passing an instance gives the same answer as passing its
    // getClass(). A null object throws NullPointerException, and an unlisted class throws
    // IllegalArgumentException from the delegate.
    return getTableNameFromModelClass(modelObject.getClass());
  }

  /**
   * Gets the name of the database table associated with a Model class.
   *
   * @param clazz The Model class.
   * @param <T>   The Type referenced by the method argument "clazz".
   * @return The table's name/
   * @throws IllegalArgumentException If the class specified by "clazz" is not an Etil Model.
   */
  public static <T> String getTableNameFromModelClass(Class<T> clazz) {
    // Returns a constant per model. Several table names differ from the class name: for example,
    // WeightModel maps to weight_activity_history, DeviceModel to tracker and PoiModel to pee_poo.
    // Take the name from this switch rather than deriving it from the class name.
    switch (clazz.getSimpleName()) {
      case "WalkLocationModel":
        // The WalkLocationModel mappers exchange only five numeric columns: no _id, parent or
        // remote id column is read or written for this table.
        return "tmpWalkLocations";
      case "WalkImageModel":
        return "tmpWalkImages";
      case "GeotraceModel":
        return "geotrace";
      case "GeofenceModel":
        return "geofence";
      case "ShareDataModel":
        return "share";
      case "LiveTrackingObject":
        // The four tracker_command_state tables back LiveTrackingObject, PositionRequestObject,
        // BuzzerControlObject and LedControlObject. Their mappers share the _remoteId, parentid,
        // timeout, pending and parenttype columns.
        return "tracker_command_state_live";
      case "PositionRequestObject":
        return "tracker_command_state_positionrequest";
      case "BuzzerControlObject":
        return "tracker_command_state_buzzer";
      case "LedControlObject":
        return "tracker_command_state_led";
      case "DeviceModel":
        // DeviceModel rows live in the table named tracker. PetModel's own tracker column is read
        // into mLocalTrackerId.
        return "tracker";
      case "DevicePosReportModel":
        return "device_pos_report";
      case "DeviceHwReportModel":
        return "device_hw_report";
      case "ImageModel":
        return "image";
      case "UploadModel":
        return "upload";
      case "MotionModel":
        return "motion";
      case "ReferralModel":
        return "referral";
      case "UserDemographicsModel":
        return "user_demographic";
      case "VetModel":
        return "user_vet";
      case "UserDetailsModel":
        return "user_detail";
      case "UserSettingsModel":
        return "user_setting";
      case "SubscriptionModel":
        return "subscription";
      case "UserModel":
        return "user";
      case "PushNotificationsModel":
        return "notification_push_setting";
      case "MailNotificationsModel":
        return "notification_mail_setting";
      case "DeletedObject":
        // DeletedObject rows go to deletedobjects. Their mapper keeps three separate id columns,
        // _id, id and remote_id, which must not be confused.
        return "deletedobjects";
      case "ApplicationDataModel":
        return "application_data";
      case "WeightModel":
        return "weight_activity_history";
      case "PetDetailModel":
        return "pet_detail";
      case "ActivityDayModel":
        return "activity_day";
      case "ActivitySettingsModel":
        return "activity_setting";
      case "PetModel":
        return "pet";
      case "MedicationModel":
        return "pet_medical_medication";
      case "PoiModel":
        return "pee_poo";
      default:
        // Same failure as the mapping switches, so a model missing from this list cannot be given
        // a table name.
        throw new IllegalArgumentException("Model is not defined via annotations");
    }
  }

  /**
   * Reads five double columns; the timestamp column goes into the field named time.
   * Cursor.getColumnIndex returns -1 for a column the query did not select, so the projection
   * behind the cursor has to include every column named here and in the other readers.
   */
  private static WalkLocationModel cursorToWalkLocationModel(Cursor cursor) {
    WalkLocationModel model = new WalkLocationModel();
    model.time = cursor.getDouble(cursor.getColumnIndex("timestamp"));
    model.longitude = cursor.getDouble(cursor.getColumnIndex("longitude"));
    model.latitude = cursor.getDouble(cursor.getColumnIndex("latitude"));
    model.altitude = cursor.getDouble(cursor.getColumnIndex("altitude"));
    model.accuracy = cursor.getDouble(cursor.getColumnIndex("accuracy"));
    return model;
  }

  /**
   * The path column fills filePath and pets fills taggedPets as a single string. _id is read here,
   * but walkImageModelToContentValues writes no _id, so an id set on the model is not carried into
   * values.
   */
  private static WalkImageModel cursorToWalkImageModel(Cursor cursor) {
    WalkImageModel model = new WalkImageModel();
    model.filePath = cursor.getString(cursor.getColumnIndex("path"));
    model.id = cursor.getLong(cursor.getColumnIndex("_id"));
    model.capturedAt = cursor.getLong(cursor.getColumnIndex("captured_at"));
    model.taggedPets = cursor.getString(cursor.getColumnIndex("pets"));
    return model;
  }

  /**
   * duration is read with getFloat and distance with getDouble to match the field types. _remoteId
   * and _version are strings, and the local pet and image id lists are each one string column.
   */
  private static GeotraceModel cursorToGeotraceModel(Cursor cursor) {
    GeotraceModel model = new GeotraceModel();
    model.id = cursor.getLong(cursor.getColumnIndex("_id"));
    model.locationsPath = cursor.getString(cursor.getColumnIndex("locations_path"));
    model.duration = cursor.getFloat(cursor.getColumnIndex("duration"));
    model.distance = cursor.getDouble(cursor.getColumnIndex("distance"));
    model.caption = cursor.getString(cursor.getColumnIndex("caption"));
    model.capturedAt = cursor.getLong(cursor.getColumnIndex("captured_at"));
    model.startedAt = cursor.getLong(cursor.getColumnIndex("started_at"));
    model.parentId = cursor.getLong(cursor.getColumnIndex("parentid"));
    model.localPetIds = cursor.getString(cursor.getColumnIndex("local_pet_ids"));
    model.localImageIds = cursor.getString(cursor.getColumnIndex("local_image_ids"));
    model.staticMapPath = cursor.getString(cursor.getColumnIndex("static_map_path"));
    model.remoteId = cursor.getString(cursor.getColumnIndex("_remoteId"));
    // stored is an integer column, and any non-zero value reads as true. The writer stores it back
    // as 1 or 0, so a stored 5 round-trips as 1.
    model.stored = cursor.getInt(cursor.getColumnIndex("stored")) != 0;
    model.uploadUrl = cursor.getString(cursor.getColumnIndex("upload_url"));
    model.version = cursor.getString(cursor.getColumnIndex("_version"));
    // The parenttype column goes into the field spelled parenType, as declared on the model.
    model.parenType = cursor.getString(cursor.getColumnIndex("parenttype"));
    return model;
  }

  /**
   * shape, coords and trigger are copied as raw strings into shape, coordinates and triggerString;
   * this mapper does no parsing of them. radius is a double, and active follows the non-zero
   * boolean rule.
   */
  private static GeofenceModel cursorToGeofenceModel(Cursor cursor) {
    GeofenceModel model = new GeofenceModel();
    model.parentId = cursor.getLong(cursor.getColumnIndex("parentid"));
    model.shape = cursor.getString(cursor.getColumnIndex("shape"));
    model.coordinates = cursor.getString(cursor.getColumnIndex("coords"));
    model.radius = cursor.getDouble(cursor.getColumnIndex("radius"));
    model.triggerString = cursor.getString(cursor.getColumnIndex("trigger"));
    model.id = cursor.getLong(cursor.getColumnIndex("_id"));
    model.active = cursor.getInt(cursor.getColumnIndex("active")) != 0;
    model.name = cursor.getString(cursor.getColumnIndex("name"));
    model.remoteId = cursor.getString(cursor.getColumnIndex("_remoteId"));
    model.parentType = cursor.getString(cursor.getColumnIndex("parenttype"));
    model.icon = cursor.getString(cursor.getColumnIndex("icon"));
    return model;
  }

  /**
   * Reads a share row that has no _id column; _remoteId is its only id here. expires_at is read as
   * a double, unlike ReferralModel, which reads its expires_at as a long.
   */
  private static ShareDataModel cursorToShareDataModel(Cursor cursor) {
    ShareDataModel model = new ShareDataModel();
    model.remoteId = cursor.getString(cursor.getColumnIndex("_remoteId"));
    model.ownerName = cursor.getString(cursor.getColumnIndex("owner_name"));
    model.inviteeEmail = cursor.getString(cursor.getColumnIndex("invitee_email"));
    model.status = cursor.getString(cursor.getColumnIndex("status"));
    model.expiresAt = cursor.getDouble(cursor.getColumnIndex("expires_at"));
    model.trackerId = cursor.getString(cursor.getColumnIndex("tracker_id"));
    model.ownerId = cursor.getString(cursor.getColumnIndex("owner_id"));
    model.inviteeId = cursor.getString(cursor.getColumnIndex("invitee_id"));
    return model;
  }

  /**
   * The tracker-command and device-report readers read parentid with getInt, while the other
   * readers use getLong. active and pending follow the non-zero boolean rule, and remaining is a
   * float.
   */
  private static LiveTrackingObject cursorToLiveTrackingObject(Cursor cursor) {
    LiveTrackingObject object = new LiveTrackingObject();
    object.endTime = cursor.getLong(cursor.getColumnIndex("end_time"));
    object.active = cursor.getInt(cursor.getColumnIndex("active")) != 0;
    object.remaining = cursor.getFloat(cursor.getColumnIndex("remaining"));
    object.remoteId = cursor.getString(cursor.getColumnIndex("_remoteId"));
    object.parentid = cursor.getInt(cursor.getColumnIndex("parentid"));
    object.timeout = cursor.getLong(cursor.getColumnIndex("timeout"));
    object.pending = cursor.getInt(cursor.getColumnIndex("pending")) != 0;
    object.parentType = cursor.getString(cursor.getColumnIndex("parenttype"));
    return object;
  }

  /**
   * Reads only the columns common to the four command-state tables. This object has no active,
   * remaining or end_time, and its writer puts none of them.
   */
  private static PositionRequestObject cursorToPositionRequestObject(Cursor cursor) {
    PositionRequestObject object = new PositionRequestObject();
    object.remoteId = cursor.getString(cursor.getColumnIndex("_remoteId"));
    object.parentid = cursor.getInt(cursor.getColumnIndex("parentid"));
    object.timeout = cursor.getLong(cursor.getColumnIndex("timeout"));
    object.pending = cursor.getInt(cursor.getColumnIndex("pending")) != 0;
    object.parentType = cursor.getString(cursor.getColumnIndex("parenttype"));
    return object;
  }

  /**
   * Reads the same columns as the LED reader except end_time, which is neither read here nor
   * written by buzzerControlObjectToContentValues.
   */
  private static BuzzerControlObject cursorToBuzzerControlObject(Cursor cursor) {
    BuzzerControlObject object = new BuzzerControlObject();
    object.active = cursor.getInt(cursor.getColumnIndex("active")) != 0;
    object.remaining = cursor.getFloat(cursor.getColumnIndex("remaining"));
    object.remoteId = cursor.getString(cursor.getColumnIndex("_remoteId"));
    object.parentid = cursor.getInt(cursor.getColumnIndex("parentid"));
    object.timeout = cursor.getLong(cursor.getColumnIndex("timeout"));
    object.pending = cursor.getInt(cursor.getColumnIndex("pending")) != 0;
    object.parentType = cursor.getString(cursor.getColumnIndex("parenttype"));
    return object;
  }

  /**
   * Reads exactly the same columns as cursorToLiveTrackingObject, including end_time as a long and
   * remaining as a float. The two differ only in the table they are stored in.
   */
  private static LedControlObject cursorToLedControlObject(Cursor cursor) {
    LedControlObject object = new LedControlObject();
    object.endTime = cursor.getLong(cursor.getColumnIndex("end_time"));
    object.active = cursor.getInt(cursor.getColumnIndex("active")) != 0;
    object.remaining = cursor.getFloat(cursor.getColumnIndex("remaining"));
    object.remoteId = cursor.getString(cursor.getColumnIndex("_remoteId"));
    object.parentid = cursor.getInt(cursor.getColumnIndex("parentid"));
    object.timeout = cursor.getLong(cursor.getColumnIndex("timeout"));
    object.pending = cursor.getInt(cursor.getColumnIndex("pending")) != 0;
    object.parentType = cursor.getString(cursor.getColumnIndex("parenttype"));
    return object;
  }

  /**
   * The hw_id column is read into device_id, and the writer uses the same pairing. lastSyncTime is
   * a camel-case column name among mostly snake_case ones and must be kept exactly as spelled.
   */
  private static DeviceModel cursorToDeviceModel(Cursor cursor) {
    DeviceModel model = new DeviceModel();
    model.device_id = cursor.getString(cursor.getColumnIndex("hw_id"));
    model.hw_type = cursor.getString(cursor.getColumnIndex("hw_type"));
    model.hw_edition = cursor.getString(cursor.getColumnIndex("hw_edition"));
    model.model_number = cursor.getString(cursor.getColumnIndex("model_number"));
    model.state = cursor.getString(cursor.getColumnIndex("state"));
    model.lastSyncTime = cursor.getLong(cursor.getColumnIndex("lastSyncTime"));
    model.remoteId = cursor.getString(cursor.getColumnIndex("_remoteId"));
    model.id = cursor.getLong(cursor.getColumnIndex("_id"));
    return model;
  }

  /**
   * The latlong column fills coordinates as one string, and the remote id field on this model is
   * spelled _remoteId. time and time_rcvd are doubles, speed is a float, and course, altitude and
   * pos_uncertainty are read with getInt.
   */
  private static DevicePosReportModel cursorToDevicePosReportModel(Cursor cursor) {
    DevicePosReportModel model = new DevicePosReportModel();
    model.parentType = cursor.getString(cursor.getColumnIndex("parenttype"));
    model.id = cursor.getLong(cursor.getColumnIndex("_id"));
    model.parentid = cursor.getInt(cursor.getColumnIndex("parentid"));
    model._remoteId = cursor.getString(cursor.getColumnIndex("_remoteId"));
    model.time = cursor.getDouble(cursor.getColumnIndex("time"));
    model.time_rcvd = cursor.getDouble(cursor.getColumnIndex("time_rcvd"));
    model.sensor_used = cursor.getString(cursor.getColumnIndex("sensor_used"));
    model.coordinates = cursor.getString(cursor.getColumnIndex("latlong"));
    model.speed = cursor.getFloat(cursor.getColumnIndex("speed"));
    model.course = cursor.getInt(cursor.getColumnIndex("course"));
    model.altitude = cursor.getInt(cursor.getColumnIndex("altitude"));
    model.pos_uncertainty = cursor.getInt(cursor.getColumnIndex("pos_uncertainty"));
    return model;
  }

  /**
   * Reads a hardware report mapped without any _id or _remoteId column. time is read with getInt
   * here, while the position report reads its time as a double. temperature_state is a string and
   * clip_mounted_state an int.
   */
  private static DeviceHwReportModel cursorToDeviceHwReportModel(Cursor cursor) {
    DeviceHwReportModel model = new DeviceHwReportModel();
    model.parentid = cursor.getInt(cursor.getColumnIndex("parentid"));
    model.time = cursor.getInt(cursor.getColumnIndex("time"));
    model.battery_level = cursor.getInt(cursor.getColumnIndex("battery_level"));
    model.hw_status = cursor.getInt(cursor.getColumnIndex("hw_status"));
    model.parentType = cursor.getString(cursor.getColumnIndex("parenttype"));
    model.temperatureState = cursor.getString(cursor.getColumnIndex("temperature_state"));
    model.clipMountedState = cursor.getInt(cursor.getColumnIndex("clip_mounted_state"));
    return model;
  }

  /**
   * trackable_object_ids fills remotePetIds and local_pet_ids fills localPetIds, so remote and
   * local pet references sit in separate string columns. stored follows the non-zero boolean rule.
   */
  private static ImageModel cursorToImageModel(Cursor cursor) {
    ImageModel model = new ImageModel();
    model.id = cursor.getLong(cursor.getColumnIndex("_id"));
    model.remoteId = cursor.getString(cursor.getColumnIndex("_remoteId"));
    model.localPath = cursor.getString(cursor.getColumnIndex("local_path"));
    model.capturedAt = cursor.getLong(cursor.getColumnIndex("captured_at"));
    model.stored = cursor.getInt(cursor.getColumnIndex("stored")) != 0;
    model.parentType = cursor.getString(cursor.getColumnIndex("parenttype"));
    model.remotePetIds = cursor.getString(cursor.getColumnIndex("trackable_object_ids"));
    model.localPetIds = cursor.getString(cursor.getColumnIndex("local_pet_ids"));
    return model;
  }

  /**
   * _id is read with getInt into id; every other reader that maps _id uses getLong. type, url and
   * data are plain strings.
   */
  private static UploadModel cursorToUploadModel(Cursor cursor) {
    UploadModel model = new UploadModel();
    model.id = cursor.getInt(cursor.getColumnIndex("_id"));
    model.type = cursor.getString(cursor.getColumnIndex("type"));
    model.url = cursor.getString(cursor.getColumnIndex("url"));
    model.data = cursor.getString(cursor.getColumnIndex("data"));
    return model;
  }

  /**
   * No _id is read here; the only id-like columns are _remoteId and hw_id. lastBatteryLevel and
   * lastSyncTime are longs, and both use camel-case column names.
   */
  private static MotionModel cursorToMotionModel(Cursor cursor) {
    MotionModel model = new MotionModel();
    model._remoteId = cursor.getString(cursor.getColumnIndex("_remoteId"));
    model.hw_id = cursor.getString(cursor.getColumnIndex("hw_id"));
    model.hw_type = cursor.getString(cursor.getColumnIndex("hw_type"));
    model.hardware_revision = cursor.getString(cursor.getColumnIndex("hardware_revision"));
    model.firmware_revision = cursor.getString(cursor.getColumnIndex("firmware_revision"));
    model.lastSyncTime = cursor.getLong(cursor.getColumnIndex("lastSyncTime"));
    model.lastBatteryLevel = cursor.getLong(cursor.getColumnIndex("lastBatteryLevel"));
    model.model_number = cursor.getString(cursor.getColumnIndex("model_number"));
    model.parentType = cursor.getString(cursor.getColumnIndex("parenttype"));
    return model;
  }

  /**
   * invitee_email and invitee_name fill inviteEmail and inviteName. expires_at is read as a long,
   * and _version as a string.
   */
  private static ReferralModel cursorToReferralModel(Cursor cursor) {
    ReferralModel model = new ReferralModel();
    model.remoteId = cursor.getString(cursor.getColumnIndex("_remoteId"));
    model.version = cursor.getString(cursor.getColumnIndex("_version"));
    model.id = cursor.getLong(cursor.getColumnIndex("_id"));
    model.expiresAt = cursor.getLong(cursor.getColumnIndex("expires_at"));
    model.status = cursor.getString(cursor.getColumnIndex("status"));
    model.inviteEmail = cursor.getString(cursor.getColumnIndex("invitee_email"));
    model.inviteName = cursor.getString(cursor.getColumnIndex("invitee_name"));
    return model;
  }

  /**
   * Reads four string columns only. No _id or parentid is mapped in either direction, so
   * parenttype is the only parent column exchanged.
   */
  private static UserDemographicsModel cursorToUserDemographicsModel(Cursor cursor) {
    UserDemographicsModel model = new UserDemographicsModel();
    model.country = cursor.getString(cursor.getColumnIndex("country"));
    model.locale = cursor.getString(cursor.getColumnIndex("locale"));
    model.language = cursor.getString(cursor.getColumnIndex("language"));
    model.parentType = cursor.getString(cursor.getColumnIndex("parenttype"));
    return model;
  }

  /**
   * _id goes into mLocalId. The writer puts parentid and parenttype but not _id, so the local id
   * does not reach the values.
   */
  private static VetModel cursorToVetModel(Cursor cursor) {
    VetModel model = new VetModel();
    model.mLocalId = cursor.getLong(cursor.getColumnIndex("_id"));
    model.name = cursor.getString(cursor.getColumnIndex("name"));
    model.clinic = cursor.getString(cursor.getColumnIndex("clinic"));
    model.address = cursor.getString(cursor.getColumnIndex("address"));
    model.phone = cursor.getString(cursor.getColumnIndex("phone"));
    model.email = cursor.getString(cursor.getColumnIndex("email"));
    model.note = cursor.getString(cursor.getColumnIndex("note"));
    model.parentid = cursor.getLong(cursor.getColumnIndex("parentid"));
    model.parentType = cursor.getString(cursor.getColumnIndex("parenttype"));
    return model;
  }

  /**
   * birthday is a long, and flagged stays an int rather than becoming a boolean, unlike
   * user_flagged in the settings reader. The remaining columns, including profile_picture, are
   * strings.
   */
  private static UserDetailsModel cursorToUserDetailsModel(Cursor cursor) {
    UserDetailsModel model = new UserDetailsModel();
    model.first_name = cursor.getString(cursor.getColumnIndex("first_name"));
    model.last_name = cursor.getString(cursor.getColumnIndex("last_name"));
    model.geotrace_privacy = cursor.getString(cursor.getColumnIndex("geotrace_privacy"));
    model.picture_privacy = cursor.getString(cursor.getColumnIndex("picture_privacy"));
    model.gender = cursor.getString(cursor.getColumnIndex("gender"));
    model.birthday = cursor.getLong(cursor.getColumnIndex("birthday"));
    model.unit_weight = cursor.getString(cursor.getColumnIndex("unit_weight"));
    model.unit_distance = cursor.getString(cursor.getColumnIndex("unit_distance"));
    model.flagged = cursor.getInt(cursor.getColumnIndex("flagged"));
    model.unit_temperature = cursor.getString(cursor.getColumnIndex("unit_temperature"));
    model.profile_picture = cursor.getString(cursor.getColumnIndex("profile_picture"));
    model.parentType = cursor.getString(cursor.getColumnIndex("parenttype"));
    return model;
  }

  /**
   * user_flagged and metric_system become booleans through the non-zero test, and the writer puts
   * them back as 1 or 0. parentid is a long.
   */
  private static UserSettingsModel cursorToUserSettingsModel(Cursor cursor) {
    UserSettingsModel model = new UserSettingsModel();
    model.remoteId = cursor.getString(cursor.getColumnIndex("_remoteId"));
    model.id = cursor.getLong(cursor.getColumnIndex("_id"));
    model.email = cursor.getString(cursor.getColumnIndex("email"));
    model.userFlagged = cursor.getInt(cursor.getColumnIndex("user_flagged")) != 0;
    model.metricSystem = cursor.getInt(cursor.getColumnIndex("metric_system")) != 0;
    model.parentId = cursor.getLong(cursor.getColumnIndex("parentid"));
    model.parentType = cursor.getString(cursor.getColumnIndex("parenttype"));
    return model;
  }

  /**
   * valid_from, valid_to and recurring_paused_until are read as doubles. The plan_type_used column
   * fills planType.
   */
  private static SubscriptionModel cursorToSubscriptionModel(Cursor cursor) {
    SubscriptionModel model = new SubscriptionModel();
    model.remoteId = cursor.getString(cursor.getColumnIndex("_remoteId"));
    model.status = cursor.getString(cursor.getColumnIndex("status"));
    model.valid_from = cursor.getDouble(cursor.getColumnIndex("valid_from"));
    model.valid_to = cursor.getDouble(cursor.getColumnIndex("valid_to"));
    model.home_country = cursor.getString(cursor.getColumnIndex("home_country"));
    model.parentType = cursor.getString(cursor.getColumnIndex("parenttype"));
    model.recurringPausedUntil = cursor.getDouble(cursor.getColumnIndex("recurring_paused_until"));
    model.planType = cursor.getString(cursor.getColumnIndex("plan_type_used"));
    return model;
  }

  /**
   * updated_at and local_profile_picture_id are read with getLong, while created_at, locked_at and
   * activated_at are read with getInt into int fields. profile_picture_id is a string, separate
   * from the local long reference.
   */
  private static UserModel cursorToUserModel(Cursor cursor) {
    UserModel model = new UserModel();
    model.id = cursor.getLong(cursor.getColumnIndex("_id"));
    model.email = cursor.getString(cursor.getColumnIndex("email"));
    model.fb_id = cursor.getString(cursor.getColumnIndex("fb_id"));
    model.gplus_id = cursor.getString(cursor.getColumnIndex("gplus_id"));
    model.updated_at = cursor.getLong(cursor.getColumnIndex("updated_at"));
    model.created_at = cursor.getInt(cursor.getColumnIndex("created_at"));
    model.locked_at = cursor.getInt(cursor.getColumnIndex("locked_at"));
    model.activated_at = cursor.getInt(cursor.getColumnIndex("activated_at"));
    model.localProfilePictureId = cursor.getLong(cursor.getColumnIndex("local_profile_picture_id"));
    model.profile_picture_id = cursor.getString(cursor.getColumnIndex("profile_picture_id"));
    return model;
  }

  /**
   * Each of the twelve flags is an integer column turned into a boolean by the non-zero test. The
   * columns and conversions match cursorToMailNotificationsModel exactly; only the table differs,
   * notification_push_setting against notification_mail_setting.
   */
  private static PushNotificationsModel cursorToPushNotificationsModel(Cursor cursor) {
    PushNotificationsModel model = new PushNotificationsModel();
    model.imageOwnedCommented = cursor.getInt(cursor.getColumnIndex("image_owned_commented")) != 0;
    model.userRegistered = cursor.getInt(cursor.getColumnIndex("user_registered")) != 0;
    model.battleWon = cursor.getInt(cursor.getColumnIndex("battle_won")) != 0;
    model.imageOtherCommented = cursor.getInt(cursor.getColumnIndex("image_other_commented")) != 0;
    model.imageOwnedLiked = cursor.getInt(cursor.getColumnIndex("image_owned_liked")) != 0;
    model.geofence_out = cursor.getInt(cursor.getColumnIndex("geofence_out")) != 0;
    model.batteryCritical = cursor.getInt(cursor.getColumnIndex("battery_critical")) != 0;
    model.batteryFull = cursor.getInt(cursor.getColumnIndex("battery_full")) != 0;
    model.newFollower = cursor.getInt(cursor.getColumnIndex("new_follower")) != 0;
    model.geofenceIn = cursor.getInt(cursor.getColumnIndex("geofence_in")) != 0;
    model.imageUploaded = cursor.getInt(cursor.getColumnIndex("image_uploaded")) != 0;
    model.batteryLow = cursor.getInt(cursor.getColumnIndex("battery_low")) != 0;
    model.parentId = cursor.getLong(cursor.getColumnIndex("parentid"));
    model.parentType = cursor.getString(cursor.getColumnIndex("parenttype"));
    return model;
  }

  /**
   * Same column set and conversions as the push reader. A column added to one notification table
   * is not picked up by this mapper unless it is added here as well.
   */
  private static MailNotificationsModel cursorToMailNotificationsModel(Cursor cursor) {
    MailNotificationsModel model = new MailNotificationsModel();
    model.imageOwnedCommented = cursor.getInt(cursor.getColumnIndex("image_owned_commented")) != 0;
    model.userRegistered = cursor.getInt(cursor.getColumnIndex("user_registered")) != 0;
    model.battleWon = cursor.getInt(cursor.getColumnIndex("battle_won")) != 0;
    model.imageOtherCommented = cursor.getInt(cursor.getColumnIndex("image_other_commented")) != 0;
    model.imageOwnedLiked = cursor.getInt(cursor.getColumnIndex("image_owned_liked")) != 0;
    model.geofence_out = cursor.getInt(cursor.getColumnIndex("geofence_out")) != 0;
    model.batteryCritical = cursor.getInt(cursor.getColumnIndex("battery_critical")) != 0;
    model.batteryFull = cursor.getInt(cursor.getColumnIndex("battery_full")) != 0;
    model.newFollower = cursor.getInt(cursor.getColumnIndex("new_follower")) != 0;
    model.geofenceIn = cursor.getInt(cursor.getColumnIndex("geofence_in")) != 0;
    model.imageUploaded = cursor.getInt(cursor.getColumnIndex("image_uploaded")) != 0;
    model.batteryLow = cursor.getInt(cursor.getColumnIndex("battery_low")) != 0;
    model.parentId = cursor.getLong(cursor.getColumnIndex("parentid"));
    model.parentType = cursor.getString(cursor.getColumnIndex("parenttype"));
    return model;
  }

  /**
   * Keeps three id columns apart: _id is read as a long into id, the id column fills
   * localDeletionRemoteId, and remote_id fills serverDeletionRemoteId. id and _id coexist in the
   * same row, so the keys must not be swapped.
   */
  private static DeletedObject cursorToDeletedObject(Cursor cursor) {
    DeletedObject object = new DeletedObject();
    object.id = cursor.getLong(cursor.getColumnIndex("_id"));
    object.type = cursor.getString(cursor.getColumnIndex("type"));
    object.localDeletionRemoteId = cursor.getString(cursor.getColumnIndex("id"));
    object.serverDeletionRemoteId = cursor.getString(cursor.getColumnIndex("remote_id"));
    return object;
  }

  /**
   * Reads the last sync time, error count and start time as longs and the progress as a double. No
   * id or parent column exists in this mapping.
   */
  private static ApplicationDataModel cursorToApplicationDataModel(Cursor cursor) {
    ApplicationDataModel model = new ApplicationDataModel();
    model.mLastSynced = cursor.getLong(cursor.getColumnIndex("last_sync_time"));
    model.mSyncErrorCount = cursor.getLong(cursor.getColumnIndex("last_sync_errorcount"));
    model.mSyncStartTime = cursor.getLong(cursor.getColumnIndex("sync_starttime"));
    model.mSyncProgress = cursor.getDouble(cursor.getColumnIndex("sync_progress"));
    return model;
  }

  /**
   * value, interval_start and interval_end are all read as longs, so value is a whole number in
   * this mapping. data is one string column, and _id goes into mLocalId.
   */
  private static WeightModel cursorToWeightModel(Cursor cursor) {
    WeightModel model = new WeightModel();
    model.mLocalId = cursor.getLong(cursor.getColumnIndex("_id"));
    model.parentType = cursor.getString(cursor.getColumnIndex("parenttype"));
    model.parentid = cursor.getLong(cursor.getColumnIndex("parentid"));
    model.value = cursor.getLong(cursor.getColumnIndex("value"));
    model.interval_start = cursor.getLong(cursor.getColumnIndex("interval_start"));
    model.interval_end = cursor.getLong(cursor.getColumnIndex("interval_end"));
    model.data = cursor.getString(cursor.getColumnIndex("data"));
    return model;
  }

  /**
   * birthday is read with getFloat, while weight and height are doubles. profile_picture_id fills
   * img_resource_id, local_filename fills local_imagepath, and local_profile_picture_id and
   * local_vet_id are long references.
   */
  private static PetDetailModel cursorToPetDetailModel(Cursor cursor) {
    PetDetailModel model = new PetDetailModel();
    model.mLocalId = cursor.getLong(cursor.getColumnIndex("_id"));
    model.name = cursor.getString(cursor.getColumnIndex("name"));
    model.pet_type = cursor.getString(cursor.getColumnIndex("pet_type"));
    model.gender = cursor.getString(cursor.getColumnIndex("gender"));
    model.birthday = cursor.getFloat(cursor.getColumnIndex("birthday"));
    model.img_resource_id = cursor.getString(cursor.getColumnIndex("profile_picture_id"));
    model.local_imagepath = cursor.getString(cursor.getColumnIndex("local_filename"));
    model.breed_id = cursor.getString(cursor.getColumnIndex("breed_id"));
    // breed_mixed here and neutered below use the non-zero boolean rule, and the writer stores
    // both as 1 or 0.
    model.breed_mixed = cursor.getInt(cursor.getColumnIndex("breed_mixed")) != 0;
    model.weight = cursor.getDouble(cursor.getColumnIndex("weight"));
    model.parentId = cursor.getLong(cursor.getColumnIndex("parentid"));
    model.local_profile_picture_id = cursor.getLong(cursor.getColumnIndex("local_profile_picture_id"));
    model.local_vet_id = cursor.getLong(cursor.getColumnIndex("local_vet_id"));
    model.neutered = cursor.getInt(cursor.getColumnIndex("neutered")) != 0;
    model.remoteId = cursor.getString(cursor.getColumnIndex("_remoteId"));
    model.parentType = cursor.getString(cursor.getColumnIndex("parenttype"));
    model.chip_id = cursor.getString(cursor.getColumnIndex("chip_id"));
    model.height = cursor.getDouble(cursor.getColumnIndex("height"));
    return model;
  }

  /**
   * local_day, local_month and local_year are each read twice, once into day, month and year and
   * again into localDay, localMonth and localYear, so after this call both field sets hold the
   * same values.
   */
  private static ActivityDayModel cursorToActivityDayModel(Cursor cursor) {
    ActivityDayModel model = new ActivityDayModel();
    model.remoteId = cursor.getString(cursor.getColumnIndex("_remoteId"));
    model.version = cursor.getString(cursor.getColumnIndex("_version"));
    model.distance = cursor.getInt(cursor.getColumnIndex("distance"));
    model.points = cursor.getInt(cursor.getColumnIndex("points"));
    model.activeMinutes = cursor.getInt(cursor.getColumnIndex("active_minutes"));
    // The goal column fills petPointsGoal, while distance_goal and active_minutes_goal keep
    // matching field names.
    model.petPointsGoal = cursor.getInt(cursor.getColumnIndex("goal"));
    model.distanceGoal = cursor.getInt(cursor.getColumnIndex("distance_goal"));
    model.activeMinutesGoal = cursor.getInt(cursor.getColumnIndex("active_minutes_goal"));
    model.day = cursor.getInt(cursor.getColumnIndex("local_day"));
    model.month = cursor.getInt(cursor.getColumnIndex("local_month"));
    model.year = cursor.getInt(cursor.getColumnIndex("local_year"));
    model.parentId = cursor.getLong(cursor.getColumnIndex("parentid"));
    model.parentType = cursor.getString(cursor.getColumnIndex("parenttype"));
    model.representation = cursor.getInt(cursor.getColumnIndex("representation"));
    model.gmtOffset = cursor.getInt(cursor.getColumnIndex("gmt_offset"));
    model.localDay = cursor.getInt(cursor.getColumnIndex("local_day"));
    model.localMonth = cursor.getInt(cursor.getColumnIndex("local_month"));
    model.localYear = cursor.getInt(cursor.getColumnIndex("local_year"));
    // pet_height is read as a float and tracker_id as a string, both alongside the day's totals.
    model.petHeight = cursor.getFloat(cursor.getColumnIndex("pet_height"));
    model.trackerId = cursor.getString(cursor.getColumnIndex("tracker_id"));
    return model;
  }

  /**
   * Reads the daily goals as ints and remote_needs_update as a boolean. parenttype goes into a
   * field also named parenttype, and no id or parentid is mapped.
   */
  private static ActivitySettingsModel cursorToActivitySettingsModel(Cursor cursor) {
    ActivitySettingsModel model = new ActivitySettingsModel();
    model.daily_goal = cursor.getInt(cursor.getColumnIndex("daily_goal"));
    model.dailyDistanceGoal = cursor.getInt(cursor.getColumnIndex("daily_distance_goal"));
    model.dailyActiveMinutesGoal = cursor.getInt(cursor.getColumnIndex("daily_active_minutes_goal"));
    model.parenttype = cursor.getString(cursor.getColumnIndex("parenttype"));
    model.remoteNeedsUpdate = cursor.getInt(cursor.getColumnIndex("remote_needs_update")) != 0;
    return model;
  }

  /**
   * The _remoteId string goes into the field named _id, while the numeric _id column goes into
   * mLocalId. tracker, details and motion are long references read into mLocalTrackerId,
   * petDetailsId and motionId.
   */
  private static PetModel cursorToPetModel(Cursor cursor) {
    PetModel model = new PetModel();
    model._id = cursor.getString(cursor.getColumnIndex("_remoteId"));
    model.mLocalId = cursor.getLong(cursor.getColumnIndex("_id"));
    model.device_id = cursor.getString(cursor.getColumnIndex("device_id"));
    model.mLocalTrackerId = cursor.getLong(cursor.getColumnIndex("tracker"));
    model.petDetailsId = cursor.getLong(cursor.getColumnIndex("details"));
    model.motionId = cursor.getLong(cursor.getColumnIndex("motion"));
    model.parentId = cursor.getLong(cursor.getColumnIndex("parentid"));
    model.readOnly = cursor.getInt(cursor.getColumnIndex("read_only")) != 0;
    model.parentType = cursor.getString(cursor.getColumnIndex("parenttype"));
    return model;
  }

  /**
   * _id goes into mLocalId, and added_at and removed_at are read as longs. name, strength, dose
   * and note are strings, and parentid is a long.
   */
  private static MedicationModel cursorToMedicationModel(Cursor cursor) {
    MedicationModel model = new MedicationModel();
    model.mLocalId = cursor.getLong(cursor.getColumnIndex("_id"));
    model.name = cursor.getString(cursor.getColumnIndex("name"));
    model.strength = cursor.getString(cursor.getColumnIndex("strength"));
    model.dose = cursor.getString(cursor.getColumnIndex("dose"));
    model.note = cursor.getString(cursor.getColumnIndex("note"));
    model.added_at = cursor.getLong(cursor.getColumnIndex("added_at"));
    model.removed_at = cursor.getLong(cursor.getColumnIndex("removed_at"));
    model.parentid = cursor.getLong(cursor.getColumnIndex("parentid"));
    model.parentType = cursor.getString(cursor.getColumnIndex("parenttype"));
    return model;
  }

  /**
   * The column names remote_neeeds_update and camel-case parentId are spelled exactly as
   * poiModelToContentValues spells them. Reader and writer stay in step only if both are changed
   * together.
   */
  private static PoiModel cursorToPoiModel(Cursor cursor) {
    PoiModel model = new PoiModel();
    model.id = cursor.getLong(cursor.getColumnIndex("_id"));
    model.remoteId = cursor.getString(cursor.getColumnIndex("_remoteId"));
    model.version = cursor.getString(cursor.getColumnIndex("_version"));
    // geotrace_id holds the related geotrace's remote id as a string, and local_geotrace_id its
    // local id as a long.
    model.geotraceRemoteId = cursor.getString(cursor.getColumnIndex("geotrace_id"));
    model.geotraceLocalId = cursor.getLong(cursor.getColumnIndex("local_geotrace_id"));
    model.remote_needs_update = cursor.getInt(cursor.getColumnIndex("remote_neeeds_update")) != 0;
    model.type = cursor.getString(cursor.getColumnIndex("type"));
    model.location = cursor.getString(cursor.getColumnIndex("location"));
    // done_at is read as a float. type and location are kept as raw strings.
    model.doneAt = cursor.getFloat(cursor.getColumnIndex("done_at"));
    model.parentType = cursor.getString(cursor.getColumnIndex("parenttype"));
    model.parentId = cursor.getLong(cursor.getColumnIndex("parentId"));
    return model;
  }

  /**
   * Writes the five walk-location columns, with the field time put under timestamp. This matches
   * everything cursorToWalkLocationModel reads.
   */
  private static <T> ContentValues walkLocationModelToContentValues(T objectToMapFrom) {
    ContentValues values = new ContentValues();
    WalkLocationModel model = (WalkLocationModel) objectToMapFrom;
    values.put("timestamp", model.time);
    values.put("longitude", model.longitude);
    values.put("latitude", model.latitude);
    values.put("altitude", model.altitude);
    values.put("accuracy", model.accuracy);
    return values;
  }

  /**
   * Writes path, captured_at and pets. The _id the reader fills is not put.
   */
  private static <T> ContentValues walkImageModelToContentValues(T objectToMapFrom) {
    ContentValues values = new ContentValues();
    WalkImageModel model = (WalkImageModel) objectToMapFrom;
    values.put("path", model.filePath);
    values.put("captured_at", model.capturedAt);
    values.put("pets", model.taggedPets);
    return values;
  }

  /**
   * Writes every column cursorToGeotraceModel reads except _id, so saved values never override the
   * row id.
   */
  private static <T> ContentValues geotraceModelToContentValues(T objectToMapFrom) {
    ContentValues values = new ContentValues();
    GeotraceModel model = (GeotraceModel) objectToMapFrom;
    values.put("locations_path", model.locationsPath);
    values.put("duration", model.duration);
    values.put("distance", model.distance);
    values.put("caption", model.caption);
    values.put("captured_at", model.capturedAt);
    values.put("started_at", model.startedAt);
    values.put("parentid", model.parentId);
    values.put("local_pet_ids", model.localPetIds);
    values.put("local_image_ids", model.localImageIds);
    values.put("static_map_path", model.staticMapPath);
    values.put("_remoteId", model.remoteId);
    // The boolean becomes 1 or 0 so that the reader's non-zero test restores the same value.
    values.put("stored", model.stored ? 1 : 0);
    values.put("upload_url", model.uploadUrl);
    values.put("_version", model.version);
    values.put("parenttype", model.parenType);
    return values;
  }

  /**
   * Mirrors cursorToGeofenceModel without _id. active goes in as 1 or 0, and coordinates goes
   * under coords.
   */
  private static <T> ContentValues geofenceModelToContentValues(T objectToMapFrom) {
    ContentValues values = new ContentValues();
    GeofenceModel model = (GeofenceModel) objectToMapFrom;
    values.put("parentid", model.parentId);
    values.put("shape", model.shape);
    values.put("coords", model.coordinates);
    values.put("radius", model.radius);
    values.put("trigger", model.triggerString);
    values.put("active", model.active ? 1 : 0);
    values.put("name", model.name);
    values.put("_remoteId", model.remoteId);
    values.put("parenttype", model.parentType);
    values.put("icon", model.icon);
    return values;
  }

  /**
   * Writes all eight columns the reader uses, including _remoteId, since this mapping has no _id.
   */
  private static <T> ContentValues shareDataModelToContentValues(T objectToMapFrom) {
    ContentValues values = new ContentValues();
    ShareDataModel model = (ShareDataModel) objectToMapFrom;
    values.put("_remoteId", model.remoteId);
    values.put("owner_name", model.ownerName);
    values.put("invitee_email", model.inviteeEmail);
    values.put("status", model.status);
    values.put("expires_at", model.expiresAt);
    values.put("tracker_id", model.trackerId);
    values.put("owner_id", model.ownerId);
    values.put("invitee_id", model.inviteeId);
    return values;
  }

  /**
   * Mirrors the reader column for column: remaining is put as a float, parentid as an int, and
   * active and pending as 1 or 0.
   */
  private static <T> ContentValues liveTrackingObjectToContentValues(T objectToMapFrom) {
    ContentValues values = new ContentValues();
    LiveTrackingObject object = (LiveTrackingObject) objectToMapFrom;
    values.put("end_time", object.endTime);
    values.put("active", object.active ? 1 : 0);
    values.put("remaining", object.remaining);
    values.put("_remoteId", object.remoteId);
    values.put("parentid", object.parentid);
    values.put("timeout", object.timeout);
    values.put("pending", object.pending ? 1 : 0);
    values.put("parenttype", object.parentType);
    return values;
  }

  /**
   * Writes the five shared command-state columns, exactly those the reader consumes.
   */
  private static <T> ContentValues positionRequestObjectToContentValues(T objectToMapFrom) {
    ContentValues values = new ContentValues();
    PositionRequestObject object = (PositionRequestObject) objectToMapFrom;
    values.put("_remoteId", object.remoteId);
    values.put("parentid", object.parentid);
    values.put("timeout", object.timeout);
    values.put("pending", object.pending ? 1 : 0);
    values.put("parenttype", object.parentType);
    return values;
  }

  /**
   * Writes the reader's columns for the buzzer table, without end_time.
   */
  private static <T> ContentValues buzzerControlObjectToContentValues(T objectToMapFrom) {
    ContentValues values = new ContentValues();
    BuzzerControlObject object = (BuzzerControlObject) objectToMapFrom;
    values.put("active", object.active ? 1 : 0);
    values.put("remaining", object.remaining);
    values.put("_remoteId", object.remoteId);
    values.put("parentid", object.parentid);
    values.put("timeout", object.timeout);
    values.put("pending", object.pending ? 1 : 0);
    values.put("parenttype", object.parentType);
    return values;
  }

  /**
   * Writes the same columns as liveTrackingObjectToContentValues, for the LED table.
   */
  private static <T> ContentValues ledControlObjectToContentValues(T objectToMapFrom) {
    ContentValues values = new ContentValues();
    LedControlObject object = (LedControlObject) objectToMapFrom;
    values.put("end_time", object.endTime);
    values.put("active", object.active ? 1 : 0);
    values.put("remaining", object.remaining);
    values.put("_remoteId", object.remoteId);
    values.put("parentid", object.parentid);
    values.put("timeout", object.timeout);
    values.put("pending", object.pending ? 1 : 0);
    values.put("parenttype", object.parentType);
    return values;
  }

  /**
   * Writes device_id back under hw_id together with the other device columns. _id is left out, as
   * in every writer here.
   */
  private static <T> ContentValues deviceModelToContentValues(T objectToMapFrom) {
    ContentValues values = new ContentValues();
    DeviceModel model = (DeviceModel) objectToMapFrom;
    values.put("hw_id", model.device_id);
    values.put("hw_type", model.hw_type);
    values.put("hw_edition", model.hw_edition);
    values.put("model_number", model.model_number);
    values.put("state", model.state);
    values.put("lastSyncTime", model.lastSyncTime);
    values.put("_remoteId", model.remoteId);
    return values;
  }

  /**
   * Writes every column the reader uses except _id. coordinates goes under latlong, and _remoteId
   * comes from the field of the same name.
   */
  private static <T> ContentValues devicePosReportModelToContentValues(T objectToMapFrom) {
    ContentValues values = new ContentValues();
    DevicePosReportModel model = (DevicePosReportModel) objectToMapFrom;
    values.put("parenttype", model.parentType);
    values.put("parentid", model.parentid);
    values.put("_remoteId", model._remoteId);
    values.put("time", model.time);
    values.put("time_rcvd", model.time_rcvd);
    values.put("sensor_used", model.sensor_used);
    values.put("latlong", model.coordinates);
    values.put("speed", model.speed);
    values.put("course", model.course);
    values.put("altitude", model.altitude);
    values.put("pos_uncertainty", model.pos_uncertainty);
    return values;
  }

  /**
   * Writes all seven columns the reader uses; this mapping has no id column at all.
   */
  private static <T> ContentValues deviceHwReportModelToContentValues(T objectToMapFrom) {
    ContentValues values = new ContentValues();
    DeviceHwReportModel model = (DeviceHwReportModel) objectToMapFrom;
    values.put("parentid", model.parentid);
    values.put("time", model.time);
    values.put("battery_level", model.battery_level);
    values.put("hw_status", model.hw_status);
    values.put("parenttype", model.parentType);
    values.put("temperature_state", model.temperatureState);
    values.put("clip_mounted_state", model.clipMountedState);
    return values;
  }

  /**
   * Writes all of the reader's columns except _id. remotePetIds goes under trackable_object_ids,
   * and stored as 1 or 0.
   */
  private static <T> ContentValues imageModelToContentValues(T objectToMapFrom) {
    ContentValues values = new ContentValues();
    ImageModel model = (ImageModel) objectToMapFrom;
    values.put("_remoteId", model.remoteId);
    values.put("local_path", model.localPath);
    values.put("captured_at", model.capturedAt);
    values.put("stored", model.stored ? 1 : 0);
    values.put("parenttype", model.parentType);
    values.put("trackable_object_ids", model.remotePetIds);
    values.put("local_pet_ids", model.localPetIds);
    return values;
  }

  /**
   * Writes type, url and data only; the int id the reader fills is not put.
   */
  private static <T> ContentValues uploadModelToContentValues(T objectToMapFrom) {
    ContentValues values = new ContentValues();
    UploadModel model = (UploadModel) objectToMapFrom;
    values.put("type", model.type);
    values.put("url", model.url);
    values.put("data", model.data);
    return values;
  }

  /**
   * Mirrors cursorToMotionModel column for column, including the camel-case lastSyncTime and
   * lastBatteryLevel keys.
   */
  private static <T> ContentValues motionModelToContentValues(T objectToMapFrom) {
    ContentValues values = new ContentValues();
    MotionModel model = (MotionModel) objectToMapFrom;
    values.put("_remoteId", model._remoteId);
    values.put("hw_id", model.hw_id);
    values.put("hw_type", model.hw_type);
    values.put("hardware_revision", model.hardware_revision);
    values.put("firmware_revision", model.firmware_revision);
    values.put("lastSyncTime", model.lastSyncTime);
    values.put("lastBatteryLevel", model.lastBatteryLevel);
    values.put("model_number", model.model_number);
    values.put("parenttype", model.parentType);
    return values;
  }

  /**
   * Writes every reader column except _id. expires_at is put as a long, and inviteEmail and
   * inviteName go under the invitee_ keys.
   */
  private static <T> ContentValues referralModelToContentValues(T objectToMapFrom) {
    ContentValues values = new ContentValues();
    ReferralModel model = (ReferralModel) objectToMapFrom;
    values.put("_remoteId", model.remoteId);
    values.put("_version", model.version);
    values.put("expires_at", model.expiresAt);
    values.put("status", model.status);
    values.put("invitee_email", model.inviteEmail);
    values.put("invitee_name", model.inviteName);
    return values;
  }

  /**
   * Mirrors the reader's four string columns; no id or parentid is put.
   */
  private static <T> ContentValues userDemographicsModelToContentValues(T objectToMapFrom) {
    ContentValues values = new ContentValues();
    UserDemographicsModel model = (UserDemographicsModel) objectToMapFrom;
    values.put("country", model.country);
    values.put("locale", model.locale);
    values.put("language", model.language);
    values.put("parenttype", model.parentType);
    return values;
  }

  /**
   * Writes every reader column except _id, which the reader stores in mLocalId.
   */
  private static <T> ContentValues vetModelToContentValues(T objectToMapFrom) {
    ContentValues values = new ContentValues();
    VetModel model = (VetModel) objectToMapFrom;
    values.put("name", model.name);
    values.put("clinic", model.clinic);
    values.put("address", model.address);
    values.put("phone", model.phone);
    values.put("email", model.email);
    values.put("note", model.note);
    values.put("parentid", model.parentid);
    values.put("parenttype", model.parentType);
    return values;
  }

  /**
   * Mirrors all twelve reader columns. flagged is put as the int it holds, not converted to 1 or
   * 0.
   */
  private static <T> ContentValues userDetailsModelToContentValues(T objectToMapFrom) {
    ContentValues values = new ContentValues();
    UserDetailsModel model = (UserDetailsModel) objectToMapFrom;
    values.put("first_name", model.first_name);
    values.put("last_name", model.last_name);
    values.put("geotrace_privacy", model.geotrace_privacy);
    values.put("picture_privacy", model.picture_privacy);
    values.put("gender", model.gender);
    values.put("birthday", model.birthday);
    values.put("unit_weight", model.unit_weight);
    values.put("unit_distance", model.unit_distance);
    values.put("flagged", model.flagged);
    values.put("unit_temperature", model.unit_temperature);
    values.put("profile_picture", model.profile_picture);
    values.put("parenttype", model.parentType);
    return values;
  }

  /**
   * Writes every reader column except _id; the two booleans go in as 1 or 0.
   */
  private static <T> ContentValues userSettingsModelToContentValues(T objectToMapFrom) {
    ContentValues values = new ContentValues();
    UserSettingsModel model = (UserSettingsModel) objectToMapFrom;
    values.put("_remoteId", model.remoteId);
    values.put("email", model.email);
    values.put("user_flagged", model.userFlagged ? 1 : 0);
    values.put("metric_system", model.metricSystem ? 1 : 0);
    values.put("parentid", model.parentId);
    values.put("parenttype", model.parentType);
    return values;
  }

  /**
   * Mirrors all eight reader columns, with planType under plan_type_used and the three timestamps
   * as doubles.
   */
  private static <T> ContentValues subscriptionModelToContentValues(T objectToMapFrom) {
    ContentValues values = new ContentValues();
    SubscriptionModel model = (SubscriptionModel) objectToMapFrom;
    values.put("_remoteId", model.remoteId);
    values.put("status", model.status);
    values.put("valid_from", model.valid_from);
    values.put("valid_to", model.valid_to);
    values.put("home_country", model.home_country);
    values.put("parenttype", model.parentType);
    values.put("recurring_paused_until", model.recurringPausedUntil);
    values.put("plan_type_used", model.planType);
    return values;
  }

  /**
   * Writes every reader column except _id. created_at, locked_at and activated_at are put as ints
   * and updated_at as a long.
   */
  private static <T> ContentValues userModelToContentValues(T objectToMapFrom) {
    ContentValues values = new ContentValues();
    UserModel model = (UserModel) objectToMapFrom;
    values.put("email", model.email);
    values.put("fb_id", model.fb_id);
    values.put("gplus_id", model.gplus_id);
    values.put("updated_at", model.updated_at);
    values.put("created_at", model.created_at);
    values.put("locked_at", model.locked_at);
    values.put("activated_at", model.activated_at);
    values.put("local_profile_picture_id", model.localProfilePictureId);
    values.put("profile_picture_id", model.profile_picture_id);
    return values;
  }

  /**
   * Writes the twelve push flags as 1 or 0 plus parentid and parenttype, the same keys the reader
   * uses.
   */
  private static <T> ContentValues pushNotificationsModelToContentValues(T objectToMapFrom) {
    ContentValues values = new ContentValues();
    PushNotificationsModel model = (PushNotificationsModel) objectToMapFrom;
    values.put("image_owned_commented", model.imageOwnedCommented ? 1 : 0);
    values.put("user_registered", model.userRegistered ? 1 : 0);
    values.put("battle_won", model.battleWon ? 1 : 0);
    values.put("image_other_commented", model.imageOtherCommented ? 1 : 0);
    values.put("image_owned_liked", model.imageOwnedLiked ? 1 : 0);
    values.put("geofence_out", model.geofence_out ? 1 : 0);
    values.put("battery_critical", model.batteryCritical ? 1 : 0);
    values.put("battery_full", model.batteryFull ? 1 : 0);
    values.put("new_follower", model.newFollower ? 1 : 0);
    values.put("geofence_in", model.geofenceIn ? 1 : 0);
    values.put("image_uploaded", model.imageUploaded ? 1 : 0);
    values.put("battery_low", model.batteryLow ? 1 : 0);
    values.put("parentid", model.parentId);
    values.put("parenttype", model.parentType);
    return values;
  }

  /**
   * Identical keys and conversions to the push writer; only the table chosen through
   * getTableNameFromModelClass differs.
   */
  private static <T> ContentValues mailNotificationsModelToContentValues(T objectToMapFrom) {
    ContentValues values = new ContentValues();
    MailNotificationsModel model = (MailNotificationsModel) objectToMapFrom;
    values.put("image_owned_commented", model.imageOwnedCommented ? 1 : 0);
    values.put("user_registered", model.userRegistered ? 1 : 0);
    values.put("battle_won", model.battleWon ? 1 : 0);
    values.put("image_other_commented", model.imageOtherCommented ? 1 : 0);
    values.put("image_owned_liked", model.imageOwnedLiked ? 1 : 0);
    values.put("geofence_out", model.geofence_out ? 1 : 0);
    values.put("battery_critical", model.batteryCritical ? 1 : 0);
    values.put("battery_full", model.batteryFull ? 1 : 0);
    values.put("new_follower", model.newFollower ? 1 : 0);
    values.put("geofence_in", model.geofenceIn ? 1 : 0);
    values.put("image_uploaded", model.imageUploaded ? 1 : 0);
    values.put("battery_low", model.batteryLow ? 1 : 0);
    values.put("parentid", model.parentId);
    values.put("parenttype", model.parentType);
    return values;
  }

  /**
   * Writes type, id and remote_id. _id is left out, so the row id is not taken from the model.
   */
  private static <T> ContentValues deletedObjectToContentValues(T objectToMapFrom) {
    ContentValues values = new ContentValues();
    DeletedObject object = (DeletedObject) objectToMapFrom;
    values.put("type", object.type);
    values.put("id", object.localDeletionRemoteId);
    values.put("remote_id", object.serverDeletionRemoteId);
    return values;
  }

  /**
   * Mirrors the reader's four sync columns.
   */
  private static <T> ContentValues applicationDataModelToContentValues(T objectToMapFrom) {
    ContentValues values = new ContentValues();
    ApplicationDataModel model = (ApplicationDataModel) objectToMapFrom;
    values.put("last_sync_time", model.mLastSynced);
    values.put("last_sync_errorcount", model.mSyncErrorCount);
    values.put("sync_starttime", model.mSyncStartTime);
    values.put("sync_progress", model.mSyncProgress);
    return values;
  }

  /**
   * Writes every reader column except _id; value and both interval bounds are put as longs.
   */
  private static <T> ContentValues weightModelToContentValues(T objectToMapFrom) {
    ContentValues values = new ContentValues();
    WeightModel model = (WeightModel) objectToMapFrom;
    values.put("parenttype", model.parentType);
    values.put("parentid", model.parentid);
    values.put("value", model.value);
    values.put("interval_start", model.interval_start);
    values.put("interval_end", model.interval_end);
    values.put("data", model.data);
    return values;
  }

  /**
   * Writes every reader column except _id. img_resource_id goes under profile_picture_id,
   * local_imagepath under local_filename, and the two booleans as 1 or 0.
   */
  private static <T> ContentValues petDetailModelToContentValues(T objectToMapFrom) {
    ContentValues values = new ContentValues();
    PetDetailModel model = (PetDetailModel) objectToMapFrom;
    values.put("name", model.name);
    values.put("pet_type", model.pet_type);
    values.put("gender", model.gender);
    values.put("birthday", model.birthday);
    values.put("profile_picture_id", model.img_resource_id);
    values.put("local_filename", model.local_imagepath);
    values.put("breed_id", model.breed_id);
    values.put("breed_mixed", model.breed_mixed ? 1 : 0);
    values.put("weight", model.weight);
    values.put("parentid", model.parentId);
    values.put("local_profile_picture_id", model.local_profile_picture_id);
    values.put("local_vet_id", model.local_vet_id);
    values.put("neutered", model.neutered ? 1 : 0);
    values.put("_remoteId", model.remoteId);
    values.put("parenttype", model.parentType);
    values.put("chip_id", model.chip_id);
    values.put("height", model.height);
    return values;
  }

  /**
   * Puts local_day, local_month and local_year twice. ContentValues keeps one value per key, so
   * the later puts from localDay, localMonth and localYear replace the earlier ones from day,
   * month and year. For example, day 3 with localDay 4 leaves local_day at 4.
   */
  private static <T> ContentValues activityDayModelToContentValues(T objectToMapFrom) {
    ContentValues values = new ContentValues();
    ActivityDayModel model = (ActivityDayModel) objectToMapFrom;
    values.put("_remoteId", model.remoteId);
    values.put("_version", model.version);
    values.put("distance", model.distance);
    values.put("points", model.points);
    values.put("active_minutes", model.activeMinutes);
    values.put("goal", model.petPointsGoal);
    values.put("distance_goal", model.distanceGoal);
    values.put("active_minutes_goal", model.activeMinutesGoal);
    values.put("local_day", model.day);
    values.put("local_month", model.month);
    values.put("local_year", model.year);
    values.put("parentid", model.parentId);
    values.put("parenttype", model.parentType);
    values.put("representation", model.representation);
    values.put("gmt_offset", model.gmtOffset);
    // This put and the two after it replace the values put from day, month and year above.
    values.put("local_day", model.localDay);
    values.put("local_month", model.localMonth);
    values.put("local_year", model.localYear);
    values.put("pet_height", model.petHeight);
    values.put("tracker_id", model.trackerId);
    return values;
  }

  /**
   * Mirrors the reader's five columns, with remoteNeedsUpdate as 1 or 0.
   */
  private static <T> ContentValues activitySettingsModelToContentValues(T objectToMapFrom) {
    ContentValues values = new ContentValues();
    ActivitySettingsModel model = (ActivitySettingsModel) objectToMapFrom;
    values.put("daily_goal", model.daily_goal);
    values.put("daily_distance_goal", model.dailyDistanceGoal);
    values.put("daily_active_minutes_goal", model.dailyActiveMinutesGoal);
    values.put("parenttype", model.parenttype);
    values.put("remote_needs_update", model.remoteNeedsUpdate ? 1 : 0);
    return values;
  }

  /**
   * Puts the _id field under _remoteId and writes every other reader column except the numeric _id
   * held in mLocalId.
   */
  private static <T> ContentValues petModelToContentValues(T objectToMapFrom) {
    ContentValues values = new ContentValues();
    PetModel model = (PetModel) objectToMapFrom;
    values.put("_remoteId", model._id);
    values.put("device_id", model.device_id);
    values.put("tracker", model.mLocalTrackerId);
    values.put("details", model.petDetailsId);
    values.put("motion", model.motionId);
    values.put("parentid", model.parentId);
    values.put("read_only", model.readOnly ? 1 : 0);
    values.put("parenttype", model.parentType);
    return values;
  }

  /**
   * Writes every reader column except _id; added_at and removed_at go in as longs.
   */
  private static <T> ContentValues medicationModelToContentValues(T objectToMapFrom) {
    ContentValues values = new ContentValues();
    MedicationModel model = (MedicationModel) objectToMapFrom;
    values.put("name", model.name);
    values.put("strength", model.strength);
    values.put("dose", model.dose);
    values.put("note", model.note);
    values.put("added_at", model.added_at);
    values.put("removed_at", model.removed_at);
    values.put("parentid", model.parentid);
    values.put("parenttype", model.parentType);
    return values;
  }

  /**
   * Writes every reader column except _id, under the same remote_neeeds_update and parentId keys
   * that cursorToPoiModel reads.
   */
  private static <T> ContentValues poiModelToContentValues(T objectToMapFrom) {
    ContentValues values = new ContentValues();
    PoiModel model = (PoiModel) objectToMapFrom;
    values.put("_remoteId", model.remoteId);
    values.put("_version", model.version);
    values.put("geotrace_id", model.geotraceRemoteId);
    values.put("local_geotrace_id", model.geotraceLocalId);
    values.put("remote_neeeds_update", model.remote_needs_update ? 1 : 0);
    values.put("type", model.type);
    values.put("location", model.location);
    values.put("done_at", model.doneAt);
    values.put("parenttype", model.parentType);
    values.put("parentId", model.parentId);
    return values;
  }
}
