/*
 * Runs the ethnicity step of sign-up with Cara signed in on fresh stub data: the searchable picker
 * dialog, the type spinner and the Save and Skip actions. Choices are read back from the user
 * profile on the stub server, and each path must end by starting SignupPlacesActivity.
 */
package com.brasato.activity.ethnicity;

import static com.brasato.SetupKit.row;
import static com.brasato.SetupKit.rows;
import static com.brasato.SetupKit.tap;
import static com.brasato.SetupKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;
import com.brasato.SetupKit;
import com.brasato.activity.signupmodule.SignupPlacesActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.TestServer;

/** Choosing an ethnicity and its type after the zip code (ZipCodeActivity opens it with no extras). */
@RunWith(RobolectricTestRunner.class)
public class EthnicityActivityTest {
    private EthnicityActivity screen;

    @Before
    public void setUp() throws Exception {
        TestServer.fresh();
        SetupKit.signInCara();
        screen = Robolectric.buildActivity(EthnicityActivity.class, new Intent()).setup().get();
        // The type spinner fills asynchronously; five entries mean the types have loaded.
        waitFor(() -> screen.spinner.getCount() == 5);
    }

    /** Opens the searchable ethnicity list and returns it. */
    private RecyclerView openPicker() {
        // Runs main-looper tasks due within the next two seconds before the picker is opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tap(screen.findViewById(R.id.ethnicity_ll));
        // The list sits in the newest dialog, not in the activity's own layout.
        return ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
    }

    private void chooseType(int position) {
        screen.spinner.setSelection(position);
        // Spinner selection callbacks are posted, so the looper is idled before Save's state or
        // the saved type is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String nextScreen() {
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void chosenEthnicityAndTypeAreSavedThenThePlacesScreenOpens() throws Exception {
        tap(row(openPicker(), "Hispanic or Latino"));
        // Picking a row closes the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        chooseType(3);
        tap(screen.save_btn);
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(SignupPlacesActivity.class.getName(), nextScreen());
        JsonObject user = SetupKit.profile().getAsJsonObject("user");
        assertEquals("e1", user.getAsJsonObject("ethnicity").get("_id").getAsString());
        // Spinner position 3 was chosen and the saved type is White; the chosen ethnicity is saved
        // as e1.
        assertEquals("White", user.getAsJsonObject("ethnicity_type").get("name").getAsString());
    }

    /** "Other" needs its own text and a type before Save is offered; the text is saved with it. */
    @Test
    public void otherNeedsTextAndATypeBeforeSaving() throws Exception {
        RecyclerView picker = openPicker();
        EditText search = ShadowDialog.getLatestDialog().findViewById(R.id.search_et);
        search.setText("latino");
        // The search narrows the list: "latino" leaves two rows.
        assertEquals(2, rows(picker));
        search.setText("oth");
        tap(row(picker, "Other"));
        assertEquals(View.VISIBLE, screen.tvOtherEthnicity.getVisibility());
        // After Other, Save stays disabled until both the typed text and a type (position 4) are
        // given.
        assertFalse(screen.save_btn.isEnabled());
        screen.tvOtherEthnicity.setText("Pacific Islander");
        assertFalse(screen.save_btn.isEnabled());
        chooseType(4);
        assertTrue(screen.save_btn.isEnabled());
        tap(screen.save_btn);
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        JsonObject user = SetupKit.profile().getAsJsonObject("user");
        assertEquals("Pacific Islander", user.get("other_ethnicity").getAsString());
        assertEquals("Other", user.getAsJsonObject("ethnicity").get("name").getAsString());
    }

    @Test
    public void skipGoesToThePlacesScreen() {
        tap(screen.findViewById(R.id.skip_iv));
        // Checked with no wait, so Skip must start the places screen directly.
        assertEquals(SignupPlacesActivity.class.getName(), nextScreen());
    }
}
