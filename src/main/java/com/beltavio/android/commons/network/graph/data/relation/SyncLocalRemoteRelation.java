/*
 * Pairs an existing local object with its remote id under a parent, plus whether the remote side
 * needs updating.
 */
package com.beltavio.android.commons.network.graph.data.relation;

public class SyncLocalRemoteRelation extends SyncRelationTypes {
	// syncLocalRemote: localId, type, remoteId, parentId, parentType

	public long localId;
	public boolean mNeedsUpdate;

	public SyncLocalRemoteRelation(long localId, String localType, String remoteId, long parentLocalId, String parentType, boolean needsUpdate, String version) {
		// Unlike the creation relations, every inherited field here describes the child itself:
		// its type, remote id and version.
		super(localType, parentLocalId, parentType, remoteId, version);

		this.localId = localId;
		mNeedsUpdate = needsUpdate;
	}

	public SyncLocalRemoteRelation copy() {
		return new SyncLocalRemoteRelation(localId, type, remoteId, parentId, parentType, mNeedsUpdate, version);
	}
}
