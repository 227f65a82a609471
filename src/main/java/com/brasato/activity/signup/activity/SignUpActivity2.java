/*
 * Collects the second half of the sign-up data on one screen and sends it in one register call.
 * init() takes the step-one model from the intent, or starts an empty one, and fills names and
 * picture from a social profile if one was passed. The pickers write role, gender, dobTimestamp
 * and dpPath, and continueRegistration reads them, copying the form into the model only after
 * isValidate passes. Camera and gallery results reach GalleryCameraHandlingManager only because
 * onActivityResult and onRequestPermissionsResult forward them. A successful register (code 2)
 * saves the phone and country code for the OTP screen, then closes every sign-up screen.
 */
package com.brasato.activity.signup.activity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.hbb20.CountryCodePicker;
import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.otp.OtpActivity;
import com.brasato.activity.select_interest.model.SignUpRequestModel;
import com.brasato.activity.setting.PrivacyPolicyActivity;
import com.brasato.activity.setting.TermsOfUseActivity;
import com.brasato.custom_views.CustomEditText;
import com.brasato.custom_views.CustomTextView;
import com.brasato.database.UserPreferences;
import com.brasato.facebook.bean.User;
import com.brasato.manager.GalleryCameraHandlingManager;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.AppUtils;
import com.brasato.utils.CustomSnackbar;
import com.brasato.utils.NetworkConnection;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

/**
 * Second sign-up step. It adds the profile (name, phone, role, gender, date of birth, photo) to
 * the SignUpRequestModel from step one, registers the user (code 2) and moves on to the OTP
 * check. Role 2 is a student and role 1 a parent; only students give a date of birth.
 */
public class SignUpActivity2 extends BaseActivity implements ResponseInterface {

