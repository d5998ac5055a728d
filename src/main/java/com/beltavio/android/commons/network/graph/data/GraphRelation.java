/*
 * Public-field holder for a relation's type, remote id, version and double flag.
 */
package com.beltavio.android.commons.network.graph.data;

public class GraphRelation {
	public String mType;
	public String mRemoteId;
	public String mVersion;
	public boolean isDoubleRelationship;
}
