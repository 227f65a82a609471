/*
 * Robolectric tests of the personal insight test: the intro screen, the ten-page quiz, the graded
 * result and the server's checks on answers. The main path follows the intro's start button to the
 * quiz, then the quiz's next button to a completion screen. From there, its got-it button leads to
 * a grades screen that finishes and starts ResultActivity, and the test then reopens the intro to
 * see its post-test state. The other tests post answers straight to the server through FamilyKit,
 * either to record an earlier test or to check the error message for bad input.
 */
package com.brasato.activity.pip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.FamilyKit;
import com.brasato.GenieKit;
import com.brasato.QuizKit;
import com.brasato.R;
import com.brasato.activity.profilemodules.model.PITResultActivity;

import java.net.URLEncoder;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The personal insight test as the profile tab, the insight menus and the genie home open it (no extras). */
@RunWith(RobolectricTestRunner.class)
public class PersonalInsightTest {
    /**
     * Seven answer boxes in scale order, so answer n is BOXES[n - 1]: 1 picks radio1, 7 picks
     * radio7.
     */
    private static final int[] BOXES = {R.id.radio1, R.id.radio2, R.id.radio3, R.id.radio4, R.id.radio5,
            R.id.radio6, R.id.radio7};

    private static PersonalInsightActivity intro() {
        PersonalInsightActivity intro = Robolectric.buildActivity(PersonalInsightActivity.class).setup().get();
        QuizKit.settle();
        return intro;
    }

    /**
     * Picks one box per value through QuizKit.answer, in page order; a value outside 1 to 7 would
     * index past the array.
     */
    private static void answer(PersonalInsightQuesActivity quiz, int... answers) {
        for (int answer : answers) {
            QuizKit.answer(quiz, BOXES[answer - 1]);
        }
    }

    /**
     * Each trait has a plain and a reversed statement (8 - answer): openness 7 and conscientiousness
     * 6 grade A, agreeableness 4.5 and stability 4 grade C, extraversion 2 grade E; strongest first.
     */
    @Test
    public void takeTheTestAndSeeTheGrades() throws Exception {
        GenieKit.signIn("cara", null);
        PersonalInsightActivity intro = intro();
        assertEquals(View.VISIBLE, intro.findViewById(R.id.rl_bottom).getVisibility());
        assertEquals(View.GONE, intro.findViewById(R.id.tvResults).getVisibility());

        PersonalInsightQuesActivity quiz = QuizKit.follow(intro, R.id.tv_personal_insight);
        // QuizKit.page gives the view of the current quiz page, whose tv_rate shows the position
        // out of ten.
        assertEquals("1 / 10", ((TextView) QuizKit.page(quiz).findViewById(R.id.tv_rate)).getText().toString());
        // Next with no box picked only shows a toast, and the quiz stays on page one.
        quiz.findViewById(R.id.tv_next).performClick();
        assertEquals("Please choose a response.", ShadowToast.getTextOfLatestToast());
        // Nine answers move the quiz on to page ten.
        answer(quiz, 2, 4, 6, 4, 7, 6, 5, 2, 4);
        assertEquals("10 / 10", ((TextView) QuizKit.page(quiz).findViewById(R.id.tv_rate)).getText().toString());
        // The tenth answer is tapped directly rather than through answer, so the test can follow
        // the next button itself to the completion screen.
        QuizKit.page(quiz).findViewById(R.id.radio1).performClick();
        PersonalInsightAfterCompletionActivity after = QuizKit.follow(quiz, R.id.tv_next);

        PITResultActivity grades = QuizKit.follow(after, R.id.tvGotIt);
        // The grades screen hands on to ResultActivity and finishes, so the test waits for
        // finishing before reading the started intent and building the result screen from it.
        FamilyKit.waitFor(grades::isFinishing);
        Intent shown = shadowOf(grades).getNextStartedActivity();
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, shown).setup().get();
        // The letters follow the row order below: 7.0 and 6.0 give A, 4.5 and 4.0 give C, and 2.0
        // gives E.
        assertEquals("Grade:  A A C C E", ((TextView) result.findViewById(R.id.tv_ins)).getText().toString());
        RecyclerView rows = result.findViewById(R.id.rv_result);
        assertEquals(Arrays.asList("Openness: 7.0 of 7", "Conscientiousness: 6.0 of 7", "Agreeableness: 4.5 of 7",
                "Emotional Stability: 4.0 of 7", "Extraversion: 2.0 of 7"), GenieKit.texts(rows, R.id.tv_desc));

