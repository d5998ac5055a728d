/*
 * Builds the app's HTTP stack: one OkHttp client with timeouts, optional logging, TLS 1.2 support,
 * certificate pinning and a header interceptor, wrapped by several Retrofit instances with
 * different base URLs, converters and call adapters. Each API interface is created from one of
 * these instances and handed out through getters. The lazily created singleton runs createApis
 * from its constructor, and recreate repeats it to pick up changed Constants or logging settings.
 * Token, user id and app version live in fields that the interceptor reads on every request, so
 * their setters take effect on the next call without rebuilding anything.
 */
package com.beltavio.android.network;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.ToJson;
import com.beltavio.android.network.api.RetroActivityApi;
import com.beltavio.android.network.api.RetroAmazonApi;
import com.beltavio.android.network.api.RetroAnalyticsApi;
import com.beltavio.android.network.api.RetroAuthenticationApi;
import com.beltavio.android.network.api.RetroBattleApi;
import com.beltavio.android.network.api.RetroBinaryApi;
import com.beltavio.android.network.api.RetroChannelApi;
import com.beltavio.android.network.api.RetroGenericApi;
import com.beltavio.android.network.api.RetroLoggingApi;
import com.beltavio.android.network.api.RetroObjectApi;
import com.beltavio.android.network.api.RetroPaymentApi;
import com.beltavio.android.network.api.RetroPetApi;
import com.beltavio.android.network.api.RetroPetSurveyApi;
import com.beltavio.android.network.api.RetroProfileApi;
import com.beltavio.android.network.api.RetroPullNotificationsApi;
import com.beltavio.android.network.api.RetroReferralApi;
import com.beltavio.android.network.api.RetroResourceApi;
import com.beltavio.android.network.api.RetroScoresApi;
import com.beltavio.android.network.api.RetroStatusApi;
import com.beltavio.android.network.api.RetroTrackerApi;
import com.beltavio.android.network.api.RetroUserApi;
import com.beltavio.android.network.api.RetroUtilityApi;
import com.beltavio.android.network.error.BeltavioServerError;
import com.beltavio.android.network.log.SLog;
import com.beltavio.android.network.rxadapter.TrRxJavaCallAdapterFactory;
import com.beltavio.android.network.utils.ApplicationJsonAdapterFactory;
import com.beltavio.android.network.utils.tls12compat.Tls12Compat;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Network interface for Beltavio servers
 * Provide all the api required for the app.
 */
public class BeltavioRetrofit {
    /**
     * Content type sent by both JSON request-body converters; the charset makes OkHttp encode the
     * string as UTF-8.
     */
    private static final String HEADER_MEDIATYPE_APPLICATION_JSON_CHARSET_UTF_8 = "application/json; charset=UTF-8";
    /**
     * Replaced on every createApis; mRetrofit, mMediaRetrofit, mChannel, mService and genericRetro
     * all use this one client.
     */
    protected OkHttpClient mOkHttpClient;
    protected Retrofit mRetrofit;
    protected Retrofit mChannel;
    protected Retrofit mMediaRetrofit;
    protected Retrofit mService;
    protected RetroObjectApi mRetroObjectApi;
    protected RetroResourceApi mRetroResourceApi;
    protected RetroBinaryApi mRetroBinaryApi;
    protected RetroUserApi mRetroUserService;
    protected RetroPaymentApi mRetroPaymentApi;
    protected RetroChannelApi mRetroChannelApi;
    protected RetroAuthenticationApi mRetroAuthenticationApi;
    protected RetroAnalyticsApi mRetroAnalyticsApi;
    protected RetroPetApi mPetApi;
    protected RetroUtilityApi mRetroBeltavioUtilityApi;
    protected RetroLoggingApi mRetroLoggingApi;
    protected RetroTrackerApi mRetroTrackerApi;
    protected RetroScoresApi mRetroScoreApi;
    protected RetroAmazonApi mAmazonApi;
    protected RetroStatusApi mRetroStatusApi;
    protected RetroGenericApi mGenericApi;
    protected RetroGenericApi mWriteGenericApi;
    protected RetroReferralApi mRetroReferralApi;
    protected RetroPetSurveyApi mPetSurveyApi;
    protected RetroActivityApi mRetroActivityApi;
    protected RetroProfileApi mProfileApi;
    protected RetroPullNotificationsApi mPullNotificationsApi;
    protected RetroBattleApi mBattleApi;
    /**
     * Built once in the constructor and reused by every createApis call, so recreate does not
     * re-read the hosts for pinning.
     */
    private CertificatePinner certificatePinner;
    /**
     * Read by the header interceptor at send time; null or empty means no Authorization header is
     * sent.
     */
    private String mToken;
    private String mUserId;
    private String mAppVersion;
    private String mAppVersionCode;
    private String mAppName;
    /**
     * Assigned on the first getInstance call.
     */
    private static BeltavioRetrofit sInstance;

