/*
 * Plain holder for one drawer entry: its type, text, local pet id, selection flag and motion
 * device flag.
 */
package com.beltavio.android.motion.utility.drawer;

public class DrawerMenuItem {
    public static enum MenuItemType {
        PET, ADD_PET, SETTINGS, SPACE, HELP, EXPORT
    }

    public MenuItemType mType;
    public String mText;
    public long mLocalPetId;
    public boolean mSelected = false;
    public boolean mHasMotion;
}
