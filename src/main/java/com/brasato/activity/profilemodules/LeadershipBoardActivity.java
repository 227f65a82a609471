/*
 * Shows a leaderboard screen with three tabs, each swapping a different fragment into the
 * wallet_container area; the first tab's fragment is placed during creation. The fragment this
 * screen creates is remembered so that activity results arriving here are passed on to it. On
 * create the screen logs a Pinpoint event carrying the current child id. On destroy, unless the
 * cause is a configuration change, it clears that id for users whose role is 1.
 */
package com.brasato.activity.profilemodules;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.aws.AppAWSPinpoint;
import com.brasato.aws.Attribute;
import com.brasato.database.UserPreferences;
import com.brasato.fragment.BaseFragment;
import com.brasato.utils.KeyBoardUtils;

public class LeadershipBoardActivity extends BaseActivity {

    @BindView(R.id.profile_tab)
    TabLayout profileTab;
    @BindView(R.id.parent_rl)
    RelativeLayout parentRl;

    private FragmentManager fragmentManager;
    /**
     * The last fragment this screen created and placed; it stays null until the first swap and is
     * not updated when the container already held the matching type, such as a fragment restored
     * by the system.
     */
    private BaseFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leadership_board);
        ButterKnife.bind(this);

        // Uses parentRl, so it must run after ButterKnife.bind has filled that field.
        KeyBoardUtils.hideKeyboardOutsideTouch(this, parentRl);
        init();

        // Logs the child id as it stands now; for role 1 that id is cleared when this screen is
        // destroyed other than by a rotation.
        AppAWSPinpoint.submitEvent("Leaderboard",
                new Attribute("Student_Id", UserPreferences.getChildId()));
    }

    private void init() {
        fragmentManager = getSupportFragmentManager();

        // Tab order must match the switch positions in replaceFragment: 0 contact, 1 school, 2
        // brasato.
        profileTab.addTab(profileTab.newTab().setText(R.string.contact));
        profileTab.addTab(profileTab.newTab().setText(R.string.school));
        profileTab.addTab(profileTab.newTab().setText(R.string.brasato_small));
        profileTab.setTabGravity(TabLayout.GRAVITY_FILL);

        // The listener is only attached below, so selecting the first tab raised no callback and
        // the contact fragment has to be placed directly.
        replaceFragment(0);

        profileTab.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                replaceFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void replaceFragment(int position) {

        // Each case skips the swap when the container already holds that type; after a rotation
        // restores ContactFragment, position 0 keeps it instead of building a new one. Positions
        // outside 0 to 2 do nothing.
        switch (position) {
            case 0:
                if (!(fragmentManager.findFragmentById(R.id.wallet_container) instanceof ContactFragment))
                    replaceFragment(R.id.wallet_container, fragment = new ContactFragment());
                break;
            case 1:
                if (!(fragmentManager.findFragmentById(R.id.wallet_container) instanceof SchoolFragment))
                    replaceFragment(R.id.wallet_container, fragment = new SchoolFragment());
                break;
            case 2:
                if (!(fragmentManager.findFragmentById(R.id.wallet_container) instanceof BrasatoFragment))
                    replaceFragment(R.id.wallet_container, fragment = new BrasatoFragment());
                break;
        }

    }

    @OnClick(R.id.back_iv)
    void onBackBtnCLick() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the remembered fragment receives the result; while none is set, the result goes no
        // further than this activity.
        if (fragment != null)
            fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A rotation re-creates the screen for the same child, so the id stays for the new one.
        if (!isChangingConfigurations()) {
            setChildIdPref();
        }
    }

    private void setChildIdPref() {
        // Users of any other role keep their stored child id.
        if (UserPreferences.getPersonRole() == 1) {
            UserPreferences.setChildId("");
        }
    }
}
