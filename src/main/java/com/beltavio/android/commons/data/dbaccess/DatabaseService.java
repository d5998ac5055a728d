/*
 * Provides the process-wide database service, created on first use from the application context
 * that LibApp supplies. All the per-table service fields come from the DatabaseServiceBase
 * constructor.
 */
package com.beltavio.android.commons.data.dbaccess;

import android.content.Context;

import com.beltavio.android.commons.util.LibApp;

public class DatabaseService extends DatabaseServiceBase {


    private static DatabaseService sInstance;

    /**
     * Get global instance
     */
    public static DatabaseServiceBase getInstance(){
        if( sInstance ==null ){
            // Creates the instance on the first call and returns the same one afterwards. LibApp
            // must already have a context at that point.
            sInstance = new DatabaseService(LibApp.getContext());
        }
        return sInstance;
    }

    public DatabaseService(Context context) {
        super(context);
    }

}
