package com.brasato.activity.eqpq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

/** The EQ quiz as the insight menu, the sign-up menu and the genie home open it (no extras). */
@RunWith(RobolectricTestRunner.class)
public class EQQuizTest {

    private static EQActivity intro() {
        EQActivity intro = Robolectric.buildActivity(EQActivity.class).setup().get();
        QuizKit.settle();
        return intro;
    }

    /** Cara answers "A lot" throughout: 3 a question, 1 on the six reversed ones, 60 of 96. */
    @Test
    public void takeTheQuizAndSeeTheScore() throws Exception {
        GenieKit.signIn("cara", null);
        EQActivity intro = intro();
        assertEquals(View.VISIBLE, intro.findViewById(R.id.rl_bottom).getVisibility());
        assertEquals(View.GONE, intro.findViewById(R.id.tvResults).getVisibility());

        EQQuestionActivity quiz = QuizKit.follow(intro, R.id.tv_personal_insight);
        assertTrue(intro.isFinishing());
        for (int i = 0; i < 23; i++) {
            QuizKit.answer(quiz, R.id.radio4);
        }
        assertEquals("24 of 24", ((TextView) quiz.findViewById(R.id.tvSteps)).getText().toString());
        assertFalse(quiz.isFinishing());
        QuizKit.page(quiz).findViewById(R.id.radio4).performClick();
        EQAfterCompletionActivity after = QuizKit.follow(quiz, R.id.tv_next);
        assertTrue(quiz.isFinishing());

        EQResultActivity result = QuizKit.follow(after, R.id.tvGotIt);
        TextView text = result.findViewById(R.id.tvResult);
        FamilyKit.waitFor(() -> text.length() > 0);
        assertTrue(text.getText().toString().startsWith("Your emotional intelligence score was 60 (of 96)."));

        // Taken now, so the start gives way to the six-month notice, and the results link shows.
        EQActivity again = intro();
        assertEquals(View.GONE, again.findViewById(R.id.rl_bottom).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.tvAfter6Months).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.tvResults).getVisibility());
    }

    /** Next asks for an answer first; a quiz taken meanwhile elsewhere is refused with the server's message. */
    @Test
    public void nextNeedsAnAnswerAndTheServerKeepsTheSixMonthWait() throws Exception {
        GenieKit.signIn("cara", null);
        EQQuestionActivity quiz = Robolectric.buildActivity(EQQuestionActivity.class).setup().get();
        QuizKit.page(quiz);
        quiz.findViewById(R.id.tv_next).performClick();
        assertEquals("Please choose a response.", ShadowToast.getTextOfLatestToast());
        assertEquals("1 of 24", ((TextView) quiz.findViewById(R.id.tvSteps)).getText().toString());

        FamilyKit.call("POST", "user/saveEQPQResult", "EQScore=50");
        for (int i = 0; i < 24; i++) {
            QuizKit.answer(quiz, R.id.radio1);
        }
        FamilyKit.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("You can take"));
        assertEquals("You can take the EQ test again six months after your last one", ShadowToast.getTextOfLatestToast());
        assertFalse(quiz.isFinishing());
        assertNull(shadowOf(quiz).getNextStartedActivity());
    }

    /** Ann's EQ of 30 is from before (no date): the results link shows and she may take it again. */
    @Test
    public void anEarlierResultShowsItsLinkAndScore() throws Exception {
        GenieKit.signIn("ann@example.com", "Password1!");
        EQActivity intro = intro();
        assertEquals(View.VISIBLE, intro.findViewById(R.id.rl_bottom).getVisibility());
        assertEquals(View.VISIBLE, intro.findViewById(R.id.tvResults).getVisibility());
        EQResultActivity result = QuizKit.follow(intro, R.id.tvResults);
        TextView text = result.findViewById(R.id.tvResult);
        FamilyKit.waitFor(() -> text.length() > 0);
        assertTrue(text.getText().toString().startsWith("Your emotional intelligence score was 30 (of 96)."));
    }
}
