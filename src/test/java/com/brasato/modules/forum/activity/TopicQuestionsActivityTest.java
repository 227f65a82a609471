/*
 * Tests the paged question list of the Essays topic. setUp signs in and calls open(), which builds
 * the activity and waits for the ten rows of page 1, so every test starts from a loaded first
 * page; calling open() again later reloads from what the server kept. ask() opens the name dialog,
 * answers it through postAs and only then types and sends the question. Paging, posting,
 * bookmarking and the refusal of blank or banned text are each checked against the rows as bound.
 */
package com.brasato.modules.forum.activity;

import static com.brasato.modules.forum.ForumTests.count;
import static com.brasato.modules.forum.ForumTests.postAs;
import static com.brasato.modules.forum.ForumTests.row;
import static com.brasato.modules.forum.ForumTests.settle;
import static com.brasato.modules.forum.ForumTests.signInAnn;
import static com.brasato.modules.forum.ForumTests.snackbar;
import static com.brasato.modules.forum.ForumTests.text;
import static com.brasato.modules.forum.ForumTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class TopicQuestionsActivityTest {
    private TopicQuestionsActivity activity;
    private RecyclerView questions;

    @Before
    public void setUp() throws Exception {
        signInAnn();
        open();
    }

    /** As TopicActivity opens the Essays topic. */
    private void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicQuestionsActivity.class)
                .putExtra("headingId", "h1").putExtra("topicId", "t1").putExtra("page_heading", "Essays");
        activity = Robolectric.buildActivity(TopicQuestionsActivity.class, intent).setup().get();
        questions = activity.findViewById(R.id.rv_topics_question);
        waitFor("page 1", () -> count(questions) == 10);
    }

    private void ask(String alias, String question) {
        activity.findViewById(R.id.cv_ask_qstn).performClick();
        postAs(alias);
        ((EditText) activity.findViewById(R.id.et_question)).setText(question);
        activity.findViewById(R.id.btn_reply).performClick();
    }

    /**
     * Scrolls through every row and collects the headings; the result equals count() only when no
     * question appears twice.
     */
    private int distinctQuestions() {
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < count(questions); i++) seen.add(text(row(questions, i), R.id.tv_heading));
        return seen.size();
    }

    @Test
    public void pagesThroughTheQuestionsAndAsksOne() {
        assertEquals("Who should read my draft?", text(row(questions, 0), R.id.tv_heading));
        // Scrolling to the last row of page 1 loads page 2, which the test expects to add one row:
        // 10 + 1 = 11.
        row(questions, 9);
        waitFor("page 2", () -> count(questions) == 11);

        ask(null, "Can I reuse my essay?");
        waitFor("the new question", () -> "Can I reuse my essay?".equals(text(row(questions, 0), R.id.tv_heading)));
        assertEquals("- Ann Lee", text(row(questions, 0), R.id.tv_name));
        assertEquals("", ((EditText) activity.findViewById(R.id.et_question)).getText().toString());
        // After scrolling to row 9 again and settling, the list must hold 11 + 1 = 12 rows with 12
        // distinct headings, so loading page 2 a second time adds no duplicates.
        row(questions, 9);
        waitFor("page 2 again", () -> count(questions) >= 12);
        settle();
        assertEquals(12, count(questions));
        assertEquals(12, distinctQuestions());

        row(questions, 0).findViewById(R.id.program_view).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TopicAnswersActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("t1", next.getStringExtra("topicId"));
        assertEquals("Can I reuse my essay?", next.getStringExtra("page_heading"));
    }

    /**
     * Reads, through Robolectric's shadow, the resource id the row's left compound drawable was
     * created from.
     */
    private int bookmarkIcon(int position) {
        TextView icon = row(questions, position).findViewById(R.id.tv_topics);
        return shadowOf(icon.getCompoundDrawables()[0]).getCreatedFromResId();
    }

    @Test
    public void bookmarksAndUnbookmarksAQuestion() {
        assertEquals(R.drawable.bookmark_selected, bookmarkIcon(0));
        assertEquals(R.drawable.bookmark_filled, bookmarkIcon(1));

        // Each tap swaps the row's icon between the two drawables; the change comes
        // asynchronously, so the test polls for it.
        row(questions, 0).findViewById(R.id.tv_topics).performClick();
        waitFor("the filled icon", () -> bookmarkIcon(0) == R.drawable.bookmark_filled);
        row(questions, 1).findViewById(R.id.tv_topics).performClick();
        waitFor("the empty icon", () -> bookmarkIcon(1) == R.drawable.bookmark_selected);

        // What the server kept shows on the next visit.
        open();
        assertEquals(R.drawable.bookmark_filled, bookmarkIcon(0));
        assertEquals(R.drawable.bookmark_selected, bookmarkIcon(1));
    }

    @Test
    public void anAnonymousQuestionShowsTheAliasAndBlankOrBannedTextIsRefused() {
        ask("Quill", "   ");
        assertEquals("Please enter a question.", snackbar(activity));
        ((EditText) activity.findViewById(R.id.et_question)).setText("Is this essay stupid or what");
        activity.findViewById(R.id.btn_reply).performClick();
        assertEquals("These words are not allowed: stupid ", snackbar(activity));
        // settle() gives any request time to land; the top row still being the old first question
        // shows the banned text was not posted.
        settle();
        assertEquals("Who should read my draft?", text(row(questions, 0), R.id.tv_heading));

        ((EditText) activity.findViewById(R.id.et_question)).setText("Is this essay fine?");
        activity.findViewById(R.id.btn_reply).performClick();
        waitFor("the new question", () -> "Is this essay fine?".equals(text(row(questions, 0), R.id.tv_heading)));
        assertEquals("- Quill", text(row(questions, 0), R.id.tv_name));
    }
}
