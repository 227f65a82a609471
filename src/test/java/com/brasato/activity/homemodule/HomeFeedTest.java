/*
 * Checks the home feed's section list in three situations: a guest, a signed-in member with the
 * null flag forced on, and a user whose home stays in the null state until a keyword is
 * bookmarked. Each test places the device and signs in before calling open(). open() builds a new
 * HomeActivity, waits for sections and lays them out. titles() reads each section's title, and
 * keywordDialog() tracks the newest keyword dialog across repeated answers.
 */
package com.brasato.activity.homemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.FamilyKit;
import com.brasato.R;
import com.brasato.activity.home.HomeActivity;
import com.brasato.activity.home.HomeKit;
import com.brasato.database.UserPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.TestServer;

/** The home feed near the device: categories, the "null" home and its keywords, view all. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {
    private HomeActivity home;
    private RecyclerView sections;
    /**
     * The keyword dialog last returned by keywordDialog(); null until the first one. It is
     * compared by identity, so a newly shown dialog is told apart from the one already seen.
     */
    private Dialog keywords;

    @Before
    public void setUp() throws Exception {
        TestServer.fresh();
    }

    /**
     * Replaces home and sections on every call. The wait for a non-empty adapter must come before
     * layOut, because laying out an empty list binds no rows and titles() would read an empty
     * list.
     */
    private void open() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        sections = home.findViewById(R.id.recycler_view_interest);
        FamilyKit.waitFor(() -> sections.getAdapter().getItemCount() > 0);
        HomeKit.layOut(sections);
    }

    private List<String> titles() {
        return HomeKit.column(sections, R.id.title_tv);
    }

    @Test
    public void guestSeesTheCategoriesNearTheDeviceAndPagesThroughOne() {
        HomeKit.deviceAt(HomeKit.CHICAGO);
        open();
        assertEquals("[Sports]", titles().toString());
        View sports = sections.getChildAt(0);
        // The section's own horizontal list holds five programs, while the view-all screen below
        // first loads ten.
        assertEquals(5, ((RecyclerView) sports.findViewById(R.id.recycler_view_program_items)).getAdapter().getItemCount());
        sports.findViewById(R.id.view_all_tv).performClick();
        // The view-all tap starts an intent rather than a live screen, so the test builds
        // HomeViewAllActivity from that intent to get the same extras.
        Intent viewAll = shadowOf(home).getNextStartedActivity();
        assertEquals("b1", viewAll.getStringExtra("bucket_id"));
        HomeViewAllActivity all = Robolectric.buildActivity(HomeViewAllActivity.class, viewAll).setup().get();
        RecyclerView list = all.findViewById(R.id.recycler_view_program_items);
        // The null check keeps the wait from throwing while the list has no adapter yet.
        FamilyKit.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        assertEquals("Sports", all.tvBucket.getText().toString());
        // Scrolling to the last of the ten loaded rows is what lets the count grow. Reaching 11
        // shows a second page, holding one item, was appended.
        list.scrollToPosition(9);
        FamilyKit.waitFor(() -> list.getAdapter().getItemCount() == 11);
    }

    @Test
    public void signedInHomeShowsTheUsersInterestsFirstAndClearsTheNullFlag() throws Exception {
        HomeKit.deviceAt(HomeKit.NEW_YORK);
        FamilyKit.signIn("ann@example.com", "Password1!");
        // Forced on before open(), so the assertion at the end shows that opening the home for
        // this member cleared it.
        UserPreferences.setNull(true);
        open();
        assertEquals("[Sports, STEM, Arts]", titles().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_search).getVisibility());
        assertFalse(UserPreferences.isNull());
    }

    @Test
    public void nullHomeListsABucketsKeywordsToBookmarkAndUnbookmark() throws Exception {
        HomeKit.deviceAt(HomeKit.NEW_YORK);
        HomeKit.signInCara();
        open();
        // The test did not set the flag in this case, so it reflects how the home load marked this
        // user.
        assertTrue(UserPreferences.isNull());
        assertEquals(View.GONE, home.findViewById(R.id.ll_search).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.tv_filter).getVisibility());
        assertEquals("[Sports, Arts, STEM]", titles().toString());
        RecyclerView sports = sections.getChildAt(0).findViewById(R.id.recycler_view_program_items);
        // The nested list is laid out on its own; getChildAt(0) returns null until its rows are
        // bound.
        HomeKit.layOut(sports);
        sports.getChildAt(0).findViewById(R.id.event_rl).performClick();
        RecyclerView list = keywordDialog();
        assertEquals("[soccer, swimming]", HomeKit.column(list, R.id.videoTitle).toString());
        list.getChildAt(0).findViewById(R.id.ivBookmark).performClick();
        FamilyKit.waitFor(() -> "soccer was added to your bookmarks".equals(ShadowToast.getTextOfLatestToast()));
        // The star is read from the dialog shown after the bookmark answer, not from list, so it
        // shows the state after the server replied.
        ImageView star = keywordDialog().getChildAt(0).findViewById(R.id.ivBookmark);
        assertEquals(R.drawable.layer_24_copy, shadowOf(star.getDrawable()).getCreatedFromResId());
        star.performClick();
        FamilyKit.waitFor(() -> "Bookmark removed".equals(ShadowToast.getTextOfLatestToast()));

        // A bookmarked keyword ends the null home.
        FamilyKit.call("PUT", "user/bookmark/keywords/k3", null);
        // Builds a fresh activity so the home reloads with the keyword bookmarked on the server.
        open();
        assertFalse(UserPreferences.isNull());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_search).getVisibility());
    }

    /** Waits for a fresh keyword dialog (each answer opens a new one) and lays its list out. */
    private RecyclerView keywordDialog() {
        // Copied into a local because the lambda needs an effectively final value, while keywords
        // itself is reassigned inside it.
        Dialog before = keywords;
        FamilyKit.waitFor(() -> {
            // Walks every dialog shown so far and keeps the last match, so when several qualify
            // the newest wins.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog != before && dialog.isShowing() && dialog.findViewById(R.id.rv) != null) keywords = dialog;
            }
            // The wait ends only once keywords points at a dialog other than the one seen before
            // the call.
            return keywords != before;
        });
        RecyclerView list = keywords.findViewById(R.id.rv);
        HomeKit.layOut(list);
        return list;
    }
}
