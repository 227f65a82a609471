/*
 * Connects HomeActivity's view fields and click handlers to the views in its layout, and later
 * detaches them again. The constructor looks up each view by resource id and casts it into the
 * matching activity field. For eight tappable views it also keeps the raw View and attaches a
 * debounced listener that calls an activity method. unbind reverses this: it nulls every activity
 * field and removes those eight listeners. The constructor must run first, then unbind exactly
 * once; a second unbind throws.
 */
package com.brasato.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class HomeActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields get filled in; unbind sets this to null, and that null is how a
     * repeated unbind is detected.
     */
    private HomeActivity target;
    /**
     * Each of these eight fields holds the same View that received a click listener, kept only so
     * unbind can remove that listener; unbind nulls them afterwards.
     */
    private View homeRlClickable;
    private View profileRlClickable;
    private View tvSearchClickable;
    private View notificationIvClickable;
    private View tvEditClickable;
    private View rlExploreClickable;
    private View rlBookmarksClickable;
    private View ivSwitchClickable;

    /**
     * Searches the whole window by using its decor view as the root, so the activity's content
     * must already be set; otherwise the required lookups below throw.
     */
    public HomeActivity_ViewBinding(HomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required: a missing id or a view of the wrong class throws at once, and
     * the quoted text names the field and method for the error message.
     */
    public HomeActivity_ViewBinding(final HomeActivity target, View source) {
        this.target = target;

        View view;
        target.home_iv = Utils.findRequiredViewAsType(source, R.id.home_iv, "field 'home_iv'", ImageView.class);
        target.profile_iv = Utils.findRequiredViewAsType(source, R.id.profile_iv, "field 'profile_iv'", ImageView.class);
        target.home_tv = Utils.findRequiredViewAsType(source, R.id.home_tv, "field 'home_tv'", CustomTextView.class);
        target.profile_tv = Utils.findRequiredViewAsType(source, R.id.profile_tv, "field 'profile_tv'", CustomTextView.class);
        target.container_home = Utils.findRequiredViewAsType(source, R.id.container_home, "field 'container_home'", RelativeLayout.class);
        // Looked up once as a plain View and then cast, so the same instance fills home_rl and
        // also receives the listener.
        view = Utils.findRequiredView(source, R.id.home_rl, "field 'home_rl' and method 'onHomeClick'");
        target.home_rl = Utils.castView(view, R.id.home_rl, "field 'home_rl'", RelativeLayout.class);
        homeRlClickable = view;
        // The debouncing listener ignores further clicks until the main thread has run its queued
        // re-enable, and that flag is shared by all such listeners, so two quick taps on different
        // views trigger only one handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls the captured final target directly; after unbind, clicks can no longer
                // reach it because the listener has been removed.
                target.onHomeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.profile_rl, "field 'profile_rl' and method 'onProfileClick'");
        target.profile_rl = Utils.castView(view, R.id.profile_rl, "field 'profile_rl'", RelativeLayout.class);
        profileRlClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onProfileClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onSearchBtnClickNew'");
        target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", CustomTextView.class);
        tvSearchClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSearchBtnClickNew();
            }
        });
        target.search_iv = Utils.findRequiredViewAsType(source, R.id.search_iv, "field 'search_iv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.notification_iv, "field 'notification_iv' and method 'onNotificationClick'");
        target.notification_iv = Utils.castView(view, R.id.notification_iv, "field 'notification_iv'", ImageView.class);
        notificationIvClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNotificationClick();
            }
        });
        target.leadership_iv = Utils.findRequiredViewAsType(source, R.id.leadership_iv, "field 'leadership_iv'", ImageView.class);
        // Resource id tv_edit differs from the field name tvEdit; the quoted text uses the field
        // name, so errors point at the activity field.
        view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'editBookmarks'");
        target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", CustomTextView.class);
        tvEditClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.editBookmarks();
            }
        });
        target.ivExplore = Utils.findRequiredViewAsType(source, R.id.iv_explore, "field 'ivExplore'", ImageView.class);
        target.tvExplore = Utils.findRequiredViewAsType(source, R.id.tv_explore, "field 'tvExplore'", CustomTextView.class);
        view = Utils.findRequiredView(source, R.id.rl_explore, "field 'rlExplore' and method 'onExploreClick'");
        target.rlExplore = Utils.castView(view, R.id.rl_explore, "field 'rlExplore'", RelativeLayout.class);
        rlExploreClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onExploreClick();
            }
        });
        target.ivBookmarks = Utils.findRequiredViewAsType(source, R.id.iv_bookmarks, "field 'ivBookmarks'", ImageView.class);
        target.tvBookmarks = Utils.findRequiredViewAsType(source, R.id.tv_bookmarks, "field 'tvBookmarks'", CustomTextView.class);
        view = Utils.findRequiredView(source, R.id.rl_bookmarks, "field 'rlBookmarks' and method 'onBookmarksClick'");
        target.rlBookmarks = Utils.castView(view, R.id.rl_bookmarks, "field 'rlBookmarks'", RelativeLayout.class);
        rlBookmarksClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBookmarksClick();
            }
        });
        target.notification_count = Utils.findRequiredViewAsType(source, R.id.notification_count, "field 'notification_count'", CustomTextView.class);
        target.notification_count_new = Utils.findRequiredViewAsType(source, R.id.notification_count_new, "field 'notification_count_new'", CustomTextView.class);
        view = Utils.findRequiredView(source, R.id.ivSwitch, "field 'ivSwitch' and method 'switchScreen'");
        target.ivSwitch = Utils.castView(view, R.id.ivSwitch, "field 'ivSwitch'", ImageView.class);
        ivSwitchClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.switchScreen();
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local and clears the field before anything else, so a second call
        // finds null and throws IllegalStateException instead of touching the views again.
        HomeActivity target = this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields lets the views be collected even if the activity
        // object lives on.
        target.home_iv = null;
        target.profile_iv = null;
        target.home_tv = null;
        target.profile_tv = null;
        target.container_home = null;
        target.home_rl = null;
        target.profile_rl = null;
        target.tvSearch = null;
        target.search_iv = null;
        target.notification_iv = null;
        target.leadership_iv = null;
        target.tvEdit = null;
        target.ivExplore = null;
        target.tvExplore = null;
        target.rlExplore = null;
        target.ivBookmarks = null;
        target.tvBookmarks = null;
        target.rlBookmarks = null;
        target.notification_count = null;
        target.notification_count_new = null;
        target.ivSwitch = null;

        // Each listener holds a reference to target, so removing it breaks the link from view to
        // activity. These calls assume the constructor completed, since the saved views are used
        // without a null check.
        homeRlClickable.setOnClickListener( null );
        homeRlClickable=null;
        profileRlClickable.setOnClickListener( null );
        profileRlClickable=null;
        tvSearchClickable.setOnClickListener( null );
        tvSearchClickable=null;
        notificationIvClickable.setOnClickListener( null );
        notificationIvClickable=null;
        tvEditClickable.setOnClickListener( null );
        tvEditClickable=null;
        rlExploreClickable.setOnClickListener( null );
        rlExploreClickable=null;
        rlBookmarksClickable.setOnClickListener( null );
        rlBookmarksClickable=null;
        ivSwitchClickable.setOnClickListener( null );
        ivSwitchClickable=null;
    }
}
