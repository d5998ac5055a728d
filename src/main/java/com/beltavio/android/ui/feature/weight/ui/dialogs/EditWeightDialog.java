/*
 * A dialog fragment that adds, edits or deletes one weight entry of a pet's WeightModel and writes
 * the result back through DatabaseService. onCreate loads the pet's model, or starts an empty one,
 * from the fragment arguments. onCreateView binds the views and runs initUi, which picks add or
 * edit mode from the entry position. Toolbar menu clicks then call saveEntry or deleteEntry, and
 * both close the dialog through closeEditDialog. Weights are kept in grams and times in seconds;
 * the text field shows kilograms or pounds depending on the metric flag.
 */
package com.beltavio.android.ui.feature.weight.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.beltavio.android.commons.data.dbaccess.DatabaseService;
import com.beltavio.android.commons.data.models.pet.WeightModel;
import com.beltavio.android.network.log.SLog;
import com.beltavio.android.ui.R;
import com.beltavio.android.ui.ui.views.KeyValueDateLayout;
import com.beltavio.android.ui.ui.views.KeyValueInputLayout;
import com.beltavio.android.utils.converter.WeightConverter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class EditWeightDialog extends DialogFragment implements Toolbar.OnMenuItemClickListener {
    /**
     * Bundle keys for the arguments written by newInstance and read back in onCreate.
     */
    private static final String PET_ID = "pet_id";
    private static final String IS_METRIC = "is_metric";
    private static final String ENTRY_POSITION = "entry_position";

    /**
     * Values for mCurrentMode; saveEntry switches on them to decide whether to append or replace
     * the entry.
     */
    private static final int MODE_ADD = 0;
    private static final int MODE_EDIT = 1;

    /**
     * Source retention only: the IntDef lets lint check Mode values at compile time and leaves
     * nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({MODE_ADD, MODE_EDIT})
    private @interface Mode {
    }

    /**
     * An entryPosition of -1 makes initUi open the dialog in add mode; any other value is used as
     * an index into the sorted weight entries.
     */
    public static EditWeightDialog newInstance(long petId, int entryPosition, boolean isMetric) {
        EditWeightDialog editWeightDialog = new EditWeightDialog();

        Bundle args = new Bundle();
        args.putLong(PET_ID, petId);
        args.putBoolean(IS_METRIC, isMetric);
        args.putInt(ENTRY_POSITION, entryPosition);
        editWeightDialog.setArguments(args);

        return editWeightDialog;
    }

    /**
     * Views assigned by ButterKnife.bind in onCreateView and cleared again through mUnbinder in
     * onDestroyView.
     */
    @BindView(R.id.tb_editweight_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.kv_editweight_weight)
    KeyValueInputLayout mWeightView;
    @BindView(R.id.kv_editweight_date)
    KeyValueDateLayout mDateView;
    @BindView(R.id.kv_editweight_time)
    KeyValueDateLayout mTimeView;

    private WeightModel mWeightModel;
    private boolean mIsMetric;
    private int mEntryPosition;
    private WeightModel.WeightEntry mWeightEntry;
    private int mCurrentMode;

    private Unbinder mUnbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();

        if (args != null) {
            mEntryPosition = args.getInt(ENTRY_POSITION);
            long petId = args.getLong(PET_ID);
            // If no model is stored for the pet, a new one is created with the pet id as its
            // parent; its mLocalId stays 0, so saveEntry inserts it instead of updating it.
            mWeightModel = DatabaseService.getInstance().weightDbService.getWeightModelForPet(petId);

            if (mWeightModel == null) {
                mWeightModel = new WeightModel();
                mWeightModel.parentid = args.getLong(PET_ID);
            }
            mIsMetric = args.getBoolean(IS_METRIC);
        } else {
            SLog.e("Missing arguments: pet id + entry position");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_editweight, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initUi();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so the fragment does not hold on to views that have been
        // destroyed.
        mUnbinder.unbind();
    }

    /////////////////////////////////////////
    // Toolbar.OnMenuItemClickListener
    /////////////////////////////////////////

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.mi_editweight_done) {
            saveEntry();
        } else if (item.getItemId() == R.id.mi_editweight_delete) {
            deleteEntry();
        }
        // Returns false even when the click was handled.
        return false;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Hides the title bar for the dialog
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }


    /////////////////////////////////////////
    // Public Methods
    /////////////////////////////////////////

    /**
     * Begins the dialog in edit mode with a weight pre loaded and the values from an existing WeightEntry.
     */
    public void initEditMode() {
        mCurrentMode = MODE_EDIT;
        // The position indexes the sorted list, so callers must pass the position the entry has in
        // getSortedWeightEntries.
        mWeightEntry = mWeightModel.getSortedWeightEntries().get(mEntryPosition);
        mToolbar.setTitle(R.string.all_edit);

        // Converts the stored grams to the display unit, for example 12500 g becomes 12.5 kg,
        // which the next line shows as "12.500".
        double weight = mIsMetric ? mWeightEntry.weight / 1000d : WeightConverter.gToPound(mWeightEntry.weight);
        // Locale.US forces a dot as the decimal separator, so the text can later be parsed by
        // Double.valueOf in saveEntry.
        mWeightView.setValue(String.format(Locale.US, "%.3f", weight));
    }

    /**
     * Begins the dialog in add mode with no weight entry but today for the date and time.
     */
    public void initAddMode() {
        mCurrentMode = MODE_ADD;
        // The new entry takes the current time in seconds and a weight of 0, and initUi copies
        // that time into the date and time views.
        mWeightEntry = new WeightModel.WeightEntry(System.currentTimeMillis() / 1000, 0);
        // Delete is hidden because add mode has no stored entry at mEntryPosition to remove.
        mToolbar.getMenu().findItem(R.id.mi_editweight_delete).setVisible(false);
        mToolbar.setTitle(R.string.all_add);
    }

    /////////////////////////////////////////
    // Implementation Details
    /////////////////////////////////////////

    /**
     * Deletes the entry and updates any other views as necessary.
     */
    private void deleteEntry() {
        // Asks for confirmation first; only the positive button changes the model.
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.str_delete)
                .setMessage(R.string.str_weight_delete_msg)

                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // set positive button: Delete the entry, take over changes
                    ArrayList<WeightModel.WeightEntry> weightEntries = mWeightModel.getSortedWeightEntries();
                    // Removes by position from the sorted list, the same indexing that
                    // initEditMode used to load the entry.
                    weightEntries.remove(mEntryPosition);
                    mWeightModel.setWeightEntriesAndSort(weightEntries);
                    // Stores the model as an update, with no insert branch, so it relies on the
                    // model already being stored.
                    DatabaseService.getInstance().weightDbService.updateWeightModel(mWeightModel);
                    dialog.dismiss();
                    closeEditDialog();
                }).setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss()).create().show();
    }

    private void closeEditDialog() {
        // Hides the soft keyboard before dismissing so it does not stay open over the screen
        // underneath.
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(mWeightView.getEditText().getWindowToken(), 0);
        EditWeightDialog.this.dismiss();
    }

    /**
     * Save the weight that the user has entered. Does so either by editing the old entry or adding a
     * new one to the current set of weight entries.
     */
    private void saveEntry() {
        try {
            //Weight entered by user can either be in KG or LB, so if it is a lbs, convert to kg and save as grams
            if (TextUtils.isEmpty(mWeightView.getValue()) || Double.valueOf(mWeightView.getValue()) == 0) {
                mWeightEntry.weight = 0;
            } else {
                // Stores grams, truncating through the long cast: metric "12.5" gives 12500, while
                // pounds are first converted to kilograms and then multiplied by 1000.
                mWeightEntry.weight = mIsMetric ? (long) (Double.valueOf(mWeightView.getValue()) * 1000) :
                        (long) (WeightConverter.poundToKg(Double.valueOf(mWeightView.getValue())) * 1000);
            }

            //Only positive weights
            if (mWeightEntry.weight > 0) {
                ArrayList<WeightModel.WeightEntry> weightEntries = mWeightModel.getSortedWeightEntries();
                //Update time
                Calendar calendar = mDateView.getDate();
                // Takes the day from the date view and the hour and minute from the time view,
                // then stores the combined moment in seconds.
                calendar.set(Calendar.HOUR_OF_DAY, mTimeView.getDate().get(Calendar.HOUR_OF_DAY));
                calendar.set(Calendar.MINUTE, mTimeView.getDate().get(Calendar.MINUTE));
                mWeightEntry.time = calendar.getTimeInMillis() / 1000L;

                switch (mCurrentMode) {
                    case MODE_ADD:
                        weightEntries.add(mWeightEntry);
                        break;

                    case MODE_EDIT:
                        weightEntries.remove(mEntryPosition);
                        // Edit mode replaces the entry at its old index; the sort on the next line
                        // may move it if its time changed.
                        weightEntries.add(mEntryPosition, mWeightEntry);
                        break;

                    default:
                        // unknown mode
                }

                mWeightModel.setWeightEntriesAndSort(weightEntries);

                // A model with mLocalId 0 is inserted as a new row; any other is updated in place.
                if (mWeightModel.mLocalId == 0) {
                    DatabaseService.getInstance().object.insert(mWeightModel);
                } else {
                    DatabaseService.getInstance().weightDbService.updateWeightModel(mWeightModel);
                }

                //Close dialog
                closeEditDialog();
            } else {
                Snackbar.make(mToolbar, R.string.error_positivenumber, Snackbar.LENGTH_SHORT)
                        .show();
            }
        } catch (NumberFormatException e) {
            SLog.e("Invalid input");
            Snackbar.make(mToolbar, R.string.error_notanumber, Snackbar.LENGTH_SHORT)
                    .show();
        }
    }

    private void initUi() {
        // set up toolbar
        mToolbar.setOnMenuItemClickListener(this);
        mToolbar.inflateMenu(R.menu.menu_fragment_editweight);
        mToolbar.setNavigationIcon(R.drawable.ic_close_white_24dp);
        mToolbar.setNavigationOnClickListener(v -> closeEditDialog());

        // Both modes need mWeightModel from onCreate, and they must set mWeightEntry before its
        // time is copied into the date and time views at the end of this method.
        if (mEntryPosition == -1) {
            initAddMode();
        } else {
            initEditMode();
        }

        mWeightView.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        // Allows digits and a decimal point but no sign.
        mWeightView.getEditText().setKeyListener(DigitsKeyListener.getInstance(false, true));
        if (mIsMetric) {
            mWeightView.setSuffix(R.string.all_kg);
        } else {
            mWeightView.setSuffix(R.string.all_pound);
        }
        mWeightView.getEditText().setEnabled(true);
        mWeightView.setHintText(R.string.weight_enter);

        mDateView.setValue(mWeightEntry.time);
        mTimeView.setValue(mWeightEntry.time);
    }
}
