package com.beltavio.android.ui.layoutcards;

import android.app.Activity;
import android.view.View;

import com.beltavio.android.motion.R;
import com.beltavio.android.motion.utility.ActivityParameter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

import com.beltavio.android.ui.views.CircularPercentageViews;

@RunWith(RobolectricTestRunner.class)
public class PercentageCirclesLayoutCardTest {

    /**
     * The card turns minutes into shares of the moving and resting time that add up to 100 (the
     * lazy circle takes the rounding rest) and shows them as the circles' texts; no minutes at all
     * show 0 everywhere.
     */
    @Test
    public void showsSharesAddingUpTo100() {
        // setup() takes the activity through create, start and resume, so the card gets a live
        // context to build its views in.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PercentageCirclesLayoutCard card = new PercentageCirclesLayoutCard(activity);

        // dynamic 1, active 1, relax 1 minutes: 33 % each, lazy gets 34
        card.setProgressValues(new ActivityParameter(1, 1, 1, 500));
        assertEquals("34%", text(card, R.id.circle_lazy));
        assertEquals("33%", text(card, R.id.circle_moderatlyactive));
        assertEquals("33%", text(card, R.id.circle_active));

        card.setProgressValues(new ActivityParameter(0, 0, 0, 60));
        assertEquals("0%", text(card, R.id.circle_lazy));
    }

    /**
     * CircularPercentageView's text is read through CircularPercentageViews, which shares its
     * package.
     */
    private static String text(View card, int id) {
        return CircularPercentageViews.text(card.findViewById(id));
    }
}
