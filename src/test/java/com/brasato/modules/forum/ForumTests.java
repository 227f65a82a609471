package com.brasato.modules.forum;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;
import com.brasato.database.UserPreferences;
import com.brasato.modules.forum.activity.ForumActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServer;
import stubserver.TestServer;

/** What the forum tests share: a signed-in Ann on a fresh server, waiting, and reading the screen. */
public final class ForumTests {
    private ForumTests() {
    }

    /** Resets the server and signs Ann (u1) in with a token of its own login. */
    public static StubServer signInAnn() throws IOException {
        StubServer server = TestServer.fresh();
        Request login = new Request.Builder().url("http://127.0.0.1:" + server.port() + "/user/login")
                .post(new FormBody.Builder().add("email", "ann@example.com").add("password", "Password1!").build())
                .build();
        try (Response response = new OkHttpClient().newCall(login).execute()) {
            UserPreferences.setLoginToken(JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("result").get("token").getAsString());
        }
        UserPreferences.setLogin(true);
        UserPreferences.setFullName("Ann Lee");
        return server;
    }

    /** Runs the main looper until the condition holds (replies arrive on Rx io threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (!condition.getAsBoolean()) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** Lets any request in flight come back, for checks that nothing changed. */
    public static void settle() {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The forum as the profile tab opens it, switched to one of its tabs. */
    public static ForumActivity forumAt(int tab) {
        ForumActivity forum = Robolectric.buildActivity(ForumActivity.class).setup().get();
        ((TabLayout) forum.findViewById(R.id.tab_layout_forum)).getTabAt(tab).select();
        shadowOf(Looper.getMainLooper()).idle();
        return forum;
    }

    public static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The view of a row (scrolled into view first). */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Answers the latest name dialog: posts under an alias, or under one's own name when null. */
    public static void postAs(String alias) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (alias == null) {
            dialog.findViewById(R.id.direct).performClick();
        } else {
            ((EditText) dialog.findViewById(R.id.et_name)).setText(alias);
        }
        dialog.findViewById(R.id.cv_ok).performClick();
    }

    /** The text of the Snackbar shown in the activity, or null. */
    public static String snackbar(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        TextView text = find(activity.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    private static TextView find(View view, int id) {
        if (view.getId() == id && view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }
}
