/*
 * Reaches a program's chat the way a member does. setUp signs in, opens the program's details and
 * waits until the chat entry and program name show. It then taps the entry and builds
 * InAppChatActivity from the intent that tap started. row() scrolls the chat list until the holder
 * at a position is bound. stored() reads a collection straight from Firestore, so tests check what
 * was written and not only what the list shows.
 */
package com.brasato.activity.inAppChat;

import static com.brasato.FamilyKit.click;
import static com.brasato.FamilyKit.signIn;
import static com.brasato.FamilyKit.texts;
import static com.brasato.FamilyKit.waitFor;
import static com.brasato.FamilyKit.waitForSnackbar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;
import com.brasato.activity.inAppChat.model.MessageModel;
import com.brasato.activity.programdetails.ProgramDetailActivity;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.TestServer;

/**
 * A program's group chat through the Firestore stand-in, opened by a member from the
 * program's details (the chat backend's seed has Ann and Noor in Youth Soccer League, p1, with
 * messages and a poll): messages and polls in time order, sending (banned words refused), voting.
 */
@RunWith(RobolectricTestRunner.class)
public class InAppChatActivityTest {
    private InAppChatActivity screen;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        TestServer.fresh();
        signIn("ann@example.com", "Password1!");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProgramDetailActivity.class)
                .putExtra("program_id", "p1").putExtra("NAME", "cluster_item_click");
        ProgramDetailActivity details = Robolectric.buildActivity(ProgramDetailActivity.class, intent).setup().get();
        // Both conditions are needed: the chat entry visible and the header showing the program's
        // name, so the tap happens on a loaded screen.
        waitFor(() -> details.findViewById(R.id.rl_chat).getVisibility() == View.VISIBLE
                && "Youth Soccer League".equals(((TextView) details.findViewById(R.id.head_tv)).getText().toString()));
        click(details.findViewById(R.id.rl_chat));
        // Building from getNextStartedActivity gives the chat screen exactly the extras the
        // details screen put on its intent.
        screen = Robolectric.buildActivity(InAppChatActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        list = screen.findViewById(R.id.rv_chat);
    }

    private DocumentReference program() {
        // The program document that the messages and polls collections sit under.
        return FirebaseFirestore.getInstance().collection("ProgramList").document("p1");
    }

    private View row(int position) {
        // scrollToPosition only requests a layout. The wait below ends once no layout is pending
        // and the holder exists, since findViewHolderForAdapterPosition returns null for an
        // unbound position.
        list.scrollToPosition(position);
        waitFor(() -> !list.isLayoutRequested() && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private List<MessageModel> stored(String collection) {
        List<MessageModel> found = new ArrayList<>();
        // The listener is removed right after it is added, so found holds whatever it delivered by
        // then. Sorting by time gives the same order the chat list uses.
        program().collection(collection).orderBy("time").addSnapshotListener((snapshot, e) -> found.addAll(snapshot.toObjects(MessageModel.class))).remove();
        return found;
    }

    @Test
    public void messagesAndPollsShowInTimeOrderAndANewMessageIsAdded() {
        assertEquals("Youth Soccer League", ((TextView) screen.findViewById(R.id.tv_chat)).getText().toString());
        // Four entries: the three stored messages and the one poll, merged by time with the poll
        // at position 1.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertTrue(texts(row(0)).containsAll(Arrays.asList("Who is coming on Saturday?", "Noor Park")));
        assertTrue(texts(row(1)).contains("Which day for the extra practice?"));
        assertTrue(texts(row(2)).contains("I'll be there"));
        assertEquals(View.VISIBLE, row(2).findViewById(R.id.tv_messages_sent).getVisibility());
        assertTrue(texts(row(3)).contains("Bring your water bottle"));

        ((TextView) screen.findViewById(R.id.et_msg_content)).setText("Count me in");
        click(screen.findViewById(R.id.iv_click));
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        assertTrue(texts(row(4)).contains("Count me in"));
        assertEquals("", ((TextView) screen.findViewById(R.id.et_msg_content)).getText().toString());
        // The sent message is the fourth by time, after the three seeded ones; u1 is the signed-in
        // member, as the vote test shows.
        assertEquals("u1", stored("messages").get(3).getSenderId());
    }

    /** Every entry of the banned list, in any case, is found in a message and keeps it from being sent. */
    @Test
    public void aMessageWithABannedWordIsNotSent() throws Exception {
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        // The asset holds the banned words as a JSON array; the message below contains every
        // entry, upper-cased.
        JSONArray banned = new JSONArray(screen.readJSONFromAsset());
        String refused = "";
        // Each word is followed by one space, and the snackbar is compared with the prefix plus
        // this same string. So the words must be reported in list order, each followed by a single
        // space.
        for (int i = 0; i < banned.length(); i++) refused += banned.getString(i) + " ";
        ((TextView) screen.findViewById(R.id.et_msg_content)).setText("that was " + refused.toUpperCase() + "of me");
        click(screen.findViewById(R.id.iv_click));
        waitForSnackbar(screen, screen.getString(R.string.following_words_banned) + refused);
        // Still three stored messages and four list entries: nothing was written or shown.
        assertEquals(3, stored("messages").size());
        assertEquals(4, list.getAdapter().getItemCount());
    }

    /** One vote per member: a tap votes, a tap on the other option moves the vote there. */
    @Test
    public void aMemberVotesAndChangesTheVote() {
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        RecyclerView options = row(1).findViewById(R.id.rv_poll_options);
        waitFor(() -> options.getChildCount() == 2);
        // The first option starts with one vote; the final Sat list shows it is u81's.
        assertEquals("1", ((TextView) options.getChildAt(0).findViewById(R.id.selection_count)).getText().toString());

        click(options.getChildAt(1).findViewById(R.id.selection_1));
        // After the tap, Sun lists only u1.
        assertEquals(Arrays.asList("u1"), stored("polls").get(0).getPollResult().get("Sun"));
        // The row is fetched again rather than reusing options, and the wait lasts until the
        // second option's count shows 1.
        RecyclerView again = row(1).findViewById(R.id.rv_poll_options);
        waitFor(() -> again.getChildCount() == 2 && "1".equals(((TextView) again.getChildAt(1).findViewById(R.id.selection_count)).getText().toString()));

        click(again.getChildAt(0).findViewById(R.id.selection_1));
        // Moving the vote appends u1 after the existing Sat voter and leaves Sun empty.
        assertEquals(Arrays.asList("u81", "u1"), stored("polls").get(0).getPollResult().get("Sat"));
        assertTrue(stored("polls").get(0).getPollResult().get("Sun").isEmpty());
    }
}
