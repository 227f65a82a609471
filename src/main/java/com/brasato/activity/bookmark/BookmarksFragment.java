/*
 * Shows the user's bookmarked programs as a vertical list and lets them open or delete one.
 * onResume requests the list through ApiManager, and replies arrive in isSuccess keyed by request
 * code, which fills programList and then builds or refreshes the adapter, or swaps to the
 * empty-state texts. A click records its row in adapterPos; the delete icon opens a confirmation
 * dialog, deleteBookmark captures that row's Program and sends the request, and the delete reply
 * removes it from programList. The adapter and this fragment share programList, so it is only
 * changed in place.
 */
package com.brasato.activity.bookmark;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasato.R;
import com.brasato.activity.bookmark.adapter.AdapterBookmarksRecycler;
import com.brasato.activity.bookmark.model.FavProgramResult;
import com.brasato.activity.bookmark.model.Program;
import com.brasato.activity.home.HomeActivity;
import com.brasato.activity.programdetails.ProgramDetailActivity;
import com.brasato.custom_views.CustomTextView;
import com.brasato.fragment.BaseFragment;
import com.brasato.model.common.MessageResult;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.CustomSnackbar;
import com.brasato.utils.ItemClickListener;
import com.brasato.utils.NetworkConnection;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BookmarksFragment extends BaseFragment implements ResponseInterface, ItemClickListener {

    private ApiManager apiManager;
    /**
     * Same list object the adapter receives in mSetAdapter; replies refill it with clear and
     * addAll rather than replacing it, otherwise the adapter would keep showing the old rows.
     */
    private ArrayList<Program> programList = new ArrayList<>();

    @BindView(R.id.rv_bookmarks)
    RecyclerView rvBookmarks;

    @BindView(R.id.tv_no_bookmarks)
    CustomTextView tvNoBookmarks;

    @BindView(R.id.tv_no_bookmarks_msg)
    CustomTextView tvNoBookmarksMsg;

    private AdapterBookmarksRecycler adapterBookmarks;


    /**
     * Starts at 0 in initViews and is passed unchanged to each list request in onResume.
     */
    private long timestamp;
    /**
     * Row of the most recent click. It is set before the dialog opens so deleteBookmark acts on
     * that row.
     */
    private int adapterPos;

    /** Program whose delete request was last sent; the delete reply removes this one. */
    private Program deletingProgram;

    @BindView(R.id.rl_main)
    RelativeLayout rlMain;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_bookmarks, container, false);
        // Binding must happen before initViews, which touches rvBookmarks.
        ButterKnife.bind(this, view);

        initViews();

        return view;
    }

    private void initViews() {

        // This fragment is the ResponseInterface, so replies and errors from this manager come
        // back to isSuccess or isError.
        apiManager = new ApiManager(getContext(), this);

        rvBookmarks.setLayoutManager(new LinearLayoutManager(activity));
        rvBookmarks.setItemAnimator(new DefaultItemAnimator());

        timestamp = 0;

    }

    @Override
    public void isSuccess(Object response, int requestCode) {

        // bookmarks list response
        if (requestCode == 27) {

            FavProgramResult result = (FavProgramResult) response;

            // A null result, a null program list and an empty one all lead to the empty state
            // below.
            if (result != null && result.getProgram() != null && result.getProgram().size() > 0) {

                List<Program> program = result.getProgram();

                rvBookmarks.setVisibility(View.VISIBLE);
                tvNoBookmarks.setVisibility(View.GONE);
                tvNoBookmarksMsg.setVisibility(View.GONE);

                programList.clear();
                programList.addAll(program);

                // The first non-empty reply creates the adapter; later ones only notify it,
                // because it already holds programList.
                mSetAdapter();

                // Objects.requireNonNull throws NullPointerException if the fragment has no
                // activity when the reply arrives; the edit control is shown only when there are
                // rows.
                if (Objects.requireNonNull(activity) instanceof HomeActivity) {
                    ((HomeActivity) activity).changeEditVisibility(true);
                }

            } else {

                rvBookmarks.setVisibility(View.GONE);

                tvNoBookmarks.setVisibility(View.VISIBLE);
                tvNoBookmarksMsg.setVisibility(View.VISIBLE);

                if (Objects.requireNonNull(activity) instanceof HomeActivity) {
                    ((HomeActivity) activity).changeEditVisibility(false);
                }
            }

        // delete bookmark response
        } else if (requestCode == 29) {

            MessageResult result = (MessageResult) response;

            // Any non-null MessageResult is taken as success; its contents are not read.
            if (result != null) {

                if (programList != null && programList.size() > 0) {

                    /*just remove item from adapter*/
                    if (programList.size() > 1) {

                        // Removes by object, the one captured in deleteBookmark. Example: rows A,
                        // B, C and the user confirms B, so deletingProgram is B and the list
                        // becomes A, C.
                        programList.remove(deletingProgram);
                        adapterBookmarks.notifyDataSetChanged();

                    } else {

                        // With a single row left, that row is removed by index and the screen
                        // switches to the empty state without notifying the adapter, since the
                        // list is hidden.
                        programList.remove(0);
                        rvBookmarks.setVisibility(View.GONE);
                        tvNoBookmarks.setVisibility(View.VISIBLE);
                        tvNoBookmarksMsg.setVisibility(View.VISIBLE);

                        if (Objects.requireNonNull(activity) instanceof HomeActivity) {
                            ((HomeActivity) activity).changeEditVisibility(false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Errors for any request code only show the message; the list and views stay as they were.
     */
    @Override
    public void isError(com.brasato.model.base_request.Error error, int requestCode) {

        if (error != null && error.getMsg() != null) {
            CustomSnackbar.showToast(rlMain, error.getMsg());
        }
    }

    private void mSetAdapter() {

        if (this.adapterBookmarks != null) {
            this.adapterBookmarks.notifyDataSetChanged();
        } else {
            this.adapterBookmarks = new AdapterBookmarksRecycler(getContext(), programList, this);
            // Stable ids are set before setAdapter, because RecyclerView refuses to change this
            // flag once the adapter has observers.
            this.adapterBookmarks.setHasStableIds(true);

            rvBookmarks.setAdapter(adapterBookmarks);
        }
    }

    /**
     * Toggles the delete icon on every row together, taking the new state from the inverse of the
     * first row's flag. Example: if row 0 shows no icon, all rows get showDeleteIcon true; calling
     * again sets all to false. With an empty list only the notify runs.
     */
    public void notifyAdapter() {

        if (programList != null && programList.size() > 0) {

            boolean showDeleteIcon = !programList.get(0).isShowDeleteIcon();

            for (Program program : programList) {

                program.setShowDeleteIcon(showDeleteIcon);

            }
        }

        if (adapterBookmarks != null) {
            adapterBookmarks.notifyDataSetChanged();

        }

    }

    @Override
    public void onItemClickListener(View v, int position, int widgetPosition) {

        // Recorded for every click before branching, so a later confirmation in the dialog still
        // knows which row it was for.
        adapterPos = position;

        if (v.getId() == R.id.iv_delete) {
            showDeleteDialog();

        } else if (v.getId() == R.id.event_rl) {

            // The adapter position indexes programList directly; id, position and a list marker
            // travel as extras to the detail screen.
            String id = programList.get(position).getId();
            Intent intent = new Intent(getActivity(), ProgramDetailActivity.class);
            intent.putExtra("program_id", id);
            intent.putExtra("position",position);
            intent.putExtra("NAME","program_list");
            startActivity(intent);
        }
    }

    private void showDeleteDialog() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.inflater_dialog);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        CustomTextView tvYes, tvNo;
        ImageView ivClose;


        // Views are looked up after setContentView, since they exist only once the layout is in
        // the dialog.
        tvYes = dialog.findViewById(R.id.tv_yes);
        tvNo = dialog.findViewById(R.id.tv_no);
        ivClose = dialog.findViewById(R.id.iv_close);

        // Only the yes button leads to a delete; no and the close icon just dismiss, and back or
        // an outside touch cannot dismiss it.
        tvYes.setOnClickListener(view -> {
            dialog.dismiss();
            deleteBookmark();
        });

        tvNo.setOnClickListener(view -> dialog.dismiss());

        ivClose.setOnClickListener(view -> dialog.dismiss());


    }

    private void deleteBookmark() {
        if (NetworkConnection.getInstance(getContext()).isConnected()) {
            // The Program is captured at send time; the reply handler in isSuccess removes this
            // object rather than reading adapterPos again.
            deletingProgram = programList.get(adapterPos);
            apiManager.deleteBookmark(deletingProgram.getId(), false);
        } else {
            // Offline, no request is sent and the list is left unchanged.
            showToast(getContext(), getString(R.string.network_connection_failed));
        }
    }

    @Override
    public void onResume() {

        // Runs on every resume, so the list reloads when returning from ProgramDetailActivity;
        // offline, a toast is shown and the previous rows stay.
        if (NetworkConnection.getInstance(activity).isConnected()) {
            apiManager.getBookmarksList(timestamp, 10);
        } else {
            showToast(activity, getString(R.string.network_connection_failed));
        }

        super.onResume();

    }
}
