/*
 * Describes a remote child object that must be created locally under a given local parent.
 */
package com.beltavio.android.commons.network.graph.data.relation;

import com.beltavio.android.commons.network.metadata.Metadata;

public class CreateLocalRelation extends SyncRelationTypes<CreateLocalRelation> {
	public boolean doubleRelationship;

	public CreateLocalRelation(String childType, String childRemoteId, long parentLocalId, String parentType, String childRemoteVersion) {
		super(childType, parentLocalId, parentType, childRemoteId, childRemoteVersion);
		// Looked up from the child type's schema metadata, so copy() recomputes it rather than
		// copying the field.
		doubleRelationship = Metadata.getSchemaTable(childType).isDoubleRelation;
	}


	public CreateLocalRelation copy() {
		return new CreateLocalRelation(type, remoteId, parentId, parentType, version);
	}
}
