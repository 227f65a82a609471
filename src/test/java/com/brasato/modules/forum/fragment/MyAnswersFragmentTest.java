/*
 * Tests the forum tab at index 4, which lists the questions the user answered, each with a nested
 * list of the user's answers. setUp opens that tab and waits for its single question; reply()
 * reaches into the nested list of that row. editReply() taps edit, answers the name dialog and
 * returns the editor field on the activity, which the tests expect to be prefilled with the
 * answer's text.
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

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;
import com.brasato.modules.forum.activity.ForumActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyAnswersFragmentTest {
    private ForumActivity forum;
    private RecyclerView questions;

    @Before
    public void setUp() throws Exception {
        signInAnn();
        forum = forumAt(4);
        questions = forum.findViewById(R.id.rv_my_answers);
        waitFor("my answers", () -> count(questions) == 1);
    }

    /** The row of one of Ann's answers, nested under the question it answers. */
    private View reply() {
        // row() works on the nested RecyclerView too, after the outer row has been scrolled in.
        return row(row(questions, 0).findViewById(R.id.rv_ans), 0);
    }

    private EditText editReply(String alias) {
        reply().findViewById(R.id.ivEdit).performClick();
        postAs(alias);
        // The editor is on the activity, not in the row, so it is looked up from forum.
        return forum.findViewById(R.id.ed_answer);
    }

    @Test
    public void editsAndDeletesOnesAnswer() {
        assertEquals("How long should my essay be?", text(row(questions, 0), R.id.tv_heading));
        assertEquals("- Ben Cruz", text(row(questions, 0), R.id.tv_name));
        assertEquals("Ann Lee", text(reply(), R.id.tv_replying_username));

        EditText text = editReply("Lark");
        assertEquals("About 650 words.", text.getText().toString());
        text.setText("About 600 words.");
        forum.findViewById(R.id.btn_reply).performClick();
        waitFor("the edit", () -> "About 600 words.".equals(text(reply(), R.id.tv_answer)));
        assertEquals("Answer updated", ShadowToast.getTextOfLatestToast());
        // The name on the answer follows the alias chosen when editing: the user's own name
        // before, Lark after.
        assertEquals("Lark", text(reply(), R.id.tv_replying_username));

        reply().findViewById(R.id.ivDelete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Deleting the only answer removes its question from the list, leaving it empty and
        // showing the no-record label.
        waitFor("the deletion", () -> count(questions) == 0);
        assertEquals("Answer deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, forum.findViewById(R.id.tv_no_record).getVisibility());
    }

    @Test
    public void blankOrBannedEditsAreRefused() {
        EditText text = editReply(null);
        text.setText("");
        forum.findViewById(R.id.btn_reply).performClick();
        assertEquals("Please enter an answer.", snackbar(forum));
        text.setText("Loser advice");
        forum.findViewById(R.id.btn_reply).performClick();
        // Unlike the blank case, the banned-word refusal is polled for rather than read once.
        waitFor("the refusal", () -> "These words are not allowed: loser ".equals(snackbar(forum)));
        // settle() lets any request finish; the answer must then still have its old text.
        settle();
        assertEquals("About 650 words.", text(reply(), R.id.tv_answer));
    }
}
