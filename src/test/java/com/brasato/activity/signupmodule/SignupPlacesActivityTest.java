/*
 * Drives the places step of sign-up under Robolectric, from SignupPlacesActivity through its
 * picker and on to the screens that follow. Each test taps a row on the places screen, builds the
 * AddLocationActivityNew that the row launched, makes a choice there, and hands the picker's
 * result back to the places screen by stepping the lifecycle by hand. The controller, the places
 * screen and the last request intent are shared by picker() and save(), so each save() must answer
 * the picker() call just before it. After the screen's Save, the profile stored on the stub server
 * is read back, and the next screen started is checked.
 */
package com.brasato.activity.signupmodule;

import static com.brasato.SetupKit.row;
import static com.brasato.SetupKit.tap;
import static com.brasato.SetupKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.brasato.R;
import com.brasato.SetupKit;
import com.brasato.activity.add_acc.AddSocialAccActivity;
import com.brasato.activity.home.HomeActivity;
import com.brasato.database.UserPreferences;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.TestServer;

/**
 * Adding places after the ethnicity step (EthnicityActivity opens this screen with no extras):
 * each place is picked in AddLocationActivityNew, opened for a result, against the stub server's
 * schools, membership providers and Google Places stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SignupPlacesActivityTest {
    /**
     * Home place description returned by the stub search for "5th ave"; the same text is later
     * expected as the label on the places screen.
     */
    private static final String EMPIRE = "Empire State Building, 350 5th Avenue, New York, NY, USA";
    /**
     * Kept so the helpers can pause, stop, restart and resume the places screen around each
     * picker, as Android does while another activity covers it.
     */
    private ActivityController<SignupPlacesActivity> controller;
    private SignupPlacesActivity places;
    /**
     * Set by picker() and read by save(), so receiveResult pairs the result with the request that
     * produced it.
     */
    private Intent request;

    @Before
    public void setUp() throws Exception {
        // Resets the stub server so places saved by an earlier test can't change the counts here,
        // such as the three type-3 locations.
        TestServer.fresh();
        SetupKit.signInCara();
        // An empty intent matches how the earlier step opens this screen; setup() runs it through
        // create, start and resume.
        controller = Robolectric.buildActivity(SignupPlacesActivity.class, new Intent()).setup();
        places = controller.get();
    }

    /** Taps a row of the places screen and opens the picker it asks for. */
    private AddLocationActivityNew picker(int rowId) {
        // Runs two seconds of main-looper work posted while the screen opened, so the tap meets a
        // settled screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tap(places.findViewById(rowId));
        // Takes the picker launch off the list of activities started for a result.
        ShadowActivity.IntentForResult started = shadowOf(places).getNextStartedActivityForResult();
        // The same launch is also recorded among plain started activities; removing it there means
        // the later check after Save sees the next screen, not a leftover picker.
        shadowOf(places).getNextStartedActivity();
        assertEquals(AddLocationActivityNew.class.getName(), started.intent.getComponent().getClassName());
        request = started.intent;
        // Puts the places screen where Android would while the picker is on top; save() brings it
        // back.
        controller.pause().stop();
        // The picker is built from the launch intent itself, so whatever extras the tapped row set
        // reach it.
        return Robolectric.buildActivity(AddLocationActivityNew.class, started.intent).setup().get();
    }

    /** Saves the picker's choice and returns to the places screen with its result, as Android does. */
    private int save(AddLocationActivityNew picker) {
        tap(picker.save_tv);
        // The save may wait on the server, so the result code and intent are only read once the
        // picker is finishing.
        waitFor(picker::isFinishing);
        // The code tells which place came back: the tests expect 11 for home, 22 for a school, 77
        // for a membership and 33, 44 or 55 for the first, second or third other place.
        int resultCode = shadowOf(picker).getResultCode();
        // Restart, deliver the result, then resume, the order in which Android calls
        // onActivityResult before onResume.
        controller.restart();
        shadowOf(places).receiveResult(request, resultCode, shadowOf(picker).getResultIntent());
        controller.resume();
        return resultCode;
    }

    /**
     * Types a query, taps the suggestion whose text matches the description exactly, saves, and
     * returns the picker's result code.
     */
    private int searchPlace(int rowId, String typed, String description) {
        AddLocationActivityNew picker = picker(rowId);
        picker.searcPlacesEdt.setText(typed);
        tap(row(picker.recyclerView, description));
        return save(picker);
    }

    /** Picks a state and then a city from the two lists the screen fills from the server. */
    private void stateAndCity(AddLocationActivityNew picker, View state, View city, String stateName, String cityName) {
        // School and membership pickers keep separate state and city lists; the state view passed
        // in decides which pair of lists is used.
        boolean school = state == picker.searchSchoolState;
        tap(state);
        tap(row(school ? picker.recyclerViewState : picker.recyclerViewStateMembership, stateName));
        tap(city);
        tap(row(school ? picker.recyclerViewCity : picker.recyclerViewCityMembership, cityName));
    }

    /**
     * Reads the signed-in profile fresh from the stub server on each call.
     */
    private JsonArray locations() throws Exception {
        return SetupKit.profile().getAsJsonArray("locations");
    }

    /**
     * Returns the first location whose address_type equals type, or null when none does; the tests
     * read 1 as home, 2 as school and 3 as another place.
     */
    private static JsonObject ofType(JsonArray locations, int type) {
        for (JsonElement e : locations) {
            if (e.getAsJsonObject().get("address_type").getAsInt() == type) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * Home, school and membership are saved one after another, then the stored profile is checked
     * and the flow is followed through the social accounts screen to Home.
     */
    @Test
    public void homeSchoolAndMembershipAreSavedThenSocialAccountsAndHome() throws Exception {
        assertEquals(11, searchPlace(R.id.home_rl, "5th ave", EMPIRE));
        assertEquals(EMPIRE, places.tvAddHome.getText().toString());

        AddLocationActivityNew school = picker(R.id.school_rl);
        stateAndCity(school, school.searchSchoolState, school.searchSchoolCity, "NY", "New York");
        tap(row(school.recyclerView, "Lincoln High School"));
        // A listed school comes back with code 22.
        assertEquals(22, save(school));

        AddLocationActivityNew membership = picker(R.id.membership_rl);
        stateAndCity(membership, membership.searchMembershipState, membership.searchMembershipCity, "NY", "New York");
        tap(row(membership.recyclerView, "YMCA Manhattan"));
        assertEquals(77, save(membership));

        // Save talks to the server, so the test waits until a screen has been started.
        tap(places.save_btn);
        waitFor(() -> shadowOf(places).peekNextStartedActivity() != null);
        Intent social = shadowOf(places).getNextStartedActivity();
        assertEquals(AddSocialAccActivity.class.getName(), social.getComponent().getClassName());
        JsonObject profile = SetupKit.profile();
        // The membership is stored on the user record by its id, not among the locations.
        assertEquals("m1", profile.getAsJsonObject("user").get("membership_id").getAsString());
        assertEquals(40.7484, ofType(profile.getAsJsonArray("locations"), 1).get("lat").getAsDouble(), 1e-9);
        assertEquals("s1", ofType(profile.getAsJsonArray("locations"), 2).get("school_id").getAsString());

        // Creates the social SDK's init provider, as the platform would at process start, before
        // the accounts screen is built.
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class);
        AddSocialAccActivity accounts = Robolectric.buildActivity(AddSocialAccActivity.class, social).setup().get();
        // Skipping the social accounts goes straight to Home.
        tap(accounts.findViewById(R.id.tv_skip));
        assertEquals(HomeActivity.class.getName(), shadowOf(accounts).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Only a listed school can be saved. "Home school" heads the list without an id: the server
     * records it for the city, and its label alone lets the places be saved.
     */
    @Test
    public void homeSchoolIsRecordedAndCountsAsTheSchool() throws Exception {
        AddLocationActivityNew school = picker(R.id.school_rl);
        stateAndCity(school, school.searchSchoolState, school.searchSchoolCity, "NJ", "Newark");
        // A typed name that is not in the list leaves Save off.
        school.searchSchooledt.setText("Nowhere High");
        assertFalse(school.save_tv.isEnabled());
        // Clearing the field brings back the full list, where "Home school" is the row tapped
        // next.
        school.searchSchooledt.setText("");
        tap(row(school.recyclerView, "Home school"));
        // The home school returns the same code, 22, as a listed school.
        assertEquals(22, save(school));
        waitFor(() -> "Home school saved for Newark, NJ".equals(ShadowToast.getTextOfLatestToast()));
        // The home school alone is enough for the places screen to allow Save.
        assertTrue(places.save_btn.isEnabled());
        JsonObject home = SetupKit.profile().getAsJsonObject("user").getAsJsonObject("home_school");
        // The home school is stored on the user record with its city.
        assertEquals("Newark", home.get("city").getAsString());

        tap(places.save_btn);
        waitFor(() -> shadowOf(places).peekNextStartedActivity() != null);
        assertEquals(AddSocialAccActivity.class.getName(), shadowOf(places).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Three other places fill the three slots, the first picked again on the way without losing
     * the second; then "add another" is gone and all three are kept.
     */
    @Test
    public void upToThreeOtherPlaces() throws Exception {
        // The first other place fills slot one and returns 33.
        assertEquals(33, searchPlace(R.id.add_another_rl, "central park", "Central Park, New York, NY, USA"));
        assertEquals(44, searchPlace(R.id.add_another_rl, "library", "Brooklyn Public Library, 10 Grand Army Plaza, Brooklyn, NY, USA"));
        // Picking again through the first slot's row returns 33 once more, replacing that slot
        // while slot two keeps its place.
        assertEquals(33, searchPlace(R.id.location_rl_1, "central park", "Central Park, New York, NY, USA"));
        // The third other place fills the last slot and returns 55.
        assertEquals(55, searchPlace(R.id.add_another_rl, "newark", "Newark Penn Station, Raymond Plaza West, Newark, NJ, USA"));
        assertEquals(View.GONE, places.add_another_rl.getVisibility());
        tap(places.save_btn);
        waitFor(() -> shadowOf(places).peekNextStartedActivity() != null);
        int others = 0;
        // Exactly three type-3 locations means the repeat pick replaced slot one instead of adding
        // a fourth.
        for (JsonElement e : locations()) others += e.getAsJsonObject().get("address_type").getAsInt() == 3 ? 1 : 0;
        assertEquals(3, others);
    }

    /** Nothing chosen keeps Save off; a place counts only as picked; schools need a state first. */
    @Test
    public void pickerRulesAndARefusedSave() {
        // With nothing picked yet, Save starts off.
        assertFalse(places.save_btn.isEnabled());

        AddLocationActivityNew home = picker(R.id.home_rl);
        // A two-character query leaves the suggestion list invisible.
        home.searcPlacesEdt.setText("5t");
        assertEquals(View.INVISIBLE, home.recyclerView.getVisibility());
        home.searcPlacesEdt.setText("5th ave");
        tap(row(home.recyclerView, EMPIRE));
        assertTrue(home.save_tv.isEnabled());
        // Editing the text after a pick disables the picker's save, so only a picked place counts.
        home.searcPlacesEdt.setText(EMPIRE + " 2");
        assertFalse(home.save_tv.isEnabled());
        // Setting the text back to the exact picked description before saving.
        home.searcPlacesEdt.setText(EMPIRE);
        save(home);

        AddLocationActivityNew school = picker(R.id.school_rl);
        // Asking for a city before any state gives a toast and no list.
        tap(school.searchSchoolCity);
        assertEquals(school.getString(R.string.select_state_first), ShadowToast.getTextOfLatestToast());

        // With an expired token the server refuses the save; the screen shows the session message
        // and starts nothing.
        UserPreferences.setLoginToken("expired");
        tap(places.save_btn);
        String expired = "Your session has expired, please sign in again";
        waitFor(() -> expired.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(places).getNextStartedActivity());
    }
}
