/*
 * Shows a bottom-sheet form for physical measurements and an outdoor/indoor activity preference,
 * fills it with the saved record and submits edits. onCreate builds the sheet and wires its
 * listeners. onResume requests the saved record under service code 142, and isSuccess copies it
 * into the fields and the two preference flags. Save reads the fields back into a request sent
 * under code 143, and a successful reply closes the activity. The outside and inside flags are
 * shared by the load, toggle, render and save paths, and at most one of them is true at a time.
 */
package com.brasato.activity.physicalcharacters;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.physicalcharacters.model.GetPhysicalCharactersResponse;
import com.brasato.activity.physicalcharacters.model.PhysicalCharactersRequest;
import com.brasato.activity.physicalcharacters.model.PhysicalCharactersticksResponse;
import com.brasato.custom_views.CustomEditText;
import com.brasato.custom_views.CustomTextView;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.AppUtils;

/**
 * Acts as its own ResponseInterface, so every reply from apiManager comes back through isSuccess
 * or isError and is routed there by service code.
 */
public class ActivityPhysicalCharacters extends BaseActivity implements ResponseInterface {

    /**
     * Created in onCreate with this activity as both context and callback, so it is null until
     * onCreate has run.
     */
    ApiManager apiManager;
    /**
     * The first sheet holds the whole form. The second shows the info panel and is only created
     * when the info icon is tapped, so it can be null.
     */
    BottomSheetDialog bottomSheetDialog, bottomSheetDialogInfo;


