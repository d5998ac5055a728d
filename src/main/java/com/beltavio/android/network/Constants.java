package com.beltavio.android.network;

/**
 * Process-wide network settings: api versions, client, environment and server urls. The app fills
 * them once through NetworkInit before BeltavioRetrofit is first used; client id and app name
 * follow from the client type.
 */
public class Constants {

    /**
     * Eager singleton; this field and getInstance() give the same object.
     */
    public static final Constants instance = new Constants();

    /**
     * The app the network code runs in; clientId goes out in the X-Beltavio-Client header and the
     * analytics requests, appName in the X-Beltavio-App header and the pull notification campaigns.
     */
    public enum ClientType {
        /**
         * UNKNOWN has an empty package name; its client id and app name are both "unknown".
         */
        UNKNOWN("unknown", "unknown", ""),
        MOTION("motion_android", "motion", "com.beltavio.android.motion"),
        WALK("walk_android", "goforawalk", "com.beltavio.android.walk"),
        PHOTOS("peterest_android", "peterest", "com.beltavio.android.peterest"),
        GPS("gps_android", "tractivegps", "com.beltavio.android.gps"),
        PET_BATTLE("petbattle_android", "petbattle", "com.beltavio.android.petbattle");

        private final String mClientId;
        private final String mAppName;
        private final String mPackageName;

        ClientType(String clientId, String appName, String packageName) {
            mClientId = clientId;
            mAppName = appName;
            mPackageName = packageName;
        }

        public String getClientId() {
            return mClientId;
        }

        public String getAppName() {
            return mAppName;
        }

        public String getPackageName() {
            return mPackageName;
        }
    }

    public enum Environment {
        STAGING,
        PRODUCTION
    }

    /**
     * Api versions stay 0 and the urls null until the app sets them.
     */
    private int mRestApiVersion;
    private int mChannelApiVersion;
    /**
     * These defaults hold until NetworkInit runs, so early requests report UNKNOWN and STAGING.
     */
    private ClientType mClientType = ClientType.UNKNOWN;
    private Environment mEnvironment = Environment.STAGING;
    private String mWebsiteUrl;
    private String mServiceStatusUrl;
    private String mServerUrl;
    private String mServerResourceUrl;
    private String mMediaUrl;
    private String mChannelUrl;
    private String mAdyenToken;
    private String mAuthority;

    private Constants() {
    }

    public static Constants getInstance() {
        return instance;
    }

    public int getRestApiVersion() {
        return mRestApiVersion;
    }

    public void setRestApiVersion(int restApiVersion) {
        mRestApiVersion = restApiVersion;
    }

    public int getChannelApiVersion() {
        return mChannelApiVersion;
    }

    public void setChannelApiVersion(int channelApiVersion) {
        mChannelApiVersion = channelApiVersion;
    }

    public ClientType getClientType() {
        return mClientType;
    }

    public void setClientType(ClientType clientType) {
        mClientType = clientType;
    }

    public Environment getEnvironment() {
        return mEnvironment;
    }

    public void setEnvironment(Environment environment) {
        mEnvironment = environment;
    }

    /**
     * Only PRODUCTION counts; STAGING is the default.
     */
    public boolean isProduction() {
        return mEnvironment == Environment.PRODUCTION;
    }

    public String getWebsiteUrl() {
        return mWebsiteUrl;
    }

    public void setWebsiteUrl(String websiteUrl) {
        mWebsiteUrl = websiteUrl;
    }

    public String getServiceStatusUrl() {
        return mServiceStatusUrl;
    }

    public void setServiceStatusUrl(String serviceStatusUrl) {
        mServiceStatusUrl = serviceStatusUrl;
    }

    public String getServerUrl() {
        return mServerUrl;
    }

    public void setServerUrl(String serverUrl) {
        mServerUrl = serverUrl;
    }

    public String getServerResourceUrl() {
        return mServerResourceUrl;
    }

    public void setServerResourceUrl(String serverResourceUrl) {
        mServerResourceUrl = serverResourceUrl;
    }

    public String getMediaUrl() {
        return mMediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        mMediaUrl = mediaUrl;
    }

    public String getChannelUrl() {
        return mChannelUrl;
    }

    public void setChannelUrl(String channelUrl) {
        mChannelUrl = channelUrl;
    }

    public String getAdyenToken() {
        return mAdyenToken;
    }

    public void setAdyenToken(String adyenToken) {
        mAdyenToken = adyenToken;
    }

    /**
     * @param authority Authority of the app's content provider, the root of getContentUrl().
     */
    public void setAuthority(String authority) {
        mAuthority = authority;
    }

    /**
     * @return Root uri of the content provider, e.g. "content://com.example.provider/", to which
     * callers append a table name.
     */
    public String getContentUrl() {
        return "content://" + mAuthority + "/";
    }

    /**
     * Derived from the client type, so setClientType() changes both the client id and the app
     * name.
     */
    public String getClientId() {
        return mClientType.getClientId();
    }

    public String getAppName() {
        return mClientType.getAppName();
    }
}
