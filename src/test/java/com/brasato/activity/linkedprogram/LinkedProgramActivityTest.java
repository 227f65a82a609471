/*
 * Checks the linked-programs screen for a member with more than ten linked programs and for one
 * with none. setUp clears any session so each test signs in its own user. row() scrolls and idles
 * the main looper so the holder at a position is bound before it is read. The first test opens the
 * screen from settings, pages through it and opens one program; the second builds the screen
 * directly.
 */
package com.brasato.activity.linkedprogram;

import static com.brasato.FamilyKit.signIn;
import static com.brasato.FamilyKit.waitFor;
import static com.brasato.activity.explore.ExploreKit.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;
import com.brasato.activity.programdetails.ProgramDetailActivity;
import com.brasato.activity.setting.SettingActivity;
import com.brasato.database.UserPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.TestServer;

/** Program job 9: the linked programs from settings, ten a page, and opening one. */
@RunWith(RobolectricTestRunner.class)
public class LinkedProgramActivityTest {
    @Before
    public void setUp() throws Exception {
        TestServer.fresh();
        UserPreferences.logout();
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Idling runs the layout the scroll requested; without it the holder lookup can return
        // null and itemView would throw.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void linkedProgramsPageAndOpenTheDetails() throws Exception {
        signIn("noor@example.com", "Password8!");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(settings.findViewById(R.id.tv_linked_program));
        LinkedProgramActivity linked = Robolectric.buildActivity(LinkedProgramActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        RecyclerView list = linked.findViewById(R.id.recycler_view);
        // At least ten, since the first page holds ten.
        waitFor(() -> list.getAdapter().getItemCount() >= 10);
        assertEquals("Lakefront Soccer", ((TextView) row(list, 0).findViewById(R.id.tv_item_name)).getText().toString());
        // Scrolling far past the end asks for the next page; 11 means one more item arrived.
        list.scrollBy(0, 10000);
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        // Scrolls to the end a second time and checks the count is still 11.
        list.scrollBy(0, 10000);
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        // Position 10, the eleventh row, is the one item of the second page.
        assertEquals("Youth Soccer League", ((TextView) row(list, 10).findViewById(R.id.tv_item_name)).getText().toString());

        tap(row(list, 10).findViewById(R.id.rlMain));
        Intent details = shadowOf(linked).getNextStartedActivity();
        assertEquals(ProgramDetailActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("p1", details.getStringExtra("program_id"));
        // Same NAME value the program tabs test uses, so details open as from a program search.
        assertEquals("program_search", details.getStringExtra("NAME"));
    }

    @Test
    public void withoutLinkedProgramsTheEmptyTextShows() throws Exception {
        signIn("ben@example.com", "Password2!");
        LinkedProgramActivity linked = Robolectric.buildActivity(LinkedProgramActivity.class).setup().get();
        // The empty case hides the list; the message's visibility is checked once it is gone.
        waitFor(() -> linked.findViewById(R.id.recycler_view).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, linked.findViewById(R.id.no_linked_program_found_tv).getVisibility());
    }
}
