/*
 * Requests questions through ApiManager in onCreate. When the code 47 reply arrives, it pages them
 * in a ViewPager whose adapter builds one PlaceholderFragment per page, with a StepIndicator
 * linked to the pager. The Next button reads the choice from PlaceholderFragment's static getters,
 * records it, moves forward a page and disables itself until onButtonClick reports a non-zero
 * value. A code 48 reply opens PersonalInsightAfterCompletionActivity and closes this screen.
 */
package com.brasato.activity.pip;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.pip.model.AnswerRequest;
import com.brasato.activity.pip.model.CompleteAnswerResponse;
import com.brasato.activity.pip.model.QuestionsResponse;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ApiResponseInterface;
import com.brasato.view.StepIndicator;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Pages through ten questions and gathers one answer per question. On the tenth answer all of them
 * are submitted together.
 */
public class PersonalInsightQuesActivity extends BaseActivity implements ApiResponseInterface, ButtonClicked {

    private ApiManager apiManager;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    private SectionsPagerAdapter mSectionsPagerAdapter;

    /**
     * Null until the code 47 reply arrives; both the Next handler and the adapter index into it.
     */
    private List<com.brasato.activity.pip.model.List> quesList;
    /**
     * answerList and answeredPositions run in parallel: entry i of answeredPositions is the
     * question index whose answer sits at entry i of answerList.
     */
    private ArrayList<AnswerRequest> answerList = new ArrayList<>();
    private ArrayList<Integer> answeredPositions = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personel_insight_ques);
        ButterKnife.bind(this);
        apiManager = new ApiManager(this, this);
        apiManager.getQuestions();
        tv_next.setOnClickListener(view -> {
            int emojiPosition = PlaceholderFragment.getEmojiPosition();
            // A value of -1 means no choice was made on the current page, so only a toast shows.
            if (emojiPosition != -1) {

                AnswerRequest answerRequest = new AnswerRequest();
                // The fragment's item position is 1-based, because the adapter passes position +
                // 1, so subtracting one gives the quesList index; page 3 gives 3 - 1 = 2.
                int preFirstPosition = PlaceholderFragment.getEmojiItemPosition() - 1;
                answerRequest.set_id(quesList.get(preFirstPosition).getId());
                answerRequest.setCategory(quesList.get(preFirstPosition).getCategory());
                answerRequest.setScore(emojiPosition);
                // Answering a page again replaces its earlier answer in place instead of adding
                // one, so the list size counts distinct questions.
                int existing = answeredPositions.indexOf(preFirstPosition);
                if (existing != -1) {
                    answerList.set(existing, answerRequest);
                } else {
                    answeredPositions.add(preFirstPosition);
                    answerList.add(answerRequest);
                }

                // Passes a new list holding the same AnswerRequest objects, so later changes to
                // answerList's entries do not alter the list handed to submitAnswers.
                if (answerList.size() == 10) {
                    apiManager.submitAnswers(new ArrayList<>(answerList));
                }
                // Moves to the page after the one currently shown.
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                // Disables Next on the new page until onButtonClick passes a non-zero value.
                checkRequiredFields(0);
            } else {
                showToast(this, getString(R.string.please_choose_a_response));
            }
        });
    }

    @Override
    public void isError(int i, Object o, int i1) throws JSONException {
        // Casts the error payload to String and shows it as a short toast.
        Toast.makeText(getApplicationContext(), (String) o, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isSuccess(Object response, int i1) {
        switch (i1) {
            case 47:
                // Code 47 carries a QuestionsResponse, as the cast requires.
                QuestionsResponse questionsResponse = (QuestionsResponse) response;
                // A null result leaves the pager without an adapter, so no question pages appear.
                if (questionsResponse.getResult() != null) {
                    quesList = questionsResponse.getResult().getList();
                    // Create the adapter that will return a fragment for each
                    // question section of the activity.
                    mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

                    // Set up the ViewPager with the sections adapter.
                    mViewPager.setAdapter(mSectionsPagerAdapter);

                    // Linked only after setAdapter, so the indicator sees the pager's pages; it is
                    // then shown and set not clickable.
                    StepIndicator indicator = findViewById(R.id.step_indicator);
                    indicator.setupWithViewPager(mViewPager);
                    indicator.setVisibility(View.VISIBLE);
                    indicator.setClickable(false);

                }
                break;
            case 48:
                CompleteAnswerResponse completeAnswerResponse = (CompleteAnswerResponse) response;
                // finish removes the question screen, so Back from the completion screen leaves
                // this flow.
                launchActivity(PersonalInsightAfterCompletionActivity.class);
                finish();
                break;
        }
    }

    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {
        SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Passes the whole list and the 1-based page number, which the Next handler later
            // turns back into an index.
            return PlaceholderFragment.newInstance(quesList, position + 1);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            Log.d("title", position + "1");
            // Titles are 1-based, so position 0 gives "SECTION 1".
            return "SECTION " + (position + 1);
        }

        @Override
        public int getCount() {
            // Fixed at ten pages whatever the size of quesList.
            return 10;
        }
    }

    /**
     * Any non-zero value enables Next with the normal background, and zero disables it with the
     * faded one.
     */
    private void checkRequiredFields(int questCount) {
        if (questCount != 0) {
            tv_next.setEnabled(true);
            tv_next.setBackground(ContextCompat.getDrawable(this, R.drawable.button_background));
        } else {
            tv_next.setEnabled(false);
            tv_next.setBackground(ContextCompat.getDrawable(this, R.drawable.button_background_faded));
        }

    }

    @Override
    public void onButtonClick(int position) {
        checkRequiredFields(position);
    }
}
