/*
 * Checks LeadershipBoardActivity's three tabs against the seeded server data. rows selects a tab
 * and waits for its list to have items. It then returns each row as a rank, name and points
 * string. The student test compares the contact and school tabs exactly, but checks the overall
 * tab only for ordering and a few known rows, since that tab holds every seeded user. The parent
 * tests cover the school tab without a chosen child and the board opened by tapping a child in the
 * family list. The latter includes UserPreferences' child id, which the tap sets and destroying
 * the board clears.
 */
package com.brasato.activity.profilemodules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.GenieKit;
import com.brasato.R;
import com.brasato.database.UserPreferences;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

/** The leaderboard's contact, school and overall tabs, for a student and for a parent's child. */
@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {

    /** The rows of the tab on show once they arrive: "rank name points". */
    private static List<String> rows(LeadershipBoardActivity board, int tab) {
        ((TabLayout) board.findViewById(R.id.profile_tab)).getTabAt(tab).select();
        // Idling lets the tab switch finish. The list is then looked up on every poll rather than
        // once, and the wait needs both an adapter and at least one item.
        shadowOf(Looper.getMainLooper()).idle();
        Session.waitFor(() -> {
            RecyclerView list = board.findViewById(R.id.recyclerView);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        return GenieKit.texts(board.findViewById(R.id.recyclerView), R.id.user_rank_tv, R.id.user_name_tv, R.id.points_response_tv);
    }

    @Test
    public void aStudentSeesHerContactsSchoolAndEveryone() throws Exception {
        Session.signIn("ann@example.com", "Password1!");
        LeadershipBoardActivity board = Robolectric.buildActivity(LeadershipBoardActivity.class).setup().get();
        // Eli joined with Ann's code and goes to her school.
        assertEquals(Arrays.asList("1 Eli Stone 200", "2 Ann Lee 120"), rows(board, 0));
        assertEquals(Arrays.asList("1 Eli Stone 200", "2 Ann Lee 120"), rows(board, 1));
        List<String> everyone = rows(board, 2);
        // Starting from Long.MAX_VALUE lets the first row pass the ordering check whatever its
        // points.
        long previous = Long.MAX_VALUE;
        // Ranks must run 1, 2, 3 and so on, and points must never rise down the list. Equal points
        // pass, since the check is <=.
        for (int i = 0; i < everyone.size(); i++) {
            assertTrue(everyone.toString(), everyone.get(i).startsWith((i + 1) + " "));
            // The greedy pattern drops everything up to the last space, so a row ending in 120
            // yields 120.
            long points = Long.parseLong(everyone.get(i).replaceAll(".* ", ""));
            assertTrue(everyone.toString(), points <= previous);
            previous = points;
        }
        assertTrue(everyone.toString(), everyone.stream().anyMatch(row -> row.endsWith(" Ann Lee 120")));
        // The seed gives Gus no points: he shows 0.
        assertTrue(everyone.toString(), everyone.stream().anyMatch(row -> row.endsWith(" Gus Hall 0")));
    }

    @Test
    public void aParentWithoutAChildPickedIsAskedForASchool() throws Exception {
        Session.signIn("gus@example.com", "Password21!");
        LeadershipBoardActivity board = Robolectric.buildActivity(LeadershipBoardActivity.class).setup().get();
        ((TabLayout) board.findViewById(R.id.profile_tab)).getTabAt(1).select();
        String warning = board.getString(R.string.txt_no_school_parent);
        // The warning view may not exist until the tab loads, so it is checked for null before its
        // text is read.
        Session.waitFor(() -> board.findViewById(R.id.finishProfile_warning) != null
                && warning.equals(((TextView) board.findViewById(R.id.finishProfile_warning)).getText().toString()));
        assertEquals(View.VISIBLE, board.findViewById(R.id.finishProfile_warning).getVisibility());
    }

    /** A parent taps a child in his family list: the board is the child's, through a rotation, until it closes. */
    @Test
    public void aParentSeesTheBoardOfTheChildHeTapped() throws Exception {
        Session.signIn("gus@example.com", "Password21!");
        MyParentChildActivity family = Robolectric.buildActivity(MyParentChildActivity.class).setup().get();
        RecyclerView children = family.findViewById(R.id.recycler_view);
        Session.waitFor(() -> children.getAdapter() != null && children.getAdapter().getItemCount() == 1);
        // Tapping the only child stores its id, u22, in UserPreferences before the board is
        // started.
        Session.row(children, 0).findViewById(R.id.item_childparent).performClick();
        assertEquals("u22", UserPreferences.getChildId());

        ActivityController<LeadershipBoardActivity> controller =
                Robolectric.buildActivity(LeadershipBoardActivity.class, Session.lastStarted(family)).setup();
        assertEquals(Arrays.asList("1 Hana Park 60"), rows(controller.get(), 1));
        // recreate stands in for a rotation. The child's rows must still show on the new instance.
        controller.recreate();
        assertEquals(Arrays.asList("1 Hana Park 60"), rows(controller.get(), 1));
        controller.pause().stop().destroy();
        // Destroying the board sets the stored child id back to an empty string.
        assertEquals("", UserPreferences.getChildId());
    }
}
