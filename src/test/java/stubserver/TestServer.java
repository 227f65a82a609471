package stubserver;

import java.io.IOException;

/**
 * The stub backend at the app's base_url (127.0.0.1:8089), for tests that go through ApiManager.
 * It starts once per JVM (per Robolectric sandbox) and is reset to the seed for every test.
 */
public final class TestServer {
    private static StubServer server;

    private TestServer() {
    }

    public static synchronized StubServer fresh() throws IOException {
        if (server == null) {
            server = StubServer.start(Integer.getInteger("stubserver.port", StubServer.DEFAULT_PORT));
        }
        server.reset();
        return server;
    }
}
