package com.brasato.activity.explore;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.brasato.StartKit;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

/** What the stub server holds, read the way the map reads it, for the explore and program tests. */
public final class ExploreKit {
    private ExploreKit() {
    }

    /**
     * Clicks a view. ButterKnife's listeners ignore a click until the main looper has run the
     * re-enable task of the last one, a task that Robolectric drops when a test ends; so the flag is
     * set back first.
     */
    public static void tap(View view) {
        StartKit.reach(view);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        view.performClick();
    }

    /** The newest dialog on screen that holds the view id (a loading dialog may sit above it). */
    public static Dialog dialogWith(int id) {
        Dialog dialog = showing(id);
        if (dialog == null) throw new AssertionError("no dialog on screen holds " + id);
        return dialog;
    }

    /** The same, or null while there is none. */
    public static Dialog showing(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) return shown.get(i);
        }
        return null;
    }

    /** The next screen the activity started for a result, passing over permission requests. */
    public static Intent nextScreenForResult(Activity activity) {
        ShadowActivity.IntentForResult next;
        while ((next = Shadows.shadowOf(activity).getNextStartedActivityForResult()) != null) {
            if (next.intent.getComponent() != null) return next.intent;
        }
        throw new AssertionError("no screen was started for a result");
    }

    /** The number of programs the unfiltered map gets. */
    public static int programCount() {
        try {
            int port = Integer.getInteger("stubserver.port", StubServer.DEFAULT_PORT);
            HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/program/list_by_latlng")
                    .openConnection(Proxy.NO_PROXY);
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = http.getOutputStream()) {
                out.write("{}".getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = http.getInputStream()) {
                JsonObject reply = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                return reply.getAsJsonObject("result").getAsJsonArray("program").size();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
