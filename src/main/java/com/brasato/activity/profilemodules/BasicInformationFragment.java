/*
 * Shows and edits the signed-in user's basic profile: name, email, phone with country code,
 * gender, date of birth and picture. onCreateView binds the views and requests the profile.
 * isSuccess with request code 14 fills the form and records the role. checkRequiredFields then
 * uses that role, through the text watchers set up in init, to enable or fade the save button.
 * onSaveBtnClick runs isValidate, which copies the trimmed inputs into fields, then sends an edit
 * request, and request code 15 ends in an optional Firestore update of the Users document before
 * the host activity closes.
 */
package com.brasato.activity.profilemodules;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import com.google.firebase.firestore.FirebaseFirestore;
import com.hbb20.CountryCodePicker;
import com.brasato.R;
import com.brasato.activity.home.profile_fragment.bean.ProfileFragmentModel;
import com.brasato.activity.home.profile_fragment.edit_profile_bean.EditProfileModel;
import com.brasato.aws.AppAWSPinpoint;
import com.brasato.aws.Attribute;
import com.brasato.custom_views.CustomEditText;
import com.brasato.custom_views.CustomTextView;
import com.brasato.database.UserPreferences;
import com.brasato.fragment.BaseFragment;
import com.brasato.manager.GalleryCameraHandlingManager;
import com.brasato.model.BaseUserProfile;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ApiResponseInterface;
import com.brasato.utils.AppUtils;
import com.brasato.utils.CustomSnackbar;
import com.brasato.utils.ImageUriProvider;
import com.brasato.utils.KeyBoardUtils;
import com.brasato.utils.NetworkConnection;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;

