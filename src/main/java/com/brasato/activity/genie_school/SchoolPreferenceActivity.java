/*
 * Shows a bottom sheet where a student picks a grade from 9 to 13, enters up to two semester
 * scores per subject, and then saves them or marks themselves as graduated. Loading runs as a
 * chain. getRecords sends request 145 for the selected grade, and its success builds a new adapter
 * over the shared subjectDetails list and calls getUIApi, whose request 144 fills that list. Every
 * response comes back through isSuccess or isError and is told apart by its request code, while
 * the field grade carries the selection into both the record fetch and the save. Ticking the
 * graduate box first asks which grades have scores (159), and graduation (158) is only requested
 * when five grades come back.
 */
package com.brasato.activity.genie_school;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.academicinfo.GetSubjectsAdapter;
import com.brasato.activity.academicinfo.model.GetRecordsResponse;
import com.brasato.activity.academicinfo.model.GetSubjectsResponse;
import com.brasato.activity.academicinfo.model.Semesters;
import com.brasato.activity.academicinfo.model.SubjectDetails;
import com.brasato.activity.profilemodules.model.AddSchoolResponse;
import com.brasato.custom_views.CustomEditText;
import com.brasato.custom_views.CustomTextView;
import com.brasato.custom_views.DialogPopup;
import com.brasato.databinding.BottomSheetSchoolPreferenceBinding;
import com.brasato.model.GraduateResponse;
import com.brasato.model.IsGraduateResponse;
import com.brasato.model.NewGradeResponse;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Acts as its own ResponseInterface, so ApiManager reports each request back to isSuccess or
 * isError with the request code passed at call time.
 */
public class SchoolPreferenceActivity extends BaseActivity implements ResponseInterface {

