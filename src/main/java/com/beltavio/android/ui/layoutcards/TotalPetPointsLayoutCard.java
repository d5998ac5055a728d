/*
 * Shows half of the given point total as a row of up to ten digit switchers, each counting toward
 * its new digit. setPetPoints builds the target digits in mNewValue, setupArrays resizes mOldValue
 * to the same length, setupSwitchAnimation picks slide-up or slide-down per digit, and then a
 * PetPointsRunner starts. The runner calls doAnimation once every PET_POINT_ANIMATION_TIME
 * milliseconds, moving each digit one step, until every entry of animationDONE is true. mOldValue
 * keeps the digits last reached, so the next total animates from the previous one.
 */
package com.beltavio.android.ui.layoutcards;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.beltavio.android.motion.R;
import com.beltavio.android.motion.utility.DrawingRunnable;
import com.beltavio.android.motion.utility.ShareActivityCreator;
import com.beltavio.android.motion.utility.StatisticBitmapInterface;

import java.util.Arrays;

/**
 * This View displays the petpoint number as a animated view
 * 
 */
public class TotalPetPointsLayoutCard extends RelativeLayout implements StatisticBitmapInterface
{
    /**
     * Ten switchers cover any non-negative int after halving: the largest result, 1073741823, has
     * ten digits.
     */
    private static final int    MAX_NUMBER_DIGITS = 10;

    private TextSwitcher[]      mTextSwitchers;
    /**
     * Digits stored as characters, most significant first; mOldValue holds the digit currently
     * shown in each position and is changed in place while the animation runs.
     */
    private char[]              mOldValue, mNewValue;

    /**
     * Read from resources while the instance fields initialise, which happens after the super
     * constructor, so getResources already works here.
     */
    private final int           PET_POINT_ANIMATION_TIME = getResources().getInteger(R.integer.pet_point_animation_time);

    // Each cell of the animationDone array indicates if that digit is done animating or not.
    private boolean[]           animationDONE;

    public TotalPetPointsLayoutCard(Context context)
    {
        super(context);
        init(context);
    }

    public TotalPetPointsLayoutCard(Context context, int backgroundcolor)
    {
        super(context);
        setBackgroundColor(getResources().getColor(backgroundcolor));
        init(context);
    }

    public TotalPetPointsLayoutCard(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public TotalPetPointsLayoutCard(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context);
    }

    public void setPetPoints(int petPoints)
    {
        // The shown number is half the input, cut toward zero: 7 becomes 3 and 10 becomes 5.
        petPoints = (int) (petPoints * 0.5);
        mNewValue = String.valueOf(petPoints).toCharArray();
        // A fresh array of all false values means every shown digit takes part in the animation
        // until a tick finds it at its target.
        animationDONE = new boolean[mNewValue.length];
        // setupArrays must run before setupSwitchAnimation, which reads mOldValue at every
        // position of mNewValue.
        setupArrays();
        setupSwitchAnimation();
        // The runner schedules itself in its constructor, so no reference to it needs to be kept.
        new PetPointsRunner(this);
    }

    /**
     * Returns true only when every position has reached its target; String.valueOf always yields
     * at least one character, so the array is never empty here.
     */
    private boolean isAnimationDone()
    {
        for(boolean animation : animationDONE)
        {
            if(!animation)
            {
                return false;
            }
        }
        return true;
    }

    private void setupArrays()
    {
        // Switcher i shows the i-th digit from the left; positions past the new length are set to
        // GONE so they take no space.
        for(int i = 0; i < mTextSwitchers.length; i++)
        {
            if(i < mNewValue.length)
            {
                mTextSwitchers[i].setVisibility(View.VISIBLE);
            }
            else
            {
                mTextSwitchers[i].setVisibility(View.GONE);
            }
        }

        /**
         * If the size of the array mNewValue is bigger than the size of the array mOldValue we need to extend the mOldValue array to match the
         * size of the mNewValue array
         */
        if(mNewValue.length > mOldValue.length)
        {
            // Example: old 42 and new 123 make mOldValue 4, 2, 0, so the first digit counts from 4
            // down to 1, the second stays at 2, and the third counts from 0 up to 3.
            char[] mResizedOldValueArray = new char[mNewValue.length];
            for(int i = 0; i < mNewValue.length; i++)
            {
                if(i < mOldValue.length)
                {
                    mResizedOldValueArray[i] = mOldValue[i];
                }
                else
                {
                    mResizedOldValueArray[i] = '0';
                }
            }
            mOldValue = mResizedOldValueArray;
        }
        /**
         * If the size of the array mOldValue is bigger than the size of the array mNewValue we need to copy the first digits of the mOldValue
         * array to match the size of the mNewValue array
         */
        else if(mNewValue.length < mOldValue.length)
        {
            // Keeps the leading digits: old 123 and new 5 leave 1, which then counts up to 5.
            mOldValue = Arrays.copyOf(mOldValue, mNewValue.length);
        }
    }

