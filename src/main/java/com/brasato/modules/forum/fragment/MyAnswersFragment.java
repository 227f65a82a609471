/*
 * Shows the user's forum answers as a paged list and lets them delete or edit each one. Every
 * onResume resets paging to page 1 and rebuilds the screen: a new layout manager, the reply-button
 * handler, a new ApiManager and the endless-scroll listener, then a first-page request. ApiManager
 * reports back through isSuccess and isError with the request code it was given. Code 1 replaces
 * the list, 2 appends a page, and 149 (delete) and 9 (edit) show the server message and rerun
 * onResume to reload from page one. Editing runs in order: getAnswerId stores the answer,
 * onPoatQuestion shows the prefilled input card, and the reply button checks the text against the
 * banned-word list before sending.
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
import com.brasato.activity.BaseActivity;
import com.brasato.activity.profilemodules.model.AddSchoolResponse;
import com.brasato.custom_views.CustomTextView;
import com.brasato.fragment.BaseFragment;
import com.brasato.model.base_request.Error;
import com.brasato.modules.forum.activity.TopicAnswersActivity;
import com.brasato.modules.forum.adapter.AdapterMyAnswers;
import com.brasato.modules.forum.forum_listeners.OnPostQuestion;
import com.brasato.modules.forum.forum_listeners.OnSubAnswerClick;
import com.brasato.modules.forum.model.EditAnswerModel;
import com.brasato.modules.forum.model.MyAnswersData;
import com.brasato.modules.forum.model.MyAnswersResult;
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
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

public class MyAnswersFragment extends BaseFragment implements ResponseInterface, ItemClickListener, OnSubAnswerClick, OnPostQuestion {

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

    private AdapterMyAnswers adapterMyAnswers;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * This list is passed to the adapter's constructor, and it is cleared and refilled in place
     * rather than replaced.
     */
    private List<MyAnswersData> answersDataList = new ArrayList<>();
    /**
     * Set to 1 on every onResume and to the scroll listener's page on each load-more. It is sent
     * with every list request and also decides in setAdapter whether the existing adapter is
     * reused.
     */
    private int pageNo;
    private ApiManager apiManager;

    /**
     * name is set by onPoatQuestion, while answerId and answer are set by getAnswerId for type 1.
     * The reply button reads all three when it sends the edit.
     */
    private String name,answerId,answer;
    private boolean isAnonymous;

    /**
     * Parsed from the asset in onCreateView; if parsing throws JSONException the field is never
     * assigned.
     */
    private JSONArray arrRestrictedWords;


    /**
     * {@inheritDoc}
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_my_answers, container, false);
        ButterKnife.bind(this, v);

        // The word list is loaded once per view creation, not on each onResume.
        try {
            String strRestrictedWords = readJSONFromAsset();
            arrRestrictedWords = new JSONArray(strRestrictedWords);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return v;
    }

    /**
     * Runs on every onResume, so each call builds a fresh layout manager and ApiManager and
     * re-registers the listeners. If the ApiManager constructor throws, the exception is only
     * logged.
     */
    private void initViews() {
        layoutManager = new LinearLayoutManager(activity);

        editAnswer();
        try {
            apiManager = new ApiManager(activity, this);
        } catch (Exception e) {
            Log.e("Tag", "Exception", e);
        }

        // hiting getMyBookmarksList api
        paginationScrollListner();
        getMyBookmarksList(true);
    }

    /**
     * The adapter is reused only while appending later pages. For example, after a load-more with
     * page 2, pageNo is 2 and the adapter exists, so it is only notified. After onResume, pageNo
     * is 1, so a new adapter is built over the same list.
     */
    private void setAdapter() {
        if (adapterMyAnswers != null && pageNo > 1) {
            adapterMyAnswers.notifyDataSetChanged();
        } else {
            adapterMyAnswers = new AdapterMyAnswers(activity, answersDataList, this, this);
            rvMyAnswers.setAdapter(adapterMyAnswers);
        }
    }

    @Override
    public void isSuccess(Object response, int responseCode) {
        // Code 1 is the first page: the empty-state text is toggled and the list contents are
        // replaced.
        if (responseCode == 1) {
            MyAnswersResult myAnswersResult = (MyAnswersResult) response;
            if (myAnswersResult.getAnswers().size() == 0) {
                tvNoRecord.setVisibility(View.VISIBLE);
            } else {
                tvNoRecord.setVisibility(View.GONE);
            }
            answersDataList.clear();
            answersDataList.addAll(myAnswersResult.getAnswers());
            setAdapter();
        } else if (responseCode == 2) {
            MyAnswersResult myAnswersResult = (MyAnswersResult) response;
            answersDataList.addAll(myAnswersResult.getAnswers());
            setAdapter();
        }else  if (responseCode == 149) {
            AddSchoolResponse addSchoolResponse = (AddSchoolResponse) response;
            showToast(requireContext(), addSchoolResponse.message);
            onResume();
        }
        else  if (responseCode == 9) {
            AddSchoolResponse addSchoolResponse = (AddSchoolResponse) response;
            showToast(requireContext(), addSchoolResponse.message);
            edAnswer.setText("");
            cv_Postqstn.setVisibility(View.GONE);
            onResume();
        }
    }

    @Override
    public void isError(Error error, int responseCode) {
        if (responseCode == 1) {
            tvNoRecord.setVisibility(View.VISIBLE);
        } else {
            tvNoRecord.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClickListener(View view, int position, int type) {
        // position indexes answersDataList directly, so it must match the adapter's row order. Any
        // click type leads here, and rows without a heading id do nothing.
        String headingId = answersDataList.get(position).getHeadingId();
        String topicId = answersDataList.get(position).getTopicId();
        String topicQuestionListId = answersDataList.get(position).getId();

        if (headingId != null) {
            Bundle mBundle = new Bundle();
            mBundle.putString("headingId", headingId);
            mBundle.putString("topicId", topicId);
            mBundle.putString("topicQuestionlistId", topicQuestionListId);
            mBundle.putString("page_heading", answersDataList.get(position).getQuestion());
            ((BaseActivity) Objects.requireNonNull(getActivity())).launchActivity(TopicAnswersActivity.class, mBundle);
        }
    }


    /**
     * Earlier listeners are cleared first, so repeated onResume calls do not stack them. Each new
     * listener is bound to the fresh layout manager. When offline, pageNo is not advanced and only
     * a toast is shown.
     */
    private void paginationScrollListner() {
        rvMyAnswers.setLayoutManager(layoutManager);
        rvMyAnswers.clearOnScrollListeners();
        rvMyAnswers.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                if (NetworkConnection.getInstance(activity).isConnected()) {
                    pageNo = page;
                    getMyBookmarksList(false);
                } else {
                    showToast(activity, getString(R.string.internet_connection_error));
                }
            }
        });
    }

    /**
     * isFirst maps to request code 1 or 2. The code comes back as responseCode in isSuccess, which
     * picks replace or append. The page number is taken from the pageNo field.
     */
    private void getMyBookmarksList(boolean isFirst) {
        int type = isFirst ? 1 : 2;
        //hiting forum answers listing api
        if (NetworkConnection.getInstance(activity).isConnected()) {
            apiManager.getForumAnswersList(type, pageNo);
        } else {
            showToast(activity, getString(R.string.internet_connection_error));
        }
    }

    /**
     * This also runs after a delete or an edit succeeds, so those flows reload the list from page
     * one.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageNo = 1;
        initViews();
    }

    @Override
    public void getAnswerId(String answerId, int type, String answer) {
        if (type == 2)
        {
            if (AppUtils.isNetworkAvailable(requireContext())) {
                new AlertDialog.Builder(requireContext())
                        .setTitle(getString(R.string.app_name))
                        .setMessage(R.string.sure_delete_ans)
                        .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                            // The lambda uses the answerId parameter, not the field.
                            apiManager.deleteSubAnswer(answerId, 149);
                        })
                        .setNegativeButton(android.R.string.no, null).show();
            }else {
                showToast(requireContext(), getString(R.string.network_connection_failed));
            }
        }else if (type == 1){
            // Both values are kept for later: answer prefills the input in onPoatQuestion, and
            // answerId is the id the reply button sends.
            this.answer = answer;
            this.answerId = answerId;
            DialogManager.showEditAnswer(requireContext(), getString(R.string.edit_answer), getString(R.string.edit_answer), this);
        }
    }

    /**
     * Reassigned by each isContainsRestrictedWord call and read by the reply button to list the
     * banned words it found.
     */
    private StringBuilder builder;
    @Override
    public void onPoatQuestion(String name, boolean isAnonymous) {
        this.name = name;
        this.isAnonymous = isAnonymous;
        cv_Postqstn.setVisibility(View.VISIBLE);
        edAnswer.setText(answer);
    }

    public void editAnswer() {

        // Checks run in order: blank trimmed text first, then banned words, and only then the
        // update request. anonymous_name is set only when isAnonymous is true.
        btnReply.setOnClickListener(v -> {
            final String strAns = edAnswer.getText().toString().trim();
            if (strAns.equals("")) {
                CustomSnackbar.showToast(rl_main, getString(R.string.error_answer));
            } else if(isContainsRestrictedWord(strAns)) {
                // builder holds the words matched by the isContainsRestrictedWord call in the
                // condition above.
                CustomSnackbar.showToast(rl_main, getString(R.string.following_words_banned) + builder.toString());
            } else {
                hideKeyboard(btnReply);
                EditAnswerModel requestModel = new EditAnswerModel();
                requestModel.is_anonymous = isAnonymous;
                requestModel.answer = strAns;
                if (isAnonymous) {
                    requestModel.anonymous_name = name;
                }
                postAnswer(answerId, requestModel, true);
            }
        });
    }

    /**
     * Calling API for updating the answer
     *
     * @param answerId (String)
     * @param requestModel (EditAnswerModel)
     */
    private void postAnswer(String answerId, EditAnswerModel requestModel, boolean isEdit) {
        int type = isEdit ? 9 : 2;
        if (NetworkConnection.getInstance(requireContext()).isConnected()) {
            apiManager.updateAnswer(answerId, requestModel, type);
        } else {
            showToast(requireContext(), getString(R.string.internet_connection_error));
        }
    }

    /**
     * This method checks weather the given text contains any of the banned words.
     * If any are found, they are collected in the builder.
     * @param searchedQuestion (String)
     * @return contains/does not contain (boolean)
     */
    public boolean isContainsRestrictedWord(String searchedQuestion) {
        boolean found = false;
        builder = new StringBuilder();
        int count = 0;
        String[] adminQuestion = searchedQuestion.toLowerCase().split("\\s");
        for (int j = 0; j < arrRestrictedWords.length(); j++) {
            try {
                if(Arrays.asList(adminQuestion).contains(arrRestrictedWords.get(j).toString().toLowerCase())) {
                    count++;
                    builder.append(arrRestrictedWords.get(j));
                    builder.append(" ");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if(count > 0){
            found = true;
        }
        return found;
    }

    /**
     * This method reads the banned keywords from the assets folder and returns it.
     * @return jsonString (String)
     */
    public String readJSONFromAsset() {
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
            return null;
        }

        return json;
    }

    /**
     * Hides the soft keyboard for the window that holds the given view.
     */
    public void hideKeyboard(View v){
        InputMethodManager in = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        in.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
