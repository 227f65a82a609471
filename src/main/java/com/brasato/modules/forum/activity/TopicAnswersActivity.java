/*
 * Shows the answers to one forum question as a paged list and posts new replies, either plain or
 * quoting an earlier answer. onCreate loads a banned-word list from an asset once, while onResume
 * resets paging to page 1 and calls initView, which reads the heading, topic and question ids from
 * the intent, wires the scroll listener and buttons, and requests the first page. ApiManager
 * reports back through isSuccess and isError with the request code it was given: 1 replaces the
 * list, 2 appends a further page, 9 means a post succeeded. The reply form keeps its state in
 * fields set by the dialog callbacks (name, isAnonymous, dateQuoted) and in the quote views, and
 * the reply button reads both when it builds the request.
 */
package com.brasato.modules.forum.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.custom_views.CustomTextView;
import com.brasato.modules.forum.adapter.AdapterAnswer;
import com.brasato.modules.forum.forum_listeners.OnPostQuestion;
import com.brasato.modules.forum.forum_listeners.OnPostReply;
import com.brasato.modules.forum.model.MyTopicAnswersData;
import com.brasato.modules.forum.model.PostAnsRequest;
import com.brasato.modules.walkthrough.DialogManager;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.AppUtils;
import com.brasato.utils.CustomSnackbar;
import com.brasato.utils.EndlessRecyclerViewScrollListener;
import com.brasato.utils.ItemClickListener;
import com.brasato.utils.NetworkConnection;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;

public class TopicAnswersActivity extends BaseActivity implements ResponseInterface, ItemClickListener, OnPostQuestion, OnPostReply {

