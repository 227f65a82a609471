/*
 * Tests the main tab host: switching tabs swaps the fragment in container_home, unread counts show
 * as badges, guests stay on the home list and see a sign-in prompt, and the search dialog finds
 * programs. Each test starts from a fresh stub server with the device at a fixed location, signs
 * in where needed, then builds the activity and drives it by clicks. The click helper idles the
 * main looper before and after each tap, so pending fragment transactions are done before the
 * container is read.
 */
package com.brasato.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brasato.FamilyKit;
import com.brasato.R;
import com.brasato.activity.alerts.AlertFragment;
import com.brasato.activity.bookmark.BookmarksFragmentNew;
import com.brasato.activity.explore.ExploreKit;
import com.brasato.activity.explore.fragment.ExploreFragment;
import com.brasato.activity.homemodule.HomeListFragmentNew;
import com.brasato.activity.profilemodules.ProfileFragment;
import com.brasato.activity.programdetails.ProgramDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.TestServer;

/** The tab host: its tabs, the unread badges, the guest's sign-in prompt and the program search. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Set by open and read by click, so open has to run before any click in a test.
     */
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        // Every test starts from fresh server state, so sign-ins and read counts don't carry over
        // between tests.
        TestServer.fresh();
        // Places the device at a fixed location, which the nearby program search uses.
        HomeKit.deviceAt(HomeKit.CHICAGO);
    }

    private HomeActivity open() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        return home;
    }

    private Fragment click(int id) {
        // Idling before the tap lets earlier posted work finish, so the view is ready to take the
        // click.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns whichever fragment now fills container_home, which tells the tests which tab is
        // showing.
        return home.getSupportFragmentManager().findFragmentById(R.id.container_home);
    }

    @Test
    public void tabsSwitchAndTheBadgesCountUnreadAlertsAndNotifications() throws Exception {
        FamilyKit.signIn("ann@example.com", "Password1!");
        open();
        // The badges are filled from server responses, so the test waits for the first badge to
        // appear.
        FamilyKit.waitFor(() -> home.notification_count.getVisibility() == View.VISIBLE);
        // The two badges hold separate counts for this user: 4 on notification_count and 1 on
        // notification_count_new.
        assertEquals("4", home.notification_count.getText().toString());
        assertEquals("1", home.notification_count_new.getText().toString());
        assertTrue(click(R.id.rl_explore) instanceof ExploreFragment);
        // The switch icon shows on the explore tab and is hidden again once the home tab is back.
        assertEquals(View.VISIBLE, home.ivSwitch.getVisibility());
        assertTrue(click(R.id.rl_bookmarks) instanceof BookmarksFragmentNew);
        assertTrue(click(R.id.profile_rl) instanceof ProfileFragment);
        assertTrue(click(R.id.notification_iv) instanceof AlertFragment);
        // Opening the alerts tab clears its badge.
        assertEquals(View.GONE, home.notification_count.getVisibility());
        assertTrue(click(R.id.home_rl) instanceof HomeListFragmentNew);
        assertEquals(View.GONE, home.ivSwitch.getVisibility());
    }

    @Test
    public void guestsAreAskedToSignInBeforeBookmarksProfileAndAlerts() {
        open();
        for (int tab : new int[]{R.id.rl_bookmarks, R.id.profile_rl, R.id.notification_iv}) {
            // For a guest, each protected tab leaves the home list in place and shows a prompt,
            // which is dismissed before the next tab is tried.
            assertTrue(click(tab) instanceof HomeListFragmentNew);
            Dialog prompt = ShadowDialog.getLatestDialog();
            assertTrue(prompt.isShowing());
            prompt.dismiss();
        }
        // A guest gets no unread badge.
        assertEquals(View.GONE, home.notification_count.getVisibility());
    }

    @Test
    public void searchFindsProgramsByKeywordNearbyAndOpensOne() throws Exception {
        FamilyKit.signIn("ann@example.com", "Password1!");
        open();
        click(R.id.tvSearch);
        // A loading dialog may sit above the search.
        Dialog search = ExploreKit.dialogWith(R.id.edt_search);
        RecyclerView results = search.findViewById(R.id.rv_search);
        ((EditText) search.findViewById(R.id.edt_search)).setText("no such sport");
        // A keyword that matches nothing shows the no-result view.
        FamilyKit.waitFor(() -> search.findViewById(R.id.tv_no_result).getVisibility() == View.VISIBLE);
        ((EditText) search.findViewById(R.id.edt_search)).setText("futsal");
        // Waits on the adapter count, since the results arrive after a server search.
        FamilyKit.waitFor(() -> results.getAdapter().getItemCount() == 1);
        // Lays out the list so its rows exist before their texts are read.
        HomeKit.layOut(results);
        assertEquals("[West Loop Futsal]", FamilyKit.texts(results).toString());
        // Tapping the only result opens program details with the program's id and program_search
        // as the NAME extra.
        results.findViewById(R.id.tv_spinner_item).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ProgramDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ph3", next.getStringExtra("program_id"));
        assertEquals("program_search", next.getStringExtra("NAME"));
    }
}
