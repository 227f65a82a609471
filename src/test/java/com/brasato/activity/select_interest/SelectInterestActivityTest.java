/*
 * Tests the interest picker reached after the OTP. Choosing cells and pressing Continue saves the
 * chosen interests to the profile and opens the zip code screen. Skip opens that screen without
 * saving, and refusals show in a snackbar. setUp resets the server, signs in through SetupKit and
 * builds the activity. cell scrolls the grid until it finds a named interest, and returns the part
 * of the cell that takes taps. Each tap toggles a cell, so tapping twice unselects it.
 */
package com.brasato.activity.select_interest;

import static com.brasato.SetupKit.tap;
import static com.brasato.SetupKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;
import com.brasato.SetupKit;
import com.brasato.activity.zipcode.ZipCodeActivity;
import com.brasato.database.UserPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stubserver.TestServer;

/** Choosing interests after the OTP (OtpActivity opens this screen with no extras for role 2). */
@RunWith(RobolectricTestRunner.class)
public class SelectInterestActivityTest {
    /**
     * The activity under test, rebuilt for each test in setUp.
     */
    private SelectInterestActivity screen;

    @Before
    public void setUp() throws Exception {
        TestServer.fresh();
        SetupKit.signInCara();
        screen = Robolectric.buildActivity(SelectInterestActivity.class, new Intent()).setup().get();
    }

    /** The cell (icon and name) of an interest, as the grid shows it. */
    private View cell(String name) {
        // Waits for the grid to load, then visits each position: scrolling to it and idling the
        // main looper for 50 ms lets a view holder exist before its name is read.
        RecyclerView list = screen.mRvContent;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            // contentEquals compares the displayed CharSequence without converting it to a String
            // first.
            if (name.contentEquals(((TextView) item.findViewById(R.id.name_tv)).getText())) {
                // The tap target is the cell's relative child, not the whole item view.
                return item.findViewById(R.id.relative);
            }
        }
        // Fails the test when no cell shows that name.
        throw new AssertionError("no interest " + name);
    }

    @Test
    public void chosenInterestsAreSavedThenTheZipCodeScreenOpens() throws Exception {
        // Sports and Arts stay chosen; STEM is tapped twice and ends unchosen.
        tap(cell("Sports"));
        tap(cell("Arts"));
        tap(cell("STEM"));
        tap(cell("STEM"));
        tap(screen.mBtnContinue);
        // Saving is a server round trip, so the test waits until a screen has been started.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(ZipCodeActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The saved bucket holds exactly the two kept interests.
        assertEquals("[\"b1\",\"b2\"]", SetupKit.profile().getAsJsonObject("user").get("bucket").toString());
    }

    @Test
    public void skipGoesOnWithoutSaving() throws Exception {
        // Skip starts the next screen at once, and the profile then has no bucket key.
        tap(screen.skipTv);
        assertEquals(ZipCodeActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertFalse(SetupKit.profile().getAsJsonObject("user").has("bucket"));
    }

    /** Continue asks for a choice first; a refused save shows the server's reason and stays. */
    @Test
    public void saveNeedsAChoiceAndShowsTheServersRefusal() {
        // Called without tapping, only to wait until the grid has loaded.
        cell("Arts");
        tap(screen.mBtnContinue);
        // Continue with nothing chosen shows a snackbar asking for a choice.
        assertEquals(screen.getString(R.string.select_atleast_buckets), SetupKit.snackbar(screen));
        tap(cell("Arts"));
        tap(cell("Arts"));
        // After choosing and then unchoosing Arts, Continue is disabled.
        assertFalse(screen.mBtnContinue.isEnabled());

        tap(cell("Arts"));
        // A bad token makes the server refuse the save; its message appears in the snackbar and no
        // screen is started.
        UserPreferences.setLoginToken("expired");
        tap(screen.mBtnContinue);
        String expired = "Your session has expired, please sign in again";
        waitFor(() -> expired.equals(SetupKit.snackbar(screen)));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