    private void doAnimation()
    {
        // Digits are compared as characters, and '0' to '9' are consecutive, so ++ and -- move one
        // digit at a time. Example: '2' toward '5' shows 3, 4 and 5 over three ticks, and the
        // fourth tick marks the digit done and sets it without animation.
        for(int i = 0; i < mNewValue.length; i++)
        {
            if(mOldValue[i] < mNewValue[i])
            {
                mOldValue[i]++;
            }
            else if(mOldValue[i] > mNewValue[i])
            {
                mOldValue[i]--;
            }
            else
            {
                animationDONE[i] = true;
                mTextSwitchers[i].setCurrentText(String.valueOf(mOldValue[i]));
            }

            // A digit that reaches its target during this tick is still shown with animation; it
            // is only marked done on the next tick.
            if(!animationDONE[i])
            {
                mTextSwitchers[i].setText("" + String.valueOf(mOldValue[i]));
            }
        }
    }

    private void setupSwitchAnimation()
    {
        for(int i = 0; i < mNewValue.length; i++)
        {
            // A smaller target digit slides down; an equal or larger one slides up.
            if(mNewValue[i] < mOldValue[i])
            {
                mTextSwitchers[i].setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_down_in));
                mTextSwitchers[i].setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_down_out));
            }
            else
            {
                mTextSwitchers[i].setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_up_in));
                mTextSwitchers[i].setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_up_out));
            }
        }
    }

    private void init(Context context)
    {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.layoutcard_petpoints, this, true);

        LinearLayout mLinearLayout = (LinearLayout) v.findViewById(R.id.v_petPoints);

        // All switchers are created once and added to the row in order, so index i is always the
        // i-th digit from the left.
        mTextSwitchers = new TextSwitcher[MAX_NUMBER_DIGITS];
        // The first animation starts from a single 0.
        mOldValue = new char[1];
        Arrays.fill(mOldValue, '0');

        for(int i = 0; i < MAX_NUMBER_DIGITS; i++)
        {
            TextSwitcher ts = new TextSwitcher(getContext());

            ts.setVisibility(View.GONE);

            ts.setFactory(new ViewSwitcher.ViewFactory() {
                @Override
                public View makeView() {
                    // Create a new TextView
                    TextView tv = new TextView(getContext());
                    // The factory runs for each view the switcher holds, and every one of them
                    // starts out showing 0 at size 60.
                    tv.setTextSize(60);
                    tv.setText("0");
                    return tv;
                }
            });

            mTextSwitchers[i] = ts;
            mLinearLayout.addView(ts);
        }
    }

    /**
     * Runs the counting animation on mHandler; the loop ends as soon as getObject returns null.
     */
    private static class PetPointsRunner extends DrawingRunnable<TotalPetPointsLayoutCard>
    {

        public PetPointsRunner(TotalPetPointsLayoutCard obj)
        {
            super(obj);

            mHandler.post(this);
        }

        @Override
        public void run()
        {
            TotalPetPointsLayoutCard obj = getObject();
            if(obj == null)
            {
                return;
            }

            if(!obj.isAnimationDone())
            {
                // The next tick is posted before this tick's step runs; the loop ends on the first
                // tick that finds isAnimationDone true, and that tick posts nothing.
                mHandler.postDelayed(this, obj.PET_POINT_ANIMATION_TIME);
                obj.doAnimation();
            }

        }
    }

    /**
     * Resets values of the card so that no values are visible
     */
    public void clear()
    {
        // Animates from the current digits down to a single 0.
        setPetPoints(0);
    }

    @Override
    public void beforeDraw()
    {
    }

    @Override
    public void afterDraw()
    {
    }

    @Override
    public Bitmap getStatisticBitmap()
    {
        // Captures the digits as they currently appear, including in the middle of an animation.
        Bitmap b = ShareActivityCreator.createBitmapFromView(this);
        return b;
    }
}
