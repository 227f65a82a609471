/*
 * Lets the user view and edit their ethnicity, ethnicity type and free-text other ethnicity, then
 * saves them. When the view is created it fires three requests (profile, ethnicity list, ethnicity
 * types). Their responses come back through isSuccess, keyed by request codes 14, 9 and 55, and
 * fill the text views, the searchable ethnicity list and the type spinner. The ethnicity is picked
 * in a dialog whose list is filtered from a full copy, while text watchers and the spinner
 * listener keep the save button's state in step through checkRequiredFields. Saving validates the
 * fields, sends request 7 and finishes the host activity on success.
 */
package com.brasato.activity.profilemodules;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.ethnicity.adapter.AdapterEthnicity;
import com.brasato.activity.ethnicity.adapter.SpinnerAdapter;
import com.brasato.activity.ethnicity.model.Ethnicity;
import com.brasato.activity.ethnicity.model.EthnicityResult;
import com.brasato.activity.ethnicity.model.EthnicityType;
import com.brasato.activity.ethnicity.model.EthnicityTypeResult;
import com.brasato.activity.profilemodules.model.ProfileResult;
import com.brasato.activity.profilemodules.model.UserProfile;
import com.brasato.custom_views.CustomEditText;
import com.brasato.custom_views.CustomTextView;
import com.brasato.database.UserPreferences;
import com.brasato.fragment.BaseFragment;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.CustomSnackbar;
import com.brasato.utils.ItemClickListener;
import com.brasato.utils.KeyBoardUtils;
import com.brasato.utils.NetworkConnection;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class MoreInformationFragment extends BaseFragment implements ItemClickListener, ResponseInterface {

    @BindView(R.id.relative_main)
    RelativeLayout relative_main;
    @BindView(R.id.ethnicity_tv)
    CustomTextView tvEthnicity;
    @BindView(R.id.ethnicity_type_tv)
    CustomTextView tvEthnicityType;
    @BindView(R.id.other_ethnicity_tv)
    CustomEditText tvOtherEthnicity;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.save_btn)
    CustomTextView save_btn;

    /**
     * Set in onAttach and used for the API manager, network checks, adapters and the dialog, so it
     * only holds a value once the fragment is attached.
     */
    private Context context;
    private Dialog dialog;
    /**
     * ethnicity_type_id starts empty, matching the placeholder spinner entry, so save refuses
     * until a real type is chosen; ethnicity_id comes from the profile response or a dialog pick
     * and is sent on save.
     */
    private String ethnicity_type_id = "", ethnicity_id, ethnicity, other_ethnicity;
    private SpinnerAdapter spinnerAdapter;
    /**
     * Spinner backing list: index 0 is the placeholder added in onCreateView, and real types from
     * response 55 are appended after it.
     */
    private ArrayList<EthnicityType> ethnicityTypes = new ArrayList<>();
    /**
     * The list the dialog adapter displays; filterEthnicity rebuilds it from ethnicityListFilter,
     * so dialog positions index into this filtered view.
     */
    private ArrayList<Ethnicity> ethnicityList = new ArrayList<>();
    /**
     * Full set of ethnicities from response 9, used as the source for every filter pass.
     */
    private ArrayList<Ethnicity> ethnicityListFilter = new ArrayList<>();
    CustomEditText search_edt;
    private AdapterEthnicity adapterEthnicityList;
    /**
     * Time of the last accepted tap on the ethnicity row, on the elapsedRealtime clock.
     */
    private long mLastClickTime = 0;
    private ApiManager apiManager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more_information, container, false);
        ButterKnife.bind(this, view);
        KeyBoardUtils.hideKeyboardOutsideTouch(getActivity(), relative_main);

        // This fragment is the response callback, so results arrive in isSuccess or isError.
        apiManager = new ApiManager(context, this);

        UserPreferences.getInstance();

        // Issues the three loading requests; their responses fill the views below once they
        // arrive.
        setData();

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
                // Shows the free-text field only when the chosen ethnicity is Other, ignoring
                // case, and rechecks save because that field's emptiness now matters or stops
                // mattering.
                if (tvEthnicity.getText().toString().equalsIgnoreCase("Other")) {
                    tvOtherEthnicity.setVisibility(View.VISIBLE);
                    checkRequiredFields();
                } else {
                    tvOtherEthnicity.setVisibility(View.GONE);
                    checkRequiredFields();
                }
            }
        });

        // Placeholder at position 0 with an empty id; checkRequiredFields treats position 0 as
        // nothing selected, and getIdPos falls back to it.
        EthnicityType ethnicityType = new EthnicityType();
        ethnicityType.setName(getString(R.string.select_ethnicity_type));
        ethnicityType.setId("");
        ethnicityTypes.add(ethnicityType);

        spinnerAdapter = new SpinnerAdapter(context, ethnicityTypes);
        spinner.setAdapter(spinnerAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position maps straight into ethnicityTypes because the adapter was built
                // over that list; choosing the placeholder resets the id to empty.
                ethnicity_type_id = ethnicityTypes.get(position).getId();
                checkRequiredFields();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        tvOtherEthnicity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing in the other field can complete the Other case, so save is rechecked on
                // each change.
                checkRequiredFields();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        return view;
    }

    /**
     * Enables save only when a real type is selected (position not 0) and either the ethnicity is
     * non-empty and not Other, or it is Other and the free-text field is filled. For example, a
     * type at position 2 with ethnicity Other and an empty other field leaves save disabled with
     * the faded background.
     */
    private void checkRequiredFields() {
        if ((spinner.getSelectedItemPosition() != 0 && !tvEthnicity.getText().toString().equals("Other") && !tvEthnicity.getText().toString().isEmpty())
                || (spinner.getSelectedItemPosition() != 0 && tvEthnicity.getText().toString().equals("Other") && !tvOtherEthnicity.getText().toString().isEmpty())) {
            save_btn.setEnabled(true);
            save_btn.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.round_corner1));
        } else {
            save_btn.setEnabled(false);
            save_btn.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_corner_faded));
        }
    }

    /**
     * Without a connection nothing is requested and a toast is shown, so the views keep their
     * empty state.
     */
    private void setData() {
        if (NetworkConnection.getInstance(context).isConnected()) {
            apiManager.getProfileRequestio(14);
            apiManager.ethnicityListRequestio(9);
            apiManager.ethnicityTypeio(55);
        } else {
            showToast(context, context.getString(R.string.network_connection_failed));
        }
    }

    @OnClick(R.id.ethnicity_ll)
    void onEthnicitySpinnerClick() {
        // Ignores taps that come less than one second after the last accepted one, so the dialog
        // is not opened twice.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        View v = dialogProfileState();
        RecyclerView recyclerView = v.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A new adapter over ethnicityList is made each time the dialog opens; filterEthnicity and
        // the response 9 handler refresh whichever adapter is current.
        adapterEthnicityList = new AdapterEthnicity(context, ethnicityList, this);
        recyclerView.setAdapter(adapterEthnicityList);
        // An empty filter restores the full list, clearing any narrowing left from a previous
        // dialog search.
        filterEthnicity("");
    }

    /**
     * Builds and shows the search dialog and returns its root view so the caller can fill its
     * list; search_edt and dialog are kept in fields for the watcher and for dismissal after a
     * pick.
     */
    private View dialogProfileState() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_profile_state, null);
        search_edt = dialogView.findViewById(R.id.search_et);
        ImageView close_iv = dialogView.findViewById(R.id.close_iv);

        dialog = new Dialog(context, R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(dialogView);
        dialog.show();

        // Capture Text in EditText
        search_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke refilters the list with the lowercased search text.
                String text = search_edt.getText().toString().toLowerCase(Locale.getDefault());
                filterEthnicity(text);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-syncs the other field's visibility with the current ethnicity text after each
                // search edit.
                if (tvEthnicity.getText().toString().equalsIgnoreCase("Other")) {
                    tvOtherEthnicity.setVisibility(View.VISIBLE);
                } else {
                    tvOtherEthnicity.setVisibility(View.GONE);
                }
            }
        });
        close_iv.setOnClickListener(v -> {
            dialog.dismiss();
        });

        return dialogView;
    }

    // Filters the ethnicity list by the search text
    public void filterEthnicity(String charText) {
        // Rebuilds ethnicityList from ethnicityListFilter, keeping names that contain the search
        // text with both sides lowercased in the default locale, then refreshes the adapter. For
        // example, with Asian and Caucasian loaded, searching asi keeps both, and an empty string
        // keeps all. Any exception, such as a null adapter before the dialog has opened, is logged
        // and not rethrown.
        try {
            charText = charText.toLowerCase(Locale.getDefault());
            ethnicityList.clear();
            if (charText.length() == 0) {
                ethnicityList.addAll(ethnicityListFilter);
            } else {
                for (Ethnicity wp : ethnicityListFilter) {
                    if (wp.getName().toLowerCase(Locale.getDefault()).contains(charText)) {
                        ethnicityList.add(wp);
                    }
                }
            }
            adapterEthnicityList.notifyDataSetChanged();
        } catch (Exception e) {
            Log.e("TAG", "Exception", e);
        }
    }

    @OnClick(R.id.save_btn)
    void onSaveBtnClick() {
        // Checks run in order: validation, then connectivity, then the type id. Only when all pass
        // is request 7 sent, with the three leading profile fields as null, the ethnicity and type
        // ids, the other text and the stored profile-completed flag.
        if (isValidate()) {
            if (NetworkConnection.getInstance(context).isConnected()) {
                if (!TextUtils.isEmpty(ethnicity_type_id)) {
                    apiManager.editProfileRequestio(null, null, null, ethnicity_id, ethnicity_type_id, other_ethnicity, UserPreferences.getIsProfileCompleted(), 7);
                } else {
                    CustomSnackbar.showToast(relative_main, getString(R.string.ethnicity_type_warning));
                }
            } else {
                showToast(context, context.getString(R.string.network_connection_failed));
            }
        }
    }

    /**
     * Reads the fields into ethnicity and other_ethnicity and fails with a snackbar if ethnicity
     * is empty, or if it is Other while the free-text field is empty.
     */
    private boolean isValidate() {
        ethnicity = tvEthnicity.getText().toString().trim();
        other_ethnicity = tvOtherEthnicity.getText().toString().trim();

        if (TextUtils.isEmpty(ethnicity)) {
            CustomSnackbar.showToast(relative_main, getString(R.string.ethnicity_error));
            tvEthnicity.setFocusable(true);
            return false;
        } else if (checkEthnicity(ethnicity)) {
            if (TextUtils.isEmpty(other_ethnicity)) {
                CustomSnackbar.showToast(relative_main, getString(R.string.other_ethnicity_error));
                tvOtherEthnicity.requestFocus();
                return false;
            }
        }
        // Read again because checkEthnicity clears the field for any choice other than Other, so
        // in that case the other text is sent as empty.
        other_ethnicity = tvOtherEthnicity.getText().toString().trim();
        return true;
    }

    /**
     * Returns whether the name is Other, ignoring case. As a side effect it shows the free-text
     * field, or hides it and erases its text.
     */
    private boolean checkEthnicity(String ethnicity) {
        if (ethnicity.equalsIgnoreCase("Other")) {
            tvOtherEthnicity.setVisibility(View.VISIBLE);
            return true;
        } else {
            tvOtherEthnicity.setVisibility(View.GONE);
            tvOtherEthnicity.getText().clear();
            return false;
        }
    }

    @Override
    public void isSuccess(Object response, int requestCode) {
        // Profile response: fills the ethnicity name and id, the other text and the saved type id.
        if (requestCode == 14) {
            ProfileResult profileResult = (ProfileResult) response;
            if (profileResult.getUser() != null) {
                UserProfile userProfile = profileResult.getUser();
                if (userProfile.getEthnicity() != null) {
                    if (!TextUtils.isEmpty(userProfile.getEthnicity().getName())) {
                        tvEthnicity.setText(userProfile.getEthnicity().getName());
                        ethnicity_id = userProfile.getEthnicity().getId();
                    }
                    if (userProfile.getOtherEthnicity() != null) {
                        tvOtherEthnicity.setText(userProfile.getOtherEthnicity());
                    }
                }
                if (userProfile.getEthnicityType() != null) {
                    ethnicity_type_id = userProfile.getEthnicityType().getId();
                    if (spinnerAdapter != null) {
                        // If the types have not loaded yet, getIdPos returns 0, the placeholder.
                        // The response 55 branch repeats this selection, so whichever of the two
                        // responses arrives second sets the right position.
                        spinner.setSelection(getIdPos(ethnicity_type_id));
                    }
                }
            }
        }

        if (requestCode == 9) {
            EthnicityResult ethnicityResult = (EthnicityResult) response;
            List<Ethnicity> ethnicities = ethnicityResult.getEthnicity();
            // An empty or missing list leaves the current entries untouched.
            if (ethnicities != null && ethnicities.size() > 0) {
                ethnicityList.clear();
                ethnicityList.addAll(ethnicities);
                // Full copy of the ethnicities, used in the search functionality
                ethnicityListFilter.addAll(ethnicityList);
                // Refreshes only if the dialog has already built its adapter; otherwise the next
                // dialog open reads the lists directly.
                if (adapterEthnicityList != null) adapterEthnicityList.notifyDataSetChanged();
            }
        }
        if (requestCode == 55) {
            EthnicityTypeResult ethnicityTypeResult = (EthnicityTypeResult) response;
            List<EthnicityType> list = ethnicityTypeResult.getEthnicityType();
            if (list != null && list.size() > 0) {
                // Appended after the placeholder, so position 0 stays the empty entry.
                ethnicityTypes.addAll(list);
                if (spinnerAdapter != null) {
                    spinnerAdapter.notifyDataSetChanged();
                    spinner.setSelection(getIdPos(ethnicity_type_id));
                }
            }
        }
        if (requestCode == 7) {
            // Save succeeded: a toast confirms it and the host activity is closed.
            showToast(context, getString(R.string.updated_successfully));
            Objects.requireNonNull(getActivity()).finish();
        }
    }

    /**
     * Returns the spinner position whose type id equals the given id, or 0 (the placeholder) for
     * an empty or unknown id. With entries placeholder, 3 and 5, id 5 gives 2 and id 9 gives 0.
     */
    private int getIdPos(String id) {
        int myIdReturn = 0;
        if (TextUtils.isEmpty(id)) {
            return 0;
        }
        for (int i = 0; i < ethnicityTypes.size(); i++) {
            if (id.equals(ethnicityTypes.get(i).getId())) {
                myIdReturn = i;
                break;
            }
        }
        return myIdReturn;
    }

    @Override
    public void isError(com.brasato.model.base_request.Error error, int requestCode) {
        // Every failing request, whatever its code, shows the error message in a snackbar.
        CustomSnackbar.showToast(relative_main, error.getMsg());
    }

    @Override
    public void onItemClickListener(View view, int position, int itemCount) {
        // The third argument is used as a selector, and only the value 9 is handled; position
        // indexes the filtered ethnicityList as it is shown in the dialog.
        switch (itemCount) {
            case 9:
                if (view.getId() == R.id.tv_spinner_item) {
                    // Setting the text fires the watcher that recomputes save and the other
                    // field's visibility.
                    tvEthnicity.setText(ethnicityList.get(position).getName());
                    ethnicity_id = ethnicityList.get(position).getId();
                    ethnicity = tvEthnicity.getText().toString().trim();
                    // Also clears the other field when the pick is not Other.
                    checkEthnicity(ethnicityList.get(position).getName());
                    dialog.dismiss();
                }
                break;
        }

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stored before onCreateView runs, which depends on it for the API manager and the network
        // check.
        this.context = context;
    }

}
