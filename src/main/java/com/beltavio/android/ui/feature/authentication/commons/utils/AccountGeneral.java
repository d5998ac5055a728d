package com.beltavio.android.ui.feature.authentication.commons.utils;

/**
 * This class is used for Authentication.
 */
public class AccountGeneral {

    /**
     * Account type id
     */
    public static final String ACCOUNT_TYPE_GPS = "com.beltavio.android.authenticator.gps";
    /**
     * Static initialisation reads STAGING_IDENTIFIER before its declaration; this works only
     * because it is a compile-time constant that is inlined.
     */
    public static final String ACCOUNT_TYPE_GPS_STAGING = "com.beltavio.android.authenticator.gps"
            + AccountGeneral.STAGING_IDENTIFIER;

    public static final String ACCOUNT_TYPE_MOTION = "com.beltavio.android.authenticator.motion";
    public static final String ACCOUNT_TYPE_MOTION_STAGING = "com.beltavio.android.authenticator.motion"
            + AccountGeneral.STAGING_IDENTIFIER;

    public static final String ACCOUNT_TYPE_PETEREST = "com.beltavio.android.authenticator.peterest";
    public static final String ACCOUNT_TYPE_PETEREST_STAGING = "com.beltavio.android.authenticator.peterest"
            + AccountGeneral.STAGING_IDENTIFIER;

    public static final String ACCOUNT_TYPE_WALK = "com.beltavio.android.authenticator.walk";
    public static final String ACCOUNT_TYPE_WALK_STAGING = "com.beltavio.android.authenticator.walk"
            + AccountGeneral.STAGING_IDENTIFIER;

    public static final String ACCOUNT_TYPE_PETBATTLE = "com.beltavio.android.authenticator.petbattle";
    public static final String ACCOUNT_TYPE_PETBATTLE_STAGING = "com.beltavio.android.authenticator.petbattle"
            + AccountGeneral.STAGING_IDENTIFIER;

    /**
     * Lists only four of the five account types; ACCOUNT_TYPE_WALK is not included here, so
     * anything iterating ACCOUNTS never sees it.
     */
    public static final String[] ACCOUNTS = {
            ACCOUNT_TYPE_GPS,
            ACCOUNT_TYPE_PETEREST,
            ACCOUNT_TYPE_MOTION,
            ACCOUNT_TYPE_PETBATTLE
    };

    /**
     * Must stay index-aligned with ACCOUNTS if callers pair entries by position.
     */
    public static final String[] ACCOUNTS_STAGING = {
            ACCOUNT_TYPE_GPS_STAGING,
            ACCOUNT_TYPE_PETEREST_STAGING,
            ACCOUNT_TYPE_MOTION_STAGING,
            ACCOUNT_TYPE_PETBATTLE_STAGING
    };

    /**
     * Account authentification type for full access to peterest.
     */
    public static final String AUTHTOKEN_TYPE_FULL_ACCESS = "Full access";

    /**
     * Account authentification type for full access to petbit.
     */
    public static final String AUTHTOKEN_TYPE_FULL_ACCESS_PETBIT = "Full access petbit";

    /**
     * Account authentification type for full staging access to petbit.
     */
    public static final String AUTHTOKEN_TYPE_FULL_ACCESS_PETEREST_STAGING = "Full access petbit staging";

    /**
     * Account authentification type for read only access to peterest.
     */
    public static final String AUTHTOKEN_TYPE_READ_ONLY = "Read only";

    /**
     * Account authentification label for full access to peterest.
     */
    public static final String AUTHTOKEN_TYPE_FULL_ACCESS_LABEL = "Full access to a Peterest account";

    /**
     * Account authentification label for full access to Petbit.
     */
    public static final String AUTHTOKEN_TYPE_FULL_ACCESS_PETBIT_LABEL = "Full access to a Petbit account";

    /**
     * Account authentification label for full staging access to Petbit.
     */
    public static final String AUTHTOKEN_TYPE_FULL_ACCESS_PETEREST_STAGING_LABEL = "Full access to a Petbit staging account";

    /**
     * Account authentification label for read only access.
     */
    public static final String AUTHTOKEN_TYPE_READ_ONLY_LABEL = "Read only access to a Beltavio account";

    /**
     * Appended to every base account type to form its staging variant, e.g.
     * "com.beltavio.android.authenticator.gps" becomes
     * "com.beltavio.android.authenticator.gps.staging".
     */
    public static final String STAGING_IDENTIFIER = ".staging";
}
