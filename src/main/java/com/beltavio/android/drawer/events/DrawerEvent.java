/*
 * Groups the single-method listener interfaces for drawer events by source. Menu-item listeners
 * receive the item's int id, while the header and drawer listeners take no arguments; each
 * interface can be supplied as a lambda.
 */
package com.beltavio.android.drawer.events;

public class DrawerEvent {

    public static class MenuItem {

        public interface Click {
            void onItemClicked(int id);
        }

        public interface LongClick {
            void onItemLongClicked(int id);
        }

        public interface Image {
            void onMenuImageClicked(int id);
        }

        public interface SecondRow {
            void onSecondRowClicked(int id);
        }

    }

    public static class Header {

        public interface Click {
            void onHeaderClicked();
        }
    }

    public static class Drawer {
        public interface Open {
            void drawerOpened();
        }

        public interface Close {
            void drawerClosed();
        }
    }
}
