package stubserver;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.StartKit;
import com.brasato.database.UserPreferences;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * For the shop and bookmark screen tests: Ann (u1) signed in through the server's own login, the
 * server's stored documents, a paid charge (which no endpoint can make), and waiting and tapping.
 */
public final class ShopKit {
    public static StubServer server;

    private ShopKit() {
    }

    /** Resets the server and signs Ann in, as the sign-in screen leaves her. */
    public static void signInAnn() throws Exception {
        server = TestServer.fresh();
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/user/login")
                .openConnection(Proxy.NO_PROXY);
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            out.write("email=ann%40example.com&password=Password1%21".getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = http.getInputStream()) {
            JsonObject result = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("result");
            UserPreferences.setLoginToken(result.get("token").getAsString());
        }
        UserPreferences.setLogin(true);
        UserPreferences.setUserId("u1");
        UserPreferences.setPersonRole(2);
    }

    /** Ann's documents of a collection, as the server keeps them. */
    public static List<JsonObject> mine(String collection) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.store().list(collection)) {
            JsonObject doc = e.getAsJsonObject();
            if ("u1".equals(Store.str(doc, "user_id")) || "u1".equals(Store.str(doc, "userId"))) found.add(doc);
        }
        return found;
    }

    public static JsonArray all(String collection) {
        return server.store().list(collection);
    }

    /** The billing state that makes a charge on the card succeed. */
    public static void markPaid(String cardId) {
        markPaid(server, cardId);
    }

    static void markPaid(StubServer on, String cardId) {
        JsonObject billing = new JsonObject();
        billing.addProperty("card_id", cardId);
        billing.addProperty("status", "paid");
        on.store().insert("billing", "b", billing);
    }

    /** Idles the main looper, with short sleeps for the io threads, until done holds (at most 10 s). */
    public static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!done.getAsBoolean()) {
                try {
                    Thread.sleep(25);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        assertTrue("timed out waiting for the app", done.getAsBoolean());
    }

    /** Waits a moment for replies that change nothing a test could wait on. */
    public static void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Taps a view as a user does; the app's answer to the tap (a toast, a screen) then shows. */
    public static void tap(View view) {
        StartKit.reach(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row the list shows at a position, once the list is scrolled to it as a user does. */
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        StartKit.reach(list);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("the list shows no row " + position, row);
        return row;
    }

    /** Taps the view with the id (0: the row itself) in the row the list shows at the position. */
    public static void tapInRow(RecyclerView list, int position, int id) {
        View row = row(list, position).itemView;
        tap(id == 0 ? row : row.findViewById(id));
    }
}
