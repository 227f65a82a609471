package com.brasato.activity.bookmark.viewall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;
import com.brasato.activity.home.HomeActivity;
import com.brasato.activity.programdetails.ProgramDetailActivity;
import com.brasato.activity.videogallery.ActivityVideoPlayScreen;
import com.facebook.internal.FacebookInitProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stubserver.ShopKit;

/** The eight view-all screens of the bookmarks tab, and removing a bookmark where a row offers it. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkViewAllTest {

    @Before
    public void signIn() throws Exception {
        Robolectric.setupContentProvider(FacebookInitProvider.class);
        ShopKit.signInAnn();
    }

    @Test
    public void eachSectionsViewAllOpensItsScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShopKit.tap(home.findViewById(R.id.rl_bookmarks));
        int[] links = {R.id.tvProgramsViewAll, R.id.tvVideosAll, R.id.tvArticlesViewAll, R.id.tvGenieViewAll,
                R.id.tvActivityViewAll, R.id.tvSchoolViewAll, R.id.tvCareerViewAll, R.id.tvKeywordsViewAll};
        Class<?>[] screens = {ActivityProgramViewAll.class, ActivityVideoViewAll.class, ActivityArticleViewAll.class,
                ActivityGenieViewAll.class, GenieActivityViewAllBookmark.class, ActivityGenieSchoolAllBookmark.class,
                ActivityGenieCareerViewAll.class, ActivityKeywordViewAll.class};
        for (int i = 0; i < links.length; i++) {
            ShopKit.tap(home.findViewById(links[i]));
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void programsVideosAndArticlesOpenAndKeywordsAreRemoved() {
        RecyclerView programs = list(ActivityProgramViewAll.class, 2);
        RecyclerView.ViewHolder row = row(programs, 0);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.iv_delete).getVisibility());
        ShopKit.tap(row.itemView.findViewById(R.id.event_rl));
        assertEquals("p1", started(programs, ProgramDetailActivity.class).getStringExtra("program_id"));

        RecyclerView videos = list(ActivityVideoViewAll.class, 1);
        ShopKit.tap(row(videos, 0).itemView.findViewById(R.id.rl_video));
        assertEquals("bv1", started(videos, ActivityVideoPlayScreen.class).getStringExtra("VIDEO_ID"));
        list(ActivityArticleViewAll.class, 1);

        RecyclerView keywords = list(ActivityKeywordViewAll.class, 2);
        ShopKit.tap(row(keywords, 0).itemView.findViewById(R.id.ivBookmark));
        ShopKit.waitFor(() -> keywords.getAdapter().getItemCount() == 1);
        assertEquals("k4", kinds("keyword")[0]);
    }

    /** Each Genie kind reads its own bookmark list; the icon of a row removes that bookmark. */
    @Test
    public void genieBookmarksAreListedAndRemovedByKind() {
        Object[][] cases = {{ActivityGenieViewAll.class, "genie", 2}, {GenieActivityViewAllBookmark.class, "activity", 1},
                {ActivityGenieSchoolAllBookmark.class, "school", 1}, {ActivityGenieCareerViewAll.class, "career", 1}};
        for (Object[] c : cases) {
            int count = (Integer) c[2];
            RecyclerView list = list((Class<? extends Activity>) c[0], count);
            ShopKit.tap(row(list, 0).itemView.findViewById(R.id.ivBookmark));
            ShopKit.waitFor(() -> list.getAdapter().getItemCount() == count - 1);
            assertEquals(count - 1, kinds((String) c[1]).length);
        }
        RecyclerView genie = list(ActivityGenieViewAll.class, 1);
        assertEquals("gs2", kinds("genie")[0]);
        assertEquals(View.GONE, ((View) genie.getParent()).findViewById(R.id.tv_no_bookmarks).getVisibility());
        View careers = (View) list(ActivityGenieCareerViewAll.class, 0).getParent();
        assertEquals(View.VISIBLE, careers.findViewById(R.id.tv_no_bookmarks).getVisibility());
    }

    private static RecyclerView list(Class<? extends Activity> screen, int count) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        RecyclerView list = activity.findViewById(activity.findViewById(R.id.rv_genie) != null ? R.id.rv_genie : R.id.recyclerView);
        ShopKit.waitFor(() -> list.getAdapter().getItemCount() == count);
        ShopKit.settle();
        return list;
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return list.findViewHolderForAdapterPosition(position);
    }

    private static Intent started(RecyclerView list, Class<?> screen) {
        Intent next = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static String[] kinds(String type) {
        return ShopKit.mine("bookmarks").stream().filter(b -> type.equals(b.get("type").getAsString()))
                .map(b -> b.get("item_id").getAsString()).toArray(String[]::new);
    }
}
