package com.brasato.activity.profilemodules;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.GenieKit;
import com.brasato.StartKit;
import com.brasato.database.UserPreferences;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.ShopKit;
import stubserver.StubServer;
import stubserver.TestServer;

/** Test sign-in through the stub server's own login, and waiting for the app's Rx answers. */
final class Session {
    static StubServer server;

    private Session() {
    }

    /** Resets the server and signs in as the seed user, as the sign-in screen leaves it. */
    static JsonObject signIn(String email, String password) throws Exception {
        server = TestServer.fresh();
        UserPreferences.setLoginToken(null);
        JsonObject result = call("POST", "user/login", "email=" + URLEncoder.encode(email, "UTF-8")
                + "&password=" + URLEncoder.encode(password, "UTF-8"));
        JsonObject user = result.getAsJsonObject("user");
        UserPreferences.setLoginToken(result.get("token").getAsString());
        UserPreferences.setLogin(true);
        UserPreferences.setUserId(user.get("_id").getAsString());
        UserPreferences.setPersonRole(user.get("role").getAsInt());
        UserPreferences.setChildId("");
        return user;
    }

    /** A request to the server as the signed-in user (what another screen would send), with a form or none; its result. */
    static JsonObject call(String verb, String path, String form) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/" + path).openConnection();
        http.setRequestMethod(verb);
        if (UserPreferences.getLoginToken() != null) http.setRequestProperty("Authorization", UserPreferences.getLoginToken());
        if (form != null) {
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = http.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = http.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("result");
        }
    }

    /** Idles the main looper, with short sleeps for the io threads, until done holds (at most 10 s). */
    static void waitFor(BooleanSupplier done) {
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
        assertTrue("the screen never got there", done.getAsBoolean());
    }

    /** The last screen (or chooser) the activity started, after any it started earlier. */
    static Intent lastStarted(Activity activity) {
        Intent last = null;
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) last = next;
        return last;
    }

    /** The text of the snackbar the screen shows, or null. */
    static String snackbar(Activity screen) {
        TextView text = screen.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** The row the list shows at a position, laid out as on a screen (taps then see their position). */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the view with the id in the row whose view shows the text. */
    static void tap(RecyclerView list, int id, String text) {
        int position = GenieKit.texts(list, id).indexOf(text);
        assertTrue(text + " is not in " + GenieKit.texts(list, id), position >= 0);
        StartKit.tap(ShopKit.row(list, position).itemView.findViewById(id));
    }

    /** Lets every request in flight come back: idles for about a second. */
    static void settle() {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
