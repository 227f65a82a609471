package com.brasato.activity.programdetails;

import static com.brasato.FamilyKit.call;
import static com.brasato.FamilyKit.signIn;
import static com.brasato.FamilyKit.waitFor;
import static com.brasato.activity.explore.ExploreKit.dialogWith;
import static com.brasato.activity.explore.ExploreKit.showing;
import static com.brasato.activity.explore.ExploreKit.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;
import com.brasato.activity.programdetails.parentcheckin.FragmentChildListForParentCheckIn;
import com.brasato.activity.report.ReportProgramActivity;
import com.brasato.database.UserPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.TestServer;

/** Program job 7: check in (alone or a parent's children), enrolment, "I'm curious", listing issue, report. */
@RunWith(RobolectricTestRunner.class)
public class ProgramRequestsTest {
    /**
     * Holds the activity built by the latest openAt; a second openAt replaces it, so later lookups
     * always hit the newest screen.
     */
    private ProgramDetailActivity details;

    @Before
    public void setUp() throws Exception {
        // Resetting the server first keeps state from an earlier test, such as today's check-in or
        // a pending enrolment, from changing the outcome here.
        TestServer.fresh();
        // Clears any stored session so each test acts only as the account it signs in.
        UserPreferences.logout();
        // The platform starts the manifest's providers (Facebook's among them); Robolectric doesn't.
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class);
        // Permission and provider are set before any activity exists, so the detail screen finds
        // location access already granted and GPS enabled when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(locations()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /**
     * setUp and openAt both go through this one application-level LocationManager, so the enabled
     * provider and the simulated fix land on the same service.
     */
    private static LocationManager locations() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** Opens a program as the map does, then the device reports where it is. */
    private void openAt(String programId, String name, double lat, double lng) {
        // program_id picks which program the server returns; NAME carries the entry-point tag the
        // screen reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProgramDetailActivity.class)
                .putExtra("program_id", programId).putExtra("NAME", "cluster_item_click");
        // setup() takes the activity through create, start and resume; waitFor then polls until
        // the header text equals the expected name, meaning the program's details have arrived.
        details = Robolectric.buildActivity(ProgramDetailActivity.class, intent).setup().get();
        waitFor(() -> name.equals(((TextView) details.findViewById(R.id.head_tv)).getText().toString()));
        // The fix is simulated only after the details load, so it reaches a screen that is already
        // running.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        shadowOf(locations()).simulateLocation(here);
    }