    private BottomSheetDialog bottomSheetDialog;
    private RecyclerView rvSubjects;
    private GetSubjectsAdapter getSubjectsAdapter;
    /**
     * This list backs every GetSubjectsAdapter created here, and it is cleared and refilled in
     * place rather than replaced, so the adapter built in the 145 branch sees the rows that arrive
     * later in the 144 branch.
     */
    private ArrayList<SubjectDetails> subjectDetails = new ArrayList<>();
    private BottomSheetSchoolPreferenceBinding binding;
    private BottomSheetDialog bottomSheetDialogInfo;
    CustomTextView grade9;
    CustomTextView grade10;
    CustomTextView grade11;
    CustomTextView grade12;
    CustomTextView grade13;
    CheckBox cbGraduate;
    private ApiManager apiManager;
    private DialogPopup dialogPopup;
    /**
     * Holds the selected grade: 9 at start, and 9 to 13 after a grade button is tapped. getRecords
     * and the save request both read it, so it must be set before updateUI triggers a fetch.
     */
    int grade = 9;
    GetSubjectsResponse getSubjectsResponse;
    GetRecordsResponse getRecordsResponse;
    NewGradeResponse newGradeResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_academic_info);
        ButterKnife.bind(this);
        apiManager = new ApiManager(this, this);


        bottomSheetDialog = new BottomSheetDialog(this);
        binding = DataBindingUtil.bind(View.inflate(this, R.layout.bottom_sheet_school_preference, null));
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_academic_info);
        bottomSheetDialog.show();
        // All controls are looked up on the sheet rather than on the activity layout, so these
        // lookups only work after the sheet's content view is set.
        ImageView ivCross = bottomSheetDialog.findViewById(R.id.ivCross);
        ImageView ivInfo = bottomSheetDialog.findViewById(R.id.ivInfo);
        CustomTextView saveTv = bottomSheetDialog.findViewById(R.id.save_tv);
        cbGraduate = bottomSheetDialog.findViewById(R.id.cb_terms);
        dialogPopup = new DialogPopup(this);

        // Saving asks for confirmation first; only the positive button builds and sends the
        // scores.
        saveTv.setOnClickListener(v -> {
            new AlertDialog.Builder(SchoolPreferenceActivity.this)
                    .setTitle(getString(R.string.app_name))
                    .setMessage(R.string.make_sure_you_added_all)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The map goes from subject type to subject name to Semesters. For
                            // example, if only the Sem 1 field of a "Math" row under type "Core"
                            // holds 85, the result is {Core: {Math: s1=85}}.
                            HashMap<String, HashMap<String, Semesters>> subjects = new HashMap<>();
                            HashMap<String, Semesters> semestersHashMap = new HashMap<>();
                            for (int i = 0; i < subjectDetails.size(); i++) {
                                // Each subject type gets a fresh inner map, so the types never
                                // share entries, and a type with no filled row is left out at the
                                // check below.
                                semestersHashMap = new HashMap<>();
                                for (int j = 0; j < subjectDetails.get(i).subjectList.size(); j++) {
                                    // Scores are read from the row views through the outer row at
                                    // position i and its nested list at position j. They are not
                                    // read from subjectDetails, whose subjectList supplies only
                                    // the names used as keys.
                                    RecyclerView rvSubjectDetails = (RecyclerView) rvSubjects.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.rvSubjectDetails);
                                    CustomEditText tvSem1 = rvSubjectDetails.findViewHolderForAdapterPosition(j).itemView.findViewById(R.id.tvSem1);
                                    CustomEditText tvSem2 = rvSubjectDetails.findViewHolderForAdapterPosition(j).itemView.findViewById(R.id.tvSem2);
                                    // A subject is sent only when at least one semester field is
                                    // filled, and a blank side is left unset by this code. Each
                                    // filled field must hold text that Integer.parseInt accepts.
                                    if (!tvSem1.getText().toString().isEmpty() || !tvSem2.getText().toString().isEmpty()) {
                                        Semesters semesters = new Semesters();
                                        if (!tvSem1.getText().toString().isEmpty()) {
                                            semesters.s1 = Integer.parseInt(tvSem1.getText().toString());
                                        }
                                        if (!tvSem2.getText().toString().isEmpty()) {
                                            semesters.s2 = Integer.parseInt(tvSem2.getText().toString());
                                        }
                                        semestersHashMap.put(subjectDetails.get(i).subjectList.get(j), semesters);
                                    }
                                }
                                if (!semestersHashMap.isEmpty()) {
                                    subjects.put(subjectDetails.get(i).subjectType, semestersHashMap);
                                }
                            }
                            // Sends the current grade together with the map. Success (152) shows
                            // the server message and closes the activity.
                            apiManager.updateScore(grade, subjects, 152);
                        }
                    })
                    .setNegativeButton(android.R.string.no, null).show();
        });

        // The click listener runs after the box has toggled. A tap that ticks the box starts the
        // grade check, and a tap that unticks it is reversed at once, so the user can never clear
        // the box. Only the failure paths in isSuccess and isError untick it.
        cbGraduate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cbGraduate.isChecked()) {
                    callNewGradeApi();
                } else {
                    cbGraduate.setChecked(true);
                }
            }
        });

        grade9 = bottomSheetDialog.findViewById(R.id.grade_9);
        grade10 = bottomSheetDialog.findViewById(R.id.grade_10);
        grade11 = bottomSheetDialog.findViewById(R.id.grade11);
        grade12 = bottomSheetDialog.findViewById(R.id.grade_12);
        grade13 = bottomSheetDialog.findViewById(R.id.grade_13);


        // Cancelling the sheet in any way, including the cross button below, ends the activity.
        bottomSheetDialog.setOnCancelListener(dialog -> finish());

        ivCross.setOnClickListener(v -> {
            bottomSheetDialog.cancel();
        });

        rvSubjects = bottomSheetDialog.findViewById(R.id.rvSubjects);
        rvSubjects.setLayoutManager(new LinearLayoutManager(this));

        ivInfo.setOnClickListener(v -> {
            // A new info sheet is built on every tap, and its "got it" button only dismisses that
            // sheet.
            bottomSheetDialogInfo = new BottomSheetDialog(SchoolPreferenceActivity.this);
            bottomSheetDialogInfo.setContentView(R.layout.bottom_dilogue_academic_info);
            bottomSheetDialogInfo.show();
            CustomTextView tvGotIt = bottomSheetDialogInfo.findViewById(R.id.tvGotIt);
            tvGotIt.setOnClickListener(view1 -> {
                bottomSheetDialogInfo.dismiss();
            });
        });

        // Each button stores the grade before calling updateUI, because updateUI ends with
        // getRecords, which fetches for the stored grade.
        grade9.setOnClickListener(v -> {
            grade = 9;
            updateUI(9);
        });

        grade10.setOnClickListener(v -> {
            grade = 10;
            updateUI(10);
        });

        grade11.setOnClickListener(v -> {
            grade = 11;
            updateUI(11);
        });

        grade12.setOnClickListener(v -> {
            grade = 12;
            updateUI(12);
        });
        grade13.setOnClickListener(v -> {
            grade = 13;
            updateUI(13);
        });

    }

    /**
     * Runs on first start and on every return to the screen. It reloads records for the current
     * grade and refreshes the graduate box from the server.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getRecords();
        callIsGraduate();

    }

    @Override
    public void isSuccess(Object response, int requestCode) {
        // Subjects (144): an empty list leaves the rows from the previous fetch in place, while a
        // non-empty list replaces them and redraws the adapter.
        if (requestCode == 144) {
            getSubjectsResponse = (GetSubjectsResponse) response;
            // The loading dialog is dismissed whether or not the subject list is empty.
            if (getSubjectsResponse.list.size() > 0) {
                subjectDetails.clear();
                subjectDetails.addAll(getSubjectsResponse.list);
                getSubjectsAdapter.notifyDataSetChanged();
            }
            dialogPopup.dismissLoadingDialog();
        } else if (requestCode == 145) {
            // Records (145): a new adapter is made on each fetch, pairing the current rows with
            // the new records, and the subject request is then chained so the rows refresh next.
            getRecordsResponse = (GetRecordsResponse) response;
            getSubjectsAdapter = new GetSubjectsAdapter(SchoolPreferenceActivity.this, subjectDetails, getRecordsResponse);
            rvSubjects.setAdapter(getSubjectsAdapter);
            getUIApi();
        } else if (requestCode == 152) {
            // Score save (152) shows the server's message and closes the screen.
            AddSchoolResponse addSchoolResponse = (AddSchoolResponse) response;
            showMsgToast(addSchoolResponse.message);
            finish();
        } else if (requestCode == 159) {
            // Grade check (159): exactly five grades in the response counts as all of 9 to 13
            // being scored, which then leads to the graduate request.
            newGradeResponse = (NewGradeResponse) response;
            if (newGradeResponse.getGrades().size() == 5) {
                callGraduateApi();
            } else {
                // Builds the list of missing grades with a comma in front of each one. For
                // example, if the returned grades are [9, 10, 12], the loop gives ",11,13", the
                // suffix turns it into ",11,13 grade scores first.", and substring(1) drops the
                // leading comma.
                String messageGrades = "";
                for (int i = 9; i <= 13; i++) {
                    Boolean isIgradePresent = false;
                    for (int j = 0; j < newGradeResponse.getGrades().size(); j++) {
                        if (newGradeResponse.getGrades().get(j) == i) {
                            isIgradePresent = true;
                        }
                    }
                    if (!isIgradePresent)
                        messageGrades = messageGrades + "," + i;
                }
                messageGrades = messageGrades + " grade scores first.";
                messageGrades = messageGrades.substring(1);
                dialogPopup.dismissLoadingDialog();
                // Unticks the box because graduation was not requested, then names the missing
                // grades in a dialog.
                cbGraduate.setChecked(false);
                new AlertDialog.Builder(SchoolPreferenceActivity.this)
                        .setTitle(getString(R.string.app_name))
                        .setMessage("Please add the " + messageGrades)
                        .setNegativeButton(android.R.string.yes, null).show();
            }
        } else if (requestCode == 158) {
            // Graduate (158) shows the server's message and closes the screen.
            GraduateResponse graduateResponse = (GraduateResponse) response;
            showMsgToast(graduateResponse.getMessage());
            finish();
        } else if (requestCode == 160) {
            // Graduation status (160) sets the box to match the server, ticked only when the
            // server says the user has graduated.
            IsGraduateResponse isGraduateResponse = (IsGraduateResponse) response;
            if (isGraduateResponse.getIsGraduated())
                cbGraduate.setChecked(true);
            else
                cbGraduate.setChecked(false);
        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error error, int requestCode) {
        // Every failure shows a toast and closes the loading dialog. A failed grade check or
        // graduate request clears the box again, because graduation was not sent.
        dialogPopup.dismissLoadingDialog();
        if (requestCode == 159 || requestCode == 158) {
            cbGraduate.setChecked(false);
        }
        showMsgToast(error.getMsg());
    }

    /**
     * Starts the chain that loads records and then subjects for the current grade. The loading
     * dialog shown here is closed in the 144 branch or in isError. Without a network, no request
     * is sent and no dialog appears, only a toast.
     */
    public void getRecords() {
        if (AppUtils.isNetworkAvailable(this)) {
            apiManager.getRecords(grade, 145);
            dialogPopup.showLoadingDialog(SchoolPreferenceActivity.this, "");

        } else {
            showMsgToast(getString(R.string.network_connection_failed));
        }
    }

    /**
     * Highlights the chosen button with bg_grades and white text, and resets the other four to the
     * unselected drawable and gray text. A value outside 9 to 13 changes no styling but still
     * refetches.
     */
    private void updateUI(int selectedGrade) {
        if (selectedGrade == 9) {
            grade9.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_grades));
            grade10.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_grades_unselected));
            grade11.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_grades_unselected));
            grade12.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_grades_unselected));
            grade13.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_grades_unselected));
            grade9.setTextColor(ContextCompat.getColor(this, R.color.white));
            grade10.setTextColor(ContextCompat.getColor(this, R.color.gray_646464));
            grade11.setTextColor(ContextCompat.getColor(this, R.color.gray_646464));
            grade12.setTextColor(ContextCompat.getColor(this, R.color.gray_646464));
            grade13.setTextColor(ContextCompat.getColor(this, R.color.gray_646464));

        } else if (selectedGrade == 10) {
            grade9.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_grades_unselected));
            grade10.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_grades));
            grade11.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_grades_unselected));
            grade12.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_grades_unselected));
            grade13.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_grades_unselected));
            grade9.setTextColor(ContextCompat.getColor(this, R.color.gray_646464));
            grade10.setTextColor(ContextCompat.getColor(this, R.color.white));
            grade11.setTextColor(ContextCompat.getColor(this, R.color.gray_646464));
            grade12.setTextColor(ContextCompat.getColor(this, R.color.gray_646464));
            grade13.setTextColor(ContextCompat.getColor(this, R.color.gray_646464));

        } else if (selectedGrade == 11) {
            grade9.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_grades_unselected));
            grade10.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_grades_unselected));
            grade11.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_grades));
            grade12.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_grades_unselected));
            grade13.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_grades_unselected));
            grade9.setTextColor(ContextCompat.getColor(this, R.color.gray_646464));
            grade10.setTextColor(ContextCompat.getColor(this, R.color.gray_646464));
            grade11.setTextColor(ContextCompat.getColor(this, R.color.white));
            grade12.setTextColor(ContextCompat.getColor(this, R.color.gray_646464));
            grade13.setTextColor(ContextCompat.getColor(this, R.color.gray_646464));

        } else if (selectedGrade == 12) {
            grade9.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_grades_unselected));
            grade10.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_grades_unselected));
            grade11.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_grades_unselected));
            grade12.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_grades));
            grade13.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_grades_unselected));
            grade9.setTextColor(ContextCompat.getColor(this, R.color.gray_646464));
            grade10.setTextColor(ContextCompat.getColor(this, R.color.gray_646464));
            grade11.setTextColor(ContextCompat.getColor(this, R.color.gray_646464));
            grade12.setTextColor(ContextCompat.getColor(this, R.color.white));
            grade13.setTextColor(ContextCompat.getColor(this, R.color.gray_646464));

        } else if (selectedGrade == 13) {
            grade9.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_grades_unselected));
            grade10.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_grades_unselected));
            grade11.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_grades_unselected));
            grade12.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_grades_unselected));
            grade13.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_grades));
            grade9.setTextColor(ContextCompat.getColor(this, R.color.gray_646464));
            grade10.setTextColor(ContextCompat.getColor(this, R.color.gray_646464));
            grade11.setTextColor(ContextCompat.getColor(this, R.color.gray_646464));
            grade12.setTextColor(ContextCompat.getColor(this, R.color.gray_646464));
            grade13.setTextColor(ContextCompat.getColor(this, R.color.white));

        }
        // Reloads the records and subject rows for the grade just chosen, since the field grade
        // was already updated by the caller.
        getRecords();
    }

    //calling UI DATA
    private void getUIApi() {
        if (AppUtils.isNetworkAvailable(this)) {
            apiManager.getSubjectDetails(144);
        } else {
            showMsgToast(getString(R.string.network_connection_failed));
        }
    }

    /**
     * Only called from the 159 branch once all five grades are present, and the result is handled
     * in the 158 branch.
     */
    private void callGraduateApi() {
        if (AppUtils.isNetworkAvailable(this)) {
            apiManager.isGraduate(158);
            dialogPopup.showLoadingDialog(SchoolPreferenceActivity.this, "");

        } else {
            showMsgToast(getString(R.string.network_connection_failed));
        }
    }

    /**
     * Runs when the user ticks the graduate box. The reply in the 159 branch decides whether
     * graduation is requested or the box is unticked.
     */
    private void callNewGradeApi() {
        if (AppUtils.isNetworkAvailable(this)) {
            apiManager.newGradeApi(159);
            dialogPopup.showLoadingDialog(SchoolPreferenceActivity.this, "");

        } else {
            showMsgToast(getString(R.string.network_connection_failed));
        }
    }

    /**
     * Called from onResume. The 160 reply sets the graduate box to the server's state, so a tick
     * from an earlier visit is not kept locally.
     */
    private void callIsGraduate() {
        if (AppUtils.isNetworkAvailable(this)) {
            apiManager.isCheckGraduate(160);
            dialogPopup.showLoadingDialog(SchoolPreferenceActivity.this, "");

        } else {
            showMsgToast(getString(R.string.network_connection_failed));
        }
    }
}