    @BindView(R.id.rv_topics_answers)
    RecyclerView rv_topicsAnswers;
    @BindView(R.id.tv_no_record)
    TextView tvNoRecord;
    @BindView(R.id.back_view)
    View backView;
    @BindView(R.id.cv_ask_qstn)
    CardView cv_Askqstn;
    @BindView(R.id.cv_post_qstn)
    CardView cv_Postqstn;
    @BindView(R.id.tv_quest)
    TextView tvQuest;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.btn_reply)
    ImageView btnReply;
    @BindView(R.id.mainlayout)
    RelativeLayout mainLayout;
    @BindView(R.id.ed_answer)
    EditText edAnswer;
    @BindView(R.id.txt_header)
    CustomTextView txtHeader;
    /**
     * The heading, topic and question ids come from the intent extras and go out with every list
     * request and every posted answer.
     */
    private String headingId;
    private String topicId;
    private RecyclerView.LayoutManager layoutManager;
    private List<MyTopicAnswersData.AnswersBean> answersDataList = new ArrayList<>();
    private AdapterAnswer answerAdapter;
    /**
     * Page last requested: onResume and a successful post set it to 1, onLoadMore sets it to the
     * listener's page, and setAdapter compares it with 1.
     */
    private int pageNo;
    private String topicQuestId;
    /**
     * Chosen in the post dialogs and copied into the request; the anonymous name is only sent when
     * this is true.
     */
    private boolean isAnonymous;
    private String name;
    private ApiManager apiManager;
    private JSONArray arrRestrictedWords;
    /**
     * Rebuilt by each restricted-word check, it holds the matched words, each followed by a space,
     * for the snackbar message.
     */
    private StringBuilder builder;
    /**
     * Timestamp of the answer last tapped for quoting, sent as the quoted answer's time.
     */
    private long dateQuoted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_answers);
        ButterKnife.bind(this);
        // The banned-word list is parsed once here, not on each resume; a JSONException is only
        // printed.
        try {
            String mJsonString = readJSONFromAsset();
            arrRestrictedWords = new JSONArray(mJsonString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        // Extras are read again on every resume, so the ids are refreshed each time the screen
        // returns.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            headingId = bundle.getString("headingId");
            topicId = bundle.getString("topicId");
            topicQuestId = bundle.getString("topicQuestionlistId");
            txtHeader.setText(bundle.getString("page_heading"));
        }
        try {
            // A new ApiManager is created on every resume, with this activity as both context and
            // result callback.
            apiManager = new ApiManager(this, this);
        } catch (Exception e) {
            Log.e("Tag", "Exception", e);
        }
        /*set layout manager to recyclerView*/
        layoutManager = new LinearLayoutManager(this);
        // getPaginationScroll sets the layout manager created just above on the RecyclerView, and
        // getAnswersList(true) then asks for pageNo, which onResume has set to 1.
        getPaginationScroll();
        getAnswersList(true);
        // Back Button
        backView.setOnClickListener(v -> finish());
        // Post Button
        cv_Askqstn.setOnClickListener(v -> DialogManager.showPostDialog(TopicAnswersActivity.this, getString(R.string.txt_post_reply), getString(R.string.txt_post_reply), TopicAnswersActivity.this::onPoatQuestion));

        //Reply Button
        btnReply.setOnClickListener(v -> {
            // The trimmed text is what the empty and banned-word checks see and what is sent as
            // the answer.
            String strEditText = edAnswer.getText().toString().trim();
            if (strEditText.equals("")) {
                CustomSnackbar.showToast(mainLayout, getString(R.string.error_question));
            } else if (isContainsRestrictedWord(strEditText)) {
                CustomSnackbar.showToast(mainLayout, getString(R.string.following_words_banned) + builder.toString());
            } else {
                hideKeyboard(btnReply);
                // Non-empty quote text means onPostReply set up quote mode; onPoatQuestion clears
                // this view, so an empty one selects a plain reply.
                if (!tvQuest.getText().toString().equals("")) {
                    String strOriginalAnswer = tvQuest.getText().toString().trim();
                    // Strips the two-character wrapper that onPostReply puts around the quoted
                    // text. After trim, "“ hi ”" (6 chars) becomes substring(2,
                    // 4) = "hi". Changing the quote markup at line 307 means changing these
                    // offsets too.
                    strOriginalAnswer = strOriginalAnswer.substring(2, strOriginalAnswer.length() - 2);
                    String strUsername = tvUser.getText().toString().trim();
                    // dateQuoted was set when the quoted answer was tapped in onItemClickListener.
                    long quotedMillis = dateQuoted;
                    PostAnsRequest postAnsRequest = new PostAnsRequest();
                    PostAnsRequest.QuotedAnswer quotedAnswer = new PostAnsRequest.QuotedAnswer();
                    quotedAnswer.setAnswer(strOriginalAnswer);
                    quotedAnswer.setName(strUsername);
                    quotedAnswer.setTime(quotedMillis);
                    postAnsRequest.setHeading_id(headingId);
                    postAnsRequest.setTopic_id(topicId);
                    postAnsRequest.setQuestion_id(topicQuestId);
                    postAnsRequest.setAnswer(strEditText);
                    postAnsRequest.setIs_anonymous(isAnonymous);
                    postAnsRequest.setQuoted_answer(quotedAnswer);
                    if (isAnonymous) {
                        postAnsRequest.setAnonymous_name(name);
                    }
                    // Passing true gives request code 9, so a successful post makes isSuccess
                    // clear the form and reload page 1.
                    postAnswer(postAnsRequest, true);
                } else {
                    PostAnsRequest postAnsRequest = new PostAnsRequest();
                    postAnsRequest.setHeading_id(headingId);
                    postAnsRequest.setTopic_id(topicId);
                    postAnsRequest.setQuestion_id(topicQuestId);
                    postAnsRequest.setAnswer(strEditText);
                    postAnsRequest.setIs_anonymous(isAnonymous);
                    if (isAnonymous) {
                        postAnsRequest.setAnonymous_name(name);
                    }
                    postAnswer(postAnsRequest, true);
                }
            }
        });
    }

    private void getPaginationScroll() {
        rv_topicsAnswers.setLayoutManager(layoutManager);
        // Clearing first keeps a single listener across repeated calls (each resume, each
        // successful post), and the new listener starts its own page count again.
        rv_topicsAnswers.clearOnScrollListeners();
        rv_topicsAnswers.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemCount) {
                if (NetworkConnection.getInstance(TopicAnswersActivity.this).isConnected()) {
                    // pageNo is stored before the request so setAdapter sees a page above 1 and
                    // appends instead of replacing the adapter.
                    pageNo = page;
                    getAnswersList(false);
                } else
                    showToast(TopicAnswersActivity.this, getString(R.string.internet_connection_error));

            }
        });
    }

    private void getAnswersList(boolean progress) {
        int requestType;
        // Code 1 asks for a fresh first page and code 2 for a further page; ApiManager passes the
        // code back to isSuccess or isError.
        if (progress) {
            requestType = 1;
        } else {
            requestType = 2;
        }
        if (NetworkConnection.getInstance(this).isConnected()) {
            apiManager.getAnswerLists(headingId, topicId, topicQuestId, requestType, pageNo);
        } else
            showToast(this, getString(R.string.internet_connection_error));
    }

    @Override
    public void isSuccess(Object response, int requestCode) {
        if (requestCode == 1) {
            MyTopicAnswersData answersData = (MyTopicAnswersData) response;
            // An empty first page only shows the no-record label and leaves the current list and
            // adapter as they were.
            if (answersData.getAnswers().size() > 0) {
                tvNoRecord.setVisibility(View.GONE);
                answersDataList.clear();
                answersDataList.addAll(answersData.getAnswers());
                setAdapter();
            } else {
                tvNoRecord.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == 2) {
            MyTopicAnswersData answersData = (MyTopicAnswersData) response;
            // Further pages are appended without clearing, and the adapter is only notified
            // because pageNo is above 1.
            answersDataList.addAll(answersData.getAnswers());
            setAdapter();
        } else if (requestCode == 9) {
            // After a post, the text is cleared, paging goes back to page 1, the list reloads, the
            // scroll listener is rebuilt and the ask card replaces the reply card.
            edAnswer.setText("");
            pageNo = 1;
            getAnswersList(true);
            getPaginationScroll();
            cv_Askqstn.setVisibility(View.VISIBLE);
            cv_Postqstn.setVisibility(View.GONE);

        }
    }

    private void setAdapter() {
        // Example: the first load with pageNo 1 creates the adapter; scrolling sets pageNo to 2,
        // so the next call only notifies the existing adapter of the appended items.
        if (answersDataList != null && pageNo > 1)
            answerAdapter.notifyDataSetChanged();
        else {
            answerAdapter = new AdapterAnswer(answersDataList, this);
            rv_topicsAnswers.setAdapter(answerAdapter);
        }
    }


    @Override
    public void isError(com.brasato.model.base_request.Error error, int requestCode) {
        // A failed first-page request shows the no-record label; any other failure hides it. Both
        // show the server message.
        if (requestCode == 1) {
            tvNoRecord.setVisibility(View.VISIBLE);
            showMsgToast(error.getMsg());
        } else {
            tvNoRecord.setVisibility(View.GONE);
            showMsgToast(error.getMsg());
        }
    }

    @Override
    public void onItemClickListener(View view, int position, int pos) {

        // A null answer becomes an empty string before it is passed to the quote dialog.
        String originalAnswer = answersDataList.get(position).getAnswer();
        if (originalAnswer == null) {
            originalAnswer = "";
        } else {
            originalAnswer = answersDataList.get(position).getAnswer();
        }
        String user = "";
        // The quoted name prefers the anonymous name, then the user's first and last name, then
        // the owner's, with a missing part dropped and the result trimmed; otherwise it stays
        // empty.
        if (answersDataList.get(position).getAnonymous_name() != null) {
            user = answersDataList.get(position).getAnonymous_name();
        } else if (answersDataList.get(position).getUserData() != null) {
            if (answersDataList.get(position).getUserData().getFirst_name() != null || answersDataList.get(position).getUserData().getLast_name() != null) {
                user = ((answersDataList.get(position).getUserData().getFirst_name() != null ? answersDataList.get(position).getUserData().getFirst_name() : "") + " " + (answersDataList.get(position).getUserData().getLast_name() != null ? answersDataList.get(position).getUserData().getLast_name() : "")).trim();
            }
        } else if (answersDataList.get(position).getOwnerData() != null) {
            if (answersDataList.get(position).getOwnerData().getFirst_name() != null || answersDataList.get(position).getOwnerData().getLast_name() != null) {
                user = ((answersDataList.get(position).getOwnerData().getFirst_name() != null ? answersDataList.get(position).getOwnerData().getFirst_name() : "") + " " + (answersDataList.get(position).getOwnerData().getLast_name() != null ? answersDataList.get(position).getOwnerData().getLast_name() : "")).trim();
            }
        }
        String formatedDate = "";
        // With an updated_at of 0 the date stays empty and dateQuoted keeps its previous value.
        if (answersDataList.get(position).getUpdated_at() != 0) {
            // A long whose decimal text holds only digits is used directly as the timestamp and
            // formatted as dd/MM/yyyy.
            if (TextUtils.isDigitsOnly(String.valueOf(answersDataList.get(position).getUpdated_at()))) {
                dateQuoted = (answersDataList.get(position).getUpdated_at());
                formatedDate = AppUtils.formatDate("dd/MM/yyyy", answersDataList.get(position).getUpdated_at());
            } else {
                // Otherwise the value is written as a double, passed to AppUtils.hex2Decimal and
                // multiplied by 1000, and that result serves as both the quoted time and the
                // formatted date.
                int hx2dec = AppUtils.hex2Decimal(String.valueOf((double) answersDataList.get(position).getUpdated_at()))*1000;
                dateQuoted = Long.parseLong(String.valueOf(hx2dec));
                formatedDate = AppUtils.formatDate("dd/MM/yyyy", Long.parseLong(String.valueOf(hx2dec)));
            }
        }
        // The dialog's callback is onPostReply, which receives the answer, user and date shown
        // here.
        DialogManager.showCoatedPostDialog(TopicAnswersActivity.this, getString(R.string.txt_post_reply),
                getString(R.string.txt_post_reply), TopicAnswersActivity.this::onPostReply, originalAnswer, user,
                formatedDate);
    }

    @Override
    public void onPoatQuestion(String userName, boolean isAnonymous) {
        // Plain-reply mode: the reply card opens with the quote views hidden and the quote text
        // emptied, which the reply button reads as "no quote".
        name = userName;
        this.isAnonymous = isAnonymous;
        cv_Askqstn.setVisibility(View.GONE);
        cv_Postqstn.setVisibility(View.VISIBLE);
        tvQuest.setVisibility(View.GONE);
        tvQuest.setText("");
        tvUser.setVisibility(View.GONE);
        tvDate.setVisibility(View.GONE);
    }

    @Override
    public void onPostReply(String userName, boolean isAnonymous, String answer, String user, String date) {
        name = userName;
        this.isAnonymous = isAnonymous;
        cv_Askqstn.setVisibility(View.GONE);
        cv_Postqstn.setVisibility(View.VISIBLE);
        tvQuest.setVisibility(View.VISIBLE);
        tvUser.setVisibility(View.VISIBLE);
        tvDate.setVisibility(View.VISIBLE);
        // The quote is wrapped as an opening quote mark, a space, the answer, a space and a
        // closing quote mark; the reply button removes two characters from each end.
        tvQuest.setText("\u201C " + answer + " \u201D");
        tvUser.setText(user);
        tvDate.setText(date);
    }

    /*Post Answer api*/
    private void postAnswer(PostAnsRequest postAnsRequest, boolean status) {
        // Only the codes 2 and 9 are produced here, chosen by status.
        int requestType = 2;
        if (status)
            requestType = 9;
        if (NetworkConnection.getInstance(this).isConnected()) {
            apiManager.postAnswers(postAnsRequest, requestType);
        } else
            showToast(this, getString(R.string.internet_connection_error));
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Each resume restarts at page 1 before initView requests the first page.
        pageNo = 1;
        initView();
    }

    public boolean isContainsRestrictedWord(String sentence) {
        boolean isRestrictedWordFound = false;
        int count = 0;
        builder = new StringBuilder();
        // Matching is by whole tokens: the lowercased sentence is split on each single whitespace
        // character, and a banned word must equal a token exactly.
        sentence = sentence.toLowerCase();
        final String[] words = sentence.split("\\s");
        for (int i = 0; i < arrRestrictedWords.length(); i++) {
            try {
                final List<String> wordsList = Arrays.asList(words);
                // Example: with the list ["cat"], "My CAT sleeps" gives tokens ["my", "cat",
                // "sleeps"], so builder becomes "cat " and true is returned, while "cat!" would
                // not match.
                if (wordsList.contains(arrRestrictedWords.get(i).toString().toLowerCase())) {
                    builder.append(arrRestrictedWords.get(i));
                    builder.append(" ");
                    count++;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (count > 0) {
            isRestrictedWordFound = true;
        }
        return isRestrictedWordFound;
    }


    public boolean isRestrictedNew(String sentence) {
        boolean isRestrictedWordFound = false;
        int count = 0;
        builder = new StringBuilder();
        for (int i = 0; i < arrRestrictedWords.length(); i++) {
            try {
                String second = "" + arrRestrictedWords.get(i);
                // Unlike isContainsRestrictedWord, this finds each banned word as a literal,
                // case-insensitive substring: with ["cat"], "Concatenate" matches.
                final Pattern p = Pattern.compile(second, Pattern.LITERAL | Pattern.CASE_INSENSITIVE);
                final Matcher m = p.matcher(sentence);

                if (m.find()) {
                    builder.append(arrRestrictedWords.get(i));
                    builder.append(" ");
                    count++;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (count > 0) {
            isRestrictedWordFound = true;
        }
        return isRestrictedWordFound;
    }

    public String readJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open("bannedkeywords");
            // The whole asset is read in one read call into a buffer sized by available(), then
            // decoded as UTF-8.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            // On an IOException, null is returned instead of JSON text.
            return null;
        }
        return json;
    }
}
