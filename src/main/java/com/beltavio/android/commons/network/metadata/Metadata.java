/*
 * Reads a schema description from a bundled raw JSON resource and turns each named table entry
 * into a cached SchemaTable with its SchemaFields. The static initializer registers
 * client-to-server type aliases and loads the JSON text. Parsing that text into a JSONObject waits
 * until the first getSchemaTable call. getSchemaTable reads table-level flags, optional
 * attached-image, binary-download and sort blocks, then the field map plus the implicit _version
 * and _id fields, and stores the result so later calls reuse it. A separate selective-sync list,
 * set from a resource or from a list of strings, answers isSync lookups.
 */
package com.beltavio.android.commons.network.metadata;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.beltavio.android.commons.R;
import com.beltavio.android.commons.util.CommonsTypeTokens;
import com.beltavio.android.network.log.SLog;
import com.beltavio.android.utils.context.BeltavioUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Metadata {

  /**
   * Raw text of the metadata resource; loadMetadata fills it and getsJsonObject parses it lazily.
   */
  private static String sJson = null;
  private static JSONObject sJsonObject = null;
  private static JSONArray selectiveSync = null;

  /**
   * Maps a table name to its built SchemaTable; nothing removes entries, so a table is built once
   * and then served from here.
   */
  private static HashMap<String, SchemaTable> sCachedSchemaTables = new HashMap<>();

  /**
   * Client type names that may map to a different server type; all four entries map to
   * tracker_command_state.
   */
  private static HashMap<String, String> sAllowedMismatchTable = new HashMap<>();
  static {

    sAllowedMismatchTable.put("tracker_command_state_led", "tracker_command_state");
    sAllowedMismatchTable.put("tracker_command_state_live", "tracker_command_state");
    sAllowedMismatchTable.put("tracker_command_state_buzzer", "tracker_command_state");
    sAllowedMismatchTable.put("tracker_command_state_positionrequest", "tracker_command_state");

    // Runs at class initialization, after the alias entries are in place, so the JSON text is
    // loaded before any static method runs.
    loadMetadata(BeltavioUtils.getAppContext());
  }

  /**
   * Example: clientRef tracker_command_state_led with serverRef tracker_command_state gives true.
   * A clientRef without an entry yields a null target, which never equals serverRef, so the result
   * is false.
   */
  public static boolean isMismatchAllowed(String clientRef, String serverRef){
    String target = sAllowedMismatchTable.get(clientRef);
    return serverRef.equals(target);
  }

  /**
   * Falls back to the name itself: tracker_command_state_live becomes tracker_command_state, while
   * a name without an alias is returned unchanged.
   */
  public static String getServerTypeFromAllowedMismatches(String clientRef){
    String resultServerType = sAllowedMismatchTable.get(clientRef);

    return resultServerType != null ? resultServerType : clientRef;
  }

  private static final String VERSION = "_version";
  private static final String ID = "_id";
  public static final String ARRAY = "_array";
  public static final String BLOB = "_blob";
  public static final String INTARRAY = "_intarray";
  public static final String FLOATARRAY = "_floatarray";
  public static final String STRING = "_string";
  public static final String INTEGER = "_integer";
  public static final String FLOAT = "_float";
  public static final String BOOLEAN = "_bool";
  public static final String REFERENCE = "_reference";
  private static final String RELATION = "_relation";
  private static final String TYPE = "type";
  private static final String ELEMENT_TYPE = "element_type";
  public static final String DOUBLE_RELATION = "double";
  private static final String LOGIN_LIMIT = "login_limit";
  private static final String SINGLETON = "singleton";
  private static final String TABLE = "table";
  private static final String TARGETS = "targets";
  private static final String FOREIGN_KEY = "foreign_key";
  private static final String REMOTE_FOREIGN_KEY = "remote_foreign_key";
  private static final String REMOTE_REFERENCE_FIELD = "remote_reference_field";
  private static final String URL_SEGMENT ="url_segment";
  private static final String ENUM = "enum";
  private static final String IS_REQUIRED = "required";
  private static final String REFERENCE_TYPE = "element_reference_type";
  private static final String GRAPH_RELATION_PARENT = "graph_relation_parent";
  private static final String GRAPH_RELATION_NAME = "graph_relation_name";
  private static final String TARGET_TYPE = "target_type";
  private static final String CONDITION = "table_field";
  private static final String CONDITION_FIELD = "reference_table_field";
  private static final String ATTACHED_IMAGES = "attached_images";
  private static final String ADD_RESOURCE_CREATION_FIELDS_ARRAY = "additional_resource_creation_fields";
  private static final String MERGE_STRATEGY = "merge_strategy";
  private static final String MERGE_STRATEGY_COMBINE = "combine";
  private static final String FIELDS = "fields";
  private static final String BINARY_DOWNLOAD_URL_KEY = "url_key";
  private static final String BINARY_DOWNLOAD_TARGET_TYPE = "target_type";
  private static final String BINARY_DOWNLOAD_TARGET_LOCATION = "target_location";
  private static final String BINARY_DOWNLOAD_FILEPATH_FIELD = "filepath_field";
  private static final String BINARY_DOWNLOAD_EXTENSION = "extension";
  private static final String BINARY_DOWNLOAD = "binary_download";
  private static final String TAGGING_INFO = "tagging_info";
  private static final String SKIP_CREATION = "skip_creation";
  private static final String FIELD_NAME = "field_name";
  private static final String NOVAL = "noval";
  private static final String IDENTIFIER = "identifier";
  private static final String NO_REMOTE_CREATION  = "no_remote_creation";
  private static final String SORT = "sort";
  private static final String SORT_ATTRIBUTE = "attribute";
  private static final String SORT_ORDER ="order";
  private static final String EXPLICIT_ALLOW_REMOTE_DELETION = "explicit_allow_remote_deletion";
  private static final String CREATED_ON_SERVER = "created_on_server";

  /**
   * Parses sJson on first use and keeps the object. If parsing fails, the error is only printed
   * and null is returned, and the next call tries again.
   */
  private static JSONObject getsJsonObject() {
    if (sJsonObject == null) {
      try {
        sJsonObject = new JSONObject(sJson);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return sJsonObject;
  }

  public static JSONArray getSelectiveSync() {
    return selectiveSync;
  }

  /**
   * Matches by substring, not equality: an entry that contains clientRef anywhere counts, so
   * clientRef pet would also match an entry pet_photo. Entries that can't be read as strings are
   * skipped.
   */
  public static boolean isSync(String clientRef) {
    String tempValue;
    for (int x = 0; x < selectiveSync.length(); x++) {
      try {
        tempValue = selectiveSync.getString(x);
        if (tempValue.contains(clientRef)) {
          return true;
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    return false;
  }

  /**
   * Replaces the whole selective-sync list with the JSON array in the given raw resource; on a
   * read or parse failure the previous list is kept.
   */
  public static void setSelectiveSync(int resourceIdentifier) {
    try {
      selectiveSync = new JSONArray(
          loadJsonFromFile(BeltavioUtils.getAppContext(), resourceIdentifier));
    } catch (IOException | JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * Sizes the buffer from available() and decodes the bytes as UTF-8; the stream is closed here
   * after one read.
   */
  public static String loadJsonFromFile(Context context, int resourceIdentifier)
      throws IOException {

    InputStream is = context.getResources().openRawResource(resourceIdentifier);

    int size = is.available();

    byte[] buffer = new byte[size];

    is.read(buffer);

    is.close();

    return new String(buffer, "UTF-8");
  }

  /**
   * Builds a fresh array from the list, discarding any previous entries; the order follows the
   * list.
   */
  public static void setSelectiveSync(List<String> syncArray) {
    selectiveSync = new JSONArray();
    for (String sync : syncArray) {
      selectiveSync.put(sync);
    }
  }

  /**
   * On failure sJson stays as it was, and the error is both logged and printed.
   */
  public static void loadMetadata(Context context) {
    try {
      sJson = loadJsonFromFile(context, R.raw.metadata);
    } catch (IOException e) {
      SLog.e("Could not load meta data json from raw resources");
      e.printStackTrace();
    }
  }

  /**
   * Returns the cached table when present. Otherwise it builds one from the JSON entry named by
   * table and caches it, even when building stopped early.
   */
  public static SchemaTable getSchemaTable(String table) {
    if (sCachedSchemaTables.containsKey(table)) {
      return sCachedSchemaTables.get(table);
    } else {
      ArrayList<SchemaFields> schemaFieldsList = new ArrayList<>();
      SchemaTable schemaTable = new SchemaTable();
      schemaTable.tableName = table;
      try {
        SLog.i("grab <" + table + "> tag from json file");
        // A missing table entry throws here; the catch at the end turns that into a cached table
        // with an empty field list.
        JSONObject currentObj = getsJsonObject().optJSONObject(table);
        if (currentObj == null) {
          throw new IllegalStateException(table + " does not exist");
        }

        if (currentObj.optBoolean(DOUBLE_RELATION, false)) {
          schemaTable.isDoubleRelation = true;
        }
        if (currentObj.optBoolean(SINGLETON, false)) {
          schemaTable.isSingleton = true;
        }

        // Absent keys give defaults: loginLimit is -1 and the three flags are false.
        schemaTable.loginLimit = currentObj.optInt(LOGIN_LIMIT, -1);
        schemaTable.noRemoteCreation = currentObj.optBoolean(NO_REMOTE_CREATION, false);
        schemaTable.explicitAllowDeletion = currentObj.optBoolean(EXPLICIT_ALLOW_REMOTE_DELETION, false);
        schemaTable.createdOnServer = currentObj.optBoolean(CREATED_ON_SERVER, false);

        JSONObject jsonAttachedImages = currentObj.optJSONObject(ATTACHED_IMAGES);
        if (jsonAttachedImages != null) {
          // optString with a null fallback yields null for missing keys, and TextUtils.isEmpty
          // treats null like an empty string in the checks below.
          String tableName = jsonAttachedImages.optString(TABLE, null);
          String foreignKey = jsonAttachedImages.optString(FOREIGN_KEY, null);
          String urlSegment = jsonAttachedImages.optString(URL_SEGMENT, null);
          String targets = jsonAttachedImages.optString(TARGETS, null);
          String serverRelationName = jsonAttachedImages.optString(GRAPH_RELATION_NAME, null);
          String remoteForeignKey = jsonAttachedImages.optString(REMOTE_FOREIGN_KEY, null);

          JSONObject JSONTagginInfo = jsonAttachedImages.optJSONObject(TAGGING_INFO);
          String field = JSONTagginInfo.optString(FIELD_NAME, null);
          String JSONTable = JSONTagginInfo.optString(TABLE, null);
          String remoteReferenceField = JSONTagginInfo.optString(REMOTE_REFERENCE_FIELD, null);

          SchemaTable.AttachedImages.TaggingInfo taggingInfo = null;
          // remoteReferenceField only has to be present, so an empty string is accepted, while
          // field and table must be non-empty.
          if (!TextUtils.isEmpty(field) && !TextUtils.isEmpty(JSONTable) && remoteReferenceField != null) {
            taggingInfo = new SchemaTable.AttachedImages.TaggingInfo(field, JSONTable, remoteReferenceField);
          }
          JSONArray additionalParamsArray = jsonAttachedImages.optJSONArray(ADD_RESOURCE_CREATION_FIELDS_ARRAY);
          HashMap<String, String> additionalFields = new HashMap<>();
          if (additionalParamsArray != null) {
            for (int i = 0; i < additionalParamsArray.length(); i++) {
              // Each array element must be an object with string key and value. A later duplicate
              // key overwrites an earlier one, and a malformed element throws into the outer
              // catch.
              additionalFields
                  .put(additionalParamsArray.getJSONObject(i).getString("key"), additionalParamsArray.getJSONObject(i).getString("value"));
            }
          }

          // Attached images are kept only when all six strings are non-empty and tagging info was
          // built; otherwise attachedImages stays null and nothing is logged.
          if (!TextUtils.isEmpty(foreignKey)
              && !TextUtils.isEmpty(tableName)
              && !TextUtils.isEmpty(urlSegment)
              && !TextUtils.isEmpty(serverRelationName)
              && !TextUtils.isEmpty(targets)
              && !TextUtils.isEmpty(remoteForeignKey)
              && taggingInfo != null) {
            schemaTable.attachedImages = new SchemaTable.AttachedImages(tableName, foreignKey, urlSegment, serverRelationName, targets, remoteForeignKey, additionalFields, taggingInfo);
          }
        }

        JSONObject jsonBinaryDownload = currentObj.optJSONObject(BINARY_DOWNLOAD);
        if (jsonBinaryDownload != null) {
          String jsonUrlKey = jsonBinaryDownload.optString(BINARY_DOWNLOAD_URL_KEY, null);
          String jsonTargetType = jsonBinaryDownload.optString(BINARY_DOWNLOAD_TARGET_TYPE, null);
          String jsonTargetLocation = jsonBinaryDownload.optString(BINARY_DOWNLOAD_TARGET_LOCATION, null);
          String jsonFilepathField = jsonBinaryDownload.optString(BINARY_DOWNLOAD_FILEPATH_FIELD, null);
          String jsonExtension = jsonBinaryDownload.optString(BINARY_DOWNLOAD_EXTENSION, null);

          // The same all-or-nothing rule applies: the download block is ignored unless all five
          // values are non-empty.
          if (!TextUtils.isEmpty(jsonUrlKey) && !TextUtils.isEmpty(jsonTargetType) && !TextUtils.isEmpty(jsonTargetLocation) && !TextUtils.isEmpty(jsonFilepathField) && !TextUtils
              .isEmpty(jsonExtension)) {
            schemaTable.binaryDownload = new SchemaTable.BinaryDownload(jsonUrlKey, jsonTargetType, jsonTargetLocation, jsonFilepathField, jsonExtension);
          }

        }

        JSONObject jsonSort = currentObj.optJSONObject(SORT);
        if (jsonSort != null) {
          String sortAttribute = jsonSort.optString(SORT_ATTRIBUTE);
          String sortOrder = jsonSort.optString(SORT_ORDER);

          // Unlike the blocks above, an incomplete sort throws. The outer catch then leaves the
          // table cached without any fields, since fields are parsed only after this point.
          if (TextUtils.isEmpty(sortAttribute) || TextUtils.isEmpty(sortOrder)) {
            throw new IllegalArgumentException("sort has empty or missing attribute and/or order");
          }

          schemaTable.sort = new SchemaTable.Sort(sortAttribute, sortOrder);
        }

        JSONObject fields = currentObj.optJSONObject(FIELDS);
        Iterator<String> iterator = fields.keys();

        List<String> keyList = new ArrayList<>();

        // keys
        while (iterator.hasNext()) {
          keyList.add(iterator.next());
        }

        // The two implicit keys are appended after the declared ones, so they come last in the
        // field list.
        keyList.add(VERSION);
        keyList.add(ID);
        // fields
        for (String key : keyList) {

          SchemaFields curField = new SchemaFields();
          curField.key = key;
          // Implicit keys skip the JSON lookup and become required string fields.
          if (VERSION.equals(key) || ID.equals(key)) {
            curField.type = STRING;
            curField.isRequired = true;
            schemaFieldsList.add(curField);
            continue;
          } else {
            JSONObject curObj = fields.optJSONObject(key);

            curField.type = curObj.optString(TYPE);
            // noval defaults to 0 and isRequired to false when absent.
            curField.noval = curObj.optInt(NOVAL, 0);
            curField.isRequired = curObj.optBoolean(IS_REQUIRED);

            // The enum entry is read as its JSON text and parsed by Gson into enumVals; enumVals
            // stays null when the key is absent.
            curField.isEnum = curObj.has(ENUM);
            if (curField.isEnum) {
              Gson gson = new Gson();
              curField.enumVals = gson.fromJson(curObj.optString(ENUM), CommonsTypeTokens.STRING_LIST_TOKEN);
            }

            // Only the exact value combine selects COMBINE; a missing value or any other value
            // falls back to REPLACE.
            String mergeStrategy = curObj.optString(MERGE_STRATEGY, null);
            if (mergeStrategy != null && mergeStrategy.equals(MERGE_STRATEGY_COMBINE)) {
              curField.mergeStrategy = SchemaFields.MergeStrategy.COMBINE;
            } else {
              curField.mergeStrategy = SchemaFields.MergeStrategy.REPLACE;
            }

            curField.tableField = curObj.optString(CONDITION, null);
            curField.referenceTableField = curObj.optString(CONDITION_FIELD, null);
            curField.identifier = curObj.optBoolean(IDENTIFIER, false);

            // array
            if (ARRAY.equals(curField.type) || BLOB.equals(curField.type)) {
              // Array and blob fields carry an element type; optString yields an empty string when
              // it is absent.
              curField.elementType = curObj.optString(ELEMENT_TYPE);
              schemaFieldsList.add(curField);
            }
            //relation
            else if (RELATION.equals(curField.type)) {
              String targetType = curObj.optString(TARGET_TYPE);

              // A relation gets its own SchemaFields holding only the trimmed target type, type,
              // targets, key, skipCreation and isRelation. The values read into curField above are
              // not carried over.
              SchemaFields curRelField = new SchemaFields();
              curRelField.targetType = targetType.trim();
              curRelField.type = curObj.optString(TYPE);
              curRelField.targets = curObj.optString(TARGETS);
              curRelField.key = key;
              curRelField.skipCreation = curObj.optBoolean(SKIP_CREATION);
              curRelField.isRelation = true;
              schemaFieldsList.add(curRelField);

            }
            //reference
            else if (REFERENCE.equals(curField.type)) {
              // Reference fields keep everything read above and add target type, targets and
              // isReference.
              curField.targetType = curObj.optString(TARGET_TYPE);
              curField.targets = curObj.optString(TARGETS);
              curField.isReference = true;


              schemaFieldsList.add(curField);
            } else {
              schemaFieldsList.add(curField);
            }

            if (curObj.has(REFERENCE_TYPE)) {
              curField.referenceType = curObj.getString(REFERENCE_TYPE);
            }
          }
        }
      } catch (Exception e) {
        // Any failure in this block is only printed. The code below still caches the table with
        // the fields collected so far, so later calls won't rebuild it.
        e.printStackTrace();
      }

      schemaTable.fields = schemaFieldsList;
      sCachedSchemaTables.put(table, schemaTable);
      return schemaTable;
    }
  }
}
