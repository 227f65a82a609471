/*
 * Exercises the schedule screen, the paged review list with editing of the user's own review, and
 * the rating prompt on the detail screen, all as one student account on a freshly reset stub
 * server. openDetails builds the detail activity and waits for its header. follow takes the next
 * intent a screen started, checks its target class and builds that activity. row forces a layout
 * so a given position has a view holder, and answer steps through the three-question rating
 * dialog. Each test chains these: tap on one screen, follow into the next, read rows.
 */
package com.brasato.activity.programdetails;

import static com.brasato.FamilyKit.call;
import static com.brasato.FamilyKit.signIn;
import static com.brasato.FamilyKit.waitFor;
import static com.brasato.activity.explore.ExploreKit.dialogWith;
import static com.brasato.activity.explore.ExploreKit.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;
import com.brasato.database.UserPreferences;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.TestServer;

/** Program job 6: the schedule, the reviews with paging, editing one's review, rating when asked. */
@RunWith(RobolectricTestRunner.class)
public class ProgramReviewsTest {
    /**
     * The detail activity opened by openDetails, which the tests tap on and follow from.
     */
    private ProgramDetailActivity details;

    @Before
    public void setUp() throws Exception {
        // Reset, logout, then sign-in, in that order, so the session the screens use belongs to
        // this test's sign-in.
        TestServer.fresh();
        UserPreferences.logout();
        signIn("ann@example.com", "Password1!");
    }

    private void openDetails(String programId, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProgramDetailActivity.class)
                .putExtra("program_id", programId).putExtra("NAME", "cluster_item_click");
        details = Robolectric.buildActivity(ProgramDetailActivity.class, intent).setup().get();
        waitFor(() -> name.equals(((TextView) details.findViewById(R.id.head_tv)).getText().toString()));
    }

    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from Robolectric's queue, so each call to
        // follow consumes one started screen.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling first brings the position into the 800-pixel window, so a far row such as
        // position 11 gets a view holder after layout.
        list.scrollToPosition(position);
        // Exact 480×800 specs give the list a fixed size, so the rows it lays out are the same on
        // every call.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Answers the rating dialog's three questions with the given buttons, then submits. */
    private static void answer(Dialog dialog, String comment, int... buttons) {
        // Indexed by score: only 1, 2, 4 and 5 map to buttons, while 0 and 3 hold no button id.
        int[] ids = {0, R.id.btn_one, R.id.btn_two, 0, R.id.btn_four, R.id.btn_five};
        ((EditText) dialog.findViewById(R.id.edt_comment)).setText(comment);
        // Each score clicks its button then Next; three scores answer the three questions, and the
        // last Next sends the rating.
        for (int button : buttons) {
            dialog.findViewById(ids[button]).performClick();
            dialog.findViewById(R.id.btn_next).performClick();
        }
    }

    @Test
    public void scheduleShowsTheProgramsSessions() {
        openDetails("p1", "Youth Soccer League");
        tap(details.findViewById(R.id.seeschedule_tv));
        ScheduleActivity schedule = follow(details, ScheduleActivity.class);
        assertEquals("Youth Soccer League", ((TextView) schedule.findViewById(R.id.program_tittle_tv)).getText().toString());
        assertEquals("City Parks", ((TextView) schedule.findViewById(R.id.agency_name_tv)).getText().toString());
        RecyclerView sessions = schedule.findViewById(R.id.recycler_view);
        // The program has exactly one session, the one named "First practice".
        assertEquals(1, sessions.getAdapter().getItemCount());
        assertEquals("First practice", ((TextView) row(sessions, 0).findViewById(R.id.tv_schedule_description)).getText().toString());
    }

    /** My review on top of ten others; scrolling fetches the eleventh; then I edit mine. */
    @Test
    public void reviewsPageAndMyReviewCanBeEdited() {
        openDetails("p2", "Saturday Painting Studio");
        tap(details.findViewById(R.id.review_rl));
        ReviewsListingActivity reviews = follow(details, ReviewsListingActivity.class);
        RecyclerView list = reviews.findViewById(R.id.rv_reviews);
        // The first page holds the user's own review plus ten others, so at least 11 rows.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 11);
        // Row 0 is the user's own review, shown on top.
        assertEquals("Nice teachers", ((TextView) row(list, 0).findViewById(R.id.tv_comment)).getText().toString());
        assertEquals("Ann", ((TextView) row(list, 0).findViewById(R.id.tv_user_name)).getText().toString());
        // Scrolling 10000 pixels reaches the end of the list, which loads the next page and brings
        // the count to 12.
        list.scrollBy(0, 10000);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("Great coaches", ((TextView) row(list, 11).findViewById(R.id.tv_comment)).getText().toString());

        // The edit tap waits until the screen's field named getRatingQuestions is non-null.
        waitFor(() -> ReflectionHelpers.getField(reviews, "getRatingQuestions") != null);
        tap(reviews.findViewById(R.id.tv_edit_review));
        Dialog dialog = dialogWith(R.id.btn_next);
        // The edit dialog opens prefilled with the current comment.
        assertEquals("Nice teachers", ((EditText) dialog.findViewById(R.id.edt_comment)).getText().toString());
        // Scores 5, 2 and 5 average to 4, which is the 4.0 the top row's stars then show.
        answer(dialog, "Even better now", 5, 2, 5);
        waitFor(() -> "Your review was updated".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> "Even better now".equals(((TextView) row(list, 0).findViewById(R.id.tv_comment)).getText().toString()));
        assertEquals(4.0f, ((RatingBar) row(list, 0).findViewById(R.id.rating_bar)).getRating(), 0.01f);
    }

    /** After a check-in the details ask for a rating once; the rating then shows in the stars. */
    @Test
    public void detailsAskForARatingAfterACheckIn() throws Exception {
        openDetails("p3", "Robotics Club");
        // No tap is made: opening this program after a check-in brings up the rating dialog by
        // itself.
        Dialog dialog = dialogWith(R.id.btn_next);
        assertEquals("How well was the program run?", ((TextView) dialog.findViewById(R.id.tv_review_questions)).getText().toString());
        // Scores 5, 5 and 2 also average to 4, matching the detail screen's stars below.
        answer(dialog, "Fun robots", 5, 5, 2);
        waitFor(() -> "Thanks for rating Robotics Club".equals(ShadowToast.getTextOfLatestToast()));
        RatingBar stars = details.findViewById(R.id.rating_bar_new);
        waitFor(() -> stars.getRating() == 4f);
        // The server's myRating for this program confirms the comment was stored.
        JsonObject mine = call("GET", "program/listRatings?program_id=p3&page_no=1&page_size=10", null)
                .getAsJsonObject("result").getAsJsonObject("myRating");
        assertEquals("Fun robots", mine.get("review").getAsString());
        assertFalse(dialog.isShowing());
    }
}
