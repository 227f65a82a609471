/*
 * Lets the user enter semester scores per subject for one grade from 9 to 13 and mark themselves
 * as graduated, inside a bottom sheet opened in onCreate. Each resume loads the records for the
 * current grade and the graduation flag. The records response builds the adapter and then triggers
 * the subject-list request, whose response fills the shared subjectDetails list. Saving reads the
 * typed scores back from the visible rows and sends them for the selected grade. Every request
 * carries a fixed request code that isSuccess dispatches on, and cancelling the sheet finishes the
 * activity.
 */
package com.brasato.activity.academicinfo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.academicinfo.model.GetRecordsResponse;
import com.brasato.activity.academicinfo.model.GetSubjectsResponse;
import com.brasato.activity.academicinfo.model.Semesters;
import com.brasato.activity.academicinfo.model.SubjectDetails;
import com.brasato.activity.profilemodules.model.AddSchoolResponse;
import com.brasato.custom_views.CustomEditText;
import com.brasato.custom_views.CustomTextView;
import com.brasato.custom_views.DialogPopup;
import com.brasato.model.GraduateResponse;
import com.brasato.model.IsGraduateResponse;
import com.brasato.model.NewGradeResponse;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class AcademicInfoActivity extends BaseActivity implements ResponseInterface {

    /**
     * One entry per subject type, each holding its list of subject names. The adapter is built on
     * this same list object, so the list is cleared and refilled in place rather than replaced.
     */
    ArrayList<SubjectDetails> subjectDetails = new ArrayList<>();
    /**
     * Selected grade, 9 at start. It is sent with getRecords and with the score update, and only
     * the five grade buttons change it.
     */
    int grade = 9;
    GetRecordsResponse getRecordsResponse;
    CheckBox cbGraduate;
    NewGradeResponse newGradeResponse;
    GetSubjectsResponse getSubjectsResponse;
    private ApiManager apiManager;
    private RecyclerView rvSubjects;
    private BottomSheetDialog bottomSheetDialog, bottomSheetDialogInfo;
    private GetSubjectsAdapter getSubjectsAdapter;
    CustomTextView grade9, grade10, grade11, grade12, grade13;
    private DialogPopup dialogPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_academic_info);
        ButterKnife.bind(this);
        apiManager = new ApiManager(this, this);
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_academic_info);
        // The sheet is shown straight away, and every view below is looked up in the sheet, not in
        // the activity layout.
        bottomSheetDialog.show();

        ImageView ivCross = bottomSheetDialog.findViewById(R.id.ivCross);
        ImageView ivInfo = bottomSheetDialog.findViewById(R.id.ivInfo);
        CustomTextView save_tv = bottomSheetDialog.findViewById(R.id.save_tv);
        cbGraduate = bottomSheetDialog.findViewById(R.id.cb_terms);

        dialogPopup = new DialogPopup(this);
        save_tv.setOnClickListener(v -> {
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.app_name)).setMessage(R.string.make_sure_you_added_all)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Shape sent: subject type -> (subject name -> Semesters). Example:
                            // type "Math" with subject "Algebra", first box "90" and second box
                            // empty, gives {"Math": {"Algebra": s1 = 90}} with s2 left unset. A
                            // subject with both boxes empty is skipped, and a type with no filled
                            // subject is left out entirely.
                            HashMap<String, HashMap<String, Semesters>> subjects = new HashMap<String, HashMap<String, Semesters>>();
                            HashMap<String, Semesters> subjectList = new HashMap<String, Semesters>();

                            for (int i = 0; i < subjectDetails.size(); i++) {
                                subjectList = new HashMap<String, Semesters>();
                                for (int k = 0; k < subjectDetails.get(i).subjectList.size(); k++) {


                                    // Scores are read from the live row views. Outer row i holds a
                                    // nested list, and row k of that nested list holds the two
                                    // semester boxes for subject k of type i.
                                    RecyclerView rvSubjectDetails = rvSubjects.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.rvSubjectDetails);
                                    CustomEditText tvSem1 = rvSubjectDetails.findViewHolderForAdapterPosition(k).itemView.findViewById(R.id.tvSem1);
                                    CustomEditText tvSem2 = rvSubjectDetails.findViewHolderForAdapterPosition(k).itemView.findViewById(R.id.tvSem2);

                                    if (!tvSem1.getText().toString().isEmpty() || (!tvSem2.getText().toString().isEmpty())) {
                                        Semesters semesters = new Semesters();
                                        if (!tvSem1.getText().toString().isEmpty()) {
                                            semesters.s1 = Integer.parseInt(tvSem1.getText().toString());
                                        }
                                        if (!tvSem2.getText().toString().isEmpty()) {
                                            semesters.s2 = Integer.parseInt(tvSem2.getText().toString());
                                        }
                                        subjectList.put(subjectDetails.get(i).subjectList.get(k), semesters);
                                    }


                                }
                                if (!subjectList.isEmpty()) {
                                    subjects.put(subjectDetails.get(i).subjectType, subjectList);
                                }
                            }


                            // Request code 152: on success the server message is shown and the
                            // activity finishes.
                            apiManager.updateScore(grade, subjects, 152);
                        }
                    })
                    .setNegativeButton(android.R.string.no, null).show();
        });
        // A click that leaves the box checked asks for the graded years first. A click that would
        // uncheck it is reverted, so tapping cannot clear the box. setChecked from code does not
        // fire this click listener.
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

        // Any cancel of the sheet (back, touch outside, or the cross button) ends the activity; a
        // plain dismiss does not.
        bottomSheetDialog.setOnCancelListener(dialog -> {
            finish();
        });

        ivCross.setOnClickListener(v -> {
            // Uses cancel rather than dismiss so the cancel listener above runs and the activity
            // finishes.
            bottomSheetDialog.cancel();
        });
        rvSubjects = bottomSheetDialog.findViewById(R.id.rvSubjects);
        rvSubjects.setLayoutManager(new LinearLayoutManager(this));
        ivInfo.setOnClickListener(v -> {
            // A new info sheet is built on each tap; its button only dismisses it.
            bottomSheetDialogInfo = new BottomSheetDialog(this);
            bottomSheetDialogInfo.setContentView(R.layout.bottom_dilogue_academic_info);
            bottomSheetDialogInfo.show();
            CustomTextView tvGotIt = bottomSheetDialogInfo.findViewById(R.id.tvGotIt);
            tvGotIt.setOnClickListener(v1 -> {
                bottomSheetDialogInfo.dismiss();
            });
        });
        // Each grade button stores its grade, then updateUI restyles the row and reloads records
        // for that grade.
        grade9.setOnClickListener(v -> {
            grade = 9;
            updateUI(grade);
        });
        grade10.setOnClickListener(v -> {
            grade = 10;
            updateUI(grade);

        });
        grade11.setOnClickListener(v -> {
            grade = 11;
            updateUI(grade);

        });
        grade12.setOnClickListener(v -> {
            grade = 12;
            updateUI(grade);
        });
        grade13.setOnClickListener(v -> {
            grade = 13;
            updateUI(grade);
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so records and graduation state are reloaded
        // after returning from another screen.
        getRecords();
        callIsGraduate();
    }

    @Override
    public void isSuccess(Object object, int requestCode) {
        // Only a non-empty list replaces the subjects; an empty list leaves them as they were.
        // The loading dialog is dismissed either way.
        if (requestCode == 144) {
            getSubjectsResponse = (GetSubjectsResponse) object;
            if (getSubjectsResponse.list.size() > 0) {
                subjectDetails.clear();
                subjectDetails.addAll(getSubjectsResponse.list);
                getSubjectsAdapter.notifyDataSetChanged();
            }
            dialogPopup.dismissLoadingDialog();
        } else if (requestCode == 145) {
            // A new adapter is built for each records response, pairing the shared subject list
            // with these records, and only then is the subject list requested. The 144 branch
            // relies on this adapter existing when it calls notifyDataSetChanged.
            getRecordsResponse = (GetRecordsResponse) object;
            getSubjectsAdapter = new GetSubjectsAdapter(this, subjectDetails, getRecordsResponse);
            rvSubjects.setAdapter(getSubjectsAdapter);
            getUIApi();
        } else if (requestCode == 152) {

            AddSchoolResponse response = (AddSchoolResponse) object;
            showMsgToast(response.message);
            finish();
        } else if (requestCode == 158) {
            GraduateResponse isGraduate = (GraduateResponse) object;
            showMsgToast(isGraduate.getMessage());
            finish();
        } else if (requestCode == 159) {
            newGradeResponse = (NewGradeResponse) object;
            // Exactly five entries sends the graduation request. Any other count tells the user
            // which of grades 9 to 13 are absent.
            if (newGradeResponse.getGrades().size() == 5) {
                callGraduateApi();
            } else {
                // collect the grades 9 to 13 that have no scores yet
                String gradList = "";
                for (int i = 9; i <= 13; i++) {
                    Boolean containsGrade = false;
                    for (int j = 0; j < newGradeResponse.getGrades().size(); j++) {
                        if (newGradeResponse.getGrades().get(j) == i) {
                            containsGrade = true;
                        }
                    }
                    if (!containsGrade) {
                        gradList = gradList + "," + i;
                    }

                }

                gradList = gradList + " grade scores first.";
                // Example: grades [9, 11] build ",10,12,13 grade scores first."; substring(1)
                // drops the leading comma, so the message reads "Please add the 10,12,13 grade
                // scores first."
                String grad11 = gradList.substring(1);
                dialogPopup.dismissLoadingDialog();
                // Unticks the box the user just checked, since no graduation request was sent.
                cbGraduate.setChecked(false);
                new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.app_name))
                        .setMessage("Please add the " + grad11)
                        .setNegativeButton(android.R.string.yes, null)
                        .show();
            }
        } else if (requestCode == 160) {
            IsGraduateResponse isGraduate = (IsGraduateResponse) object;
            // Mirrors the server flag. setChecked does not fire the click listener, so no new
            // request starts from here.
            if (isGraduate.getIsGraduated()) {
                cbGraduate.setChecked(true);
            } else {
                cbGraduate.setChecked(false);
            }
        }

    }

    @Override
    public void isError(com.brasato.model.base_request.Error message, int requestCode) {
        // Whatever the request code, a failure closes the loading dialog and shows the server
        // message.
        dialogPopup.dismissLoadingDialog();
        showMsgToast(message.getMsg());

    }

    /**
     * Loads stored scores for the current grade. The loading dialog opened here stays up through
     * the records and subject-list responses and is closed by the 144 branch or by isError. When
     * offline, only a toast is shown and nothing is requested.
     */
    public void getRecords() {
        if (AppUtils.isNetworkAvailable(this)) {
            apiManager.getRecords(grade, 145);
            dialogPopup.showLoadingDialog(this, "");
        } else {
            showMsgToast(getString(R.string.network_connection_failed));
        }
    }

    /**
     * Gives the selected grade's button the filled background and white text and every other
     * button the unselected style, then reloads records for that grade. A value outside 9 to 13
     * changes no style but still reloads.
     */
    private void updateUI(int grade) {
        if (grade == 9) {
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
        } else if (grade == 10) {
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
        } else if (grade == 11) {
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
        } else if (grade == 12) {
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
        } else if (grade == 13) {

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

        getRecords();
    }

    /**
     * Opens no loading dialog, because it is called from the 145 branch while the dialog from
     * getRecords is still showing.
     */
    private void getUIApi() {
        if (AppUtils.isNetworkAvailable(this)) {
            apiManager.getSubjectDetails(144);
        } else {
            showMsgToast(getString(R.string.network_connection_failed));
        }
    }

    /**
     * Sends the graduation request. Its 158 success shows the server message and finishes the
     * activity.
     */
    private void callGraduateApi() {
        if (AppUtils.isNetworkAvailable(this)) {
            apiManager.isGraduate(158);
            dialogPopup.showLoadingDialog(this, "");
        } else {
            showMsgToast(getString(R.string.network_connection_failed));
        }
    }

    /**
     * Fetches the grades that already have scores; the 159 branch compares them with grades 9 to
     * 13.
     */
    private void callNewGradeApi() {
        if (AppUtils.isNetworkAvailable(this)) {
            apiManager.newGradeApi(159);
            dialogPopup.showLoadingDialog(this, "");
        } else {
            showMsgToast(getString(R.string.network_connection_failed));
        }
    }

    /**
     * Reads the saved graduation flag; the 160 branch sets the checkbox from it.
     */
    private void callIsGraduate() {
        if (AppUtils.isNetworkAvailable(this)) {
            apiManager.isCheckGraduate(160);
            dialogPopup.showLoadingDialog(this, "");
        } else {
            showMsgToast(getString(R.string.network_connection_failed));
        }
    }
}
