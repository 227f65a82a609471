/*
 * Robolectric tests of the agency screens, run against a fresh test server with Ann signed in. The
 * agency list pages its rows as the user scrolls and opens FileStorageActivity for a tapped
 * agency; the linked providers list shows rows but opens nothing. FileStorageActivity shows an
 * agency's notes, programs, reports, videos and transcripts, and starts the progress report, file
 * viewer and transcript screens. The copy test walks the Dropbox and Google sign-in steps, feeding
 * back a token between taps, and waits for the upload success toast.
 */
package com.brasato.activity.profilemodules;

import static com.brasato.FamilyKit.click;
import static com.brasato.FamilyKit.signIn;
import static com.brasato.FamilyKit.texts;
import static com.brasato.FamilyKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;
import com.brasato.activity.childprogress.ChildProgressReportActivity;
import com.dropbox.core.android.AuthActivity;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.TestServer;

/**
 * The linked providers and the agency list, an agency's notes, files and programs, the
 * transcripts, viewing a file and copying one to Dropbox or Google Drive.
 */
@RunWith(RobolectricTestRunner.class)
public class AgencyFilesTest {

    @Before
    public void setUp() throws Exception {
        // Resetting the server before sign-in gives each test the same data, so counts such as 10
        // and 12 below hold.
        TestServer.fresh();
        signIn("ann@example.com", "Password1!");
    }

    @After
    public void tearDown() {
        // AuthActivity.result is a static field in the Dropbox library and outlives the test, so
        // it is cleared to keep the tokens set in the copy test from reaching later tests.
        AuthActivity.result = null;
    }

    /** The agency names shown, in list order, once layout and animations are over. */
    private static List<String> names(RecyclerView list) {
        // Rows read during layout or an item animation can be stale, so names waits for both to
        // finish.
        waitFor(() -> !list.isLayoutRequested() && !list.getItemAnimator().isRunning());
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        List<String> names = new ArrayList<>();
        // findFirstVisibleItemPosition returns -1 when no row is shown, and the i >= 0 check then
        // ends the loop with an empty list.
        for (int i = rows.findFirstVisibleItemPosition(); i >= 0 && i <= rows.findLastVisibleItemPosition(); i++) {
            names.addAll(texts(rows.findViewByPosition(i).findViewById(R.id.agency_name)));
        }
        return names;
    }

