/*
 * Binds the settings screen's views to SettingActivity and later releases them. The constructor
 * looks up each required view by id under a root view, casts it and stores it in the activity's
 * field. For tappable views it also keeps a private reference and installs a ButterKnife
 * DebouncingOnClickListener that forwards the click to one no-argument method on the activity.
 * unbind reverses this and may run only once after construction: it nulls the activity's fields,
 * detaches every listener and drops the private references.
 */
package com.brasato.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

/**
 * Lookup failures surface while binding: a missing id or a view of the wrong class throws at once
 * instead of leaving a null field to fail later.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as its "already cleared" marker.
   */
  private SettingActivity target;

  /**
   * This and the other private View fields exist only so unbind can detach the listeners; views
   * bound only to a method (back, post, check-in and the rest from ivBackView down) have no field
   * on the activity, so this is their sole reference.
   */
  private View rlParentChildView;

  private View tvPersonalInsightView;

  private View tvBadgesView;

  private View tvBuyTranscriptView;

  private View tvSavedLocationsView;

  private View tvRewardsView;

  private View tvRateUsView;

  private View tvLinkedProgramView;

  private View tvResendEmailVerificationView;

  private View ivInfoView;

  private View ivBackView;

  private View tvPostView;

  private View tvCheckInView;

  private View tvChangePasswordView;

  private View tvAboutUsView;

  private View tvPrivacyPolicyView;

  private View tvTermsOfUseView;

  private View tvLogoutView;

  private View tvBucketChangeView;

  private View tvNewsroomView;

  private View tvSupportView;

  /**
   * Uses the window's decor view as the search root, so it must run after setContentView; before
   * that the required ids are not in the hierarchy and the first lookup throws.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each step either sets an activity field, wires a click method, or both; the shared local view
   * carries one looked-up view from the find call to the cast and the listener.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is not found,
    // naming both the field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.rl_parent_child, "field 'rlParentChild' and method 'childParent'");
    // castView throws if the view found under rl_parent_child is not a RelativeLayout, so the
    // layout and the field type must agree.
    target.rlParentChild = Utils.castView(view, R.id.rl_parent_child, "field 'rlParentChild'", RelativeLayout.class);
    rlParentChildView = view;
    // The anonymous listener captures the final target parameter, which is why unbind must detach
    // it: otherwise the view would keep the activity reachable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.childParent();
      }
    });
    // Field-only binding: find and cast in one call, with no listener and so no private reference
    // to keep for unbind.
    target.notificationCountNew = Utils.findRequiredViewAsType(source, R.id.notification_count_new, "field 'notificationCountNew'", CustomTextView.class);
    target.switch_noti = Utils.findRequiredViewAsType(source, R.id.switch_noti, "field 'switch_noti'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.tvPersonalInsight, "field 'tvPersonalInsight' and method 'personalInsight'");
    target.tvPersonalInsight = Utils.castView(view, R.id.tvPersonalInsight, "field 'tvPersonalInsight'", CustomTextView.class);
    tvPersonalInsightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.personalInsight();
      }
    });
    target.tv_parent_child = Utils.findRequiredViewAsType(source, R.id.tv_parent_child, "field 'tv_parent_child'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_badges, "field 'tv_badges' and method 'badges'");
    target.tv_badges = Utils.castView(view, R.id.tv_badges, "field 'tv_badges'", CustomTextView.class);
    tvBadgesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.badges();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_transcript, "field 'tv_buy_transcript' and method 'buyTranscript'");
    target.tv_buy_transcript = Utils.castView(view, R.id.tv_buy_transcript, "field 'tv_buy_transcript'", CustomTextView.class);
    tvBuyTranscriptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buyTranscript();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_saved_locations, "field 'tv_saved_locations' and method 'savedLocations'");
    target.tv_saved_locations = Utils.castView(view, R.id.tv_saved_locations, "field 'tv_saved_locations'", CustomTextView.class);
    tvSavedLocationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.savedLocations();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rewards, "field 'tv_rewards' and method 'rewards'");
    target.tv_rewards = Utils.castView(view, R.id.tv_rewards, "field 'tv_rewards'", CustomTextView.class);
    tvRewardsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rewards();
      }
    });
    target.ivPersonalInsight = Utils.findRequiredViewAsType(source, R.id.ivPersonalInsight, "field 'ivPersonalInsight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvRateUs, "field 'tvRateUs' and method 'rateUs'");
    target.tvRateUs = Utils.castView(view, R.id.tvRateUs, "field 'tvRateUs'", CustomTextView.class);
    tvRateUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rateUs();
      }
    });
    // The field and the click method share the name tvLinkedProgram; the first becomes the view,
    // the second is invoked on tap.
    view = Utils.findRequiredView(source, R.id.tv_linked_program, "field 'tvLinkedProgram' and method 'tvLinkedProgram'");
    target.tvLinkedProgram = Utils.castView(view, R.id.tv_linked_program, "field 'tvLinkedProgram'", CustomTextView.class);
    tvLinkedProgramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvLinkedProgram();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_resend_email_verification, "field 'tvResendEmailVerification' and method 'tvResendEmailVerification'");
    target.tvResendEmailVerification = Utils.castView(view, R.id.tv_resend_email_verification, "field 'tvResendEmailVerification'", CustomTextView.class);
    tvResendEmailVerificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvResendEmailVerification();
      }
    });
    target.rlSnack = Utils.findRequiredViewAsType(source, R.id.rl_snack, "field 'rlSnack'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_info, "field 'ivInfo' and method 'ivInfo'");
    target.ivInfo = Utils.castView(view, R.id.iv_info, "field 'ivInfo'", ImageView.class);
    ivInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivInfo();
      }
    });
    target.rlVerification = Utils.findRequiredViewAsType(source, R.id.rl_verification, "field 'rlVerification'", RelativeLayout.class);
    // Bound to a method only, so the view is not stored on the activity and is reachable here
    // solely through ivBackView.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'finishAct'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finishAct();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_post, "method 'onPostClick'");
    tvPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPostClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_in, "method 'onCheckInClick'");
    tvCheckInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckInClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_password, "method 'onChangePwdClick'");
    tvChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangePwdClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_us, "method 'onAboutUsClick'");
    tvAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAboutUsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onPrivacyPolicyClick'");
    tvPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPrivacyPolicyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_terms_of_use, "method 'onTermsOfUseClick'");
    tvTermsOfUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTermsOfUseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onLogoutClick'");
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bucket_change, "method 'bucketChange'");
    tvBucketChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bucketChange();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_newsroom, "method 'newsRoom'");
    tvNewsroomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.newsRoom();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_support, "method 'support'");
    tvSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.support();
      }
    });
  }

  /**
   * Clearing happens in two passes: first the activity's fields, then the listeners on the stored
   * views, so none of the views or listeners still reference the activity afterward.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled first; a second call then sees null and throws
    // instead of calling setOnClickListener on views already set to null.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields assigned in the constructor are cleared; views bound purely to methods have
    // no field here and are handled in the listener pass below.
    target.rlParentChild = null;
    target.notificationCountNew = null;
    target.switch_noti = null;
    target.tvPersonalInsight = null;
    target.tv_parent_child = null;
    target.tv_badges = null;
    target.tv_buy_transcript = null;
    target.tv_saved_locations = null;
    target.tv_rewards = null;
    target.ivPersonalInsight = null;
    target.tvRateUs = null;
    target.tvLinkedProgram = null;
    target.tvResendEmailVerification = null;
    target.rlSnack = null;
    target.ivInfo = null;
    target.rlVerification = null;

    // Setting the listener to null breaks the link from the view to the listener's captured
    // activity; the reference is then dropped so this binding holds no view.
    rlParentChildView.setOnClickListener(null);
    rlParentChildView = null;
    tvPersonalInsightView.setOnClickListener(null);
    tvPersonalInsightView = null;
    tvBadgesView.setOnClickListener(null);
    tvBadgesView = null;
    tvBuyTranscriptView.setOnClickListener(null);
    tvBuyTranscriptView = null;
    tvSavedLocationsView.setOnClickListener(null);
    tvSavedLocationsView = null;
    tvRewardsView.setOnClickListener(null);
    tvRewardsView = null;
    tvRateUsView.setOnClickListener(null);
    tvRateUsView = null;
    tvLinkedProgramView.setOnClickListener(null);
    tvLinkedProgramView = null;
    tvResendEmailVerificationView.setOnClickListener(null);
    tvResendEmailVerificationView = null;
    ivInfoView.setOnClickListener(null);
    ivInfoView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvPostView.setOnClickListener(null);
    tvPostView = null;
    tvCheckInView.setOnClickListener(null);
    tvCheckInView = null;
    tvChangePasswordView.setOnClickListener(null);
    tvChangePasswordView = null;
    tvAboutUsView.setOnClickListener(null);
    tvAboutUsView = null;
    tvPrivacyPolicyView.setOnClickListener(null);
    tvPrivacyPolicyView = null;
    tvTermsOfUseView.setOnClickListener(null);
    tvTermsOfUseView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
    tvBucketChangeView.setOnClickListener(null);
    tvBucketChangeView = null;
    tvNewsroomView.setOnClickListener(null);
    tvNewsroomView = null;
    tvSupportView.setOnClickListener(null);
    tvSupportView = null;
  }
}
