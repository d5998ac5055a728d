package com.beltavio.android.drawer.ui.components.features;

import android.view.View;

/**
 * A drawer element that can be shown as the selected one; the drawer colours its highlight view.
 */
public interface Highlightable {

    /**
     * False for elements that never take the selection, e.g. dialogs and plain views.
     */
    boolean hasHighlight();

    /**
     * The view whose background shows the selection. Only valid once the element's view is built.
     */
    View getHighlightView();
}