    @BindView(R.id.tv_dob)
    CustomTextView tvDob;
    @BindView(R.id.tv_terms)
    CustomTextView tvTerms;
    @BindView(R.id.cb_terms)
    CheckBox cbTerms;
    @BindView(R.id.tv_gender)
    CustomTextView tvGender;
    @BindView(R.id.iv_user_image)
    ImageView ivUserImage;
    @BindView(R.id.edt_fname)
    CustomEditText edtFname;
    @BindView(R.id.edt_lname)
    CustomEditText edtLname;
    @BindView(R.id.edt_phone)
    CustomEditText edtPhone;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.ll_student)
    LinearLayout llStudent;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.rb_studen)
    RadioButton rbStudent;
    @BindView(R.id.rb_parent)
    RadioButton rbParent;
    @BindView(R.id.dob_linear)
    LinearLayout llDob;
    @BindView(R.id.ccp)
    CountryCodePicker countryCodePicker;
    @BindView(R.id.tv_continue)
    CustomTextView continue_btn;
    @BindView(R.id.tbStudentParent)
    ToggleButton tbStudentParent;

    /**
     * isSuccess acts only on this code, so replies to other request codes are ignored.
     */
    private static final int REGISTER_CODE = 2;
    private ApiManager apiManager;
    private SignUpRequestModel signUpRequestModel;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Holds the last picked date, so reopening the picker starts there; until then it is the
     * current date and time.
     */
    private Calendar myCalendar = Calendar.getInstance();
    /**
     * Empty until a photo is picked; then the compressed copy, or the original if compressing fails.
     */
    private String dpPath = "";
    /**
     * Starts as a student; init() calls setRole with this value so the widgets match before any
     * tap.
     */
    private int role = 2;
    /**
     * 0 means no gender is chosen yet, which isValidate rejects; a pick stores 1 to 3.
     */
    private int gender;
    /**
     * 0 means no date is picked yet; isValidate requires a date only for role 2.
     */
    private long dobTimestamp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup2);
        ButterKnife.bind(this);
        init();
        setTermsOfUser();
    }

    private void init() {
        apiManager = new ApiManager(this, this);
        if (getIntent().hasExtra("registration_model")) {
            signUpRequestModel = (SignUpRequestModel) getIntent().getSerializableExtra("registration_model");
        }
        // Without the extra the model starts empty, so the setters in continueRegistration never
        // meet null, but the fields from step one are then unset.
        if (signUpRequestModel == null) signUpRequestModel = new SignUpRequestModel();

        // A social sign-up brings the provider's profile, so its names and picture are filled in.
        // The picture URL is sent only when no photo is picked here (see ApiManager.registerUser).
        if (getIntent().hasExtra("USER_DATA")) {
            // Gson gives null for a null string, which the next check covers.
            User user = new Gson().fromJson(getIntent().getStringExtra("USER_DATA"), User.class);
            if (user != null) {
                if (user.getFirstName() != null) edtFname.setText(user.getFirstName());
                if (user.getLastName() != null) edtLname.setText(user.getLastName());
                if (!TextUtils.isEmpty(user.getProfilePic())) {
                    signUpRequestModel.setProfile_pic(user.getProfilePic());
                    Glide.with(this).load(user.getProfilePic()).into(ivUserImage);
                }
            }
        }

        // A checked toggle means parent (role 1), an unchecked one student (role 2).
        tbStudentParent.setOnCheckedChangeListener((buttonView, isChecked) -> setRole(isChecked ? 1 : 2));
        rbStudent.setOnClickListener(v -> setRole(2));
        rbParent.setOnClickListener(v -> setRole(1));
        setRole(role);
        AppUtils.mHideKeyboardOutsideTouch(rlMain, this);
    }

    /**
     * Keeps the toggle, both radio buttons and the date row in step with the chosen role. Setting a
     * button to the state it already has fires no listener, so this does not loop.
     */
    private void setRole(int role) {
        this.role = role;
        tbStudentParent.setChecked(role == 1);
        rbStudent.setChecked(role == 2);
        rbParent.setChecked(role == 1);
        llStudent.setSelected(role == 2);
        llParent.setSelected(role == 1);
        // Hiding the row alone does not clear an earlier date; continueRegistration sends 0 for a
        // parent instead.
        llDob.setVisibility(role == 2 ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.iv_user_image)
    void selectUserImage() {
        // Each tap makes a new dialog and replaces the field, so the capture callback dismisses
        // the latest one.
        bottomSheetDialog = new BottomSheetDialog(this);
        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.dialog_camera_gallery, null);
        bottomSheetDialog.setContentView(view);
        // Makes the sheet container transparent so the inflated layout's own background shows;
        // requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(bottomSheetDialog.getWindow()).findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        bottomSheetDialog.show();
        view.findViewById(R.id.gallery_tv).setOnClickListener(v -> openDialogCameraGallery(false));
        view.findViewById(R.id.camera_tv).setOnClickListener(v -> openDialogCameraGallery(true));
        view.findViewById(R.id.tv_cancelDialog).setOnClickListener(v -> bottomSheetDialog.dismiss());
    }

    /**
     * Request code 0 is the camera and 1 the gallery; onActivityResult forwards both.
     */
    private void openDialogCameraGallery(boolean isCamera) {
        GalleryCameraHandlingManager.getInstance().captureMedia(this, isCamera, isCamera ? 0 : 1, (path, uri) -> {
            if (bottomSheetDialog != null)
                bottomSheetDialog.dismiss();
            // A null path leaves dpPath and the preview as they were.
            if (path == null) return;
            File imgFile = new File(path.toString());
            // File.length() is 0 for an empty or missing file, so both cases show the fetch error.
            if (imgFile.length() > 0) {
                // The original path is stored before compressing, so if compressIOException is
                // thrown dpPath still points to the usable original.
                dpPath = imgFile.getAbsolutePath();
                // The preview always shows the original image, even when the compressed copy is
                // what gets uploaded.
                Glide.with(this).load(dpPath).into(ivUserImage);
                try {
                    dpPath = new Compressor(this).compressToFile(imgFile).getAbsolutePath();
                } catch (IOException e) {
                    Log.e("Tag", getString(R.string.exception), e);
                }
            } else {
                showMsgToast(R.string.fetch_image_error);
            }
        });
    }

    @OnClick(R.id.dob_linear)
    void onDobClick() {
        DatePickerDialog datePicker = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            // The picker's month is 0-based like Calendar's; set() changes only the date, so the
            // hour and minute stay those of the calendar's creation, and the timestamp is the
            // chosen day at that time.
            myCalendar.set(year, month, dayOfMonth);
            tvDob.setText(AppUtils.formatDateAccordingToLocale(myCalendar.getTime(), Locale.getDefault()));
            dobTimestamp = myCalendar.getTimeInMillis();
        }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
        // Students must be at least 13 years old.
        Calendar maxDate = Calendar.getInstance();
        // For example, on 10 March of year Y the last selectable date is 10 March of Y−13; later
        // dates are disabled.
        maxDate.add(Calendar.YEAR, -13);
        datePicker.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        datePicker.show();
    }

    @OnClick(R.id.gender_linear)
    void onGenderClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.select_gender);
        builder.setItems(R.array.gender_array, (dialog, which) -> {
            // which is the tapped index into the same gender_array the dialog lists.
            tvGender.setText(getResources().getStringArray(R.array.gender_array)[which]);
            // Stored 1-based, as the profile screens read it: 1 male, 2 female, 3 neither.
            gender = which + 1;
        });
        builder.create().show();
    }

    @OnClick(R.id.tv_continue)
    void continueRegistration() {
        // Nothing is copied into the model until every check passes.
        if (!isValidate()) return;
        if (!NetworkConnection.getInstance(this).isConnected()) {
            CustomSnackbar.showToast(rlMain, getString(R.string.internet_connection_error));
            return;
        }
        signUpRequestModel.setFirst_name(edtFname.getText().toString().trim());
        signUpRequestModel.setLast_name(edtLname.getText().toString().trim());
        signUpRequestModel.setPhone_no(edtPhone.getText().toString().trim());
        signUpRequestModel.setCountry_code(countryCodePicker.getSelectedCountryCode());
        signUpRequestModel.setRole(role);
        signUpRequestModel.setGender(gender);
        // A date picked while the role was student is dropped if the user then switched to parent.
        signUpRequestModel.setDob(role == 2 ? dobTimestamp : 0);
        // The file is passed only when a photo was picked and still has bytes; otherwise null goes
        // to registerUser.
        File file = !TextUtils.isEmpty(dpPath) && new File(dpPath).length() > 0 ? new File(dpPath) : null;
        apiManager.registerUser(REGISTER_CODE, signUpRequestModel, file);
    }

    /**
     * Only the first failing check is shown.
     */
    private boolean isValidate() {
        // Trimmed once and used for both the blank check and the format check.
        String phone = edtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(edtFname.getText().toString().trim())) {
            CustomSnackbar.showToast(rlMain, getString(R.string.enter_first_name_error));
            edtFname.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(edtLname.getText().toString().trim())) {
            CustomSnackbar.showToast(rlMain, getString(R.string.enter_last_name_error));
            edtLname.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(phone)) {
            CustomSnackbar.showToast(rlMain, getString(R.string.phone_number_blank));
            edtPhone.requestFocus();
            return false;
        } else if (!AppUtils.verifyMobileNumber(phone)) {
            CustomSnackbar.showToast(rlMain, getString(R.string.invalid_phone_number));
            edtPhone.requestFocus();
            return false;
        } else if (gender == 0) {
            CustomSnackbar.showToast(rlMain, getString(R.string.gender_select_error));
            return false;
        } else if (role == 2 && dobTimestamp == 0) {
            CustomSnackbar.showToast(rlMain, getString(R.string.dob_error));
            return false;
        } else if (!cbTerms.isChecked()) {
            CustomSnackbar.showLongToast(rlMain, R.string.check_privacy_policy);
            return false;
        }
        return true;
    }

    @Override
    public void isSuccess(Object object, int requestCode) {
        if (requestCode == REGISTER_CODE) {
            // OtpActivity verifies and resends with these two values.
            UserPreferences.setPhoneNumber(signUpRequestModel.getPhone_no());
            UserPreferences.setCountryCode(signUpRequestModel.getCountry_code());
            launchActivity(OtpActivity.class);
            // finishAffinity closes this activity and the earlier sign-up screens beneath it in
            // the task, so Back from the OTP screen cannot return to the form.
            finishAffinity();
        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error error, int requestCode) {
        // Both null checks are needed because the error, or its message, may be absent.
        if (error != null && error.getMsg() != null) {
            CustomSnackbar.showToast(rlMain, error.getMsg());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only codes 0 and 1 belong to the image capture started in openDialogCameraGallery.
        if (requestCode == 0 || requestCode == 1) {
            GalleryCameraHandlingManager.getInstance().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded for every request code; the manager decides which ones are its own.
        GalleryCameraHandlingManager.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Same links as on the first step: characters 15–27 open the terms and 32–46 the privacy
     * policy.
     */
    private void setTermsOfUser() {
        SpannableString ss = new SpannableString(getString(R.string.i_agree_to_the_terms_of_use_and_privacy_policy));
        // The offsets assume the string keeps this wording; if a translation is shorter than 46
        // characters, setSpan throws IndexOutOfBoundsException.
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                startActivity(new Intent(SignUpActivity2.this, TermsOfUseActivity.class).putExtra("isTermsAndCondition", true));
            }
        }, 15, 27, 0);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                startActivity(new Intent(SignUpActivity2.this, PrivacyPolicyActivity.class).putExtra("isPrivacyPolicy", true));
            }
        }, 32, 46, 0);
        // Colour and underline cover the same ranges as the clickable spans, so only the tappable
        // words look like links.
        ss.setSpan(new ForegroundColorSpan(Color.WHITE), 15, 27, 0);
        ss.setSpan(new ForegroundColorSpan(Color.WHITE), 32, 46, 0);
        ss.setSpan(new UnderlineSpan(), 15, 27, 0);
        ss.setSpan(new UnderlineSpan(), 32, 46, 0);
        // Without LinkMovementMethod, taps on the ClickableSpans would never reach their onClick.
        tvTerms.setMovementMethod(LinkMovementMethod.getInstance());
        tvTerms.setText(ss, TextView.BufferType.SPANNABLE);
    }
}
