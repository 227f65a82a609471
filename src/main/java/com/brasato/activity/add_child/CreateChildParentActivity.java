/*
 * Screen for adding a child or a parent to the signed-in user, in one of two modes chosen by
 * intent extras. If "editable" is "false", it shows an already-registered user's details
 * read-only, and saving sends a link request by user id. Otherwise it collects name, email, phone,
 * gender, an optional photo and, for role 1, a date of birth. It then validates them, generates a
 * Branch short link and asks ApiManager to create the account. Text watchers keep the save button
 * in step with the required fields, and ApiManager's replies come back through isSuccess and
 * isError, which open a result dialog or show a toast.
 */
package com.brasato.activity.add_child;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hbb20.CountryCodePicker;
import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.home.HomeActivity;
import com.brasato.aws.AppAWSPinpoint;
import com.brasato.custom_views.CustomEditText;
import com.brasato.custom_views.CustomTextView;
import com.brasato.database.UserPreferences;
import com.brasato.manager.GalleryCameraHandlingManager;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ApiResponseInterface;
import com.brasato.utils.AppUtils;
import com.brasato.utils.CustomSnackbar;
import com.brasato.utils.KeyBoardUtils;
import com.brasato.utils.NetworkConnection;

import id.zelory.compressor.Compressor;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;

/**
 * Passed as the listener when ApiManager is built in initViews, so every request started here
 * replies through isSuccess or isError on this activity.
 */
public class CreateChildParentActivity extends BaseActivity implements ApiResponseInterface {

