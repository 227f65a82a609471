/*
 * Shows a tabbed profile editor whose tabs depend on the stored person role: a basic tab, a
 * more-info tab only for role 2, and a social-accounts tab last. onCreate builds the tabs and
 * picks the first fragment from an intent extra. It then listens for tab changes, and each change
 * swaps the fragment in edit_profile_container. Activity results are passed on to the held
 * social-accounts and basic-information fragments.
 */
package com.brasato.activity.profilemodules;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.database.UserPreferences;
import com.brasato.fragment.BaseFragment;
import com.brasato.fragment.FragmentFactory;
import com.brasato.utils.KeyBoardUtils;

import java.util.Objects;

public class EditProfileActivity extends BaseActivity {
  @BindView(R.id.profile_tab)
  TabLayout profile_tab;
  @BindView(R.id.parent_rl)
  RelativeLayout parent_rl;
  SocialAccountsFragment mSocialAccountsFragment;
  FragmentFactory fragmentFactory;
  BasicInformationFragment mBasicInfoFragment;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_edit_profile);
    ButterKnife.bind(this);

    KeyBoardUtils.hideKeyboardOutsideTouch(EditProfileActivity.this, parent_rl);
    fragmentFactory = FragmentFactory.getInstance();
    UserPreferences.getInstance();
    profile_tab.addTab(profile_tab.newTab().setText(R.string.basic));

    // With role 2 the tabs are basic, more info and social accounts at positions 0 to 2. Otherwise
    // they are basic and social accounts at 0 and 1, so the tab positions below are read per role.
    if(UserPreferences.getPersonRole() == 2)
      profile_tab.addTab(profile_tab.newTab().setText(R.string.more_info));

    profile_tab.addTab(profile_tab.newTab().setText(R.string.social_accounts));
    // The extra "OPEN_SOCIAL_ACCOUNT" set to "SOCIAL_ACCOUNT", in any letter case, opens the
    // social-accounts tab first instead of the basic one.
    final String intentString = getIntent().getStringExtra("OPEN_SOCIAL_ACCOUNT");
    mBasicInfoFragment = fragmentFactory.getBasicInformationFragmentio();
    BaseFragment baseFragment;
    if(intentString != null){
      if(intentString.equalsIgnoreCase("SOCIAL_ACCOUNT")){
        if(UserPreferences.getPersonRole() == 1) {
          baseFragment = socialTabSelector();
          replaceFragment(R.id.edit_profile_container, baseFragment,
                  0, 0, 0, 0, false, null);
        }else if(UserPreferences.getPersonRole() == 2) {
          baseFragment = fragmentFactory.getSocialAccountsFragment();
          mSocialAccountsFragment = (SocialAccountsFragment) baseFragment;
          // For role 2 the social-accounts tab sits at position 2, and requireNonNull throws if
          // that tab is absent.
          Objects.requireNonNull(profile_tab.getTabAt(2)).select();
          replaceFragment(R.id.edit_profile_container, baseFragment,
                  0, 0, 0, 0, false, null);
        }
      }
    }else{
      replaceFragment(R.id.edit_profile_container, fragmentFactory.getBasicInformationFragmentio(),
              0, 0, 0, 0, false, null);
    }

    profile_tab.setTabGravity(TabLayout.GRAVITY_FILL);
    // The listener is attached only after the first tab is chosen, so the select() calls above do
    // not trigger it and replace the fragment a second time.
    profile_tab.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        BaseFragment baseFragment;
        if (tab.getPosition() == 0){
          baseFragment = fragmentFactory.getBasicInformationFragmentio();
        }else if(tab.getPosition() == 1){
          // Position 1 is the social tab for role 1 but the more-info tab for role 2, and
          // socialTabSelector decides which by the role.
          baseFragment = socialTabSelector();
        }
        else{
          mSocialAccountsFragment = fragmentFactory.getSocialAccountsFragment();
          baseFragment = mSocialAccountsFragment;
          Objects.requireNonNull(profile_tab.getTabAt(2)).select();
        }
        replaceFragment(R.id.edit_profile_container, baseFragment, 0,
                0, 0, 0, false, null);
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {
      }
    });
  }

  private BaseFragment socialTabSelector() {
    BaseFragment baseFragment;
    if(UserPreferences.getPersonRole() == 1) {
      baseFragment = fragmentFactory.getSocialAccountsFragment();
      mSocialAccountsFragment = (SocialAccountsFragment) baseFragment;
      // When this runs from the listener, tab 1 is already selected, so select() only reaches the
      // empty onTabReselected and does not loop back.
      Objects.requireNonNull(profile_tab.getTabAt(1)).select();
    }
    else
      baseFragment = fragmentFactory.getMoreInfoFragment();

    return baseFragment;
  }

  @OnClick(R.id.back_iv)
  void onBackBtnCLick() {
    finish();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    finish();

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results are not filtered by request code here. Both held fragments get each one, and a
    // fragment not yet created is skipped.
    if(mSocialAccountsFragment !=null){
      mSocialAccountsFragment.onActivityResult(requestCode,resultCode,data);
    }
    if(mBasicInfoFragment !=null){
      mBasicInfoFragment.onActivityResult(requestCode,resultCode,data);
    }
  }
}
