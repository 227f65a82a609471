/*
 * Butter Knife binding for WalkthroughActivity: it finds the like button and the pager-bullet view
 * under a root view and assigns them to the activity's fields, and unbind sets those fields back
 * to null.
 */
package com.brasato.modules.walkthrough;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.utils.PagerBullet;

public class WalkthroughActivity_ViewBinding implements Unbinder {
    private WalkthroughActivity target;

    public WalkthroughActivity_ViewBinding(WalkthroughActivity target) {
        // With no explicit root view, it searches the activity window's decor view, so
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public WalkthroughActivity_ViewBinding(WalkthroughActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is of another type, and names the field in the
        // message.
        target.like_iv = Utils.findRequiredViewAsType(source, R.id.like_iv, "field 'like_iv'", ImageView.class);
        target.pagerBullet = Utils.findRequiredViewAsType(source, R.id.pagerBullet, "field 'pagerBullet'", PagerBullet.class);
    }

    @Override
    public void unbind() {
        WalkthroughActivity target = this.target;
        // A second unbind throws, because the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.like_iv = null;
        target.pagerBullet = null;
    }
}
