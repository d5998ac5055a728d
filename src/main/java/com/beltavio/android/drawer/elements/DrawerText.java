/*
 * Holds a drawer label as a string resource id, a literal string or nothing, and writes it into a
 * TextView or a framework ActionBar title. The constructor fixes the type from the argument's
 * runtime class, and both inject methods branch on it the same way.
 */
package com.beltavio.android.drawer.elements;

import android.app.ActionBar;
import android.widget.TextView;

public class DrawerText<T> {
    private String mText;
    private int mResourceId;
    private Type mCurrentType;

    private enum Type {
        RESOURCE, STRING, EMPTY
    }

    @SuppressWarnings("unchecked")
    public DrawerText(T object) {
        // An int argument is boxed to Integer and treated as a string resource; null matches
        // neither branch and throws.
        if (object instanceof Integer) {
            mCurrentType = Type.RESOURCE;
            mResourceId = (Integer)object;
        } else if (object instanceof String) {
            mCurrentType = Type.STRING;
            mText = (String) object;
        } else {
            throw new IllegalArgumentException("DrawerText can only be an int (resource id) or string");
        }
    }

    public DrawerText() {
        mCurrentType = Type.EMPTY;
    }

    // Get Methods
    public Type getCurrentType() {
        return mCurrentType;
    }

    public String getTextString() {
        return mText;
    }

    public int getImageResource() {
        return mResourceId;
    }

    // Inject methods
    public void injectText(TextView textView) {
        if (mCurrentType == Type.RESOURCE) {
            textView.setText(mResourceId);
        } else if (mCurrentType == Type.STRING) {
            textView.setText(mText);
        } else if (mCurrentType == Type.EMPTY) {
            // EMPTY writes an empty string so that text left from an earlier binding is cleared.
            textView.setText("");
        }
    }

    public void injectText(ActionBar actionBar) {
        if (mCurrentType == Type.RESOURCE) {
            actionBar.setTitle(mResourceId);
        } else if (mCurrentType == Type.STRING) {
            actionBar.setTitle(mText);
        } else if (mCurrentType == Type.EMPTY) {
            actionBar.setTitle("");
        }
    }
}
