/*
 * Tests the forum tab at index 2, which lists the two questions the user asked. setUp opens the
 * tab and waits for both rows; editFirst() taps edit on row 0, answers the name dialog with the
 * user's own name and returns the editor on the activity, prefilled with the question. One test
 * edits, deletes and opens a question; the other checks that blank and banned edits are refused
 * and leave the row unchanged.
 */
package com.brasato.modules.forum.fragment;

import static com.brasato.modules.forum.ForumTests.count;
import static com.brasato.modules.forum.ForumTests.forumAt;
import static com.brasato.modules.forum.ForumTests.postAs;
import static com.brasato.modules.forum.ForumTests.row;
import static com.brasato.modules.forum.ForumTests.settle;
import static com.brasato.modules.forum.ForumTests.signInAnn;
import static com.brasato.modules.forum.ForumTests.snackbar;
import static com.brasato.modules.forum.ForumTests.text;
import static com.brasato.modules.forum.ForumTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;
import com.brasato.modules.forum.activity.ForumActivity;
import com.brasato.modules.forum.activity.TopicAnswersActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyQuestionsFragmentTest {
    private ForumActivity forum;
    private RecyclerView questions;

    @Before
    public void setUp() throws Exception {
        signInAnn();
        forum = forumAt(2);
        // This tab's list also uses the view id rv_my_answers.
        questions = forum.findViewById(R.id.rv_my_answers);
        waitFor("my questions", () -> count(questions) == 2);
    }

    private EditText editFirst() {
        row(questions, 0).findViewById(R.id.ivEdit).performClick();
        postAs(null);
        return forum.findViewById(R.id.ed_answer);
    }

    @Test
    public void editsAndDeletesOnesQuestionsAndOpensOne() {
        assertEquals("Is the FAFSA due in October?", text(row(questions, 0), R.id.tv_heading));
        EditText text = editFirst();
        assertEquals("Is the FAFSA due in October?", text.getText().toString());
        text.setText("Is the FAFSA due in December?");
        forum.findViewById(R.id.btn_reply).performClick();
        // The edited text replaces the heading of row 0 in place once the update completes, so it
        // is polled for.
        waitFor("the edit", () -> "Is the FAFSA due in December?".equals(text(row(questions, 0), R.id.tv_heading)));
        assertEquals("Question updated", ShadowToast.getTextOfLatestToast());

        // Deleting row 1 leaves only the edited question, so row 0 below opens topic t2, question
        // q3.
        row(questions, 1).findViewById(R.id.ivDelete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the deletion", () -> count(questions) == 1);
        assertEquals("Question deleted", ShadowToast.getTextOfLatestToast());

        row(questions, 0).findViewById(R.id.program_view).performClick();
        Intent next = shadowOf(forum).getNextStartedActivity();
        assertEquals(TopicAnswersActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("t2", next.getStringExtra("topicId"));
        assertEquals("q3", next.getStringExtra("topicQuestionlistId"));
    }

    @Test
    public void blankOrBannedEditsAreRefused() {
        EditText text = editFirst();
        text.setText(" ");
        forum.findViewById(R.id.btn_reply).performClick();
        // Blank and banned edits are refused with a Snackbar; the banned message ends with a space
        // after the word.
        assertEquals("Please enter a question.", snackbar(forum));
        text.setText("Is the FAFSA dumb");
        forum.findViewById(R.id.btn_reply).performClick();
        assertEquals("These words are not allowed: dumb ", snackbar(forum));
        // settle() lets any request finish before checking that the question kept its old text.
        settle();
        assertEquals("Is the FAFSA due in October?", text(row(questions, 0), R.id.tv_heading));
    }
}
