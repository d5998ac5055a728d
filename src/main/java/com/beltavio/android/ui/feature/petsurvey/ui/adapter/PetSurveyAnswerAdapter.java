/*
 * Adapter over the answers of one survey question. Each row shows an answer's text, and a click
 * passes that same answer object to the listener. PetSurveyQuestionFragment uses it whenever a
 * question does not have exactly two answers.
 */
package com.beltavio.android.ui.feature.petsurvey.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beltavio.android.network.responses.survey.NextSurveyResponse;
import com.beltavio.android.ui.R;

import java.util.List;

/**
 * One row per answer of a survey question; a tap hands the answer to the listener.
 */
public class PetSurveyAnswerAdapter extends RecyclerView.Adapter<PetSurveyAnswerAdapter.ViewHolder> {

    public interface AnswerClickListener {
        void onAnswerClicked(NextSurveyResponse.Question.Answer answer);
    }

    /**
     * The list is kept as passed in, not copied, and getItemCount reads its size on every call.
     */
    private final List<NextSurveyResponse.Question.Answer> mAnswers;
    private final AnswerClickListener mListener;

    public PetSurveyAnswerAdapter(List<NextSurveyResponse.Question.Answer> answers, AnswerClickListener listener) {
        mAnswers = answers;
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_petsurvey_answer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NextSurveyResponse.Question.Answer answer = mAnswers.get(position);
        holder.mTvAnswer.setText(answer.getText());
        // The click listener is set again on every bind, so a recycled row reports the answer at
        // its current position.
        holder.itemView.setOnClickListener(v -> mListener.onAnswerClicked(answer));
    }

    @Override
    public int getItemCount() {
        return mAnswers.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvAnswer;

        ViewHolder(View itemView) {
            super(itemView);
            // The TextView is looked up once per holder and then reused for every bind.
            mTvAnswer = itemView.findViewById(R.id.tv_petsurveyanswer_text);
        }
    }
}
