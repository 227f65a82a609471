/*
 * Lists the answers passed in through the "resultData" extra and sums up their grades in one text
 * line. If no extras are present, the list stays empty and the label keeps its layout text.
 */
package com.brasato.activity.pip;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.pip.model.AnswerData;

import java.util.List;

public class ResultActivity extends BaseActivity {

    @BindView(R.id.tv_ins)
    TextView tv_score;
    @BindView(R.id.rv_result)
    RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        ButterKnife.bind(this);

        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        if (getIntent().getExtras() != null) {
            // A missing key gives null; the adapter then shows no rows, and the grade line gets an
            // empty string.
            List<AnswerData> resultDataList = getIntent().getExtras().getParcelableArrayList("resultData");
            ResultAdapter resultAdapter = new ResultAdapter(resultDataList);
            mRecyclerView.setAdapter(resultAdapter);
            StringBuilder result = new StringBuilder();
            if (resultDataList != null) {
                // Each grade is prefixed with a space: grades A and C give " A C", which goes into
                // the result_grade format string.
                for (AnswerData resultData : resultDataList) {
                    result.append(" ").append(resultData.getGrade());
                }
            }
            tv_score.setText(String.format(getString(R.string.result_grade), result.toString()));
        }
    }

    @OnClick(R.id.back_iv)
    void backPress() {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Calls finish after the default back handling as well, so back closes this screen.
        finish();
    }
}
