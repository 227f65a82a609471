/*
 * FrameLayout that stacks a ViewPager with a bullet row on top of it. It keeps the row in step by
 * listening for page selection and repainting the dots, while invalidateBullets rebuilds the row
 * when the page count changes. Set the adapter through setAdapter here rather than on the inner
 * pager, because only this method rebuilds the row. An adapter set through getViewPager() leaves
 * the row empty until invalidateBullets is called.
 */
package com.brasato.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager with a row of bullets over its bottom edge, one per page, the current one
 * highlighted. Both children are built here, so no layout file is needed.
 */
public class PagerBullet extends FrameLayout {
    /**
     * Sizes are in dp and are converted to pixels by dp() for the screen's density.
     */
    private static final int BULLET_SIZE_DP = 8;
    private static final int BULLET_MARGIN_DP = 4;
    private static final int BOTTOM_MARGIN_DP = 16;
    private static final int SELECTED_COLOR = Color.DKGRAY;
    private static final int UNSELECTED_COLOR = Color.LTGRAY;

    private ViewPager viewPager;
    private LinearLayout bulletLayout;

    public PagerBullet(Context context) {
        super(context);
        init(context);
    }

    public PagerBullet(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PagerBullet(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        viewPager = new ViewPager(context);
        // Android saves view state, including the pager's current page, only for views that have
        // an id.
        viewPager.setId(View.generateViewId());
        // The pager is added first, so the bullet row added after it is drawn on top.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        bulletLayout = new LinearLayout(context);
        bulletLayout.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = dp(BOTTOM_MARGIN_DP);
        addView(bulletLayout, params);

        // The listener stays on the pager, so swipes recolor the bullets without any call from the
        // host.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectBullet(position);
            }
        });
    }

    public void setAdapter(PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        // Rebuilt after the adapter is set so the bullet count matches its pages.
        invalidateBullets();
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    /**
     * Rebuilds the bullets from the adapter's current page count.
     */
    public void invalidateBullets() {
        bulletLayout.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // With no adapter the count is zero and the row stays empty.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            View bullet = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(BULLET_SIZE_DP), dp(BULLET_SIZE_DP));
            params.setMargins(dp(BULLET_MARGIN_DP), 0, dp(BULLET_MARGIN_DP), 0);
            bulletLayout.addView(bullet, params);
        }
        // Coloring from the pager's current item keeps the highlight through a rebuild; with 3
        // pages on page 1, the middle dot is dark.
        selectBullet(viewPager.getCurrentItem());
    }

    private void selectBullet(int position) {
        for (int i = 0; i < bulletLayout.getChildCount(); i++) {
            // Each dot gets its own drawable; one drawable shared by all views would show the same
            // color on every dot.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? SELECTED_COLOR : UNSELECTED_COLOR);
            bulletLayout.getChildAt(i).setBackground(dot);
        }
    }

    private int dp(int value) {
        // For example, 8 dp at density 1.5 gives 12 px, and at density 2.0 it gives 16 px;
        // rounding keeps results to whole pixels.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
