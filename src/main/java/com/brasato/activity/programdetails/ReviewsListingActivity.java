/*
 * Shows a program's reviews in a paginated list and lets the user edit their own review through a
 * step-by-step rating dialog. onCreate binds the views, reads the program id and name from the
 * intent, attaches an endless scroll listener and asks ApiManager for page 1. Every reply comes
 * back through isSuccess, keyed by request code: 101 is a list page, 105 the rating questions and
 * 103 the result of an edit. The dialog walks one question at a time through the shared fields
 * pos, arrayList and arrayListRatingNumber, and on its last step sends every rating together with
 * the comment. A successful edit resets paging and reloads from page 1, while any error resets the
 * dialog state.
 */
package com.brasato.activity.programdetails;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.programdetails.adapter.AdapterReviewList;
import com.brasato.activity.programdetails.model.AddRateResult;
import com.brasato.activity.programdetails.model.GetRatingQuestions;
import com.brasato.activity.programdetails.model.RatingInfoRequest;
import com.brasato.activity.programdetails.model.RatingListData;
import com.brasato.activity.programdetails.model.ReviewListResult;
import com.brasato.custom_views.CustomEditText;
import com.brasato.custom_views.CustomTextView;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.EndlessRecyclerViewScrollListener;
import com.brasato.utils.NetworkConnection;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own ResponseInterface, so each ApiManager call made here reports back to isSuccess
 * or isError with the request code it was started with.
 */
public class ReviewsListingActivity extends BaseActivity implements ResponseInterface {
  @BindView(R.id.rv_reviews)
  RecyclerView rvReviews;
  @BindView(R.id.tv_edit_review)
  CustomTextView tvEditReview;
  /**
   * The rating buttons and progress dots are looked up again each time a dialog is built.
   * setReviewButton, setReviewState and setDotState always work on the views of the most recent
   * dialog.
   */
  CustomTextView btn1;
  CustomTextView btn2;
  CustomTextView btn4;
  CustomTextView btn5;
  CustomTextView dot1;
  CustomTextView dot2;
  CustomTextView dot3;
  CustomTextView dot4;
  CustomTextView dot5;
  CustomTextView dot6;
  CustomTextView dot7;
  /**
   * Set only by a 105 reply. Until then showRateDialog returns without doing anything.
   */
  GetRatingQuestions getRatingQuestions;
  /**
   * Holds the rating amount chosen per question, by question index. It is used only to work out
   * which button to highlight.
   */
  ArrayList<Double> arrayList;
  /**
   * Runs alongside arrayList, index for index, and holds the button number chosen (1, 2, 4 or 5).
   * These numbers are what gets sent to the server.
   */
  ArrayList<Integer> arrayListRatingNumber;
  private ApiManager apiManager;
  private AdapterReviewList adapterReviews;
  private String programId;
  private String programName;
  private List<RatingListData> ratingList = new ArrayList<>();
  private RecyclerView.LayoutManager layoutManager;
  /**
   * The page the next list request asks for. Page 1 means the list is rebuilt from scratch.
   */
  private int pageNo = 1;
  /**
   * Kept across pages and only replaced when a page-1 reply carries a non-null value, so an
   * earlier value survives a reply without one.
   */
  private RatingListData myRating;
  /**
   * Index of the question the dialog is showing. The dialog listeners and the helper methods all
   * share it.
   */
  int pos = 0;

  /**
   * The lists are created here so they already exist before any click or network reply can clear
   * or fill them.
   */
  public ReviewsListingActivity() {
    arrayList = new ArrayList<>();
    arrayListRatingNumber = new ArrayList<>();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_reviews_listing);
    // Binding must come before initViews, which uses the bound rvReviews.
    ButterKnife.bind(this);

