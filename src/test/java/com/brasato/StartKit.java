package com.brasato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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
 * Helpers for the start and sign-in screen tests: waiting for the stub server's replies, tapping
 * and typing as a user can, and following the app from one screen to the next.
 */
public final class StartKit {
    private StartKit() {
    }

    /** Idles the main looper, where the replies from the io threads land, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("the screen did not get there within 10 s");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Brings the view on screen the way a user scrolls to it, and fails when it is hidden or still
     * has no visible area in its window: a user can tap only what is in sight.
     */
    public static void reach(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("not shown: " + view, view.isShown());
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect seen = new Rect();
        assertTrue("out of sight: " + view, view.getGlobalVisibleRect(seen) && !seen.isEmpty());
    }

    /** Taps a view the way a user can: only when it is in sight and enabled. */
    public static void tap(View view) {
        reach(view);
        assertTrue("disabled: " + view, view.isEnabled());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(TextView field, String text) {
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the next screen the app starts and checks which it is. */
    public static Intent opened(Class<? extends Activity> screen) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Opens the screen the way the app started it. */
    public static <T extends Activity> T follow(Class<T> screen, Intent started) {
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** Clears the screens started so far, so that opened() sees only what comes next. */
    public static void forgetStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drained
        }
    }

    /**
     * Waits for the screen to show a snackbar with this text. A new snackbar replaces the last
     * one in turn, so both may be in the window for a moment.
     */
    public static void showsSnackbar(Activity activity, String text) {
        waitFor(() -> showsSnackbar(activity.getWindow().getDecorView(), text));
    }

    private static boolean showsSnackbar(View view, String text) {
        if (view.getId() == com.google.android.material.R.id.snackbar_text) {
            return text.contentEquals(((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsSnackbar(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Posts a form to the stub server, as a second device would, and returns the whole reply. */
    public static JsonObject post(String path, String form) throws IOException {
        URL url = new URL("http://127.0.0.1:" + Integer.getInteger("stubserver.port", StubServer.DEFAULT_PORT) + "/" + path);
        HttpURLConnection http = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = http.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
