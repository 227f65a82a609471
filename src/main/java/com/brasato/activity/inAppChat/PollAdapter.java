/*
 * Lists one poll's options with their vote counts and highlights the option the current user voted
 * for. Tapping an option first changes the shared pollResult map locally, toggling the user on
 * that option and removing them from all others, and then writes the whole map to the poll's
 * Firestore document. A successful write redraws every row, while a failure restores the user's
 * earlier vote in the map. Every entry in options must be a key in pollResult, because counts and
 * checks read it without a null test.
 */
package com.brasato.activity.inAppChat;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.firestore.FirebaseFirestore;
import com.brasato.R;
import com.brasato.activity.inAppChat.model.MessageModel;
import com.brasato.custom_views.CustomTextView;
import com.brasato.database.UserPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PollAdapter extends RecyclerView.Adapter<PollAdapter.ViewHolder> {

    /**
     * Gives the display order; adapter positions index this list.
     */
    private ArrayList<String> options;
    /**
     * Maps an option's text to the list of user IDs that voted for it, and is changed in place.
     */
    private HashMap<String, List<String>> pollResult;
    /**
     * Only its pollId is read, to address the Firestore poll document.
     */
    private MessageModel messageModelPrevious;
    private Context context;
    private String programId;

    public PollAdapter(Context context, ArrayList<String> options, HashMap<String, List<String>> pollResult,
                       MessageModel messageModelPrevious, String programId) {
        this.options = options;
        this.context = context;
        this.pollResult = pollResult;
        this.messageModelPrevious = messageModelPrevious;
        this.programId = programId;
    }

    @NonNull
    @Override
    public PollAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_poll_options, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PollAdapter.ViewHolder holder, int position) {

        holder.selection_1.setText(options.get(position));
        // The count is the size of the voter list, so ["u1","u2"] shows "2".
        holder.selection_count.setText(pollResult.get(options.get(position)).size() + "");

        if (pollResult.get(options.get(position)).contains(UserPreferences.getUserId())) {
            holder.rl_top.setBackground(ContextCompat.getDrawable(context, R.drawable.
                    bg_poll_options_selected));
        } else {
            holder.rl_top.setBackground(ContextCompat.getDrawable(context, R.drawable.
                    bg_poll_options_default));
        }

        // The listener captures the position of this bind. A successful write calls
        // notifyDataSetChanged, which rebinds the rows and refreshes these listeners.
        holder.selection_1.setOnClickListener(view -> {

            // Records the user's vote before the change so that a failed write can restore it. If
            // several options somehow hold the ID, the last one in the options order wins.
            String votedBefore = null;
            for (String option : options) {
                if (pollResult.get(option).contains(UserPreferences.getUserId())) {
                    votedBefore = option;
                }
            }
            final String previousVote = votedBefore;

            // After this loop the user's ID is in at most one option. For example, with options A
            // and B and the user in A, tapping B moves the vote to B, and tapping B again removes
            // it, leaving no vote.
            for (int i = 0; i < options.size(); i++) {
                if (i == position) {
                    if (!pollResult.get(options.get(i)).contains(UserPreferences.getUserId())) {
                        pollResult.get(options.get(i)).add(UserPreferences.getUserId());
                    } else {
                        pollResult.get(options.get(i)).remove(UserPreferences.getUserId());
                    }
                } else {
                    if (pollResult.get(options.get(i)).contains(UserPreferences.getUserId())) {
                        pollResult.get(options.get(i)).remove(UserPreferences.getUserId());
                    }
                }
            }

            // Replaces the pollResult field of ProgramList/programId/polls/pollId with the local
            // map. The list is redrawn only on success, and a failure is logged and the user's
            // previous vote is restored in the local map.
            FirebaseFirestore.getInstance().collection("ProgramList").
                    document(programId).collection("polls").
                    document(messageModelPrevious.getPollId()).update("pollResult", pollResult)
                    .addOnSuccessListener(aVoid -> notifyDataSetChanged())
                    .addOnFailureListener(e -> {
                        Log.d("error", e.getMessage());
                        // No row was redrawn after the tap, so restoring the map here brings it
                        // back in line with what is still on screen.
                        for (String option : options) {
                            pollResult.get(option).remove(UserPreferences.getUserId());
                        }
                        if (previousVote != null) {
                            pollResult.get(previousVote).add(UserPreferences.getUserId());
                        }
                    });


        });
    }

    @Override
    public int getItemCount() {
        // There is one row per option, whatever the vote counts are.
        return options.size();
    }

    // Inner class for caching the views of each poll option
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * These fields are package-private so that PollAdapter$ViewHolder_ViewBinding can assign
         * them.
         */
        @BindView(R.id.selection_1)
        CustomTextView selection_1;
        @BindView(R.id.selection_count)
        CustomTextView selection_count;
        @BindView(R.id.rl_top)
        RelativeLayout rl_top;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
