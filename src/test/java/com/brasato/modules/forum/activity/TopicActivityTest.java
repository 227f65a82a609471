/*
 * Checks the topic list of one heading, built straight from the two extras the heading list
 * passes. Each test signs in against a freshly reset server, so a topic added in one test never
 * shows in another. The first test reads a loaded row, adds a topic through the name dialog and
 * follows a row into TopicQuestionsActivity. The second uses heading h3, which the test expects to
 * have no topics, to check the empty label and the refusal of blank names.
 */
package com.brasato.modules.forum.activity;

import static com.brasato.modules.forum.ForumTests.count;
import static com.brasato.modules.forum.ForumTests.row;
import static com.brasato.modules.forum.ForumTests.signInAnn;
import static com.brasato.modules.forum.ForumTests.text;
import static com.brasato.modules.forum.ForumTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TopicActivityTest {
    @Before
    public void setUp() throws Exception {
        signInAnn();
    }

    /** As MyHeadingsFragment opens it. */
    private TopicActivity open(String headingId, String heading) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicActivity.class)
                .putExtra("headingId", headingId).putExtra("page_heading", heading);
        return Robolectric.buildActivity(TopicActivity.class, intent).setup().get();
    }

    @Test
    public void listsAHeadingsTopicsAddsOneAndOpensATopic() {
        TopicActivity activity = open("h1", "College Admissions");
        RecyclerView topics = activity.findViewById(R.id.rv_topics);
        // Topics arrive after an asynchronous request, so the list is polled until both rows are
        // there.
        waitFor("topics", () -> count(topics) == 2);
        View essays = row(topics, 1);
        assertEquals("Essays", text(essays, R.id.tv_heading));
        assertEquals("11", text(essays, R.id.tv_question_count));
        assertEquals("Owl", text(essays, R.id.tv_replying_username));
        assertEquals("Who should read my draft?", text(essays, R.id.tv_answer));

        // The new-topic dialog's et_name field takes the topic name here, not an alias, so postAs
        // is not used.
        activity.findViewById(R.id.cv_ask_qstn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText("Recommendation letters");
        dialog.findViewById(R.id.cv_ok).performClick();
        waitFor("the new topic", () -> count(topics) == 3);
        assertEquals("Topic added", ShadowToast.getTextOfLatestToast());
        // The new topic goes in at the top and pushes the old rows down one, so row 1 now holds
        // the topic that was first, Financial aid (t2), which the next tap opens.
        assertEquals("Recommendation letters", text(row(topics, 0), R.id.tv_heading));

        row(topics, 1).findViewById(R.id.program_view).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TopicQuestionsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("h1", next.getStringExtra("headingId"));
        assertEquals("t2", next.getStringExtra("topicId"));
        assertEquals("Financial aid", next.getStringExtra("page_heading"));
    }

    @Test
    public void aBlankTopicIsRefusedAndAnEmptyHeadingSaysSo() {
        TopicActivity activity = open("h3", "Arts");
        RecyclerView topics = activity.findViewById(R.id.rv_topics);
        // count() is 0 both before loading and for an empty list, so the wait is on the adapter
        // being set instead.
        waitFor("the empty label", () -> topics.getAdapter() != null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_no_record).getVisibility());

        activity.findViewById(R.id.cv_ask_qstn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText("   ");
        dialog.findViewById(R.id.cv_ok).performClick();
        assertEquals("Please enter new topic.", ShadowToast.getTextOfLatestToast());
        assertEquals(true, dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.et_name)).setText("Drawing");
        dialog.findViewById(R.id.cv_ok).performClick();
        waitFor("the new topic", () -> count(topics) == 1);
        assertEquals(View.GONE, activity.findViewById(R.id.tv_no_record).getVisibility());
    }
}
