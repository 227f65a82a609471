/*
 * Lists forum questions in a paged RecyclerView and lets each one be opened, deleted after a
 * confirmation, or edited in an inline card. onCreateView loads the banned-word list from an asset
 * once, and each resume resets to page 1 while initViews rebuilds the ApiManager, the reply
 * handler and the scroll listener before requesting page 1. Replies reach isSuccess and isError
 * keyed by request code: 1 replaces the list, 2 appends a page, 150 follows a delete and 9 follows
 * an edit, and the last two reload from page 1 through onResume. Editing spans two callbacks:
 * getAnswerId stores the question id and text, then onPoatQuestion shows the card prefilled with
 * that text.
 */
package com.brasato.modules.forum.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.activity.profilemodules.model.AddSchoolResponse;
import com.brasato.custom_views.CustomTextView;
import com.brasato.fragment.BaseFragment;
import com.brasato.modules.forum.activity.ForumActivity;
import com.brasato.modules.forum.activity.TopicAnswersActivity;
import com.brasato.modules.forum.adapter.AdapterMyQuestions;
import com.brasato.modules.forum.forum_listeners.OnPostQuestion;
import com.brasato.modules.forum.forum_listeners.OnSubAnswerClick;
import com.brasato.modules.forum.model.EditQuestionModel;
import com.brasato.modules.forum.model.MyQuestionsResponse;
import com.brasato.modules.forum.model.TopicQuestionsData;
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

import org.json.JSONArray;
import org.json.JSONException;

