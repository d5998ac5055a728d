/*
 * Shared fields of the sync relations: parent local id and type, plus a type, remote id and
 * version; C is the type copy() returns.
 */
package com.beltavio.android.commons.network.graph.data.relation;

public abstract class SyncRelationTypes<C> {
	public long parentId;
	public String parentType;
	public String remoteId;
	public String type;
	public String version;

	public SyncRelationTypes(String childType, long parentLocalId, String parentType, String childRemoteId, String childRemoteVersion) {
		this.type = childType;
		this.parentId = parentLocalId;
		this.parentType = parentType;
		this.remoteId = childRemoteId;
		this.version = childRemoteVersion;
	}

	public abstract C copy();

}
