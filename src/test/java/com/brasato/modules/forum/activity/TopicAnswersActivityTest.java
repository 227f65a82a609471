/*
 * Tests the answers page for questions of the Essays topic. open() builds the activity with
 * heading, topic and question ids plus the question as title, and keeps the activity and its list
 * in fields that reply() and the waits use. Posting takes two steps: a tap that opens the name
 * dialog (cv_ask_qstn, or tv_reply to quote an answer) answered through postAs, and only then
 * reply(). The tests cover quote lines, plain and quoting posts, and the handling of blank, banned
 * and failing posts.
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

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;
import com.brasato.utils.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TopicAnswersActivityTest {
    /**
     * Expected date of the quoted answer, built with the app's own formatter and pattern rather
     * than written as a fixed string.
     */
    private static final String A1_DATE = AppUtils.formatDate("dd/MM/yyyy", 1700310000000L);
    private TopicAnswersActivity activity;
    private RecyclerView answers;

    @Before
    public void setUp() throws Exception {
        signInAnn();
    }

    /** As TopicQuestionsActivity opens a question of the Essays topic. */
    private void open(String questionId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicAnswersActivity.class)
                .putExtra("headingId", "h1").putExtra("topicId", "t1")
                .putExtra("topicQuestionlistId", questionId).putExtra("page_heading", "How long should my essay be?");
        activity = Robolectric.buildActivity(TopicAnswersActivity.class, intent).setup().get();
        answers = activity.findViewById(R.id.rv_topics_answers);
    }

    /**
     * Only types and sends; the name dialog must already have been answered.
     */
    private void reply(String answer) {
        ((EditText) activity.findViewById(R.id.ed_answer)).setText(answer);
        activity.findViewById(R.id.btn_reply).performClick();
    }

    @Test
    public void listsTheAnswersAndPostsOne() {
        open("q1");
        waitFor("answers", () -> count(answers) == 2);
        // The Fox answer quotes the user's own answer: the quoted text sits in curly quotes padded
        // with spaces, and its author line adds that answer's date.
        View fox = row(answers, 0);
        assertEquals("Keep it short.", text(fox, R.id.tv_heading));
        assertEquals("- Fox", text(fox, R.id.tv_user_name));
        assertEquals("\u201c About 650 words. \u201d", text(fox, R.id.tv_quatedanswer));
        assertEquals("- Ann Lee at " + A1_DATE, text(fox, R.id.tv_quoted_name));
        assertEquals("- Ann Lee", text(row(answers, 1), R.id.tv_user_name));

        activity.findViewById(R.id.cv_ask_qstn).performClick();
        postAs(null);
        reply("Mine was 600.");
        waitFor("the new answer", () -> count(answers) == 3);
        // New answers go to the top, and a plain one has its quote line hidden.
        assertEquals("Mine was 600.", text(row(answers, 0), R.id.tv_heading));
        assertEquals("- Ann Lee", text(row(answers, 0), R.id.tv_user_name));
        assertEquals(View.GONE, row(answers, 0).findViewById(R.id.tv_quatedanswer).getVisibility());
        assertEquals("", ((EditText) activity.findViewById(R.id.ed_answer)).getText().toString());
    }

    @Test
    public void repliesQuotingAnAnswer() {
        open("q1");
        waitFor("answers", () -> count(answers) == 2);
        // Row 1 is the user's own answer; its reply link sets that answer as the quote shown in
        // tv_quest before anything is sent.
        row(answers, 1).findViewById(R.id.tv_reply).performClick();
        postAs("Kit");
        assertEquals("\u201c About 650 words. \u201d", ((android.widget.TextView) activity.findViewById(R.id.tv_quest)).getText().toString());
        reply("Agreed.");
        waitFor("the reply", () -> count(answers) == 3);
        View kit = row(answers, 0);
        assertEquals("- Kit", text(kit, R.id.tv_user_name));
        assertEquals("\u201c About 650 words. \u201d", text(kit, R.id.tv_quatedanswer));
        assertEquals("- Ann Lee at " + A1_DATE, text(kit, R.id.tv_quoted_name));

        // A plain post after it goes out without the quote; rows scrolled back into view keep no
        // quote line of another answer.
        activity.findViewById(R.id.cv_ask_qstn).performClick();
        postAs(null);
        reply("Plain.");
        waitFor("the plain answer", () -> count(answers) == 4);
        // Scrolls to the bottom first so the loop below brings rows back into view. After both
        // posts the order is the plain post, the Kit reply, the Fox answer, the user's answer, so
        // only positions 1 and 2 carry a quote.
        row(answers, 3);
        for (int i = 0; i < 4; i++) {
            View r = row(answers, i);
            boolean quoted = i == 1 || i == 2;
            assertEquals(text(r, R.id.tv_heading), quoted ? View.VISIBLE : View.GONE, r.findViewById(R.id.tv_quoted_name).getVisibility());
        }
    }

    @Test
    public void blankOrBannedAnswersAreRefusedAndAFailedPostSaysWhyOnce() {
        open("q404");
        // q404 is expected to fail to load; exactly one toast is awaited before any posting, which
        // the final count builds on.
        waitFor("the failed load", () -> ShadowToast.shownToastCount() == 1);
        assertEquals("This question no longer exists", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.cv_ask_qstn).performClick();
        postAs(null);
        reply("  ");
        // Blank and banned input are refused with a Snackbar, not a toast, so the toast count is
        // untouched; the banned message ends with a space after the word.
        assertEquals("Please enter a question.", snackbar(activity));
        reply("What a moron answer");
        assertEquals("These words are not allowed: moron ", snackbar(activity));
        reply("Thanks!");
        waitFor("the failed post", () -> ShadowToast.shownToastCount() > 1);
        // settle() lets any late reply arrive, so exactly 2 toasts shows the failed post was
        // reported once, with the same text as the load error.
        settle();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("This question no longer exists", ShadowToast.getTextOfLatestToast());
    }
}
