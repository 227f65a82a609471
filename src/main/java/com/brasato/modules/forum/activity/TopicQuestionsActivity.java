/*
 * Shows the questions of one forum topic, loads further pages as the list scrolls, bookmarks
 * items, and posts new questions after checking them against a list of banned words. onCreate
 * binds the views and parses the banned-word list from an asset. Each onResume sets pageNo to 1
 * and runs initView, which reads the heading and topic ids from the intent, wires the buttons,
 * creates the ApiManager and fetches the first page. Replies come back through isSuccess and
 * isError, chosen by integer request codes: 1 first page, 2 load more, 8 bookmark, 9 post.
 * Bookmark and post clicks store state in fields that the later reply reads.
 */
package com.brasato.modules.forum.activity;

import android.os.Bundle;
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
import com.brasato.modules.forum.adapter.AdapterTopicsQuestions;
import com.brasato.modules.forum.forum_listeners.OnItemBookMarks;
import com.brasato.modules.forum.forum_listeners.OnPostQuestion;
import com.brasato.modules.forum.model.PostQuestionRequest;
import com.brasato.modules.forum.model.TopicQuestionsData;
import com.brasato.modules.walkthrough.DialogManager;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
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

public class TopicQuestionsActivity extends BaseActivity implements ResponseInterface, ItemClickListener, OnItemBookMarks, OnPostQuestion {

    private ApiManager apiManager;
    private String name;
    private boolean isAnonymous;
    /**
     * Holds the banned words that the last word check found, each followed by a space; the reply
     * button shows it in the error toast.
     */
    private StringBuilder builder;
    /**
     * Parsed once in onCreate; both word-check methods loop over it.
     */
    private JSONArray arrRestrictedWords;

    @BindView(R.id.rv_topics_question)
    RecyclerView rv_topicsQuestion;
    @BindView(R.id.tv_no_record)
    TextView tvNoRecord;
    @BindView(R.id.mainlayout)
    RelativeLayout mainlayout;
    @BindView(R.id.back_view)
    View back_view;
    @BindView(R.id.cv_ask_qstn)
    CardView cv_ask_qstn;
    @BindView(R.id.cv_post_qstn)
    CardView cv_post_qstn;
    @BindView(R.id.btn_reply)
    ImageView btn_reply;
    @BindView(R.id.et_question)
    EditText et_question;
    @BindView(R.id.txt_header)
    CustomTextView txtHeader;