    /**
     * The pinner must be assigned before createApis, which hands it to the client builder; the
     * plain OkHttpClient assigned first is replaced there.
     */
    protected BeltavioRetrofit() {
        mOkHttpClient = new OkHttpClient();
        certificatePinner = getCertificatePins();
        createApis();
    }

    /**
     * Takes effect on the next request because the interceptor reads mToken when it runs, so no
     * recreate is needed.
     */
    public void setToken(String token) {
        mToken = token;
    }

    /**
     * Later requests go out without Authorization until setToken is called again.
     */
    public void clearToken() {
        mToken = null;
    }


    public Retrofit getRetrofit() {
        return mRetrofit;
    }


    public RetroObjectApi getObjectApi() {
        return mRetroObjectApi;
    }


    public String getToken() {
        return mToken;
    }

    public RetroChannelApi getChannelApi() {
        return mRetroChannelApi;
    }

    public RetroUserApi getUserApi() {
        return mRetroUserService;
    }

    public RetroTrackerApi getTrackerApi() {
        return mRetroTrackerApi;
    }

    public RetroUtilityApi getUtilityApi() {
        return mRetroBeltavioUtilityApi;
    }

    public RetroLoggingApi getLoggingApi() {
        return mRetroLoggingApi;
    }

    public RetroPaymentApi getPaymentApi() {
        return mRetroPaymentApi;
    }

    public RetroResourceApi getResourceApi() {
        return mRetroResourceApi;
    }

    public RetroAmazonApi getAmazonApi() {
        return mAmazonApi;
    }

    public RetroBinaryApi getBinaryApi() {
        return mRetroBinaryApi;
    }

    public RetroAuthenticationApi getAuthenticationApi() {
        return mRetroAuthenticationApi;
    }

    public RetroAnalyticsApi getAnalyticsApi() {
        return mRetroAnalyticsApi;
    }

    public RetroScoresApi getScoreApi() {
        return mRetroScoreApi;
    }

    public RetroGenericApi getGenericApi() {
        return mGenericApi;
    }

    public RetroPetSurveyApi getPetSurveyApi() {
        return mPetSurveyApi;
    }

    public RetroPetApi getPetApi() {
        return mPetApi;
    }

    public RetroStatusApi getStatusApi() {
        return mRetroStatusApi;
    }

    public RetroReferralApi getReferralApi() {
        return mRetroReferralApi;
    }

    public RetroActivityApi getActivityApi() {
        return mRetroActivityApi;
    }

    public RetroGenericApi getWriteGenericApi() {
        return mWriteGenericApi;
    }

    public RetroProfileApi getProfileApi() {
        return mProfileApi;
    }

    public RetroPullNotificationsApi getPullNotificationsApi() {
        return mPullNotificationsApi;
    }


    public OkHttpClient getClient() {
        return mOkHttpClient;
    }

