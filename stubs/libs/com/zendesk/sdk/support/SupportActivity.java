// Stand-in for com.zendesk.sdk.support.SupportActivity (Zendesk SDK v1, not served on Maven
// Central). The Zendesk help center is not rebuilt here: show() opens nothing and only logs.
package com.zendesk.sdk.support;

import android.content.Context;
import android.util.Log;

public final class SupportActivity {

    private SupportActivity() {
    }

    public static class Builder {

        private boolean mShowContactUsButton = true;
        private boolean mCategoriesCollapsed;

        public Builder showContactUsButton(boolean show) {
            mShowContactUsButton = show;
            return this;
        }

        public Builder withCategoriesCollapsed(boolean collapsed) {
            mCategoriesCollapsed = collapsed;
            return this;
        }

        public void show(Context context) {
            Log.i("SupportActivity", "Zendesk help center is not available (stand-in); contact button: "
                    + mShowContactUsButton + ", categories collapsed: " + mCategoriesCollapsed);
        }
    }
}
