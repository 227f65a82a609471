/*
 * Shows, depending on the user's role, either the list of children or of parents or guardians,
 * together with pending link requests that can be accepted or rejected. Two ApiManagers share one
 * isSuccess: apiManager carries the user list (code 41) and removals (49), and apiManager2 carries
 * the request list (45) and accept or reject replies (44). A removal or a request answer makes
 * this screen load its lists again. The user list loads in onResume and the request list once in
 * initViews. addChildModel and notificationList hold the latest data for the adapters and for the
 * position-based actions.
 */
package com.brasato.activity.profilemodules;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.add_child.AddChildActivity;
import com.brasato.activity.childprogress.EnrolledChildProgramsActivity;
import com.brasato.activity.notification.NotificationAdapter;
import com.brasato.activity.notification.bean.NotificationResponse;
import com.brasato.activity.notification.bean.NotificationStatus;
import com.brasato.activity.notification.bean.Request;
import com.brasato.activity.profilemodules.adapter.MyParentChildAdapter;
import com.brasato.activity.programdetails.model.AddChildResult;
import com.brasato.custom_views.CustomTextView;
import com.brasato.database.UserPreferences;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ApiResponseInterface;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.NetworkConnection;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class MyParentChildActivity extends BaseActivity implements ApiResponseInterface, ResponseInterface, NotificationAdapter.ButtonClick {
    /**
     * apiManager answers through ResponseInterface and apiManager2 through ApiResponseInterface;
     * the api code in each response tells isSuccess which branch applies.
     */
    private ApiManager apiManager, apiManager2;
    /**
     * Latest user list response; remove and enrolledPrograms index into it by adapter position.
     */
    AddChildResult addChildModel;
    @BindView(R.id.title_tv)
    CustomTextView tvTitle;
    @BindView(R.id.no_child_found_tv)
    CustomTextView tvNoChild;
    @BindView(R.id.no_parent_found_tv)
    CustomTextView tvNoParent;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_view2)
    RecyclerView recyclerView2;
    private NotificationAdapter mAdapter;
    /**
     * skip is never changed, so every request-list call fetches the first 5 entries.
     */
    private int limit = 5;
    private int skip = 0;
    private List<Request> notificationList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_parent_child);
        ButterKnife.bind(this);
        // Role 1 gets the my_child title and role 2 the parents title; any other role keeps the
        // layout's title.
        if (UserPreferences.getPersonRole() == 1) {
            tvTitle.setText(getString(R.string.my_child));
        } else if (UserPreferences.getPersonRole() == 2) {
            tvTitle.setText(getString(R.string.my_parents_guardian));
        }
       // initViews needs only apiManager2, which it builds itself, so it can run before apiManager
       // is made below.
       initViews();
        apiManager = new ApiManager((Context) this, (ResponseInterface) this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The user list is fetched on every resume, so changes made in AddChildActivity show up
        // when the user comes back.
        if (NetworkConnection.getInstance(this).isConnected()) {
            apiManager.childListRequestio(41);
        } else {
            showToast(this, getString(R.string.network_connection_failed));
        }

    }

    @Override
    public void isError(int statusCode, Object resultModal, int apiCode) throws JSONException {
        // For codes 45 and 44 the error payload is cast to a String and toasted; errors for other
        // codes show nothing here.
        if (apiCode == 45) {
            Toast.makeText(this, (String) resultModal, Toast.LENGTH_SHORT).show();
        }
        if (apiCode == 44) {
            Toast.makeText(this, (String) resultModal, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void isSuccess(Object resultModal, int apiCode) {
        if (apiCode == 41) {
            addChildModel = (AddChildResult) resultModal;
            if (addChildModel.getUsers() != null) {
                // An empty list shows the "none found" text for the current role and hides the
                // other one; a null list changes neither text nor adapter.
                if (addChildModel.getUsers().size() == 0) {
                    if (UserPreferences.getPersonRole() == 1) {
                        tvNoChild.setVisibility(View.VISIBLE);
                        tvNoParent.setVisibility(View.GONE);
                    } else if (UserPreferences.getPersonRole() == 2) {
                        tvNoParent.setVisibility(View.VISIBLE);
                        tvNoChild.setVisibility(View.GONE);
                    }
                } else {
                    tvNoChild.setVisibility(View.GONE);
                    tvNoParent.setVisibility(View.GONE);
                }
                // A new adapter is attached on each response instead of refreshing the old one.
                MyParentChildAdapter adapter = new MyParentChildAdapter(addChildModel.getUsers(), this);
                recyclerView.setAdapter(adapter);
            }
        } else if (apiCode == 49) {
            if (NetworkConnection.getInstance(this).isConnected()) {
                apiManager.childListRequestio(41);
            } else {
                showToast(this, getString(R.string.network_connection_failed));
            }
        }
        // These checks are separate ifs rather than more else branches; they only act when apiCode
        // is 45 or 44.
        if(apiCode==45){
            NotificationResponse notificationResponse = (NotificationResponse) resultModal;

            if (notificationResponse.getResult() != null && notificationResponse.getResult().getRequests() != null) {
                ArrayList<Request> requestsList = (ArrayList<Request>) notificationResponse.getResult().getRequests();
                if (requestsList != null && requestsList.size() > 0) {
                    recyclerView2.setVisibility(View.VISIBLE);
                    notificationList.clear();
                    notificationList.addAll(requestsList);
                    mUpdateAdapter();
                } else {
                    recyclerView2.setVisibility(View.GONE);
                }
            }
        }

        // After a request is accepted or rejected, the server's message is toasted and both lists
        // reload, because the answer can change who is linked.
        if(apiCode==44){
            NotificationStatus notificationStatus = (NotificationStatus) resultModal;
            if (notificationStatus.getResult() != null) {
                Toast.makeText(this, notificationStatus.getResult().getMessage(), Toast.LENGTH_SHORT).show();
                if (NetworkConnection.getInstance(this).isConnected()) {
                    apiManager2.notificationListRequest(skip, limit);
                    apiManager.childListRequestio(41);

                } else {
                    Toast.makeText(this, getString(R.string.network_connection_failed), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error error, int apiCode) {
        showMsgToast(error.getMsg());
    }

    @OnClick(R.id.add_iv)
    void onAddClick() {
        Bundle bundle = new Bundle();
        // AddChildActivity gets the role and a from value of "profile" in the bundle.
        bundle.putInt("role", UserPreferences.getPersonRole());
        bundle.putString("from", "profile");
        launchActivityTopFlags(AddChildActivity.class, bundle);
    }

    /**
     * Expects addChildModel to have been set by an earlier code-41 response; a position past the
     * end of the list does nothing.
     */
    public void remove(int position) {
        if (position < addChildModel.getUsers().size() && addChildModel.getUsers().get(position) != null) {
            String childId = addChildModel.getUsers().get(position).getId();
            if (NetworkConnection.getInstance(this).isConnected()) {
                // The id goes out under code 49, so isSuccess reloads the list once the server
                // confirms.
                apiManager.removeChildParentio(childId, 49);
            } else {
                showToast(this, getString(R.string.network_connection_failed));
            }
        }
    }

    /**
     * Opens the enrolled programs screen for the user at this position, passing their id as
     * enrolledChildId.
     */
    public void enrolledPrograms(int position) {
        if (position < addChildModel.getUsers().size() && addChildModel.getUsers().get(position) != null) {
            String enrolledChildId = addChildModel.getUsers().get(position).getId();
            Intent intent = new Intent(MyParentChildActivity.this, EnrolledChildProgramsActivity.class);
            intent.putExtra("enrolledChildId", enrolledChildId);
            startActivity(intent);
        }
    }

    @OnClick(R.id.back_view)
    void clickBack() {
        finish();
    }

    /**
     * The layout manager and animator for the second list are set here; the adapter attached now
     * is whatever mAdapter holds, and mUpdateAdapter attaches the real one when the first request
     * list arrives.
     */
    public void initViews() {
        apiManager2 = new ApiManager((Context) this, (ApiResponseInterface) this);

        if (NetworkConnection.getInstance(this).isConnected()) {
            apiManager2.notificationListRequest(skip, limit);

        } else {
            Toast.makeText(this, getString(R.string.network_connection_failed), Toast.LENGTH_SHORT).show();
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView2.setLayoutManager(layoutManager);
        recyclerView2.setItemAnimator(new DefaultItemAnimator());
        recyclerView2.setAdapter(mAdapter);

    }

    /**
     * The adapter wraps notificationList and is made once; it also gets this activity as its
     * button click handler so taps reach accept and reject.
     */
    private void mUpdateAdapter() {
        if (notificationList != null) {
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter = new NotificationAdapter(notificationList);
                recyclerView2.setAdapter(mAdapter);
                mAdapter.buttonClick(this);
            }
        }
    }


    /**
     * accept and reject send the same request and differ only in the status passed in from the
     * adapter; the reply comes back under code 44.
     */
    @Override
    public void accept(String status, String reason, String id) {
        if (NetworkConnection.getInstance(this).isConnected()) {
            apiManager2.requestRejectRequest(status, reason, id);
        } else {
            Toast.makeText(this, getString(R.string.network_connection_failed), Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void reject(String status, String reason, String id) {
        if (NetworkConnection.getInstance(this).isConnected()) {
            apiManager2.requestRejectRequest(status, reason, id);
        } else {
            Toast.makeText(this, getString(R.string.network_connection_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
