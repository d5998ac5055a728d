/*
 * Wires a PetSurveyQuestionFragment's question text, answer list and two-button row to views found
 * in an inflated layout, and clears them again on unbind. The constructor fills the three fields
 * from the given root view. unbind nulls them and drops the target, so a second unbind throws
 * instead of passing silently.
 */
package com.beltavio.android.ui.feature.petsurvey.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavio.android.ui.R;
import com.beltavio.android.ui.feature.material.views.MaterialDialogButtons;

public class PetSurveyQuestionFragment_ViewBinding<T extends PetSurveyQuestionFragment> implements Unbinder {
    protected T target;

    @UiThread
    public PetSurveyQuestionFragment_ViewBinding(T target, View view) {
        this.target = target;
        // findRequiredViewAsType fails if the id is absent or the view has another type. The
        // quoted field name appears in that error message.
        target.mTvQuestion = Utils.findRequiredViewAsType(view, R.id.tv_petsurvey_question, "field 'mTvQuestion'", TextView.class);
        target.mRvAnswers = Utils.findRequiredViewAsType(view, R.id.rv_petsurvey_answers, "field 'mRvAnswers'", RecyclerView.class);
        target.mMaterialDialogButtons = Utils.findRequiredViewAsType(view, R.id.view_petsurvey_2answers, "field 'mMaterialDialogButtons'", MaterialDialogButtons.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PetSurveyQuestionFragment petSurveyQuestionFragment = this.target;
        // A null target means unbind already ran once.
        if (petSurveyQuestionFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        petSurveyQuestionFragment.mTvQuestion = null;
        petSurveyQuestionFragment.mRvAnswers = null;
        petSurveyQuestionFragment.mMaterialDialogButtons = null;
        this.target = null;
    }
}
