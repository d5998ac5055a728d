package com.beltavio.android.drawer.utils;

/**
 * Called when one of the two buttons of a drawer dialog is pressed. The drawer passes 200 for the
 * positive and 100 for the negative button.
 */
public interface DrawerMenuDialogCallback {

    void dialogButtonClicked(int button);
}