    private RecyclerView.LayoutManager layoutManager;
    private String headingId;
    private String topicId;
    /**
     * Set to 1 on resume and after a post, and to the scroll listener's page on load more;
     * setAdapter reads it to choose between reusing and rebuilding the adapter.
     */
    private int pageNo;
    private AdapterTopicsQuestions adapterTopicsQuestions;
    private List<TopicQuestionsData.QuestionsBean> topicQuestionsDataList = new ArrayList<>();
    /**
     * Set by onBookMarkClick and read when the bookmark reply (code 8) arrives, so the reply
     * updates the item that was clicked last.
     */
    private int listPosition;
    private boolean isItemBookmarked;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_questions);
        ButterKnife.bind(this);

        // Loaded before onResume calls initView, so the list exists before the reply button can
        // check a question against it.
        try {
            String strJson = readJSONFromAsset();
            arrRestrictedWords = new JSONArray(strJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initView() {

        // Without extras, headingId and topicId keep their earlier values, which are null on the
        // first run.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            headingId = bundle.getString("headingId");
            topicId = bundle.getString("topicId");
            txtHeader.setText(bundle.getString("page_heading"));
        }

        // A new manager on each resume; getPaginationScroll attaches it together with a scroll
        // listener built on this same instance.
        layoutManager = new androidx.recyclerview.widget.LinearLayoutManager(this);

        back_view.setOnClickListener(v -> finish());

        cv_ask_qstn.setOnClickListener(v -> {
            // The dialog calls back into onPoatQuestion, which opens the post card.
            DialogManager.showPostDialog(this, getString(R.string.txt_ask_quest), getString(R.string.txt_ask_quest), this::onPoatQuestion);
        });

        btn_reply.setOnClickListener(v -> {
           String question = et_question.getText().toString().trim();
           // The text is trimmed first, so input made only of whitespace counts as empty.
           if (question.equals("")){
               CustomSnackbar.showToast(mainlayout, getString(R.string.error_question));
           } else if (isContainsRestrictedWord(question)) {
               // builder was just filled by the isContainsRestrictedWord call in the condition
               // above; for matches "foo" and "bar" the toast ends in "foo bar ".
               CustomSnackbar.showToast(mainlayout, getString(R.string.following_words_banned) + builder.toString());
           }else {
               hideKeyboard(btn_reply);

               PostQuestionRequest postQuestionRequest = new PostQuestionRequest();
               postQuestionRequest.setHeading_id(headingId);
               postQuestionRequest.setTopic_id(topicId);
               postQuestionRequest.setQuestion(question);
               postQuestionRequest.setIs_anonymous(isAnonymous);

               // The anonymous name is sent only when the dialog set the anonymous flag.
               if (isAnonymous)
                   postQuestionRequest.setAnonymous_name(name);

               // true gives request code 9, which isSuccess handles by clearing the input and
               // reloading page 1.
               postQuestion(postQuestionRequest, true);
           }
        });

        try {
            // The activity is passed as the response handler, so replies arrive in isSuccess and
            // isError.
            apiManager = new ApiManager(this, this);
        } catch (Exception e) {
            Log.e("Tag", "Exception",e);
        }

        getAllTopicQuestionsList(true);
        getPaginationScroll();

    }

    // listener for pagination, the first page is 1
    private void getPaginationScroll() {
        rv_topicsQuestion.setLayoutManager(layoutManager);
        // initView runs on every resume and isSuccess runs this again after a post; clearing first
        // keeps old listeners from stacking, and the new listener starts its page count over.
        rv_topicsQuestion.clearOnScrollListeners();
        rv_topicsQuestion.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                if (NetworkConnection.getInstance(TopicQuestionsActivity.this).isConnected()) {
                    pageNo = page;
                    getAllTopicQuestionsList(false);
                } else
                    showToast(TopicQuestionsActivity.this, getString(R.string.internet_connection_error));
            }
        });
    }

    private void getAllTopicQuestionsList(boolean isFirst) {
        // These values must match the codes that isSuccess checks.
        final int GET_ALL_QUESTIONS = 1;
        final int GET_ALL_QUESTIONS_LOAD_MORE = 2;

        int requestType;

        if (isFirst) {
            requestType = GET_ALL_QUESTIONS;
        } else {
            requestType = GET_ALL_QUESTIONS_LOAD_MORE;
        }

        if (NetworkConnection.getInstance(this).isConnected()) {
            apiManager.getAllTopicQues(headingId, topicId, requestType, pageNo);
        } else
            showToast(this, getString(R.string.internet_connection_error));
    }

    @Override
    public void isSuccess(Object response, int responseCode) {

        final int GET_ALL_QUESTIONS = 1;
        final int GET_ALL_QUESTIONS_LOAD_MORE = 2;
        final int ADD_BOOKMARK = 8;
        final int POST_QUESTIONS = 9;

        // A first page replaces the whole list; an empty one only shows the no-record text and
        // leaves the list as it was.
        if (responseCode == GET_ALL_QUESTIONS) {
            TopicQuestionsData topicQuestionsData = (TopicQuestionsData) response;
            if (topicQuestionsData.getQuestions().size() > 0) {
                tvNoRecord.setVisibility(View.GONE);
                topicQuestionsDataList.clear();
                topicQuestionsDataList.addAll(topicQuestionsData.getQuestions());
                setAdapter();
            } else {
                tvNoRecord.setVisibility(View.VISIBLE);
            }
        } else if (responseCode == GET_ALL_QUESTIONS_LOAD_MORE) {
            // Later pages are appended without an emptiness check, so an empty page adds nothing.
            TopicQuestionsData topicQuestionsData = (TopicQuestionsData) response;
            topicQuestionsDataList.addAll(topicQuestionsData.getQuestions());
            setAdapter();
        } else if (responseCode == ADD_BOOKMARK) {
            topicQuestionsDataList.get(listPosition).setIs_bookmarked(isItemBookmarked);
            adapterTopicsQuestions.notifyDataSetChanged();
        } else if (responseCode == POST_QUESTIONS) {

            et_question.setText("");
            cv_post_qstn.setVisibility(View.GONE);
            cv_ask_qstn.setVisibility(View.VISIBLE);

            // After a post the list is fetched again from page 1 and a new scroll listener
            // replaces the old one.
            pageNo = 1;
            getAllTopicQuestionsList(true);
            getPaginationScroll();
        }
    }

    private void setAdapter() {
        // pageNo above 1 means an earlier page already created the adapter, so it is only
        // notified. For example, page 1 builds a new adapter, and page 2 reached by scrolling
        // calls notifyDataSetChanged.
        if (topicQuestionsDataList != null && pageNo > 1) {
            adapterTopicsQuestions.notifyDataSetChanged();
        } else {
            adapterTopicsQuestions = new AdapterTopicsQuestions(topicQuestionsDataList, this, this);
            rv_topicsQuestion.setAdapter(adapterTopicsQuestions);
        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error error, int responseCode) {
        final int GET_ALL_QUESTIONS = 1;

        // Only a failed first-page load shows the no-record text; any other failure hides it.
        if (responseCode == GET_ALL_QUESTIONS) {
            tvNoRecord.setVisibility(View.VISIBLE);
        } else {
            tvNoRecord.setVisibility(View.GONE);
        }
    }


    @Override
    public void onItemClickListener(View view, int position, int which) {

        // Opening a question closes the post card and clears any text typed into it.
        et_question.setText("");
        cv_post_qstn.setVisibility(View.GONE);
        cv_ask_qstn.setVisibility(View.VISIBLE);

        // Only items with an id open the answers screen; the question text is passed as that
        // screen's heading.
        if (topicQuestionsDataList.get(position).get_id() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("headingId", headingId);
            bundle.putString("topicId", topicId);
            bundle.putString("topicQuestionlistId", topicQuestionsDataList.get(position).get_id());
            bundle.putString("page_heading", topicQuestionsDataList.get(position).getQuestion());

            launchActivity(TopicAnswersActivity.class, bundle);
        }
    }

    @Override
    public void onBookMarkClick(View view, int position, boolean bookmarked, boolean bookMark) {

        this.isItemBookmarked = bookmarked;
        this.listPosition = position;

        // When bookMark is true the code is 8, and isSuccess then updates the stored item;
        // otherwise the code is 2.
        int requestCode = bookMark ? 8 : 2;

        final String questionId = topicQuestionsDataList.get(position).get_id();
        if (NetworkConnection.getInstance(this).isConnected()) {
            apiManager.getQuestionBookMarked(headingId, topicId, questionId, bookmarked, requestCode);
        } else
            showToast(this, getString(R.string.internet_connection_error));
    }

    @Override
    public void onPoatQuestion(String edTxt, boolean switch_anonymous) {
        // Kept for the reply button, which adds the name to the request only when switch_anonymous
        // was true.
        this.name = edTxt;
        this.isAnonymous = switch_anonymous;

        cv_ask_qstn.setVisibility(View.GONE);
        cv_post_qstn.setVisibility(View.VISIBLE);
    }

    private void postQuestion(PostQuestionRequest postQuestionRequest, boolean isPostQuestions) {

        // The only caller passes true, so posts use code 9.
        int requestCode = isPostQuestions ? 9 : 2;

        if (NetworkConnection.getInstance(this).isConnected()) {
            apiManager.postQuestions(postQuestionRequest, requestCode);
        } else
            showToast(this, getString(R.string.internet_connection_error));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, for example after returning from the answers screen, so the list
        // is fetched again from the first page.
        pageNo = 1;
        initView();
    }


    /**
     * Splits the lowercased input on single whitespace characters and looks for each banned word,
     * lowercased, as a whole token. If the list holds "foo", then "Foo bar" matches but "foo!" and
     * "food" do not. Each match is added to builder, and the result is true when at least one word
     * matched.
     */
    public boolean isContainsRestrictedWord(String word) {
        int count = 0;
        builder = new StringBuilder();
        String strTemp = word.toLowerCase();
        String[] values = strTemp.split("\\s");
        for (int i = 0; i < arrRestrictedWords.length(); i++) {
            try {
                if (Arrays.asList(values).contains(arrRestrictedWords.get(i).toString().toLowerCase())) {
                    builder.append(arrRestrictedWords.get(i));
                    builder.append(" ");
                    count++;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        if (count > 0) {
            return true;
        } else {
            return false;
        }
    }


    public boolean isRestrictedNew(String strEntered) {
        int count = 0;
        builder = new StringBuilder();
        for (int i = 0; i < arrRestrictedWords.length(); i++) {
            try {
                // LITERAL treats the banned word as plain text and not as a regex, and find()
                // matches it anywhere in the input, ignoring case, so "foo" matches "Food!".
                Pattern pattern = Pattern.compile("" + arrRestrictedWords.get(i), Pattern.LITERAL | Pattern.CASE_INSENSITIVE);
                Matcher matcher = pattern.matcher(strEntered);
                if (matcher.find()) {
                    builder.append(arrRestrictedWords.get(i));
                    builder.append(" ");
                    count++;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (count > 0) {
            return true;
        } else {
            return false;
        }

    }


    /**
     * Reads the "bannedkeywords" asset with one read into a buffer sized by available(), decodes
     * it as UTF-8, and returns null if an IOException occurs.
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
