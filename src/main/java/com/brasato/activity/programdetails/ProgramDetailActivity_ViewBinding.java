/*
 * Binds the views of a program detail screen to fields of a ProgramDetailActivity and wires their
 * clicks to its handler methods. The two-argument constructor does all the work in one pass. Each
 * view is looked up by resource ID under a root view, cast to its declared type and stored on the
 * activity; if it has a handler, it also gets a debounced click listener that calls that handler
 * on the activity. Views that only carry a listener are kept in this object's private fields. That
 * lets unbind later null every activity field, detach every listener and drop its own references.
 * unbind may run only once per instance.
 */
package com.brasato.activity.programdetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

/**
 * The activity's view fields and handler methods must be reachable from this class, so none of
 * them can be private; renaming a field, a handler or a layout ID means changing the matching line
 * here.
 */
public class ProgramDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks a binding that has already
     * been released.
     */
    private ProgramDetailActivity target;
    /**
     * Each of these holds a view that received a click listener, whether or not the activity also
     * has a field for it, so unbind can remove that listener; they are assigned only in the
     * constructor.
     */
    private View viewFavoriteRll;
    private View viewShareRll;
    private View viewLikeTv;
    private View viewBackImg;
    private View viewForwardImg;
    private View viewFavoriteRl;
    private View viewReviewRl;
    private View viewCheckinTv;
    private View viewTvEnrollNow;
    private View viewRlChat;
    private View viewRlChildProgress;
    private View viewTvVideosList;
    private View viewRlChatNew;
    private View viewTvStore;
    private View viewBackView;
    private View viewShareRl;
    private View viewSeescheduleTv;
    private View viewTvReport;
    private View viewTvViewAll;
    private View viewTvListingIssue;
    private View viewReportRl;

    /**
     * Uses the window's decor view as the search root, so every ID is looked up across the whole
     * window; the activity's content view must already be set, or the first required lookup fails.
     */
    public ProgramDetailActivity_ViewBinding(ProgramDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The parameter is final because the anonymous listeners below capture it and call the
     * activity directly rather than through this.target.
     */
    public ProgramDetailActivity_ViewBinding(final ProgramDetailActivity target, View source) {
        this.target = target;

        // Reused for every lookup that needs both a cast field and a listener: the view is found
        // once, cast into the activity field, remembered in a private field, then given its
        // listener.
        View view;
        // ButterKnife's findRequiredViewAsType throws an IllegalStateException when the ID is
        // absent under source, and the quoted description names the field in that message; a view
        // of another type fails the cast the same way.
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'tvLocation'", ImageView.class);
        target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
        // The description names both the field and the handler, so a missing favorite_rll view
        // reports both in the error.
        view = Utils.findRequiredView(source, R.id.favorite_rll, "field 'favorite_rll' and method 'goToDialer'");
        target.favorite_rll = Utils.castView(view, R.id.favorite_rll, "field 'favorite_rll'", RelativeLayout.class);
        viewFavoriteRll = view;
        // DebouncingOnClickListener forwards a click to doClick only when no other debounced click
        // has already fired in the same main-thread frame, so a fast double tap on any of these
        // views triggers one handler call, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goToDialer();
            }
        });
        view = Utils.findRequiredView(source, R.id.share_rll, "field 'share_rll' and method 'goToEmail'");
        target.share_rll = Utils.castView(view, R.id.share_rll, "field 'share_rll'", RelativeLayout.class);
        viewShareRll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goToEmail();
            }
        });
        // Views with no handler are found and cast in one call and not kept here, since unbind
        // only has to null the activity field for them.
        target.tvAgencyName = Utils.findRequiredViewAsType(source, R.id.agency_name_tv, "field 'tvAgencyName'", CustomTextView.class);
        view = Utils.findRequiredView(source, R.id.like_tv, "field 'tvLike' and method 'onLikeBtnClick'");
        target.tvLike = Utils.castView(view, R.id.like_tv, "field 'tvLike'", CustomTextView.class);
        viewLikeTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLikeBtnClick();
            }
        });
        target.tvEventName = Utils.findRequiredViewAsType(source, R.id.event_name_tv, "field 'tvEventName'", CustomTextView.class);
        target.tvFavourite = Utils.findRequiredViewAsType(source, R.id.favorite_tv, "field 'tvFavourite'", CustomTextView.class);
        target.ivFav = Utils.findRequiredViewAsType(source, R.id.fav_iv, "field 'ivFav'", ImageView.class);
        target.tvProgramTitle = Utils.findRequiredViewAsType(source, R.id.program_tittle_tv, "field 'tvProgramTitle'", CustomTextView.class);
        target.tvPgmDesc = Utils.findRequiredViewAsType(source, R.id.pgm_desc_tv, "field 'tvPgmDesc'", CustomTextView.class);
        view = Utils.findRequiredView(source, R.id.back_img, "field 'ivBack' and method 'onbackimg'");
        target.ivBack = Utils.castView(view, R.id.back_img, "field 'ivBack'", ImageView.class);
        viewBackImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onbackimg();
            }
        });
        view = Utils.findRequiredView(source, R.id.forward_img, "field 'ivForward' and method 'onforwardimg'");
        target.ivForward = Utils.castView(view, R.id.forward_img, "field 'ivForward'", ImageView.class);
        viewForwardImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onforwardimg();
            }
        });
        view = Utils.findRequiredView(source, R.id.favorite_rl, "field 'rlFav' and method 'onFavouriteBtnClick'");
        // favorite_rl is stored as an ImageView, so the layout element with that ID must be an
        // ImageView or a subclass, or this cast throws.
        target.rlFav = Utils.castView(view, R.id.favorite_rl, "field 'rlFav'", ImageView.class);
        viewFavoriteRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFavouriteBtnClick();
            }
        });
        target.rlPremium = Utils.findRequiredViewAsType(source, R.id.premium_rl, "field 'rlPremium'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.review_rl, "field 'rlReview' and method 'goToRatingList'");
        target.rlReview = Utils.castView(view, R.id.review_rl, "field 'rlReview'", LinearLayout.class);
        viewReviewRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goToRatingList();
            }
        });
        // Only the RecyclerView instance is bound here; its adapter and layout manager are not set
        // anywhere in this class.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.checkin_tv, "field 'tvCheckin' and method 'onChekinBtnClick'");
        target.tvCheckin = Utils.castView(view, R.id.checkin_tv, "field 'tvCheckin'", CustomTextView.class);
        viewCheckinTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChekinBtnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvEnrollNow, "field 'tvEnrollNow' and method 'enrollNow'");
        target.tvEnrollNow = Utils.castView(view, R.id.tvEnrollNow, "field 'tvEnrollNow'", CustomTextView.class);
        viewTvEnrollNow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.enrollNow();
            }
        });
        target.rvAgency = Utils.findRequiredViewAsType(source, R.id.rv_agency, "field 'rvAgency'", RecyclerView.class);
        target.rlAgencyProduct = Utils.findRequiredViewAsType(source, R.id.rl_agency, "field 'rlAgencyProduct'", RelativeLayout.class);
        target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_chat, "field 'rl_chat' and method 'goToChat'");
        target.rl_chat = Utils.castView(view, R.id.rl_chat, "field 'rl_chat'", ImageView.class);
        viewRlChat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goToChat();
            }
        });
        view = Utils.findRequiredView(source, R.id.rlChildProgress, "field 'rlChildProgress' and method 'goToChildProgress'");
        target.rlChildProgress = Utils.castView(view, R.id.rlChildProgress, "field 'rlChildProgress'", RelativeLayout.class);
        viewRlChildProgress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goToChildProgress();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvVideosList, "field 'tvVideosList' and method 'goToVideosList'");
        target.tvVideosList = Utils.castView(view, R.id.tvVideosList, "field 'tvVideosList'", CustomTextView.class);
        viewTvVideosList = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goToVideosList();
            }
        });
        target.rating_bar_new = Utils.findRequiredViewAsType(source, R.id.rating_bar_new, "field 'rating_bar_new'", RatingBar.class);
        target.tv_about = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tv_about'", CustomTextView.class);
        view = Utils.findRequiredView(source, R.id.rl_chat_new, "field 'rl_chat_new' and method 'goToWeb'");
        target.rl_chat_new = Utils.castView(view, R.id.rl_chat_new, "field 'rl_chat_new'", RelativeLayout.class);
        viewRlChatNew = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goToWeb();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvStore, "field 'tvStore' and method 'goToStore'");
        target.tvStore = Utils.castView(view, R.id.tvStore, "field 'tvStore'", CustomTextView.class);
        viewTvStore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goToStore();
            }
        });
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.head_tv, "field 'tvHead'", CustomTextView.class);
        target.tvLikeText = Utils.findRequiredViewAsType(source, R.id.like_tv_text, "field 'tvLikeText'", CustomTextView.class);
        // From here on the views have no activity field: the description names only the handler,
        // and the view is kept solely so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.back_view, "method 'onBackClick'");
        viewBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.share_rl, "method 'onShareBtnClick'");
        viewShareRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShareBtnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.seeschedule_tv, "method 'onSeeScheduleClick'");
        viewSeescheduleTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSeeScheduleClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_report, "method 'onReportClick'");
        viewTvReport = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onReportClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_view_all, "method 'viewAll'");
        viewTvViewAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewAll();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvListingIssue, "method 'goToListingIssue'");
        viewTvListingIssue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goToListingIssue();
            }
        });
        view = Utils.findRequiredView(source, R.id.report_rl, "method 'goToReportProgram'");
        viewReportRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goToReportProgram();
            }
        });
    }

    /**
     * Releases the binding: the activity's view fields become null and every listener installed by
     * the constructor is detached, so neither the activity nor this object keeps holding the view
     * tree.
     */
    @Override
    public void unbind() {
        ProgramDetailActivity target = this.target;
        // A second call fails here instead of clearing the fields and listeners twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest of the work, so the null check above rejects any later call even
        // though the local copy is still used below.
        this.target = null;

        // After these assignments, any activity code that reads one of these fields gets null, so
        // that code must not run once unbind has been called.
        target.tvLocation = null;
        target.scroll_view = null;
        target.favorite_rll = null;
        target.share_rll = null;
        target.tvAgencyName = null;
        target.tvLike = null;
        target.tvEventName = null;
        target.tvFavourite = null;
        target.ivFav = null;
        target.tvProgramTitle = null;
        target.tvPgmDesc = null;
        target.ivBack = null;
        target.ivForward = null;
        target.rlFav = null;
        target.rlPremium = null;
        target.rlReview = null;
        target.recyclerView = null;
        target.tvCheckin = null;
        target.tvEnrollNow = null;
        target.rvAgency = null;
        target.rlAgencyProduct = null;
        target.rl_main = null;
        target.rl_chat = null;
        target.rlChildProgress = null;
        target.tvVideosList = null;
        target.rating_bar_new = null;
        target.tv_about = null;
        target.rl_chat_new = null;
        target.tvStore = null;
        target.tvHead = null;
        target.tvLikeText = null;

        // Each listener holds the activity it was built with, so it is removed before the view
        // reference is dropped; a view can outlive the binding, and a leftover listener would keep
        // the activity reachable and still call its handlers.
        viewFavoriteRll.setOnClickListener(null);
        viewFavoriteRll = null;
        viewShareRll.setOnClickListener(null);
        viewShareRll = null;
        viewLikeTv.setOnClickListener(null);
        viewLikeTv = null;
        viewBackImg.setOnClickListener(null);
        viewBackImg = null;
        viewForwardImg.setOnClickListener(null);
        viewForwardImg = null;
        viewFavoriteRl.setOnClickListener(null);
        viewFavoriteRl = null;
        viewReviewRl.setOnClickListener(null);
        viewReviewRl = null;
        viewCheckinTv.setOnClickListener(null);
        viewCheckinTv = null;
        viewTvEnrollNow.setOnClickListener(null);
        viewTvEnrollNow = null;
        viewRlChat.setOnClickListener(null);
        viewRlChat = null;
        viewRlChildProgress.setOnClickListener(null);
        viewRlChildProgress = null;
        viewTvVideosList.setOnClickListener(null);
        viewTvVideosList = null;
        viewRlChatNew.setOnClickListener(null);
        viewRlChatNew = null;
        viewTvStore.setOnClickListener(null);
        viewTvStore = null;
        viewBackView.setOnClickListener(null);
        viewBackView = null;
        viewShareRl.setOnClickListener(null);
        viewShareRl = null;
        viewSeescheduleTv.setOnClickListener(null);
        viewSeescheduleTv = null;
        viewTvReport.setOnClickListener(null);
        viewTvReport = null;
        viewTvViewAll.setOnClickListener(null);
        viewTvViewAll = null;
        viewTvListingIssue.setOnClickListener(null);
        viewTvListingIssue = null;
        // report_rl is the last of the listener-only views; nulling each field after detaching its
        // listener leaves this object holding no view at all.
        viewReportRl.setOnClickListener(null);
        viewReportRl = null;
    }
}
