/*
 * Checks the requests BeltavioRetrofit sends by pointing it at a local JDK HttpServer. Each
 * request's method, URI and headers are recorded in arrival order, and each request is answered
 * with 200 and a "{}" body. init configures NetworkInit with URLs under that server and rebuilds
 * the client. Blocking calls make each request finish before the lists are read.
 */
package com.beltavio.android.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.beltavio.android.commons.util.app.modules.NetworkInit;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BeltavioRetrofitTest {

    private HttpServer mServer;
    private final List<String> mPaths = new ArrayList<>();
    /**
     * Kept in step with mPaths, so entry n of each list belongs to the same request.
     */
    private final List<Headers> mHeaders = new ArrayList<>();
    private String mUrl;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port; mUrl is built from the port actually bound.
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/", exchange -> {
            mPaths.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            mHeaders.add(exchange.getRequestHeaders());
            byte[] body = "{}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        mServer.start();
        mUrl = "http://127.0.0.1:" + mServer.getAddress().getPort();
    }

    @After
    public void tearDown() {
        // Stops with no grace delay; JUnit's new instance per test gives each test fresh lists.
        mServer.stop(0);
    }

    private void init(String token) {
        new NetworkInit(
                new NetworkInit.Base(Constants.ClientType.MOTION, Constants.Environment.PRODUCTION, 3, 1),
                new NetworkInit.Url(mUrl + "/graph", mUrl + "/resource", mUrl, mUrl + "/status/",
                        mUrl + "/media", mUrl + "/channel"),
                new NetworkInit.Header(token, "user-1", "42", "1.2.3"),
                new NetworkInit.Misc("")).init();
        // Rebuilds the singleton client from the configuration just set, which lets one test
        // switch from a token to none.
        BeltavioRetrofit.getInstance().recreate();
    }

    @Test
    public void requestsCarryTheClientAndSessionHeadersOnTheServerUrl() {
        init("tok");
        BeltavioRetrofit.getInstance().getUserApi().syncPlatformUser().blockingAwait();

        // The graph URL is mUrl + "/graph", so the API's own path lands under /graph.
        assertEquals("POST /graph/user/me/platform_sync", mPaths.get(0));
        Headers headers = mHeaders.get(0);
        assertEquals("motion_android", headers.getFirst("X-Beltavio-Client"));
        assertEquals("motion", headers.getFirst("X-Beltavio-App"));
        assertEquals("Bearer tok", headers.getFirst("Authorization"));
        assertEquals("user-1", headers.getFirst("X-Beltavio-User"));
        assertEquals("1.2.3", headers.getFirst("X-Beltavio-Appversion"));
        assertEquals("42", headers.getFirst("X-Beltavio-Appbuild"));

        // Without a token (logged out) no Authorization header goes out.
        init(null);
        BeltavioRetrofit.getInstance().getUserApi().syncPlatformUser().blockingAwait();
        // Index 1 is the second request, the one sent after init(null).
        assertFalse(mHeaders.get(1).containsKey("Authorization"));
        assertEquals("motion_android", mHeaders.get(1).getFirst("X-Beltavio-Client"));
    }

    @Test
    public void objectPathsStayBelowTheServerUrl() {
        init("tok");
        // A "{}" reply may not suit these calls, so errors are turned into completion and only the
        // outgoing request is checked.
        BeltavioRetrofit.getInstance().getObjectApi()
                .createRemoteObject("pet_image/pet/images/p1", new JSONObject()).ignoreElement().onErrorComplete().blockingAwait();
        BeltavioRetrofit.getInstance().getObjectApi()
                .getBulkObjectOfType(new JSONArray()).ignoreElement().onErrorComplete().blockingAwait();

        // A relation path keeps its slashes, and the bulk query stays on the url.
        assertEquals("POST /graph/pet_image/pet/images/p1", mPaths.get(0));
        assertEquals("POST /graph/bulk?schema=flat", mPaths.get(1));
    }
}
