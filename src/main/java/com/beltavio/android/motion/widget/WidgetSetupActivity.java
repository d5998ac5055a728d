/*
 * Configuration screen shown when a widget is added: it lists the pets as cards in a grid and
 * binds the tapped pet to the widget being configured. A cursor loader reads pet rows, and
 * onLoadFinished collects their local ids into localIds and builds one card per id in the same
 * order, so a grid position indexes straight into localIds. A tap stores the binding through
 * WidgetUpdate.initialSetup, which also draws the widget, then returns the widget id with
 * RESULT_OK.
 */
package com.beltavio.android.motion.widget;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.beltavio.android.commons.data.provider.BeltavioContent;
import com.beltavio.android.motion.R;
import com.beltavio.android.motion.utility.adapter.PetAdapter;
import com.beltavio.android.motion.utility.data.TrackableObjectV2;
import com.beltavio.android.ui.PetcardLayout;

import java.util.ArrayList;

public class WidgetSetupActivity extends FragmentActivity implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Loader id that onCreateLoader and onLoadFinished compare against, so other loaders are
     * ignored.
     */
    private int LOADER_PETS = 444;
    private GridView gridview;
    private PetAdapter mPetAdaper;
    private AppWidgetManager appWidgetManager;
    /**
     * Stays INVALID_APPWIDGET_ID if the launching intent carries no widget id extra.
     */
    private int mAppWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    /**
     * Local pet ids in cursor order; null until the first load finishes.
     */
    ArrayList<Long> localIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_existing_pet);
        // Set to cancelled first so leaving without a choice tells the host the widget was not
        // configured.
        setResult(RESULT_CANCELED, null);
        ((TextView)findViewById(R.id.tv_choose_existing_pet_title)).setText(getString(R.string.widget_setup_title));
        ((TextView)findViewById(R.id.tv_choose_existing_pet_text)).setText(getString(R.string.widget_setup_text));
        gridview = (GridView) findViewById(R.id.gv_choose_existing_pet);
        getSupportLoaderManager().initLoader(LOADER_PETS, null,  this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mAppWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The adapter is attached only after localIds is filled, so any clickable position
                // exists in the list.
                long selectedPetId = localIds.get(position);
                WidgetUpdate.initialSetup(WidgetSetupActivity.this, selectedPetId, mAppWidgetId);
                Intent resultValue = new Intent();
                resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
                setResult(RESULT_OK, resultValue);
                finish();
            }
        });
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        if (id == LOADER_PETS) {
            // Only the row id and PARENTID columns are projected; PARENTID is the value kept as
            // the local pet id.
            return new CursorLoader(this, BeltavioContent.pet_detail.CONTENT_URI,
                    new String[]{"_id",
                            BeltavioContent.pet_detail.Columns.PARENTID.getName()},
                    null, null, null);
        } else {
            return null;
        }

    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if (loader.getId() == LOADER_PETS) {
            TrackableObjectV2 pet = null;
            localIds = new ArrayList<>();
            // Rewind so a cursor delivered again after a reload is read from its first row.
            data.moveToPosition(-1);
            while (data.moveToNext()) {
                pet = new TrackableObjectV2();
                long localId = data.getLong(data.getColumnIndex(BeltavioContent.pet_detail.Columns.PARENTID.getName()));
                localIds.add(localId);

            }

           // Create a pet card for each pet
            ArrayList<PetcardLayout> petCards = new ArrayList<>();
            for (long localId: localIds) {
                // PetcardLayout takes an int, so the long id is narrowed here.
                petCards.add(new PetcardLayout(this, getSupportLoaderManager(), (int) localId));
            }


            // A new adapter replaces the old one on each load, so the grid mirrors the latest
            // cursor.
            mPetAdaper = new PetAdapter(petCards);

            gridview.setAdapter(mPetAdaper);
        }
    }

    /**
     * The adapter is built from cards rather than the cursor, so no cursor reference needs
     * clearing here.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }
}
