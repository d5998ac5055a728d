/*
 * Holds fixed server endpoints and API version numbers, and forwards environment, client type and
 * account type from ProjectConstants so callers in this package read them from one place.
 */
package com.beltavio.android.motion.utility.app;

import com.beltavio.android.motion.main.ProjectConstants;
import com.beltavio.android.network.Constants;

public class AppConstants {

    final public static int CHANNEL_API_VERSION = 1;
    final public static String CHANNEL_SERVER_URL = "https://channel.petmotion.example";
    final public static String MEDIA_URL = "https://cdn.petmotion.example";
    final public static int REST_API_VERSION = 3;
    final public static String SERVER_RESOURCE_URL = "https://resource.petmotion.example";
    final public static String SERVER_URL = "https://graph.petmotion.example/";

    final public static String SERVICE_STATUS_URL = "https://service-status.petmotion.example";
    final public static String WEBSITE_URL = "https://petmotion.example";

    /**
     * Copied from ProjectConstants when this class is initialised, so later changes to that field
     * are not seen here.
     */
    final public static Constants.Environment ENVIRONMENT = ProjectConstants.env;

    final public static Constants.ClientType CLIENT_TYPE = ProjectConstants.client;

    /**
     * Delegates on each call instead of caching.
     */
    public static String getAccountType() {
        return ProjectConstants.getAccountType();
    }

}