    @NonNull
    private Interceptor getHeaderInterceptor() {

        // Installed as a network interceptor, so it runs for every network hop, including redirect
        // follow-ups. Stetho is added earlier and therefore sees each request before these headers
        // are added.
        return chain -> {
            final Request request = chain.request();
            // header() replaces any same-named header set by the API method, so the client id and
            // app name set here override per-call values.
            Request.Builder builder = request.newBuilder()
                    .header("X-Beltavio-Client", Constants.getInstance().getClientId())
                    .method(request.method(), request.body());
            // TextUtils.isEmpty treats null and "" alike, so each optional header is left out
            // rather than sent blank; for example, token "abc" yields "Authorization: Bearer abc".
            if (!TextUtils.isEmpty(mToken)) {
                builder.header("Authorization", "Bearer " + mToken);
            }
            if (!TextUtils.isEmpty(mUserId)) {
                builder.header("X-Beltavio-User", mUserId);
            }
            if (!TextUtils.isEmpty(mAppVersion)) {
                builder.header("X-Beltavio-Appversion", mAppVersion);
            }
            if (!TextUtils.isEmpty(mAppVersionCode)) {
                builder.header("X-Beltavio-Appbuild", mAppVersionCode);
            }
            builder.header("X-Beltavio-App", Constants.getInstance().getAppName());
            Response response = null;
            try {
                // An exception from proceed is logged and then rethrown, so callers see the
                // original failure.
                response = chain.proceed(builder.build());
            } catch (Exception e) {
                SLog.e("response:" + response + " original:" + request.body() + " omsg:" + request.toString());
                e.printStackTrace();
                throw e;
            }
            return response;
        };
    }

