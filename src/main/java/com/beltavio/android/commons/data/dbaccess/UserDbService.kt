/*
 * Changes the stored e-mail address in both the user and user_setting tables inside one
 * transaction.
 */
package com.beltavio.android.commons.data.dbaccess

import android.content.ContentValues
import com.beltavio.android.commons.data.provider.BeltavioContent
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase

class UserDbServiceKt {

    fun saveMail(mail: String) {
        val userContentValues = ContentValues().also { it.put(BeltavioContent.user.Columns.EMAIL.getName(), mail) }
        val userSettingContentValues = ContentValues().also { it.put(BeltavioContent.user_setting.Columns.EMAIL.getName(), mail) }

        SqlBriteDatabase.getInstance().db.newTransaction().use {
            updateTable("user", userContentValues)
            updateTable("user_setting", userSettingContentValues)
            // This must run after both updates. If either update throws, markSuccessful is skipped
            // and closing the transaction rolls both updates back.
            it.markSuccessful()
        }
    }

    private fun updateTable(table: String, contentValues: ContentValues): Int {
        // A null where clause updates every row in the table.
        return SqlBriteDatabase.getInstance().db.update(table, contentValues, null)
    }
}
