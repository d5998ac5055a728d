/*
 * Breed picker row: a text view showing a breed name looked up from a breed id. Tapping anywhere
 * on the row goes to the click listener set through setOnEditClickedListener. Callers can also
 * replace the text directly with setText.
 */
package com.beltavio.android.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beltavio.android.motion.utility.BreedMap;

public class SelectBreedLayout extends RelativeLayout {

    @BindView(R.id.tv_layout_selectbreed_breedtype) TextView mTextView;

    public SelectBreedLayout(Context context, String breedId, Boolean isMixedBreed, int animal) {
        super(context);
        init(context, breedId, isMixedBreed, animal);
    }

    public SelectBreedLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, "", false, 1);
    }

    public SelectBreedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, "", false, 1);
    }

    public SelectBreedLayout(Context context) {
        super(context);
        init(context, "", false, 1);
    }

    /**
     * The layout is inflated and bound before setBreedId, because setBreedId writes into
     * mTextView.
     */
    private void init(Context context, String breedId, Boolean isMixedBreed, int animal) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View sectionHeader = layoutInflater.inflate(R.layout.layout_selectbreed, this, true);
        ButterKnife.bind(this, sectionHeader);
        setBreedId(breedId);
    }

    /**
     * A null or empty id leaves the current text unchanged. The default constructors pass "", so
     * the row keeps the text from its layout until a real id arrives. Otherwise BreedMap turns the
     * id into the name shown.
     */
    public void setBreedId(String breedId) {
        if(!TextUtils.isEmpty(breedId)) {
            String breedName = BreedMap.getNameForBreedId(breedId);
            mTextView.setText(breedName);
        }
    }

    /**
     * The listener is placed on the whole row, not only on its text.
     */
    public void setOnEditClickedListener(OnClickListener onClickListener) {
        this.setOnClickListener(onClickListener);
    }

    public void setText(String text) {
        mTextView.setText(text);
    }

    public void setIsMixedBreed(boolean isMixedBreed) {

    }
}
