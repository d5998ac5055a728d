package com.beltavio.android.drawer.ui.components.features;

import com.beltavio.android.drawer.elements.DrawerText;

/**
 * A drawer element that can set the action bar title when it is selected.
 */
public interface MenuTitle {

    /**
     * The text put into the action bar; without a custom title the element's own text is used.
     */
    DrawerText getTitle();

    boolean hasCustomTitle();
}
