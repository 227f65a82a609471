/*
 * Tests the school search screen and its details screen, together with the preferences bottom
 * sheet whose region, school size and distance chips filter the search. On opening, the screen
 * searches with the saved preferences; when none are saved it first asks the user to add them, and
 * when opened from the poll it shows the sheet at once. Picking a chip enables submit, and
 * submitting runs the search and saves the preferences to the profile; saved values mark the chips
 * when the sheet is opened again. Tests find the sheet through the fragment manager, idle the main
 * looper so dialogs and fragment transactions settle, and check saved state through the profile
 * endpoint.
 */
package com.brasato.activity.genie_school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.FamilyKit;
import com.brasato.GenieKit;
import com.brasato.R;
import com.brasato.activity.profilemodules.SavedPlacesActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * School search by the saved university preferences: from the genie home's result table (no
 * extras) or its School Insights poll (isPrefrenceOpen), with the preference sheet and details.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivitySchoolTest {

    private static ActivitySchool open(boolean preferenceOpen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivitySchool.class);
        // The flag is put only when true, so the result-table route is tested with the extra
        // absent, as the home sends it.
        if (preferenceOpen) intent.putExtra("isPrefrenceOpen", true);
        ActivitySchool school = Robolectric.buildActivity(ActivitySchool.class, intent).setup().get();
        // Idles the looper so any sheet or alert shown during start-up is really on show before
        // the test looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        return school;
    }

    /** The preference sheet on show. */
    private static Dialog sheet(ActivitySchool school) {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = null;
        // Scans every fragment and keeps the last PreferencesBottomSheet found; the result is null
        // when no sheet is attached.
        for (androidx.fragment.app.Fragment fragment : school.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PreferencesBottomSheet) sheet = ((PreferencesBottomSheet) fragment).getDialog();
        }
        return sheet;
    }

    /** Taps the chip at a position of one of the sheet's lists. */
    private static void pick(Dialog sheet, int listId, int position) {
        // The row view itself is the chip, so a click on the row toggles that option.
        GenieKit.row(sheet.findViewById(listId), position).performClick();
    }

    private static void waitForSchools(ActivitySchool school, String... names) {
        FamilyKit.waitFor(() -> {
            RecyclerView list = school.findViewById(R.id.rvSchoolList);
            // Compares the tvItemName of each row in order; unlike the major and career waits, it
            // does not require the list to be visible.
            return list.getAdapter() != null && GenieKit.texts(list, R.id.tvItemName).equals(Arrays.asList(names));
        });
    }

    @Test
    public void firstPreferencesAreAskedForSearchedAndSavedForNextTime() throws Exception {
        GenieKit.signIn("ann@example.com", "Password1!");
        ActivitySchool school = open(false);
        // With no saved preferences, the screen shows this alert before any search.
        FamilyKit.waitFor(() -> GenieKit.alert() != null);
        AlertDialog ask = GenieKit.alert();
        assertEquals(school.getString(R.string.please_add_to_the_polls),
                ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        // Accepting the alert opens the preference sheet.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Dialog sheet = sheet(school);
        // Submit stays disabled until a chip is picked; the two region picks below enable it.
        assertFalse(sheet.findViewById(R.id.btnSubmit).isEnabled());
        pick(sheet, R.id.rvRegion, 0);
        pick(sheet, R.id.rvRegion, 1);
        assertTrue(sheet.findViewById(R.id.btnSubmit).isEnabled());
        sheet.findViewById(R.id.btnSubmit).performClick();
        // Northeast and South by general rank, four at first and the rest on More.
        waitForSchools(school, "Manhattan Tech Institute", "Bay Naval Academy", "Hudson State University", "Boston Arts College");
        // More adds the remaining results after the first four.
        school.findViewById(R.id.llMore).performClick();
        waitForSchools(school, "Manhattan Tech Institute", "Bay Naval Academy", "Hudson State University", "Boston Arts College",
                "Gulf Coast College");
        // The regions are saved in pick order, as a JSON array in the user's profile.
        FamilyKit.waitFor(() -> savedRegions().equals("[\"Northeast\",\"South\"]"));

        // A new screen searches straight away from the saved preferences, without asking first.
        ActivitySchool again = open(false);
        waitForSchools(again, "Manhattan Tech Institute", "Bay Naval Academy", "Hudson State University", "Boston Arts College");
        again.findViewById(R.id.ivReviewPreferences).performClick();
        RecyclerView regions = sheet(again).findViewById(R.id.rvRegion);
        // A saved region's chip text is white, while a chip never picked stays grey: row 1 is the
        // South saved earlier and row 2 was not picked.
        assertEquals(school.getColor(R.color.white), ((TextView) GenieKit.row(regions, 1).findViewById(R.id.tvItemName)).getCurrentTextColor());
        assertEquals(school.getColor(R.color.quantum_grey), ((TextView) GenieKit.row(regions, 2).findViewById(R.id.tvItemName)).getCurrentTextColor());

        // Changing them: dropping the South searches again and saves the Northeast alone.
        pick(sheet(again), R.id.rvRegion, 1);
        sheet(again).findViewById(R.id.btnSubmit).performClick();
        waitForSchools(again, "Manhattan Tech Institute", "Hudson State University", "Boston Arts College");
        FamilyKit.waitFor(() -> savedRegions().equals("[\"Northeast\"]"));
    }

    private static String savedRegions() {
        try {
            // Walks result, user, universityPreferences and region in the profile response and
            // returns the JSON text, so the comparison is against the exact serialised array.
            return FamilyKit.call("GET", "user/get_profile", null).getAsJsonObject("result").getAsJsonObject("user")
                    .getAsJsonObject("universityPreferences").get("region").toString();
        } catch (java.io.IOException e) {
            // Wraps the checked IOException so this helper can be called inside the waitFor
            // lambdas.
            throw new AssertionError(e);
        }
    }

    /** Dev saved the West, $$ and the Brasato ranking: a school bookmarks, unbookmarks and opens its details. */
    @Test
    public void aSchoolBookmarksUnbookmarksAndShowsItsDetails() throws Exception {
        GenieKit.signIn("dev@example.com", "Password30!");
        ActivitySchool school = open(false);
        // This user already has saved preferences, so the school list loads without the sheet.
        waitForSchools(school, "Pacific Institute");
        RecyclerView list = school.findViewById(R.id.rvSchoolList);
        GenieKit.row(list, 0).findViewById(R.id.ivBookmark).performClick();
        // School bookmarks report through a toast, not through the snackbar used on the major and
        // career screens.
        FamilyKit.waitFor(() -> "Pacific Institute is bookmarked".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.bookmark_selected_new, GenieKit.icon(GenieKit.row(list, 0).findViewById(R.id.ivBookmark)));
        GenieKit.row(list, 0).findViewById(R.id.ivBookmark).performClick();
        FamilyKit.waitFor(() -> "Bookmark removed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.bookmark_unselect_new, GenieKit.icon(GenieKit.row(list, 0).findViewById(R.id.ivBookmark)));

        GenieKit.row(list, 0).findViewById(R.id.tvItemName).performClick();
        Intent details = shadowOf(school).getNextStartedActivity();
        // The details screen is keyed by the school id carried in the intent, gi6 here.
        assertEquals("gi6", details.getStringExtra("schoolID"));
        // Building the details activity from the captured intent runs it as if that intent had
        // launched it.
        ActivitySchoolDetails screen = Robolectric.buildActivity(ActivitySchoolDetails.class, details).setup().get();
        FamilyKit.waitFor(() -> "Pacific Institute".equals(text(screen, R.id.tvItemName)));
        assertEquals("Large", text(screen, R.id.tvSchoolSizeValue));
        assertEquals("West", text(screen, R.id.tvRegionValue));
        assertEquals("Public", text(screen, R.id.tvPublicPrivateValue));
        // The cost is shown as a dollar sign, a space and the number.
        assertEquals("$ 30000", text(screen, R.id.tvCostValue));
        // Dev has no home address, so no distance; the prestige row shows his chosen (Brasato) rank.
        assertEquals("", text(screen, R.id.tvDisFromHomeValue));
        assertEquals("2", text(screen, R.id.tvUniversityPrestigeValue));
    }

    /** A rotation with the sheet open re-creates the screen, which shows one sheet, ready for a pick. */
    @Test
    public void theSheetIsShownOnceAfterARotation() throws Exception {
        GenieKit.signIn("cara", null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivitySchool.class).putExtra("isPrefrenceOpen", true);
        // setup returns the controller, which is kept so recreate can stand in for the rotation.
        ActivityController<ActivitySchool> controller = Robolectric.buildActivity(ActivitySchool.class, intent).setup();
        assertTrue(sheet(controller.get()).isShowing());
        // recreate destroys and rebuilds the activity and restores its fragments; the count below
        // shows the restored sheet is not joined by a second one.
        controller.recreate();
        ActivitySchool school = controller.get();
        Dialog sheet = sheet(school);
        assertEquals(1, school.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PreferencesBottomSheet).count());
        assertTrue(sheet.isShowing());
        // The restored sheet still responds: one size pick enables submit.
        pick(sheet, R.id.rvSchoolSize, 0);
        assertTrue(sheet.findViewById(R.id.btnSubmit).isEnabled());
    }

    /** From the School Insights poll the sheet opens at once; it needs a pick, and distance needs a home address. */
    @Test
    public void theSheetNeedsAPickAndDistanceNeedsAHomeAddress() throws Exception {
        GenieKit.signIn("cara", null);
        ActivitySchool school = open(true);
        Dialog sheet = sheet(school);
        assertFalse(sheet.findViewById(R.id.btnSubmit).isEnabled());
        // Submit is disabled, yet the click still gets through and shows the preference_mssg alert
        // instead of searching.
        sheet.findViewById(R.id.btnSubmit).performClick();
        assertEquals(school.getString(R.string.preference_mssg),
                ((TextView) GenieKit.alert().findViewById(android.R.id.message)).getText().toString());
        // Dismissed first, so only the next alert is on show for the checks that follow.
        GenieKit.alert().dismiss();

        // A distance pick needs a home address; this user has none, so submit shows the "Please
        // add home address" alert instead of searching.
        pick(sheet, R.id.rvDistanceFromHome, 0);
        sheet.findViewById(R.id.btnSubmit).performClick();
        FamilyKit.waitFor(() -> GenieKit.alert() != null);
        assertEquals("Please add home address", ((TextView) GenieKit.alert().findViewById(android.R.id.message)).getText().toString());
        // The positive button sends the user to the saved places screen to add an address.
        GenieKit.alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the start request be recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SavedPlacesActivity.class.getName(), shadowOf(school).getNextStartedActivity().getComponent().getClassName());
    }

    private static String text(ActivitySchoolDetails screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