    /**
     * Null removes the X-Beltavio-User header from later requests.
     */
    public void setUserId(@Nullable String userId) {
        mUserId = userId;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setAppVersionName(String appVersion) {
        mAppVersion = appVersion;
    }

    public void setAppVersionCode(String appVersionCode) {
        mAppVersionCode = appVersionCode;
    }

    public void setAppName(String appName) {
        mAppName = appName;
    }

    /**
     * Checks once without the lock and again under the class lock, so concurrent first calls build
     * one instance. The constructor needs the server and channel URLs in Constants to parse as
     * URLs.
     */
    public static BeltavioRetrofit getInstance() {
        if (sInstance == null) {
            synchronized (BeltavioRetrofit.class) {
                if (sInstance == null) {
                    sInstance = new BeltavioRetrofit();
                }
            }
        }
        return sInstance;
    }

    /**
     * Retrofit asks converter factories in order and takes the first that returns a converter.
     * Scalars handles String and primitives, then come JSONObject, JSONArray and byte arrays.
     * Moshi is last because it accepts any type and would otherwise shadow the others. Each call
     * builds a fresh Moshi and fresh factory objects.
     */
    private Retrofit.Builder buildRetrofitBase() {
        return new Retrofit.Builder().client(mOkHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(new JSONObjectConverterFactory())
                .addConverterFactory(new JSONArrayConverterFactory())
                .addConverterFactory(new ByteConverterFactory())
                .addConverterFactory(MoshiConverterFactory.create(new Moshi.Builder()
                        .add(ApplicationJsonAdapterFactory.INSTANCE)
                        .add(new ConcreteCollectionAdapters())
                        .build()))
                .addCallAdapterFactory(TrRxJavaCallAdapterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

    /**
     * Moshi reads only List and Map: StatusResponse declares ArrayList and HashMap, which are read
     * as those and copied.
     */
    static class ConcreteCollectionAdapters {
        /**
         * Delegates parsing to Moshi's List<String> adapter and then copies it, so ["a","b"]
         * becomes an ArrayList of size two; only String elements are covered.
         */
        @FromJson
        ArrayList<String> arrayList(List<String> list) {
            return new ArrayList<>(list);
        }

        /**
         * Upcasts so that Moshi's standard List writer does the serialization.
         */
        @ToJson
        List<String> list(ArrayList<String> list) {
            return list;
        }

        /**
         * Same pattern for maps: {"k":"v"} is read as a Map<String, String> and copied into a
         * HashMap with one entry.
         */
        @FromJson
        HashMap<String, String> hashMap(Map<String, String> map) {
            return new HashMap<>(map);
        }

        @ToJson
        Map<String, String> map(HashMap<String, String> map) {
            return map;
        }
    }

    /**
     * Shared base for the main client and the Amazon client, with a 20 s read timeout, redirects
     * followed and Stetho as a network interceptor. The network-log flag is read here, so enabling
     * it later only takes effect after recreate.
     */
    private OkHttpClient.Builder buildOkHttpBase() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(20, TimeUnit.SECONDS)
                .followRedirects(true).addNetworkInterceptor(new StethoInterceptor());
        if (BeltavioNetworkSettings.getInstance().isNetworkLogEnabled()) {
            // As an application interceptor, the logger sees each request before the header
            // interceptor adds its headers.
            builder.addInterceptor(getRetrofitLogger());
        }
        return new Tls12Compat().addTls12Compatibility(builder);
    }


    /**
     * Rebuilds the client and every Retrofit and API field; API objects that callers fetched
     * earlier keep using the old client.
     */
    protected void createApis() {
        // Adding the header interceptor and pinner here, rather than in buildOkHttpBase, keeps
        // them off the Amazon client built below.
        mOkHttpClient = buildOkHttpBase().addNetworkInterceptor(getHeaderInterceptor())
                .certificatePinner(certificatePinner).build();

        // newBuilder shares mOkHttpClient's pool, interceptors and pinner but sets a 30 s write
        // timeout. Only the Scalars and JSONObject converters are registered, so this API cannot
        // use Moshi-mapped types. RxJava2 is tried before RxJava1 here, the reverse of
        // genericRetro.
        Retrofit genericRetroWrite = new Retrofit.Builder().addCallAdapterFactory((RxJava2CallAdapterFactory.create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(new JSONObjectConverterFactory())
                .client(mOkHttpClient.newBuilder().writeTimeout(30,TimeUnit.SECONDS).build())
                .baseUrl(Constants.getInstance().getServerUrl() + "/")
                .build();

        // Retrofit rejects a base URL whose path does not end in '/', and no slash is appended
        // here. The status URL must therefore already end in one or have no path.
        mService = buildRetrofitBase().baseUrl(Constants.getInstance()
                .getServiceStatusUrl())
                .build();

        // Appending '/' meets Retrofit's trailing-slash rule for a server URL given without one.
        mRetrofit = buildRetrofitBase().baseUrl(Constants.getInstance().getServerUrl() + "/")
                .build();

        // Same setup as mRetrofit, but a separate instance used only for RetroBinaryApi.
        mMediaRetrofit = buildRetrofitBase().baseUrl(Constants.getInstance().getServerUrl() + "/")
                .build();

        // Channel host; it is pinned with the same three pins as the server host.
        mChannel = buildRetrofitBase().baseUrl(Constants.getInstance().getChannelUrl() + "/")
                .build();

        // Only plain converters are registered, so bodies must be String, primitives or
        // JSONObject; the RxJava1 adapter is tried first.
        Retrofit genericRetro = new Retrofit.Builder().addCallAdapterFactory((RxJavaCallAdapterFactory.create()))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(new JSONObjectConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(mOkHttpClient)
                .baseUrl(Constants.getInstance().getServerUrl() + "/").build();
        // Built from a fresh base client without the header interceptor or certificate pinner, so
        // requests through this API carry no Authorization or X-Beltavio headers and are not
        // pinned.
        Retrofit amazonRetro = new Retrofit.Builder().addCallAdapterFactory((RxJavaCallAdapterFactory.create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(buildOkHttpBase().build())
                .baseUrl(Constants.getInstance().getServerUrl() + "/").build();

        // Most APIs share mRetrofit. The exceptions are binary (media), channel, status (service
        // URL), Amazon (unpinned, no auth headers) and the two generic APIs (read and 30 s write).
        mRetroPaymentApi = mRetrofit.create(RetroPaymentApi.class);
        mRetroObjectApi = mRetrofit.create(RetroObjectApi.class);
        mRetroResourceApi = mRetrofit.create(RetroResourceApi.class);
        mRetroBinaryApi = mMediaRetrofit.create(RetroBinaryApi.class);
        mRetroAuthenticationApi = mRetrofit.create(RetroAuthenticationApi.class);
        mRetroAnalyticsApi = mRetrofit.create(RetroAnalyticsApi.class);
        mRetroScoreApi = mRetrofit.create(RetroScoresApi.class);
        mRetroLoggingApi = mRetrofit.create(RetroLoggingApi.class);
        mRetroBeltavioUtilityApi = mRetrofit.create(RetroUtilityApi.class);
        mRetroTrackerApi = mRetrofit.create(RetroTrackerApi.class);
        mRetroUserService = mRetrofit.create(RetroUserApi.class);
        mRetroChannelApi = mChannel.create(RetroChannelApi.class);
        mPetSurveyApi = mRetrofit.create(RetroPetSurveyApi.class);
        mPetApi = mRetrofit.create(RetroPetApi.class);
        mAmazonApi = amazonRetro.create(RetroAmazonApi.class);
        mGenericApi = genericRetro.create(RetroGenericApi.class);
        mRetroStatusApi = mService.create(RetroStatusApi.class);
        mRetroReferralApi = mRetrofit.create(RetroReferralApi.class);
        mRetroActivityApi = mRetrofit.create(RetroActivityApi.class);
        mWriteGenericApi = genericRetroWrite.create(RetroGenericApi.class);
        mProfileApi = mRetrofit.create(RetroProfileApi.class);
        mBattleApi = mRetrofit.create(RetroBattleApi.class);
        mPullNotificationsApi = mRetrofit.create(RetroPullNotificationsApi.class);
    }

    /**
     * Adds three pins to each of the server and channel hosts. OkHttp accepts a connection to
     * those hosts if any pin matches a certificate in the chain, and leaves other hosts unpinned.
     * HttpUrl.parse returns null for a malformed URL, so an invalid URL throws here during
     * construction.
     */
    private CertificatePinner getCertificatePins() {
        final CertificatePinner.Builder builder = new CertificatePinner.Builder();
        builder.add(HttpUrl.parse(Constants.getInstance().getServerUrl()).host(),
                "sha256/grX4Ta9HpZx6tSHkmCrvpApTQGo67CYDnvprLg5yRME=");
        builder.add(HttpUrl.parse(Constants.getInstance().getServerUrl()).host(),
                "sha256/klO23nT2ehFDXCfx3eHTDRESMz3asj1muO+4aIdjiuY=");
        builder.add(HttpUrl.parse(Constants.getInstance().getServerUrl()).host(),
                "sha256/x4QzPSC810K5/cMjb05Qm4k3Bw5zBn4lTdO/nEW/Td4=");

        builder.add(HttpUrl.parse(Constants.getInstance().getChannelUrl()).host(),
                "sha256/grX4Ta9HpZx6tSHkmCrvpApTQGo67CYDnvprLg5yRME=");
        builder.add(HttpUrl.parse(Constants.getInstance().getChannelUrl()).host(),
                "sha256/klO23nT2ehFDXCfx3eHTDRESMz3asj1muO+4aIdjiuY=");
        builder.add(HttpUrl.parse(Constants.getInstance().getChannelUrl()).host(),
                "sha256/x4QzPSC810K5/cMjb05Qm4k3Bw5zBn4lTdO/nEW/Td4=");
        return builder.build();
    }


    /**
     * Needed after changing Constants URLs or the network-log flag. The pinner from construction
     * is reused, and the token, user id and version fields are kept.
     */
    public void recreate() {
        createApis();
    }

    @NonNull
    private HttpLoggingInterceptor getRetrofitLogger() {
        HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
        // BODY level logs the headers and full bodies of both requests and responses.
        logger.setLevel(HttpLoggingInterceptor.Level.BODY);
        return logger;
    }

    @NonNull
    private Interceptor getBeltavioErrorInterceptor() {
        // Returns every response as received. For any code other than 200, including other 2xx
        // codes, it parses the body as BeltavioServerError and logs its status code and message;
        // parse failures are printed and ignored.
        return chain -> {
            Request original = chain.request();
            Response response = chain.proceed(original);
            if (response.code() != 200) {
                try {

                    Moshi moshi = new Moshi.Builder().build();
                    JsonAdapter<BeltavioServerError> beltavioServerErrorJsonAdapter
                            = moshi.adapter(BeltavioServerError.class);
                    BeltavioServerError beltavioServerError =
                            beltavioServerErrorJsonAdapter.fromJson(new String(response.body().bytes(), "UTF-8"));
                    SLog.e("NW status:" + beltavioServerError.getBeltavioStatusCode() +
                            " nw body: " + beltavioServerError.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return response;
        };
    }

    /**
     * Lets API methods take and return org.json JSONObject values directly.
     */
    private static final class JSONObjectConverterFactory extends Converter.Factory {
        private static final MediaType JSON_TYPE = MediaType.parse(HEADER_MEDIATYPE_APPLICATION_JSON_CHARSET_UTF_8);

        public static JSONObjectConverterFactory create() {
            return new JSONObjectConverterFactory();
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                                Retrofit retrofit) {
            // Reads the whole body as a string. Malformed JSON, including an empty body, is logged
            // and yields null instead of failing the call.
            if (JSONObject.class.equals(type)) {
                return body -> {
                    JSONObject ret = null;
                    try {
                        ret = new JSONObject(body.string());
                    } catch (JSONException e) {
                        e.printStackTrace();
                        SLog.e("Channel " + e.getMessage());
                    }
                    return ret;
                };
            }
            return null;
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            // Sends value.toString() as the body, with the UTF-8 JSON content type.
            if (JSONObject.class.equals(type)) {
                return new Converter<JSONObject, RequestBody>() {
                    @Override
                    public RequestBody convert(JSONObject value) throws IOException {
                        return RequestBody.create(JSON_TYPE, value.toString());
                    }
                };
            }
            return null;
        }
    }

    /**
     * Mirrors the JSONObject factory for JSONArray; parse errors are printed but not sent to SLog,
     * and yield null.
     */
    private static final class JSONArrayConverterFactory extends Converter.Factory {
        private static final MediaType JSON_TYPE = MediaType.parse(HEADER_MEDIATYPE_APPLICATION_JSON_CHARSET_UTF_8);

        public static JSONArrayConverterFactory create() {
            return new JSONArrayConverterFactory();
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                                Retrofit retrofit) {
            if (JSONArray.class.equals(type)) {
                return body -> {
                    JSONArray ret = null;
                    try {
                        ret = new JSONArray(body.string());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return ret;
                };
            }
            return null;
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            if (JSONArray.class.equals(type)) {
                return new Converter<JSONArray, RequestBody>() {
                    @Override
                    public RequestBody convert(JSONArray value) throws IOException {
                        return RequestBody.create(JSON_TYPE, value.toString());
                    }
                };
            }
            return null;
        }
    }

    private static final class ByteConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                                Annotation[] annotations,
                                                                Retrofit retrofit) {
            // Matches only when the type is reported as a GenericArrayType with byte components;
            // the whole body is then returned as a byte array.
            if (type instanceof GenericArrayType) {
                final Type componentType = ((GenericArrayType) type).getGenericComponentType();
                if (byte.class.equals(componentType)) {
                    return body -> {
                        return body.bytes();
                    };
                }
            }
            return null;
        }
    }

    /**
     * Returns the battle API built on mRetrofit; each recreate replaces it.
     */
    public RetroBattleApi getBattleService() {
        return mBattleApi;
    }
}
