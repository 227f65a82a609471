/*
 * Drives the career list screen through Robolectric against the stub server, opening it with the
 * same extras the genie home sends and then acting on the rendered rows. Each test signs in, taps
 * see-result and waits for the list to settle on an exact, ordered set of career names before it
 * touches any row. Bookmark and filter state is checked through the row icons and the snackbar,
 * and for bookmarks also through a direct server call. Waits come before every assertion that
 * depends on an asynchronous load finishing.
 */
package com.brasato.activity.genie_career;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.FamilyKit;
import com.brasato.GenieKit;
import com.brasato.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.TestServer;

/** Careers for the suggested majors, opened from the genie home's result table with the poll status. */
@RunWith(RobolectricTestRunner.class)
public class ActivityCareerTest {

    /**
     * setup runs create, start and resume, so the views exist when this returns, but the career
     * request may still be in flight.
     */
    private static ActivityCareer open() {
        // CAREER and ACTIVE match what the home passes for a user who has taken polls; ACTIVE is
        // what leaves the filter toggles usable.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityCareer.class)
                .putExtra("navigation_from", "CAREER").putExtra("poll_status", "ACTIVE");
        return Robolectric.buildActivity(ActivityCareer.class, intent).setup().get();
    }

    private static void waitForCareers(ActivityCareer career, String... names) {
        // The condition needs visibility, an attached adapter and an exact ordered match, so a
        // half-loaded or stale list never passes; any extra, missing or reordered name keeps the
        // wait going.
        FamilyKit.waitFor(() -> {
            RecyclerView list = career.findViewById(R.id.rv_category);
            return list.getVisibility() == View.VISIBLE && list.getAdapter() != null
                    && GenieKit.texts(list, R.id.tv_item).equals(Arrays.asList(names));
        });
    }

    private static int bookmarkIcon(ActivityCareer career, int row) {
        // Reads the drawable on a row's bookmark image, so tests can compare it with bookmark_done
        // or bookmark_unselect_new.
        return GenieKit.icon(GenieKit.row(career.findViewById(R.id.rv_category), row).findViewById(R.id.img_bookmark));
    }

    @Test
    public void theCareersOfTheSuggestedMajorsBookmarkAndUnbookmark() throws Exception {
        GenieKit.signIn("ann@example.com", "Password1!");
        ActivityCareer career = open();
        career.findViewById(R.id.btn_see_result).performClick();
        waitForCareers(career, "Software Developer", "Data Analyst", "Network Technician", "Physician",
                "Medical Assistant", "Illustrator", "Accountant");
        assertEquals(View.VISIBLE, career.findViewById(R.id.llMore).getVisibility());
        // Row 0 starts out bookmarked in the stub data, so the later tap on row 0 removes a
        // bookmark rather than adding one.
        assertEquals(R.drawable.bookmark_done, bookmarkIcon(career, 0));

        // Tapping row 1 adds a bookmark; the snackbar names the career, which shows the request
        // succeeded before the icon is checked.
        GenieKit.row(career.findViewById(R.id.rv_category), 1).findViewById(R.id.img_bookmark).performClick();
        FamilyKit.waitFor(() -> "Data Analyst is bookmarked".equals(FamilyKit.snackbar(career)));
        assertEquals(R.drawable.bookmark_done, bookmarkIcon(career, 1));
        GenieKit.row(career.findViewById(R.id.rv_category), 0).findViewById(R.id.img_bookmark).performClick();
        // The wait is on the icon because the removal completes asynchronously; the snackbar is
        // read only after it.
        FamilyKit.waitFor(() -> bookmarkIcon(career, 0) == R.drawable.bookmark_unselect_new);
        assertEquals("Bookmark removed", FamilyKit.snackbar(career));
        // Afterwards the server's bookmark list holds only gc2, which shows that both the add and
        // the remove reached the server, not only the icons.
        assertEquals("[{\"_id\":\"gc2\",\"name\":\"Data Analyst\"}]",
                FamilyKit.call("GET", "career/mybookmark?skip=0&limit=10", null).get("result").toString());
    }

    /** Trade keeps the trade careers; class grade those of Ann's strong subject (Science) and clears trade. */
    @Test
    public void tradeAndGradeFiltersExcludeEachOther() throws Exception {
        GenieKit.signIn("ann@example.com", "Password1!");
        ActivityCareer career = open();
        career.findViewById(R.id.btn_see_result).performClick();
        waitForCareers(career, "Software Developer", "Data Analyst", "Network Technician", "Physician",
                "Medical Assistant", "Illustrator", "Accountant");
        career.findViewById(R.id.tbTradeCareer).performClick();
        // With trade on, only the two trade careers remain.
        waitForCareers(career, "Network Technician", "Medical Assistant");
        // Turning grade on switches trade off, as the next assertion checks; the list becomes the
        // grade careers, not their overlap with trade, since Physician is not a trade career.
        career.findViewById(R.id.tbGradeCareer).performClick();
        waitForCareers(career, "Physician", "Medical Assistant");
        assertEquals(false, ((android.widget.ToggleButton) career.findViewById(R.id.tbTradeCareer)).isChecked());
        // Tapping grade again while trade is already off clears both filters and restores all
        // seven careers.
        career.findViewById(R.id.tbGradeCareer).performClick();
        waitForCareers(career, "Software Developer", "Data Analyst", "Network Technician", "Physician",
                "Medical Assistant", "Illustrator", "Accountant");
    }

    /** When the first load failed, the grade toggle loads the majors and then the grade careers. */
    @Test
    public void gradeAfterAFailedLoadShowsTheGradeCareers() throws Exception {
        GenieKit.signIn("ann@example.com", "Password1!");
        ActivityCareer career = open();
        // Resetting the stub server after sign-in invalidates the session, so the see-result
        // request fails with the expired-session message and the no-result panel.
        TestServer.fresh();
        career.findViewById(R.id.btn_see_result).performClick();
        FamilyKit.waitFor(() -> "Your session has expired, please sign in again".equals(FamilyKit.snackbar(career)));
        assertEquals(View.VISIBLE, career.findViewById(R.id.ll_no_result).getVisibility());

        // The screen is not rebuilt after this second sign-in, so the grade toggle itself has to
        // fetch the data before it can filter.
        FamilyKit.signIn("ann@example.com", "Password1!");
        career.findViewById(R.id.tbGradeCareer).performClick();
        // The expected list matches the grade result of the filter test, so the failed first load
        // leaves no state that changes what the filter shows.
        waitForCareers(career, "Physician", "Medical Assistant");
    }
}
