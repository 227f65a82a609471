/*
 * Tests the program detail screen under Robolectric against a stub server. `setUp` resets the
 * server, clears the stored user and signs in again before each test. `open` builds the screen
 * with the extras the map's marker sheet sends, then waits until the program's name shows in the
 * header. Tests then tap rows and check the intents Robolectric records, the views the screen
 * updates, and the server's own program record read through `serverProgram`. `controller` and
 * `screen` always refer to the last program opened.
 */
package com.brasato.activity.programdetails;

import static com.brasato.FamilyKit.call;
import static com.brasato.FamilyKit.signIn;
import static com.brasato.FamilyKit.waitFor;
import static com.brasato.activity.explore.ExploreKit.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;
import com.brasato.activity.NewSplashActivity;
import com.brasato.activity.agencyproduct.ProductListActivity;
import com.brasato.activity.inAppChat.InAppChatActivity;
import com.brasato.activity.productdetail.ProductActivity;
import com.brasato.activity.videogallery.ActivityVideoList;
import com.brasato.database.UserPreferences;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import stubserver.TestServer;

/** Program jobs 5 and 8: the details, like, bookmark, share, and the contact, store, video and chat rows. */
@RunWith(RobolectricTestRunner.class)
public class ProgramDetailActivityTest {
    /**
     * Kept so the reload test can pause and resume the same screen.
     */
    private ActivityController<ProgramDetailActivity> controller;
    private ProgramDetailActivity screen;

    @Before
    public void setUp() throws Exception {
        TestServer.fresh();
        // Logging out before signing in keeps a user stored by an earlier test from leaking into
        // this one.
        UserPreferences.logout();
        signIn("ann@example.com", "Password1!");
    }

    /** Opens a program the way the map's marker sheet does and waits for its details. */
    private void open(String programId, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProgramDetailActivity.class)
                .putExtra("program_id", programId).putExtra("NAME", "cluster_item_click");
        controller = Robolectric.buildActivity(ProgramDetailActivity.class, intent).setup();
        screen = controller.get();
        // The header is filled only when the details request returns, so matching the name means
        // the details are loaded.
        waitFor(() -> name.equals(text(R.id.head_tv)));
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Reads the program straight from the server's `result.program`, independent of what the
     * screen shows.
     */
    private static JsonObject serverProgram(String id) throws IOException {
        return call("GET", "program/details/" + id, null).getAsJsonObject("result").getAsJsonObject("program");
    }

    /** The details fill the screen; coming back reloads them without adding more image tabs. */
    @Test
    public void detailsShowTheProgramAndReloadOnReturn() throws Exception {
        open("p85", "Midtown Code Camp");
        assertEquals("Midtown Coding Dojo", text(R.id.agency_name_tv));
        assertEquals("Build robots and apps.", text(R.id.pgm_desc_tv));
        assertEquals("0 likes", text(R.id.like_tv_text));
        assertEquals(screen.getString(R.string.enroll_now), text(R.id.tvEnrollNow));
        RecyclerView chips = screen.findViewById(R.id.recyclerView);
        // `p85` has two chips and one image tab when first loaded.
        assertEquals(2, chips.getAdapter().getItemCount());
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        assertEquals(1, tabs.getTabCount());

        controller.pause();
        // The like is sent straight to the server while the screen is paused, so only a reload on
        // resume can show it.
        call("POST", "program/like", "programId=p85&is_like=true");
        controller.resume();
        waitFor(() -> "1 likes".equals(text(R.id.like_tv_text)));
        // The reload that brings "1 likes" must leave the image tabs at one rather than adding
        // another.
        assertEquals(1, tabs.getTabCount());
    }

    @Test
    public void likeThenUnlikeChangesTheCount() throws Exception {
        open("p81", "Harbor Rowing Crew");
        assertEquals("2 likes", text(R.id.like_tv_text));
        tap(screen.findViewById(R.id.like_tv));
        // One tap takes the count from 2 to 3, and the server's `is_like` turns true; a second tap
        // brings back both.
        waitFor(() -> "3 likes".equals(text(R.id.like_tv_text)));
        assertTrue(serverProgram("p81").get("is_like").getAsBoolean());
        tap(screen.findViewById(R.id.like_tv));
        waitFor(() -> "2 likes".equals(text(R.id.like_tv_text)));
        assertFalse(serverProgram("p81").get("is_like").getAsBoolean());
    }

    @Test
    public void bookmarkThenUnbookmark() throws Exception {
        open("p81", "Harbor Rowing Crew");
        tap(screen.findViewById(R.id.favorite_rl));
        // The server is checked first, then the icon, which the screen swaps once the request
        // answers.
        waitFor(() -> isFavourite("p81"));
        waitFor(() -> drawableOf(R.id.favorite_rl) == R.drawable.bookmark_video_selected);
        tap(screen.findViewById(R.id.favorite_rl));
        waitFor(() -> drawableOf(R.id.favorite_rl) == R.drawable.detail_bookmark);
        assertFalse(isFavourite("p81"));
    }

