/*
 * Shows a bottom sheet where the user picks child users and checks them in to a program. The
 * caller passes the child list, program id and name, coordinates and time zone as arguments. Ticks
 * in the list add or remove child ids in selectedChildList. The check-in button sends those ids
 * with the stored location through ApiManager under request tag 28. The reply returns through
 * isSuccess or isError; both act only on tag 28 and end by dismissing the sheet.
 */
package com.brasato.activity.programdetails.parentcheckin;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brasato.R;
import com.brasato.activity.programdetails.model.User;
import com.brasato.custom_views.CustomTextView;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.NetworkConnection;

import java.util.ArrayList;

public class FragmentChildListForParentCheckIn extends BottomSheetDialogFragment
        implements AdapterChildListForParentChekin.OnItemCheckListener, View.OnClickListener, ResponseInterface {

    @BindView(R.id.rv_child_list)
    RecyclerView rvChildList;
    @BindView(R.id.close_screen)
    ImageView closeScreen;
    @BindView(R.id.btn_checkin)
    TextView btnCheckin;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    private AdapterChildListForParentChekin adapterChildListForParentChekin;
    private String program_id;
    /**
     * Stay 0.0 until the arguments are read, and 0.0 is also the value that hitApiForParentCheckin
     * treats as no location.
     */
    private double latitude, longitude;
    private String time_zone;
    private String programName;
    private ApiManager apiManager;

    /**
     * Holds ids, not User objects. onItemUncheck removes the first equal id, so the list mirrors
     * the adapter's per-user flags as long as each id is added once.
     */
    private ArrayList<String> selectedChildList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_childlist_for_parent_checkin_program_detail, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Every call passes false to the superclass whatever the argument, so this setter can never
     * make the sheet cancelable.
     */
    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(false);
    }

    /**
     * Sizes the sheet once its dialog exists. Height becomes two thirds of the screen with
     * 30-pixel side margins; e.g. heightPixels 1920 gives 1920 * 2 / 3 = 1280, and 1921 also gives
     * 1280 because the division is on ints.
     */
    @Override
    public void onStart() {
        super.onStart();

        View view = null;

        final Dialog dialog = getDialog();
        if (dialog != null) {
            // design_bottom_sheet is the Material library's container for the sheet content, and
            // the cast below relies on its params being CoordinatorLayout params.
            view = dialog.findViewById(R.id.design_bottom_sheet);
            DisplayMetrics displaymetrics = new DisplayMetrics();
            Activity activity = getActivity();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            int screenHeight = displaymetrics.heightPixels;
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
            lp.height = (int) (screenHeight * 2 / 3);
            lp.leftMargin = 30;
            lp.rightMargin = 30;
        }

        final View finalView = view;
        final View view2 = getView();

        // Posted so it runs after layout, when getMeasuredHeight reports the content's real height
        // rather than 0. The peek height is then set to that height, so the collapsed sheet shows
        // all of its content. The container's parent is made transparent so the side margins show
        // through.
        view2.post(() -> {
            View parent = (View) view2.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
            CoordinatorLayout.Behavior behavior = params.getBehavior();
            BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;

            bottomSheetBehavior.setPeekHeight(view2.getMeasuredHeight());
            ((View) finalView.getParent()).setBackgroundColor(Color.TRANSPARENT);
        });
    }

    /**
     * setupRecycleView must run before the arguments are read, because the child list is handed to
     * the adapter that it creates.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        setupRecycleView();
        if (getArguments() != null) {
            ArrayList<User> childUserList = getArguments().getParcelableArrayList("child_list");
            // A missing or empty list is never passed on, so the adapter's list stays null and it
            // shows no rows.
            if (childUserList != null && childUserList.size() > 0) {
                adapterChildListForParentChekin.setChildUserList(childUserList);
            }
            program_id = getArguments().getString("program_id");
            programName = getArguments().getString("PROGRAM_NAME");
            // getDouble returns 0.0 for a missing key, which the check-in request then treats as
            // an absent location.
            latitude = getArguments().getDouble("latitude");
            longitude = getArguments().getDouble("longitude");
            time_zone = getArguments().getString("time_zone");
        }
    }

    private void init() {
        apiManager = new ApiManager(getContext(), this);
        btnCancel.setOnClickListener(this);
        btnCheckin.setOnClickListener(this);
        closeScreen.setOnClickListener(this);

    }

    private void setupRecycleView() {
        adapterChildListForParentChekin = new AdapterChildListForParentChekin(this);
        rvChildList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvChildList.setItemAnimator(new DefaultItemAnimator());
        rvChildList.setAdapter(adapterChildListForParentChekin);
    }

    @Override
    public void onItemCheck(User user) {
        // The adapter calls this only when the user's flag was false, so each selected user adds
        // its id once.
        selectedChildList.add(user.getId());
    }

    @Override
    public void onItemUncheck(User user) {
        selectedChildList.remove(user.getId());
    }

    @Override
    public void onClick(View view) {
        // Cancel and the close icon both just dismiss; only the check-in button starts a request.
        switch (view.getId()){
            case R.id.btn_cancel:
                dismiss();
                break;

            case R.id.btn_checkin:
                hitApiForParentCheckin();
                break;

            case R.id.close_screen:
                dismiss();
                break;
        }
    }

    /**
     * Checks connectivity first, then that the program id, time zone and both coordinates were
     * supplied; a coordinate of exactly 0.0 counts as missing. Both failures show the same
     * network_connection_failed toast. On success the request carries the current epoch
     * milliseconds as the check-in time and tag 28, which the callbacks match on.
     * selectedChildList is sent as is, even if it is empty.
     */
    private void hitApiForParentCheckin() {
        if (NetworkConnection.getInstance(getActivity()).isConnected()) {
            if (program_id != null && latitude != 0.0 && longitude != 0.0 && time_zone != null) {
                apiManager.checkInRequestio(program_id, programName, selectedChildList, latitude, longitude, System.currentTimeMillis(), time_zone, 28);
            } else {
                Toast.makeText(getActivity(), getString(R.string.network_connection_failed), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getActivity(), getString(R.string.network_connection_failed), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void isSuccess(Object response, int Tag) {
        // Replies for any tag other than 28 are ignored.
        if (Tag == 28) {
            // Shows a separate untitled dialog with a transparent background. Touches outside it
            // do not close it. Closing it through its icon dismisses both that dialog and this
            // sheet.
            Dialog dialog = new Dialog(getActivity(), R.style.Theme_Dialog);
            LayoutInflater inflater = getLayoutInflater();
            View dialogueView = inflater.inflate(R.layout.dialog_check_in, null);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(dialogueView);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            CustomTextView msg_tv = dialogueView.findViewById(R.id.msg_tv);
            msg_tv.setText("Check-in is successful.\nReward points will be credited to your\naccount soon.");
            ImageView closeIv = dialogueView.findViewById(R.id.close_iv);
            closeIv.setOnClickListener(v -> {
                        dialog.dismiss();
                dismiss();
                    }
            );
        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error error, int Tag) {
        // Shows the message from the Error object and closes the sheet, so a retry means opening
        // the sheet again.
        if (Tag == 28) {
            Toast.makeText(getActivity(), error.getMsg(), Toast.LENGTH_SHORT).show();
            dismiss();
        }
    }
}
