/*
 * Compound view wrapping layout_editpeteditpicture, whose btn_editpicture button gets a click
 * listener. The constructors that take text or attributes go through the two-argument init, which
 * supplies a listener that does nothing. The listener constructor passes its own listener straight
 * to the three-argument init, which inflates the layout into this view and attaches the listener.
 */
package com.beltavio.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.beltavio.android.motion.R;

public class EditPetEditPictureLayout extends RelativeLayout {

    public EditPetEditPictureLayout(Context context, String text) {
        super(context);
        init(context, text);
    }

    private void init(Context context, String text){
        init(context, text, new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    public EditPetEditPictureLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, "");
    }

    public EditPetEditPictureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, "");
    }

    public EditPetEditPictureLayout(Context context, OnClickListener clickListener) {
        super(context);
        init(context, "", clickListener);
    }


    private void init(Context context, String text, OnClickListener onClickListener){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_editpeteditpicture, this, true);

        // Throws NullPointerException if the inflated layout has no btn_editpicture; a null
        // listener from the caller leaves the button with no handler.
        view.findViewById(R.id.btn_editpicture).setOnClickListener(onClickListener);
    }

}
