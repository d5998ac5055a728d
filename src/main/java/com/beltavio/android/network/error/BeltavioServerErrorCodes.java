package com.beltavio.android.network.error;

/**
 * Holds the Beltavio server error codes as int constants; it cannot be instantiated.
 */
public class BeltavioServerErrorCodes {

    private BeltavioServerErrorCodes() {

    }

    public static final int ERROR_BELTAVIO_VERSION_IS_DIFFERENT = 7002;

    public static final int ERROR_INTERNAL       = 8999;
    public static final int ERROR_AUTH_FAILED    = 8001;
    /**
     * Receiving this code makes BeltavioNetworkError broadcast LOGOUT_TOKEN.
     */
    public static final int ERROR_INVALID_TOKEN  = 8002;
    public static final int ERROR_CLIENT_INVALID = 8003;
    public static final int ERROR_ACCOUNT_LOCKED = 8004;
    public static final int ERROR_ACCOUNT_EXISTS = 8005;
    public static final int ERROR_GRANT_TYPE     = 8007;
    public static final int ERROR_PASSWORD_INVALID = 8008;

    /**
     * This is an HTTP status, not an 8xxx Beltavio code.
     */
    public static final int    ERROR_SERVICE_UNAVAILABLE = 503;
}
