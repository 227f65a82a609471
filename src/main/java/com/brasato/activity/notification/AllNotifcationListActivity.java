/*
 * Loads pending requests from the server and lists them, or shows an empty-state text when none
 * come back. Results arrive through isSuccess and isError, keyed by request code: 45 is handled as
 * the list reply and 44 as the accept/reject status reply. The NotificationAdapter is created only
 * once the first non-empty list arrives, and the activity registers itself as that adapter's
 * ButtonClick. Accepting or rejecting a row sends a status request, and each successful status
 * reply triggers a fresh list request, so the screen shows the server's current list.
 */
package com.brasato.activity.notification;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.notification.bean.NotificationResponse;
import com.brasato.activity.notification.bean.NotificationStatus;
import com.brasato.activity.notification.bean.Request;
import com.brasato.custom_views.CustomTextView;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ApiResponseInterface;
import com.brasato.utils.NetworkConnection;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class AllNotifcationListActivity extends AppCompatActivity implements ApiResponseInterface, NotificationAdapter.ButtonClick{
    @BindView(R.id.no_notification_found_tv)
    CustomTextView no_notification_found_tv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * mAdapter stays null until mUpdateAdapter runs for the first time.
     */
    private NotificationAdapter mAdapter;
    private ApiManager apiManager;
    /**
     * Neither limit nor skip is changed in this class, so every list request asks for up to 5
     * items starting at offset 0.
     */
    private int limit = 5;
    private int skip = 0;
    /**
     * The adapter holds this same list instance, so it is refilled in place and never replaced.
     */
    private List<Request> notificationList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_notifcation_list);
        ButterKnife.bind(this);

        // The activity is passed as both arguments; replies come back through its isSuccess and
        // isError methods.
        apiManager = new ApiManager(this, this);
        if (NetworkConnection.getInstance(this).isConnected()){
            apiManager.notificationListRequest(skip, limit);
        }else{
            Toast.makeText(this, getString(R.string.network_connection_failed), Toast.LENGTH_SHORT).show();
        }
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // mAdapter is still null at this point; the real adapter is attached later in
        // mUpdateAdapter.
        recyclerView.setAdapter(mAdapter);
    }

    @OnClick(R.id.back_view)
    void onBackViewClick(){
        finish();
    }

    @Override
    public void isError(int errorCode, Object errorMsg, int requestCode) throws JSONException {
        if (requestCode == 45){
            // errorMsg is cast to String for both request codes, so a non-String value would throw
            // ClassCastException.
            Toast.makeText(this, (String)errorMsg, Toast.LENGTH_SHORT).show();
        }
        if (requestCode == 44){
            Toast.makeText(this, (String)errorMsg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void isSuccess(Object data, int requestCode) {
        if (requestCode == 45){
            NotificationResponse notificationResponse = (NotificationResponse)data;
            if (notificationResponse.getResult()!=null){
                if (notificationResponse.getResult().getRequests() != null){
                    ArrayList<Request>list = (ArrayList<Request>)notificationResponse.getResult().getRequests();
                    if (list!=null && list.size()>0){
                        recyclerView.setVisibility(View.VISIBLE);
                        no_notification_found_tv.setVisibility(View.GONE);
                        // Clearing and refilling the shared list, rather than replacing it, lets
                        // notifyDataSetChanged on the existing adapter show the new rows.
                        notificationList.clear();
                        notificationList.addAll(list);
                        mUpdateAdapter();
                    }else{
                        // An empty reply only swaps visibility; notificationList keeps any rows
                        // from an earlier reply.
                        recyclerView.setVisibility(View.GONE);
                        no_notification_found_tv.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        if (requestCode == 44){
            NotificationStatus notificationStatus = (NotificationStatus)data;
            if (notificationStatus.getResult()!=null){
                Toast.makeText(this, notificationStatus.getResult().getMessage(), Toast.LENGTH_SHORT).show();
                // After a status change succeeds, the list is requested again with the same skip
                // and limit to show the server's updated state.
                if (NetworkConnection.getInstance(this).isConnected()){
                    apiManager.notificationListRequest(skip, limit);
                }else{
                    Toast.makeText(this, getString(R.string.network_connection_failed), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void accept(String id, String senderId, String status) {
        if (NetworkConnection.getInstance(this).isConnected()){
            apiManager.requestRejectRequest(id, senderId, status);
        }else{
            Toast.makeText(this, getString(R.string.network_connection_failed), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void reject(String id, String senderId, String status) {
        if (NetworkConnection.getInstance(this).isConnected()){
            apiManager.requestRejectRequest(id, senderId, status);
        }else{
            Toast.makeText(this, getString(R.string.network_connection_failed), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The first call creates the adapter, attaches it and registers this activity for button
     * clicks; later calls only notify the existing adapter.
     */
    private void mUpdateAdapter() {
        if (notificationList!=null){
            if (mAdapter!= null){
                mAdapter.notifyDataSetChanged();
            }else{
                mAdapter = new NotificationAdapter(notificationList);
                recyclerView.setAdapter(mAdapter);
                mAdapter.buttonClick(AllNotifcationListActivity.this);
            }
        }
    }
}
