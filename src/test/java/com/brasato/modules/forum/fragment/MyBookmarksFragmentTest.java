/*
 * Checks the forum's bookmarks tab at index 3: the single bookmarked question's row shows the
 * question, its asker, an answer with its author and the answer count. Tapping the row starts
 * TopicAnswersActivity with heading, topic and question ids, and tapping the bookmark icon removes
 * the row.
 */
package com.brasato.modules.forum.fragment;

import static com.brasato.modules.forum.ForumTests.count;
import static com.brasato.modules.forum.ForumTests.forumAt;
import static com.brasato.modules.forum.ForumTests.row;
import static com.brasato.modules.forum.ForumTests.signInAnn;
import static com.brasato.modules.forum.ForumTests.text;
import static com.brasato.modules.forum.ForumTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;
import com.brasato.modules.forum.activity.ForumActivity;
import com.brasato.modules.forum.activity.TopicAnswersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyBookmarksFragmentTest {

    @Test
    public void listsOnesBookmarksOpensOneAndRemovesIt() throws Exception {
        signInAnn();
        ForumActivity forum = forumAt(3);
        RecyclerView bookmarks = forum.findViewById(R.id.rv_my_bookmarks);
        waitFor("my bookmarks", () -> count(bookmarks) == 1);
        View q1 = row(bookmarks, 0);
        assertEquals("How long should my essay be?", text(q1, R.id.tv_heading));
        assertEquals("- Ben Cruz", text(q1, R.id.tv_name));
        assertEquals("Keep it short.", text(q1, R.id.tv_answer));
        assertEquals("Fox", text(q1, R.id.tv_replying_username));
        assertEquals("2", text(q1, R.id.tv_num_answers));

        // The intent is captured rather than followed, so the forum stays on screen for the
        // removal step.
        q1.findViewById(R.id.program_view).performClick();
        Intent next = shadowOf(forum).getNextStartedActivity();
        assertEquals(TopicAnswersActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("h1", next.getStringExtra("headingId"));
        assertEquals("t1", next.getStringExtra("topicId"));
        assertEquals("q1", next.getStringExtra("topicQuestionlistId"));

        // q1 is the row view fetched before the first click; the test expects the removal to empty
        // the list and show the no-record label after the asynchronous update.
        q1.findViewById(R.id.tv_topics).performClick();
        waitFor("the removal", () -> count(bookmarks) == 0);
        assertEquals(View.VISIBLE, forum.findViewById(R.id.tv_no_record).getVisibility());
    }
}
