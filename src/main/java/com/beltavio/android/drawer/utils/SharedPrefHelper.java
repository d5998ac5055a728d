/*
 * Tracks per-dialog launch counters and show-again flags, plus one like-button flag, in a private
 * SharedPreferences file named by the context's package name. Dialog keys are built as a base key,
 * an underscore and the id, so id 3 uses "opening_count_3" and "show_again_3". initDialog must run
 * for an id before appOpened can count it, because appOpened only increments counters that already
 * exist. Callers then read the count with getAppOpenedCount and zero it with resetAppOpenedCount.
 */
package com.beltavio.android.drawer.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Map;

public class SharedPrefHelper {
    private static final String TAG = SharedPrefHelper.class.getSimpleName();
    private static final String DIALOG_KEY_SEPERATOR = "_";
    private static final String KEY_APP_OPENING_COUNT = "opening_count";
    private static final String KEY_SHOW_AGAIN = "show_again";
    private static final String KEY_SHOW_FACEBOOK_LIKE = "show_facebook_like";
    protected SharedPreferences mPrefs;

    public SharedPrefHelper(Context context) {
        mPrefs = context.getSharedPreferences(getPrefKey(context), Context.MODE_PRIVATE);
    }

    /**
     * Called from the constructor, so an override runs before the subclass's own field
     * initializers.
     */
    protected String getPrefKey(Context context) {
        return context.getPackageName();
    }

    public void appOpened() {
        Map<String, ?> keys = mPrefs.getAll();

        for (Map.Entry<String, ?> entry : keys.entrySet()) {
            String key = entry.getKey();
            // Matches by substring, so every stored key containing "opening_count" is incremented;
            // "opening_count_3" holding 2 becomes 3.
            if (key.contains(KEY_APP_OPENING_COUNT)) {
                int count = mPrefs.getInt(key, 0);
                count++;
                mPrefs.edit().putInt(key, count).apply();
                Log.i(TAG, "app opened, count of " + key + " set to => " + count);
            }
        }
    }

    public boolean showFacebookLikeButton() {
        return mPrefs.getBoolean(KEY_SHOW_FACEBOOK_LIKE, true);
    }

    public void facebookLikeClicked() {
        mPrefs.edit().putBoolean(KEY_SHOW_FACEBOOK_LIKE, false).apply();
    }

    public int getAppOpenedCount(int id) {
        int count = mPrefs.getInt(KEY_APP_OPENING_COUNT + DIALOG_KEY_SEPERATOR + id, 0);
        Log.i(TAG, "app opened count => " + count);
        return count;
    }

    public void resetAppOpenedCount(int id) {
        mPrefs.edit().putInt(KEY_APP_OPENING_COUNT + DIALOG_KEY_SEPERATOR + id, 0).apply();
        Log.i(TAG, "app opened, count set to => 0");
    }

    public void setShowAgain(boolean showAgain, int id) {
        mPrefs.edit().putBoolean(KEY_SHOW_AGAIN, showAgain).apply();
        mPrefs.edit().putBoolean(KEY_SHOW_AGAIN + DIALOG_KEY_SEPERATOR + id, showAgain).apply();
        Log.i(TAG, "setExpiry => " + showAgain);
    }

    public boolean showAgain(int id) {
        // Defaults to true when no flag has ever been stored for this id.
        boolean showAgain = mPrefs.getBoolean(KEY_SHOW_AGAIN + DIALOG_KEY_SEPERATOR + id, true);
        Log.i(TAG, "getExpiry => " + showAgain);
        return showAgain;
    }

    public void initDialog(int id) {
        // An existing counter is kept, so repeated calls do not wipe the count.
        if (mPrefs.contains(KEY_APP_OPENING_COUNT + DIALOG_KEY_SEPERATOR + id)) return;
        resetAppOpenedCount(id);
    }
}
