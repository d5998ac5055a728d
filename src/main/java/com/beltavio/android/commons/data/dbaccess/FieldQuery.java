package com.beltavio.android.commons.data.dbaccess;

import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.beltavio.android.commons.data.provider.BeltavioContent;
import com.beltavio.android.commons.data.provider.util.ColumnMetadata;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.network.log.SLog;

/**
 * A fluent builder for reading one column of the first row. It is not reusable across threads,
 * since all state is kept in fields.
 */
public class FieldQuery {
    private Cursor mCursor;

    private String mFieldName;

    private Uri mTableName;

    private String mSelection;

    private String[] mArgs;

    private Mode mMode;

    /**
     * Internal mode flags
     */
    private enum Mode {
        /** Get field value by query */
        QUERY,

        /** Get field value from cursor  */
        GET_FIELD_FROM_CURSOR
    }


    /**
     * Define the table
     */
    public FieldQuery table(Uri tableName) {
        this.mTableName = tableName;
        return this;
    }

    /**
     * Define the table
     */
    public FieldQuery table(String tableName) {
        // Strings become content URIs the same way as in getUriFromModelClass.
        this.mTableName = Uri.parse(BeltavioContent.CONTENT_URI + "/"+ tableName);
        return this;
    }

    /**
     *  Execute field query for a given condition
     */
    public FieldQuery byCondition( String selection, String... params){
        mSelection = selection;
        mArgs = params;
        mMode = Mode.QUERY;
        return this;
    }

    /**
     * Define the column name
     */
    public FieldQuery field(String fieldName) {
        this.mFieldName = fieldName;
        return this;
    }

    /**
     * Define column name
     */
    public FieldQuery field(ColumnMetadata column) {
        this.mFieldName = column.getName();
        return this;
    }


    /**
     * Restrict to the remote id
     */
    public FieldQuery byRemoteId(String mRemoteID) {
        return byCondition( "_remoteId= ?" , new String[]{ mRemoteID } );
    }

    public FieldQuery byParentId(long mParentId) {
        return byCondition( "parentid= ?" , new String[]{ String.valueOf(mParentId) } );
    }

    /**
     * Restrict to the local id
     */
    public FieldQuery byLocalId(long mLocalID) {
        return byCondition( "_id= ?" , new String[]{ String.valueOf( mLocalID )} );
    }

    /**
     * Give cursor from which the value should be retrieved.
     */
    public FieldQuery byCursor(Cursor cursor){
        // The caller owns this cursor. It is not moved or closed here, so it must already sit on
        // the desired row.
        mMode = Mode.GET_FIELD_FROM_CURSOR;
        this.mCursor = cursor;
        return this;
    }


    /**
     * Get value for blob column type
     */
    public  byte[] getBlob() {
        query ();

        // A null cursor means the query failed, found no rows, or the parameters were missing.
        if( mCursor==null){
            return new byte[0];
        }

        // Reads the cursor's current row, which after query() is the first match.
        byte[] map =  mCursor.getBlob( mCursor.getColumnIndex( mFieldName ) );

        closeCursor();

        return map;

    }

    /**
     * Get value for boolean column type
     */
    public boolean getBoolean() {
        query ();

        if( mCursor==null){
            return false;
        }

        boolean result = false;

        // Stored as text and read back. Only "1" or "true" count as true; null, empty and anything
        // else count as false.
        String resultString = mCursor.getString( mCursor.getColumnIndex( mFieldName ) );
        if (!TextUtils.isEmpty( resultString )) {
            if (resultString.equals( "1" ) || resultString.equals( "true" )) {
                result = true;
            }
        }

        closeCursor();

        return result;
    }

    /**
     * Get value for double column type
     */
    public  double getDouble() {
        query ();

        // The 0 fallback cannot be told apart from a stored 0.
        if( mCursor==null){
            return 0;
        }

        double result;

        result = mCursor.getDouble( mCursor.getColumnIndex( mFieldName ) );

        closeCursor();

        return result;
    }

    /**
     * Get value for string column type
     */
    public  String getString() {
        query ();

        if( mCursor==null){
            // Null here also covers the no-row and failed-query cases.
            return null;
        }

        String result;

        result = mCursor.getString( mCursor.getColumnIndex( mFieldName ) );

        closeCursor();

        return result;
    }

    /**
     * Get value for int column type
     */
    public int getInt() {
        query ();

        if( mCursor==null){
            return 0;
        }

        int result;

        result = mCursor.getInt( mCursor.getColumnIndex( mFieldName ) );

        closeCursor();

        return result;
    }

    /**
     * Get value for long column type
     */
    public long getLong() {
        query ();

        if( mCursor==null){
            return 0;
        }

        long result;

        result = mCursor.getLong( mCursor.getColumnIndex( mFieldName ) );

        closeCursor();

        return result;
    }


    /**
     * Check parameters
     *
     * @return true if all parameters have been given
     */
    private boolean check(){

        if( mMode==Mode.QUERY){
            // A query needs both a table and a column. The cursor mode needs only the column.
            if (mTableName == null || TextUtils.isEmpty( mFieldName )  ){
                SLog.e( "Parameters missing for field query. Check if all have been set." );
                return false;
            }
        } else if ( mMode==Mode.GET_FIELD_FROM_CURSOR){
            if ( TextUtils.isEmpty( mFieldName ) ){
                SLog.e( "Parameters missing to get field from cursor. Check if all have been set." );
                return false;
            }
        }
        return true;
    }


    /**
     *  Close the cursor if it was opened by a query
     */
    private void closeCursor(){
        // Only cursors opened by query() are closed. A cursor passed in through byCursor stays
        // open for its owner.
        if ( mCursor!=null && mMode==Mode.QUERY &&!mCursor.isClosed()){
            mCursor.close();
        }
    }

    /**
     *  Execute Query or get field from cursor
     */
    private void query(){

        // The cursor mode uses the supplied cursor as is, with no validation of the field name.
        if( mMode==Mode.GET_FIELD_FROM_CURSOR){
            return;
        }

        if( !check() ){
            // Clearing the cursor makes every getter return its default.
            mCursor =null;
            return;
        }

        // Only the one requested column is selected. With no sort order, the "first" row is
        // whatever the database returns first.
        Cursor mcursor = SqlBriteDatabase.getInstance().query( mTableName, new String[]{ mFieldName },
                                                               mSelection, mArgs, null );
        if( mcursor!=null){
            if( mcursor.getCount()>0){
                // Positions on the first match so the getters can read it. Any further matches are
                // ignored.
                mcursor.moveToFirst();
                mCursor = mcursor;
            } else {
                // Empty results are closed here, because the getters never see them to close them.
                mcursor.close();
                mCursor = null;
            }
        } else {
            mCursor = null;
        }

    }
}
