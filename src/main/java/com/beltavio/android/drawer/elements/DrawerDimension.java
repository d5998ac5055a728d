/*
 * Stores a size either as a dimension resource id or as a raw number, and turns it into pixels or
 * a TextView text size on demand. The Type chosen at construction decides which branch each method
 * takes.
 */
package com.beltavio.android.drawer.elements;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

public class DrawerDimension {

    private final int mValue;
    private final Type mType;

    public enum Type {
        RESOURCE, POINT
    }

    public DrawerDimension(int value, Type type) {
        mValue = value;
        mType = type;
    }

    private int getResource(View view, int resourceId) {
        return view.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * POINT values are treated as dp and truncated to whole pixels, so 72 at density 2.0 gives
     * 144. RESOURCE values resolve through getDimensionPixelSize.
     */
    public int getPoints(Context context) {
        if (mType == Type.POINT) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    mValue, context.getResources().getDisplayMetrics());
        } else if (mType == Type.RESOURCE) {
            return context.getResources().getDimensionPixelSize(mValue);
        }
        return 0;
    }

    public void injectTextView(TextView textView) {
        if (mType == Type.RESOURCE) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResource(textView, mValue));
        } else if (mType == Type.POINT) {
            // The float overload of setTextSize reads the value as sp, whereas getPoints treats
            // POINT values as dp.
            textView.setTextSize(mValue);
        }
    }

    public Type getType() {
        return mType;
    }

    public int getValue() {
        return mValue;
    }
}
