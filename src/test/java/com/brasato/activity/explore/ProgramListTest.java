/*
 * Robolectric tests for the explore list. openList opens the explore tab, switches to the list
 * with the toggle and waits for the first page. row scrolls to a position, measures the
 * RecyclerView at exactly 480×800 and lays it out, so that position's holder exists. names reads
 * every row that way, and waitForNames polls until the list is visible and holds exactly the given
 * names in order. The tests cover paging, searching near a saved or newly added place, filter then
 * category then sort, a bookmark that goes through the detail screen and back, and the empty state
 * when the server refuses the session. Each test starts with a fresh stub server, signed out.
 */
package com.brasato.activity.explore;

import static com.brasato.FamilyKit.call;
import static com.brasato.FamilyKit.signIn;
import static com.brasato.FamilyKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;
import com.brasato.activity.explore.fragment.ExploreFragment;
import com.brasato.activity.explore.fragment.list.ProgramListFragment;
import com.brasato.activity.home.HomeActivity;
import com.brasato.activity.profilemodules.EditLocationActivityNew;
import com.brasato.activity.programdetails.ProgramDetailActivity;
import com.brasato.database.UserPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.TestServer;

/** Explore job 4: the program list, paging, searching near a place, filter, category, sort, favourite. */
@RunWith(RobolectricTestRunner.class)
public class ProgramListTest {
    /**
     * Set by openList (or by the refused-list test) and used by every helper.
     */
    private HomeActivity home;
    private ProgramListFragment list;

