/*
 * Drives the home screen's filters for a signed-in member located in Chicago. setUp opens
 * HomeActivity and waits for the feed. Each test then applies one filter path, reads the filtered
 * names through grid(), and finishes with resetAll(). resetAll() taps Reset all, waits for the
 * feed to return and checks the filter bar is hidden.
 */
package com.brasato.activity.homemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.FamilyKit;
import com.brasato.R;
import com.brasato.activity.home.HomeActivity;
import com.brasato.activity.home.HomeKit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.TestServer;

/** Filtering the home feed: the filter sheet, the category dialog, the chips and reset all. */
@RunWith(RobolectricTestRunner.class)
public class HomeFilterTest {
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        TestServer.fresh();
        HomeKit.deviceAt(HomeKit.CHICAGO);
        FamilyKit.signIn("ann@example.com", "Password1!");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView sections = home.findViewById(R.id.recycler_view_interest);
        // Each test begins from a loaded feed, so the filters act on a screen that has already
        // shown its sections.
        FamilyKit.waitFor(() -> sections.getAdapter().getItemCount() > 0);
    }

    /** The names in the filtered grid once it has answered. */
    private List<String> grid() {
        RecyclerView grid = home.findViewById(R.id.recycler_view_filter);
        // Requires both visibility and a non-empty adapter, so a hidden or still-empty grid keeps
        // the wait going instead of yielding an empty list.
        FamilyKit.waitFor(() -> grid.getVisibility() == View.VISIBLE && grid.getAdapter().getItemCount() > 0);
        return HomeKit.column(grid, R.id.event_name_tv);
    }

    private void resetAll() {
        home.findViewById(R.id.tvResetAll).performClick();
        // The feed list turning visible again marks the reset as done; only then is the filter bar
        // checked.
        FamilyKit.waitFor(() -> home.findViewById(R.id.recycler_view_interest).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.findViewById(R.id.rl_filters).getVisibility());
    }

    @Test
    public void freeWithinFiveMilesShowsItsChipsAndResetBringsTheFeedBack() {
        home.findViewById(R.id.tv_filter).performClick();
        // The sheet is found by a view only it holds, since other dialogs may be showing over it.
        Dialog sheet = HomeKit.dialogWith(R.id.tv_free);
        sheet.findViewById(R.id.tv_free).performClick();
        ((SeekBar) sheet.findViewById(R.id.seekbarRange)).setProgress(5);
        ((EditText) sheet.findViewById(R.id.edt_keyword)).setText("socc");
        RecyclerView keywords = sheet.findViewById(R.id.rv_keywords);
        // Typing socc narrows the keyword suggestions to a single entry before its checkbox is
        // clicked.
        FamilyKit.waitFor(() -> keywords.getAdapter().getItemCount() == 1);
        HomeKit.layOut(keywords);
        keywords.getChildAt(0).findViewById(R.id.cb_keyword).performClick();
        // Three picks are counted in the label: free, the 5-mile range and the soccer keyword. The
        // trailing space is part of the expected text.
        assertEquals("Apply (3) ", ((TextView) sheet.findViewById(R.id.tv_apply)).getText().toString());
        sheet.findViewById(R.id.tv_apply).performClick();

        List<String> names = grid();
        // One program kept and two excluded show that the applied filters narrowed the feed.
        assertTrue(names.contains("Loop Soccer Club"));
        assertFalse(names.contains("Grant Park Swim Squad"));
        assertFalse(names.contains("Pilsen Soccer Academy"));
        RecyclerView chips = home.findViewById(R.id.rvSelectedFilters);
        HomeKit.layOut(chips);
        // The chips follow the order free, distance, keyword, and the range shows in miles.
        assertEquals("[Free, 5 miles, soccer]", FamilyKit.texts(chips).toString());
        resetAll();
    }

    @Test
    public void categoriesAloneFilterTheFeedAndCanBeReset() {
        home.findViewById(R.id.tv_categories).performClick();
        Dialog categories = HomeKit.dialogWith(R.id.iv_close);
        RecyclerView buckets = categories.findViewById(R.id.rv_buckets);
        // All three categories must be loaded before row 1 can be tapped.
        FamilyKit.waitFor(() -> buckets.getAdapter() != null && buckets.getAdapter().getItemCount() == 3);
        HomeKit.layOut(buckets);
        // Row 1 is the second category; it is the only filter applied in this test.
        buckets.getChildAt(1).findViewById(R.id.relative).performClick();
        categories.findViewById(R.id.tv_apply).performClick();
        assertTrue(grid().contains("Saturday Painting Studio"));
        // The categories button shows how many categories are picked.
        assertEquals("Categories (1)", ((TextView) home.findViewById(R.id.tv_categories)).getText().toString());
        resetAll();
    }
}
