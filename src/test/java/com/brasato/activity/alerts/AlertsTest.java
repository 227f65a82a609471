/*
 * Tests of alerts, notifications and pending link requests. Each test starts from a fresh server,
 * sets the device location to Chicago, signs Ann in and builds HomeActivity. unread() asks the
 * server for Ann's unread counts, so the tests can check that opening a list marks its items as
 * read. The bell test loads alerts page by page into Home's list, and the profile bell opens
 * NotificationActivity2 from the intent Home starts. The pending-requests screen is built
 * directly, and a request is accepted there.
 */
package com.brasato.activity.alerts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.FamilyKit;
import com.brasato.R;
import com.brasato.activity.home.HomeActivity;
import com.brasato.activity.home.HomeKit;
import com.brasato.activity.notification.AllNotifcationListActivity;
import com.brasato.activity.notify.NotificationActivity2;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.TestServer;

/** Alerts from the bell, notifications from the profile, and the pending link requests. */
@RunWith(RobolectricTestRunner.class)
public class AlertsTest {
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        TestServer.fresh();
        HomeKit.deviceAt(HomeKit.CHICAGO);
        FamilyKit.signIn("ann@example.com", "Password1!");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Setup posts work to the main looper, and idling runs it before any tap.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JsonObject unread() throws Exception {
        return FamilyKit.call("GET", "user/alerts-notification-count", null).getAsJsonObject("result");
    }

    @Test
    public void theBellPagesThroughAlertsNewestFirstAndReadsThem() throws Exception {
        home.findViewById(R.id.notification_iv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView alerts = home.findViewById(R.id.recycler_view);
        // The first page brings at least five alerts; laying out the list then lets it reach its
        // end and load the rest, for six in all.
        FamilyKit.waitFor(() -> alerts.getAdapter() != null && alerts.getAdapter().getItemCount() >= 5);
        HomeKit.layOut(alerts);
        FamilyKit.waitFor(() -> alerts.getAdapter().getItemCount() == 6);
        // A second layout makes getChildAt see rows for all six alerts.
        HomeKit.layOut(alerts);
        // Newest first: the top row is the latest alert and is still marked New, while the sixth
        // row has no status text.
        assertEquals("A new program opened near you: Loop Soccer Club", FamilyKit.texts(alerts.getChildAt(0)).get(0));
        assertEquals("New", ((android.widget.TextView) alerts.getChildAt(0).findViewById(R.id.tvStatus)).getText().toString());
        assertEquals("", ((android.widget.TextView) alerts.getChildAt(5).findViewById(R.id.tvStatus)).getText().toString());
        // The bell marks alerts read but leaves notifications, so the alert count drops to 0 while
        // one notification stays unread.
        assertEquals(0, unread().get("alertCount").getAsInt());
        assertEquals(1, unread().get("notCcount").getAsInt());
    }

    @Test
    public void theProfileBellListsNotifications() throws Exception {
        home.findViewById(R.id.profile_rl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The profile bell starts NotificationActivity2, which the test builds from the recorded
        // intent.
        home.findViewById(R.id.iv_notification).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        NotificationActivity2 screen = Robolectric.buildActivity(NotificationActivity2.class, next).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        FamilyKit.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        HomeKit.layOut(list);
        assertEquals("Ben Cruz sent you a link request", FamilyKit.texts(list.getChildAt(0)).get(0));
        // Opening the notification list clears the unread notification count.
        assertEquals(0, unread().get("notCcount").getAsInt());
    }

    @Test
    public void acceptingAPendingLinkRequestEmptiesTheList() {
        AllNotifcationListActivity screen = Robolectric.buildActivity(AllNotifcationListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        FamilyKit.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        HomeKit.layOut(list);
        // Accepting the only request removes it, so the empty message shows and a toast confirms
        // the link.
        list.getChildAt(0).findViewById(R.id.imgAccept).performClick();
        FamilyKit.waitFor(() -> screen.findViewById(R.id.no_notification_found_tv).getVisibility() == View.VISIBLE);
        assertEquals("You are now linked with Ben Cruz", ShadowToast.getTextOfLatestToast());
    }
}
