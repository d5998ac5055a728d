/*
 * Holds process-wide drawer settings in static state: a logging flag that starts enabled and is
 * flipped by enableLogs and disableLogs, plus a shared log tag.
 */
package com.beltavio.android.drawer.config;

public class DrawerConfig {

    private static boolean sEnableLogging = true;
    public static final String DRAWER_TAG = "beltavioDrawer";

    public static boolean isDebug() {
        return sEnableLogging;
    }

    public static void enableLogs() {
        sEnableLogging = true;
    }

    public static void disableLogs() {
        sEnableLogging = false;
    }
}
