package com.beltavio.android.drawer.utils;

import android.support.annotation.Nullable;

import com.beltavio.android.drawer.ui.components.base.BaseItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Remembers every item added to the drawer so it can be found again by its id.
 */
public class MenuItemManager {

    /**
     * Kept in the order the items were added.
     */
    private final List<BaseItem> mMenuItems = new ArrayList<>();

    public void addMenuItem(BaseItem menuItem) {
        mMenuItems.add(menuItem);
    }

    /**
     * Returns the first item added with this id, or null if there is none. A dialog registers its
     * menu entry before its inner content under the same id, so the entry is the one returned.
     */
    @Nullable
    public BaseItem findById(int id) {
        for (BaseItem menuItem : mMenuItems) {
            if (menuItem.getId() == id) {
                return menuItem;
            }
        }
        return null;
    }

    /**
     * Forgets all items, e.g. when the drawer is rebuilt.
     */
    public void reset() {
        mMenuItems.clear();
    }
}
