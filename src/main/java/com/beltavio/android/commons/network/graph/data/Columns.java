/*
 * Column-name constants for synced tables; ID and LOCAL_ID both name Android's _id column, and
 * remote id and version get separate columns.
 */
package com.beltavio.android.commons.network.graph.data;

import android.provider.BaseColumns;

public class Columns {
	public static final String ID = BaseColumns._ID;

	public static final String LOCAL_ID = BaseColumns._ID;
	public static final String VERSION = "_version";
	public static final String REMOTE_ID = "_remoteId";

	public static final String REMOTE_NEEDS_UPDATE = "remote_needs_update";

	public static final String PARENT_ID = "parentid";
	public static final String PARENT_TYPE = "parenttype";
}
