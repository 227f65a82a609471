/*
 * Follows the path a signed-in user takes into the forum: the home screen's profile tab, its forum
 * entry, then a ForumActivity built from the intent that tap started, so it receives exactly the
 * extras the home screen set. The headings load asynchronously, so the test polls for them before
 * reading the first row's counts. It then checks that tapping that row starts TopicActivity with
 * the heading's id and title.
 */
package com.brasato.modules.forum.activity;

import static com.brasato.modules.forum.ForumTests.count;
import static com.brasato.modules.forum.ForumTests.row;
import static com.brasato.modules.forum.ForumTests.signInAnn;
import static com.brasato.modules.forum.ForumTests.text;
import static com.brasato.modules.forum.ForumTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;
import com.brasato.activity.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForumActivityTest {

    /** Profile tab → forum → the headings with their counts → a heading's topics. */
    @Test
    public void profileTabOpensTheForumAndAHeadingOpensItsTopics() throws Exception {
        signInAnn();
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.profile_rl).performClick();
        // Runs what the tab switch posted to the main looper, so the forum entry is in place
        // before it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.rl_forum).performClick();
        // Robolectric records started activities instead of launching them; this takes the intent
        // the forum tap produced.
        Intent forum = shadowOf(home).getNextStartedActivity();
        assertEquals(ForumActivity.class.getName(), forum.getComponent().getClassName());

        ForumActivity activity = Robolectric.buildActivity(ForumActivity.class, forum).setup().get();
        RecyclerView headings = activity.findViewById(R.id.rv_my_headings);
        // Three headings are expected; count() stays 0 until the adapter is set.
        waitFor("headings", () -> count(headings) == 3);
        assertEquals("College Admissions", text(row(headings, 0), R.id.tv_heading));
        assertEquals("2", text(row(headings, 0), R.id.tv_num_topics));
        assertEquals("12", text(row(headings, 0), R.id.tv_num_questions));
        assertEquals("2", text(row(headings, 0), R.id.tv_num_answers));

        row(headings, 0).findViewById(R.id.program_view).performClick();
        Intent topics = shadowOf(activity).getNextStartedActivity();
        assertEquals(TopicActivity.class.getName(), topics.getComponent().getClassName());
        assertEquals("h1", topics.getStringExtra("headingId"));
        assertEquals("College Admissions", topics.getStringExtra("page_heading"));
    }
}