    @Before
    public void setUp() throws Exception {
        TestServer.fresh();
        UserPreferences.logout();
        // Starts a manifest provider by hand, since Robolectric does not.
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class);
    }

    /** Home, the explore tab, then the list through the toggle; waits for the first page. */
    private void openList() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ExploreKit.tap(home.findViewById(R.id.rl_explore));
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.container_home) instanceof ExploreFragment);
        ExploreFragment explore = (ExploreFragment) home.getSupportFragmentManager().findFragmentById(R.id.container_home);
        // Explore opens on the map; its toggle button swaps in the list.
        ExploreKit.tap(explore.getView().findViewById(R.id.iv_map_view));
        waitFor(() -> explore.getChildFragmentManager().findFragmentById(R.id.frame_container) instanceof ProgramListFragment);
        list = (ProgramListFragment) explore.getChildFragmentManager().findFragmentById(R.id.frame_container);
        // The first page counts as loaded once the adapter exists and has at least one row.
        waitFor(() -> rows().getAdapter() != null && rows().getAdapter().getItemCount() > 0);
    }

    private RecyclerView rows() {
        return list.getView().findViewById(R.id.recyclerView);
    }

    /** Lays the list out and returns the row at a position. */
    private View row(int position) {
        // Scrolling first brings a far position into the 800-pixel window, so the layout that
        // follows binds it.
        rows().scrollToPosition(position);
        // EXACTLY specs give the list a fixed size; with a zero height the layout would create no
        // rows at all.
        rows().measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows().layout(0, 0, 480, 800);
        return rows().findViewHolderForAdapterPosition(position).itemView;
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        // Calls row for every position, so rows beyond the first screen get bound in turn.
        for (int i = 0; i < rows().getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(i).findViewById(R.id.event_name_tv)).getText().toString());
        }
        return names;
    }

    private void click(int id) {
        ExploreKit.tap(list.getView().findViewById(id));
    }

    private void waitForNames(String... expected) {
        // The visibility check keeps names from being read from a hidden list; the list comparison
        // also requires the order.
        waitFor(() -> rows().getVisibility() == View.VISIBLE && names().equals(Arrays.asList(expected)));
    }

    /** Pages of ten, newest first; scrolling down fetches the next page. */
    @Test
    public void listPagesAsItScrolls() {
        openList();
        // The first page holds ten rows.
        assertEquals(10, rows().getAdapter().getItemCount());
        // Lays the list out once; scrollBy moves only a list that has been laid out.
        row(0);
        // Scrolling 5000 pixels reaches the end, which asks for the next page.
        rows().scrollBy(0, 5000);
        waitFor(() -> rows().getAdapter().getItemCount() == 20);
        // Order holds across the two pages.
        assertTrue(names().indexOf("Lakefront Soccer") < names().indexOf("Harbor Rowing Crew"));
    }

    @Test
    public void searchesNearTheHomeAddressOnlyOnceAPlaceIsChosen() throws Exception {
        signIn("ann@example.com", "Password1!");
        openList();
        click(R.id.tv_location);
        Dialog sheet = ExploreKit.dialogWith(R.id.tv_search);
        // Search without a chosen place only shows a toast.
        sheet.findViewById(R.id.tv_search).performClick();
        assertEquals("Please select an option", ShadowToast.getTextOfLatestToast());
        TextView homeRow = sheet.findViewById(R.id.tv_home);
        // The home row shows the signed-in user's saved home address.
        assertEquals("350 5th Ave, New York, NY 10118", homeRow.getText().toString());
        homeRow.performClick();
        sheet.findViewById(R.id.tv_search).performClick();
        // Searching around home leaves a single nearby program.
        waitForNames("Midtown Code Camp");
        // The header then shows the chosen address.
        assertEquals("350 5th Ave, New York, NY 10118", ((TextView) list.getView().findViewById(R.id.tv_location)).getText().toString());
    }

    /** Add opens the place editor; the place it saves joins the sheet and can be searched around. */
    @Test
    public void addedPlaceJoinsTheSheet() throws Exception {
        signIn("ann@example.com", "Password1!");
        openList();
        click(R.id.tv_location);
        // Add ignores taps within a second of the last one (and of the clock's start).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ExploreKit.dialogWith(R.id.tv_add_loc).findViewById(R.id.tv_add_loc).performClick();
        // The place editor is started for a result.
        Intent editor = ExploreKit.nextScreenForResult(home);
        assertEquals(EditLocationActivityNew.class.getName(), editor.getComponent().getClassName());
        assertEquals("1", editor.getStringExtra("search_type"));
        // The request code also travels as an extra.
        assertEquals(33, editor.getIntExtra("REQUEST_CODE", 0));

        // What the editor saves on the server before it returns RESULT_OK.
        call("POST", "user/add_location", "addresses=" + URLEncoder.encode(
                "[{\"address_type\":3,\"address\":\"Pier 25, New York\",\"lat\":40.7033,\"long\":-74.017}]", "UTF-8"));
        // Feeds RESULT_OK back to home as the editor would, which makes the sheet reload the saved
        // places.
        shadowOf(home).receiveResult(editor, Activity.RESULT_OK, new Intent());
        // Lets the reload after the result run before the sheet is opened again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        click(R.id.tv_location);
        Dialog sheet = ExploreKit.dialogWith(R.id.rv_loc);
        RecyclerView places = sheet.findViewById(R.id.rv_loc);
        // The added place is the only entry in the saved-places list.
        waitFor(() -> places.getAdapter().getItemCount() == 1);
        places.measure(0, 0);
        places.layout(0, 0, 480, 300);
        View place = places.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Pier 25, New York", ((TextView) place.findViewById(R.id.tv_loc_name)).getText().toString());
        place.performClick();
        sheet.findViewById(R.id.tv_search).performClick();
        // Searching around the pier leaves these two programs, in this order.
        waitForNames("Liberty Swim Team", "Harbor Rowing Crew");
    }

    /** Filter, then category and sort, each starting again from page one of the narrowed list. */
    @Test
    public void filterCategoryAndSortNarrowAndOrderTheList() {
        openList();
        click(R.id.tv_filter);
        // The filter sheet is picked out by its Saturday option.
        Dialog sheet = ExploreKit.dialogWith(R.id.tv_saturday);
        sheet.findViewById(R.id.tv_paid).performClick();
        sheet.findViewById(R.id.tv_saturday).performClick();
        sheet.findViewById(R.id.tv_apply).performClick();
        waitForNames("Liberty Swim Team", "Harbor Rowing Crew");
        // The filter label counts the two selections.
        assertEquals("Filter (2)", ((TextView) list.getView().findViewById(R.id.tv_filter)).getText().toString());

        click(R.id.tv_filter);
        sheet = ExploreKit.dialogWith(R.id.tv_clear_all);
        // Clearing and applying empties the filter before the category is chosen, so the category
        // runs on its own.
        sheet.findViewById(R.id.tv_clear_all).performClick();
        sheet.findViewById(R.id.tv_apply).performClick();
        click(R.id.tv_categories);
        Dialog categories = ExploreKit.dialogWith(R.id.rv_buckets);
        RecyclerView grid = categories.findViewById(R.id.rv_buckets);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3);
        grid.measure(0, 0);
        grid.layout(0, 0, 900, 900);
        // Position 1 is the second category.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.relative).performClick();
        categories.findViewById(R.id.tv_apply).performClick();
        waitForNames("Riverside Stage Kids", "Bronx Beat Lab", "Saturday Painting Studio");

        click(R.id.tv_sort_by);
        Dialog sort = ExploreKit.dialogWith(R.id.tv_distance);
        // Sorting by distance keeps the same three programs in a new order.
        sort.findViewById(R.id.tv_distance).performClick();
        sort.findViewById(R.id.tv_apply).performClick();
        waitForNames("Riverside Stage Kids", "Saturday Painting Studio", "Bronx Beat Lab");
    }

    /** A row's bookmark toggles on the server, and the details' change shows when coming back. */
    @Test
    public void favouriteFromTheRowIsKeptAfterTheDetails() throws Exception {
        signIn("ann@example.com", "Password1!");
        openList();
        click(R.id.tv_categories);
        Dialog categories = ExploreKit.dialogWith(R.id.rv_buckets);
        RecyclerView grid = categories.findViewById(R.id.rv_buckets);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3);
        grid.measure(0, 0);
        grid.layout(0, 0, 900, 900);
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.relative).performClick();
        categories.findViewById(R.id.tv_apply).performClick();
        waitForNames("Riverside Stage Kids", "Bronx Beat Lab", "Saturday Painting Studio");

        // The first row starts out not bookmarked.
        assertFalse(row(0).findViewById(R.id.fav_view).isSelected());
        ExploreKit.tap(row(0).findViewById(R.id.fav_view));
        // The icon turns selected only after the tap's toggle has gone through.
        waitFor(() -> row(0).findViewById(R.id.fav_view).isSelected());

        ExploreKit.tap(row(0).findViewById(R.id.program_view));
        // The detail screen is started for a result, so its changes can come back to the list.
        Intent open = ExploreKit.nextScreenForResult(home);
        assertEquals(ProgramDetailActivity.class.getName(), open.getComponent().getClassName());
        // Robolectric does not start the screen itself, so it is built here from the captured
        // intent.
        ProgramDetailActivity details = Robolectric.buildActivity(ProgramDetailActivity.class, open).setup().get();
        // The details must be loaded before the favourite button means anything.
        waitFor(() -> "Riverside Stage Kids".equals(((TextView) details.findViewById(R.id.head_tv)).getText().toString()));
        ExploreKit.tap(details.findViewById(R.id.favorite_rl));
        // Polls the server's own record rather than the screen, so the unbookmark has really been
        // saved.
        waitFor(() -> !isFavouriteOnServer("p86"));
        // Runs work posted after the toggle before the test goes back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ExploreKit.tap(details.findViewById(R.id.back_view));
        assertTrue(details.isFinishing());
        // Hands the detail screen's result code and intent to home, as the platform would on
        // return.
        shadowOf(home).receiveResult(open, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        // The row now shows the change made on the detail screen.
        assertFalse(row(0).findViewById(R.id.fav_view).isSelected());
    }

    /**
     * Reads result.program.is_favourite from the detail endpoint. An IOException becomes an
     * AssertionError, so the method declares no checked exception, can sit in a waitFor condition
     * and fails the test on a network error.
     */
    private static boolean isFavouriteOnServer(String programId) {
        try {
            return call("GET", "program/details/" + programId, null).getAsJsonObject("result")
                    .getAsJsonObject("program").get("is_favourite").getAsBoolean();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A reply the server refuses (here an expired session) shows the empty state, not a spinner. */
    @Test
    public void refusedListShowsTheEmptyState() {
        // A token the stub server rejects, marked as logged in, so the list request goes out with
        // it and is refused.
        UserPreferences.setLoginToken("expired-token");
        UserPreferences.setLogin(true);
        // The same steps as openList, except it does not wait for rows, since none arrive.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ExploreKit.tap(home.findViewById(R.id.rl_explore));
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.container_home) instanceof ExploreFragment);
        ExploreFragment explore = (ExploreFragment) home.getSupportFragmentManager().findFragmentById(R.id.container_home);
        ExploreKit.tap(explore.getView().findViewById(R.id.iv_map_view));
        waitFor(() -> explore.getChildFragmentManager().findFragmentById(R.id.frame_container) instanceof ProgramListFragment);
        list = (ProgramListFragment) explore.getChildFragmentManager().findFragmentById(R.id.frame_container);
        // The list hides itself once the refusal is handled.
        waitFor(() -> rows().getVisibility() == View.GONE);
        // The spinner is gone and the try-another-filter message shows in its place.
        assertEquals(View.GONE, list.getView().findViewById(R.id.progressbar).getVisibility());
        assertEquals(View.VISIBLE, list.getView().findViewById(R.id.tv_try_another_filter).getVisibility());
    }
}
