/*
 * Robolectric tests of the "my topics" list in the forum screen. Each test signs Ann in and opens
 * the forum at position 1 through ForumTests helpers, then waits on the list, because its rows
 * arrive from a server reply rather than at once. The first test lists the topics, renames one
 * through the edit dialog and opens another. The second asks a question in a topic through
 * TopicQuestionsActivity after the list has loaded, so the rename the list still offers must be
 * refused by the server.
 */
package com.brasato.modules.forum.fragment;

import static com.brasato.modules.forum.ForumTests.count;
import static com.brasato.modules.forum.ForumTests.forumAt;
import static com.brasato.modules.forum.ForumTests.postAs;
import static com.brasato.modules.forum.ForumTests.row;
import static com.brasato.modules.forum.ForumTests.signInAnn;
import static com.brasato.modules.forum.ForumTests.text;
import static com.brasato.modules.forum.ForumTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;
import com.brasato.modules.forum.activity.ForumActivity;
import com.brasato.modules.forum.activity.TopicQuestionsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyTopicsFragmentTest {

    /**
     * Rename runs before open so that row 0's new heading is checked while the list is still on
     * screen; the open step then only reads the intent Robolectric recorded.
     */
    @Test
    public void listsOnesTopicsRenamesOneAndOpensOne() throws Exception {
        signInAnn();
        ForumActivity forum = forumAt(1);
        RecyclerView topics = forum.findViewById(R.id.rv_topics);
        // Polls until the reply has filled exactly two rows; asserting at once would see an empty
        // list.
        waitFor("my topics", () -> count(topics) == 2);
        assertEquals("Soccer tryouts", text(row(topics, 0), R.id.tv_heading));
        // Only a topic nobody has asked in yet may be renamed.
        assertEquals(View.VISIBLE, row(topics, 0).findViewById(R.id.ivEdit).getVisibility());
        // Row 1 hides the pencil, so by the rule above its topic already has a question in the
        // seeded data.
        assertEquals(View.GONE, row(topics, 1).findViewById(R.id.ivEdit).getVisibility());

        row(topics, 0).findViewById(R.id.ivEdit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.et_name);
        assertEquals("Soccer tryouts", name.getText().toString());
        // A name of only a space counts as empty: the dialog shows the toast and stays open, so
        // nothing is sent.
        name.setText(" ");
        dialog.findViewById(R.id.cv_ok).performClick();
        assertEquals("Please enter new topic.", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        name.setText("Spring tryouts");
        // The new heading appears only after the server answers, hence waitFor rather than an
        // immediate assert.
        dialog.findViewById(R.id.cv_ok).performClick();
        waitFor("the new name", () -> "Spring tryouts".equals(text(row(topics, 0), R.id.tv_heading)));
        assertEquals("Topic updated", ShadowToast.getTextOfLatestToast());

        // Tapping the row body starts TopicQuestionsActivity. getNextStartedActivity returns the
        // recorded intent without launching it, so only the extras are checked.
        row(topics, 1).findViewById(R.id.program_view).performClick();
        Intent next = shadowOf(forum).getNextStartedActivity();
        assertEquals(TopicQuestionsActivity.class.getName(), next.getComponent().getClassName());
        // h1 and t2 are the heading and topic ids of row 1 in the seeded data.
        assertEquals("h1", next.getStringExtra("headingId"));
        assertEquals("t2", next.getStringExtra("topicId"));
    }

    /** A question asked in the topic since the list loaded: the server's refusal is shown. */
    @Test
    public void aTopicThatGotAQuestionCanNoLongerBeRenamed() throws Exception {
        signInAnn();
        ForumActivity forum = forumAt(1);
        RecyclerView topics = forum.findViewById(R.id.rv_topics);
        waitFor("my topics", () -> count(topics) == 2);

        // Starts the questions screen directly, with the ids of row 0's topic and its heading, as
        // the list would.
        Intent intent = new Intent(forum, TopicQuestionsActivity.class)
                .putExtra("headingId", "h2").putExtra("topicId", "t3").putExtra("page_heading", "Soccer tryouts");
        TopicQuestionsActivity questions = Robolectric.buildActivity(TopicQuestionsActivity.class, intent).setup().get();
        questions.findViewById(R.id.cv_ask_qstn).performClick();
        postAs(null);
        ((EditText) questions.findViewById(R.id.et_question)).setText("When are tryouts?");
        questions.findViewById(R.id.btn_reply).performClick();
        // Waits until the question shows in the questions list, so the server holds it before the
        // rename is tried.
        waitFor("the question", () -> count(questions.findViewById(R.id.rv_topics_question)) == 1);

        // The list was loaded before the question, so row 0 still offers the pencil; only the
        // server can see that the topic now has a question.
        row(topics, 0).findViewById(R.id.ivEdit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText("Spring tryouts");
        dialog.findViewById(R.id.cv_ok).performClick();
        waitFor("the refusal", () -> "A topic that has questions can no longer be renamed".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the heading keeps its old name.
        assertEquals("Soccer tryouts", text(row(topics, 0), R.id.tv_heading));
    }
}
