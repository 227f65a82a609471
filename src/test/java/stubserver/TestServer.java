package stubserver;

import com.google.firebase.firestore.FirebaseFirestore;

import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The stub backend at the app's base_url (127.0.0.1:8089), for tests that go through ApiManager.
 * It starts once per JVM (per Robolectric sandbox) and is reset to the seed for every test, as is
 * the chat backend's data (the Firestore stand-in reads its seed again at next use).
 * Test classes with their own @Config shadows run in a sandbox of their own, with their own copy
 * of this class: the sandbox that needs the port next stops the server of the one before (through
 * a java.lang.Runnable kept in the system properties, which all sandboxes share).
 */
public final class TestServer {
    private static final String STOPPER = "stubserver.stop";
    private static StubServer server;
    private static Runnable stopper;

    private TestServer() {
    }

    public static synchronized StubServer fresh() throws IOException {
        Object running = System.getProperties().get(STOPPER);
        if (server == null || running != stopper) {
            if (running instanceof Runnable) ((Runnable) running).run();
            server = StubServer.start(Integer.getInteger("stubserver.port", StubServer.DEFAULT_PORT));
            StubServer started = server;
            stopper = started::stop;
            System.getProperties().put(STOPPER, stopper);
        }
        server.reset();
        ReflectionHelpers.setStaticField(FirebaseFirestore.class, "instance", null);
        // A click's debounce is lifted by a post that Robolectric drops with the looper at the end
        // of a test; a fresh test starts with clicks enabled.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        return server;
    }
}
