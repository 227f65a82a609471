/*
 * Opens the newsroom from the settings screen for a signed-in member and picks a month and year
 * with its two spinners. show() selects the year first and waits for its loading dialog to close
 * before selecting the month. The tests then wait for the article list, or for the no-results
 * text.
 */
package com.brasato.activity.newsticker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.FamilyKit;
import com.brasato.R;
import com.brasato.activity.home.HomeKit;
import com.brasato.activity.setting.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.TestServer;

/** The newsroom from the settings: articles of a chosen month and year, opening and bookmarking one. */
@RunWith(RobolectricTestRunner.class)
public class ActivityNewsTickerTest {
    private ActivityNewsTicker news;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        TestServer.fresh();
        HomeKit.deviceAt(HomeKit.CHICAGO);
        FamilyKit.signIn("ann@example.com", "Password1!");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.tv_newsroom).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        news = Robolectric.buildActivity(ActivityNewsTicker.class, next).setup().get();
        list = news.findViewById(R.id.rvNewsList);
    }

    /** Picks a year, waits for its answer (the loading dialog goes), then picks a month (1..12). */
    private void show(int month, int year) {
        ((Spinner) news.findViewById(R.id.spinner_year)).setSelection(year - 2020);
        // The year index is year - 2020 and the month index is month - 1, so show(3, 2025) selects
        // positions 2 and 5. The month is set only after the latest dialog, the year's loading
        // one, has closed.
        FamilyKit.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        ((Spinner) news.findViewById(R.id.spinner_month)).setSelection(month - 1);
    }

    @Test
    public void aMonthListsItsArticlesWhichOpenAndBookmark() {
        show(3, 2025);
        // Needs the list visible with exactly two articles for March 2025.
        FamilyKit.waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 2);
        HomeKit.layOut(list);
        assertEquals("[Five tips for a first science fair, Spring leagues open for sign-up]", FamilyKit.texts(list).toString());
        list.getChildAt(1).findViewById(R.id.videoTitle).performClick();
        // Tapping a title starts a view of the article; getDataString is that intent's URL.
        assertEquals("https://example.com/news/spring-leagues", shadowOf(news).getNextStartedActivity().getDataString());
        list.getChildAt(1).findViewById(R.id.ivBookmark).performClick();
        // Waits for the toast first; the star is then polled, re-laid out each time, because the
        // icon changes only after the list rebinds.
        FamilyKit.waitFor(() -> "Article bookmarked".equals(ShadowToast.getTextOfLatestToast()));
        FamilyKit.waitFor(() -> {
            HomeKit.layOut(list);
            ImageView star = list.getChildAt(1).findViewById(R.id.ivBookmark);
            return shadowOf(star.getDrawable()).getCreatedFromResId() == R.drawable.bookmark_done;
        });
    }

    @Test
    public void aMonthWithoutArticlesSaysSo() {
        show(2, 2021);
        // A month with no articles shows tvNoResults.
        FamilyKit.waitFor(() -> news.findViewById(R.id.tvNoResults).getVisibility() == View.VISIBLE);
    }
}
