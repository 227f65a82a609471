// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout): the library is not served
// here; a FrameLayout with only the members this app calls. The first child is the secondary view
// and lies behind the second, the main view. A horizontal drag slides the main view aside to
// reveal the secondary one: to the right, or to the left when the secondary view has
// layout_gravity end/right. On release it settles open past half the secondary width, else closed.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {
    private final int touchSlop;
    private boolean lockDrag;
    private boolean dragging;
    private float downX;
    private float downY;
    private float downTranslation;

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setLockDrag(boolean lock) {
        lockDrag = lock;
    }

    public void close(boolean animation) {
        settle(0, animation);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        handleDrag(event);
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        handleDrag(event);
        return getChildCount() >= 2 && !lockDrag;
    }

    private void handleDrag(MotionEvent event) {
        View main = getChildCount() >= 2 ? getChildAt(1) : null;
        if (main == null || lockDrag) {
            dragging = false;
            return;
        }
        float dx = event.getX() - downX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downTranslation = main.getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    dragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging) {
                    int max = revealOffset();
                    main.setTranslationX(Math.max(Math.min(downTranslation + dx, Math.max(0, max)), Math.min(0, max)));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    int max = revealOffset();
                    settle(Math.abs(main.getTranslationX()) > Math.abs(max) / 2f ? max : 0, true);
                }
                dragging = false;
                break;
        }
    }

    /** The main view's offset when fully open: the secondary width, negative to slide left. */
    private int revealOffset() {
        View secondary = getChildAt(0);
        int gravity = Gravity.getAbsoluteGravity(((LayoutParams) secondary.getLayoutParams()).gravity,
                getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return gravity == Gravity.RIGHT ? -secondary.getWidth() : secondary.getWidth();
    }

    private void settle(float translation, boolean animation) {
        if (getChildCount() < 2) {
            return;
        }
        View main = getChildAt(1);
        main.animate().cancel();
        if (animation) {
            main.animate().translationX(translation);
        } else {
            main.setTranslationX(translation);
        }
    }
}
