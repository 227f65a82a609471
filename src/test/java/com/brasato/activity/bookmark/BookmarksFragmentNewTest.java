/*
 * Tests of HomeActivity's bookmarks tab, with Ann signed in. openTab() builds Home, taps the tab,
 * and waits until the server's reply has hidden either the list area or the empty message. The
 * tests then check each section's count and the screens opened from a program, a video and an
 * article. They follow the edit button into the program list, where a bookmark is deleted.
 * Finally, the tab is shown with no bookmarks at all.
 */
package com.brasato.activity.bookmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;
import com.brasato.activity.bookmark.viewall.ActivityProgramViewAll;
import com.brasato.activity.home.HomeActivity;
import com.brasato.activity.programdetails.ProgramDetailActivity;
import com.brasato.activity.videogallery.ActivityVideoPlayScreen;
import com.facebook.internal.FacebookInitProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.ShopKit;

/** The bookmarks tab of HomeActivity: Ann's bookmarks in eight sections, and the edit button. */
@RunWith(RobolectricTestRunner.class)
public class BookmarksFragmentNewTest {
    private HomeActivity home;

    @Before
    public void signIn() throws Exception {
        Robolectric.setupContentProvider(FacebookInitProvider.class);
        ShopKit.signInAnn();
    }

    private View openTab() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShopKit.tap(home.findViewById(R.id.rl_bookmarks));
        // After the tap, the fragment in container_home is the bookmarks tab, and its view is
        // where the lists are found.
        View tab = home.getSupportFragmentManager().findFragmentById(R.id.container_home).getView();
        // Both show until the reply hides one of them.
        ShopKit.waitFor(() -> tab.findViewById(R.id.rl_bookmarks).getVisibility()
                != tab.findViewById(R.id.tv_no_bookmarks).getVisibility());
        return tab;
    }

    @Test
    public void showsEachSectionAndOpensAProgramAVideoAndAnArticle() {
        View tab = openTab();
        // The lists and sizes arrays are parallel: entry i of sizes is the row count expected in
        // list i for Ann's stub bookmarks.
        int[] lists = {R.id.rv_bookmarks_programs, R.id.rv_bookmarks_videos, R.id.rv_bookmarks_articles,
                R.id.rv_bookmarks_genie, R.id.rvActivityGenie, R.id.rvSchoolGenie, R.id.rvCareerGenie,
                R.id.rv_bookmarks_keywords};
        int[] sizes = {2, 1, 1, 2, 1, 1, 1, 2};
        for (int i = 0; i < lists.length; i++) {
            assertEquals(sizes[i], ((RecyclerView) tab.findViewById(lists[i])).getAdapter().getItemCount());
        }
        // The edit button is part of Home's layout rather than the tab's, and it shows because
        // bookmarks exist.
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_edit).getVisibility());

        // The second program row opens program p3, tagged with the source name program_list.
        ShopKit.tapInRow(tab.findViewById(R.id.rv_bookmarks_programs), 1, R.id.event_rl);
        Intent program = shadowOf(home).getNextStartedActivity();
        assertEquals(ProgramDetailActivity.class.getName(), program.getComponent().getClassName());
        assertEquals("p3", program.getStringExtra("program_id"));
        assertEquals("program_list", program.getStringExtra("NAME"));

        ShopKit.tapInRow(tab.findViewById(R.id.rv_bookmarks_videos), 0, R.id.rl_video);
        Intent video = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivityVideoPlayScreen.class.getName(), video.getComponent().getClassName());
        assertEquals("bv1", video.getStringExtra("VIDEO_ID"));

        ShopKit.tapInRow(tab.findViewById(R.id.rv_bookmarks_articles), 0, R.id.videoTitle);
        // The article opens as a view intent that goes through the application, so it is read from
        // the application's shadow rather than Home's.
        Intent article = shadowOf(home.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, article.getAction());
        assertEquals("https://example.com/news/summer-camp", article.getDataString());
    }

    /** The edit button opens the bookmarked programs with delete icons; one is deleted there. */
    @Test
    public void theEditButtonLeadsToDeletingAProgramBookmark() {
        openTab();
        ShopKit.tap(home.findViewById(R.id.tv_edit));
        Intent edit = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivityProgramViewAll.class.getName(), edit.getComponent().getClassName());

        // The program list is built from Home's intent, so it opens in the mode that shows delete
        // icons; BookmarkViewAllTest builds it without an intent and the icon is hidden.
        ActivityProgramViewAll programs = Robolectric.buildActivity(ActivityProgramViewAll.class, edit).setup().get();
        RecyclerView list = programs.findViewById(R.id.recyclerView);
        ShopKit.waitFor(() -> list.getAdapter().getItemCount() == 2);
        RecyclerView.ViewHolder row = ShopKit.row(list, 0);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.iv_delete).getVisibility());
        ShopKit.tap(row.itemView.findViewById(R.id.iv_delete));
        ShopKit.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The favourites store now holds only p3, so the deleted row was the other program.
        assertEquals("p3", ShopKit.mine("favourites").get(0).get("programId").getAsString());
    }

    @Test
    public void withoutBookmarksTheTabSaysSoAndOffersNoEdit() {
        while (ShopKit.all("bookmarks").size() > 0) ShopKit.all("bookmarks").remove(0);
        while (ShopKit.all("favourites").size() > 0) ShopKit.all("favourites").remove(0);
        View tab = openTab();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tv_no_bookmarks).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.rl_bookmarks).getVisibility());
        // The edit button may be hidden or gone, so the test only requires that it is not visible.
        assertTrue(home.findViewById(R.id.tv_edit).getVisibility() != View.VISIBLE);
    }
}
