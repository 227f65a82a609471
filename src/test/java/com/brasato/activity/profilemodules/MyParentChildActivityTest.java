/*
 * Exercises MyParentChildActivity through the FamilyKit helpers, for a student account and a
 * parent account. The screen has two lists: recycler_view holds linked people, and recycler_view2
 * holds pending link requests and is hidden once empty. The student tests accept or reject the
 * pending request and unlink a parent, reading results from toasts and list counts. The parent
 * test checks a child row's age text, plus the two screens that the row's button and the add
 * button start, with the extras they pass.
 */
package com.brasato.activity.profilemodules;

import static com.brasato.FamilyKit.click;
import static com.brasato.FamilyKit.signIn;
import static com.brasato.FamilyKit.texts;
import static com.brasato.FamilyKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;
import com.brasato.activity.add_child.AddChildActivity;
import com.brasato.activity.childprogress.EnrolledChildProgramsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.TestServer;

/** Linked parents or children, the pending link requests, accept, reject and unlink. */
@RunWith(RobolectricTestRunner.class)
public class MyParentChildActivityTest {
    /**
     * Set by open and read by the list and row helpers, so open must be called first in each test.
     */
    private MyParentChildActivity screen;

    @Before
    public void setUp() throws Exception {
        // The accept test and the reject test both act on the first pending request, so the server
        // is set up afresh before each test and before any sign-in.
        TestServer.fresh();
    }

    private void open(String email, String password) throws Exception {
        signIn(email, password);
        screen = Robolectric.buildActivity(MyParentChildActivity.class).setup().get();
    }

    private RecyclerView list(int id) {
        return screen.findViewById(id);
    }

    private View row(int listId, int position) {
        // findViewHolderForAdapterPosition returns null for a row not laid out yet, so callers
        // wait for the adapter before calling this.
        return list(listId).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void studentAcceptsARequestThenUnlinksAParent() throws Exception {
        open("ann@example.com", "Password1!");
        // Each list gets its adapter when its reply arrives, so rows are read only after both
        // exist.
        waitFor(() -> list(R.id.recycler_view2).getAdapter() != null && list(R.id.recycler_view).getAdapter() != null);
        assertEquals(screen.getString(R.string.my_parents_guardian), ((android.widget.TextView) screen.findViewById(R.id.title_tv)).getText().toString());
        assertTrue(texts(row(R.id.recycler_view, 0)).contains("Dora Lee"));
        assertTrue(texts(row(R.id.recycler_view2, 0)).contains("Ben Cruz wants to add you as their child"));

        click(row(R.id.recycler_view2, 0).findViewById(R.id.imgAccept));
        // Accepting moves the requester into the linked list, taking it from one row to two.
        waitFor(() -> list(R.id.recycler_view).getAdapter().getItemCount() == 2);
        assertEquals("You are now linked with Ben Cruz", ShadowToast.getTextOfLatestToast());
        // With its only request handled, the request list hides itself.
        waitFor(() -> list(R.id.recycler_view2).getVisibility() == View.GONE);

        // The first row, the parent linked from the start, is removed. The link just accepted is
        // what remains, so it was added after the existing row.
        click(row(R.id.recycler_view, 0).findViewById(R.id.del_button));
        waitFor(() -> list(R.id.recycler_view).getAdapter().getItemCount() == 1);
        assertTrue(texts(row(R.id.recycler_view, 0)).contains("Ben Cruz"));
    }

    @Test
    public void aRejectedRequestLinksNobody() throws Exception {
        open("ann@example.com", "Password1!");
        waitFor(() -> list(R.id.recycler_view2).getAdapter() != null);
        click(row(R.id.recycler_view2, 0).findViewById(R.id.imgReject));
        waitFor(() -> "You declined the request of Ben Cruz".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> list(R.id.recycler_view2).getVisibility() == View.GONE);
        // The linked list still has only its original row, so the rejection added no link.
        assertEquals(1, list(R.id.recycler_view).getAdapter().getItemCount());
    }

    /** A parent's rows carry the child's age and lead to the enrolled programs and to adding one. */
    @Test
    public void parentSeesChildrenWithAgeAndTheirPrograms() throws Exception {
        open("dora@example.com", "Password4!");
        waitFor(() -> list(R.id.recycler_view).getAdapter() != null);
        assertEquals(screen.getString(R.string.my_child), ((android.widget.TextView) screen.findViewById(R.id.title_tv)).getText().toString());
        View ann = row(R.id.recycler_view, 0);
        assertTrue(texts(ann).contains("Ann Lee"));
        // The age is matched by pattern, a number followed by the year string, so any number of
        // years passes.
        assertTrue(texts(ann).stream().anyMatch(t -> t.matches("\\d+ " + screen.getString(R.string.year))));
        // Passes when the request list is either not shown or has no adapter.
        assertFalse(list(R.id.recycler_view2).isShown() && list(R.id.recycler_view2).getAdapter() != null);

        click(ann.findViewById(R.id.program_enrolled_btn));
        Intent programs = shadowOf(screen).getNextStartedActivity();
        assertEquals(EnrolledChildProgramsActivity.class.getName(), programs.getComponent().getClassName());
        // The child's id goes to the programs screen under enrolledChildId. It is u1, the same id
        // the student account has in the other tests.
        assertEquals("u1", programs.getStringExtra("enrolledChildId"));

        click(screen.findViewById(R.id.add_iv));
        Intent add = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddChildActivity.class.getName(), add.getComponent().getClassName());
        // The default of 0 means a missing role extra fails this check, rather than passing by
        // chance.
        assertEquals(1, add.getIntExtra("role", 0));
    }
}