    /** Sharing makes a short link on Branch's service; the link opens the program again. */
    @Test
    public void shareSendsALinkThatOpensTheProgram() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        open("p3", "Robotics Club");
        // The empty loop drains every start recorded while opening, so the next recorded start is
        // the share chooser.
        while (shadowOf(screen).getNextStartedActivity() != null) {
            // drops the location permission request of the opening
        }
        tap(screen.findViewById(R.id.share_rl));
        Intent[] chooser = new Intent[1];
        // The assignment inside the condition keeps the first intent seen; each poll consumes at
        // most one recorded start.
        waitFor(() -> chooser[0] != null || (chooser[0] = shadowOf(screen).getNextStartedActivity()) != null);
        String text = ((Intent) chooser[0].getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The link is the text before the first space; text with no space would make `substring`
        // throw.
        String link = text.substring(0, text.indexOf(' '));
        assertTrue(link, link.matches("https://brasato\\.app\\.link/\\w+/program-share/p3"));

        // Opening the link through the splash screen should route to this program's details, with
        // the program id in `referralCode`.
        Robolectric.buildActivity(NewSplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProgramDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("p3", next.getStringExtra("referralCode"));
    }

    private int drawableOf(int id) {
        // Compares by the resource id the drawable was created from, so the view must be an
        // `ImageView` whose drawable came from a resource.
        return shadowOf(((android.widget.ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Turns an `IOException` into an `AssertionError`, so the method needs no throws clause and a
     * failed request fails the test.
     */
    private static boolean isFavourite(String id) {
        try {
            return serverProgram(id).get("is_favourite").getAsBoolean();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Phone, web, e-mail and the map pin each hand on to the app that handles them. */
    @Test
    public void contactRowsOpenDialerBrowserMailAndMap() {
        open("p81", "Harbor Rowing Crew");
        // Despite its id, this row dials the program's phone number.
        tap(screen.findViewById(R.id.favorite_rll));
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:2125550181", dial.getDataString());
        // This row opens the program's web address, and the next one sends a mail chooser whose
        // inner intent holds the `mailto` address.
        tap(screen.findViewById(R.id.rl_chat_new));
        assertEquals("http://harborrowing.example.org/", shadowOf(screen).getNextStartedActivity().getDataString());
        tap(screen.findViewById(R.id.share_rll));
        Intent mail = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:crew@harborrowing.example", mail.getDataString());
        // The location text uses `performClick` and yields a `geo` intent with the program's
        // coordinates.
        screen.findViewById(R.id.location_tv).performClick();
        assertEquals("geo:40.7033,-74.017", shadowOf(screen).getNextStartedActivity().getDataString());

        open("p2", "Saturday Painting Studio");
        tap(screen.findViewById(R.id.favorite_rll));
        // For a program with no phone number the row only toasts "N/A" and starts nothing.
        assertEquals("N/A", ShadowToast.getTextOfLatestToast());
    }

    /** An enrolled member (Ann, by the seed) sees the videos and the chat; the store opens products and the whole list. */
    @Test
    public void storeVideosAndChatOfAnEnrolledMember() {
        open("p1", "Youth Soccer League");
        // The chat row appears only after membership data arrive, hence the wait before checking
        // enrolment.
        waitFor(() -> screen.findViewById(R.id.rl_chat).getVisibility() == View.VISIBLE);
        assertEquals(screen.getString(R.string.enrolled), text(R.id.tvEnrollNow));

        tap(screen.findViewById(R.id.tvStore));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_agency).getVisibility());
        tap(screen.findViewById(R.id.tv_view_all));
        Intent all = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProductListActivity.class.getName(), all.getComponent().getClassName());
        // "View all" passes the agency owner id and name to the product list.
        assertEquals("a1", all.getStringExtra("program_owner"));
        assertEquals("City Parks", all.getStringExtra("AGENCY_NAME"));
        RecyclerView products = screen.findViewById(R.id.rv_agency);
        // Measuring with zero specs, then laying out at 1000 by 300, makes the list create its
        // rows so the first one can be found and clicked.
        products.measure(0, 0);
        products.layout(0, 0, 1000, 300);
        products.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent product = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("pr1", product.getStringExtra("product_id"));

        tap(screen.findViewById(R.id.tvVideosList));
        Intent videos = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActivityVideoList.class.getName(), videos.getComponent().getClassName());
        assertEquals("p1", videos.getStringExtra("program_id"));
        tap(screen.findViewById(R.id.rl_chat));
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(InAppChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("Youth Soccer League", chat.getStringExtra("PROGRAM_NAME"));

        open("p2", "Saturday Painting Studio");
        // For `p2` both the chat and the videos rows stay `GONE`.
        assertEquals(View.GONE, screen.findViewById(R.id.rl_chat).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tvVideosList).getVisibility());
    }
}
