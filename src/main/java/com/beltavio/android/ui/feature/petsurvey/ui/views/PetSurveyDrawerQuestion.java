/*
 * A card view that shows one pet-survey question and turns a tap on an answer into a launch of
 * PetSurveyDialog, carrying the survey and the chosen answer id. The constructor inflates and
 * binds the layout, then setNextSurveyResponse hides the card on null or shows it, fills the
 * question and logs a shown event. initQuestion uses a two-button row for exactly two answers and
 * a RecyclerView list for any other count. Both routes end in launchIntent, which first runs the
 * caller's listener and then logs the answer.
 */
package com.beltavio.android.ui.feature.petsurvey.ui.views;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beltavio.android.commons.analytics.PetSurveyAnalytics;
import com.beltavio.android.network.responses.survey.NextSurveyResponse;
import com.beltavio.android.ui.R;
import com.beltavio.android.ui.feature.material.views.MaterialDialogButtons;
import com.beltavio.android.ui.feature.petsurvey.ui.adapter.PetSurveyAnswerAdapter;
import com.beltavio.android.ui.feature.petsurvey.ui.dialogs.PetSurveyDialog;

import rx.functions.Action0;
import rx.functions.Actions;

public class PetSurveyDrawerQuestion extends RelativeLayout {
    @BindView(R.id.view_petsurveydrawer_divider)
    View mDivider;
    @BindView(R.id.view_petsurveydrawer_2answers)
    MaterialDialogButtons mMaterialDialogButtons;
    @BindView(R.id.rv_petsurveydrawer_multianswer)
    RecyclerView mRvAnswers;
    @BindView(R.id.tv_petsurvey_question)
    TextView mTvQuestion;

    private final PetSurveyAnalytics mAnalytics = PetSurveyAnalytics.getInstance();
    @NonNull
    private final Action0 mLaunchIntentListener;

    public PetSurveyDrawerQuestion(Context context, @Nullable NextSurveyResponse nextSurveyResponse, @Nullable Action0 launchIntentListener, boolean showDivider) {
        super(context);
        // Swapping a null listener for a no-op action lets launchIntent call it unconditionally,
        // which keeps the @NonNull on the field true.
        this.mLaunchIntentListener = launchIntentListener == null ? Actions.empty() : launchIntentListener;
        // Binding must come before setNextSurveyResponse, which writes into the bound views.
        // Inflating with attachToRoot true makes the layout's content children of this
        // RelativeLayout.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_petsurvey_drawer, this, true));
        setNextSurveyResponse(nextSurveyResponse);
        // The divider is only switched on here. With false it keeps whatever visibility the layout
        // gives it.
        if (showDivider) {
            this.mDivider.setVisibility(View.VISIBLE);
        }
    }

    public PetSurveyDrawerQuestion(Context context, @Nullable NextSurveyResponse nextSurveyResponse, @Nullable Action0 launchIntentListener) {
        this(context, nextSurveyResponse, launchIntentListener, false);
    }

    public void setNextSurveyResponse(@Nullable NextSurveyResponse nextSurveyResponse) {
        // A null response hides the whole card.
        if (nextSurveyResponse == null) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        initQuestion(nextSurveyResponse);
        // Each non-null call logs another shown event, so re-setting a response counts it again.
        this.mAnalytics.petSurvyShown();
    }

    private void initQuestion(NextSurveyResponse nextSurveyResponse) {
        this.mTvQuestion.setText(nextSurveyResponse.getQuestion().getText());
        // Example: answers [Yes, No] put Yes on the positive button and No on the negative one.
        // Three answers, one answer or an empty list all fall to the RecyclerView branch.
        if (nextSurveyResponse.getQuestion().getAnswers().size() == 2) {
            this.mRvAnswers.setVisibility(View.GONE);
            this.mMaterialDialogButtons.setVisibility(View.VISIBLE);
            NextSurveyResponse.Question.Answer answer1 = nextSurveyResponse.getQuestion().getAnswers().get(0);
            NextSurveyResponse.Question.Answer answer2 = nextSurveyResponse.getQuestion().getAnswers().get(1);
            this.mMaterialDialogButtons.setPositiveText(answer1.getText());
            this.mMaterialDialogButtons.setNegativeText(answer2.getText());
            this.mMaterialDialogButtons.setButtonListener(() -> launchIntent(nextSurveyResponse, answer1), () -> launchIntent(nextSurveyResponse, answer2));
            return;
        }
        this.mMaterialDialogButtons.setVisibility(View.GONE);
        this.mRvAnswers.setVisibility(View.VISIBLE);
        // Each row's tap launches with that row's answer and the same response.
        this.mRvAnswers.setAdapter(new PetSurveyAnswerAdapter(nextSurveyResponse.getQuestion().getAnswers(), answer -> launchIntent(nextSurveyResponse, answer)));
    }

    /**
     * The listener runs before analytics and the activity start, so the caller can react, for
     * example by closing a drawer, before the dialog opens.
     */
    private void launchIntent(NextSurveyResponse nextSurveyResponse, NextSurveyResponse.Question.Answer answer) {
        this.mLaunchIntentListener.call();
        this.mAnalytics.drawerQuestionAnswered();
        Intent intent = new Intent(getContext(), PetSurveyDialog.class);
        // The whole response travels with the answer id, so the dialog gets the question as well
        // as the choice. putExtra needs the response to be Serializable or Parcelable.
        intent.putExtra("survey", nextSurveyResponse);
        intent.putExtra("answer", answer.getAnswerId());
        getContext().startActivity(intent);
    }
}
