/*
 * Robolectric tests that open the explore tab from the home screen and check the map against the
 * stub server's programs. Each test starts with a fresh stub server and a signed-out user.
 * openExplore then builds HomeActivity, taps the explore tab, gets the GoogleMap from the
 * SupportMapFragment child, and waits for one marker per program. programsOnMap reads program
 * names by tapping every marker and reading the sheet it opens. openFilterSheet lets the main
 * looper run past the sheet's delayed restore. The tests cover the view toggle, marker taps by a
 * guest and by a member, camera moves, the location button, and the filter, keyword and category
 * dialogs, waiting each time for the marker count a choice should leave.
 */
package com.brasato.activity.explore;

import static com.brasato.FamilyKit.signIn;
import static com.brasato.FamilyKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brasato.GenieKit;
import com.brasato.R;
import com.brasato.activity.explore.fragment.ExploreFragment;
import com.brasato.activity.explore.fragment.list.ProgramListFragment;
import com.brasato.activity.explore.fragment.map.MapFragmentNew;
import com.brasato.activity.home.HomeActivity;
import com.brasato.activity.programdetails.ProgramDetailActivity;
import com.brasato.database.UserPreferences;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import stubserver.ShopKit;
import stubserver.TestServer;

/** Explore jobs 1-3: the map/list toggle, the clustered map of the server's programs, the filters. */
@RunWith(RobolectricTestRunner.class)
public class ExploreMapTest {
    /**
     * Set by openExplore and read by the helpers; JUnit makes a new instance for every test
     * method, so none of these fields carry over between tests.
     */
    private HomeActivity home;
    /** Every program the server has (other areas' data files add theirs). */
    private int all;
    /**
     * The ExploreFragment found in Home's container; its child fragment manager holds whichever of
     * the map or the list is showing.
     */
    private ExploreFragment explore;
    /**
     * Filled by the getMapAsync callback, so it can still be null right after openExplore asks for
     * it; the waits check it before use.
     */
    private GoogleMap map;

