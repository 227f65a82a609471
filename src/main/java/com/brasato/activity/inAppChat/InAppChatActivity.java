/*
 * Shows the chat screen for one program. It reads a banned-word list from an asset, binds the
 * views, and then listens to two Firestore subcollections under ProgramList/<programId>: messages
 * and polls, each ordered by time. Each snapshot replaces its own list. Both lists are then merged
 * and re-sorted into listMessagesFinal, the same list object the adapter holds, so
 * notifyDataSetChanged shows the result. The program document's member ids drive per-user lookups
 * that fill userModels, which the adapter also holds. Sending a message first checks it against
 * the banned words and writes only when none match. The listeners are removed in onDestroy.
 */
package com.brasato.activity.inAppChat;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.inAppChat.model.MessageModel;
import com.brasato.activity.inAppChat.model.ProgramListModel;
import com.brasato.activity.inAppChat.model.UserModel;
import com.brasato.custom_views.CustomEditText;
import com.brasato.custom_views.CustomTextView;
import com.brasato.database.UserPreferences;
import com.brasato.utils.CustomSnackbar;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;

public class InAppChatActivity extends BaseActivity {

    @BindView(R.id.rv_chat)
    RecyclerView rv_chat;
    @BindView(R.id.iv_click)
    ImageView iv_click;
    @BindView(R.id.et_msg_content)
    CustomEditText et_msg_content;
    @BindView(R.id.back_view_chat)
    View back_view_chat;
    @BindView(R.id.mainlayout)
    RelativeLayout mainLayout;
    @BindView(R.id.tv_chat)
    CustomTextView tv_chat;
    /**
     * Each snapshot replaces this list with a new one, so it must never be handed to the adapter
     * directly.
     */
    private List<MessageModel> listMessages = new ArrayList<>();
    /**
     * This instance is passed to the adapter once, so it is only ever cleared and refilled, never
     * reassigned.
     */
    private List<MessageModel> listMessagesFinal = new ArrayList<>();
    private List<MessageModel> pollModelList = new ArrayList<>();
    private ProgramListModel programListModels = new ProgramListModel();
    String programName, programId;
    FirebaseFirestore firebaseFirestore;
    MessageAdapter messageAdapter;
    private JSONArray arrRestrictedWords;
    /**
     * The restriction checks fill this with the matched words, each followed by a space, and
     * sendMessage reads it right after a check returns true.
     */
    private StringBuilder builder;
    /**
     * The adapter also holds this list; users are only appended as their lookups succeed.
     */
    private List<UserModel> userModels = new ArrayList<>();
    private ListenerRegistration messagesListener, pollsListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inappchat);
        ButterKnife.bind(this);
        // A JSON parse failure is only logged, leaving arrRestrictedWords unassigned.
        try {
            String strJson = readJSONFromAsset();
            arrRestrictedWords = new JSONArray(strJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // initViews must run before the Firestore calls because it sets programId, which every
        // document path below uses. initRecyclerView must run before the listeners are attached,
        // because their callbacks use messageAdapter.
        initViews();
        initRecyclerView();
        firebaseFirestore = FirebaseFirestore.getInstance();
        // A one-time read of the program document; on success its member list starts the user
        // lookups.
        firebaseFirestore.collection("ProgramList").document(programId).get().addOnSuccessListener(queryDocumentSnapshots -> {
            if (queryDocumentSnapshots != null && queryDocumentSnapshots.exists()) {
                programListModels = queryDocumentSnapshots.toObject(ProgramListModel.class);
                getUsersData();

            }
        }).addOnFailureListener(e -> showMsgToast(e.getMessage()));
        // The snapshot listener fires once with the current contents and again on every change,
        // each time delivering the full ordered set.
        messagesListener = firebaseFirestore.collection("ProgramList").document(programId).collection("messages").orderBy("time").addSnapshotListener((queryDocumentSnapshots, e) -> {
            if (queryDocumentSnapshots != null) {
                listMessages = queryDocumentSnapshots.toObjects(MessageModel.class);
                updateAdapter(1);
            }
        });
        // Polls are deserialized as MessageModel too, so both kinds can be merged and sorted by
        // the same time field.
        pollsListener = firebaseFirestore.collection("ProgramList").document(programId).collection("polls").orderBy("time").addSnapshotListener((queryDocumentSnapshots, e) -> {
            if (queryDocumentSnapshots != null) {
                pollModelList = queryDocumentSnapshots.toObjects(MessageModel.class);
                updateAdapter(2);
            }
        });
    }

    /**
     * Starts one asynchronous Users lookup per member id. Results arrive in any order, so
     * userModels need not follow the members order.
     */
    public void getUsersData() {
        for (int i = 0; i < programListModels.getMembers().size(); i++) {
            firebaseFirestore.collection("Users").document(programListModels.getMembers().get(i)).get().addOnSuccessListener(documentSnapshot -> {
                UserModel userModel = documentSnapshot.toObject(UserModel.class);
                if (documentSnapshot != null) {
                    userModels.add(userModel);
                    messageAdapter.notifyDataSetChanged();
                }

            }).addOnFailureListener(e -> {
                showMsgToast(e.getMessage());
            });
        }
    }

    public void initViews() {
        programId = getIntent().getStringExtra("program_id");
        programName = getIntent().getStringExtra("PROGRAM_NAME");
        tv_chat.setText(programName);
    }

    // listType 1 = chat messages changed (scrolls to the newest), 2 = polls changed
    private void updateAdapter(int listType) {
        // Clearing and refilling keeps the adapter's reference valid. For example, messages at
        // times 10 and 30 plus a poll at 20 become 10, 20, 30 after the sort.
        listMessagesFinal.clear();
        listMessagesFinal.addAll(listMessages);
        listMessagesFinal.addAll(pollModelList);
        Collections.sort(listMessagesFinal, (messageModel, messageModel2) -> Long.compare(messageModel.getTime(), messageModel2.getTime()));
        // Only message changes jump to the newest item; poll updates leave the scroll position
        // alone.
        if (listType == 1) rv_chat.scrollToPosition((listMessagesFinal.size() - 1));
        messageAdapter.notifyDataSetChanged();
    }

    private void initRecyclerView() {
        messageAdapter = new MessageAdapter(this, listMessagesFinal, userModels, programId);
        rv_chat.setHasFixedSize(true);
        rv_chat.setLayoutManager(new LinearLayoutManager(this));
        rv_chat.setAdapter(messageAdapter);

    }

    @OnClick(R.id.iv_click)
    void sendMessage() {
        // Empty text is ignored; text of only spaces is not empty and goes on to the check.
        if (!et_msg_content.getText().toString().isEmpty()) {
            if (isContainsRestrictedWord(et_msg_content.getText().toString().toLowerCase())) {
                // builder was just filled by isContainsRestrictedWord with the matching words,
                // which are appended after the banned-words notice.
                CustomSnackbar.showToast(mainLayout, getString(R.string.following_words_banned) + builder.toString());
            } else {

                MessageModel messageModel = new MessageModel();
                messageModel.setContent(et_msg_content.getText().toString());
                messageModel.setNode(programId);
                messageModel.setSenderId(UserPreferences.getUserId());
                messageModel.setTime(System.currentTimeMillis());
                // The field is cleared before the write completes; on failure only a toast is
                // shown.
                et_msg_content.setText("");
                firebaseFirestore.collection("ProgramList").document(programId)
                        .collection("messages").document()
                        .set(messageModel)
                        .addOnSuccessListener(aVoid -> {
                            Log.d("MessageSuccess", "Message successfully written!");

                        })
                        .addOnFailureListener(e -> showMsgToast(e.getMessage()));
            }
        }
    }


    @OnClick(R.id.back_view_chat)
    void backToChat() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Removing both registrations stops snapshot callbacks from reaching a destroyed activity.
        if (messagesListener != null) messagesListener.remove();
        if (pollsListener != null) pollsListener.remove();
        super.onDestroy();
    }


    /**
     * Matches each banned word anywhere in the text, ignoring case. Pattern.LITERAL treats regex
     * symbols as plain characters, so "cat" is found inside "concatenate".
     */
    public boolean isRestrictedNew(String message) {
        builder = new StringBuilder();
        int occurrences = 0;
        for (int i = 0; i < arrRestrictedWords.length(); i++) {
            Pattern p2 = null;
            try {
                p2 = Pattern.compile("" + arrRestrictedWords.get(i), Pattern.CASE_INSENSITIVE | Pattern.LITERAL);
                Matcher m2 = p2.matcher(message);
                if (m2.find()) {
                    builder.append(arrRestrictedWords.get(i));
                    builder.append(" ");
                    occurrences++;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return occurrences > 0;
    }

    // Collects every banned word that appears as a whole word in the text
    public boolean isContainsRestrictedWord(String mString) {
        builder = new StringBuilder();
        // The text is split on single whitespace characters, so punctuation stays attached.
        // "hello, world" gives "hello," and "world", and a banned "hello" would not match.
        String[] wordsArr = mString.toLowerCase().split("\\s");
        int occurrences = 0;
        for (int i = 0; i < arrRestrictedWords.length(); i++) {
            try {
                // Only an exact, whole-token match counts. The word is appended as it is stored in
                // the array, not lowercased.
                if (Arrays.asList(wordsArr).contains(arrRestrictedWords.get(i).toString().toLowerCase())) {
                    builder.append(arrRestrictedWords.get(i));
                    builder.append(" ");
                    occurrences++;
                }
            } catch (JSONException error) {
                error.printStackTrace();
            }
        }
        return occurrences > 0;
    }


    /**
     * Sizes the buffer from available(), reads it with one read call and decodes it as UTF-8. An
     * IOException returns null.
     */
    public String readJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open("bannedkeywords");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }


}
