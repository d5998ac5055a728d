/*
 * Mutable record for one drawer entry, filled by DrawerContentHelper. The pet id and device flags
 * matter only for PET entries.
 */
package com.beltavio.android.motion.utility.drawer;

public class DrawerMenuItemData {
    public static enum MenuItemType {
        PET, ADD_PET, SETTINGS, SPACE, HELP, EXPORT, ABOUT, LOGOUT, BLOG, DIALOG
    }

    public MenuItemType mType;
    public String mText;
    public long mLocalPetId;
    public boolean mSelected = false;
    public boolean mHasMotion;
    public boolean mHasTrackerV2;
}
