/*
 * Checks the academic info screen, where a bottom sheet holds three subject types, each with a
 * nested list of subjects and two semester score fields. Scores are saved to the stub server and
 * read back from it, and a graduated check box is also saved. open() builds the screen, takes its
 * private bottomSheetDialog by reflection and waits until the rows are laid out. subject() reaches
 * one nested row and returns null until it is bound, which doubles as the readiness check. A save
 * finishes the screen, so a test calls open() again to see the server's state.
 */
package com.brasato.activity.academicinfo;

import static com.brasato.FamilyKit.call;
import static com.brasato.FamilyKit.click;
import static com.brasato.FamilyKit.signIn;
import static com.brasato.FamilyKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.TestServer;

/** Semester scores per subject and grade, saved to the server; the graduated tick. */
@RunWith(RobolectricTestRunner.class)
public class AcademicInfoActivityTest {
    /**
     * Replaced by every open(), since a successful save or graduation finishes the previous
     * screen.
     */
    private AcademicInfoActivity screen;
    private BottomSheetDialog sheet;

    @Before
    public void setUp() throws Exception {
        TestServer.fresh();
        // Resetting the server first gives each test the same seeded records; the grade 9 Algebra
        // scores 88 and 91 come from there.
        signIn("ann@example.com", "Password1!");
    }

    private void open() {
        screen = Robolectric.buildActivity(AcademicInfoActivity.class).setup().get();
        sheet = ReflectionHelpers.getField(screen, "bottomSheetDialog");
        RecyclerView subjects = sheet.findViewById(R.id.rvSubjects);
        // findViewHolderForAdapterPosition only finds laid-out rows, so this waits for all three
        // types, no pending layout, and the nested Chemistry row of the last type.
        waitFor(() -> subjects.getAdapter() != null && subjects.getAdapter().getItemCount() == 3
                && !subjects.isLayoutRequested() && subject(2, 1) != null);
    }

    /** The score fields of a subject row: subject type position, then subject position. */
    private TextView[] subject(int type, int position) {
        // Null while the outer row is not laid out, so callers and waitFor can treat null as "not
        // ready yet".
        RecyclerView.ViewHolder typeRow = ((RecyclerView) sheet.findViewById(R.id.rvSubjects)).findViewHolderForAdapterPosition(type);
        if (typeRow == null) return null;
        RecyclerView.ViewHolder row = ((RecyclerView) typeRow.itemView.findViewById(R.id.rvSubjectDetails)).findViewHolderForAdapterPosition(position);
        // Index 0 is the subject name, 1 the first semester and 2 the second semester field.
        return row == null ? null : new TextView[]{row.itemView.findViewById(R.id.tvTopicName),
                row.itemView.findViewById(R.id.tvSem1), row.itemView.findViewById(R.id.tvSem2)};
    }

    private void save() {
        // Runs work the field edits posted before the save is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        click(sheet.findViewById(R.id.save_tv));
        // Saving asks for confirmation in an alert; only its positive button sends the scores.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private JsonObject scores(int grade) throws Exception {
        // The reply nests scores by subject type, then subject, then s1 and s2.
        return call("GET", "newsroom/getRecord?grade=" + grade, null).getAsJsonObject("result").getAsJsonObject("score");
    }

    @Test
    public void scoresOfANewGradeAreSavedAndThenTheStudentGraduates() throws Exception {
        open();
        CheckBox graduated = sheet.findViewById(R.id.cb_terms);
        assertFalse(graduated.isChecked());
        click(graduated);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Ticking graduated before grade 13 has scores shows this alert and leaves the box
        // unticked.
        assertEquals("Please add the 13 grade scores first.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertFalse(graduated.isChecked());

        click(sheet.findViewById(R.id.grade_13));
        // An empty first field means grade 13's rows are on show with nothing saved yet.
        waitFor(() -> subject(0, 0) != null && subject(0, 0)[1].getText().length() == 0 && !screen.isFinishing());
        subject(0, 0)[1].setText("95");
        subject(0, 0)[2].setText("97");
        save();
        waitFor(screen::isFinishing);
        assertEquals("Scores saved for grade 13", ShadowToast.getTextOfLatestToast());
        assertEquals(95, scores(13).getAsJsonObject("English").getAsJsonObject("Language").get("s1").getAsInt());

        open();
        // With grade 13 scored, the same tick now marks the student as graduated and finishes the
        // screen.
        click(((CheckBox) sheet.findViewById(R.id.cb_terms)));
        waitFor(screen::isFinishing);
        assertEquals("Congratulations! You are marked as graduated", ShadowToast.getTextOfLatestToast());
        open();
        // The freshly built screen ticks the box from what the server stored.
        waitFor(() -> ((CheckBox) sheet.findViewById(R.id.cb_terms)).isChecked());
    }

    /** Saved scores come back in their rows, and a save keeps the rows that were never scrolled to. */
    @Test
    public void savingAGradeKeepsEveryRowsScores() throws Exception {
        open();
        TextView[] algebra = subject(1, 0);
        assertEquals("Algebra", algebra[0].getText().toString());
        assertEquals("88", algebra[1].getText().toString());
        assertEquals("91", algebra[2].getText().toString());
        TextView[] chemistry = subject(2, 1);
        assertEquals("Chemistry", chemistry[0].getText().toString());
        // Only Chemistry's first semester is edited; nothing scrolls, and the other rows must
        // still be sent.
        chemistry[1].setText("77");
        save();
        waitFor(screen::isFinishing);
        JsonObject grade9 = scores(9);
        // Algebra was never edited, yet its seeded score survives the save of the whole grade.
        assertEquals(91, grade9.getAsJsonObject("Math").getAsJsonObject("Algebra").get("s2").getAsInt());
        assertEquals(77, grade9.getAsJsonObject("Science").getAsJsonObject("Chemistry").get("s1").getAsInt());
        // The second semester left empty reaches the server as 0.
        assertEquals(0, grade9.getAsJsonObject("Science").getAsJsonObject("Chemistry").get("s2").getAsInt());
    }

    @Test
    public void aScoreAbove100IsRefused() {
        open();
        // The warning appears as soon as the text is set, before any save.
        subject(0, 1)[1].setText("101");
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.please_enter_value_less_than_100), shadowOf(warning).getMessage());
        click(warning.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the warning clears the out-of-range value from the field.
        assertEquals("", subject(0, 1)[1].getText().toString());
    }
}
