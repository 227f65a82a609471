package com.brasato;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.brasato.database.UserPreferences;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Helpers for the family, provider, academic, settings and chat screen tests: signing in through
 * the stub server's own login, waiting for the app's replies, and reading what a screen shows.
 */
public final class FamilyKit {
    private FamilyKit() {
    }

    /** Signs in by e-mail and stores the session as the sign-in screen does; returns the user id. */
    public static String signIn(String email, String password) throws IOException {
        JsonObject result = call("POST", "user/login", "email=" + URLEncoder.encode(email, "UTF-8")
                + "&password=" + URLEncoder.encode(password, "UTF-8")).getAsJsonObject("result");
        JsonObject user = result.getAsJsonObject("user");
        UserPreferences.setLoginToken(result.get("token").getAsString());
        UserPreferences.setUserId(user.get("_id").getAsString());
        UserPreferences.setPersonRole(user.get("role").getAsInt());
        UserPreferences.setEmail(email);
        UserPreferences.setLogin(true);
        return user.get("_id").getAsString();
    }

    /** Sends a form to the stub server with the signed-in user's token; returns the reply envelope. */
    public static JsonObject call(String verb, String path, String form) throws IOException {
        int port = Integer.getInteger("stubserver.port", StubServer.DEFAULT_PORT);
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/" + path)
                .openConnection(Proxy.NO_PROXY);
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
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Idles the main looper (where the app's replies land) until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("the screen did not get there within 10 s; last toast: " + ShadowToast.getTextOfLatestToast());
    }

    /**
     * Taps a view as a user would, after the main looper has idled: ButterKnife's click debouncer
     * only takes a tap once the looper has run since the last one (a reset looper between tests
     * can drop its re-enabling, which is made good here).
     */
    public static void click(View view) {
        StartKit.reach(view);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        view.performClick();
    }

    /** The texts of the shown TextViews under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The text of the snackbar the screen shows, or null. */
    public static String snackbar(Activity activity) {
        View text = activity.getWindow().getDecorView()
                .findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : ((TextView) text).getText().toString();
    }

    /**
     * Waits until the screen's snackbar says text. Time moves on meanwhile, so that one still
     * shown (by an earlier screen or message) can slide out and make way, as Snackbars take turns.
     */
    public static void waitForSnackbar(Activity activity, String text) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return text.equals(snackbar(activity));
        });
    }
}
