package com.brasato;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.database.UserPreferences;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Helpers for the profile set-up screen tests (interests, zip code, ethnicity, places): a signed-in
 * new student, the server's view of her, waiting for replies, and tapping what a user can tap.
 */
public final class SetupKit {
    private static final String BASE = "http://127.0.0.1:"
            + Integer.getInteger("stubserver.port", StubServer.DEFAULT_PORT) + "/";

    private SetupKit() {
    }

    /** Cara (u3, a student whose profile is not complete) signs in with Google, as after the OTP. */
    public static void signInCara() throws IOException {
        JsonObject result = call("POST", "user/login/gplus", "accessToken=google-cara");
        UserPreferences.setLoginToken(result.get("token").getAsString());
        UserPreferences.setUserId("u3");
        UserPreferences.setPersonRole(2);
        UserPreferences.setLogin(true);
    }

    /** The signed-in user's profile as the server keeps it: {user, locations, ...}. */
    public static JsonObject profile() throws IOException {
        return call("GET", "user/get_profile", null);
    }

    private static JsonObject call(String verb, String path, String form) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(BASE + path).openConnection(Proxy.NO_PROXY);
        http.setRequestMethod(verb);
        if (UserPreferences.getLoginToken() != null) {
            http.setRequestProperty("Authorization", UserPreferences.getLoginToken());
        }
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

    /** Idles the main looper (where the app's replies land) until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("the screen did not get there within 10 s");
    }

    /** Lets running requests answer and the screen settle. */
    public static void settle() {
        for (int i = 0; i < 10; i++) {
            waitFor(() -> true);
        }
    }

    /** Taps a view the way a user can: only when it is in sight and enabled. */
    public static void tap(View view) {
        StartKit.reach(view);
        assertTrue("disabled: " + view, view.isEnabled());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits for the list to hold a row with this text, scrolls the list to it as a user does, and
     * returns the part of it that takes taps.
     */
    public static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        waitFor(() -> {
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            for (int i = 0; found[0] == null && i < count; i++) {
                list.scrollToPosition(i);
                rows(list);
                found[0] = find(list, text);
            }
            return found[0] != null;
        });
        View item = found[0];
        while (item.getParent() != list) {
            item = (View) item.getParent();
        }
        return found[0].hasOnClickListeners() ? found[0] : tappable(item);
    }

    private static View tappable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = tappable(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The number of rows the list shows, as its screen lays it out. */
    public static int rows(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.getChildCount();
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the snackbar the screen shows, or null. */
    public static String snackbar(Activity activity) {
        View text = activity.getWindow().getDecorView()
                .findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : ((TextView) text).getText().toString();
    }
}
