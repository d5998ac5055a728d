/*
 * Drives MiradaActivity, a browser for the app's database, over rows inserted straight into the
 * provider's database. The steps run in order: pick a table from the overview list, select and
 * open a row in the table grid, edit a property in a dialog, and delete rows via a toolbar action
 * and a confirmation. Each result is checked in the database, not on screen. layout() forces
 * RecyclerView children to exist, and idle() runs posted main-looper work after each click.
 * queryValue() returns -1 once a row is gone.
 */
package com.beltavio.android.mirada;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.beltavio.android.commons.data.provider.BeltavioProvider;
import com.beltavio.android.mirada.ui.activity.MiradaActivity;
import com.beltavio.android.ui.feature.authentication.AuthTestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = AuthTestApp.class)
public class MiradaActivityTest {

    @Test
    public void listsTheTablesAndEditsAndDeletesAnEntry() {
        // Same database name as the provider, so rows written here are the ones the activity
        // lists.
        SQLiteDatabase db = new BeltavioProvider.DatabaseHelper(RuntimeEnvironment.getApplication(), BeltavioProvider.DATABASE_NAME).getWritableDatabase();
        ContentValues pet = new ContentValues();
        pet.put("_remoteId", "pet-1");
        // The pet row comes first so the history row's parentid points at an existing pet.
        long petId = db.insert("pet", null, pet);
        ContentValues values = new ContentValues();
        values.put("parentid", petId);
        values.put("parenttype", "pet");
        values.put("value", 5000L);
        long id = db.insert("weight_activity_history", null, values);
        MiradaActivity activity = Robolectric.buildActivity(MiradaActivity.class).setup().get();

        // Only tables holding records are listed, by name; a tap opens the table.
        RecyclerView tables = layout(activity.findViewById(R.id.rv_overview_tables));
        // Two, because only pet and weight_activity_history received rows above.
        assertEquals(2, tables.getAdapter().getItemCount());
        assertEquals("pet", ((TextView) tables.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
        assertEquals("weight_activity_history", ((TextView) tables.getChildAt(1).findViewById(android.R.id.text1)).getText().toString());
        // The second list entry is weight_activity_history; tapping it opens that table's grid.
        tables.getChildAt(1).performClick();
        idle();

        // A second tap on a row opens its entry; its value is edited there.
        ViewGroup grid = (ViewGroup) ((ScrollView) activity.findViewById(R.id.hsv_table_data)).getChildAt(0);
        // The grid holds one header cell per field followed by one cell per field of the single
        // row. Half the child count is therefore the number of fields, and index fields is the
        // first cell of the data row; for example, 10 children give 5 fields and index 5.
        int fields = grid.getChildCount() / 2;
        grid.getChildAt(fields).performClick();
        grid.getChildAt(fields).performClick();
        idle();
        RecyclerView properties = layout(activity.findViewById(R.id.rv_entry_properties));
        // Picks the property row whose field-name label reads "value". Rows without that label are
        // skipped by the null check, and if several match, the last one wins.
        View valueRow = null;
        for (int i = 0; i < properties.getChildCount(); i++) {
            TextView name = properties.getChildAt(i).findViewById(R.id.tv_entryproperty_fieldname);
            if (name != null && "value".contentEquals(name.getText())) valueRow = properties.getChildAt(i);
        }
        valueRow.findViewById(R.id.iv_entryproperty_show).performClick();
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's EditText is found by searching its view tree, not by id.
        editText(edit.getWindow().getDecorView()).setText("6000");
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // 6000 is read from the table itself, proving the edit was written.
        assertEquals(6000, queryValue(db, id));

        // Back in the table, a selected row is deleted after confirming.
        activity.navigation.onUpTableClicked();
        idle();
        // The grid is looked up again after returning to the table.
        grid = (ViewGroup) ((ScrollView) activity.findViewById(R.id.hsv_table_data)).getChildAt(0);
        grid.getChildAt(fields).performClick();
        ((Toolbar) activity.findViewById(R.id.tb_table)).getMenu().performIdentifierAction(R.id.mi_table_delete, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // queryValue gives -1 for a missing row, and the stored values are positive, so a value
        // below 0 means the row is gone.
        assertTrue(queryValue(db, id) < 0);
    }

    @Test
    public void deletesTwoRowsOneAfterTheOther() {
        SQLiteDatabase db = new BeltavioProvider.DatabaseHelper(RuntimeEnvironment.getApplication(), BeltavioProvider.DATABASE_NAME).getWritableDatabase();
        ContentValues pet = new ContentValues();
        pet.put("_remoteId", "pet-1");
        long petId = db.insert("pet", null, pet);
        long[] ids = new long[2];
        for (int i = 0; i < ids.length; i++) {
            ContentValues values = new ContentValues();
            values.put("parentid", petId);
            values.put("parenttype", "pet");
            // The values 5000 and 5001 keep the two rows distinct.
            values.put("value", 5000L + i);
            ids[i] = db.insert("weight_activity_history", null, values);
        }
        MiradaActivity activity = Robolectric.buildActivity(MiradaActivity.class).setup().get();
        layout(activity.findViewById(R.id.rv_overview_tables)).getChildAt(1).performClick();
        idle();

        // Each time the first data row is selected and deleted.
        int fields = ((ViewGroup) ((ScrollView) activity.findViewById(R.id.hsv_table_data)).getChildAt(0)).getChildCount() / (ids.length + 1);
        // After each delete the next row becomes the first data row, so the same index is used
        // each time and the ids are deleted in insertion order.
        for (long id : ids) {
            ViewGroup grid = (ViewGroup) ((ScrollView) activity.findViewById(R.id.hsv_table_data)).getChildAt(0);
            grid.getChildAt(fields).performClick();
            ((Toolbar) activity.findViewById(R.id.tb_table)).getMenu().performIdentifierAction(R.id.mi_table_delete, 0);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            assertTrue(queryValue(db, id) < 0);
        }
    }

    /**
     * Depth-first: returns the view itself if it is an EditText, otherwise the first match among
     * its children in order, or null if there is none. A view that is not a ViewGroup ends the
     * loop at once.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Returns -1 when the cursor has no row, which the delete checks rely on.
     */
    private static long queryValue(SQLiteDatabase db, long id) {
        try (android.database.Cursor c = db.rawQuery("SELECT value FROM weight_activity_history WHERE _id = ?", new String[]{String.valueOf(id)})) {
            return c.moveToFirst() ? c.getLong(0) : -1;
        }
    }

    /**
     * A RecyclerView has no children until a layout pass. Measuring exactly 1000 by 4000 px and
     * laying it out gives room for every row, so getChildAt can reach them.
     */
    private static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    private static void idle() {
        // Runs the queued main-looper tasks, so work posted by clicks and dialogs finishes before
        // the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
