/*
 * A local row's sync state (type, ids, version, update flag) with readable string forms.
 */
package com.beltavio.android.commons.network.graph.data;

import java.util.Locale;

public class LocalObject extends SyncInfo.ObjectInfo {
	public String type;
	public int remoteNeedsUpdate;

	@Override
	public String toString() {
		return String.format(Locale.US, "Object %s localId:%d remoteId:%s Version:%s", type, localId, remoteId, version);
	}

	public String getIdentifier() {
		return String.format(
				Locale.US, "<type: %s, id: %d, remoteId: %s>",
				type, localId, remoteId);
	}

	@Override
	public int hashCode() {
		return (type + "_" + localId).hashCode();
	}

	/**
	 * Equality uses only localId and type, matching hashCode's "type_id" string, so two reads of
	 * one row stay equal even if remoteId or version differ.
	 */
	@Override
	public boolean equals(Object o) {
		LocalObject o2 = (LocalObject) o;
		return localId == o2.localId &&
				type.equals(o2.type);
	}
}
