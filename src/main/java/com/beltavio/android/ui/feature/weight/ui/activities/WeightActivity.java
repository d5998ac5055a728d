/*
 * Screen listing one pet's weight entries. onCreate reads the pet id and unit flag from the intent
 * and builds a WeightPresenter; onResume and onPause start and stop its loading. showWeights turns
 * each loaded WeightModel into adapter rows with date headers inserted. The add button and the row
 * icons route through the presenter back to addWeight or openEditWeight, which both open
 * EditWeightDialog, with -1 as the entry index for a new entry. mWeightModel and mWeightEntries
 * hold the last loaded data that those click handlers rely on.
 */
package com.beltavio.android.ui.feature.weight.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Stream;
import com.beltavio.android.commons.data.models.pet.WeightModel;
import com.beltavio.android.ui.R;
import com.beltavio.android.ui.feature.weight.WeighView;
import com.beltavio.android.ui.feature.weight.presenter.WeightPresenter;
import com.beltavio.android.ui.feature.weight.ui.adapter.WeightAdapter;
import com.beltavio.android.ui.feature.weight.ui.dialogs.EditWeightDialog;
import com.beltavio.android.ui.util.decorations.BottomOffsetDecoration;
import com.beltavio.android.utils.stream.ReverseCollector;
import com.beltavio.android.utils.time.DateCategorizer;

import java.util.List;

public class WeightActivity extends AppCompatActivity implements WeighView, WeightAdapter.IconClickListener {
    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public static final String INTENTEXTRA_PET_ID = "pet_id";
    public static final String INTENTEXTRA_IS_METRIC = "is_metric";
    @BindView(R.id.rv_weightactivity_weights)
    RecyclerView mWeightsList;

    @BindView(R.id.rv_weightactivity_emptyview)
    View mEmptyView;
    private WeightPresenter mPresenter;
    private long mPetId;
    @Nullable
    private WeightModel mWeightModel;
    /**
     * Kept in the order returned by getSortedWeightEntries; the indices found in onIconCLicked
     * refer to this list.
     */
    private List<WeightModel.WeightEntry> mWeightEntries;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weight);
        ButterKnife.bind(this);

        // Without a pet id there is nothing to load, so the screen closes before any presenter is
        // created.
        if (!getIntent().hasExtra(INTENTEXTRA_PET_ID)) {
            finish();
            return;
        }
        mPetId = getIntent().getLongExtra(INTENTEXTRA_PET_ID, 0);
        // Units default to metric when the extra is absent.
        mPresenter = new WeightPresenter(this, mPetId, getIntent().getBooleanExtra(INTENTEXTRA_IS_METRIC, true));

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.pet_weight);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        mWeightsList.addItemDecoration(new BottomOffsetDecoration(getResources().getDimensionPixelSize(R.dimen.fab_offset)));
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                exitActivity();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        exitActivity();
    }

    private void exitActivity() {
        // Both the up button and back finish with RESULT_OK and an empty intent.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.pause();
    }

    @Override
    public void addWeight(final WeightModel weightModel, final boolean isMetric) {
        showEditWeightDialog(weightModel, -1, isMetric);
    }

    @Override
    public void showWeights(@Nullable final WeightModel weightModel, final boolean isMetric) {
        // A null model means no history row exists yet. The empty view is shown, and the previous
        // model and list are left as they were.
        if (weightModel == null) {
            mEmptyView.setVisibility(View.VISIBLE);
            return;
        }
        mWeightModel = weightModel;
        mWeightEntries = mWeightModel.getSortedWeightEntries();
        final List<WeightAdapter.WeightRowInfo> weightRowInfos = Stream.of(mWeightEntries)
                .map(weightEntry -> new WeightAdapter.WeightRowInfo(weightEntry, isMetric))
                .collect(ReverseCollector.toList());
        // Because the cast binds to rowInfo.time, the multiply by 1000 happens in long, so a value
        // like 1,700,000,000 gives 1,700,000,000,000 rather than wrapping. Each category key
        // becomes a header row, and an unknown key maps to null.
        DateCategorizer.create(weightRowInfos, rowInfo -> (long) rowInfo.time * 1000).insertDates(pair -> {
            switch (pair) {
                case "today":
                    return new WeightAdapter.WeightRowInfo(R.string.all_today);
                case "this_week":
                    return new WeightAdapter.WeightRowInfo(R.string.all_thisweek);
                case "this_month":
                    return new WeightAdapter.WeightRowInfo(R.string.all_thismonth);
                case "this_year":
                    return new WeightAdapter.WeightRowInfo(R.string.all_thisyear);
                case "older":
                    return new WeightAdapter.WeightRowInfo(R.string.all_older);
                default:
                    return null;
            }
        });
        // The empty view follows the row list, so it is hidden whenever at least one row exists.
        mEmptyView.setVisibility(weightRowInfos.isEmpty() ? View.VISIBLE : View.GONE);
        final WeightAdapter adapter = new WeightAdapter(weightRowInfos, this);
        mWeightsList.setAdapter(adapter);
    }

    @Override
    public void openEditWeight(WeightModel weightModel, int entryIndex, boolean isMetric) {
        showEditWeightDialog(weightModel, entryIndex, isMetric);
    }

    @OnClick(R.id.fab_activityweigth_addweight)
    public void addWeightButtonClicked() {
        // Before any data loads, mWeightModel is null, and showEditWeightDialog then builds a
        // fresh model for this pet.
        mPresenter.addWeight(mWeightModel);
    }

    @Override
    public void onIconCLicked(final WeightAdapter.WeightRowInfo weightRowInfo) {
        // Finds the first entry whose time and weight both equal the clicked row's. Two entries
        // identical in both resolve to the earlier index, and a row with no match opens nothing.
        Stream.range(0, mWeightEntries.size())
                .filter(index -> {
                    final WeightModel.WeightEntry entry = mWeightEntries.get(index);
                    return entry.time == weightRowInfo.time && entry.weight == weightRowInfo.weight;
                })
                .findFirst()
                .ifPresent(val -> mPresenter.editWeight(mWeightModel, val));
    }

    private void showEditWeightDialog(@Nullable final WeightModel weightModel, final int entryIndex, boolean isMetric) {
        // A null model is replaced by a new one whose parentid is the current pet, so the dialog
        // still receives a pet id.
        if (weightModel == null) {
            mWeightModel = new WeightModel();
            mWeightModel.parentid = mPetId;
        }
        final EditWeightDialog dialog = EditWeightDialog.newInstance(mWeightModel.parentid, entryIndex, isMetric);
        dialog.show(getSupportFragmentManager(), "edit_weight_dialog");
    }
}
