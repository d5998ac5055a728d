/*
 * Goal step of the wizard. A seek bar picks daily points in 100-point steps starting at 1000, and
 * the points label and description follow the bar as it moves. The host reads the value through
 * getGoal on Next. The tracker-id argument only relabels the button to Done.
 */
package com.beltavio.android.motion.ui.petcreate;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.beltavio.android.motion.R;
import com.beltavio.android.motion.utility.Helper;

public class SetGoalFragment
    extends CreatePetBaseFragment
{

    /**
     * Counted in steps: progress 0 means 10 * 100 = 1000 points.
     */
    private static final int LOWER_LIMIT = 10;
    private static final int STEP_SIZE   = 100;

    private static final String TRACKER_HW_ID = "tracker_hw_id";

    @BindView(R.id.seekbar_setgoal_petpoints)
    SeekBar mPetPointsSeekBar;

    @BindView(R.id.tv_setgoal_goalpoints)
    TextView mTvPetPoints;

    @BindView(R.id.tv_setgoal_goaldescription)
    TextView mGoalDescription;

    /**
     * The default 4000 corresponds to progress (4000 - 1000) / 100 = 30.
     */
    private int mPetPoints = 4000;

    private Unbinder mUnbinder;

    public static SetGoalFragment newInstance(@Nullable String trackerHwId)
    {
        SetGoalFragment fragment = new SetGoalFragment();

        Bundle arguments = new Bundle();
        arguments.putString(TRACKER_HW_ID, trackerHwId);

        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_setgoal, container, false);
        mUnbinder = ButterKnife.bind(this, view);

        Button nextButton = ButterKnife.findById(view, R.id.btn_setgoal_next);

        nextButton.setOnClickListener(view1 -> onNextClicked());

        setInfoText();

        initSeekBar();

        // Set here because the progress listener is registered after setProgress and is not called
        // for the initial value.
        mTvPetPoints.setText(mPetPoints + " POINTS");

        // Expects arguments, so instances must come from newInstance.
        if(!TextUtils.isEmpty(getArguments().getString(TRACKER_HW_ID)))
        {
            nextButton.setText(R.string.done);
        }

        return view;
    }

    private void initSeekBar()
    {
        mPetPointsSeekBar.setProgress(((mPetPoints - (LOWER_LIMIT * STEP_SIZE)) / STEP_SIZE));

        mPetPointsSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
            {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean bParam)
                {
                    // For example, progress 25 gives (10 + 25) * 100 = 3500 points.
                    mPetPoints = (LOWER_LIMIT + progress) * STEP_SIZE;
                    mTvPetPoints.setText(mPetPoints + " POINTS");
                    setInfoText();
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar)
                {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar)
                {
                }
            });
    }

    private void setInfoText()
    {
        mGoalDescription.setText(Helper.getTextForGoal(getActivity(), mPetPoints));
    }

    public int getGoal()
    {
        return mPetPoints;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        // Drops the bound view references; they are bound again in the next onCreateView.
        mUnbinder.unbind();
    }
}
