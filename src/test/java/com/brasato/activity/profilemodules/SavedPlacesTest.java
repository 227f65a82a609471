/*
 * Drives the saved-places screen under Robolectric against a stub server that each sign-in resets,
 * so every test starts from the same seed data. Each test opens the screen from Settings' row and
 * waits until both the profile locations and the membership info have arrived. The `edit` helper
 * pauses that screen and builds the editor from the intent the tapped row started. The `save`
 * helper waits for the editor to finish with `RESULT_OK`, then resumes the list and waits for a
 * fresh reload. `controller` and `places` carry that one screen between helpers, so
 * `openFromSettings` must run before `edit` or `save`. Assertions check the views and also the
 * server's own records.
 */
package com.brasato.activity.profilemodules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.GenieKit;
import com.brasato.R;
import com.brasato.StartKit;
import com.brasato.activity.setting.SettingActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.time.Duration;
import java.util.Arrays;

/** Saved places, as Settings opens them, with their editor EditLocationActivityNew and the manual school screen. */
@RunWith(RobolectricTestRunner.class)
public class SavedPlacesTest {
    /**
     * Kept so `edit` can pause and `save` can resume the same `SavedPlacesActivity` instance,
     * which is what prompts it to reload.
     */
    private ActivityController<SavedPlacesActivity> controller;
    private SavedPlacesActivity places;

