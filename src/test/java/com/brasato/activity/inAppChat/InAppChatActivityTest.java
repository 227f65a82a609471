package com.brasato.activity.inAppChat;

import static com.brasato.FamilyKit.click;
import static com.brasato.FamilyKit.texts;
import static com.brasato.FamilyKit.waitFor;
import static com.brasato.FamilyKit.waitForSnackbar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;
import com.brasato.activity.inAppChat.model.MessageModel;
import com.brasato.activity.inAppChat.model.ProgramListModel;
import com.brasato.activity.inAppChat.model.UserModel;
import com.brasato.database.UserPreferences;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * Job 8: a program's group chat through the Firestore stand-in, as the program details open it:
 * messages and polls in time order, sending (banned words refused) and voting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class InAppChatActivityTest {
    private static final long NOON = 1767268800000L;
    private final FirebaseFirestore store = FirebaseFirestore.getInstance();
    private String programId;
    private InAppChatActivity screen;
    private RecyclerView list;

    /** A program chat of Ann and Cara: Cara wrote last, Ann first (ids in the other order), a poll between. */
    @Before
    public void setUp() {
        UserPreferences.setUserId("u1");
        programId = "chat-" + UUID.randomUUID();
        ProgramListModel program = new ProgramListModel();
        program.setMembers(Arrays.asList("u1", "u3"));
        store.collection("ProgramList").document(programId).set(program);
        user("u1", "Ann Lee");
        user("u3", "Cara Diaz");
        CollectionReference chat = program().collection("messages");
        chat.document("a").set(message("u3", "See you Saturday", NOON + 120_000));
        chat.document("b").set(message("u1", "Who is coming?", NOON));
        MessageModel poll = message(null, null, NOON + 60_000);
        poll.setPollId("poll1");
        poll.setTitle("Which day?");
        poll.setOptions(new ArrayList<>(Arrays.asList("Sat", "Sun")));
        HashMap<String, List<String>> votes = new HashMap<>();
        votes.put("Sat", new ArrayList<>(Arrays.asList("u3")));
        votes.put("Sun", new ArrayList<>());
        poll.setPollResult(votes);
        poll.isActive = true;
        poll.setExpTime(NOON + 86_400_000L * 7);
        program().collection("polls").document("poll1").set(poll);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InAppChatActivity.class)
                .putExtra("program_id", programId).putExtra("PROGRAM_NAME", "Youth Soccer League");
        screen = Robolectric.buildActivity(InAppChatActivity.class, intent).setup().get();
        list = screen.findViewById(R.id.rv_chat);
    }

    private DocumentReference program() {
        return store.collection("ProgramList").document(programId);
    }

    private void user(String id, String name) {
        UserModel user = new UserModel();
        user.setUser_ID(id);
        user.setDisplay_name(name);
        store.collection("Users").document(id).set(user);
    }

    private static MessageModel message(String sender, String content, long time) {
        MessageModel message = new MessageModel();
        message.setSenderId(sender);
        message.setContent(content);
        message.setTime(time);
        return message;
    }

    private View row(int position) {
        waitFor(() -> !list.isLayoutRequested() && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private List<MessageModel> stored(String collection) {
        List<MessageModel> found = new ArrayList<>();
        program().collection(collection).orderBy("time").addSnapshotListener((snapshot, e) -> found.addAll(snapshot.toObjects(MessageModel.class))).remove();
        return found;
    }

    @Test
    public void messagesAndPollsShowInTimeOrderAndANewMessageIsAdded() {
        assertEquals("Youth Soccer League", ((TextView) screen.findViewById(R.id.tv_chat)).getText().toString());
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertTrue(texts(row(0)).contains("Who is coming?"));
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.tv_messages_sent).getVisibility());
        assertTrue(texts(row(1)).contains("Which day?"));
        assertTrue(texts(row(2)).containsAll(Arrays.asList("See you Saturday", "Cara Diaz")));

        ((TextView) screen.findViewById(R.id.et_msg_content)).setText("Count me in");
        click(screen.findViewById(R.id.iv_click));
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertTrue(texts(row(3)).contains("Count me in"));
        assertEquals("", ((TextView) screen.findViewById(R.id.et_msg_content)).getText().toString());
        assertEquals("u1", stored("messages").get(2).getSenderId());
    }

    /** Every entry of the banned list, in any case, is found in a message and keeps it from being sent. */
    @Test
    public void aMessageWithABannedWordIsNotSent() throws Exception {
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        JSONArray banned = new JSONArray(screen.readJSONFromAsset());
        String refused = "";
        for (int i = 0; i < banned.length(); i++) refused += banned.getString(i) + " ";
        ((TextView) screen.findViewById(R.id.et_msg_content)).setText("that was " + refused.toUpperCase() + "of me");
        click(screen.findViewById(R.id.iv_click));
        waitForSnackbar(screen, screen.getString(R.string.following_words_banned) + refused);
        assertEquals(2, stored("messages").size());
        assertEquals(3, list.getAdapter().getItemCount());
    }

    /** One vote per member: a tap votes, a tap on the other option moves the vote there. */
    @Test
    public void aMemberVotesAndChangesTheVote() {
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        RecyclerView options = row(1).findViewById(R.id.rv_poll_options);
        waitFor(() -> options.getChildCount() == 2);
        assertEquals("1", ((TextView) options.getChildAt(0).findViewById(R.id.selection_count)).getText().toString());

        click(options.getChildAt(1).findViewById(R.id.selection_1));
        assertEquals(Arrays.asList("u1"), stored("polls").get(0).getPollResult().get("Sun"));
        RecyclerView again = row(1).findViewById(R.id.rv_poll_options);
        waitFor(() -> again.getChildCount() == 2 && "1".equals(((TextView) again.getChildAt(1).findViewById(R.id.selection_count)).getText().toString()));

        click(again.getChildAt(0).findViewById(R.id.selection_1));
        assertEquals(Arrays.asList("u3", "u1"), stored("polls").get(0).getPollResult().get("Sat"));
        assertTrue(stored("polls").get(0).getPollResult().get("Sun").isEmpty());
    }
}
