package com.beltavio.android.ui.views;

import android.view.View;

/**
 * Reads what a CircularPercentageView draws in its middle, for tests in other packages.
 */
public final class CircularPercentageViews {

    private CircularPercentageViews() {
    }

    public static String text(View view) {
        // A view of any other class fails the cast; a null view fails on getText.
        return ((CircularPercentageView) view).getText();
    }
}