    initViews();

  }

  @OnClick(R.id.tv_edit_review)
  void showRateDialog() {
    if (getRatingQuestions == null) {
      return;
    }
    // The dialog may have been dismissed with back, so start from a clean state
    pos = 0;
    arrayList.clear();
    arrayListRatingNumber.clear();
    // Every question starts out answered with rating 4 (amount ratings._4, number 4). An answer
    // the user never changes is therefore submitted as 4. add(i, …) with i equal to the current
    // size appends, so the lists grow in question order.
    for (int i = 0; i < getRatingQuestions.qustionnaireList.size(); i++) {
      arrayList.add(i, getRatingQuestions.qustionnaireList.get(i).ratings._4);
      arrayListRatingNumber.add(i, 4);
    }
    final Dialog rateDialog = new Dialog(this);
    rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    rateDialog.setCancelable(true);
    rateDialog.setCanceledOnTouchOutside(false);
    rateDialog.setContentView(R.layout.inflater_rate_dialog);
    ImageView imgCancel = (ImageView) rateDialog.findViewById(R.id.iv_close);
    CustomTextView tvTitle = (CustomTextView) rateDialog.findViewById(R.id.tv_program_name);
    CustomEditText edtComment = (CustomEditText) rateDialog.findViewById(R.id.edt_comment);
    CustomTextView tvQuestion = (CustomTextView) rateDialog.findViewById(R.id.tv_review_questions);
    CustomTextView btnPrevious = (CustomTextView) rateDialog.findViewById(R.id.btn_previous);
    CustomTextView btnNext = (CustomTextView) rateDialog.findViewById(R.id.btn_next);
    btn1 = (CustomTextView) rateDialog.findViewById(R.id.btn_one);
    btn2 = (CustomTextView) rateDialog.findViewById(R.id.btn_two);
    btn4 = (CustomTextView) rateDialog.findViewById(R.id.btn_four);
    btn5 = (CustomTextView) rateDialog.findViewById(R.id.btn_five);
    dot1 = (CustomTextView) rateDialog.findViewById(R.id.dot_1);
    dot2 = (CustomTextView) rateDialog.findViewById(R.id.dot_2);
    dot3 = (CustomTextView) rateDialog.findViewById(R.id.dot_3);
    dot4 = (CustomTextView) rateDialog.findViewById(R.id.dot_4);
    dot5 = (CustomTextView) rateDialog.findViewById(R.id.dot_5);
    dot6 = (CustomTextView) rateDialog.findViewById(R.id.dot_6);
    dot7 = (CustomTextView) rateDialog.findViewById(R.id.dot_7);
    // Assumes the questionnaire list holds at least one question, because index 0 is read here.
    tvQuestion.setText(getRatingQuestions.qustionnaireList.get(pos).question);
    setReviewState();
    btnNext.setOnClickListener(view -> {
      btnPrevious.setVisibility(View.VISIBLE);
      // On the last question, Next submits instead of moving on. With three questions: pos 0 goes
      // to 1; pos 1 equals size-2, so it goes to 2 and the label becomes "Submit"; pos 2 equals
      // size-1, so the answers are sent. With a single question, the first click submits.
      if (pos == arrayList.size() - 1) {
        ArrayList<RatingInfoRequest> data = new ArrayList<>();
        // Pairs each question id with the button number stored at the same index, so the request
        // keeps the questionnaire order.
        for (int i = 0; i < getRatingQuestions.qustionnaireList.size(); i++) {
          RatingInfoRequest ratingInfoRequest = new RatingInfoRequest();
          ratingInfoRequest.questionId = getRatingQuestions.qustionnaireList.get(i).id;
          ratingInfoRequest.rating = arrayListRatingNumber.get(i);
          data.add(i, ratingInfoRequest);
        }

        // When offline, the dialog stays open with its answers intact and only a toast is shown.
        if (NetworkConnection.getInstance(this).isConnected())
        {
          rateDialog.dismiss();
          // Code 103 sends the reply to the edit branch of isSuccess, which reloads the list. The
          // comment is sent trimmed, so text made only of spaces goes as an empty string.
          apiManager.editReview(myRating.getId(), 103, data, edtComment.getText().toString().trim());
        } else {
          showMsgToast(R.string.network_connection_failed);
        }
      } else if (pos == arrayList.size() - 2) {
        pos = pos + 1;
        tvQuestion.setText(getRatingQuestions.qustionnaireList.get(pos).question);
        btnNext.setText("Submit");
      } else {
        pos = pos + 1;
        tvQuestion.setText(getRatingQuestions.qustionnaireList.get(pos).question);
      }
      // Runs after every Next click, including the submit path, so the highlighted button and the
      // dots always follow pos.
      setReviewState();
      setDotState();
    });

    btnPrevious.setOnClickListener(view -> {
      // The pos == 1 case is checked first and hides Previous on returning to the first question.
      // With two questions, pos 1 is also the last index, and this branch still restores the
      // "Next" label.
      if (pos == 1) {
        pos = pos - 1;
        tvQuestion.setText(getRatingQuestions.qustionnaireList.get(pos).question);
        btnPrevious.setVisibility(View.INVISIBLE);
        btnNext.setText("Next");
      } else if (pos == arrayList.size() - 1) {
        pos = pos - 1;
        tvQuestion.setText(getRatingQuestions.qustionnaireList.get(pos).question);
        btnNext.setText("Next");
      } else {
        pos = pos - 1;
        tvQuestion.setText(getRatingQuestions.qustionnaireList.get(pos).question);
      }
      setReviewState();
      setDotState();
    });

    // Each rating button does two things: it updates the highlight straight away, and it stores
    // both the amount (so setReviewState can restore the highlight when the user comes back) and
    // the number (which is sent) at the current index.
    btn1.setOnClickListener(view -> {
      setReviewButton(1);
      Double ratingAmount = getRatingQuestions.qustionnaireList.get(pos).ratings._1;
      arrayList.set(pos, ratingAmount);
      arrayListRatingNumber.set(pos, 1);
    });

    btn2.setOnClickListener(view -> {
      setReviewButton(2);
      Double ratingAmount = getRatingQuestions.qustionnaireList.get(pos).ratings._2;
      arrayList.set(pos, ratingAmount);
      arrayListRatingNumber.set(pos, 2);
    });

    btn4.setOnClickListener(view -> {
      setReviewButton(4);
      Double ratingAmount = getRatingQuestions.qustionnaireList.get(pos).ratings._4;
      arrayList.set(pos, ratingAmount);
      arrayListRatingNumber.set(pos, 4);
    });

    btn5.setOnClickListener(view -> {
      setReviewButton(5);
      Double ratingAmount = getRatingQuestions.qustionnaireList.get(pos).ratings._5;
      arrayList.set(pos, ratingAmount);
      arrayListRatingNumber.set(pos, 5);
    });

    if (!rateDialog.isShowing()) {
      rateDialog.show();
    }

    // Pre-fills the comment box with the user's existing review text, if it has any.
    if (!TextUtils.isEmpty(myRating.getReview())) {
      edtComment.setText(myRating.getReview());
    }

    imgCancel.setOnClickListener(v -> rateDialog.dismiss());

    // A view holds one click listener, so this one replaces the one set just above. Closing
    // therefore also resets pos and both answer lists.
    imgCancel.setOnClickListener(view -> {
      rateDialog.dismiss();
      pos = 0;
      arrayList.clear();
      arrayListRatingNumber.clear();
    });

    tvTitle.setText(programName);
  }

  @OnClick(R.id.iv_cancel)
  void finishActivity() {
    finish();
  }

  private void initViews() {
    layoutManager = new LinearLayoutManager(this);
    // Both extras are read by their exact keys. Without a program id no list request is made at
    // all.
    programId = getIntent().getStringExtra("program_id");
    programName = getIntent().getStringExtra("PROGRAM_NAME");
    // The layout manager must exist before this call, which attaches it and casts it for the
    // scroll listener. apiManager must be created before getReviewList runs.
    paginationScrollListener();
    apiManager = new ApiManager(this, this);
    if (!TextUtils.isEmpty(programId)) {
      getReviewList();
    }
  }

  private void getReviewList() {
    if (NetworkConnection.getInstance(this).isConnected()) {
      apiManager.getReviewsList(programId, 101, pageNo);
    } else {
      showMsgToast(R.string.network_connection_failed);
    }
  }

  /**
   * Creates a fresh adapter for page 1, or when none exists yet. Later pages only notify the
   * existing adapter, because it was built over the same ratingList that isSuccess appends to.
   */
  private void mSetAdapter() {
    if (adapterReviews != null && pageNo > 1) {
      adapterReviews.notifyDataSetChanged();
    } else {
      adapterReviews = new AdapterReviewList(this, ratingList);
      // RecyclerView accepts setHasStableIds only before the adapter has observers, so it is set
      // before setAdapter.
      adapterReviews.setHasStableIds(true);
      rvReviews.setAdapter(adapterReviews);
    }
  }

  @Override
  public void isSuccess(Object response, int requestCode) {
    if (requestCode == 101) {
      ReviewListResult data = (ReviewListResult) response;
      // The questions are requested again with every list page, not only the first. Each reply
      // replaces getRatingQuestions.
      apiManager.getReviewQuestions(105);
      // A page-1 reply replaces the list, while later pages are appended after what is already
      // shown.
      if (pageNo == 1) {
        ratingList.clear();
      }
      ratingList.addAll(data.getRatingList());

      if (pageNo == 1) {
        if (data.getMyRating() != null)
          myRating = data.getMyRating();

        // On page 1 the user's own rating is put at the top of the list. The edit link is shown
        // only when such a rating is known.
        if (myRating != null) {
          ratingList.add(0, myRating);
          tvEditReview.setVisibility(View.VISIBLE);
        } else {
          tvEditReview.setVisibility(View.GONE);
        }
      }
      mSetAdapter();
    } else if (requestCode == 103) {
      AddRateResult result = (AddRateResult) response;
      if (result != null && !TextUtils.isEmpty(result.getMessage()))
        showMsgToast(result.getMessage());

      // After an edit, paging goes back to page 1 and the dialog state is cleared. The reload then
      // rebuilds the list, and the user's updated rating can replace myRating.
      pageNo = 1;
      arrayList.clear();
      arrayListRatingNumber.clear();
      pos = 0;
      getReviewList();
    } else if(requestCode == 105)
    {
      // Kept for showRateDialog, which does nothing until it is set.
      getRatingQuestions= (GetRatingQuestions)response;
    }
  }

  @Override
  public void isError(com.brasato.model.base_request.Error data, int requestCode) {
    arrayList.clear();
    arrayListRatingNumber.clear();
    pos = 0;
  }

  private void paginationScrollListener() {
    rvReviews.setLayoutManager(layoutManager);
    rvReviews.addOnScrollListener(new EndlessRecyclerViewScrollListener((LinearLayoutManager) rvReviews.getLayoutManager()) {
      @Override
      public void onLoadMore(int page, int totalItemsCount) {
        // pageNo takes whatever page the listener reports, and the result is appended because that
        // page is not 1.
        pageNo = page;
        getReviewList();
      }
    });
  }

  /**
   * Highlights the chosen button (selected background, white text) and resets the other three to
   * the plain background with black text. A number outside 1, 2, 4 and 5 changes nothing.
   */
  private void setReviewButton(int number) {
    if (number == 1) {
      btn1.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_review_button_selected));
      btn1.setTextColor(ContextCompat.getColor(this, R.color.white));
      btn2.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_review_button));
      btn4.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_review_button));
      btn5.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_review_button));
      btn2.setTextColor(ContextCompat.getColor(this, R.color.black));
      btn4.setTextColor(ContextCompat.getColor(this, R.color.black));
      btn5.setTextColor(ContextCompat.getColor(this, R.color.black));
    } else if (number == 2) {
      btn2.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_review_button_selected));
      btn2.setTextColor(ContextCompat.getColor(this, R.color.white));
      btn1.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_review_button));
      btn4.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_review_button));
      btn5.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_review_button));
      btn1.setTextColor(ContextCompat.getColor(this, R.color.black));
      btn4.setTextColor(ContextCompat.getColor(this, R.color.black));
      btn5.setTextColor(ContextCompat.getColor(this, R.color.black));

    } else if (number == 4) {
      btn4.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_review_button_selected));
      btn4.setTextColor(ContextCompat.getColor(this, R.color.white));
      btn2.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_review_button));
      btn1.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_review_button));
      btn5.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_review_button));
      btn2.setTextColor(ContextCompat.getColor(this, R.color.black));
      btn1.setTextColor(ContextCompat.getColor(this, R.color.black));
      btn5.setTextColor(ContextCompat.getColor(this, R.color.black));
    } else if (number == 5) {
      btn5.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_review_button_selected));
      btn5.setTextColor(ContextCompat.getColor(this, R.color.white));
      btn2.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_review_button));
      btn4.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_review_button));
      btn1.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_review_button));
      btn2.setTextColor(ContextCompat.getColor(this, R.color.black));
      btn4.setTextColor(ContextCompat.getColor(this, R.color.black));
      btn1.setTextColor(ContextCompat.getColor(this, R.color.black));
    }
  }

  /**
   * Restores the highlight for the current question by comparing the stored amount with each
   * rating amount, in the order 1, 2, 4, 5. If two amounts are equal, the first match wins. If
   * none match, all four buttons are shown unselected.
   */
  private void setReviewState() {
    for (int i = 0; i < arrayList.size(); i++) {
      // Uses equals on the boxed Double values, so matching is by numeric value rather than by
      // object identity.
      if (arrayList.get(pos).equals(getRatingQuestions.qustionnaireList.get(pos).ratings._1)) {
        btn1.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_review_button_selected));
        btn1.setTextColor(ContextCompat.getColor(this, R.color.white));
        btn2.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_review_button));
        btn4.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_review_button));
        btn5.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_review_button));
        btn2.setTextColor(ContextCompat.getColor(this, R.color.black));
        btn4.setTextColor(ContextCompat.getColor(this, R.color.black));
        btn5.setTextColor(ContextCompat.getColor(this, R.color.black));
      } else if (arrayList.get(pos).equals(getRatingQuestions.qustionnaireList.get(pos).ratings._2)) {
        btn2.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_review_button_selected));
        btn2.setTextColor(ContextCompat.getColor(this, R.color.white));
        btn1.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_review_button));
        btn4.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_review_button));
        btn5.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_review_button));
        btn1.setTextColor(ContextCompat.getColor(this, R.color.black));
        btn4.setTextColor(ContextCompat.getColor(this, R.color.black));
        btn5.setTextColor(ContextCompat.getColor(this, R.color.black));
      } else if (arrayList.get(pos).equals(getRatingQuestions.qustionnaireList.get(pos).ratings._4)) {
        btn4.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_review_button_selected));
        btn4.setTextColor(ContextCompat.getColor(this, R.color.white));
        btn2.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_review_button));
        btn1.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_review_button));
        btn5.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_review_button));
        btn2.setTextColor(ContextCompat.getColor(this, R.color.black));
        btn1.setTextColor(ContextCompat.getColor(this, R.color.black));
        btn5.setTextColor(ContextCompat.getColor(this, R.color.black));
      } else if (arrayList.get(pos).equals(getRatingQuestions.qustionnaireList.get(pos).ratings._5)) {
        btn5.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_review_button_selected));
        btn5.setTextColor(ContextCompat.getColor(this, R.color.white));
        btn2.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_review_button));
        btn4.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_review_button));
        btn1.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_review_button));
        btn2.setTextColor(ContextCompat.getColor(this, R.color.black));
        btn4.setTextColor(ContextCompat.getColor(this, R.color.black));
        btn1.setTextColor(ContextCompat.getColor(this, R.color.black));
      } else {
        btn5.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_review_button));
        btn5.setTextColor(ContextCompat.getColor(this, R.color.black));
        btn2.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_review_button));
        btn4.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_review_button));
        btn1.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_review_button));
        btn2.setTextColor(ContextCompat.getColor(this, R.color.black));
        btn4.setTextColor(ContextCompat.getColor(this, R.color.black));
        btn1.setTextColor(ContextCompat.getColor(this, R.color.black));
      }
    }
  }

  /**
   * Marks the dot for pos blue and the rest plain. Only pos 0 to 6 have a branch; for any other
   * value the dots keep their previous look.
   */
  private void setDotState() {
    if (pos == 0) {
      dot1.setBackground(ContextCompat.getDrawable(this, R.drawable.background_dots_blue));
      dot2.setBackground(ContextCompat.getDrawable(this, R.drawable.background_dots));
      dot3.setBackground(ContextCompat.getDrawable(this, R.drawable.background_dots));
      dot4.setBackground(ContextCompat.getDrawable(this, R.drawable.background_dots));
      dot5.setBackground(ContextCompat.getDrawable(this, R.drawable.background_dots));
      dot6.setBackground(ContextCompat.getDrawable(this, R.drawable.background_dots));
      dot7.setBackground(ContextCompat.getDrawable(this, R.drawable.background_dots));
    } else if (pos == 1) {
      dot1.setBackground(ContextCompat.getDrawable(this, R.drawable.background_dots));
      dot2.setBackground(ContextCompat.getDrawable(this, R.drawable.background_dots_blue));
      dot3.setBackground(ContextCompat.getDrawable(this, R.drawable.background_dots));
      dot4.setBackground(ContextCompat.getDrawable(this, R.drawable.background_dots));
      dot5.setBackground(ContextCompat.getDrawable(this, R.drawable.background_dots));
      dot6.setBackground(ContextCompat.getDrawable(this, R.drawable.background_dots));
      dot7.setBackground(ContextCompat.getDrawable(this, R.drawable.background_dots));
    } else if (pos == 2) {
      dot1.setBackground(ContextCompat.getDrawable(this, R.drawable.background_dots));
      dot2.setBackground(ContextCompat.getDrawable(this, R.drawable.background_dots));
      dot3.setBackground(ContextCompat.getDrawable(this, R.drawable.background_dots_blue));
      dot4.setBackground(ContextCompat.getDrawable(this, R.drawable.background_dots));
      dot5.setBackground(ContextCompat.getDrawable(this, R.drawable.background_dots));
      dot6.setBackground(ContextCompat.getDrawable(this, R.drawable.background_dots));
      dot7.setBackground(ContextCompat.getDrawable(this, R.drawable.background_dots));
    } else if (pos == 3) {
      dot1.setBackground(ContextCompat.getDrawable(this, R.drawable.background_dots));
      dot2.setBackground(ContextCompat.getDrawable(this, R.drawable.background_dots));
      dot3.setBackground(ContextCompat.getDrawable(this, R.drawable.background_dots));
      dot4.setBackground(ContextCompat.getDrawable(this, R.drawable.background_dots_blue));
      dot5.setBackground(ContextCompat.getDrawable(this, R.drawable.background_dots));
      dot6.setBackground(ContextCompat.getDrawable(this, R.drawable.background_dots));
      dot7.setBackground(ContextCompat.getDrawable(this, R.drawable.background_dots));
    } else if (pos == 4) {
      dot1.setBackground(ContextCompat.getDrawable(this, R.drawable.background_dots));
      dot2.setBackground(ContextCompat.getDrawable(this, R.drawable.background_dots));
      dot3.setBackground(ContextCompat.getDrawable(this, R.drawable.background_dots));
      dot4.setBackground(ContextCompat.getDrawable(this, R.drawable.background_dots));
      dot5.setBackground(ContextCompat.getDrawable(this, R.drawable.background_dots_blue));
      dot6.setBackground(ContextCompat.getDrawable(this, R.drawable.background_dots));
      dot7.setBackground(ContextCompat.getDrawable(this, R.drawable.background_dots));
    } else if (pos == 5) {
      dot1.setBackground(ContextCompat.getDrawable(this, R.drawable.background_dots));
      dot2.setBackground(ContextCompat.getDrawable(this, R.drawable.background_dots));
      dot3.setBackground(ContextCompat.getDrawable(this, R.drawable.background_dots));
      dot4.setBackground(ContextCompat.getDrawable(this, R.drawable.background_dots));
      dot5.setBackground(ContextCompat.getDrawable(this, R.drawable.background_dots));
      dot6.setBackground(ContextCompat.getDrawable(this, R.drawable.background_dots_blue));
      dot7.setBackground(ContextCompat.getDrawable(this, R.drawable.background_dots));
    } else if (pos == 6) {
      dot1.setBackground(ContextCompat.getDrawable(this, R.drawable.background_dots));
      dot2.setBackground(ContextCompat.getDrawable(this, R.drawable.background_dots));
      dot3.setBackground(ContextCompat.getDrawable(this, R.drawable.background_dots));
      dot4.setBackground(ContextCompat.getDrawable(this, R.drawable.background_dots));
      dot5.setBackground(ContextCompat.getDrawable(this, R.drawable.background_dots));
      dot6.setBackground(ContextCompat.getDrawable(this, R.drawable.background_dots));
      dot7.setBackground(ContextCompat.getDrawable(this, R.drawable.background_dots_blue));
    }
  }
}
