/*
 * Gives a dialog a pair of negative and positive buttons inside this LinearLayout, inflating their
 * layout into itself and binding both Button fields in init. Each click listener reads its action
 * field at click time, so setButtonListener can swap behaviour after inflation without touching
 * the listeners. Initial labels come from the negativeText and positiveText XML attributes, and
 * setPositiveText and setNegativeText can change them later.
 */
package com.beltavio.android.ui.feature.material.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beltavio.android.ui.R;

import rx.functions.Action0;
import rx.functions.Actions;

public class MaterialDialogButtons extends LinearLayout {

    @BindView(R.id.btn_materialdialogbuttons_negative)
    Button mNegativeButton;

    @BindView(R.id.btn_materialdialogbuttons_positive)
    Button mPositiveButton;

    @NonNull
    private Action0 mPositiveAction = Actions.empty();

    @NonNull
    private Action0 mNegativeAction = Actions.empty();

    public MaterialDialogButtons(Context context) {
        super(context);
        init(context, null);
    }

    public MaterialDialogButtons(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MaterialDialogButtons(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, the inflated children are added to this layout and the returned
        // view is this layout itself, so the ButterKnife binding below searches this view's own
        // children.
        View view = inflater.inflate(R.layout.view_materialdialogbuttons, this, true);
        ButterKnife.bind(this, view);
        // Both lambdas read the field on each click, not when the listener is set, so a later
        // setButtonListener takes effect at once.
        mNegativeButton.setOnClickListener(v -> mNegativeAction.call());
        mPositiveButton.setOnClickListener(v -> mPositiveAction.call());

        // Both default style arguments are 0, so the defStyleAttr passed to the three-argument
        // constructor does not affect these two attributes.
        TypedArray styledAttrs = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.MaterialDialogButtons,
                0, 0
        );

        // The finally block recycles the TypedArray even if setText throws; the array must not be
        // used after recycle.
        try {
            // getString returns null when the attribute is absent, and a TextView shows null as
            // empty text, so an unset label leaves the button blank.
            mNegativeButton.setText(styledAttrs.getString(R.styleable.MaterialDialogButtons_negativeText));
            mPositiveButton.setText(styledAttrs.getString(R.styleable.MaterialDialogButtons_positiveText));
        } finally {
            styledAttrs.recycle();
        }
    }


    /**
     * This only enables or disables the two buttons and does not call super, so the layout's own
     * enabled flag stays as it was.
     */
    @Override
    public void setEnabled(boolean enabled) {
        mNegativeButton.setEnabled(enabled);
        mPositiveButton.setEnabled(enabled);
    }

    /**
     * The argument is the label text itself, which is passed straight to setText.
     */
    public void setPositiveText(String stringRes) {
        mPositiveButton.setText(stringRes);
    }

    public void setNegativeText(String stringRes) {
        mNegativeButton.setText(stringRes);
    }

    /**
     * Both actions are replaced together, and each is run on every later click of its button until
     * it is replaced again.
     */
    public void setButtonListener(@NonNull Action0 positiveAction, @NonNull Action0 negativeAction) {
        mPositiveAction = positiveAction;
        mNegativeAction = negativeAction;
    }
}