    /**
     * Throws if the id is missing from the dialog or is not a TextView.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** At the pier the check-in succeeds once a day; far away the server's refusal shows. */
    @Test
    public void studentChecksInOnlyAtTheProgram() throws Exception {
        signIn("ann@example.com", "Password1!");
        // Both programs are opened at the same coordinates: the first check-in succeeds and the
        // second is refused, so the distance check is made per program.
        openAt("p81", "Harbor Rowing Crew", 40.7035, -74.0168);
        tap(details.findViewById(R.id.checkin_tv));
        waitFor(() -> showing(R.id.msg_tv) != null);
        assertTrue(text(showing(R.id.msg_tv), R.id.msg_tv).startsWith("Check-in successful."));
        // A second tap on the same day ends in a toast rather than the success dialog.
        tap(details.findViewById(R.id.checkin_tv));
        waitFor(() -> "Ann has already checked in here today".equals(ShadowToast.getTextOfLatestToast()));

        openAt("p82", "Queens Chess Masters", 40.7035, -74.0168);
        tap(details.findViewById(R.id.checkin_tv));
        waitFor(() -> "You need to be at Queens Chess Masters to check in".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A parent picks a child in the bottom sheet and checks the child in. */
    @Test
    public void parentChecksInAChildFromTheSheet() throws Exception {
        // For this parent account the check-in tap opens a child-picking bottom sheet instead of
        // checking in directly.
        signIn("dora@example.com", "Password4!");
        openAt("p81", "Harbor Rowing Crew", 40.7035, -74.0168);
        tap(details.findViewById(R.id.checkin_tv));
        // The wait also needs the fragment's view to exist, because the next steps look up views
        // inside it.
        waitFor(() -> details.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof FragmentChildListForParentCheckIn && f.getView() != null));
        FragmentChildListForParentCheckIn sheet = (FragmentChildListForParentCheckIn) details.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof FragmentChildListForParentCheckIn).findFirst().get();
        RecyclerView children = sheet.getView().findViewById(R.id.rv_child_list);
        // A RecyclerView has no children until it is measured and laid out; measure(0, 0) passes
        // an UNSPECIFIED spec, and the 480×400 layout gives the first row a view holder to find.
        children.measure(0, 0);
        children.layout(0, 0, 480, 400);
        View ann = children.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Ann Lee", ((TextView) ann.findViewById(R.id.child_name)).getText().toString());
        // The child's box is ticked before the sheet's check-in button, which sends only the
        // ticked children.
        ann.findViewById(R.id.child_chekbox).performClick();
        sheet.getView().findViewById(R.id.btn_checkin).performClick();
        waitFor(() -> showing(R.id.msg_tv) != null);
        // The parent's success message reads "Check-in is successful.", which differs from the
        // student's "Check-in successful.".
        assertTrue(text(showing(R.id.msg_tv), R.id.msg_tv).startsWith("Check-in is successful."));

        // Ann's own details now ask her to rate what her parent checked her in to.
        signIn("ann@example.com", "Password1!");
        // Signing in as the child and asking the server directly shows that the parent's check-in
        // set the child's rateProgram flag.
        assertTrue(call("GET", "program/details/p81", null).getAsJsonObject("result").get("rateProgram").getAsBoolean());
    }

    /** Enroll now sends the request; the program then reads pending and refuses a second request. */
    @Test
    public void enrolmentRequestBecomesPending() throws Exception {
        signIn("ann@example.com", "Password1!");
        // The position 0, 0 is used here because enrolment is not tied to where the device is.
        openAt("p2", "Saturday Painting Studio", 0, 0);
        tap(details.findViewById(R.id.tvEnrollNow));
        // The confirmation dialog shows the agency's name, not the program's.
        Dialog confirm = dialogWith(R.id.enroll_tv);
        assertEquals("Brooklyn Arts Center", text(confirm, R.id.tv_agency_name));
        confirm.findViewById(R.id.enroll_tv).performClick();
        waitFor(() -> showing(R.id.tvSucess) != null);
        // Closing the success dialog leaves the Enroll button reading the pending string.
        dialogWith(R.id.tvSucess).findViewById(R.id.btnConfirm).performClick();
        waitFor(() -> details.getString(R.string.pending).equals(((TextView) details.findViewById(R.id.tvEnrollNow)).getText().toString()));
        // The toast is checked right after the tap with no wait, so a pending request is refused
        // without another server call.
        tap(details.findViewById(R.id.tvEnrollNow));
        assertEquals(details.getString(R.string.enrollment_not_accepted), ShadowToast.getTextOfLatestToast());

        // The student is already enrolled in this program, so the same button gives a different
        // refusal.
        openAt("p1", "Youth Soccer League", 0, 0);
        tap(details.findViewById(R.id.tvEnrollNow));
        assertEquals(details.getString(R.string.already_enrolled), ShadowToast.getTextOfLatestToast());
    }

