/*
 * Holds one parsed field description; Metadata.getSchemaTable fills these public members and
 * SchemaTable filters lists of them.
 */
package com.beltavio.android.commons.network.metadata;

import java.util.ArrayList;

public class SchemaFields {

  public String key;
  public String type;
  public int noval;
  public String tableField;
  public String referenceTableField;
  public boolean isRequired;
  public boolean isEnum;

  public boolean isReference;
  public boolean isRelation;
  public boolean identifier;
  public boolean skipCreation;

  public ArrayList<String> enumVals;
  public String targets;
  // Type to which this object will reference to
  public String targetType;
  public String referenceType;
  public String elementType;

  public MergeStrategy mergeStrategy;

  /**
   * Metadata sets COMBINE only when merge_strategy is combine, and REPLACE otherwise.
   */
  public enum MergeStrategy {REPLACE, COMBINE};
}
