package com.beltavio.android.motion.main;

import com.beltavio.android.motion.utility.MotionConstants;
import com.beltavio.android.network.Constants;

/**
 * Build constants of the Motion app: the server environment and client type it runs with.
 */
public class ProjectConstants {

    /**
     * Every request of this build goes to this server environment.
     */
    public static final Constants.Environment env = Constants.Environment.PRODUCTION;

    public static final Constants.ClientType client = Constants.ClientType.MOTION;

    /**
     * Delegates, so both classes give the same account type.
     */
    public static String getAccountType() {
        return MotionConstants.getAccountType();
    }
}
