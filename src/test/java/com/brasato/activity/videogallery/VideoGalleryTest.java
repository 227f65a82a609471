/*
 * Exercises a program's video gallery from its details screen through the list and the player.
 * setUp signs in, opens the details, waits for the videos link, taps it and builds the list from
 * the intent the details screen started. play() opens one row in ActivityVideoPlayScreen and waits
 * for its title; tap() clicks an action, waits for its toast and for the progress dialog to close,
 * then checks which drawable the icon now shows.
 */
package com.brasato.activity.videogallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.FamilyKit;
import com.brasato.R;
import com.brasato.activity.home.HomeKit;
import com.brasato.activity.programdetails.ProgramDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.TestServer;

/** A program's videos from its details: the list, playing one, like, dislike, bookmark, report. */
@RunWith(RobolectricTestRunner.class)
public class VideoGalleryTest {
    private ActivityVideoList videos;

    @Before
    public void setUp() throws Exception {
        TestServer.fresh();
        // The device position is set before sign-in and before the details screen is opened.
        HomeKit.deviceAt(HomeKit.CHICAGO);
        FamilyKit.signIn("ann@example.com", "Password1!");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProgramDetailActivity.class)
                .putExtra("program_id", "ph1").putExtra("NAME", "program_search");
        // The details load asynchronously, so the test waits for the view pager's fragment and the
        // link before tapping.
        ProgramDetailActivity details = Robolectric.buildActivity(ProgramDetailActivity.class, intent).setup().get();
        // The link shows for Ann's accepted enrolment there (the seed's).
        FamilyKit.waitFor(() -> details.getSupportFragmentManager().findFragmentById(R.id.viewpager) != null
                && details.findViewById(R.id.tvVideosList).getVisibility() == View.VISIBLE);
        details.findViewById(R.id.tvVideosList).performClick();
        // The list is built from the intent the details screen started.
        videos = Robolectric.buildActivity(ActivityVideoList.class, shadowOf(details).getNextStartedActivity()).setup().get();
    }

    /** Opens the video in a row of the list (newest first). */
    private ActivityVideoPlayScreen play(int row) {
        RecyclerView list = videos.findViewById(R.id.rvVideosList);
        // Both seeded videos must be loaded before rows can be tapped.
        FamilyKit.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Row 0 is the goalkeeper video and row 1 the free kick one.
        assertEquals("[Goalkeeper warm-up, Free kick basics]", HomeKit.column(list, R.id.videoTitle).toString());
        // The click goes to the row's video area, which starts the player.
        list.getChildAt(row).findViewById(R.id.rl_video).performClick();
        Intent next = shadowOf(videos).getNextStartedActivity();
        ActivityVideoPlayScreen screen = Robolectric.buildActivity(ActivityVideoPlayScreen.class, next).setup().get();
        // A filled title shows the player has its video details.
        FamilyKit.waitFor(() -> ((TextView) screen.findViewById(R.id.tvVideoTitle)).length() > 0);
        return screen;
    }

    /** Taps an icon and waits until the reply and the reload of the details are in. */
    private void tap(ActivityVideoPlayScreen screen, int id, int icon, String toast) {
        screen.findViewById(id).performClick();
        // A null toast skips the toast check; waiting for the dialog to close makes sure the reply
        // and the reload of the details are in.
        FamilyKit.waitFor(() -> (toast == null || toast.equals(ShadowToast.getTextOfLatestToast()))
                && !ShadowDialog.getLatestDialog().isShowing());
        if (icon != 0) {
            // Index 1 of the compound drawables is the top one; the resource it was created from
            // shows whether the action is now selected.
            assertEquals(icon, shadowOf(((TextView) screen.findViewById(id)).getCompoundDrawables()[1]).getCreatedFromResId());
        }
    }

    @Test
    public void aYouTubeVideoPlaysEmbeddedAndTakesLikesDislikesAndABookmark() {
        ActivityVideoPlayScreen screen = play(1);
        assertEquals("Free kick basics", screen.tvVideoTitle.getText().toString());
        assertEquals("Loop Youth Sports Video gallery", screen.tv_video_list_name.getText().toString());
        assertTrue(shadowOf(screen.webViewVideo).getLastLoadDataWithBaseURL().data.contains("youtube.com/embed/FreeKick101"));
        tap(screen, R.id.video_like, R.drawable.eq_emoji_5_selected, null);
        // Each of like, dislike and like again switches the selected icon to the one last tapped.
        tap(screen, R.id.video_dislike, R.drawable.eq_emoji_1_selected, null);
        tap(screen, R.id.video_like, R.drawable.eq_emoji_5_selected, null);
        tap(screen, R.id.iv_bookmark_video, 0, "Video bookmarked");
        // A second tap on the bookmark removes it again.
        tap(screen, R.id.iv_bookmark_video, 0, "Video removed from your bookmarks");
    }

    @Test
    public void anotherLinkLoadsAsAPageAndAVideoIsReportedOnce() {
        ActivityVideoPlayScreen screen = play(0);
        // This video is loaded directly as the page URL, where the other one was embedded in HTML.
        assertEquals("https://vimeo.com/76979871", shadowOf(screen.webViewVideo).getLastLoadedUrl());
        tap(screen, R.id.iv_flag_video, 0, "Thank you, the video was reported for review");
        // Reporting the same video again shows a snackbar instead of a new report.
        screen.findViewById(R.id.iv_flag_video).performClick();
        FamilyKit.waitFor(() -> "You have already reported this video".equals(FamilyKit.snackbar(screen)));
    }
}
