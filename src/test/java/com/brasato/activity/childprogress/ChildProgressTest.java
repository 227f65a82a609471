/*
 * Follows a parent from a child's enrolled programs to one program's progress reports and a PDF
 * download, and a student to her own reports, each test on fresh stub data. The child id and
 * program id travel as intent extras, and what the reports screen lists depends on who is signed
 * in and whether a child id is passed. An empty program and a child of another family are checked
 * through the screen's empty-state text and a toast.
 */
package com.brasato.activity.childprogress;

import static com.brasato.FamilyKit.click;
import static com.brasato.FamilyKit.signIn;
import static com.brasato.FamilyKit.texts;
import static com.brasato.FamilyKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.TestServer;

/** A child's enrolled programs, a program's progress reports and a report download. */
@RunWith(RobolectricTestRunner.class)
public class ChildProgressTest {

    @Before
    public void setUp() throws Exception {
        TestServer.fresh();
    }

    /**
     * Explicit intent built on the application context, to which each test adds its extras.
     */
    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /**
     * All texts of the row at this position; the position must already have a bound view holder,
     * or this throws.
     */
    private static List<String> row(RecyclerView list, int position) {
        return texts(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void parentOpensAChildsProgramAndDownloadsAReport() throws Exception {
        signIn("dora@example.com", "Password4!");
        EnrolledChildProgramsActivity programs = Robolectric.buildActivity(EnrolledChildProgramsActivity.class,
                intent(EnrolledChildProgramsActivity.class).putExtra("enrolledChildId", "u1")).setup().get();
        RecyclerView cards = programs.findViewById(R.id.recycler_view_program_items);
        // Dora's child u1 has three enrolled programs; row 0 is the soccer program with its
        // agency, category and place.
        waitFor(() -> cards.getAdapter().getItemCount() == 3);
        List<String> soccer = row(cards, 0);
        assertTrue(soccer.contains("Youth Soccer League"));
        assertTrue(soccer.contains("City Parks"));
        assertTrue(soccer.contains("Sports"));
        assertTrue(soccer.contains("Central Park, New York, NY, New York, NY"));

        // The click must carry program_id p1 on to the reports screen, which is then built from
        // that same intent.
        click(cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.program_view));
        Intent next = shadowOf(programs).getNextStartedActivity();
        assertEquals("p1", next.getStringExtra("program_id"));
        ChildProgressReportActivity reports = Robolectric.buildActivity(ChildProgressReportActivity.class, next).setup().get();
        RecyclerView list = reports.findViewById(R.id.rvProgressReports);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        List<String> december = row(list, 0);
        // Month and year are shown after their string prefixes, here December 2024.
        assertTrue(december.contains(reports.getString(R.string.month_report) + " 12"));
        assertTrue(december.contains(reports.getString(R.string.month_year) + " 2024"));
        // Made on 30 December 2024: the week-based year would already say 2025.
        assertTrue(december.stream().anyMatch(t -> t.matches(reports.getString(R.string.Generated_on) + " 3[01]/12/2024 .*")));

        // Granted before the click; the download request below is looked for with no permission
        // step in between.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_reports_download));
        DownloadManager downloads = (DownloadManager) reports.getSystemService(Context.DOWNLOAD_SERVICE);
        // Takes the newest request queued with the shadow DownloadManager.
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(downloads).getRequest(shadowOf(downloads).getRequestCount() - 1));
        // The file name carries child u1, program p1 and the report month 2024-12.
        assertTrue(request.getUri().toString().endsWith("/files/report-u1-p1-2024-12.pdf"));
    }

    /** A student opens the reports from an agency's program list: no child id, the reports are hers. */
    @Test
    public void studentSeesHerOwnReportsAndAnEmptyProgramSaysSo() throws Exception {
        signIn("ann@example.com", "Password1!");
        ChildProgressReportActivity reports = Robolectric.buildActivity(ChildProgressReportActivity.class,
                intent(ChildProgressReportActivity.class).putExtra("program_id", "p1").putExtra("PROGRAM_NAME", "Youth Soccer League")).setup().get();
        RecyclerView list = reports.findViewById(R.id.rvProgressReports);
        // Without enrolledChildId the same program p1 still lists two reports, now Ann's own.
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        ChildProgressReportActivity none = Robolectric.buildActivity(ChildProgressReportActivity.class,
                intent(ChildProgressReportActivity.class).putExtra("program_id", "p3")).setup().get();
        // Program p3 has no reports: the empty-state text shows and the list is hidden.
        waitFor(() -> none.findViewById(R.id.no_data_found_tv).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, none.findViewById(R.id.rvProgressReports).getVisibility());
    }

    @Test
    public void aParentCannotSeeAnotherFamilysChild() throws Exception {
        signIn("dora@example.com", "Password4!");
        Robolectric.buildActivity(EnrolledChildProgramsActivity.class,
                intent(EnrolledChildProgramsActivity.class).putExtra("enrolledChildId", "u3")).setup();
        // Child u3 is not Dora's; the only sign checked is the toast.
        waitFor(() -> "This child is not linked to you".equals(ShadowToast.getTextOfLatestToast()));
    }
}
