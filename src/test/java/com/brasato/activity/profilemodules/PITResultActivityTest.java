/*
 * Checks PITResultActivity in two states. Before any insight answers exist, it shows an
 * explanation and closes on the got-it button. After answers are posted, it finishes by itself and
 * starts ResultActivity with the grades. ProfileFragmentTest also calls takeInsightTest to give an
 * account its results.
 */
package com.brasato.activity.profilemodules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.brasato.R;
import com.brasato.activity.pip.ResultActivity;
import com.brasato.activity.pip.model.AnswerData;
import com.brasato.activity.profilemodules.model.PITResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;
import java.util.ArrayList;

/** The personal-insight result, as the insight screens open it once the test is done. */
@RunWith(RobolectricTestRunner.class)
public class PITResultActivityTest {

    /** Hana's answers to the ten insight questions, as the question screen posts them. */
    static void takeInsightTest() throws Exception {
        // Ten scores, one for each question from iq1 to iq10. With these, the profile tab later
        // shows the grades A B B C C.
        int[] scores = {7, 1, 6, 2, 5, 3, 4, 4, 3, 5};
        StringBuilder answers = new StringBuilder("[");
        for (int i = 0; i < scores.length; i++) {
            // Builds the JSON array by hand, as
            // [{"_id":"iq1","score":7},{"_id":"iq2","score":1},...], with a comma before every
            // entry except the first.
            answers.append(i == 0 ? "" : ",").append("{\"_id\":\"iq").append(i + 1).append("\",\"score\":").append(scores[i]).append('}');
        }
        // The closing bracket is added here, and the whole array is sent URL-encoded as a single
        // form field named answers.
        Session.call("POST", "user/insight_result", "answers=" + URLEncoder.encode(answers + "]", "UTF-8"));
    }

    @Test
    public void withoutResultsTheScreenExplainsWhy() throws Exception {
        Session.signIn("hana@example.com", "Password22!");
        PITResultActivity screen = Robolectric.buildActivity(PITResultActivity.class).setup().get();
        TextView result = screen.findViewById(R.id.tvResult);
        Session.waitFor(() -> result.getText().length() > 0);
        assertTrue(result.getText().toString().startsWith("You're one of a kind!"));
        screen.findViewById(R.id.tvGotIt).performClick();
        // The screen is already finishing when performClick returns, so no looper pass is needed
        // before this check.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withResultsItHandsThemToTheResultScreen() throws Exception {
        Session.signIn("hana@example.com", "Password22!");
        takeInsightTest();
        PITResultActivity screen = Robolectric.buildActivity(PITResultActivity.class).setup().get();
        // With results present, the screen starts the next one and closes itself with no input.
        Session.waitFor(screen::isFinishing);
        Intent next = Session.lastStarted(screen);
        assertEquals(ResultActivity.class.getName(), next.getComponent().getClassName());
        ArrayList<AnswerData> grades = next.getParcelableArrayListExtra("resultData");
        // Ten answers yield five grades, and the first of them is an A.
        assertEquals(5, grades.size());
        assertEquals("A", grades.get(0).getGrade());
    }
}
