/*
 * newInstance puts the question, as a Parcelable, into the arguments. onCreateView binds the
 * views, shows the question text and chooses a layout by answer count. With exactly two answers it
 * uses the two dialog buttons; with any other count it uses the list adapter. Both paths send a
 * pick through answer() to the hosting activity.
 */
package com.beltavio.android.ui.feature.petsurvey.ui.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.beltavio.android.network.responses.survey.NextSurveyResponse;
import com.beltavio.android.ui.R;
import com.beltavio.android.ui.feature.material.views.MaterialDialogButtons;
import com.beltavio.android.ui.feature.petsurvey.ui.adapter.PetSurveyAnswerAdapter;

/**
 * Shows one survey question inside the survey dialog. Like the drawer card, two answers show as a
 * pair of dialog buttons and any other count as a list; the picked answer goes to the hosting
 * activity, which must implement {@link AnswerListener}.
 */
public class PetSurveyQuestionFragment extends Fragment {

    private static final String ARG_QUESTION = "question";

    public interface AnswerListener {
        void onAnswerSelected(NextSurveyResponse.Question question, NextSurveyResponse.Question.Answer answer);
    }

    @BindView(R.id.tv_petsurvey_question)
    TextView mTvQuestion;
    @BindView(R.id.rv_petsurvey_answers)
    RecyclerView mRvAnswers;
    @BindView(R.id.view_petsurvey_2answers)
    MaterialDialogButtons mMaterialDialogButtons;

    private Unbinder mUnbinder;

    public static PetSurveyQuestionFragment newInstance(NextSurveyResponse.Question question) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_QUESTION, question);
        PetSurveyQuestionFragment fragment = new PetSurveyQuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_petsurvey_question, container, false);
        // Views bound here are released in onDestroyView.
        mUnbinder = ButterKnife.bind(this, root);

        // Arguments exist only when the fragment was made by newInstance; otherwise getArguments
        // returns null and this line throws.
        NextSurveyResponse.Question question = getArguments().getParcelable(ARG_QUESTION);
        mTvQuestion.setText(question.getText());
        // For example, the answers [Yes, No] put Yes on the positive button and No on the negative
        // one. Counts of 0, 1 or 3 and more use the list, so an empty answer list shows an empty
        // list.
        if (question.getAnswers().size() == 2) {
            NextSurveyResponse.Question.Answer answer1 = question.getAnswers().get(0);
            NextSurveyResponse.Question.Answer answer2 = question.getAnswers().get(1);
            mRvAnswers.setVisibility(View.GONE);
            mMaterialDialogButtons.setVisibility(View.VISIBLE);
            mMaterialDialogButtons.setPositiveText(answer1.getText());
            mMaterialDialogButtons.setNegativeText(answer2.getText());
            // Both button callbacks capture the question so the listener gets it with the answer.
            mMaterialDialogButtons.setButtonListener(() -> answer(question, answer1), () -> answer(question, answer2));
        } else {
            mMaterialDialogButtons.setVisibility(View.GONE);
            mRvAnswers.setVisibility(View.VISIBLE);
            mRvAnswers.setAdapter(new PetSurveyAnswerAdapter(question.getAnswers(), answer -> answer(question, answer)));
        }
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    /**
     * The host must implement AnswerListener, or this cast throws ClassCastException.
     */
    private void answer(NextSurveyResponse.Question question, NextSurveyResponse.Question.Answer answer) {
        ((AnswerListener) getActivity()).onAnswerSelected(question, answer);
    }
}
