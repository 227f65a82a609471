package com.brasato;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

import stubserver.TestServer;

/**
 * Helpers for the Pocket Genie screen tests: a fresh server with a signed-in user, the rows of a
 * list, and the alert a screen shows (not the loading dialog).
 */
public final class GenieKit {
    private GenieKit() {
    }

    /** Resets the server and signs in by e-mail; without a password Cara (u3) signs in with Google. */
    public static void signIn(String email, String password) throws Exception {
        TestServer.fresh();
        if (password == null) {
            SetupKit.signInCara();
        } else {
            FamilyKit.signIn(email, password);
        }
    }

    /** The row at a position: the list's own (scrolled to it), or one bound for the test when the list is not laid out. */
    @SuppressWarnings("unchecked")
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
            holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
        }
        return holder.itemView;
    }

    /**
     * For each row of a list, the texts of the given views joined by spaces. Rows are bound here
     * without running the main looper, so a reply that arrives meanwhile can't change the list mid-read.
     */
    public static List<String> texts(RecyclerView list, int... textIds) {
        List<String> texts = new ArrayList<>();
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            StringBuilder text = new StringBuilder();
            for (int id : textIds) {
                text.append(text.length() == 0 ? "" : " ").append(((TextView) holder.itemView.findViewById(id)).getText());
            }
            texts.add(text.toString());
        }
        return texts;
    }

    /** The drawable resource an image view shows (0 when it was not loaded from a resource). */
    public static int icon(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    /** The alert dialog on show, leaving out the loading dialog; null when there is none. */
    public static AlertDialog alert() {
        AlertDialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && !(dialog instanceof ProgressDialog) && dialog.isShowing()) {
                found = (AlertDialog) dialog;
            }
        }
        return found;
    }
}
