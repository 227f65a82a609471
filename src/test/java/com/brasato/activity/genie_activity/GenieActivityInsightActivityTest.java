/*
 * Robolectric tests for the suggested-activities screen, started with an intent carrying where it
 * was opened from and the poll status. openResults builds the screen and taps See results.
 * waitForActivities polls until the list is visible and lists exactly the given names in order.
 * bookmark reaches a row's bookmark icon through GenieKit. The tests bookmark and unbookmark rows
 * and check the server's bookmark list. They also switch the EQ/PQ and physical filters on and off
 * for two signed-in test users with different records.
 */
package com.brasato.activity.genie_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.FamilyKit;
import com.brasato.GenieKit;
import com.brasato.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Suggested activities, opened from the genie home's result table with the poll status. */
@RunWith(RobolectricTestRunner.class)
public class GenieActivityInsightActivityTest {

    /** Opens the screen and taps See results: the activities of the user's interests. */
    private static GenieActivityInsightActivity openResults() {
        // The extras match how the genie home opens this screen from its result table.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GenieActivityInsightActivity.class)
                .putExtra("navigation_from", "ACTIVITY").putExtra("poll_status", "ACTIVE");
        GenieActivityInsightActivity screen = Robolectric.buildActivity(GenieActivityInsightActivity.class, intent).setup().get();
        // See results starts loading the activities for the user's interests.
        screen.findViewById(R.id.btn_see_result).performClick();
        return screen;
    }

    private static void waitForActivities(GenieActivityInsightActivity screen, String... names) {
        FamilyKit.waitFor(() -> {
            // The list is looked up again on every poll, and its adapter may still be null while
            // loading.
            RecyclerView list = screen.findViewById(R.id.rv_category);
            return list.getVisibility() == View.VISIBLE && list.getAdapter() != null
                    && GenieKit.texts(list, R.id.tv_item).equals(Arrays.asList(names));
        });
    }

    private static View bookmark(GenieActivityInsightActivity screen, int row) {
        return GenieKit.row(screen.findViewById(R.id.rv_category), row).findViewById(R.id.img_bookmark);
    }

    @Test
    public void activitiesOfMyInterestsBookmarkAndUnbookmark() throws Exception {
        GenieKit.signIn("ann@example.com", "Password1!");
        GenieActivityInsightActivity screen = openResults();
        waitForActivities(screen, "Soccer", "Robotics Team", "Basketball", "Chess Club", "Swimming", "Debate Club");
        // The More control is shown, and the list cannot scroll until it is tapped.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llMore).getVisibility());
        RecyclerView list = screen.findViewById(R.id.rv_category);
        assertFalse(list.getLayoutManager().canScrollVertically());
        screen.findViewById(R.id.llMore).performClick();
        assertTrue(list.getLayoutManager().canScrollVertically());

        // Bookmarks the first row, Soccer; the snackbar names it and the icon turns done.
        bookmark(screen, 0).performClick();
        FamilyKit.waitFor(() -> "Soccer is bookmarked".equals(FamilyKit.snackbar(screen)));
        assertEquals(R.drawable.bookmark_done, GenieKit.icon(bookmark(screen, 0)));
        // Row 5, Debate Club, is already bookmarked, so the tap removes it.
        bookmark(screen, 5).performClick();
        FamilyKit.waitFor(() -> GenieKit.icon(bookmark(screen, 5)) == R.drawable.bookmark_unselect_new);
        assertEquals("Bookmark removed", FamilyKit.snackbar(screen));
        // The server's bookmark list now holds only Soccer.
        assertEquals("[{\"_id\":\"ga2\",\"name\":\"Soccer\"}]",
                FamilyKit.call("GET", "activity/mybookmark?skip=0&limit=10", null).get("result").toString());
    }

    /** Ann's EQ 30 and PQ 18 rule out the activities asking more PQ; she has no physical record yet. */
    @Test
    public void theEqPqFilterKeepsWhatSuitsMeAndPhysicalNeedsMyRecord() throws Exception {
        GenieKit.signIn("ann@example.com", "Password1!");
        GenieActivityInsightActivity screen = openResults();
        waitForActivities(screen, "Soccer", "Robotics Team", "Basketball", "Chess Club", "Swimming", "Debate Club");
        screen.findViewById(R.id.tbPQEQ).performClick();
        // Switching the EQ/PQ filter on drops Basketball and Swimming.
        waitForActivities(screen, "Soccer", "Robotics Team", "Chess Club", "Debate Club");

        screen.findViewById(R.id.tbPhysicalCharacter).performClick();
        // With no physical record, the physical filter shows a snackbar and the no-result view.
        FamilyKit.waitFor(() -> "Please add your physical characteristics first".equals(FamilyKit.snackbar(screen)));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_no_result).getVisibility());
        // Tapping the physical filter again switches it off and restores the EQ/PQ result;
        // switching EQ/PQ off then brings all six back.
        screen.findViewById(R.id.tbPhysicalCharacter).performClick();
        waitForActivities(screen, "Soccer", "Robotics Team", "Chess Club", "Debate Club");
        screen.findViewById(R.id.tbPQEQ).performClick();
        waitForActivities(screen, "Soccer", "Robotics Team", "Basketball", "Chess Club", "Swimming", "Debate Club");
    }

    /** Dev (64 in tall) is too short for basketball (66 in). */
    @Test
    public void thePhysicalFilterKeepsWhatMyHeightSuits() throws Exception {
        // The second test user has a physical record, so the physical filter applies.
        GenieKit.signIn("dev@example.com", "Password30!");
        GenieActivityInsightActivity screen = openResults();
        waitForActivities(screen, "Soccer", "Basketball", "Painting", "Swimming", "Debate Club");
        screen.findViewById(R.id.tbPhysicalCharacter).performClick();
        // The physical filter leaves everything except Basketball.
        waitForActivities(screen, "Soccer", "Painting", "Swimming", "Debate Club");
    }
}
