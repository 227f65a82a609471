/*
 * Custom view that draws a numbered step row for a ViewPager. setupWithViewPager reads the page
 * count and current page once and subscribes to page changes. onDraw paints only from those two
 * values. onTouchEvent maps a tap to the nearest step and moves the pager, and the pager's
 * listener then updates currentStep and redraws. The step count is not read again, so pages added
 * to the adapter later do not appear until setupWithViewPager is called again.
 */
package com.brasato.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of numbered circles joined by a line, one per page of a ViewPager. Steps up to the current
 * page are filled. While clickable, tapping a step moves the pager to that page.
 */
public class StepIndicator extends View {
    private static final int DONE_COLOR = Color.parseColor("#2196F3");
    private static final int TODO_COLOR = Color.LTGRAY;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Cached once so the dp sizes in drawing and measuring do not read the display metrics each
     * time.
     */
    private final float density;
    private ViewPager viewPager;
    private int stepCount;
    private int currentStep;

    public StepIndicator(Context context) {
        this(context, null);
    }

    public StepIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        linePaint.setStrokeWidth(2 * density);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(10 * density);
        // Starts clickable so taps move the pager; after setClickable(false), touches go to the
        // base View handling.
        setClickable(true);
    }

    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        PagerAdapter adapter = pager.getAdapter();
        // With no adapter the count is zero, and both onDraw and onTouchEvent then do nothing of
        // their own.
        stepCount = adapter == null ? 0 : adapter.getCount();
        currentStep = pager.getCurrentItem();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentStep = position;
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 24 dp of content plus vertical padding; resolveSize uses it for wrap_content, caps it
        // under an AT_MOST limit and gives way to an exact height.
        int desiredHeight = Math.round(24 * density) + getPaddingTop() + getPaddingBottom();
        // The width is whatever the parent offers, so the steps spread across it.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (stepCount == 0) {
            return;
        }
        float radius = radius();
        // Vertical middle of the area inside the padding.
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // Ascent is negative and descent positive, so their average is the distance from the
        // baseline to the middle of the glyphs; subtracting it puts the digits at the center of
        // each circle.
        float textOffset = (textPaint.descent() + textPaint.ascent()) / 2;
        for (int i = 0; i < stepCount; i++) {
            float x = centerX(i, radius);
            if (i > 0) {
                // The segment leading into step i is colored done once i is reached: with
                // currentStep 1 of 3, circles 0 and 1 and the line between them are blue, and the
                // line to step 2 is grey.
                linePaint.setColor(i <= currentStep ? DONE_COLOR : TODO_COLOR);
                // The line runs from the right edge of the previous circle to the left edge of
                // this one, so it never crosses a circle.
                canvas.drawLine(centerX(i - 1, radius) + radius, centerY, x - radius, centerY, linePaint);
            }
            circlePaint.setColor(i <= currentStep ? DONE_COLOR : TODO_COLOR);
            canvas.drawCircle(x, centerY, radius, circlePaint);
            // Labels are 1-based while steps are 0-based page indexes.
            canvas.drawText(String.valueOf(i + 1), x, centerY - textOffset, textPaint);
        }
    }

    private float radius() {
        // 10 dp unless the content height is smaller: a 16 dp content height gives an 8 dp radius.
        return Math.min(10 * density, (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f);
    }

    /**
     * Steps are spread evenly, the first and last touching the padding.
     */
    private float centerX(int step, float radius) {
        float left = getPaddingLeft() + radius;
        float right = getWidth() - getPaddingRight() - radius;
        // With one step it is centered, which avoids dividing by zero. For example, width 300 px,
        // no padding, radius 20 and 3 steps give left 20, right 280 and centers 20, 150 and 280.
        return stepCount == 1 ? (left + right) / 2 : left + (right - left) * step / (stepCount - 1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the view is not clickable, has no pager or has no steps, touches get the base View
        // handling.
        if (!isClickable() || viewPager == null || stepCount == 0) {
            return super.onTouchEvent(event);
        }
        // Only the finger lifting moves the pager; returning true on the other events keeps the
        // gesture coming here, so ACTION_UP arrives.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float radius = radius();
            int nearest = 0;
            for (int i = 1; i < stepCount; i++) {
                // The comparison is strict, so a tap exactly between two steps picks the lower
                // one.
                if (Math.abs(event.getX() - centerX(i, radius)) < Math.abs(event.getX() - centerX(nearest, radius))) {
                    nearest = i;
                }
            }
            viewPager.setCurrentItem(nearest);
            // Runs click listeners and accessibility handling as an ordinary click would.
            performClick();
        }
        return true;
    }
}
