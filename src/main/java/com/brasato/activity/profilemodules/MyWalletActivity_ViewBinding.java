/*
 * Connects MyWalletActivity's annotated fields and click methods to its layout. The constructor
 * looks each view up by id under the given root, which is the window's decor view when only the
 * activity is passed. It assigns seven view fields and attaches debouncing listeners that call
 * eight handler methods, keeping each clicked view so it can be released later. unbind reverses
 * this once: it nulls the target and every bound field and removes each listener, and a second
 * call throws IllegalStateException.
 */
package com.brasato.activity.profilemodules;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class MyWalletActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a repeated unbind is detected.
     */
    private MyWalletActivity target;

    /**
     * Each clicked view is kept so unbind can detach its listener. Otherwise the anonymous
     * listener would keep referencing the activity.
     */
    private View backView;
    private View walletHistoryView;
    private View distributeRewardView;
    private View leadershipView;
    private View shoppingHistoryView;
    private View savedCardsView;
    private View donateRewardView;
    private View redeemPointView;

    public MyWalletActivity_ViewBinding(MyWalletActivity target) {
        // Uses the decor view as the lookup root so any id in the activity's content is found.
        this(target, target.getWindow().getDecorView());
    }

    public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
        this.target = target;

        // Reused for each clickable view in turn before being copied into its own field.
        View view;
        // The required lookups fail binding if the id is missing or the view has another type,
        // rather than leaving a field null.
        target.child_rl = Utils.findRequiredViewAsType(source, R.id.child_rl, "field 'child_rl'", RelativeLayout.class);
        target.parent_rl = Utils.findRequiredViewAsType(source, R.id.parent_rl, "field 'parent_rl'", RelativeLayout.class);
        target.reward_point_tv = Utils.findRequiredViewAsType(source, R.id.reward_point_tv, "field 'reward_point_tv'", CustomTextView.class);
        target.unverified_reward_point_tv = Utils.findRequiredViewAsType(source, R.id.unverified_reward_point_tv, "field 'unverified_reward_point_tv'", CustomTextView.class);
        target.contact_point = Utils.findRequiredViewAsType(source, R.id.contact_point, "field 'contact_point'", CustomTextView.class);
        target.school_point = Utils.findRequiredViewAsType(source, R.id.school_point, "field 'school_point'", CustomTextView.class);
        target.brasato_point = Utils.findRequiredViewAsType(source, R.id.brasato_point, "field 'brasato_point'", CustomTextView.class);
        view = Utils.findRequiredView(source, R.id.back_view, "method 'onBackClick'");
        backView = view;
        // ButterKnife's debouncing listener ignores further clicks until the main thread has
        // handled the first one, so a fast double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBackClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.wallet_history_view, "method 'onWalletHistoryClick'");
        walletHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onWalletHistoryClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.distribute_reward_btn_tv, "method 'onDistributeRewardClick'");
        distributeRewardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onDistributeRewardClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.leadership_rl, "method 'onLeaderShipClick'");
        leadershipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onLeaderShipClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_shopping_history, "method 'shopping_history'");
        shoppingHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.shopping_history();
            }
        });
        view = Utils.findRequiredView(source, R.id.donate_reward_btn_tv, "method 'onDonateRewardClick'");
        donateRewardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onDonateRewardClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_saved_cards, "method 'goToSaveCards'");
        savedCardsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.goToSaveCards();
            }
        });
        view = Utils.findRequiredView(source, R.id.redeem_point_rl, "method 'onredeemClick'");
        redeemPointView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onredeemClick();
            }
        });
    }

    @Override
    public void unbind() {
        MyWalletActivity target = this.target;
        // Guards against a second call, since the fields below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that any later unbind hits the guard above.
        this.target = null;

        target.child_rl = null;
        target.parent_rl = null;
        target.reward_point_tv = null;
        target.unverified_reward_point_tv = null;
        target.contact_point = null;
        target.school_point = null;
        target.brasato_point = null;

        // Listeners are removed before the view references are dropped, so the views stop pointing
        // at handlers that call into the activity.
        backView.setOnClickListener(null);
        backView = null;
        walletHistoryView.setOnClickListener(null);
        walletHistoryView = null;
        distributeRewardView.setOnClickListener(null);
        distributeRewardView = null;
        leadershipView.setOnClickListener(null);
        leadershipView = null;
        shoppingHistoryView.setOnClickListener(null);
        shoppingHistoryView = null;
        donateRewardView.setOnClickListener(null);
        donateRewardView = null;
        savedCardsView.setOnClickListener(null);
        savedCardsView = null;
        redeemPointView.setOnClickListener(null);
        redeemPointView = null;
    }
}