public class BasicInformationFragment extends BaseFragment implements ApiResponseInterface {
    /**
     * Filled by isValidate from the trimmed inputs just before a save; they are null until the
     * first save attempt.
     */
    private String fname, lname, phone, email;
    /**
     * gender is 1-based, either the picked list index plus one or the server value. role comes
     * from the loaded profile and stays 0 until it arrives; with 0, checkRequiredFields leaves the
     * save button as it is.
     */
    private int gender, role;
    /**
     * Picked or captured image, set by the picker callback; a save sends it only when it is
     * non-empty.
     */
    private File mSelectedFile = null;
    @BindView(R.id.save_tv)
    CustomTextView saveTv;
    @BindView(R.id.user_image_iv)
    ImageView userImageIv;
    @BindView(R.id.fname_et)
    CustomEditText fnameEt;
    @BindView(R.id.lname_et)
    CustomEditText lnameEt;
    @BindView(R.id.email_et)
    CustomEditText emailEt;
    @BindView(R.id.phone_et)
    CustomEditText phoneEt;
    @BindView(R.id.relative_main)
    RelativeLayout relativeMain;
    @BindView(R.id.rl_ImageIcon)
    RelativeLayout rlImageIcon;
    @BindView(R.id.dob_tv)
    CustomTextView dobTv;
    @BindView(R.id.gender_tv)
    CustomTextView genderTv;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.dob_linear)
    LinearLayout dobLinear;
    @BindView(R.id.ccp)
    CountryCodePicker countryCodePicker;
    /**
     * Set in onAttach, which runs before onCreateView, so it is ready when ApiManager is built.
     */
    private Context context;
    private ApiManager apiManager;
    /**
     * Kept in a field so the picker callback can dismiss the sheet after a choice.
     */
    private BottomSheetDialog bottomSheetDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view =inflater.inflate(R.layout.fragment_basic_info,container,false);
        // Binding must come before any use of the annotated fields, including scrollView on the
        // next line.
        ButterKnife.bind(this, view);
        KeyBoardUtils.hideKeyboardOutsideTouch(getActivity(), scrollView);
        // This fragment receives both the profile load (code 14) and the edit (code 15) responses
        // through isSuccess and isError.
        apiManager = new ApiManager(context, this);
        // Without a connection the form stays empty and role stays 0, so the watchers leave the
        // save button unchanged.
        if (NetworkConnection.getInstance(context).isConnected()) {
            apiManager.getProfileRequest();
        } else {
            showToast(context, getString(R.string.network_connection_failed));
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs after binding in onCreateView, so the inputs it attaches watchers to are
        // non-null.
        init();
    }

    /**
     * Gives all six inputs the same reaction: any text change, whether typed or set by isSuccess,
     * re-runs checkRequiredFields. Only onTextChanged does any work.
     */
    private void init(){
        fnameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkRequiredFields();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        lnameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                checkRequiredFields();

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });




        emailEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                checkRequiredFields();

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        genderTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                checkRequiredFields();

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        dobTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                checkRequiredFields();

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        phoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                checkRequiredFields();

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Enables the save button with the solid background only when every field the role needs is
     * non-empty; otherwise it disables the button with the faded background. Role 2 needs first
     * and last name, gender, birth date, phone and email, and role 1 needs the same without the
     * birth date. Any other role, including 0 before the profile loads, changes nothing. Raw text
     * is checked, so a field holding only spaces counts as filled here but fails isValidate.
     */
    private void checkRequiredFields() {

        if (role == 2) {
            if (!fnameEt.getText().toString().isEmpty() && !lnameEt.getText().toString().isEmpty() && !genderTv.getText().toString().isEmpty() &&
                    !dobTv.getText().toString().isEmpty() && !phoneEt.getText().toString().isEmpty() &&
                    !emailEt.getText().toString().isEmpty()){
                saveTv.setEnabled(true);
                saveTv.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.round_corner1));
            }else {
                saveTv.setEnabled(false);
                saveTv.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_corner_faded));
            }
        } else if (role == 1) {
            if (!fnameEt.getText().toString().isEmpty() && !lnameEt.getText().toString().isEmpty() && !emailEt.getText().toString().isEmpty() &&
                    !phoneEt.getText().toString().isEmpty() && !genderTv.getText().toString().isEmpty()) {
                saveTv.setEnabled(true);
                saveTv.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.round_corner1));
            }else {
                saveTv.setEnabled(false);
                saveTv.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_corner_faded));
            }
        }
    }


    /**
     * Opens a bottom sheet with gallery, camera and cancel choices; the sheet is kept in
     * bottomSheetDialog so the picker callback can close it.
     */
    @OnClick(R.id.user_image_ll)
    void OnUploadImageClick() {
        bottomSheetDialog = new BottomSheetDialog(context);
        View view_dialog = getLayoutInflater().inflate(R.layout.dialog_camera_gallery, null);
        bottomSheetDialog.setContentView(view_dialog);
        // Clears the background of the sheet's container so only the inflated layout's own
        // background shows; requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(bottomSheetDialog.getWindow()).findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        bottomSheetDialog.show();
        CustomTextView galleryTv = view_dialog.findViewById(R.id.gallery_tv),
                cameraTv = view_dialog.findViewById(R.id.camera_tv),
                cancelTv = view_dialog.findViewById(R.id.tv_cancelDialog);
        galleryTv.setOnClickListener(view -> openDialogCameraGallery(false));
        cameraTv.setOnClickListener(view -> openDialogCameraGallery(true));
        cancelTv.setOnClickListener(view -> bottomSheetDialog.dismiss());
    }



    /*
     * Open dialog to select media option (Camera or Gallery)
     *
     * @param isCamera true to select Camera, false to select Gallery.
     */
    public void openDialogCameraGallery(boolean isCamera) {
        // Gallery passes 1 and camera passes 0 as the request code, the same two codes
        // onActivityResult forwards back to the manager. The cast requires the host activity to be
        // an EditProfileActivity, otherwise it throws ClassCastException.
        GalleryCameraHandlingManager.getInstance().captureMedia((EditProfileActivity) context, isCamera, !isCamera ? 1 : 0, new ImageUriProvider() {
            @Override
            public void getImagePathWithUri(Object path, Uri uri) {
                // Closes the sheet once a result arrives, whichever option produced it.
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                }
                // A null path keeps the file picked earlier, if any.
                if (path != null) {
                    mSelectedFile = new File(path.toString());
                }
                // Integer division by 1024 means only files of at least 1024 bytes are previewed
                // and compressed. For example, a 900-byte file gives 0 and is skipped, though it
                // stays in mSelectedFile.
                if (mSelectedFile != null && mSelectedFile.length() / 1024 > 0) {
                    Glide.with(context).load(path).into(userImageIv);
                    try {
                        // The compressed copy replaces mSelectedFile; if compression throws, the
                        // uncompressed file remains selected.
                        mSelectedFile = new Compressor(context).compressToFile(mSelectedFile);
                    } catch (IOException e) {
                        Log.e("TAG", "Exception", e);
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only codes 0 and 1, the ones openDialogCameraGallery starts, go to the picker manager;
        // other results are ignored here.
        if (requestCode == 0 || requestCode == 1) {
            GalleryCameraHandlingManager.getInstance().onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.gender_linear)
    void onGenderClick() {
        // The gender list is found by resource name at run time: the strings gender_array and
        // array give the name and type passed to getIdentifier.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle(R.string.select_gender);
        int gender = getResources().getIdentifier(getString(R.string.gender_array), getString(R.string.array),
                context.getPackageName());
        alertDialog.setItems(gender, (dialog, which) -> {
            int gender1 = getResources().getIdentifier(getString(R.string.gender_array),
                    getString(R.string.array),
                    context.getPackageName());
            genderTv.setText(getResources().getStringArray(gender1)[which]);
            // Stored 1-based, so picking the first item (index 0) saves gender 1 and the second
            // saves 2. isSuccess maps 1 and 2 back to fixed labels and any other value to
            // "Neither". Setting genderTv also triggers its watcher.
            this.gender = which + 1;
        });
        AlertDialog dialog = alertDialog.create();
        dialog.show();
    }

    @OnClick(R.id.save_tv)
    void onSaveBtnClick() {
        // The fade runs on every tap, even when validation then fails.
        Animation animation = AnimationUtils.loadAnimation(context, (R.anim.fade_out));
        saveTv.startAnimation(animation);
        // isValidate must run first because it fills fname, lname, email and phone, which the
        // request and the analytics event read.
        if (isValidate()) {
            if (NetworkConnection.getInstance(context).isConnected()) {
                // Both branches send the same data; the file variant is used only when a non-empty
                // image has been picked.
                if (mSelectedFile != null && mSelectedFile.length() > 0) {
                    apiManager.editBasicInfoRequest(fname, lname, email, phone, gender, mSelectedFile, UserPreferences.getIsProfileCompleted(), countryCodePicker.getSelectedCountryCode());
                    // The full name is stored locally as soon as the request is sent, before the
                    // server answers.
                    UserPreferences.setFullName(this.fname + " " + this.lname);
                    // Records a profile analytics event with the submitted values; gender is sent
                    // as text, for example "2".
                    AppAWSPinpoint.submitEvent("Profile",
                            new Attribute("FIRST_NAME", fname),
                            new Attribute("LAST_NAME", lname),
                            new Attribute("user_email", email),
                            new Attribute("PHONE", phone),
                            new Attribute("GENDER", gender + ""));

                } else {
                    apiManager.editBasicInfoRequest(fname, lname, email, phone, gender, UserPreferences.getIsProfileCompleted(), countryCodePicker.getSelectedCountryCode());
                    UserPreferences.setFullName(this.fname + " " + this.lname);
                    AppAWSPinpoint.submitEvent("Profile",
                            new Attribute("FIRST_NAME", fname),
                            new Attribute("LAST_NAME", lname),
                            new Attribute("user_email", email),
                            new Attribute("PHONE", phone),
                            new Attribute("GENDER", gender + ""));
                }
            } else {
                // This message comes from internet_error, unlike the network_connection_failed
                // text used when loading.
                showToast(context, context.getResources().getString(R.string.internet_error));
            }
        }

    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, showing a snackbar and,
     * except for gender, focusing the field at fault. Email and phone must also pass
     * AppUtils.verifyEmail and verifyMobileNumber. The birth date is required only through
     * checkRequiredFields, which gates the button.
     */
    private boolean isValidate() {
        fname = fnameEt.getText().toString().trim();
        lname = lnameEt.getText().toString().trim();
        email = emailEt.getText().toString().trim();
        phone = phoneEt.getText().toString().trim();
        // The phone is saved to preferences only after every check has passed.
        String genderString = genderTv.getText().toString().trim();
        if (TextUtils.isEmpty(fname)) {
            CustomSnackbar.showToast(relativeMain, getString(R.string.enter_first_name_error));
            fnameEt.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(lname)) {
            CustomSnackbar.showToast(relativeMain, getString(R.string.enter_last_name_error));
            lnameEt.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(email)) {
            CustomSnackbar.showToast(relativeMain, getString(R.string.email_empty_error));
            emailEt.requestFocus();
            return false;
        } else if (!AppUtils.verifyEmail(email)) {
            CustomSnackbar.showToast(relativeMain, getString(R.string.invalid_email_error));
            emailEt.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(phone)) {
            CustomSnackbar.showToast(relativeMain, getString(R.string.phone_number_blank));
            phoneEt.requestFocus();
            return false;
        } else if (!AppUtils.verifyMobileNumber(phone)) {
            CustomSnackbar.showToast(relativeMain, getString(R.string.invalid_phone_number));
            phoneEt.requestFocus();
            return false;
        } else if (TextUtils.isEmpty(genderString)) {
            CustomSnackbar.showToast(relativeMain, getString(R.string.gender_select_error));
            return false;
        }
        UserPreferences.setPhoneNumber(phone);
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for ApiManager, dialogs, Glide and toasts; onCreateView relies on onAttach having
        // run first.
        this.context = context;
    }

    @Override
    public void isError(int requestCode, Object errorMessage, int errorCode) throws JSONException {
        // The error payload is cast to String, so ApiManager must deliver text for every failure
        // that reaches this method.
        showToast(context, ((String) errorMessage));
    }

    @Override
    public void isSuccess(Object successResponse, int requestCode) {
        // Code 14 is the profile load started in onCreateView.
        if (requestCode == 14) {
            ProfileFragmentModel responseModel = (ProfileFragmentModel) successResponse;
            BaseUserProfile baseUserProfile = responseModel.getResult().getUser();
            if (baseUserProfile != null) {
                // role is set before any setText below, so the watchers those calls trigger
                // already apply this role's rules.
                role = baseUserProfile.getRole();
                UserPreferences.setIsProfileCompleted(baseUserProfile.getProfileCompleted());

                // A non-empty picture URL is loaded with the default user image as the error
                // fallback, and the placeholder icon is hidden; otherwise the icon is shown.
                if (baseUserProfile.getProfilePic() != null && !baseUserProfile.getProfilePic().equals("")) {
                    Glide.with(Objects.requireNonNull(getContext())).load(baseUserProfile.getProfilePic()).apply(new RequestOptions().error(R.mipmap.user_image)).into(userImageIv);
                    rlImageIcon.setVisibility(View.GONE);
                } else {
                    rlImageIcon.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(baseUserProfile.getCountryCode())) {
                    // The stored code is parsed as an int, so a non-numeric value throws
                    // NumberFormatException. An empty or null code falls back to calling code 1.
                    countryCodePicker.setCountryForPhoneCode(Integer.parseInt(baseUserProfile.getCountryCode()));
                } else {
                    countryCodePicker.setCountryForPhoneCode(1);
                }
                if (!TextUtils.isEmpty(baseUserProfile.getFirstName())) {
                    fnameEt.setText(baseUserProfile.getFirstName());
                }
                if (!TextUtils.isEmpty(baseUserProfile.getLastName())) {
                    lnameEt.setText(baseUserProfile.getLastName());
                }
                if (!TextUtils.isEmpty(baseUserProfile.getFirstName()) || !TextUtils.isEmpty(baseUserProfile.getLastName())) {
                    // Null parts become empty and the result is trimmed, so a first name "Ana"
                    // with no last name is stored as "Ana" rather than "Ana ".
                    UserPreferences.setFullName(((baseUserProfile.getFirstName() != null ? baseUserProfile.getFirstName() : "") + " "
                            + (baseUserProfile.getLastName() != null ? baseUserProfile.getLastName() : "")).trim());
                }
                if (!TextUtils.isEmpty(baseUserProfile.getEmail())) {
                    emailEt.setText(baseUserProfile.getEmail());
                }
                // Written even when the email is empty or null.
                UserPreferences.setEmail(baseUserProfile.getEmail());
                if (!TextUtils.isEmpty(baseUserProfile.getPhoneNo())) {
                    phoneEt.setText(baseUserProfile.getPhoneNo());
                }
                // The birth date row is hidden for role 1 and shown for role 2; other roles leave
                // it as laid out.
                if (baseUserProfile.getRole()==1){
                    dobLinear.setVisibility(View.GONE);
                }
                if (baseUserProfile.getRole()==2){
                    dobLinear.setVisibility(View.VISIBLE);
                    if (baseUserProfile.getDob() != null) {
                        // The stored value is a millisecond timestamp, formatted in the device
                        // locale and time zone as day-month-year, for example 01-02-2000.
                        Long dob = baseUserProfile.getDob();
                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                        String dateString = sdf.format(dob);
                        dobTv.setText(dateString);
                    }
                }
                // A null gender leaves both the field and the label unchanged.
                if (baseUserProfile.getGender() != null) {
                    gender = baseUserProfile.getGender();
                    if (baseUserProfile.getGender() == 1) {
                        genderTv.setText("Male");
                    } else if (baseUserProfile.getGender() == 2) {
                        genderTv.setText("Female");
                    } else {
                        genderTv.setText("Neither");
                    }
                }
            }
        }
        // Code 15 is the edit response. If the Users document for this user exists, it is updated
        // before the activity closes; otherwise success is shown and the activity closes at once.
        // A failed lookup only shows the error and leaves the screen open.
        if (requestCode == 15) {
            EditProfileModel editProfileModel = (EditProfileModel) successResponse;
            FirebaseFirestore.getInstance().collection("Users").document(UserPreferences.getUserId()).get()
                    .addOnSuccessListener(documentSnapshot -> {
                        if (documentSnapshot.exists()) {
                            updateUserInFirebase(editProfileModel);
                        } else {
                            showToast(context, context.getString(R.string.updated_successfully));
                            Objects.requireNonNull(getActivity()).finish();
                        }
                    }).addOnFailureListener(e -> showToast(context, e.getMessage()));

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Codes 2 and 3 are the picker's permission requests, and only those are forwarded.
        if (requestCode == 2 || requestCode == 3)
            GalleryCameraHandlingManager.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Copies the display name, email and picture from the edit response into the user's Firestore
     * document, then shows success and closes the activity. A failure shows the error and keeps
     * the activity open.
     */
    public void updateUserInFirebase(EditProfileModel responseModel) {
        Map<String, Object> map = new HashMap<>();
        map.put("display_name",
                responseModel.getResult().getUser().getFirstName() + " " + responseModel.getResult().getUser().getLastName());
        map.put("email", responseModel.getResult().getUser().getEmail());
        map.put("user_image", responseModel.getResult().getUser().getProfilePic());

        // Firestore update changes only the listed keys and fails if the document is missing,
        // which is why isSuccess checks that it exists first.
        FirebaseFirestore.getInstance().collection("Users")
                .document(UserPreferences.getUserId())
                .update(map)
                .addOnSuccessListener(aVoid -> {
                    showToast(context, context.getString(R.string.updated_successfully));
                    Objects.requireNonNull(getActivity()).finish();
                }).addOnFailureListener(e -> showToast(context, e.getMessage()));
    }

}