    /** "I'm curious" needs a real reason, then mails the agency and says how to reach it. */
    @Test
    public void curiousQuestionMailsTheAgency() throws Exception {
        signIn("ann@example.com", "Password1!");
        openAt("p81", "Harbor Rowing Crew", 0, 0);
        // Despite its id, tv_report opens the curious-question dialog; the report screen is
        // reached through report_rl.
        tap(details.findViewById(R.id.tv_report));
        Dialog curious = dialogWith(R.id.etReason);
        RecyclerView questions = curious.findViewById(R.id.rvQuestions);
        questions.measure(0, 0);
        questions.layout(0, 0, 480, 800);
        // Choosing the first question row copies its text into the dialog's question heading.
        questions.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("Questions/Issues regarding published scheduling", text(curious, R.id.question));
        ((EditText) curious.findViewById(R.id.etReason)).setText("   ");
        curious.findViewById(R.id.btnConfirm).performClick();
        assertEquals("Enter reason to proceed", ShadowToast.getTextOfLatestToast());

        ((EditText) curious.findViewById(R.id.etReason)).setText("Do you row in winter?");
        curious.findViewById(R.id.btnConfirm).performClick();
        // The started activity is a chooser; the mail intent itself sits in its EXTRA_INTENT.
        Intent mail = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("crew@harborrowing.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The body is the chosen question, a newline, then the typed reason.
        assertEquals("Questions/Issues regarding published scheduling\nDo you row in winter?", mail.getStringExtra(Intent.EXTRA_TEXT));
        // After sending, a second dialog names the agency's e-mail and phone as the ways to reach
        // it.
        assertTrue(text(showing(R.id.tv_curious_2), R.id.tv_curious_2).endsWith("via crew@harborrowing.example or (212) 555-0181"));
    }

    /** A listing issue goes to the server; the report screen needs an issue and a description. */
    @Test
    public void listingIssueAndProgramReportReachTheServer() throws Exception {
        signIn("ann@example.com", "Password1!");
        openAt("p81", "Harbor Rowing Crew", 0, 0);
        // The listing-issue dialog reuses the etReason and btnConfirm ids of the curious dialog.
        tap(details.findViewById(R.id.tvListingIssue));
        Dialog issue = dialogWith(R.id.etReason);
        ((EditText) issue.findViewById(R.id.etReason)).setText("The pier number is wrong");
        issue.findViewById(R.id.btnConfirm).performClick();
        // Success shows as the issue dialog closing and a new dialog with a confirm button
        // opening.
        waitFor(() -> !issue.isShowing() && showing(R.id.btnConfirm) != null);

        tap(details.findViewById(R.id.report_rl));
        // The report screen is built from the intent the detail screen just started.
        ReportProgramActivity report = Robolectric.buildActivity(ReportProgramActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        // The header uses the agency's name, which differs from the program's name.
        assertEquals("Report Harbor Rowing Club", ((TextView) report.findViewById(R.id.agency_name_tv)).getText().toString());
        tap(report.findViewById(R.id.tv_report));
        // Validation checks the issue before the description, so the first error names the missing
        // issue.
        assertEquals(report.getString(R.string.txt_err_select_issue), ShadowToast.getTextOfLatestToast());
        RecyclerView issues = report.findViewById(R.id.rv_report_issue);
        issues.measure(0, 0);
        issues.layout(0, 0, 480, 1600);
        // Clicking row 2 changes the selection; measuring and laying out again rebinds the rows so
        // the new colours can be read.
        issues.findViewHolderForAdapterPosition(2).itemView.performClick();
        issues.measure(0, 0);
        issues.layout(0, 0, 480, 1600);
        TextView chosen = issues.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_issue);
        TextView other = issues.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_issue);
        // The chosen row's text colour differs from an unchosen row's.
        assertNotEquals(other.getCurrentTextColor(), chosen.getCurrentTextColor());
        tap(report.findViewById(R.id.tv_report));
        assertEquals(report.getString(R.string.txt_err_enter_desc), ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.edt_desc)).setText("The store prices are out of date");
        tap(report.findViewById(R.id.tv_report));
        // The screen finishes only after the server accepts the report, and the toast then names
        // the agency.
        waitFor(report::isFinishing);
        assertEquals("Your report was sent to Harbor Rowing Club", ShadowToast.getTextOfLatestToast());
    }
}
