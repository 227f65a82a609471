/*
 * Takes the PQ quiz from its intro screen with Cara signed in, answering every statement the same
 * way, then checks the shown score and that the intro offers the result link afterwards. It ends
 * by posting scores straight to the save endpoint to check the server's accepted range.
 */
package com.brasato.activity.eqpq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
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

/** The PQ quiz as the insight menu, the sign-up menu and the genie home open it (no extras). */
@RunWith(RobolectricTestRunner.class)
public class PQQuizTest {

    private static PQActivity intro() {
        PQActivity intro = Robolectric.buildActivity(PQActivity.class).setup().get();
        QuizKit.settle();
        return intro;
    }

    /** "Agree somewhat" throughout: 3 a statement, 1 on the four reversed ones, 40 of 64. */
    @Test
    public void takeTheQuizAndSeeTheScore() throws Exception {
        GenieKit.signIn("cara", null);
        PQActivity intro = intro();
        // Cara has not taken the quiz yet, so there is no result link.
        assertEquals(View.GONE, intro.findViewById(R.id.tvResults).getVisibility());

        PQQuestionActivity quiz = QuizKit.follow(intro, R.id.tv_personal_insight);
        assertTrue(intro.isFinishing());
        assertEquals("Agree somewhat", ((TextView) QuizKit.page(quiz).findViewById(R.id.radio4)).getText().toString());
        quiz.findViewById(R.id.tv_next).performClick();
        assertEquals("Please choose a response.", ShadowToast.getTextOfLatestToast());
        // The first page plus 15 more answers reach the 16th and last statement, which is answered
        // by hand so that the last tv_next can be followed to the next screen.
        for (int i = 0; i < 15; i++) {
            QuizKit.answer(quiz, R.id.radio4);
        }
        assertEquals("16 of 16", ((TextView) quiz.findViewById(R.id.tvSteps)).getText().toString());
        assertFalse(quiz.isFinishing());
        QuizKit.page(quiz).findViewById(R.id.radio4).performClick();
        PQAfterCompletionActivity after = QuizKit.follow(quiz, R.id.tv_next);

        PQResultActivity result = QuizKit.follow(after, R.id.tvGotIt);
        TextView text = result.findViewById(R.id.tvResult);
        FamilyKit.waitFor(() -> text.length() > 0);
        // 12 statements at 3 plus 4 reversed at 1 give 40; 40 / 64 = 0.625, shown as 62.50%. The
        // actual text serves as the failure message.
        assertTrue(text.getText().toString(), text.getText().toString().startsWith(
                "Your positivty score was 40. \nThis means that you support yourself 62.50% of the time."));

        // The PQ has no waiting time: the link to the result shows, and the quiz may be taken again.
        PQActivity again = intro();
        assertEquals(View.VISIBLE, again.findViewById(R.id.tvResults).getVisibility());
        // 64 is the top of the accepted range and is saved; 65 is refused with an error message.
        assertEquals("Your PQ score is saved",
                FamilyKit.call("POST", "user/saveEQPQResult", "PQScore=64").getAsJsonObject("result").get("message").getAsString());
        assertEquals("PQScore must be between 0 and 64",
                FamilyKit.call("POST", "user/saveEQPQResult", "PQScore=65").getAsJsonObject("error").get("msg").getAsString());
    }
}
