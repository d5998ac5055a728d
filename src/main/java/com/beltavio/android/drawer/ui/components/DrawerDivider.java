/*
 * Immutable pair of a divider color and thickness, fixed at construction and only read back
 * through the two getters; no units or range checks are applied.
 */
package com.beltavio.android.drawer.ui.components;

/**
 * Use this class to add a divider between MenuItems
 */
public class DrawerDivider {

    private final int mDividerColor;
    private final int mDividerThickness;

    public DrawerDivider(int dividerColor, int dividerThickness) {
        mDividerColor = dividerColor;
        mDividerThickness = dividerThickness;
    }

    public int getDividerColor() {
        return mDividerColor;
    }

    public int getDividerThickness() {
        return mDividerThickness;
    }
}