    @Before
    public void setUp() throws Exception {
        // A new stub server and a logout give every test the same signed-out start, so tests that
        // need a member sign in themselves.
        TestServer.fresh();
        UserPreferences.logout();
        // The platform starts the manifest's providers (Facebook's among them); Robolectric doesn't.
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class);
    }

    /** Home, then the explore tab, which opens on the map; waits for the first markers. */
    private void openExplore() {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the explore tab is tapped.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ExploreKit.tap(home.findViewById(R.id.rl_explore));
        // Fragment transactions run later on the main looper, so the container is polled before
        // the cast below.
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.container_home) instanceof ExploreFragment);
        explore = (ExploreFragment) home.getSupportFragmentManager().findFragmentById(R.id.container_home);
        // The map child must also have its view before its nested SupportMapFragment can be looked
        // up; the && keeps a null fragment from being dereferenced.
        waitFor(() -> shown() instanceof MapFragmentNew && shown().getView() != null);
        SupportMapFragment mapFragment = (SupportMapFragment) shown().getChildFragmentManager().findFragmentById(R.id.map);
        // The callback sets the field when the map is ready, which may be after this line returns.
        mapFragment.getMapAsync(m -> map = m);
        // The marker count must equal this number before any test runs, so at the opening view
        // each program has its own marker rather than a shared cluster.
        all = ExploreKit.programCount();
        waitFor(() -> map != null && map.getMarkers().size() == all);
    }

    /**
     * Returns the child in the frame container, map or list, or null while nothing is attached;
     * the instanceof checks in the waits are false for null.
     */
    private Fragment shown() {
        return explore.getChildFragmentManager().findFragmentById(R.id.frame_container);
    }

    /** Taps a marker and returns the sheet it opens. */
    private Dialog tapMarker(Marker marker) {
        // The listener must return true, meaning it consumed the click; only then is the latest
        // dialog the sheet this marker opened.
        assertTrue(map.getOnMarkerClickListener().onMarkerClick(marker));
        return ShadowDialog.getLatestDialog();
    }

    /** The program names of the markers on the map, read from the sheet each marker opens. */
    private TreeSet<String> programsOnMap() {
        // A TreeSet sorts the names and drops duplicates, so the result does not depend on marker
        // order, and two markers with one name count once.
        TreeSet<String> names = new TreeSet<>();
        for (Marker marker : map.getMarkers()) {
            names.add(((TextView) tapMarker(marker).findViewById(R.id.event_name_tv)).getText().toString());
            // Each sheet is closed before the next marker is tapped, so sheets do not pile up on
            // top of each other.
            ShadowDialog.getLatestDialog().dismiss();
        }
        return names;
    }

    private void click(View view) {
        ExploreKit.tap(view);
    }

    private Dialog openFilterSheet() {
        // The filter button is looked up in the currently shown child's view, so this helper only
        // works while that child's view exists.
        click(shown().getView().findViewById(R.id.tv_filter));
        // The filter sheet is picked out by its range seek bar.
        Dialog sheet = ExploreKit.dialogWith(R.id.seekbarRange);
        // The sheet restores the saved distance 100 ms after it opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The caller sets its choices on this sheet and passes it to applyAndWait.
        return sheet;
    }

    private void applyAndWait(Dialog sheet, int expected) {
        // Apply reloads the map. The wait checks only the marker count, so callers check the names
        // afterwards with programsOnMap.
        sheet.findViewById(R.id.tv_apply).performClick();
        waitFor(() -> map.getMarkers().size() == expected);
    }

    /** Explore's own button and Home's switch flip one state; Home's switch shows the other view's picture. */
    @Test
    public void toggleSwitchesBetweenMapAndList() {
        openExplore();
        // Explore's own button takes the map to the list.
        click(explore.getView().findViewById(R.id.iv_map_view));
        waitFor(() -> shown() instanceof ProgramListFragment);
        // With the list showing, Home's switch carries the map picture.
        assertEquals(R.mipmap.fab_map, GenieKit.icon(home.findViewById(R.id.ivSwitch)));
        // Home's switch turns the list back into the map, and its picture changes back to the list
        // picture.
        click(home.findViewById(R.id.ivSwitch));
        waitFor(() -> shown() instanceof MapFragmentNew);
        assertEquals(R.mipmap.fab_list, GenieKit.icon(home.findViewById(R.id.ivSwitch)));
    }

    @Test
    public void markerOpensTheProgramForAMemberAndTheLoginDialogForAGuest() throws Exception {
        openExplore();
        // The marker is picked by latitude within 0.001 degrees; if no marker matches, get()
        // throws and the test fails.
        Marker soccer = map.getMarkers().stream()
                .filter(m -> Math.abs(m.getPosition().latitude - 40.7829) < 0.001).findFirst().get();
        Dialog sheet = tapMarker(soccer);
        assertEquals("Youth Soccer League", ((TextView) sheet.findViewById(R.id.event_name_tv)).getText().toString());
        assertEquals("City Parks", ((TextView) sheet.findViewById(R.id.agency_tv)).getText().toString());
        // Still a guest at this point, because setUp logged out, so tapping the program shows a
        // message dialog instead of the details screen.
        sheet.findViewById(R.id.program_view).performClick();
        assertEquals(home.getString(R.string.err_program_details_msg),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        // The user signs in while the sheet stays open, and the same view is tapped again, so the
        // sign-in state counts when the tap happens.
        signIn("ann@example.com", "Password1!");
        sheet.findViewById(R.id.program_view).performClick();
        // Takes the intent the home activity started, which a member's tap produces.
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(ProgramDetailActivity.class.getName(), details.getComponent().getClassName());
        // The detail screen receives the program id and where it was opened from.
        assertEquals("p1", details.getStringExtra("program_id"));
        assertEquals("cluster_item_click", details.getStringExtra("NAME"));
    }

    /** Camera idle re-clusters (new markers) and sets the centre the radius filter searches around. */
    @Test
    public void cameraIdleReclustersAndCentresTheRadiusFilter() {
        // Without a location permission the map keeps the cluster manager as its idle listener.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        openExplore();
        // Keeps one of the first markers so the test can show below that re-clustering replaced
        // the marker objects.
        Marker before = map.getMarkers().get(0);
        // Moves to zoom 14 and then calls the idle listener by hand, as the map would after the
        // camera settles.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(40.7829, -73.9654), 14f));
        map.getOnCameraIdleListener().onCameraIdle();
        // The count stays the same, but no marker is the kept one, so the markers were rebuilt.
        assertEquals(all, map.getMarkers().size());
        assertTrue(map.getMarkers().stream().noneMatch(m -> m == before));

        // The radius now searches around the camera's new centre; progress 3 is expected to leave
        // exactly these three programs.
        Dialog sheet = openFilterSheet();
        ((SeekBar) sheet.findViewById(R.id.seekbarRange)).setProgress(3);
        applyAndWait(sheet, 3);
        assertEquals(new TreeSet<>(Arrays.asList("Midtown Code Camp", "Riverside Stage Kids", "Youth Soccer League")),
                programsOnMap());
    }

    @Test
    public void myLocationButtonCentresTheMapOnTheDevice() {
        // Location permission and an enabled GPS provider let the button ask the LocationManager
        // for a fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        openExplore();
        // The button is tapped before any fix exists, so the centring happens only when the
        // simulated location below arrives.
        click(shown().getView().findViewById(R.id.location_btn_iv));
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(40.7580);
        here.setLongitude(-73.9855);
        // simulateLocation hands the fix to the listeners registered with the shadow
        // LocationManager; idle then runs what they posted on the main looper.
        shadowOf(locations).simulateLocation(here);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(40.7580, map.getCameraPosition().target.latitude, 1e-6);
        assertEquals(-73.9855, map.getCameraPosition().target.longitude, 1e-6);
        // Besides moving the camera, the fix is stored in UserPreferences.
        assertEquals(40.7580, UserPreferences.getLatitude(), 1e-6);
    }

    /** Free and Monday leave one program and its chips; reset all brings every program back. */
    @Test
    public void filterSheetNarrowsTheMapAndResetAllUndoesIt() {
        openExplore();
        Dialog sheet = openFilterSheet();
        // Free and Monday are selected without applying yet.
        sheet.findViewById(R.id.tv_free).performClick();
        sheet.findViewById(R.id.tv_monday).performClick();
        // Apply's label carries a selection count, expected to be three after these two taps,
        // matching the three chips checked below.
        assertEquals("Apply (3) ", ((TextView) sheet.findViewById(R.id.tv_apply)).getText().toString());
        // Only one program matches every selection.
        applyAndWait(sheet, 1);
        assertEquals("[Hudson Debate Team]", programsOnMap().toString());
        View chips = shown().getView().findViewById(R.id.rl_filters);
        // Once a filter is applied, the chip row shows, with one chip per selection.
        assertEquals(View.VISIBLE, chips.getVisibility());
        RecyclerView chipList = shown().getView().findViewById(R.id.rvSelectedFilters);
        assertEquals(3, chipList.getAdapter().getItemCount());

        // Reset all clears the selections and reloads, so the map must return to every program.
        click(shown().getView().findViewById(R.id.tvResetAll));
        waitFor(() -> map.getMarkers().size() == all);
    }

    /** A signed-in user searches keywords, picks one, and the map keeps the programs tagged with it. */
    @Test
    public void keywordFilterKeepsTheTaggedPrograms() throws Exception {
        // The keyword search is used here by a member, so the test signs in first.
        signIn("ann@example.com", "Password1!");
        openExplore();
        Dialog sheet = openFilterSheet();
        ((EditText) sheet.findViewById(R.id.edt_keyword)).setText("rob");
        RecyclerView keywords = sheet.findViewById(R.id.rv_keywords);
        // Waits until the keyword adapter exists and holds exactly one match for "rob".
        waitFor(() -> keywords.getAdapter() != null && keywords.getAdapter().getItemCount() == 1);
        // A RecyclerView creates view holders only during layout. measure(0, 0) passes UNSPECIFIED
        // specs, and the 500×500 layout then binds the rows, so findViewHolderForAdapterPosition
        // finds them.
        keywords.measure(0, 0);
        keywords.layout(0, 0, 500, 500);
        // Each keyword row's item view is itself the TextView.
        TextView robotics = (TextView) keywords.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("robotics", robotics.getText().toString());
        robotics.performClick();
        // Picking robotics leaves the two programs tagged with it.
        applyAndWait(sheet, 2);
        assertEquals("[Midtown Code Camp, Robotics Club]", programsOnMap().toString());
    }

    /** Typed letter by letter, a search longer than a page loads its own next page on a scroll, once. */
    @Test
    public void aLongKeywordSearchPagesThroughItsOwnMatches() throws Exception {
        // Points ShopKit at the new server so the keywords added below land on the same server the
        // app queries.
        ShopKit.server = TestServer.fresh();
        // Expected order: the existing robotics first, then robot arm 1 to 22, 23 entries in all,
        // more than one page.
        List<String> expected = new ArrayList<>(Arrays.asList("robotics"));
        for (int i = 1; i <= 22; i++) {
            JsonObject keyword = new JsonObject();
            keyword.addProperty("_id", "kr" + i);
            keyword.addProperty("keyword", "robot arm " + i);
            ShopKit.all("keywords").add(keyword);
            expected.add("robot arm " + i);
        }
        signIn("ann@example.com", "Password1!");
        openExplore();
        Dialog sheet = openFilterSheet();
        RecyclerView keywords = sheet.findViewById(R.id.rv_keywords);
        // Each typed letter starts a new search, replacing the previous search's results.
        for (String typed : new String[]{"r", "ro", "rob"}) {
            ((EditText) sheet.findViewById(R.id.edt_keyword)).setText(typed);
            // First page: at least 20 matches before the layout.
            waitFor(() -> keywords.getAdapter().getItemCount() >= 20);
            keywords.measure(0, 0);
            // A 5000-pixel-tall layout binds every row down to the end, which makes the list ask
            // for its next page.
            keywords.layout(0, 0, 500, 5000);
            // More than 20 rows means the second page has arrived for this search.
            waitFor(() -> keywords.getAdapter().getItemCount() > 20);
            // The real sleep gives work on other threads time to finish before the looper runs, so
            // a late or repeated page load would show up in the final list.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> shown = new ArrayList<>();
        keywords.measure(0, 0);
        keywords.layout(0, 0, 500, 5000);
        for (int i = 0; i < keywords.getAdapter().getItemCount(); i++) {
            shown.add(((TextView) keywords.findViewHolderForAdapterPosition(i).itemView).getText().toString());
        }
        // An exact match on all 23 entries in order fails if a page loaded twice or a page from an
        // earlier search got mixed in.
        assertEquals(expected, shown);
    }

    /** The category dialog alone filters the map; opening it first must not need the filter sheet. */
    @Test
    public void categoryDialogAloneFiltersByCategory() {
        openExplore();
        click(shown().getView().findViewById(R.id.tv_categories));
        // The category dialog is picked out by its bucket grid.
        Dialog dialog = ExploreKit.dialogWith(R.id.rv_buckets);
        RecyclerView grid = dialog.findViewById(R.id.rv_buckets);
        // Waits for the adapter and all three categories.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3);
        grid.measure(0, 0);
        // Lays the grid out large enough to bind all three cells.
        grid.layout(0, 0, 900, 900);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            View row = grid.findViewHolderForAdapterPosition(i).itemView;
            names.add(((TextView) row.findViewById(R.id.name_tv)).getText().toString());
        }
        assertEquals(Arrays.asList("Sports", "Arts", "STEM"), names);
        // Selects the second category, Arts, by tapping its cell's clickable layout.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.relative).performClick();
        // Applied straight from this dialog, without the filter sheet ever having been opened.
        dialog.findViewById(R.id.tv_apply).performClick();
        // Three markers are left for Arts.
        waitFor(() -> map.getMarkers().size() == 3);
        assertEquals("[Bronx Beat Lab, Riverside Stage Kids, Saturday Painting Studio]", programsOnMap().toString());
        // The categories label counts one selection, and the chip row is no longer gone.
        assertEquals("Categories (1)", ((TextView) shown().getView().findViewById(R.id.tv_categories)).getText().toString());
        assertNotEquals(View.GONE, shown().getView().findViewById(R.id.rl_filters).getVisibility());
    }
}
