/*
 * Holds the seven listeners the drawer UI invokes for menu-item clicks, long clicks, image clicks
 * and second-row clicks, header clicks, and drawer open and close. Each field starts as a no-op
 * lambda, so callers can invoke any listener without a null check even when the app registers only
 * some of them. Instances come only from Builder, whose setters each overwrite one field and
 * return the builder for chaining.
 */
package com.beltavio.android.drawer.events;

import android.support.annotation.NonNull;

public final class DrawerCallbacks {

    public DrawerEvent.MenuItem.Click menuItemCLickListener = (id) -> {
    };
    public DrawerEvent.MenuItem.LongClick menuItemLongCLickListener = (id) -> {
    };
    public DrawerEvent.Header.Click headerClickListener = () -> {
    };
    public DrawerEvent.MenuItem.Image menuItemImageCLickListener = (id) -> {
    };
    public DrawerEvent.MenuItem.SecondRow menuItemSecondRowCLickListener = (id) -> {
    };
    public DrawerEvent.Drawer.Open drawerOpenedListener = () -> {
    };
    public DrawerEvent.Drawer.Close drawerClosedListener = () -> {
    };


    /**
     * Private, so an instance can be obtained only through Builder.
     */
    private DrawerCallbacks() {
    }

    private static DrawerCallbacks create() {
        return new DrawerCallbacks();
    }


    public static class Builder {

        /**
         * The single instance that every setter writes into. It exists from construction, so any
         * listener that is never set keeps its no-op default.
         */
        private final DrawerCallbacks mDrawerCallbacks;


        public Builder() {
            this.mDrawerCallbacks = DrawerCallbacks.create();
        }

        public Builder menuItemClicked(@NonNull DrawerEvent.MenuItem.Click menuItemCLickListener) {
            mDrawerCallbacks.menuItemCLickListener = menuItemCLickListener;
            return this;
        }

        public Builder menuItemLongClicked(@NonNull DrawerEvent.MenuItem.LongClick menuItemLongCLickListener) {
            mDrawerCallbacks.menuItemLongCLickListener = menuItemLongCLickListener;
            return this;
        }

        public Builder menuItemImageClicked(@NonNull DrawerEvent.MenuItem.Image menuItemImageCLickListener) {
            mDrawerCallbacks.menuItemImageCLickListener = menuItemImageCLickListener;
            return this;
        }

        public Builder menuItemSecondRowClicked(@NonNull DrawerEvent.MenuItem.SecondRow menuItemSecondRowCLickListener) {
            mDrawerCallbacks.menuItemSecondRowCLickListener = menuItemSecondRowCLickListener;
            return this;
        }

        public Builder headerClicked(@NonNull DrawerEvent.Header.Click headerClickListener) {
            mDrawerCallbacks.headerClickListener = headerClickListener;
            return this;
        }

        public Builder drawerOpened(@NonNull DrawerEvent.Drawer.Open drawerOpenedListener) {
            mDrawerCallbacks.drawerOpenedListener = drawerOpenedListener;
            return this;
        }

        public Builder drawerClosed(@NonNull DrawerEvent.Drawer.Close drawerClosedListener) {
            mDrawerCallbacks.drawerClosedListener = drawerClosedListener;
            return this;
        }

        /**
         * Returns the same instance the builder has been filling, not a copy. Calling a setter
         * after build changes the callbacks already handed out, and building twice yields one
         * shared object.
         */
        public DrawerCallbacks build() {
            return mDrawerCallbacks;
        }

    }

}
