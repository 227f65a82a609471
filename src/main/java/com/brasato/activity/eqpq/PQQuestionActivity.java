/*
 * Runs the 16-question PQ questionnaire. onCreate requests the questions with code 140, and
 * isSuccess stores them and attaches a pager whose pages are PQPlaceholderFragment instances. An
 * answer tap reaches onButtonClick, which enables Next. Next then reads the shared choice and page
 * from PQPlaceholderFragment, updates the step label and progress, and adjusts the running score.
 * It then moves to the next page and disables Next again. After page 16 the score is posted with
 * code 141, and when that succeeds PQAfterCompletionActivity opens and this screen closes.
 */
package com.brasato.activity.eqpq;

import android.os.Bundle;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.eqpq.model.EQResultResponse;
import com.brasato.activity.eqpq.model.PQQuestionResponse;
import com.brasato.activity.eqpq.model.QuestionsPQ;
import com.brasato.activity.pip.ButtonClicked;
import com.brasato.model.base_request.Error;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.NetworkConnection;

import java.util.ArrayList;

public class PQQuestionActivity extends BaseActivity implements ResponseInterface, ButtonClicked {
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.tvSteps)
    TextView tvSteps;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    private ArrayList<QuestionsPQ> quesList;
    private ApiManager apiManager;
    int score = 0;
    /**
     * One slot per question, indexed by 0-based page, holding the weight that question currently
     * adds to score; each slot is zero until the question is answered.
     */
    private final int[] pqWeights = new int[16];
    private PQSectionsPagerAdapter mSectionsPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pq_question);
        ButterKnife.bind(this);
        apiManager = new ApiManager(this, this);
        tvSteps.setText("1 of 16");
        progressBar.setProgress(0);
        if (NetworkConnection.getInstance(this).isConnected()) {
            apiManager.getPQQuestions(140);
        } else {
            showMsgToast(R.string.internet_connection_error);
        }
        tv_next.setOnClickListener(view -> {
            // itemPosition is 0-based: a tap on the first page records section number 1, giving 0
            // here.
            int emojiType = PQPlaceholderFragment.getEmojiPosition(), itemPosition = PQPlaceholderFragment.getEmojiItemPosition() - 1;
            if (emojiType != -1) {
                // On pages 1 to 15 the label shows the next page; for example, after answering
                // page 3 it reads "4 of 16" and the progress is 3. On page 16 both stay unchanged.
                if (PQPlaceholderFragment.getEmojiItemPosition() - 1 != 15) {
                    tvSteps.setText((PQPlaceholderFragment.getEmojiItemPosition() + 1) + " of 16");
                    progressBar.setProgress(PQPlaceholderFragment.getEmojiItemPosition());
                }

                // Adds the weight the question itself assigns to the chosen answer, so a question
                // can weight answers in any order. A question answered again replaces its earlier weight.
                score -= pqWeights[itemPosition];
                int scoreBefore = score;
                if (emojiType == 1) {
                    score += quesList.get(itemPosition).options.disagreeCompletely;
                }
                if (emojiType == 2) {
                    score += quesList.get(itemPosition).options.disagreeSomewhat;
                }
                if (emojiType == 3) {
                    score += quesList.get(itemPosition).options.neitherDisagreeNorAgree;
                }
                if (emojiType == 4) {
                    score += quesList.get(itemPosition).options.agreeSomewhat;
                }
                if (emojiType == 5) {
                    score += quesList.get(itemPosition).options.agreeCompletely;
                }
                // Example: if question 0 weights disagreeSomewhat as 2 and is answered with choice
                // 2, score rises by 2 and pqWeights[0] becomes 2.
                pqWeights[itemPosition] = score - scoreBefore;

                // Only the last question posts the total score, and it is sent before the pager
                // moves below.
                if (itemPosition == 15) {
                    apiManager.postPQResult(141, score);
                }
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                // Next stays disabled until onButtonClick reports a new tap, so each page needs
                // its own answer.
                checkRequiredFields(0);
            } else {
                showToast(this, getString(R.string.please_choose_a_response));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void isSuccess(Object response, int requestcode) {
        // The request code tells the two responses apart: 140 carries the question list, and 141
        // answers the score post.
        if (requestcode == 140) {
            quesList = ((PQQuestionResponse) response).list;
            mSectionsPagerAdapter = new PQSectionsPagerAdapter(getSupportFragmentManager());
            mViewPager.setAdapter(mSectionsPagerAdapter);
        } else if (requestcode == 141) {
            EQResultResponse response1 = (EQResultResponse) response;
            launchActivity(PQAfterCompletionActivity.class);
            finish();
        }
    }

    @Override
    public void isError(Error error, int requestcode) {
        showMsgToast(error.getMsg());
    }

    @Override
    public void onButtonClick(int position) {
        checkRequiredFields(position);
    }

    private void checkRequiredFields(int position) {
        // Zero disables Next and any other value enables it; pages report 1-based numbers, so an
        // answer tap always enables it.
        if (position != 0) {
            tv_next.setEnabled(true);
            tv_next.setBackground(ContextCompat.getDrawable(this, R.drawable.button_background));
        } else {
            tv_next.setEnabled(false);
            tv_next.setBackground(ContextCompat.getDrawable(this, R.drawable.button_background_faded));
        }
    }


    public class PQSectionsPagerAdapter extends FragmentPagerAdapter {
        PQSectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // position is 0-based and newInstance expects 1-based numbers, so page 0 shows
            // quesList element 0.
            return PQPlaceholderFragment.newInstance(quesList, position + 1);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            Log.d("title", position + "1");
            return "SECTION " + (position + 1);
        }

        @Override
        public int getCount() {
            // The page count is fixed at 16, so quesList must hold at least 16 questions.
            return 16;
        }
    }
}
