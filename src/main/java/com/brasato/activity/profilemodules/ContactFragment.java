/*
 * Reuses BrasatoFragment's paged leaderboard with its own layout and tab value, and adds a refer
 * button. The button requests the user's invite link with code 175. The reply builds a plain-text
 * share intent and opens a chooser. Codes 1 and 2 still reach the superclass's list handling.
 */
package com.brasato.activity.profilemodules;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brasato.R;
import com.brasato.activity.setting.model.AppInviteResult;
import com.brasato.custom_views.CustomTextView;
import com.brasato.database.UserPreferences;
import com.brasato.utils.NetworkConnection;

/**
 * Contacts leaderboard tab: the Brasato list with tab "0" (its tab position). The refer button
 * fetches the user's invite link and shares it, so friends can join and appear here.
 */
public class ContactFragment extends BrasatoFragment {

    /**
     * Bound to the same view id as the superclass's tvNoData. ButterKnife.bind in the superclass's
     * onCreateView fills these fields too, because it binds the runtime class of the fragment.
     */
    @BindView(R.id.no_data_found_tv)
    CustomTextView noDataFoundTv;
    @BindView(R.id.refer_button)
    RelativeLayout referButton;
    @BindView(R.id.rel1)
    RelativeLayout relativeLayout;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so referButton is already bound and apiManager already built.
        referButton.setOnClickListener(v -> {
            if (NetworkConnection.getInstance(context).isConnected()) {
                apiManager.appInviteRequest(175);
            } else {
                showToast(context, getString(R.string.network_connection_failed));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contact;
    }

    @Override
    protected String getTab() {
        return "0";
    }

    @Override
    protected void showNoData(boolean noData) {
        noDataFoundTv.setVisibility(noData ? View.VISIBLE : View.GONE);
    }

    @Override
    public void isSuccess(Object response, int reqCode) {
        if (reqCode == 175) {
            AppInviteResult appInviteResult = (AppInviteResult) response;
            // Example: with a stored name, the subject is that name followed by the invite_subject
            // text. With no name, it is the generic invite_Brasato_App text.
            String subject = !TextUtils.isEmpty(UserPreferences.getFullName())
                    ? UserPreferences.getFullName() + getString(R.string.invite_subject)
                    : getString(R.string.invite_Brasato_App);
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            // The body is the invite link, a blank line, then the two invite text lines.
            sendIntent.putExtra(Intent.EXTRA_TEXT, appInviteResult.getAppInvite().getLink() + " \n\n"
                    + getString(R.string.invite_body_line) + "\n" + getString(R.string.invite_body_line_last));
            startActivity(Intent.createChooser(sendIntent, ""));
        } else {
            // Codes 1 and 2 fall through to the leaderboard paging logic.
            super.isSuccess(response, reqCode);
        }
    }
}
