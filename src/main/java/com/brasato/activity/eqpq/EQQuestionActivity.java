/*
 * Runs the 24-question EQ test: it fetches the questions, fills a ViewPager with one
 * EQPlaceholderFragment per question, and builds a score as the user advances. Each Next press
 * reads the answer value and page number that the fragment stored statically. It adds that
 * question's option weight for the chosen answer and moves to the following page. After the 24th
 * answer the total is posted, and a successful post opens the completion screen and closes this
 * one.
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
import com.brasato.activity.eqpq.model.EQQuestionResponse;
import com.brasato.activity.eqpq.model.EQResultResponse;
import com.brasato.activity.eqpq.model.Questions;
import com.brasato.activity.pip.ButtonClicked;
import com.brasato.model.base_request.Error;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.NetworkConnection;

import java.util.ArrayList;

public class EQQuestionActivity extends BaseActivity implements ResponseInterface, ButtonClicked {

    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.tvSteps)
    TextView tvSteps;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    private  EQSectionsPagerAdapter mSectionsPagerAdapter;
    private ArrayList<Questions> quesList;
    private ApiManager apiManager;
    /**
     * Running total of option weights, starting at 0 on each launch.
     */
    int score=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eq_question);
        ButterKnife.bind(this);
        apiManager=new ApiManager(this,this);
        tvSteps.setText("1 of 24");
        progressBar.setProgress(0);
        if(NetworkConnection.getInstance(this).isConnected()){
            apiManager.getEQQuestions(138);
        }else{
            showMsgToast(R.string.internet_connection_error);
        }

        // Example: answering page 3 with value 2 gives currentPos 2, sets the step text to "4 of
        // 24" and the progress to 3, adds options.A_Little of question index 2, and moves to index
        // 3.
        tv_next.setOnClickListener(v -> {
            int emojiType = EQPlaceholderFragment.getEmojiPosition();
            if (emojiType != -1) {
                int currentPos = EQPlaceholderFragment.getEmojiItemPosition() - 1;
                // On the last question, index 23, the step text and progress stay as they are.
                if(currentPos!=23){
                    int nextQuePos = EQPlaceholderFragment.getEmojiItemPosition() + 1;
                    tvSteps.setText(nextQuePos+" of 24");
                    progressBar.setProgress(EQPlaceholderFragment.getEmojiItemPosition());
                }
                if(emojiType==1){
                    score= score+quesList.get(currentPos).options.Not_at_all;
                }else if(emojiType==2){
                    score= score+quesList.get(currentPos).options.A_Little;
                }else if(emojiType==3){
                    score= score+quesList.get(currentPos).options.Moderately;
                }else if(emojiType==4){
                    score= score+quesList.get(currentPos).options.A_Lot;
                }else if(emojiType==5){
                    score= score+quesList.get(currentPos).options.Extremely;
                }
                // Posts only after the 24th answer has been added, so the score includes it.
                if(currentPos==23){
                    apiManager.postEQResult(139,score);
                }

                // Moves to the page after the question that was just answered.
                mViewPager.setCurrentItem(currentPos + 1);
                // Disables Next again so the new page needs its own selection.
                checkRequiredFields(0);
            } else {
                showToast(this, getString(R.string.please_choose_a_response));
            }
        });
    }
    @Override
    public void isSuccess(Object response, int requestId) {
        // requestId tells the two replies apart: 138 carries the question list and 139 confirms
        // the posted result. The adapter is built only after quesList is set, because its pages
        // read from it.
        if(requestId==138){
            EQQuestionResponse quesResponse= (EQQuestionResponse) response;
            quesList=quesResponse.list;
            mSectionsPagerAdapter = new EQSectionsPagerAdapter(getSupportFragmentManager());
            mViewPager.setAdapter(mSectionsPagerAdapter);
        }else if(requestId==139){
            EQResultResponse resultResponse= (EQResultResponse) response;
            launchActivity(EQAfterCompletionActivity.class);
            finish();
        }
    }

    @Override
    public void isError(Error error, int requestId) {
        showMsgToast(error.getMsg());
    }

    @Override
    public void onButtonClick(int pos) {
        checkRequiredFields(pos);
    }
    /**
     * Any nonzero page number enables Next with the normal background; 0 disables it with the
     * faded one.
     */
    private void checkRequiredFields(int pos) {
        if (pos != 0) {
            tv_next.setEnabled(true);
            tv_next.setBackground(ContextCompat.getDrawable(this, R.drawable.button_background));
        } else {
            tv_next.setEnabled(false);
            tv_next.setBackground(ContextCompat.getDrawable(this, R.drawable.button_background_faded));
        }
    }
    public class EQSectionsPagerAdapter extends FragmentPagerAdapter {
        EQSectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return EQPlaceholderFragment.newInstance(quesList, position + 1);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            Log.d("title",position+"1");
            return "SECTION "+(position+1);
        }

        @Override
        public int getCount() {
            // Fixed at 24 pages, matching index 23 as the last question; the question list needs
            // at least 24 entries, or newInstance throws.
            return 24;
        }
    }
}
