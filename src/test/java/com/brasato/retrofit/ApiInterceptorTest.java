/*
 * Starts a local JDK HttpServer on a free port that records each request's headers and answers 204
 * with no body. Every test then sends one request through an OkHttp client whose only interceptor
 * is ApiInterceptor. The recorded headers show what the interceptor adds from UserPreferences: a
 * platform value, the login token as Authorization, and the push id as registration-id.
 */
package com.brasato.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.brasato.database.UserPreferences;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class ApiInterceptorTest {
    private HttpServer server;
    /**
     * An AtomicReference, because the handler runs on the server's thread while the test thread
     * reads the value.
     */
    private final AtomicReference<Headers> seen = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; the backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The headers are recorded before the reply is sent, so they are in place by the time
            // execute returns.
            seen.set(exchange.getRequestHeaders());
            // A length of -1 means the 204 has no body.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private Headers send() throws Exception {
        // A new client for every send, with ApiInterceptor as its only interceptor, so the server
        // sees just what it adds.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ApiInterceptor()).build();
        Request request = new Request.Builder()
                .url("http://127.0.0.1:" + server.getAddress().getPort() + "/user/profile").build();
        // The response is closed at once; only the recorded headers matter.
        try (Response ignored = client.newCall(request).execute()) {
            return seen.get();
        }
    }

    @Test
    public void signedInRequestCarriesTokenAndPushId() throws Exception {
        UserPreferences.setLoginToken("token-1");
        UserPreferences.setFireBaseToken("push-1");
        Headers headers = send();
        // The platform header is sent whatever the sign-in state.
        assertEquals("2", headers.getFirst("platform"));
        assertEquals("token-1", headers.getFirst("Authorization"));
        assertEquals("push-1", headers.getFirst("registration-id"));
    }

    /** After logout the token is gone and no Authorization header is sent; the push id stays. */
    @Test
    public void loggedOutRequestHasNoAuthorization() throws Exception {
        UserPreferences.setLoginToken("token-1");
        UserPreferences.setFireBaseToken("push-1");
        // logout removes the token but keeps the push id, as the assertions below check.
        UserPreferences.logout();
        Headers headers = send();
        assertNull(headers.getFirst("Authorization"));
        assertEquals("push-1", headers.getFirst("registration-id"));
    }
}
