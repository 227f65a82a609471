/*
 * Connects a ProfileFragment to the views of its inflated layout and sends their clicks to the
 * fragment. The constructor looks up each view by id in the given root and casts it into the
 * fragment's matching field. For each clickable view it adds a listener that calls one fragment
 * method, and it keeps that view in a private field of this object. unbind must be called once: it
 * nulls the fragment fields and removes every listener, so the views no longer reach the fragment.
 * A missing id or a view of the wrong type makes the constructor throw.
 */
package com.brasato.activity.profilemodules;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in. The constructor sets it and unbind clears it, so the null check
   * in unbind turns a second call into an IllegalStateException.
   */
  private ProfileFragment target;

  /**
   * Clickable views are held in these fields so unbind can detach their listeners. Rows bound only
   * for a click, such as settings_rl, have no fragment field, so these fields are their only
   * references here.
   */
  private View viewIvBadge;

  private View viewLeadership;

  private View viewLocation;

  private View viewMyBadges;

  private View viewPersonalInsight;

  private View viewLinkedAgency;

  private View viewCreateTranscript;

  private View viewRewardCenter;

  private View viewNotification;

  private View viewGeniePocket;

  private View viewSettings;

  private View viewWallet;

  private View viewReward;

  private View viewForum;

  private View viewMyInfo;

  private View viewMyParentChild;

  private View viewFiles;

  private View viewPost;

  private View viewRefer;

  /**
   * source must be the root the fragment inflated. Each lookup searches it by id and throws
   * IllegalStateException quoting the field or method text when the id is absent. Lookups run in
   * order, so the first absent id ends construction with the earlier fields already set on the
   * fragment.
   */
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    // Scratch variable for the view currently being wired, reused for each lookup before the view
    // is stored in its own field.
    View view;
    // findRequiredViewAsType both finds and casts the view. A view whose class is not
    // CustomTextView makes it throw rather than leave the field holding the wrong type.
    target.notificationCountNew = Utils.findRequiredViewAsType(source, R.id.notification_count_new, "field 'notificationCountNew'", CustomTextView.class);
    target.tvMyParentChild = Utils.findRequiredViewAsType(source, R.id.myparentschild_tv, "field 'tvMyParentChild'", CustomTextView.class);
    target.tvLeadership = Utils.findRequiredViewAsType(source, R.id.leadership_tv, "field 'tvLeadership'", CustomTextView.class);
    target.tvReward = Utils.findRequiredViewAsType(source, R.id.reward_tv, "field 'tvReward'", CustomTextView.class);
    // Views that are both a field and a click target are found once with findRequiredView and then
    // cast with castView. The same instance therefore gets the field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_badge, "field 'ivBadge' and method 'clickIvBadge'");
    target.ivBadge = Utils.castView(view, R.id.iv_badge, "field 'ivBadge'", ImageView.class);
    viewIvBadge = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread runs the
    // re-enable step it posts after a click. A quick double tap therefore calls clickIvBadge only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target here is the final constructor parameter captured by the listener, not the field.
        // The call still reaches the fragment after unbind clears this.target, which is why unbind
        // removes the listener itself.
        target.clickIvBadge();
      }
    });
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.user_iv, "field 'ivUser'", CircleImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'tvUsername'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.leadership_rl, "field 'rlLeadership' and method 'onLeadershipClick'");
    target.rlLeadership = Utils.castView(view, R.id.leadership_rl, "field 'rlLeadership'", RelativeLayout.class);
    viewLeadership = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLeadershipClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.location_rl, "field 'rlLocation' and method 'clickMySavedLocation'");
    target.rlLocation = Utils.castView(view, R.id.location_rl, "field 'rlLocation'", RelativeLayout.class);
    viewLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMySavedLocation();
      }
    });
    // Divider images are bound only as fields: they get no listener and no entry among the private
    // view fields.
    target.ivLine4 = Utils.findRequiredViewAsType(source, R.id.line4, "field 'ivLine4'", ImageView.class);
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.linev, "field 'ivLine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mybadges_rl, "field 'rlMyBadges' and method 'clickBadge'");
    target.rlMyBadges = Utils.castView(view, R.id.mybadges_rl, "field 'rlMyBadges'", RelativeLayout.class);
    viewMyBadges = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBadge();
      }
    });
    target.ivLine7 = Utils.findRequiredViewAsType(source, R.id.line7, "field 'ivLine7'", ImageView.class);
    // The personal insight entry is a text view rather than a row layout, so its click handler is
    // attached to the text itself.
    view = Utils.findRequiredView(source, R.id.tv_personal_insight, "field 'tvPersonalInsight' and method 'clickpersonalInsight'");
    target.tvPersonalInsight = Utils.castView(view, R.id.tv_personal_insight, "field 'tvPersonalInsight'", CustomTextView.class);
    viewPersonalInsight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickpersonalInsight();
      }
    });
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", CustomTextView.class);
    target.tvProfileIncomplete = Utils.findRequiredViewAsType(source, R.id.tv_profile_incomplete, "field 'tvProfileIncomplete'", CustomTextView.class);
    // mlResult is taken from the rl_result id as a RelativeLayout and is only stored, with no
    // click behaviour.
    target.mlResult = Utils.findRequiredViewAsType(source, R.id.rl_result, "field 'mlResult'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.linked_agency_rl, "field 'linked_agency_rl' and method 'OnAgencyClick'");
    target.linked_agency_rl = Utils.castView(view, R.id.linked_agency_rl, "field 'linked_agency_rl'", RelativeLayout.class);
    viewLinkedAgency = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnAgencyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.create_transcript_rl, "field 'create_transcript_rl' and method 'OnTranscriptClick'");
    target.create_transcript_rl = Utils.castView(view, R.id.create_transcript_rl, "field 'create_transcript_rl'", RelativeLayout.class);
    viewCreateTranscript = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnTranscriptClick();
      }
    });
    target.line12 = Utils.findRequiredViewAsType(source, R.id.line12, "field 'line12'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_reward_center, "field 'rl_reward_center' and method 'rewardsCenter'");
    target.rl_reward_center = Utils.castView(view, R.id.rl_reward_center, "field 'rl_reward_center'", RelativeLayout.class);
    viewRewardCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rewardsCenter();
      }
    });
    // The field and the handler are both named ivNotification, so the quoted text names each for
    // the error message.
    view = Utils.findRequiredView(source, R.id.iv_notification, "field 'ivNotification' and method 'ivNotification'");
    target.ivNotification = Utils.castView(view, R.id.iv_notification, "field 'ivNotification'", ImageView.class);
    viewNotification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivNotification();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_genie_pocket, "field 'rlGeniePocket' and method 'setRlGeniePocket'");
    target.rlGeniePocket = Utils.castView(view, R.id.rl_genie_pocket, "field 'rlGeniePocket'", RelativeLayout.class);
    viewGeniePocket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setRlGeniePocket();
      }
    });
    // The progress bar and percentage text are display-only fields with no listener.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar'", ProgressBar.class);
    target.tvPercentage = Utils.findRequiredViewAsType(source, R.id.tv_percentage, "field 'tvPercentage'", CustomTextView.class);
    // From here on each row is bound only for its click. The fragment gets no field, and the view
    // is reachable only through the matching private field here, for unbind.
    view = Utils.findRequiredView(source, R.id.settings_rl, "method 'settings'");
    viewSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.settings();
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_rl, "method 'clickWallet'");
    viewWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickWallet();
      }
    });
    // The reward row calls clickWallet, the same handler as wallet_rl, so a tap on either row runs
    // one method.
    view = Utils.findRequiredView(source, R.id.reward_rl, "method 'clickWallet'");
    viewReward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickWallet();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_forum, "method 'clickForum'");
    viewForum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickForum();
      }
    });
    view = Utils.findRequiredView(source, R.id.myinfo_rl, "method 'clickInfo'");
    viewMyInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.myparentchild_rl, "method 'clickMyParentChild'");
    viewMyParentChild = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMyParentChild();
      }
    });
    view = Utils.findRequiredView(source, R.id.files_rl, "method 'files'");
    viewFiles = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.files();
      }
    });
    view = Utils.findRequiredView(source, R.id.post_rl, "method 'post'");
    viewPost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.post();
      }
    });
    view = Utils.findRequiredView(source, R.id.refer_rl, "method 'refer'");
    viewRefer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.refer();
      }
    });
  }

  /**
   * Call once, when the fragment's views are no longer used. A second call throws because target
   * is already null.
   */
  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else so the binding counts as spent even if a later step
    // fails.
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be collected while the fragment
    // instance lives on. Fragment code that reads these fields after unbind sees null.
    target.notificationCountNew = null;
    target.tvMyParentChild = null;
    target.tvLeadership = null;
    target.tvReward = null;
    target.ivBadge = null;
    target.ivUser = null;
    target.tvUsername = null;
    target.rlLeadership = null;
    target.rlLocation = null;
    target.ivLine4 = null;
    target.ivLine = null;
    target.rlMyBadges = null;
    target.ivLine7 = null;
    target.tvPersonalInsight = null;
    target.tvGrade = null;
    target.tvProfileIncomplete = null;
    target.mlResult = null;
    target.linked_agency_rl = null;
    target.create_transcript_rl = null;
    target.line12 = null;
    target.rl_reward_center = null;
    target.ivNotification = null;
    target.rlGeniePocket = null;
    target.progressBar = null;
    target.tvPercentage = null;

    // Each listener holds the fragment through its captured target. Removing the listener cuts the
    // link from the views back to the fragment, and the view field is then dropped too.
    viewIvBadge.setOnClickListener(null);
    viewIvBadge = null;
    viewLeadership.setOnClickListener(null);
    viewLeadership = null;
    viewLocation.setOnClickListener(null);
    viewLocation = null;
    viewMyBadges.setOnClickListener(null);
    viewMyBadges = null;
    viewPersonalInsight.setOnClickListener(null);
    viewPersonalInsight = null;
    viewLinkedAgency.setOnClickListener(null);
    viewLinkedAgency = null;
    viewCreateTranscript.setOnClickListener(null);
    viewCreateTranscript = null;
    viewRewardCenter.setOnClickListener(null);
    viewRewardCenter = null;
    viewNotification.setOnClickListener(null);
    viewNotification = null;
    viewGeniePocket.setOnClickListener(null);
    viewGeniePocket = null;
    viewSettings.setOnClickListener(null);
    viewSettings = null;
    viewWallet.setOnClickListener(null);
    viewWallet = null;
    viewReward.setOnClickListener(null);
    viewReward = null;
    viewForum.setOnClickListener(null);
    viewForum = null;
    viewMyInfo.setOnClickListener(null);
    viewMyInfo = null;
    viewMyParentChild.setOnClickListener(null);
    viewMyParentChild = null;
    viewFiles.setOnClickListener(null);
    viewFiles = null;
    viewPost.setOnClickListener(null);
    viewPost = null;
    viewRefer.setOnClickListener(null);
    viewRefer = null;
  }
}