    @BindView(R.id.heading_tv)
    CustomTextView tvHeading;
    @BindView(R.id.quest_tv)
    CustomTextView tvQuestion;
    @BindView(R.id.fname_et)
    CustomEditText edtFname;
    @BindView(R.id.lname_et)
    CustomEditText edtLname;
    @BindView(R.id.gender_tv)
    CustomTextView tvGender;
    @BindView(R.id.dob_tv)
    CustomTextView tvDob;
    @BindView(R.id.email_et)
    CustomEditText edtEmail;
    @BindView(R.id.phone_et)
    CustomEditText edtPhone;
    @BindView(R.id.ccp)
    CountryCodePicker countryCodePicker;
    @BindView(R.id.user_image_iv)
    ImageView ivUserImage;
    @BindView(R.id.save_tv)
    CustomTextView tvSave;
    @BindView(R.id.relative_main)
    RelativeLayout rlMain;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.tittle)
    CustomTextView tittle;
    @BindView(R.id.dob_linear)
    LinearLayout llDob;
    @BindView(R.id.gender_linear)
    LinearLayout llGender;
    /**
     * Seeds the date picker's starting date and receives the picked year, month and day.
     * onDobClick replaces it with now minus 13 years after each picker is built.
     */
    private Calendar myCalendar = Calendar.getInstance();
    private ApiManager apiManager;
    /**
     * fname, lname, email and phone come from the extras in read-only mode, or from the trimmed
     * inputs in isValidate. They feed the ApiManager call and the text of the success dialog.
     */
    private String fname = "";
    private String lname = "";
    private String email = "";
    private String phone = "";
    private String countryCode = "";
    /**
     * Still empty when initViews copies it into tvGender in read-only mode; isValidate later fills
     * it from the gender text.
     */
    private String genderStr = "";
    /**
     * Starts empty so that appending the "user_img" extra leaves exactly that value to load with
     * Glide.
     */
    private String userImg = "";
    /**
     * Path of the chosen photo: the compressed copy when compression succeeds, else the original.
     * Empty means no photo, and new File("") has length 0, so onSaveBtnClick then uses the upload
     * without a file.
     */
    private String dpPath = "";
    /**
     * One-based position in gender_array set by onGenderClick, so the first entry gives 1. It
     * stays 0 if no gender was chosen from the dialog.
     */
    private int gender;
    /**
     * Only set in read-only mode; it is the sole argument of Add_Child_Parent.
     */
    private String userId = "";
    /**
     * Epoch milliseconds of the picked birth date. It stays 0 when no date was picked, as in the
     * parent flow where the date row is hidden.
     */
    private long dobTimestamp;
    /**
     * Only the exact string "false" selects read-only mode. An empty value, such as when no "from"
     * extra arrives, leads to the create-account branch of onSaveBtnClick.
     */
    private String editable = "";
    private BottomSheetDialog bottomSheetDialog;

    /**
     * 1 selects the child flow, where the date of birth is shown and required. Any other value
     * gives parent wording, and checkRequiredFields reacts only to 1 and 2. It defaults to 0 when
     * the extra is missing.
     */
    private int role;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_child_parent);
        // Binding must run before initViews, which reads every @BindView field.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        KeyBoardUtils.hideKeyboardOutsideTouch(this, scrollView);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Mode and prefill setup happen only when a "from" extra exists; its value is never
            // read, only its presence.
            if (extras.getString("from") != null) {
                editable = extras.getString("editable");

                // Decides the page title and whether the date-of-birth row is visible, before the
                // mode branch below.
                role = extras.getInt("role", 0);
                if (role == 1) {
                    llDob.setVisibility(View.VISIBLE);
                    tittle.setText(getResources().getString(R.string.add_your_child));
                } else {
                    llDob.setVisibility(View.GONE);
                    tittle.setText(getResources().getString(R.string.add_your_parent));
                }
                // The key includes a trailing dot, so senders must use "phone_no." exactly.
                if (extras.getString("phone_no.") != null) {
                    phone = extras.getString("phone_no.");
                    edtPhone.setText(phone);
                }

                if (extras.getString("country_code") != null) {
                    countryCode = extras.getString("country_code");
                    // The extra must be digits only; for example "44" becomes 44 for the picker. A
                    // non-numeric value makes parseInt throw.
                    countryCodePicker.setCountryForPhoneCode(Integer.parseInt(countryCode));
                }

                if (editable.equals("false")) {

                    if (extras.getString("fname") != null) {
                        fname = extras.getString("fname");
                    }
                    if (extras.getString("lname") != null) {
                        lname = extras.getString("lname");
                    }
                    if (extras.getString("dob") != null) {
                        user_dob_str = extras.getString("dob");
                    }
                    if (extras.getString("email") != null) {
                        email = extras.getString("email");
                    }
                    // getInt returns 0 when "gender" is absent, which lands in the "neither"
                    // branch further down.
                    int existingGender = extras.getInt("gender");
                    if (extras.getString("user_id") != null) {
                        userId = extras.getString("user_id");
                    }
                    if (extras.getString("user_img") != null) {
                        userImg = userImg + extras.getString("user_img");
                    }

                    // The phone number and first name are wrapped in literal double quotes inside
                    // the translated sentence.
                    tvHeading.setText(getString(R.string.hi) + "\"" + phone + "\"" + getString(R.string.already_registered_name) + "\"" +
                            fname + "\".");

                    if (role == 1) {
                        tvQuestion.setText(getString(R.string.do_you_want_to_add) + "\"" + fname + "\"" + getString(R.string.as_ur_child));
                    } else {
                        tvQuestion.setText(getString(R.string.do_you_want_to_add) + "\"" + fname + "\"" + getString(R.string.as_ur_parent));
                    }

                    edtFname.setText(fname);
                    edtLname.setText(lname);
                    edtEmail.setText(email);
                    edtPhone.setText(phone);
                    // genderStr is still empty here; the gender branch below overwrites this text
                    // with a resource string.
                    tvGender.setText(genderStr);

                    // An empty or unloadable URL falls back to the user_image mipmap through the
                    // error drawable.
                    Glide.with(this)
                            .load(userImg)
                            .apply(new RequestOptions()
                                    .error(R.mipmap.user_image))
                            .into(ivUserImage);

                    if (role == 1) {
                        tvDob.setVisibility(View.VISIBLE);
                        // The extra is an epoch-millisecond string. The literal text "null" is
                        // skipped, and any other non-numeric value makes parseLong throw.
                        if (user_dob_str != null && !user_dob_str.equals("null")) {
                            long time = Long.parseLong(user_dob_str);
                            String date = AppUtils.formatDate("dd-MM-yyyy", time);
                            tvDob.setText(date);
                        }
                    } else
                        tvDob.setVisibility(View.GONE);

                    // Codes 1 and 2 map to male and female; 0 and every other value show
                    // "neither".
                    if (existingGender == 1) {
                        tvGender.setText(R.string.male);
                    } else if (existingGender == 2) {
                        tvGender.setText(R.string.female);
                    } else {
                        tvGender.setText(R.string.neither);
                    }

                    if (role == 1)
                        tvSave.setText(getResources().getString(R.string.add_as_child));
                    else
                        tvSave.setText(getResources().getString(R.string.yes_add_as_parent));

                    // The existing user's details are shown read-only
                    edtFname.setFocusable(false);
                    edtFname.setFocusableInTouchMode(false);
                    edtFname.setClickable(false);

                    edtLname.setFocusable(false);
                    edtLname.setFocusableInTouchMode(false);
                    edtLname.setClickable(false);

                    edtEmail.setFocusable(false);
                    edtEmail.setFocusableInTouchMode(false);
                    edtEmail.setClickable(false);

                    edtPhone.setFocusable(false);
                    edtPhone.setFocusableInTouchMode(false);
                    edtPhone.setClickable(false);

                    // The date, gender and photo triggers are locked too, because their click
                    // handlers are wired by @OnClick and would otherwise let the user change the
                    // prefilled data.
                    llDob.setFocusable(false);
                    llDob.setFocusableInTouchMode(false);
                    llDob.setClickable(false);

                    llGender.setFocusable(false);
                    llGender.setFocusableInTouchMode(false);
                    llGender.setClickable(false);

                    ivUserImage.setFocusable(false);
                    ivUserImage.setFocusableInTouchMode(false);
                    ivUserImage.setClickable(false);
                } else {

                    // In this branch the inputs stay editable, and the heading explains that the
                    // number has no account yet.
                    tvSave.setText(getResources().getString(R.string.create_an_account));

                    if (role == 1) {
                        tvHeading.setText(getString(R.string.hi) + "\"" + phone + "\"" + getString(R.string.not_registered_in_system) + "\n" +
                                getString(R.string.create_account_for_child));
                    } else {
                        tvHeading.setText(getString(R.string.hi) + "\"" + phone + "\"" + getString(R.string.not_registered_in_system) + "\n" +
                                getString(R.string.create_account_for_parent));
                    }
                }
            }
        }

        // A failed construction is only logged, leaving apiManager null for the save handlers.
        try {
            apiManager = new ApiManager(this, this);
        } catch (Exception e) {
            Log.e("Tag", getString(R.string.exception),e);
        }

        // Watchers are added after the prefill above, so the prefilled text does not run
        // checkRequiredFields; the button's first state comes from the layout.
        edtFname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkRequiredFields();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtLname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkRequiredFields();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkRequiredFields();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Fires when onGenderClick or the read-only prefill sets the text programmatically, not
        // only on typing.
        tvGender.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkRequiredFields();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Fires when the date listener writes the formatted date, so picking a date can enable the
        // save button.
        tvDob.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkRequiredFields();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkRequiredFields();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Holds the "dob" extra as an epoch-millisecond string in read-only mode; it is declared after
     * initViews but is a normal field.
     */
    private String user_dob_str = "";

    /**
     * DatePicker's monthOfYear and Calendar.MONTH are both zero-based, so the value is set with no
     * offset. Hour and minute keep whatever myCalendar held, and those end up in dobTimestamp.
     */
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            tvDob.setText(AppUtils.formatDateAccordingToLocale(myCalendar.getTime(),
                    Locale.getDefault()));
            dobTimestamp = myCalendar.getTime().getTime();

        }
    };

    /**
     * Tests emptiness only, without trimming, so a field holding only spaces still enables the
     * button; isValidate later rejects it. Role 1 needs six fields including the date, role 2
     * needs five, and any other role leaves the button as it is.
     */
    private void checkRequiredFields() {
        if (role == 1) {
            if (!edtFname.getText().toString().isEmpty() &&
                    !edtLname.getText().toString().isEmpty() &&
                    !tvGender.getText().toString().isEmpty() &&
                    !tvDob.getText().toString().isEmpty() &&
                    !edtPhone.getText().toString().isEmpty() &&
                    !edtEmail.getText().toString().isEmpty()) {

                tvSave.setEnabled(true);
                tvSave.setBackground(ContextCompat.getDrawable(this, R.drawable.round_corner1));
            } else {
                tvSave.setEnabled(false);
                tvSave.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_corner_faded));
            }
        } else if (role == 2) {
            if (!edtFname.getText().toString().isEmpty() &&
                    !edtLname.getText().toString().isEmpty() &&
                    !edtEmail.getText().toString().isEmpty() &&
                    !edtPhone.getText().toString().isEmpty() &&
                    !tvGender.getText().toString().isEmpty()) {

                tvSave.setEnabled(true);
                tvSave.setBackground(ContextCompat.getDrawable(this, R.drawable.round_corner1));
            } else {
                tvSave.setEnabled(false);
                tvSave.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_corner_faded));
            }
        }
    }

    /**
     * The reply object is cast to String, so ApiManager must pass the message text. whichAPi is
     * not read; only the status code and the message content matter.
     */
    @Override
    public void isError(int whichAPi, Object object, int statusCode) throws JSONException {
        String msg = (String) object;
        if (statusCode == 42) {
            // Only a status of 42 whose message contains the "already sent or received" text
            // closes the screen after the toast. Every other error just shows the toast and keeps
            // the form open.
            if (msg.contains(getString(R.string.already_sent_received_request))) {
                showToast(this, msg);
                finish();
            } else {
                showToast(this, msg);
            }
        } else {
            showToast(this, msg);
        }
    }

    @Override
    public void isSuccess(Object object, int whichApi) {
        // The reply object is unused. 43 builds the account-created message for the current role,
        // 42 the connection-request message, and any other id does nothing.
        if (whichApi == 43) {
            String msg = "";
            if (role == 1) {
                // fname appears twice: once naming the new account and once as the person who will
                // get the email and SMS.
                msg = getString(R.string.successfully_created_acc_for_child) + fname + getString(R.string.sent_email_and_sms) + fname + getString(R.string.download_app_msg);

                // Records an analytics event through AWS Pinpoint, with a name that depends on
                // role.
                AppAWSPinpoint.submitEvent("Child_Added");
            } else {
                msg = getString(R.string.successfully_created_acc_for_parent) + fname + getString(R.string.sent_email_and_sms) + fname + getString(R.string.download_app_msg);

                AppAWSPinpoint.submitEvent("Parent_Added");
            }
            showSuccessDialog(msg);
        } else if (whichApi == 42) {
            showSuccessDialog(getString(R.string.we_have_sent_connection_request) +
                    "\"" + fname + "\",\n" + getString(R.string.once_he_accepts));
        }
    }

    /**
     * The dialog cannot be closed by touching outside it. Close only dismisses it, so the user
     * stays on this screen. "Add new" ends this activity and returns to the previous one. Home
     * starts HomeActivity and ends this task's stack with finishAffinity.
     */
    public void showSuccessDialog(String msg) {
        Dialog dialog = new Dialog(this, R.style.Theme_Dialog);
        View view = getLayoutInflater().inflate(R.layout.dialog_search_child_success, null);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        CustomTextView msgTv = view.findViewById(R.id.msg_tv);
        msgTv.setText(msg);
        ImageView closeIv = view.findViewById(R.id.close_iv);
        CustomTextView addChildTv = view.findViewById(R.id.add_child_tv);

        // The same dialog serves both flows; only the "add another" label follows role.
        if (role == 1) {
            addChildTv.setText(getResources().getString(R.string.add_new_child));
        } else
            addChildTv.setText(getResources().getString(R.string.add_new_parent));

        CustomTextView homeTv = view.findViewById(R.id.home_tv);

        closeIv.setOnClickListener(v -> dialog.dismiss());

        addChildTv.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });

        homeTv.setOnClickListener(v -> {
            dialog.dismiss();
            launchActivityTopFlags(HomeActivity.class);
            finishAffinity();
        });
    }

    /**
     * Request codes 2 and 3 belong to the gallery and camera helper; any other code is left to the
     * superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2:
            case 3:
                GalleryCameraHandlingManager.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
            default:
                break;
        }
    }

    /**
     * Codes 0 and 1 match those passed to captureMedia in openDialogCameraGallery: 0 for camera
     * and 1 for gallery. The helper needs the raw result to run those callbacks.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
            case 1:
                GalleryCameraHandlingManager.getInstance().onActivityResult(requestCode, resultCode, data);
                break;
        }
    }


    /**
     * Ends the screen with no result; any dialogs it opened go with it.
     */
    public void clickBack(View view) {
        finish();
    }

    /**
     * Opens only when the date row is clickable, meaning the create-account mode.
     */
    @OnClick(R.id.dob_linear)
    void onDobClick() {
        // The starting date is read before myCalendar is reset below. The first open starts at
        // today, and a later open starts at the date last picked.
        DatePickerDialog datePicker = new DatePickerDialog(this, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));
        // The user must be at least 13 years old
        myCalendar = Calendar.getInstance();
        myCalendar.add(Calendar.YEAR, -13);

        // Any date later than today minus 13 years cannot be selected; for a day of 14 this
        // disables the last 13 years.
        datePicker.getDatePicker().setMaxDate(myCalendar.getTimeInMillis());
        datePicker.show();
    }

    @OnClick(R.id.gender_linear)
    void onGenderClick() {
        // The gender list resource is looked up by name at run time, both for the dialog items and
        // for the label. The label setText fires the tvGender watcher.
        AlertDialog.Builder selectReasonBuilder = new AlertDialog.Builder(CreateChildParentActivity.this);
        selectReasonBuilder.setTitle(R.string.select_gender);
        selectReasonBuilder.setItems(getResources().getIdentifier("gender_array", "array", getPackageName()), (dialog, which) -> {
            String[] genderType = getResources().getStringArray(getResources().getIdentifier("gender_array", "array", getPackageName()));
            tvGender.setText(genderType[which]);
            // The position is turned into a one-based code; tapping the first entry stores 1.
            gender = which + 1;
            Log.i("gender", String.valueOf(gender));
        });
        AlertDialog selectReasonDialog = selectReasonBuilder.create();
        selectReasonDialog.show();
    }

    /**
     * Read-only mode sends a request to link the existing user by id, with no validation or
     * network check. Create mode must pass isValidate first.
     */
    @OnClick(R.id.save_tv)
    void onSaveBtnClick() {
        if (editable.equals("false")) {
            apiManager.Add_Child_Parent(userId);
        } else {
            if (isValidate()) {
                // The content object only exists to produce a short link. Its metadata is fixed
                // text, and only the generated URL reaches the server call.
                BranchUniversalObject buo = new BranchUniversalObject()
                        .setCanonicalIdentifier("item/12345")
                        .setTitle("My Content Title")
                        .setContentDescription("My Content Description")
                        .setContentImageUrl("https://example.com/mycontent-12345.png")
                        .setContentMetadata(new ContentMetadata().addCustomMetadata("property1", "blue")
                                .addCustomMetadata("property2", "red"));

                // Link generation is asynchronous and comes before the network check. When it
                // reports an error, its message is shown and no account request is made.
                buo.generateShortUrl(this, new LinkProperties()
                        .setChannel("facebook")
                        .setFeature("sharing")
                        .setCampaign("content 123 launch")
                        .setStage("new user")
                        .addControlParameter("$desktop_url", "http://example.com/home")
                        .addControlParameter("custom", "data")
                        .addControlParameter("custom_random", Long.toString(Calendar.getInstance().getTimeInMillis())), (url, error) -> {
                    if (error == null) {
                        if (NetworkConnection.getInstance(this).isConnected()) {
                            // The fixed path "/brasato/set-password/" is appended to the generated
                            // short link before it goes to addCreateChildParent.
                            url = url + "/brasato/set-password/";
                            // Uses the photo upload only when dpPath names a non-empty file;
                            // otherwise it uses the variant without a file. Both send the values
                            // that isValidate just stored.
                            if (dpPath != null && new File(dpPath).length() > 0)
                                apiManager.addCreateChildParent(url, fname, lname, email, phone, gender, dobTimestamp, new File(dpPath), countryCode);
                            else
                                apiManager.addCreateChildParent(url, fname, lname, email, phone, gender, dobTimestamp, countryCode);

                        } else
                            CustomSnackbar.showToast(rlMain, getString(R.string.network_connection_failed));
                    } else {
                        CustomSnackbar.showToast(rlMain, error.getMessage());
                    }
                });
            }
        }
    }

    /**
     * The sheet is kept in a field so the capture callbacks in openDialogCameraGallery can dismiss
     * it once a result arrives.
     */
    @OnClick(R.id.user_image_iv)
    void selectUserImage() {
        bottomSheetDialog = new BottomSheetDialog(CreateChildParentActivity.this);
        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.dialog_camera_gallery, null);
        bottomSheetDialog.setContentView(view);

        // Clears the background of the sheet container; requireNonNull throws if the dialog has no
        // window yet.
        Objects.requireNonNull(bottomSheetDialog.getWindow()).findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        bottomSheetDialog.show();
        CustomTextView galleryTv = view.findViewById(R.id.gallery_tv);
        CustomTextView cameraTv = view.findViewById(R.id.camera_tv);
        CustomTextView cancelTv = view.findViewById(R.id.tv_cancelDialog);

        galleryTv.setOnClickListener(v -> openDialogCameraGallery(false));

        cameraTv.setOnClickListener(v -> openDialogCameraGallery(true));

        cancelTv.setOnClickListener(v -> bottomSheetDialog.dismiss());
    }

    /**
     * Camera uses request code 0 and gallery uses 1, matching onActivityResult. Both callbacks run
     * the same steps: dismiss the sheet, preview the original file, then point dpPath at a
     * compressed copy.
     */
    public void openDialogCameraGallery(boolean isCaneraSelected) {
        if (isCaneraSelected)
            GalleryCameraHandlingManager.getInstance().captureMedia(this, true, 0, (outputUri, imagePath) -> {
                if (bottomSheetDialog != null)
                    bottomSheetDialog.dismiss();

                // A null URI does nothing, and no error toast is shown for it.
                if (outputUri != null) {
                    File imgFile = null;
                    try {
                        imgFile = new File(outputUri.toString());
                    } catch (Exception e) {
                        Log.e("Tag", getString(R.string.exception),e);
                    }
                    // A missing or zero-length file shows the fetch error and leaves any earlier
                    // dpPath unchanged.
                    if ((imgFile != null) && (imgFile.length() > 0)) {
                        dpPath = imgFile.getAbsolutePath();
                        // The preview loads the uncompressed path. If compression then throws,
                        // dpPath keeps that original path, and it is uploaded instead.
                        Glide.with(this).load(dpPath).into(ivUserImage);
                        try {
                            dpPath = new Compressor(this).compressToFile(imgFile).getAbsolutePath();
                        } catch (IOException e) {
                            Log.e("Tag", getString(R.string.exception),e);
                        }

                    } else {
                        showMsgToast(R.string.fetch_image_error);
                    }
                }
            });
        else {
            GalleryCameraHandlingManager.getInstance().captureMedia(this, false, 1, (outputUri, imagePath) -> {
                if (bottomSheetDialog != null)
                    bottomSheetDialog.dismiss();

                // Same handling as the camera branch, for a gallery pick.
                if (outputUri != null) {
                    File imgFile = null;
                    try {
                        imgFile = new File(outputUri.toString());
                    } catch (Exception e) {
                        Log.e("Tag", getString(R.string.exception),e);
                    }
                    if ((imgFile != null) && (imgFile.length() > 0)) {
                        dpPath = imgFile.getAbsolutePath();
                        Glide.with(this).load(dpPath).into(ivUserImage);
                        try {
                            dpPath = new Compressor(this).compressToFile(imgFile).getAbsolutePath();
                        } catch (IOException e) {
                            Log.e("Tag", getString(R.string.exception),e);
                        }

                    } else {
                        showMsgToast(R.string.fetch_image_error);
                    }


                }
            });
        }
    }

    /**
     * This has side effects even when it returns false. Trimmed field values and the picker's
     * country code overwrite the stored strings, and the phone is saved to UserPreferences before
     * any check runs.
     */
    private boolean isValidate() {
        // Checks run in the order below, and the first failure shows its message and returns
        // false. Fields that can take input also get focus, so the user lands on the first bad
        // one.
        fname = edtFname.getText().toString().trim();
        lname = edtLname.getText().toString().trim();
        email = edtEmail.getText().toString().trim();
        phone = edtPhone.getText().toString().trim();
        // The picker's current code replaces any "country_code" extra for the create request.
        countryCode = countryCodePicker.getSelectedCountryCode();
        UserPreferences.setPhoneNumber(phone);
        genderStr = tvGender.getText().toString().trim();
        // Not trimmed, and only checked for emptiness; the picked value travels as dobTimestamp.
        String userDob = tvDob.getText().toString();

        if (TextUtils.isEmpty(fname)) {
            CustomSnackbar.showToast(rlMain, getString(R.string.enter_first_name_error));
            edtFname.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(lname)) {
            CustomSnackbar.showToast(rlMain, getString(R.string.enter_last_name_error));
            edtLname.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(email)) {
            CustomSnackbar.showToast(rlMain, getString(R.string.email_empty_error));
            edtEmail.requestFocus();
            return false;
        } else if (!AppUtils.verifyEmail(email)) {
            CustomSnackbar.showToast(rlMain, getString(R.string.invalid_email_error));
            edtEmail.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(phone)) {
            CustomSnackbar.showToast(rlMain, getString(R.string.phone_number_blank));
            edtPhone.requestFocus();
            return false;
        } else if (!AppUtils.verifyMobileNumber(phone)) {
            CustomSnackbar.showToast(rlMain, getString(R.string.invalid_phone_number));
            edtPhone.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(genderStr)) {
            CustomSnackbar.showToast(rlMain, getString(R.string.gender_select_error));
            return false;
        } else if ((role == 1) && TextUtils.isEmpty(userDob)) {
            CustomSnackbar.showToast(rlMain, getString(R.string.dob_error));
            tvDob.requestFocus();
            return false;
        }
        return true;
    }
}
