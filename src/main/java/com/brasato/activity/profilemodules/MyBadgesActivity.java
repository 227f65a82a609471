/*
 * Shows the user's badges in a vertical list, loading them from the profile request each time the
 * screen resumes. The response arrives in isSuccess under request code 14. A non-empty badge list
 * becomes the list's new adapter, while an empty or missing list leaves whatever was shown before.
 * Errors and a missing connection are reported with toasts.
 */
package com.brasato.activity.profilemodules;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.profilemodules.adapter.MyBadgesAdapter;
import com.brasato.activity.profilemodules.model.Badge;
import com.brasato.activity.profilemodules.model.ProfileResult;
import com.brasato.retrofit.ApiManager;
import com.brasato.retrofit.ResponseInterface;
import com.brasato.utils.NetworkConnection;

import java.util.List;

public class MyBadgesActivity extends BaseActivity implements ResponseInterface {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ApiManager apiManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_badges);
        ButterKnife.bind(this);

        apiManager = new ApiManager(this, this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen fetches the current badges; when
        // offline, nothing is requested.
        if (NetworkConnection.getInstance(this).isConnected()) {
            apiManager.getProfileRequestio(14);
        } else {
            showToast(this, getString(R.string.network_connection_failed));
        }
    }

    @OnClick(R.id.back_view)
    void backClick() {
        finish();
    }

    @Override
    public void isSuccess(Object response, int requestCode) {
        if (requestCode == 14) {
            ProfileResult profileResult = (ProfileResult) response;

            if (profileResult.getBadges() != null && profileResult.getBadges().size() > 0) {

                List<Badge> badgeList = profileResult.getBadges();
                //setting the adapter
                MyBadgesAdapter myBadgesAdapter = new MyBadgesAdapter(this, badgeList);
                // A new adapter is set on each successful load rather than updating the old one.
                recyclerView.setAdapter(myBadgesAdapter);
            }
        }
    }

    @Override
    public void isError(com.brasato.model.base_request.Error error, int requestCode) {
        showToast(this, error.getMsg());
    }

}
