/*
 * ViewPager that reports a drag past either end of its pages. It records where the finger went
 * down, and on the first move that pulls right on the first page or left on the last page it calls
 * the OnSwipeOutListener once for that gesture. It only watches events in onInterceptTouchEvent
 * and always hands them on to the normal ViewPager handling. setOnSwipeOutListener must be called
 * before such a drag happens, because the listener is used without a null check.
 */
package com.brasato.modules.walkthrough;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPagerEndSwipe extends ViewPager {
    float mStartDragX;
    OnSwipeOutListener mListener;
    SwipeAction mSwipeAction;
    boolean callHappened = false;

    public CustomViewPagerEndSwipe(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSwipeOutListener(OnSwipeOutListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float x = ev.getX();

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartDragX = x;
                // Reset on every new touch so each gesture can fire at most one swipe-out.
                callHappened = false;
                break;

            case MotionEvent.ACTION_MOVE:
                if (!callHappened) {
                    // The finger moved right (x grew) while on page 0; for example, down at 100
                    // and a move at 130 fires BEFORE_START_PAGE.
                    if (mStartDragX < x && getCurrentItem() == 0) {
                        mSwipeAction = SwipeAction.BEFORE_START_PAGE;
                        mListener.onSwipe(mSwipeAction);
                        callHappened = true;
                    } else if (mStartDragX > x
                            && getCurrentItem() == getAdapter().getCount() - 1) {
                        // The finger moved left on the last page; with five pages that is item 4.
                        mSwipeAction = SwipeAction.AFTER_LAST_PAGE;
                        mListener.onSwipe(mSwipeAction);
                        callHappened = true;
                    }
                }
                break;

            default:
                break;
        }

        // The superclass still decides whether to intercept, so normal paging is unaffected.
        return super.onInterceptTouchEvent(ev);
    }

    public interface OnSwipeOutListener {

        public void onSwipe(SwipeAction action);
    }

    public enum SwipeAction {
        BEFORE_START_PAGE,
        AFTER_LAST_PAGE;
    }
}
