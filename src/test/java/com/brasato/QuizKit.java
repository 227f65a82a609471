package com.brasato;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Helpers for the quiz screen tests (EQ, PQ, personal insight): the question on show in a quiz's
 * pager, answering it the way a user does, and opening the screen another one started.
 */
public final class QuizKit {
    private QuizKit() {
    }

    /** Waits for the questions, then the page on show (FragmentPagerAdapter tags it by position). */
    public static View page(FragmentActivity quiz) {
        ViewPager pager = quiz.findViewById(R.id.viewPager);
        FamilyKit.waitFor(() -> pager.getAdapter() != null && current(quiz, pager) != null);
        // The pager slides to a new question on animation frames, which no one draws here: let the slide end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pager.computeScroll();
        return current(quiz, pager).getView();
    }

    private static Fragment current(FragmentActivity quiz, ViewPager pager) {
        Fragment page = quiz.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + pager.getCurrentItem());
        return page == null || page.getView() == null ? null : page;
    }

    /** Waits until the loading dialog of the screen's last request is gone (its reply has landed). */
    public static void settle() {
        FamilyKit.waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Ticks a box on the page on show and taps Next. */
    public static void answer(FragmentActivity quiz, int box) {
        StartKit.tap(page(quiz).findViewById(box));
        StartKit.tap(quiz.findViewById(R.id.tv_next));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view and returns the screen that this (or the reply it waits for) started, built and resumed as the platform would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, int id) {
        StartKit.reach(from.findViewById(id));
        from.findViewById(id).performClick();
        FamilyKit.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent started = shadowOf(from).getNextStartedActivity();
        try {
            Class<T> type = (Class<T>) Class.forName(started.getComponent().getClassName());
            return Robolectric.buildActivity(type, started).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
