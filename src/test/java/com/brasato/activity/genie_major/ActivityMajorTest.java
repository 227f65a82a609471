/*
 * Exercises the major screen, whose rows are categories that expand in place into a nested
 * sub-category list. Tests open it with a chosen poll status, tap see-result and wait for the
 * exact ordered category names, then act on the first row's nested list through helpers that look
 * the views up again on each call. Bookmark taps are confirmed by snackbar text and by waiting on
 * the row icon, and filter toggles by waiting on the category list. The INACTIVE case checks that
 * both filters start disabled.
 */
package com.brasato.activity.genie_major;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.FamilyKit;
import com.brasato.GenieKit;
import com.brasato.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Suggested majors, opened from the genie home's result table with the poll status. */
@RunWith(RobolectricTestRunner.class)
public class ActivityMajorTest {

    /**
     * pollStatus goes straight into the poll_status extra; with ACTIVE the personality and
     * class-grade toggles are enabled, and with INACTIVE they are disabled, as the last test
     * checks.
     */
    private static ActivityMajor open(String pollStatus) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityMajor.class)
                .putExtra("navigation_from", "MAJOR").putExtra("poll_status", pollStatus);
        return Robolectric.buildActivity(ActivityMajor.class, intent).setup().get();
    }

    private static List<String> categories(ActivityMajor major) {
        // Returns the tv_item texts of the rows in order; the waits compare this list to the
        // expected names.
        return GenieKit.texts(major.findViewById(R.id.rv_category), R.id.tv_item);
    }

    /** Waits until the list shows the given categories. */
    private static void waitForCategories(ActivityMajor major, String... names) {
        FamilyKit.waitFor(() -> {
            RecyclerView list = major.findViewById(R.id.rv_category);
            return list.getVisibility() == View.VISIBLE && categories(major).equals(Arrays.asList(names));
        });
    }

    /** The sub-category list of the first (expanded) category. */
    private static RecyclerView subcategories(ActivityMajor major) {
        // Looked up again on each call because the open category's list is fetched again after a
        // bookmark, so a reference kept from earlier would not show the refreshed rows.
        return GenieKit.row(major.findViewById(R.id.rv_category), 0).findViewById(R.id.rv_subcategory);
    }

    private static void waitForSubcategories(ActivityMajor major, String... names) {
        FamilyKit.waitFor(() -> {
            RecyclerView list = subcategories(major);
            // The adapter has to be attached before the texts are read; otherwise the still-empty
            // nested list would be compared.
            return list.getAdapter() != null && GenieKit.texts(list, R.id.tv_item).equals(Arrays.asList(names));
        });
    }

    @Test
    public void aCategoryOpensItsSubcategoriesWhichBookmarkAndUnbookmark() throws Exception {
        GenieKit.signIn("ann@example.com", "Password1!");
        ActivityMajor major = open("ACTIVE");
        major.findViewById(R.id.btn_see_result).performClick();
        waitForCategories(major, "Technology", "Health", "Arts", "Business");

        // Tapping the first category's title card expands it and loads four sub-categories, with
        // the more control shown below them.
        GenieKit.row(major.findViewById(R.id.rv_category), 0).findViewById(R.id.cv_text).performClick();
        waitForSubcategories(major, "Computer Science", "Software Engineering", "Data Science", "Cybersecurity");
        assertEquals(View.VISIBLE, GenieKit.row(major.findViewById(R.id.rv_category), 0).findViewById(R.id.llMore).getVisibility());

        // Row 1 of the nested list starts unbookmarked, while row 0 is already bookmarked, as the
        // check on row 0 further down shows.
        GenieKit.row(subcategories(major), 1).findViewById(R.id.img_bookmark).performClick();
        FamilyKit.waitFor(() -> "Software Engineering is bookmarked".equals(FamilyKit.snackbar(major)));
        // The open category's list is fetched again and shows the bookmark; a second tap removes it.
        FamilyKit.waitFor(() -> bookmarkIcon(major, 1) == R.drawable.bookmark_done);
        GenieKit.row(subcategories(major), 1).findViewById(R.id.img_bookmark).performClick();
        FamilyKit.waitFor(() -> "Bookmark removed".equals(FamilyKit.snackbar(major)));
        FamilyKit.waitFor(() -> bookmarkIcon(major, 1) == R.drawable.bookmark_unselect_new);
        // Row 0 is still bookmarked after both refreshes, so the two taps changed only row 1.
        assertEquals(R.drawable.bookmark_done, bookmarkIcon(major, 0));

        // More lists every sub-category; a tap on the open category's title folds it.
        GenieKit.row(major.findViewById(R.id.rv_category), 0).findViewById(R.id.llMore).performClick();
        // More widens the nested list to a fifth entry.
        waitForSubcategories(major, "Computer Science", "Software Engineering", "Data Science", "Cybersecurity",
                "Information Systems");
        GenieKit.row(major.findViewById(R.id.rv_category), 0).findViewById(R.id.cv_text).performClick();
        // After folding, the nested list is hidden (GONE), not just emptied.
        assertEquals(View.GONE, subcategories(major).getVisibility());
    }

    /** Opening a second category while the first is open folds the first. */
    @Test
    public void openingAnotherCategoryFoldsTheOpenOne() throws Exception {
        GenieKit.signIn("ann@example.com", "Password1!");
        ActivityMajor major = open("ACTIVE");
        major.findViewById(R.id.btn_see_result).performClick();
        waitForCategories(major, "Technology", "Health", "Arts", "Business");
        RecyclerView list = major.findViewById(R.id.rv_category);
        GenieKit.row(list, 0).findViewById(R.id.cv_text).performClick();
        waitForSubcategories(major, "Computer Science", "Software Engineering", "Data Science", "Cybersecurity");

        GenieKit.row(list, 1).findViewById(R.id.cv_text).performClick();
        // The wait reads row 1's own nested list, because subcategories() always reads row 0.
        FamilyKit.waitFor(() -> Arrays.asList("Biology", "Nursing").equals(
                GenieKit.texts(GenieKit.row(list, 1).findViewById(R.id.rv_subcategory), R.id.tv_item)));
        // Row 0's nested list is now hidden, so only one category stays open at a time.
        assertEquals(View.GONE, subcategories(major).getVisibility());
    }

    /** Personality keeps Ann's Investigative majors, class grade those of her strong subject (Science). */
    @Test
    public void theFiltersNarrowTheMajorsAndAreOffWithoutATakenPoll() throws Exception {
        GenieKit.signIn("ann@example.com", "Password1!");
        ActivityMajor major = open("ACTIVE");
        major.findViewById(R.id.btn_see_result).performClick();
        waitForCategories(major, "Technology", "Health", "Arts", "Business");
        ToggleButton personality = major.findViewById(R.id.tbPersonality);
        ToggleButton grade = major.findViewById(R.id.tbClassGrade);
        // The toggles stack: personality leaves two categories, class grade on top leaves Health,
        // and undoing them in reverse order restores each earlier list.
        personality.performClick();
        waitForCategories(major, "Technology", "Health");
        grade.performClick();
        waitForCategories(major, "Health");
        grade.performClick();
        waitForCategories(major, "Technology", "Health");
        personality.performClick();
        waitForCategories(major, "Technology", "Health", "Arts", "Business");

        // A second screen opened with INACTIVE; no see-result tap is needed because the toggles
        // are already disabled when it is created.
        ActivityMajor inactive = open("INACTIVE");
        assertFalse(inactive.findViewById(R.id.tbPersonality).isEnabled());
        assertFalse(inactive.findViewById(R.id.tbClassGrade).isEnabled());
    }

    private static int bookmarkIcon(ActivityMajor major, int row) {
        // Reads the icon from a row of the open category's nested list, not from the top-level
        // list.
        return GenieKit.icon(GenieKit.row(subcategories(major), row).findViewById(R.id.img_bookmark));
    }
}
