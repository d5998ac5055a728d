package com.beltavio.android.commons.network.graph.data;

import com.beltavio.android.commons.network.graph.data.relation.CreateLocalRelation;
import com.beltavio.android.commons.network.graph.data.relation.CreateRemoteRelation;
import com.beltavio.android.commons.network.graph.data.relation.SyncLocalRemoteRelation;
import com.beltavio.android.utils.rx.either.Either;

import java.util.List;

import rx.Observable;

/* Generic class for collecting all needed info from calling class.
*  Builder pattern of subclass provides fluent API for setting needed properties
*/
public class SyncInfo {

	public static class TableInfo {
		public String prefix;
		public String type;

		/**
		 * @param parentPrefix Contentprovider prefix of the parent object eg 'timeFrame' if the parent object will be 'timeFrameLog'
		 * @param type Type of the object eg 'timeFrameLog'
		 */
		public TableInfo(String parentPrefix, String type){
			// With an empty parent prefix this yields ".type", and the leading dot is stripped
			// below, giving just "type".
			this.prefix = parentPrefix + "." + type;
			this.type = type;

			// An empty parentPrefix gives a string starting with '.', so this check never meets an
			// empty string.
			if (this.prefix.charAt(0) == '.') {
				this.prefix = this.prefix.replaceFirst("\\.", "");
			}
		}

		public TableInfo(String prefix) {
			this.prefix = prefix;
			// The type is the part after the last dot: "timeFrame.timeFrameLog" gives
			// "timeFrameLog"; with no dot the whole prefix is the type.
			type = prefix.substring(prefix.lastIndexOf(".") + 1);
		}
	}

	/**
	 * Defaults apply when the builder never sets options: recursive sync, and version differences
	 * are honoured.
	 */
	public static class Options {
		public boolean recursive = true;
		public boolean ignoreVersionDifferences = false;
	}

	/**
	 * Three work lists from comparing the local and remote graph: relations to create on each side
	 * and pairs to sync.
	 */
	public static class ResultData {
		public List<CreateLocalRelation> relationsToCreateLocally;
		public List<CreateRemoteRelation> relationsToCreateRemote;
		public List<SyncLocalRemoteRelation> remoteIdToSyncWithLocal;

		public ResultData(List<CreateLocalRelation> localRelations, List<CreateRemoteRelation> remoteRelations,
						   List<SyncLocalRemoteRelation> syncElements) {
			this.relationsToCreateLocally = localRelations;
			this.relationsToCreateRemote = remoteRelations;
			this.remoteIdToSyncWithLocal = syncElements;
		}
	}

	public static class ObjectInfo {
		public long localId;
		public String remoteId;
		public String version;

		public ObjectInfo() {
		}

		/**
		 * Contains information about the object which should be synced
		 *
		 * @param localId Id in the contentprovider of the object
		 * @param remoteId Identifier of the object on the remote side
		 * @param version Version info of the object
		 */
		public ObjectInfo(long localId, String remoteId, String version) {
			this.localId = localId;
			this.remoteId = remoteId;
			this.version = version;
		}
	}

	public static class ParentInfo {
		public long parentId;
		public String parentType;
		/**
		 * Contains information about the parent object of the object which should be synced
		 * @param parentId Contentprovider local id of the parent object
		 * @param parentType Contentprovider prefix of the parent object eg 'timeFrame' if the parent object will be 'timeFrameLog'
		 */
		public ParentInfo(long parentId, String parentType) {
			this.parentId = parentId;
			this.parentType = parentType;
		}
	}

	/**
	 * Self-typed builder so each setter returns the concrete subclass and chains keep subclass
	 * methods. mParentInfo defaults to id 0 with no type when no parent is given.
	 */
	public static abstract class SyncInfoBuilder<B extends SyncInfoBuilder<B>> {
		protected ParentInfo mParentInfo = new ParentInfo(0, null);
		protected TableInfo mTableInfo;
		protected ObjectInfo mObjectInfo;
		protected Options mOptions = new Options();
		/**
		 * Filled in during field initialisation, before the subclass constructor runs, so
		 * getBuilder must not rely on subclass fields.
		 */
		protected B mBuilder = getBuilder();


	    protected abstract B getBuilder();

		public abstract Observable<Either<Void>> sync();

		public B objectInfo(long localId, String remoteId, String version) {
			this.mObjectInfo = new ObjectInfo(localId, remoteId, version);
			return this.mBuilder;
		}

		public B objectInfo(ObjectInfo objectInfo) {
			this.mObjectInfo = objectInfo;
			return this.mBuilder;
		}

		public B parentInfo(long parentId, String parentType) {
			this.mParentInfo = new ParentInfo(parentId, parentType);
			return this.mBuilder;
		}

		public B parentInfo(ParentInfo parentInfo) {
			this.mParentInfo = parentInfo;
			return this.mBuilder;
		}

		public B tableInfo(String parentPrefix, String type){
			this.mTableInfo = new TableInfo(parentPrefix, type);
			return this.mBuilder;
		}

		public B tableInfo(String prefix){
			this.mTableInfo = new TableInfo(prefix);
			return this.mBuilder;
		}

		public B tableInfo(TableInfo tableInfo){
			this.mTableInfo = tableInfo;
			return this.mBuilder;
		}

		public B options(Options options){
			this.mOptions = options;
			return this.mBuilder;
		}

		/**
		 * Changes the shared Options instance in place, so an Options object passed to options()
		 * is changed too.
		 */
		public B recursive(boolean recursive){
			this.mOptions.recursive = recursive;
			return this.mBuilder;
		}

		public B ignoreVersionDifferences(boolean ignoreVersionDifferences){
			this.mOptions.ignoreVersionDifferences = ignoreVersionDifferences;
			return this.mBuilder;
		}

		/**
		 * Table and object info are required; parent info and options always have defaults.
		 */
		protected void checkValidity() {

			if(mTableInfo == null){
				throw new IllegalStateException("TableInfo is missing");
			}
			if(mObjectInfo == null){
				throw new IllegalStateException("ObjectInfo missing");
			}

		}
	}
}