    /**
     * Fails with a `NullPointerException` when the id is not in the screen's layout, since
     * `findViewById` then returns null.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Settings' saved-places row, then the screen once its profile and membership are in. */
    private void openFromSettings(String email, String password) throws Exception {
        // Signing in calls `TestServer.fresh()`, so any places or memberships an earlier test
        // changed are gone. It also stores the token, user id and role in `UserPreferences` before
        // any screen is built.
        Session.signIn(email, password);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The click only records the started intent; Robolectric does not launch the next activity
        // on its own.
        settings.findViewById(R.id.tv_saved_locations).performClick();
        // Building from the intent Settings started carries whatever extras Settings puts on it.
        controller = Robolectric.buildActivity(SavedPlacesActivity.class, Session.lastStarted(settings)).setup();
        places = controller.get();
        // Both conditions must hold, so a user with no saved location at all would make this wait
        // fail after about 10 seconds.
        Session.waitFor(() -> places.membershipInfoResponse != null && places.locationArrayList.size() > 0);
        // One more idle applies UI updates posted after the data land, before any assertion reads
        // the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a row of the saved places screen and opens the editor it starts. */
    private EditLocationActivityNew edit(int id) {
        // Advances the main looper clock by a second, running any delayed tasks the screen posted
        // before the row is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        StartKit.tap(places.findViewById(id));
        shadowOf(Looper.getMainLooper()).idle();
        // Pausing mirrors the editor coming on top; `save` later resumes the list so its resume
        // path runs.
        controller.pause();
        // `lastStarted` drains every recorded start, so the editor is built only from the intent
        // this row produced.
        return Robolectric.buildActivity(EditLocationActivityNew.class, Session.lastStarted(places)).setup().get();
    }

    /** Saves, waits for the editor to close, and shows the saved places again. */
    private void save(EditLocationActivityNew editor) {
        StartKit.tap(editor.findViewById(R.id.save_tv));
        // If the save is rejected the editor never finishes, and `waitFor` fails the test instead
        // of checking a result code.
        Session.waitFor(editor::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // Keeps the current object references. The wait below compares by identity, so a reload
        // that brings back equal content still counts as a reload.
        Object profile = places.locationArrayList, membership = places.membershipInfoResponse;
        // Resuming is what lets the screen fetch its profile and membership again; without it the
        // wait below would time out.
        controller.resume();
        Session.waitFor(() -> places.locationArrayList != profile && places.membershipInfoResponse != membership);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a state and a city from the editor's lists (the school or membership ones). */
    private static void stateAndCity(Activity screen, int stateField, int stateList, int stateRow,
                                     int cityField, int cityList, int cityRow, String state, String city) {
        // Pending tasks are flushed first so the state field is ready before it is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        StartKit.tap(screen.findViewById(stateField));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView states = screen.findViewById(stateList);
        // The state list fills from a request and must be visible before a row can be found by its
        // text.
        Session.waitFor(() -> states.getAdapter().getItemCount() > 0 && states.getVisibility() == View.VISIBLE);
        Session.tap(states, stateRow, state);
        RecyclerView cities = screen.findViewById(cityList);
        // The city list depends on the state just picked, so the wait runs until the wanted city
        // appears rather than just any row.
        Session.waitFor(() -> GenieKit.texts(cities, cityRow).contains(city));
        // The city field is tapped only after its list holds the city, then the row with that text
        // is tapped.
        StartKit.tap(screen.findViewById(cityField));
        shadowOf(Looper.getMainLooper()).idle();
        Session.tap(cities, cityRow, city);
    }

    /**
     * Fetches the profile from the server on every call, independent of what the screen shows.
     * Returns the first location whose `address_type` matches, or null when there is none.
     */
    private static JsonObject location(int type) throws Exception {
        for (JsonElement e : Session.call("GET", "user/get_profile", null).getAsJsonArray("locations")) {
            if (e.getAsJsonObject().get("address_type").getAsInt() == type) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void homeAndSchoolShowAndASwipedSchoolIsDeleted() throws Exception {
        openFromSettings("ann@example.com", "Password1!");
        assertEquals("350 5th Ave, New York, NY 10118", text(places, R.id.add_home_bottom_tv));
        assertEquals("Lincoln High School, New York", text(places, R.id.add_school_bottom_tv));
        assertEquals(View.VISIBLE, places.findViewById(R.id.add_membership_tv).getVisibility());
        assertEquals(View.VISIBLE, places.findViewById(R.id.add_another_rl).getVisibility());

        // Tapping the school row's delete button removes the school without opening the editor.
        StartKit.tap(places.findViewById(R.id.btn_del_school));
        Session.waitFor(() -> places.findViewById(R.id.add_school_tv).getVisibility() == View.VISIBLE);
        // Confirms the deletion reached the server, not only the view; type 2 is the entry these
        // tests read as the school.
        assertEquals(null, location(2));
    }

    @Test
    public void anotherPlaceIsAddedAndHomeAndSchoolAreEdited() throws Exception {
        openFromSettings("ann@example.com", "Password1!");
        EditLocationActivityNew editor = edit(R.id.add_another_rl);
        assertEquals(33, editor.getIntent().getIntExtra("REQUEST_CODE", 0));
        // Saving with no place picked only toasts; the editor stays open and the test goes on
        // using it.
        StartKit.tap(editor.findViewById(R.id.save_tv));
        assertEquals(editor.getString(R.string.please_select_any_location), ShadowToast.getTextOfLatestToast());
        // Idling here lets the toast's posted work finish before the search text is typed.
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) editor.findViewById(R.id.searcPlacesEdt)).setText("central park");
        RecyclerView suggestions = editor.findViewById(R.id.recyclerView);
        Session.waitFor(() -> suggestions.getAdapter().getItemCount() > 0);
        Session.tap(suggestions, R.id.tv_spinner_item, "Central Park, New York, NY, USA");
        // Lets the requests started by picking a suggestion return, so the editor holds the chosen
        // place before save is tapped.
        Session.settle();
        save(editor);
        RecyclerView others = places.findViewById(R.id.recycler_view_places);
        assertEquals("Central Park, New York, NY, USA", GenieKit.texts(others, R.id.add_location_bottom_tv).get(0));

        editor = edit(R.id.home_rl);
        assertEquals(editor.getString(R.string.edit_home), text(editor, R.id.heading_tv));
        ((TextView) editor.findViewById(R.id.searcPlacesEdt)).setText("park slope");
        RecyclerView homes = editor.findViewById(R.id.recyclerView);
        Session.waitFor(() -> homes.getAdapter().getItemCount() > 0);
        Session.tap(homes, R.id.tv_spinner_item, "5th Avenue, Park Slope, Brooklyn, NY, USA");
        Session.settle();
        save(editor);
        assertEquals("5th Avenue, Park Slope, Brooklyn, NY, USA", text(places, R.id.add_home_bottom_tv));
        // The home entry (address type 1) on the server now holds the new place's latitude,
        // compared to within 1e-9.
        assertEquals(40.6710, location(1).get("lat").getAsDouble(), 1e-9);

        editor = edit(R.id.school_rl);
        stateAndCity(editor, R.id.searchSchoolState, R.id.recyclerViewState, R.id.tv_state,
                R.id.searchSchoolCity, R.id.recyclerViewCity, R.id.tv_city, "NY", "Brooklyn");
        RecyclerView schools = editor.findViewById(R.id.recyclerView);
        // The school list depends on the state and city picked above, so it is awaited until the
        // wanted school shows.
        Session.waitFor(() -> GenieKit.texts(schools, R.id.tv_spinner_item).contains("Roosevelt Middle School"));
        Session.tap(schools, R.id.tv_spinner_item, "Roosevelt Middle School");
        save(editor);
        assertEquals("Roosevelt Middle School, Brooklyn", text(places, R.id.add_school_bottom_tv));
        // The server's school entry (type 2) takes both the picked school's id and its
        // coordinates.
        assertEquals("s2", location(2).get("school_id").getAsString());
        assertEquals(40.6782, location(2).get("lat").getAsDouble(), 1e-9);
    }

    /** A school missing from the list is added by hand and can then be picked for that city. */
    @Test
    public void aSchoolAddedByHandJoinsItsCitysList() throws Exception {
        openFromSettings("ann@example.com", "Password1!");
        EditLocationActivityNew editor = edit(R.id.school_rl);
        StartKit.tap(editor.findViewById(R.id.add_School_mannual));
        // The manual-school screen is built from the intent the editor's link started.
        Intent manual = Session.lastStarted(editor);
        AddMannualSchoolActivity school = Robolectric.buildActivity(AddMannualSchoolActivity.class, manual).setup().get();
        StartKit.tap(school.findViewById(R.id.save_tv));
        // An empty school name is refused with a toast and the screen stays open.
        assertEquals(school.getString(R.string.enter_school_name_mannual), ShadowToast.getTextOfLatestToast());
        ((TextView) school.findViewById(R.id.searchSchooledt)).setText("Stuyvesant High School");
        stateAndCity(school, R.id.searchSchoolState, R.id.recyclerViewState, R.id.tv_state,
                R.id.searchSchoolCity, R.id.recyclerViewCity, R.id.tv_city, "NY", "New York");
        StartKit.tap(school.findViewById(R.id.save_tv));
        Session.waitFor(school::isFinishing);
        // The toast after a successful save begins with the new school's name; the rest of its
        // text is not checked.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Stuyvesant High School"));

        shadowOf(Looper.getMainLooper()).idle();
        // Picking the same state and city again in the still-open editor makes its school list
        // reload from the server, which should now include the hand-added school.
        stateAndCity(editor, R.id.searchSchoolState, R.id.recyclerViewState, R.id.tv_state,
                R.id.searchSchoolCity, R.id.recyclerViewCity, R.id.tv_city, "NY", "New York");
        RecyclerView schools = editor.findViewById(R.id.recyclerView);
        Session.waitFor(() -> GenieKit.texts(schools, R.id.tv_spinner_item).contains("Stuyvesant High School"));
    }

    /** Joining a provider through the editor, then leaving it; a pending one cannot be left. */
    @Test
    public void aMembershipIsAddedAndDeletedUnlessPending() throws Exception {
        openFromSettings("ann@example.com", "Password1!");
        // Adds a type 3 place straight on the server after the screen has loaded. Only the reload
        // that `save` waits for shows it, which the list check below relies on.
        Session.call("POST", "user/add_location", "addresses=" + URLEncoder.encode(
                "[{\"address_type\": 3, \"address\": \"Central Park\", \"lat\": 40.78, \"long\": -73.97}]", "UTF-8"));
        EditLocationActivityNew editor = edit(R.id.membership_rl);
        stateAndCity(editor, R.id.searchMembershipState, R.id.recyclerViewStateMembership, R.id.tv_state_membership,
                R.id.searchMembershipCity, R.id.recyclerViewCityMembership, R.id.tv_city_membership, "NY", "New York");
        RecyclerView providers = editor.findViewById(R.id.recyclerView);
        Session.waitFor(() -> providers.getAdapter().getItemCount() > 0);
        // Membership rows use their own text id, unlike the school and place suggestions.
        Session.tap(providers, R.id.tv_spinner_item_membership, "YMCA Manhattan");
        save(editor);
        Session.waitFor(() -> "YMCA Manhattan".equals(text(places, R.id.add_membership_bottom_tv)));
        // The membership just joined shows without the pending label.
        assertEquals(View.GONE, places.findViewById(R.id.tv_pending_status).getVisibility());

        StartKit.tap(places.findViewById(R.id.btn_del_membership));
        Session.waitFor(() -> places.findViewById(R.id.add_membership_tv).getVisibility() == View.VISIBLE);
        // The server holds no membership data after the delete, not only the view.
        assertTrue(Session.call("GET", "user/membership/info", null).get("data") == null);
        Session.settle();
        // The other places are shown once each, as the server holds them.
        assertEquals(Arrays.asList("Central Park"), GenieKit.texts(places.findViewById(R.id.recycler_view_places), R.id.add_location_bottom_tv));

        // Reopening as another user resets the server, so none of Ann's changes above carry over.
        openFromSettings("eli@example.com", "Password23!");
        assertEquals(View.VISIBLE, places.findViewById(R.id.tv_pending_status).getVisibility());
        StartKit.tap(places.findViewById(R.id.btn_del_membership));
        Session.settle();
        // For this user's pending membership the delete tap changes nothing: the provider's name
        // still shows after requests settle.
        assertEquals("Boys & Girls Club Newark", text(places, R.id.add_membership_bottom_tv));
    }
}
