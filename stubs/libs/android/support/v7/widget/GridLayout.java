// Stand-in for android.support.v7.widget.GridLayout (gridlayout-v7, not served on Maven Central).
// The framework's android.widget.GridLayout has the same API and does the work.
package android.support.v7.widget;

import android.content.Context;

public class GridLayout extends android.widget.GridLayout {

    public GridLayout(Context context) {
        super(context);
    }

    public static class LayoutParams extends android.widget.GridLayout.LayoutParams {

        public LayoutParams() {
            super();
        }
    }
}
