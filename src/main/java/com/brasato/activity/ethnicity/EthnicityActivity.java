/*
 * Lets the user pick an ethnicity from a searchable dialog list and a type from a spinner, then
 * saves both and moves on to the places screen. onCreate sends two list requests, and isSuccess
 * routes each response by request code. ethnicityFilterList keeps every fetched ethnicity, while
 * ethnicityList is the filtered copy the dialog shows, rebuilt by filterSchool. The watchers rerun
 * checkRequiredFields to enable the save button, and saveBtn validates again before sending.
 */
package com.brasato.activity.ethnicity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.ethnicity.adapter.AdapterEthnicity;
import com.brasato.activity.ethnicity.adapter.SpinnerAdapter;
import com.brasato.activity.ethnicity.model.Ethnicity;
import com.brasato.activity.ethnicity.model.EthnicityResult;
import com.brasato.activity.ethnicity.model.EthnicityType;
import com.brasato.activity.ethnicity.model.EthnicityTypeResult;
import com.brasato.activity.signupmodule.SignupPlacesActivity;
import com.brasato.custom_views.CustomEditText;
import com.brasato.custom_views.CustomTextView;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.ItemClickListener;
import com.brasato.utils.NetworkConnection;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class EthnicityActivity extends BaseActivity implements ResponseInterface, ItemClickListener {

    @BindView(R.id.ethnicity_tv)
    CustomTextView tvEthnicity;
    @BindView(R.id.ethnicity_type_tv)
    CustomTextView tvEthnicityType;
    @BindView(R.id.other_ethnicity_tv)
    CustomEditText tvOtherEthnicity;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.save_tv)
    CustomTextView save_btn;
    CustomEditText search_edt;
    private AdapterEthnicity adapterEthnicityList;
    private ApiManager apiManager;
    private Dialog dialog;
    /**
     * ethnicity and ethnicity_id are set when a row is picked, ethnicity_type_id by the spinner
     * listener, and other_ethnicity in isValidate just before saving.
     */
    private String ethnicity, other_ethnicity, ethnicity_type_id, ethnicity_id;
    /**
     * This same list instance is handed to AdapterEthnicity, so filterSchool changes the dialog's
     * contents by mutating it in place.
     */
    private ArrayList<Ethnicity> ethnicityList = new ArrayList<>();
    private ArrayList<EthnicityType> ethnicityTypes = new ArrayList<>();
    private ArrayList<Ethnicity> ethnicityFilterList = new ArrayList<>();
    private SpinnerAdapter spinnerAdapter;
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ethnicity);
        ButterKnife.bind(this);
        apiManager = new ApiManager(this, this);
        if (NetworkConnection.getInstance(this).isConnected()) {
            // Both lists are requested at once. The responses may arrive in either order and are
            // told apart by request code in isSuccess.
            apiManager.ethnicityListRequestio(9);
            apiManager.ethnicityTypeio(55);
        } else {
            showMsgToast(getString(R.string.network_connection_failed));
        }
        // Index 0 is a placeholder with an empty id. checkRequiredFields treats position 0 as no
        // choice, saveBtn rejects the empty id, and fetched types are appended after it.
        EthnicityType ethnicityType = new EthnicityType();
        ethnicityType.setName(getString(R.string.select_ethnicity_type));
        ethnicityType.setId("");
        ethnicityTypes.add(ethnicityType);
        spinnerAdapter = new SpinnerAdapter(this, ethnicityTypes);
        spinner.setAdapter(spinnerAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                ethnicity_type_id = ethnicityTypes.get(position).getId();
                checkRequiredFields();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });
        // tvEthnicity changes only when a row is picked in the dialog. Rechecking here keeps the
        // save button in step with that pick.
        tvEthnicity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkRequiredFields();
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkRequiredFields();
            }
        });
        tvOtherEthnicity.addTextChangedListener(new TextWatcher() {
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

    private void checkRequiredFields() {

        // Requires a real type (position not 0), and either a non-empty ethnicity other than
        // exactly "Other", or "Other" with text in the free-text field. Example: position 2,
        // ethnicity "Other" and empty free text give false, so the button stays disabled. This
        // test is case-sensitive.
        if (((spinner.getSelectedItemPosition() != 0 && !tvEthnicity.getText().toString().equals("Other") && !tvEthnicity.getText().toString().isEmpty())) ||
                (spinner.getSelectedItemPosition() != 0 && tvEthnicity.getText().toString().equals("Other") && !tvOtherEthnicity.getText().toString().isEmpty())) {
            save_btn.setEnabled(true);
            save_btn.setBackground(ContextCompat.getDrawable(this, R.drawable.round_corner1));
        } else {
            save_btn.setEnabled(false);
            save_btn.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_corner_faded));
        }

    }

    @OnClick(R.id.ethnicity_ll)
    void onEthnicitySpinnerClick() {
        // A tap within 1000 ms of the last accepted tap returns early, so a double tap cannot open
        // two dialogs.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        View dialogView = dialogProfileState();
        RecyclerView rv = (RecyclerView) dialogView.findViewById(R.id.recyclerView);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setItemAnimator(new DefaultItemAnimator());
        // Each opening creates a new adapter over the shared ethnicityList. The field then points
        // to the newest adapter, which is the one filterSchool notifies.
        adapterEthnicityList = new AdapterEthnicity(getApplicationContext(), ethnicityList, this);
        rv.setAdapter(adapterEthnicityList);
    }

    private View dialogProfileState() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_profile_state, null);
        search_edt = dialogView.findViewById(R.id.search_et);
        ImageView img_close_iv = dialogView.findViewById(R.id.close_iv);
        // Kept in a field so that onItemClickListener can dismiss it after a pick.
        dialog = new Dialog(this, R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        search_edt.addTextChangedListener(new SetSchoolEditTextAdapter());
        // dismiss() does not run the cancel listener, so the close button resets the filter
        // itself. The next opening then starts from the full list.
        img_close_iv.setOnClickListener(v -> {
            filterSchool("");
            dialog.dismiss();
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                filterSchool("");
            }
        });
        return dialogView;
    }

    /**
     * Rebuilds ethnicityList from the master copy. An empty query restores every entry. Otherwise
     * a name is kept when its lower-cased form contains the lower-cased query; for example, "AS"
     * becomes "as". Any exception, such as a null adapter before the first opening, is logged
     * rather than thrown.
     */
    public void filterSchool(String charText) {
        try {
            charText = charText.toLowerCase(Locale.getDefault());
            ethnicityList.clear();
            if (charText.length() == 0) {
                ethnicityList.addAll(ethnicityFilterList);
            } else {
                for (Ethnicity ethnicity : ethnicityFilterList) {
                    if (ethnicity.getName().toLowerCase(Locale.getDefault()).contains(charText)) {
                        ethnicityList.add(ethnicity);
                    }
                }
            }
            adapterEthnicityList.notifyDataSetChanged();
        } catch (Exception e) {
            Log.e("Tag", "Exception", e);
        }

    }

    @Override
    public void isSuccess(Object response, int requestCode) {

        // Request codes: 9 is the ethnicity list, 55 the ethnicity types, and 7 the profile save
        // sent from saveBtn.
        if (requestCode == 9) {
            EthnicityResult body = (EthnicityResult) response;
            List<Ethnicity> ethnicityList = body.getEthnicity();
            if (ethnicityList != null && ethnicityList.size() > 0) {
                this.ethnicityList.clear();
                this.ethnicityList.addAll(ethnicityList);
                ethnicityFilterList.addAll(this.ethnicityList);
                if (adapterEthnicityList != null) {
                    adapterEthnicityList.notifyDataSetChanged();
                }
            }
        }
        if (requestCode == 55) {
            EthnicityTypeResult body = (EthnicityTypeResult) response;
            List<EthnicityType> ethnicityType = body.getEthnicityType();
            if (ethnicityType != null && ethnicityType.size() > 0) {
                this.ethnicityTypes.addAll(ethnicityType);
                if (spinnerAdapter != null) {
                    spinnerAdapter.notifyDataSetChanged();
                }
            }
        }
        if (requestCode == 7) {
            gotoPlaces();
        }

    }

    /**
     * Search-field watcher. Each change refilters the dialog list. Afterwards it sets the
     * free-text field's visibility from whether tvEthnicity reads "Other", in any case.
     */
    private class SetSchoolEditTextAdapter implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String char_text = search_edt.getText().toString().toLowerCase(Locale.getDefault());
            filterSchool(char_text);
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (tvEthnicity.getText().toString().equalsIgnoreCase("Other")) {
                tvOtherEthnicity.setVisibility(View.VISIBLE);
            } else {
                tvOtherEthnicity.setVisibility(View.GONE);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error body, int requestCode) {
        showMsgToast(body.getMsg());
    }

    @Override
    public void onItemClickListener(View view, int position, int listType) {
        if (view.getId() == R.id.tv_spinner_item) {
            if (9 == listType) {
                // position indexes the filtered ethnicityList, so it matches the row shown. The
                // item is read before filterSchool("") rebuilds the list, because the rebuild
                // would shift positions.
                tvEthnicity.setText(ethnicityList.get(position).getName());
                ethnicity_id = ethnicityList.get(position).getId();
                ethnicity = tvEthnicity.getText().toString().trim();
                checkEthnicity(ethnicityList.get(position).getName());
                dialog.dismiss();
                filterSchool("");
            }
        }
    }

    @OnClick(R.id.skip_iv)
    void gotoPlaces() {
        launchActivity(SignupPlacesActivity.class);
        finish();
    }

    @OnClick(R.id.save_tv)
    void saveBtn() {
        // Validation may show its own toast. The request is sent only when a connection exists and
        // a real type id is set.
        if (isValidate()) {
            if (NetworkConnection.getInstance(this).isConnected()) {
                if (!ethnicity_type_id.equalsIgnoreCase("")) {
                    // Only the ethnicity id, type id and free text are supplied, and the first
                    // four arguments are null. Code 7 is the code isSuccess answers by calling
                    // gotoPlaces.
                    apiManager.completeProfileRequestio(null, null, null, null, ethnicity_id, ethnicity_type_id, other_ethnicity, 7);
                } else
                    showMsgToast(R.string.ethnicity_type_warning);
            }
        }
    }

    /**
     * Re-reads both fields from the views, so the saved values match the screen. Returns false
     * with a toast when the ethnicity is empty, or is "Other" with no free text.
     */
    private boolean isValidate() {
        ethnicity = tvEthnicity.getText().toString().trim();
        other_ethnicity = tvOtherEthnicity.getText().toString().trim();

        if (TextUtils.isEmpty(ethnicity)) {
            showMsgToast(getString(R.string.ethnicity_error));
            tvEthnicity.setFocusable(true);
            return false;
        }

        if (checkEthnicity(ethnicity)) {
            if (TextUtils.isEmpty(other_ethnicity)) {
                showMsgToast(getString(R.string.other_ethnicity_error));
                tvOtherEthnicity.requestFocus();
                return false;
            }
        } else {
            // Clears any text left in the hidden free-text field so it is not sent with an
            // ethnicity other than "Other".
            other_ethnicity = "";
        }
        return true;
    }

    /**
     * Case-insensitive test for "Other". It also shows or hides the free-text field, so calling it
     * from isValidate refreshes that visibility.
     */
    private boolean checkEthnicity(String item) {
        if (item.equalsIgnoreCase("Other")) {
            tvOtherEthnicity.setVisibility(View.VISIBLE);
            return true;
        }
        tvOtherEthnicity.setVisibility(View.GONE);
        return false;
    }
}
