/*
 * Holds one table's schema as built by Metadata.getSchemaTable: table flags, an optional sort,
 * attached-image and binary-download settings, and the ordered field list. The helper methods scan
 * fields to pick out reference, identifier and relation entries, or a field by key. The reference,
 * identifier and identifier-name lists are computed on first call and then kept. So fields must be
 * filled before these lists are first requested, and later edits to fields are not reflected in
 * them.
 */
package com.beltavio.android.commons.network.metadata;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.beltavio.android.network.log.SLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class SchemaTable {

	public String tableName;

	public ArrayList<SchemaFields> fields;

	/**
	 * Lazy caches for the lookups below; each stays null until its getter first runs.
	 */
	private ArrayList<String> mIdentifierStrings;
	private ArrayList<SchemaFields> mIdentifierList;
	private ArrayList<SchemaFields> mReferenceList;

	public int loginLimit;
	public boolean isDoubleRelation;
	public boolean isSingleton;
	public boolean noRemoteCreation;
	public boolean explicitAllowDeletion;
	public boolean createdOnServer;
	public Sort sort;

	public AttachedImages attachedImages;

	public BinaryDownload binaryDownload;

	public static class Sort {
		public final String sortAttribute;
		public final String sortOrder;

		public Sort(
				String sortAttribute,
				String sortOrder){
			this.sortAttribute = sortAttribute;
			this.sortOrder = sortOrder;
		}
	}

  public static class AttachedImages {

    public enum Targets {
      SINGLE,
      MULTIPLE
    }

    public static class TaggingInfo{

      public final String field;
      public final String table;
      public final String referenceField;

      public TaggingInfo(String field, String table, String referenceField) {
        this.field = field;
        this.table = table;
        this.referenceField = referenceField;
      }
    }

    public HashMap<String, String> params;

    public Targets targets;
    public String tableName;
    public String foreignKey;
    public String urlSegment;
    public String remoteForeignKey;
    public TaggingInfo taggingInfo;
    public String serverRelationName;

    public AttachedImages(
    		String jsonTableName,
			String jsonForeignKey,
			String jsonUrlSegment,
			String jsonServerRelationName,
			String jsonTargets,
			String jsonRemoteForeignKey,
			HashMap<String, String> additionalParams,
			TaggingInfo taggingInfo) {

      this.tableName = jsonTableName;
      this.foreignKey = jsonForeignKey;
      this.urlSegment = jsonUrlSegment;
      this.serverRelationName = jsonServerRelationName;
      this.params = additionalParams;
      this.remoteForeignKey = jsonRemoteForeignKey;
      this.taggingInfo = taggingInfo;

      try {

        // Upper-casing in Locale.US keeps the match stable under any device locale, so multiple
        // becomes MULTIPLE even where the default locale would map i to a dotted capital. A value
        // outside the enum is logged and leaves targets null.
        this.targets = Targets.valueOf(jsonTargets.toUpperCase(Locale.US));
      } catch (IllegalArgumentException e) {
        SLog.e("target type for can only be one of the values from the target type enum");
      }
    }
  }

  public static class BinaryDownload {
    public enum TargetType {
      FILE
    }

    public final String urlKey;
    public final String targetLocation;
    public final String filePathField;
    public String extension;
    public TargetType targetType;

    public BinaryDownload(
    		String urlKey,
			String jsonTargetType,
			String targetLocation,
			String filePathField,
			String extension) {
      this.urlKey = urlKey;
      this.targetLocation = targetLocation;
      this.filePathField = filePathField;
      this.extension = extension;

      try {
        // Only file, in any letter case, maps to FILE; anything else is logged and targetType
        // stays null.
        this.targetType = TargetType.valueOf(jsonTargetType.toUpperCase(Locale.US));
      } catch (IllegalArgumentException e) {
        SLog.e("target type for can only be one of the values from the target type enum");
      }
    }
  }

  @SuppressWarnings("WeakerAccess")
  public boolean shouldSkip(String key) {
    // Looks only among relation fields and takes the first with this key; a missing key or a
    // non-relation field gives false.
    Optional<SchemaFields> fieldOptional = Stream.of(getRelationFields()).filter(fields -> fields.key.equals(key)).findFirst();
    return fieldOptional.isPresent() && fieldOptional.get().skipCreation;
  }

  @SuppressWarnings("WeakerAccess")
  public ArrayList<SchemaFields> getReferenceList(){
    if (mReferenceList != null){
      return mReferenceList;
    } else {
      ArrayList<SchemaFields> rlist = new ArrayList<>();
      for(SchemaFields field : this.fields){
        // Matches type _reference exactly; this is the same test that sets isReference in
        // Metadata.
        if (field.type.equals(Metadata.REFERENCE)){
          rlist.add(field);
        }
      }
      mReferenceList = rlist;
      return mReferenceList;
    }
  }

  @SuppressWarnings("WeakerAccess")
  public ArrayList<SchemaFields> getIdentifierList(){
    if (mIdentifierList != null){
      return mIdentifierList;
    }

    ArrayList<SchemaFields> fieldList = new ArrayList<>();
    for (SchemaFields field : this.fields) {
      if (field.identifier) {
        fieldList.add(field);
      }
    }

    mIdentifierList = fieldList;
    return fieldList;
  }

  @SuppressWarnings("WeakerAccess")
  public ArrayList<String> getIdentifierStrings(){
	  if (mIdentifierStrings != null){
		  return mIdentifierStrings;
	  }

	  ArrayList<String> ids = new ArrayList<>();
	  for (SchemaFields field : this.fields) {
		  if (field.identifier) {
			  ids.add(field.key);
		  }
	  }
	  // parentid is always appended after the identifier keys, so the list is never empty; for
	  // example, identifiers name and serial give [name, serial, parentid].
	  ids.add("parentid");
	  mIdentifierStrings = ids;
    return mIdentifierStrings;
  }

  @SuppressWarnings("WeakerAccess")
  public ArrayList<SchemaFields> getRelationFields(){
    // Not cached: a new list is built on each call, and fields without a type are skipped.
    // _relation is the same value as Metadata's private RELATION constant.
    ArrayList<SchemaFields> relFields = new ArrayList<>();
    for (SchemaFields fields : this.fields) {
      if (fields.type != null && fields.type.equals("_relation")) {
        relFields.add(fields);
      }
    }
    return relFields;
  }

  @SuppressWarnings("WeakerAccess")
  public SchemaFields getField(String key) {
    // A linear scan that returns the first field with this key, or null when none matches.
    for (SchemaFields field : this.fields) {
      if (field.key.equals(key)) {
        return field;
      }
    }
    return null;
  }
}
