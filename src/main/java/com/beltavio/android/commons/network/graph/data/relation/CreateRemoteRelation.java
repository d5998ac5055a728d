/*
 * Describes a local child object that must be created remotely and linked to a remote parent.
 */
package com.beltavio.android.commons.network.graph.data.relation;

public class CreateRemoteRelation extends SyncRelationTypes {
	// relationsRemoteLocal: parentRemoteId, childLocalId, childType
	public CreateRemoteRelation(long childLocalId, long parentLocalId, String childType, String childRemoteReferenceName, String parentRemoteId, String parentType, String parentVersion) {
		// Here the inherited remoteId and version hold the parent's values while type stays the
		// child's; copy() passes them back in the same slots.
		super(childType, parentLocalId, parentType, parentRemoteId, parentVersion);
		localId = childLocalId;
		mReferenceName = childRemoteReferenceName;
	}

	public long localId;
	public String mReferenceName;

	public CreateRemoteRelation copy() {
		return new CreateRemoteRelation(localId, parentId, type, mReferenceName, remoteId, parentType, version);
	}
}
