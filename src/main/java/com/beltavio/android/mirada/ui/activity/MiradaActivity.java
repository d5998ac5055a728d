/*
 * Hosts the database inspector. onCreate opens the app's database for writing through the
 * provider's helper, keeps it wrapped in MiradaDbData in a public field, and puts the overview
 * fragment into the content view. Navigation swaps in the table or entry fragment and pushes each
 * swap onto the back stack, so back or onUpTableClicked returns to the previous screen.
 * shareDatabase copies the database file into the cache and hands the copy out through a
 * FileProvider URI.
 */
package com.beltavio.android.mirada.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;

import com.beltavio.android.commons.data.provider.BeltavioProvider;
import com.beltavio.android.mirada.data.DatabaseGraph;
import com.beltavio.android.mirada.data.MiradaDatabase;
import com.beltavio.android.mirada.ui.fragments.MiradaEntryFragment;
import com.beltavio.android.mirada.ui.fragments.MiradaOverviewFragment;
import com.beltavio.android.mirada.ui.fragments.MiradaTableFragment;
import com.beltavio.android.network.log.SLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Debug screen that shows the app's database: the tables, a table's rows and one entry with its
 * relations, where values can be edited and rows deleted.
 */
public class MiradaActivity extends AppCompatActivity {
    public MiradaDbData miradaDbData;
    public final Navigation navigation = new Navigation();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        miradaDbData = new MiradaDbData(new MiradaDatabase(
                new BeltavioProvider.DatabaseHelper(this, BeltavioProvider.DATABASE_NAME).getWritableDatabase()));
        // On recreation the fragment manager restores the fragments itself, and adding the
        // overview again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, MiradaOverviewFragment.Companion.newInstance())
                    .commit();
        }
    }

    /**
     * Sends a copy of the database file to an app the user picks.
     */
    public void shareDatabase() {
        // The copy is a snapshot kept apart from the live database file, in a cache subfolder that
        // is created if it is missing.
        final File copy = new File(getCacheDir(), "mirada/" + BeltavioProvider.DATABASE_NAME);
        //noinspection ResultOfMethodCallIgnored
        copy.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(miradaDbData.getMiradaDatabase().getFile());
             OutputStream out = new FileOutputStream(copy)) {
            final byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at the end of the stream, and the loop stops at the first count that
            // is not positive.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // When the copy fails, nothing is shared and the error is only logged.
            SLog.e("Could not copy the database: " + e.getMessage());
            return;
        }
        // The authority is the package name plus .mirada. It must match a FileProvider declared
        // for the app, or getUriForFile throws.
        final Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".mirada", copy);
        // The read grant lets the receiving app open the URI without any storage permission of its
        // own.
        final Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("application/octet-stream")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The chooser is titled with the database name.
        startActivity(Intent.createChooser(intent, BeltavioProvider.DATABASE_NAME));
    }

    public static class MiradaDbData {
        private final MiradaDatabase mMiradaDatabase;

        MiradaDbData(MiradaDatabase miradaDatabase) {
            mMiradaDatabase = miradaDatabase;
        }

        public MiradaDatabase getMiradaDatabase() {
            return mMiradaDatabase;
        }
    }

    /**
     * Moves between the screens; each step can be undone with back.
     */
    public class Navigation {
        public void onTableClicked(String table) {
            show(MiradaTableFragment.Companion.newInstance(table));
        }

        /**
         * Delegates to the overload that takes the table name, and the int id widens to long.
         */
        public void onEntryClicked(DatabaseGraph.Table table, int id) {
            onEntryClicked(table.getName(), id);
        }

        public void onEntryClicked(String table, long id) {
            show(MiradaEntryFragment.Companion.newInstance(table, id));
        }

        /**
         * Pops the last navigation step, the same as pressing back.
         */
        public void onUpTableClicked() {
            getSupportFragmentManager().popBackStack();
        }

        /**
         * replace drops the current screen, and addToBackStack lets back restore it.
         */
        private void show(Fragment fragment) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, fragment)
                    .addToBackStack(null)
                    .commit();
        }
    }
}