public class MyQuestionsFragment extends BaseFragment implements ResponseInterface,
        ItemClickListener, OnSubAnswerClick, OnPostQuestion {
    @BindView(R.id.rv_my_answers)
    RecyclerView rvMyAnswers;
    @BindView(R.id.tv_no_record)
    CustomTextView tvNoRecord;
    @BindView(R.id.cv_post_qstn)
    CardView cv_Postqstn;
    @BindView(R.id.ed_answer)
    EditText edAnswer;
    @BindView(R.id.btn_reply)
    ImageView btnReply;
    @BindView(R.id.rl_main)
    RelativeLayout rl_main;
    private ApiManager apiManager;
    private RecyclerView.LayoutManager layoutManager;
    private AdapterMyQuestions adapterMyQuestions;
    private List<TopicQuestionsData.QuestionsBean> questionDataList = new ArrayList<>();
    /**
     * Page sent with the next list request; reset to 1 on resume, set by the scroll listener
     * before later loads, and read by setAdapter to choose refresh or rebuild.
     */
    private int pageNo;
    /**
     * Edit state carried between callbacks: getAnswerId sets questionId and question,
     * onPoatQuestion sets name and isAnonymous, and the reply button reads all four when it sends
     * the update.
     */
    private String name;
    private boolean isAnonymous;
    private String questionId;
    private String question;
    /**
     * Banned words parsed in onCreateView; isContainsRestrictedWord scans it on every reply tap.
     */
    private JSONArray arrRestrictedWords;
    /**
     * Recreated by each isContainsRestrictedWord call to collect the matched words; the reply
     * handler reads it right after a true result to build the warning.
     */
    private StringBuilder builder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_questions, container, false);
        ButterKnife.bind(this, view);
        // Parsed once per view creation, so the list is ready before any resume can wire up the
        // reply button.
        try {
            String loadJSON = readJSONFromAsset();
            arrRestrictedWords = new JSONArray(loadJSON);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        pageNo = 1;
        initViews();
    }

    @Override
    public void onPoatQuestion(String name, boolean isAnonymous) {
        this.name = name;
        this.isAnonymous = isAnonymous;
        cv_Postqstn.setVisibility(View.VISIBLE);
        edAnswer.setText(this.question);
    }

    @Override
    public void getAnswerId(String id, int delete, String question) {
        // delete 2 asks for confirmation and then sends the delete with code 150; delete 1 stores
        // the id and text and opens the edit dialog with this fragment as its OnPostQuestion
        // listener. Other values do nothing.
        if (delete == 2) {
            if (AppUtils.isNetworkAvailable(requireContext())) {
                new AlertDialog.Builder(requireContext())
                        .setTitle(getString(R.string.app_name))
                        .setMessage(R.string.sure_delete_question)
                        .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                            apiManager.deleteQuestion(id, 150);
                        })
                        .setNegativeButton(android.R.string.no, null).show();

            } else {
                showToast(requireContext(), getString(R.string.network_connection_failed));
            }
        } else if (delete == 1) {
            this.question = question;
            this.questionId = id;
            DialogManager.showEditAnswer(requireContext(), getString(R.string.edit_question), getString(R.string.edit_question), this);
        }
    }

    @Override
    public void isSuccess(Object response, int requestCode) {
        if (requestCode == 1) {
            MyQuestionsResponse myQuestionsData = (MyQuestionsResponse) response;
            if (myQuestionsData.question.size() == 0) {
                tvNoRecord.setVisibility(View.VISIBLE);
            } else {
                tvNoRecord.setVisibility(View.GONE);
            }
            questionDataList.clear();
            questionDataList.addAll(myQuestionsData.question);
            setAdapter();
        } else if (requestCode == 2) {
            MyQuestionsResponse myQuestionsData = (MyQuestionsResponse) response;
            questionDataList.addAll(myQuestionsData.question);
            setAdapter();
        } else if (requestCode == 150) {
            // After a delete (150) or an edit (9), calling onResume resets pageNo to 1 and
            // requests page 1 with code 1, so the list is replaced, not appended.
            AddSchoolResponse addSchoolResponse = (AddSchoolResponse) response;
            showToast(requireContext(), addSchoolResponse.message);
            onResume();
        }
        else if (requestCode == 9) {
            AddSchoolResponse editAnswerModel = (AddSchoolResponse) response;
            showToast(requireContext(), editAnswerModel.message);
            // The edit succeeded, so the input is cleared and the card hidden before the reload.
            edAnswer.setText("");
            cv_Postqstn.setVisibility(View.GONE);
            onResume();
        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error errorMessage, int requestCode) {
        // List failures only toggle the empty label; failures of any other request, such as delete
        // or edit, show the server's message.
        if (requestCode == 1) {
            tvNoRecord.setVisibility(View.VISIBLE);
        } else if (requestCode == 2) {
            tvNoRecord.setVisibility(View.GONE);
        } else {
            showToast(requireContext(), errorMessage.getMsg());
        }
    }

    @Override
    public void onItemClickListener(View view, int position, int id) {
        // Rows without an id are skipped; the cast requires the host activity to be a
        // ForumActivity.
        if (questionDataList.get(position).get_id() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("headingId", questionDataList.get(position).getHeading_id());
            bundle.putString("topicId", questionDataList.get(position).getTopic_id());
            bundle.putString("topicQuestionlistId", questionDataList.get(position).get_id());
            bundle.putString("page_heading", questionDataList.get(position).getQuestion());
            ((ForumActivity) getActivity()).launchActivity(TopicAnswersActivity.class, bundle);
        }
    }

    private void initViews() {
        layoutManager = new LinearLayoutManager(activity);
        editAnswer();
        try {
            apiManager = new ApiManager(activity, this);
        } catch (Exception e) {
            Log.e("Tag", "Exception", e);
        }
        paginationScrollListner();
        getMyQuestionsList(true);
    }

    private void paginationScrollListner() {
        rvMyAnswers.setLayoutManager(layoutManager);
        // initViews runs on every resume, so earlier listeners are removed first; otherwise they
        // would stack and one scroll could send several load requests.
        rvMyAnswers.clearOnScrollListeners();
        rvMyAnswers.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                if (NetworkConnection.getInstance(activity).isConnected()) {
                    // Stored first because getMyQuestionsList reads the field: page 2 is sent as
                    // pageNo 2 with code 2, which isSuccess appends.
                    pageNo = page;
                    getMyQuestionsList(false);
                } else {
                    showToast(activity, getString(R.string.internet_connection_error));
                }
            }
        });
    }

    private void getMyQuestionsList(boolean isFirstApi) {
        // Code 1 marks a first page that replaces the list and code 2 a later page that is
        // appended; isSuccess and isError switch on these values.
        int requestCode = isFirstApi ? 1 : 2;
        if (NetworkConnection.getInstance(activity).isConnected()) {
            apiManager.getMyQuestions(requestCode, pageNo);
        } else {
            showToast(activity, getString(R.string.internet_connection_error));
        }
    }
    public void editAnswer() {
        // setOnClickListener replaces any earlier handler, so wiring it on every resume leaves a
        // single handler. Checks run in order: empty text after trimming, then banned words, and
        // only then is the update sent for the stored questionId.
        btnReply.setOnClickListener(view -> {
                    String  questionString = edAnswer.getText().toString().trim();
                    if (questionString.equals("")) {
                        CustomSnackbar.showToast(rl_main, getString(R.string.error_question));
                    } else if (isContainsRestrictedWord(questionString)) {  //isContainsRestrictedWord method is use to check if user typed data is contains any restricted word or not
                        CustomSnackbar.showToast(rl_main, getString(R.string.following_words_banned) + builder.toString());
                    } else {
                        hideKeyboard(btnReply);
                        EditQuestionModel editQuestionModel = new EditQuestionModel();
                        editQuestionModel.is_anonymous = isAnonymous;
                        editQuestionModel.question = questionString;
                        // The anonymous name is set only for anonymous posts; otherwise the model
                        // leaves that field unset.
                        if (isAnonymous){
                            editQuestionModel.anonymous_name = name;
                        }
                        postQuestion(questionId,editQuestionModel,true);
                    }
                }
        );
    }

    private void postQuestion(String questionId,EditQuestionModel editModel, boolean isNetworkAvailable) {
        // The only caller passes true, so edits go out with code 9, which isSuccess treats as an
        // edit result.
        int requestCode = isNetworkAvailable ? 9 : 2;
        if (NetworkConnection.getInstance(requireContext()).isConnected()) {
            apiManager.updateQuestion(questionId,editModel, requestCode);
        } else {
            showToast(requireContext(), getString(R.string.internet_connection_error));
        }
    }
    //This method is checking restricted word in user data
    public boolean isContainsRestrictedWord(String inputString) {
        // Matches whole tokens only: the input is lowercased and split on each single whitespace
        // character, and each banned word, also lowercased, must equal a token. E.g. 'Foo bar'
        // against the list ["BAR"] gives tokens [foo, bar], a match, builder 'BAR ' and true;
        // 'bar!' gives no match.
        builder = new StringBuilder();
        String replaceInput = inputString.toLowerCase();
        String CHAR_FILTER = "\\s";
        String[] inputs = replaceInput.split(CHAR_FILTER);
        int size = 0;
        for (int i = 0; i < arrRestrictedWords.length(); i++) {
            try {

                if (Arrays.asList(inputs).contains(arrRestrictedWords.get(i).toString().toLowerCase())) {
                    // The entry is appended as it is written in the list, not lowercased, and a
                    // duplicate entry is appended once per occurrence.
                    builder.append(arrRestrictedWords.get(i));
                    builder.append(" ");
                    size++;
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return size > 0;
    }

    public String readJSONFromAsset() {
        // Reads the whole "bannedkeywords" asset as UTF-8, sizing the buffer from available() and
        // reading once; returns null if opening or reading throws IOException.
        String json = null;
        try {
            InputStream is = getContext().getAssets().open("bannedkeywords");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return json;
    }

    public void hideKeyboard(View v) {
        // Hides the soft keyboard for the window holding the given view; getContext() must be
        // non-null, so the fragment has to be attached.
        InputMethodManager inputMethodManager = (InputMethodManager)
                getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
    private void setAdapter() {
        // Same rule as the other lists: a later page refreshes the existing adapter, while page 1
        // or a missing adapter gets a new one wired to this fragment's click and edit callbacks.
        if (adapterMyQuestions != null && pageNo > 1) {
            adapterMyQuestions.notifyDataSetChanged();
        } else {
            adapterMyQuestions = new AdapterMyQuestions(activity, questionDataList, this,this);
            rvMyAnswers.setAdapter(adapterMyQuestions);
        }
    }
}
