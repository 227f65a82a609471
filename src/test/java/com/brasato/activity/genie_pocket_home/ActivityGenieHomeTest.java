/*
 * Covers the genie home, which moves between a start panel, a polls table of contents and a result
 * table, and relabels its start button to match. Tests sign in users who have taken different
 * polls, open the home and wait for six poll rows, then tap poll rows and result entries and read
 * the intent recorded by the Robolectric shadow. Untaken polls start their step screens, while
 * taken ones start nothing. Result entries pass navigation_from and a poll_status of ACTIVE or
 * INACTIVE depending on whether polls were taken. Back and a returned result step the screen back
 * through its states.
 */
package com.brasato.activity.genie_pocket_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.FamilyKit;
import com.brasato.GenieKit;
import com.brasato.R;
import com.brasato.StartKit;
import com.brasato.activity.academicinfo.AcademicInfoActivity;
import com.brasato.activity.eqpq.EQActivity;
import com.brasato.activity.eqpq.PQActivity;
import com.brasato.activity.genie_activity.GenieActivityInsightActivity;
import com.brasato.activity.genie_career.ActivityCareer;
import com.brasato.activity.genie_major.ActivityMajor;
import com.brasato.activity.genie_school.ActivitySchool;
import com.brasato.activity.physicalcharacters.ActivityPhysicalCharacters;
import com.brasato.activity.pip.PersonalInsightActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Pocket Genie home the profile tab opens (no extras): the polls table of contents and the results. */
@RunWith(RobolectricTestRunner.class)
public class ActivityGenieHomeTest {

    /** Opens the home and waits for the six poll rows read from the server. */
    private static ActivityGenieHome open() {
        ActivityGenieHome home = Robolectric.buildActivity(ActivityGenieHome.class).setup().get();
        RecyclerView toc = home.findViewById(R.id.rv_toc);
        // Waits on the item count rather than on visibility, since the list fills from a server
        // response after setup.
        FamilyKit.waitFor(() -> toc.getAdapter() != null && toc.getAdapter().getItemCount() == 6);
        return home;
    }

    /** Taps a poll row's icon; returns the screen it started, or null. */
    private static Intent tapPoll(ActivityGenieHome home, int row) {
        View icon = GenieKit.row(home.findViewById(R.id.rv_toc), row).findViewById(R.id.img_toc);
        StartKit.reach(icon);
        icon.performClick();
        // getNextStartedActivity gives null when the tap started nothing, which is how taken polls
        // are told apart from untaken ones.
        return shadowOf(home).getNextStartedActivity();
    }

    /** Taps a view bound by ButterKnife, then lets its double-tap guard reset. */
    private static void click(ActivityGenieHome home, int id) {
        StartKit.reach(home.findViewById(id));
        home.findViewById(id).performClick();
        // Idling the main looper runs the posted work after the click, including the guard's
        // reset, so the next click is not swallowed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachUntakenPollOpensItsStep() throws Exception {
        GenieKit.signIn("cara", null);
        ActivityGenieHome home = open();
        // The first start tap moves from the start panel to the polls list and relabels the button
        // "Result table".
        click(home, R.id.btn_start);
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_toc).getVisibility());
        assertEquals("Result table", ((TextView) home.findViewById(R.id.btn_start)).getText().toString());
        assertEquals(java.util.Arrays.asList("Personal Insight", "Emotional Insight", "Positivity Insight",
                        "Academic Information", "Personal Information", "School Insights"),
                GenieKit.texts(home.findViewById(R.id.rv_toc), R.id.tv_item));
        // The expected screens follow the row order of the six titles above.
        Class<?>[] steps = {PersonalInsightActivity.class, EQActivity.class, PQActivity.class,
                AcademicInfoActivity.class, ActivityPhysicalCharacters.class, ActivitySchool.class};
        for (int i = 0; i < steps.length; i++) {
            Intent started = tapPoll(home, i);
            assertEquals(steps[i].getName(), started.getComponent().getClassName());
            // Only the last row, School Insights, passes isPrefrenceOpen as true, so the school
            // screen opens its preference sheet; the other five carry it false or not at all.
            assertEquals(i == 5, started.getBooleanExtra("isPrefrenceOpen", false));
        }
    }

    /** Ann took the insight, EQ, PQ and academic polls: only the other two still open a step. */
    @Test
    public void takenPollsStayClosedAndTheResultsCarryThePollStatus() throws Exception {
        GenieKit.signIn("ann@example.com", "Password1!");
        ActivityGenieHome home = open();
        click(home, R.id.btn_start);
        // This user has taken the first four polls, so tapping each of those rows starts nothing.
        for (int i = 0; i < 4; i++) {
            assertNull(tapPoll(home, i));
        }
        // Row 4 is untaken and still starts its step screen.
        assertEquals(ActivityPhysicalCharacters.class.getName(), tapPoll(home, 4).getComponent().getClassName());

        // The second start tap now acts as the result-table button and shows the result panel.
        click(home, R.id.btn_start);
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_result_table).getVisibility());
        // Each entry pairs the tapped view id with the expected screen and its navigation_from
        // tag; every one must also carry poll_status ACTIVE for a user who has taken polls.
        Object[][] results = {{R.id.txt_major, ActivityMajor.class, "MAJOR"}, {R.id.rlCareer, ActivityCareer.class, "CAREER"},
                {R.id.txt_activity, GenieActivityInsightActivity.class, "ACTIVITY"}};
        for (Object[] result : results) {
            click(home, (Integer) result[0]);
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(((Class<?>) result[1]).getName(), started.getComponent().getClassName());
            assertEquals(result[2], started.getStringExtra("navigation_from"));
            assertEquals("ACTIVE", started.getStringExtra("poll_status"));
        }
        click(home, R.id.tvSchoolPreferences);
        Intent school = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivitySchool.class.getName(), school.getComponent().getClassName());
        // Reached from the result table, the school screen gets no isPrefrenceOpen extra, unlike
        // the School Insights poll row.
        assertFalse(school.hasExtra("isPrefrenceOpen"));

        // "Add a poll" on a result screen comes back with showDifferent 1: the polls again.
        Intent major = new Intent(home, ActivityMajor.class);
        // Delivers a result as if the major screen had returned with showDifferent 1; the home
        // must switch back to the polls list and hide the results.
        shadowOf(home).receiveResult(major, Activity.RESULT_OK, new Intent().putExtra("showDifferent", 1));
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_toc).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.rl_result_table).getVisibility());
        assertEquals("Result table", ((TextView) home.findViewById(R.id.btn_start)).getText().toString());
    }

    /** Cara has taken no poll, so the result screens get INACTIVE; back walks the states to the close. */
    @Test
    public void withNoPollTakenTheStatusIsInactiveAndBackWalksHome() throws Exception {
        GenieKit.signIn("cara", null);
        ActivityGenieHome home = open();
        click(home, R.id.btn_start);
        // Two start taps reach the result table even when no poll has been taken.
        click(home, R.id.btn_start);
        click(home, R.id.txt_major);
        // With no poll taken, the result screens get INACTIVE.
        assertEquals("INACTIVE", shadowOf(home).getNextStartedActivity().getStringExtra("poll_status"));

        // Back from the result table returns to the polls list; back_iv then returns to the start
        // panel with the "Start test" label, and one more back closes the activity.
        home.onBackPressed();
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_toc).getVisibility());
        click(home, R.id.back_iv);
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_home).getVisibility());
        assertEquals("Start test", ((TextView) home.findViewById(R.id.btn_start)).getText().toString());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
