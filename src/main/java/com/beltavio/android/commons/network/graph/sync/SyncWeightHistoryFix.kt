/*
 * Runs one SQL delete on the shared database that removes duplicate weight history rows sharing a
 * remote id, and exposes it as an Observable.
 */
package com.beltavio.android.commons.network.graph.sync

import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase
import com.beltavio.android.utils.rx.either.Either
import org.intellij.lang.annotations.Language
import rx.Completable
import rx.Observable

object SyncWeightHistoryFix {

    /**
     * The delete runs when the Observable is subscribed to, not when this is called. It emits no
     * Either, only completion or an error.
     */
    @JvmStatic
    fun sync(): Observable<Either<Void>> =
        Completable
            .fromAction {
                // Rows without a remote id are untouched, and a group of three duplicates keeps
                // two rows after one run.
                SqlBriteDatabase.getInstance()
                    .db
                    .execute(WEIGHT_HISTORY_FIX_QUERY)
            }
            .toObservable()

    // Deletes one row from each group of weight history entries that share the same remote id
    @Language("TEXT")
    private const val WEIGHT_HISTORY_FIX_QUERY = """DELETE FROM
  weight_activity_history
WHERE weight_activity_history._id IN (
  SELECT _id
  FROM
    (SELECT *
     FROM weight_activity_history
     ORDER BY weight_activity_history.value
       DESC
    ) tmp
  WHERE tmp._remoteId IS NOT NULL
  GROUP BY
    tmp._remoteId
  HAVING
    count(*) > 1
)"""
}
