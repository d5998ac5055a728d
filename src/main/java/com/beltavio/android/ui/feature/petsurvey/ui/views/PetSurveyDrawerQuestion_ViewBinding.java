/*
 * Binds PetSurveyDrawerQuestion's button row, question text, answer list and divider from its
 * inflated view, and nulls them again on unbind. ButterKnife.bind in the view's constructor
 * resolves to this class, so every id here must exist in view_petsurvey_drawer, or construction
 * fails.
 */
package com.beltavio.android.ui.feature.petsurvey.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavio.android.ui.R;
import com.beltavio.android.ui.feature.material.views.MaterialDialogButtons;

public class PetSurveyDrawerQuestion_ViewBinding<T extends PetSurveyDrawerQuestion> implements Unbinder {
    protected T target;

    @UiThread
    public PetSurveyDrawerQuestion_ViewBinding(T target, View view) {
        this.target = target;
        target.mMaterialDialogButtons = Utils.findRequiredViewAsType(view, R.id.view_petsurveydrawer_2answers, "field 'mMaterialDialogButtons'", MaterialDialogButtons.class);
        target.mTvQuestion = Utils.findRequiredViewAsType(view, R.id.tv_petsurvey_question, "field 'mTvQuestion'", TextView.class);
        target.mRvAnswers = Utils.findRequiredViewAsType(view, R.id.rv_petsurveydrawer_multianswer, "field 'mRvAnswers'", RecyclerView.class);
        // The divider field is a plain View, so it is looked up without a type cast.
        target.mDivider = Utils.findRequiredView(view, R.id.view_petsurveydrawer_divider, "field 'mDivider'");
    }

    @Override
    @CallSuper
    public void unbind() {
        PetSurveyDrawerQuestion petSurveyDrawerQuestion = this.target;
        // A second unbind throws because target was cleared by the first one.
        if (petSurveyDrawerQuestion == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        petSurveyDrawerQuestion.mMaterialDialogButtons = null;
        petSurveyDrawerQuestion.mTvQuestion = null;
        petSurveyDrawerQuestion.mRvAnswers = null;
        petSurveyDrawerQuestion.mDivider = null;
        this.target = null;
    }
}