    /**
     * All of these views come from the bottom sheet's layout rather than the activity's, and they
     * stay null until initBottomDilogue has run.
     */
    CustomEditText etHeight, etFathersHeight, etMothersHeight, etWeight, etWingspoon, etShoeSize, etHandSpoon, etHipHeight, etEyesight, etYardDash, etVerticalJump, etMileRun;
    CustomTextView tvActivityPreferenceValueOutSide, tvActivityPreferenceValueInside, save_tv, infoGotIt;
    ImageView ivCross, ivInfo;
    /**
     * These are boxed Booleans; each assignment in this class stores a non-null value, and
     * unboxing in if tests relies on that.
     */
    Boolean outside = false, inside = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_physical_characters);
        ButterKnife.bind(ActivityPhysicalCharacters.this);

        // This must happen before onResume, because onResume calls apiManager straight away.
        apiManager = new ApiManager(this, this);

        // This builds and shows the sheet and looks up every view. Android always calls onCreate
        // before onResume, so the fields exist by the time the fetch reply arrives in isSuccess.
        initBottomDilogue();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The fetch runs on every resume, not just on first launch. Returning to this screen
        // therefore reloads the saved values over any unsaved edits in the fields.
        if (AppUtils.isNetworkAvailable(ActivityPhysicalCharacters.this)) {
            // 142: service code for fetching the saved physical characteristics
            apiManager.getPhysicals(142);
        } else {
            showMsgToast(getString(R.string.network_connection_failed));
        }

    }

    /**
     * The form is filled only for code 142, and code 143 is the save reply. Any other code is
     * ignored.
     */
    @Override
    public void isSuccess(Object response, int serviceCode) {
        if (serviceCode == 142) {
            GetPhysicalCharactersResponse getPhysicalCharactersResponse = (GetPhysicalCharactersResponse) response;

            // For text fields, null and empty both clear the box, so an old value never stays on
            // screen when the server has none.
            if (getPhysicalCharactersResponse.height != null && !getPhysicalCharactersResponse.height.equals("")) {
                etHeight.setText(getPhysicalCharactersResponse.height);
            } else {
                etHeight.setText("");
            }

            if (getPhysicalCharactersResponse.FathersHeight != null && !getPhysicalCharactersResponse.FathersHeight.equals("")) {
                etFathersHeight.setText(getPhysicalCharactersResponse.FathersHeight);
            } else {
                etFathersHeight.setText("");
            }

            if (getPhysicalCharactersResponse.MothersHeight != null && !getPhysicalCharactersResponse.MothersHeight.equals("")) {
                etMothersHeight.setText(getPhysicalCharactersResponse.MothersHeight);
            } else {
                etMothersHeight.setText("");
            }

            // For numeric-style fields only null is checked. Concatenating with an empty string
            // turns the value into its text form, whatever type the field has.
            if (getPhysicalCharactersResponse.weight != null) {
                etWeight.setText("" + getPhysicalCharactersResponse.weight);
            } else {
                etWeight.setText("");
            }

            if (getPhysicalCharactersResponse.wingspan != null && !getPhysicalCharactersResponse.wingspan.equals("")) {
                etWingspoon.setText(getPhysicalCharactersResponse.wingspan);
            } else {
                etWingspoon.setText("");
            }

            if (getPhysicalCharactersResponse.shoeSize != null) {
                etShoeSize.setText("" + getPhysicalCharactersResponse.shoeSize);
            } else {
                etShoeSize.setText("");
            }

            if (getPhysicalCharactersResponse.handSpan != null) {
                etHandSpoon.setText("" + getPhysicalCharactersResponse.handSpan);
            } else {
                etHandSpoon.setText("");
            }

            if (getPhysicalCharactersResponse.hipHeight != null && !getPhysicalCharactersResponse.hipHeight.equals("")) {
                etHipHeight.setText(getPhysicalCharactersResponse.hipHeight);
            } else {
                etHipHeight.setText("");
            }

            if (getPhysicalCharactersResponse.eyesight != null && !getPhysicalCharactersResponse.eyesight.equals("")) {
                etEyesight.setText(getPhysicalCharactersResponse.eyesight);
            } else {
                etEyesight.setText("");
            }

            if (getPhysicalCharactersResponse.yardDash != null) {
                etYardDash.setText("" + getPhysicalCharactersResponse.yardDash);
            } else {
                etYardDash.setText("");
            }

            if (getPhysicalCharactersResponse.verticalJump != null) {
                etVerticalJump.setText("" + getPhysicalCharactersResponse.verticalJump);
            } else {
                etVerticalJump.setText("");
            }

            if (getPhysicalCharactersResponse.mileRun != null && !getPhysicalCharactersResponse.mileRun.equals("")) {
                etMileRun.setText(getPhysicalCharactersResponse.mileRun);
            } else {
                etMileRun.setText("");
            }


            // The saved preference is matched case-insensitively, so "outside" and "OUTSIDE" both
            // select Outside. Any other text, like null, clears both flags.
            if (getPhysicalCharactersResponse.activityPreference != null) {
                if (getPhysicalCharactersResponse.activityPreference.equalsIgnoreCase("Outside")) {
                    outside = true;
                    inside = false;

                } else if (getPhysicalCharactersResponse.activityPreference.equalsIgnoreCase("Inside")) {
                    inside = true;
                    outside = false;

                } else {
                    outside = false;
                    inside = false;

                }
            } else {
                outside = false;
                inside = false;
            }

            // The flags alone do not repaint anything; the two preference chips only change when
            // updateUI runs.
            updateUI();

        } else if (serviceCode == 143) {
            PhysicalCharactersticksResponse physicalCharactersticksResponse = (PhysicalCharactersticksResponse) response;

            // The info sheet is closed first, because it may still be open on top of the form.
            showMsgToast(physicalCharactersticksResponse.message);
            if (bottomSheetDialogInfo != null) {
                bottomSheetDialogInfo.dismiss();
            }
            // dismiss does not fire the cancel listener set in initBottomDilogue, so finish has to
            // be called here.
            bottomSheetDialog.dismiss();
            finish();

        }

    }

    /**
     * Errors from both service codes end up here. Only a toast is shown and the form stays open,
     * so the user can edit and tap save again.
     */
    @Override
    public void isError(com.brasato.model.base_request.Error error, int serviceCode) {
        showMsgToast(error.getMsg());
    }

    public void initBottomDilogue() {
        // The sheet is shown before the view lookups. Its content view is set on the line before,
        // so findViewById can resolve every id from the sheet layout.
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_physical_characters);
        bottomSheetDialog.show();

        etHeight = bottomSheetDialog.findViewById(R.id.tvHeightValue);
        etFathersHeight = bottomSheetDialog.findViewById(R.id.tvFathersHeightValue);
        etMothersHeight = bottomSheetDialog.findViewById(R.id.tvMothersHeightValue);
        etWeight = bottomSheetDialog.findViewById(R.id.tvWeightValue);
        etWingspoon = bottomSheetDialog.findViewById(R.id.tvWingspanValue);
        etShoeSize = bottomSheetDialog.findViewById(R.id.tvShoeSizeValue);
        etHandSpoon = bottomSheetDialog.findViewById(R.id.tvHandSpanValue);
        etHipHeight = bottomSheetDialog.findViewById(R.id.tvHipHeightValue);
        etEyesight = bottomSheetDialog.findViewById(R.id.tvEyeSightValue);
        etYardDash = bottomSheetDialog.findViewById(R.id.tvYardDashValue);
        etVerticalJump = bottomSheetDialog.findViewById(R.id.tvVerticalJumpValue);
        etMileRun = bottomSheetDialog.findViewById(R.id.tvMileRunValue);
        ivCross = bottomSheetDialog.findViewById(R.id.ivCross);
        tvActivityPreferenceValueOutSide = bottomSheetDialog.findViewById(R.id.tvActivityPreferenceValueOutSide);
        tvActivityPreferenceValueInside = bottomSheetDialog.findViewById(R.id.tvActivityPreferenceValueInside);
        save_tv = bottomSheetDialog.findViewById(R.id.save_tv);
        ivInfo = bottomSheetDialog.findViewById(R.id.ivInfo);


        // Back, a tap outside the sheet, and the cross icon all cancel the sheet. Since the sheet
        // is the whole screen, cancelling it ends the activity.
        bottomSheetDialog.setOnCancelListener(dialog -> {
            finish();
        });


        ivCross.setOnClickListener(v -> {
            bottomSheetDialog.cancel();
        });


        // This toggles Outside and always clears Inside. Example: with Outside selected, tapping
        // Outside again sets outside to false and inside to false, which leaves neither chip
        // selected.
        tvActivityPreferenceValueOutSide.setOnClickListener(v -> {
            outside = !outside;
            inside = false;
            updateUI();

        });


        tvActivityPreferenceValueInside.setOnClickListener(v -> {
            inside = !inside;
            outside = false;
            updateUI();

        });


        // hitAddPhysicalCharactersApi parses the numeric fields before it builds the call. A parse
        // failure therefore stops the method before anything is sent, and this handler catches it
        // and shows the toast.
        save_tv.setOnClickListener(v -> {
            if (AppUtils.isNetworkAvailable(ActivityPhysicalCharacters.this)) {
                try {
                    hitAddPhysicalCharactersApi();
                } catch (NumberFormatException e) {
                    showMsgToast("Please enter a valid number");
                }
            } else {
                showMsgToast(getString(R.string.network_connection_failed));
            }
        });

        ivInfo.setOnClickListener(v -> {
            // Each tap creates a fresh info sheet and replaces the reference, so the success
            // handler only dismisses the latest one.
            bottomSheetDialogInfo = new BottomSheetDialog(this);
            bottomSheetDialogInfo.setContentView(R.layout.bottom_dilogue_physical_info);
            bottomSheetDialogInfo.show();

            infoGotIt = bottomSheetDialogInfo.findViewById(R.id.tvGotIt);

            // v1 avoids clashing with the outer lambda's v parameter.
            infoGotIt.setOnClickListener(v1 -> {
                bottomSheetDialogInfo.dismiss();
            });

        });


    }


    /**
     * Outside is tested before Inside. The other code keeps at most one of the flags true, so the
     * order only matters if both were ever set. The final branch paints both chips unselected.
     */
    public void updateUI() {
        if (outside) {
            tvActivityPreferenceValueOutSide.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_selected_physical_characterstick));
            tvActivityPreferenceValueOutSide.setTextColor(ContextCompat.getColor(this, R.color.white));
            // Padding is set again after each setBackground, because a background drawable can
            // replace the view's padding. The values are in pixels.
            tvActivityPreferenceValueOutSide.setPadding(20, 20, 20, 20);

            tvActivityPreferenceValueInside.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_physical_charcatersticks));
            tvActivityPreferenceValueInside.setTextColor(ContextCompat.getColor(this, R.color.color_default));
            tvActivityPreferenceValueInside.setPadding(20, 20, 20, 20);
        } else if (inside) {
            tvActivityPreferenceValueOutSide.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_physical_charcatersticks));
            tvActivityPreferenceValueOutSide.setTextColor(ContextCompat.getColor(this, R.color.color_default));
            tvActivityPreferenceValueOutSide.setPadding(20, 20, 20, 20);

            tvActivityPreferenceValueInside.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_selected_physical_characterstick));
            tvActivityPreferenceValueInside.setTextColor(ContextCompat.getColor(this, R.color.white));
            tvActivityPreferenceValueInside.setPadding(20, 20, 20, 20);
        } else {
            tvActivityPreferenceValueInside.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_physical_charcatersticks));
            tvActivityPreferenceValueInside.setTextColor(ContextCompat.getColor(this, R.color.color_default));
            tvActivityPreferenceValueInside.setPadding(20, 20, 20, 20);


            tvActivityPreferenceValueOutSide.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_physical_charcatersticks));
            tvActivityPreferenceValueOutSide.setTextColor(ContextCompat.getColor(this, R.color.color_default));
            tvActivityPreferenceValueOutSide.setPadding(20, 20, 20, 20);
        }
    }

    /**
     * String fields are sent trimmed, with blank sent as an empty string. Example: "  180 " is
     * sent as "180".
     */
    public void hitAddPhysicalCharactersApi() {
        PhysicalCharactersRequest physicalCharactersRequest = new PhysicalCharactersRequest();

        if (etHeight.getText().toString().trim().isEmpty()) {
            physicalCharactersRequest.height = "";
        } else {
            physicalCharactersRequest.height = etHeight.getText().toString().trim();
        }

        if (etFathersHeight.getText().toString().trim().isEmpty()) {
            physicalCharactersRequest.FathersHeight = "";
        } else {
            physicalCharactersRequest.FathersHeight = etFathersHeight.getText().toString().trim();
        }

        if (etMothersHeight.getText().toString().trim().isEmpty()) {
            physicalCharactersRequest.MothersHeight = "";
        } else {
            physicalCharactersRequest.MothersHeight = etMothersHeight.getText().toString().trim();
        }

        // The five numeric fields are sent as null when blank. Otherwise they go through
        // Double.parseDouble, which throws NumberFormatException on input like "12kg"; the save
        // button's handler catches it.
        if (etWeight.getText().toString().trim().isEmpty()) {
            physicalCharactersRequest.weight = null;
        } else {
            physicalCharactersRequest.weight = Double.parseDouble(etWeight.getText().toString().trim());
        }

        if (etWingspoon.getText().toString().trim().isEmpty()) {
            physicalCharactersRequest.wingspan = "";
        } else {
            physicalCharactersRequest.wingspan = etWingspoon.getText().toString().trim();
        }

        if (etShoeSize.getText().toString().trim().isEmpty()) {
            physicalCharactersRequest.shoeSize = null;
        } else {
            physicalCharactersRequest.shoeSize = Double.parseDouble(etShoeSize.getText().toString().trim());
        }


        if (etHandSpoon.getText().toString().trim().isEmpty()) {
            physicalCharactersRequest.handSpan = null;
        } else {
            physicalCharactersRequest.handSpan = Double.parseDouble(etHandSpoon.getText().toString().trim());
        }

        if (etHipHeight.getText().toString().trim().isEmpty()) {
            physicalCharactersRequest.hipHeight = "";
        } else {
            physicalCharactersRequest.hipHeight = etHipHeight.getText().toString().trim();
        }

        if (etEyesight.getText().toString().trim().isEmpty()) {
            physicalCharactersRequest.eyesight = "";
        } else {
            physicalCharactersRequest.eyesight = etEyesight.getText().toString().trim();
        }

        if (etYardDash.getText().toString().trim().isEmpty()) {
            physicalCharactersRequest.yardDash = null;
        } else {
            physicalCharactersRequest.yardDash = Double.parseDouble(etYardDash.getText().toString().trim());
        }

        if (etVerticalJump.getText().toString().trim().isEmpty()) {
            physicalCharactersRequest.verticalJump = null;
        } else {
            physicalCharactersRequest.verticalJump = Double.parseDouble(etVerticalJump.getText().toString().trim());
        }

        if (etMileRun.getText().toString().trim().isEmpty()) {
            physicalCharactersRequest.mileRun = "";
        } else {
            physicalCharactersRequest.mileRun = etMileRun.getText().toString().trim();
        }


        // The strings written here are the same ones the load path in isSuccess recognises, so a
        // saved preference comes back selected on the next fetch. With neither flag set, an empty
        // string is sent.
        if (outside) {
            physicalCharactersRequest.activityPreference = "Outside";
        } else if (inside) {
            physicalCharactersRequest.activityPreference = "Inside";
        } else {
            physicalCharactersRequest.activityPreference = "";
        }


        // 143: service code for saving the physical characteristics
        apiManager.addPhysicalCharactersticks(physicalCharactersRequest, 143);

    }

}
