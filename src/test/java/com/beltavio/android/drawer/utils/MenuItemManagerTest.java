package com.beltavio.android.drawer.utils;

import com.beltavio.android.drawer.ui.components.DrawerMenuItem;
import com.beltavio.android.drawer.ui.components.base.BaseItem;

import org.junit.Test;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

public class MenuItemManagerTest {

    /**
     * A dialog registers its menu entry and then its inner content under one id: the lookup must
     * give the entry; unknown ids and every id after reset give null.
     */
    @Test
    public void findsFirstItemOfAnIdUntilReset() {
        MenuItemManager manager = new MenuItemManager();
        BaseItem entry = new DrawerMenuItem.Builder(7, "Entry").build();
        BaseItem content = new DrawerMenuItem.Builder(7, "Content").build();
        BaseItem other = new DrawerMenuItem.Builder(8, "Other").build();
        manager.addMenuItem(entry);
        // A second item under id 7, added after the entry, must not replace it in the lookup.
        manager.addMenuItem(content);
        manager.addMenuItem(other);

        assertSame(entry, manager.findById(7));
        assertSame(other, manager.findById(8));
        assertNull(manager.findById(9));

        // After reset, every id is unknown.
        manager.reset();
        assertNull(manager.findById(7));
    }
}