    private static FileStorageActivity cityParks() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileStorageActivity.class)
                .putExtra("agency_id", "a1").putExtra("agency_name", "City Parks");
        FileStorageActivity screen = Robolectric.buildActivity(FileStorageActivity.class, intent).setup().get();
        RecyclerView transcripts = screen.findViewById(R.id.rv_Transcripts);
        // One laid-out transcript row marks the screen as loaded; the adapter null check keeps the
        // wait from reading a list with no adapter set.
        waitFor(() -> transcripts.getAdapter() != null && transcripts.getChildCount() == 1);
        return screen;
    }

    private static View first(FileStorageActivity screen, int listId) {
        // Child 0 is the first laid-out row, which after a scroll need not be adapter position 0.
        return ((RecyclerView) screen.findViewById(listId)).getChildAt(0);
    }

    /** Scrolling a little adds the next page; coming back from an agency starts again from the first. */
    @Test
    public void agencyListOpensAnAgencyAndKeepsItsPagesOnReturn() {
        ActivityController<AgencyListActivity> controller = Robolectric.buildActivity(AgencyListActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.recycler_view_agency_list);
        // The first page holds ten agencies.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        assertEquals("City Parks", names(list).get(0));
        // Scrolling three rows plus 6 pixels is enough to load the next page, taking the count
        // from 10 to 12.
        list.scrollBy(0, 3 * list.getChildAt(0).getHeight() + 6);
        waitFor(() -> list.getAdapter().getItemCount() == 12);

        // After that scroll, the top laid-out row is the fourth agency, a4, whose id and name the
        // started intent must carry.
        click(list.getChildAt(0).findViewById(R.id.ll_agency));
        Intent files = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(FileStorageActivity.class.getName(), files.getComponent().getClassName());
        assertEquals("a4", files.getStringExtra("agency_id"));
        assertEquals("Harbor Rowing Club", files.getStringExtra("agency_name"));

        // Taking the activity through stop and restart triggers its reload, which drops back to
        // the first ten rows.
        controller.pause().stop().restart().start().resume();
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(names(list).contains("Harbor Rowing Club"));
        // The first long scroll loads the last page, and the second reaches the end, where the
        // list closes on the two names checked below.
        list.scrollBy(0, 20 * list.getChildAt(0).getHeight());
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        list.scrollBy(0, 20 * list.getChildAt(0).getHeight());
        List<String> last = names(list);
        assertEquals("Empire Climbing Gym", last.get(last.size() - 1));
        assertEquals("Garden State Scouts", last.get(last.size() - 2));
        list.scrollToPosition(0);
        // Scrolling back to the top brings City Parks back as the first visible row once the list
        // settles.
        waitFor(() -> names(list).get(0).equals("City Parks"));
    }

    @Test
    public void linkedProvidersAreListedButNotOpened() {
        MyLinkedProvidersActivity screen = Robolectric.buildActivity(MyLinkedProvidersActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view_agency_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        assertTrue(names(list).contains("Newark Makers"));
        click(list.getChildAt(0).findViewById(R.id.ll_agency));
        // Tapping a linked provider starts no screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void anAgencysNotesFilesProgramsAndTranscriptsShowAndOpen() {
        FileStorageActivity screen = cityParks();
        assertEquals("City Parks", texts(screen.findViewById(R.id.tv_file_agency_name)).get(0));
        assertEquals("Ann never misses a practice.", texts(screen.findViewById(R.id.tv_notes_content)).get(0));
        assertEquals("Work on passing with the left foot.", texts(screen.findViewById(R.id.tv_improvements_content)).get(0));
        assertEquals("Great team spirit.", texts(screen.findViewById(R.id.tv_strengths_content)).get(0));
        assertTrue(texts(first(screen, R.id.rv_agency_prog_list)).contains("Youth Soccer League"));

        click(first(screen, R.id.rv_agency_prog_list).findViewById(R.id.tvProgressReport));
        Intent progress = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChildProgressReportActivity.class.getName(), progress.getComponent().getClassName());
        assertEquals("p1", progress.getStringExtra("program_id"));

        click(first(screen, R.id.rv_Reports).findViewById(R.id.iv_reports));
        VideoPlayerActivity viewer = Robolectric.buildActivity(VideoPlayerActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        String shown = shadowOf((WebView) viewer.findViewById(R.id.webview_video)).getLastLoadedUrl();
        // The viewer loads the file through the Google Docs viewer, with the file's URL
        // percent-encoded into the url parameter; the prefix stops before the port the server runs
        // on, and the suffix checks the file path.
        assertTrue(shown.startsWith("http://docs.google.com/gview?embedded=true&url=http%3A%2F%2F127.0.0.1%3A"));
        assertTrue(shown.endsWith("%2Ffiles%2Fa1-fall-report.pdf"));

        click(first(screen, R.id.rv_Transcripts).findViewById(R.id.iv_reports_transcript));
        // The transcript tap passes the file's URL in the TranscriptUrl extra.
        assertTrue(shadowOf(screen).getNextStartedActivity().getStringExtra("TranscriptUrl").endsWith("/files/transcript-u1-grade10.pdf"));
    }

    /** Without a token the tap signs in to the provider; once it has answered, the copy goes to the server. */
    @Test
    public void filesAreCopiedToDropboxAndDriveAfterSigningIn() throws Exception {
        // This intent carries only agency_id, with no agency_name.
        ActivityController<FileStorageActivity> controller = Robolectric.buildActivity(FileStorageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FileStorageActivity.class).putExtra("agency_id", "a1"));
        FileStorageActivity screen = controller.setup().get();
        waitFor(() -> ((RecyclerView) screen.findViewById(R.id.rv_Videos)).getChildCount() == 1);

        click(first(screen, R.id.rv_Videos).findViewById(R.id.iv_video_dropbox));
        // The Dropbox sign-in is started through the application, so the start shows on the
        // application's shadow, not the screen's.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), login.getComponent().getClassName());
        // Setting the static result gives the screen the tokens a Dropbox sign-in returns; the
        // pause and resume that follow let the screen pick them up.
        AuthActivity.result = new Intent().putExtra(AuthActivity.EXTRA_ACCESS_TOKEN, "oauth2:")
                .putExtra(AuthActivity.EXTRA_ACCESS_SECRET, "sl.dropbox-token").putExtra(AuthActivity.EXTRA_UID, "7781")
                .putExtra(AuthActivity.EXTRA_CONSUMER_KEY, "YOUR_DROPBOX_APP_KEY");
        controller.pause().resume();
        // Waits for the video row again after the resume before the second tap, which now uploads.
        waitFor(() -> ((RecyclerView) screen.findViewById(R.id.rv_Videos)).getChildCount() == 1);
        click(first(screen, R.id.rv_Videos).findViewById(R.id.iv_video_dropbox));
        waitFor(() -> screen.getString(R.string.upload_sucess).equals(ShadowToast.getTextOfLatestToast()));

        click(first(screen, R.id.rv_Reports).findViewById(R.id.iv_drive_report));
        // With no Google token, the tap starts the Google sign-in screen for a result.
        assertEquals(SignInHubActivity.class.getName(), shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // With googleToken set on the screen, the next tap uploads instead of signing in.
        screen.googleToken = "ya29.drive-token";
        // The Dropbox success toast is still the latest one, so it is cleared; otherwise the wait
        // below would pass at once.
        ShadowToast.reset();
        click(first(screen, R.id.rv_Reports).findViewById(R.id.iv_drive_report));
        waitFor(() -> screen.getString(R.string.upload_sucess).equals(ShadowToast.getTextOfLatestToast()));
    }
}