        PersonalInsightActivity again = intro();
        // After a test, the intro hides its start bar and shows the six-month notice and the
        // results link.
        assertEquals(View.GONE, again.findViewById(R.id.rl_bottom).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.tvAfter6Months).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.tvResults).getVisibility());
    }

    /** A test taken meanwhile elsewhere: the tenth answer is refused with the server's message. */
    @Test
    public void aSecondTestWithinSixMonthsIsRefused() throws Exception {
        GenieKit.signIn("cara", null);
        PersonalInsightQuesActivity quiz = Robolectric.buildActivity(PersonalInsightQuesActivity.class).setup().get();
        QuizKit.page(quiz);
        // Builds a JSON array of ten answers, iq1 to iq10, each scored 4; a comma goes before
        // every item but the first.
        StringBuilder answers = new StringBuilder("[");
        for (int i = 1; i <= 10; i++) {
            answers.append(i > 1 ? "," : "").append("{\"_id\":\"iq").append(i).append("\",\"score\":4}");
        }
        // Posting first records a test for this user, so the quiz's own tenth answer below runs
        // into the six-month rule.
        FamilyKit.call("POST", "user/insight_result", "answers=" + URLEncoder.encode(answers + "]", "UTF-8"));
        answer(quiz, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4);
        // The refusal toast comes after the server answers, so the test waits for its opening
        // words before comparing the full text.
        FamilyKit.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("You can take"));
        assertEquals("You can take the Personal Insight test again six months after your last one",
                ShadowToast.getTextOfLatestToast());
        // No screen is started and the quiz stays open, so the user stays on the last page.
        assertNull(shadowOf(quiz).getNextStartedActivity());
        assertFalse(quiz.isFinishing());
    }

    /** The server takes one answer (1 to 7) for each of the ten statements. */
    @Test
    public void answersAreChecked() throws Exception {
        GenieKit.signIn("cara", null);
        // Each case pairs a posted answers array with the error it must get: one answer only, the
        // same id twice, a score of 8, and an unknown id.
        String[][] cases = {
                {"[{\"_id\":\"iq1\",\"score\":4}]", "Please answer all 10 questions"},
                {"[{\"_id\":\"iq1\",\"score\":4},{\"_id\":\"iq1\",\"score\":5}]",
                        "The question \"I see myself as outgoing and full of energy.\" is answered twice"},
                {"[{\"_id\":\"iq1\",\"score\":8}]", "Each answer must be 1 to 7"},
                {"[{\"_id\":\"iq99\",\"score\":4}]", "Unknown question iq99"}};
        for (String[] c : cases) {
            assertEquals(c[1], FamilyKit.call("POST", "user/insight_result", "answers=" + URLEncoder.encode(c[0], "UTF-8"))
                    .getAsJsonObject("error").get("msg").getAsString());
        }
    }

    /** Ann took the test before graded results were kept: the results screen says she is one of a kind. */
    @Test
    public void aTestWithoutGradesShowsTheLevelMessage() throws Exception {
        GenieKit.signIn("ann@example.com", "Password1!");
        PersonalInsightActivity intro = intro();
        assertEquals(View.VISIBLE, intro.findViewById(R.id.tvResults).getVisibility());
        PITResultActivity grades = QuizKit.follow(intro, R.id.tvResults);
        TextView text = grades.findViewById(R.id.tvResult);
        // The result text fills in after the server answers, so the test waits until it is
        // non-empty.
        FamilyKit.waitFor(() -> text.length() > 0);
        assertTrue(text.getText().toString().startsWith("You're one of a kind!"));
        // Unlike the graded path, this screen stays open instead of handing on.
        assertFalse(grades.isFinishing());
    }
}
