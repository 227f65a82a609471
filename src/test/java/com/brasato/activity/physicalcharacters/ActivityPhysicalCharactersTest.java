/*
 * Robolectric tests of the physical characteristics sheet, opened with no extras. open builds the
 * activity and lets pending work settle, field finds inputs inside its bottom sheet dialog, and
 * save taps the save button and settles again. One test fills the sheet, saves, and reopens it to
 * see the stored values come back. The other checks that refused input keeps the sheet open and
 * leaves the server record empty.
 */
package com.brasato.activity.physicalcharacters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.brasato.FamilyKit;
import com.brasato.GenieKit;
import com.brasato.QuizKit;
import com.brasato.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The physical characteristics sheet as the insight menus and the genie home open it (no extras). */
@RunWith(RobolectricTestRunner.class)
public class ActivityPhysicalCharactersTest {

    private static ActivityPhysicalCharacters open() {
        ActivityPhysicalCharacters screen = Robolectric.buildActivity(ActivityPhysicalCharacters.class).setup().get();
        QuizKit.settle();
        return screen;
    }

    private static TextView field(ActivityPhysicalCharacters screen, int id) {
        // The inputs live in the bottom sheet dialog, not in the activity layout, so they are
        // looked up there.
        return screen.bottomSheetDialog.findViewById(id);
    }

    private static void save(ActivityPhysicalCharacters screen) {
        field(screen, R.id.save_tv).performClick();
        QuizKit.settle();
    }

    @Test
    public void enterAndSaveThenSeeThemLoadedAgain() throws Exception {
        GenieKit.signIn("cara", null);
        ActivityPhysicalCharacters screen = open();
        assertEquals("", field(screen, R.id.tvHeightValue).getText().toString());
        field(screen, R.id.tvHeightValue).setText("65");
        // The spaces round the weight are dropped on save; it reads back as 120.5.
        field(screen, R.id.tvWeightValue).setText(" 120.5 ");
        field(screen, R.id.tvShoeSizeValue).setText("8");
        field(screen, R.id.tvEyeSightValue).setText("20/20");
        // Tapping inside and then outside leaves only outside set on reload, so the two choices
        // exclude each other and the last tap wins.
        field(screen, R.id.tvActivityPreferenceValueInside).performClick();
        field(screen, R.id.tvActivityPreferenceValueOutSide).performClick();
        save(screen);
        assertEquals("Your physical characteristics are saved", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());

        ActivityPhysicalCharacters again = open();
        assertEquals("65", field(again, R.id.tvHeightValue).getText().toString());
        assertEquals("120.5", field(again, R.id.tvWeightValue).getText().toString());
        // Entered as 8, the shoe size reads back as 8.0, while the height of 65 keeps its plain
        // form.
        assertEquals("8.0", field(again, R.id.tvShoeSizeValue).getText().toString());
        assertEquals("20/20", field(again, R.id.tvEyeSightValue).getText().toString());
        // A field left blank reloads as an empty string.
        assertEquals("", field(again, R.id.tvMileRunValue).getText().toString());
        assertTrue(again.outside);
        assertFalse(again.inside);
    }

    /** A blank form and a height that is no number are refused; the sheet stays open, and the cross closes it. */
    @Test
    public void mistakesKeepTheSheetOpen() throws Exception {
        GenieKit.signIn("cara", null);
        ActivityPhysicalCharacters screen = open();
        save(screen);
        assertEquals("Please enter at least one of your physical characteristics", ShadowToast.getTextOfLatestToast());
        field(screen, R.id.tvHeightValue).setText("five feet");
        save(screen);
        // Each refusal replaces the latest toast, so this checks the second message, not the
        // first.
        assertEquals("Please enter your height in inches", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        Dialog sheet = screen.bottomSheetDialog;
        assertTrue(sheet.isShowing());

        screen.bottomSheetDialog.findViewById(R.id.ivCross).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        // The stored record for this user has no fields at all, so neither refused save nor
        // closing the sheet wrote anything.
        assertEquals(0, FamilyKit.call("GET", "newsroom/getPhysicalCharacteristics", null)
                .getAsJsonObject("result").size());
    }
}
