/*
 * Opens the details screen for program ph1 with the device located and a member signed in. It
 * waits until the pager holds the first tab, taps the forward arrow, then waits for the second
 * tab. Finally it checks that the web view's last HTML load embeds the expected video id.
 */
package com.brasato.activity.home.program_list;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.brasato.FamilyKit;
import com.brasato.R;
import com.brasato.activity.home.HomeKit;
import com.brasato.activity.programdetails.ProgramDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.TestServer;

/** A program's image tab and, through the arrow, its video tab. */
@RunWith(RobolectricTestRunner.class)
public class ProgramTabsTest {

    @Test
    public void theImageTabComesFirstAndTheArrowPlaysTheVideo() throws Exception {
        TestServer.fresh();
        HomeKit.deviceAt(HomeKit.CHICAGO);
        FamilyKit.signIn("ann@example.com", "Password1!");
        // The NAME extra tells the details screen where it was opened from; program_search is the
        // same value the linked-programs list puts on its details intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProgramDetailActivity.class)
                .putExtra("program_id", "ph1").putExtra("NAME", "program_search");
        ProgramDetailActivity details = Robolectric.buildActivity(ProgramDetailActivity.class, intent).setup().get();
        // Polled rather than asserted once, since the tab fragment is not guaranteed to be in the
        // fragment manager when setup() returns.
        FamilyKit.waitFor(() -> details.getSupportFragmentManager().findFragmentById(R.id.viewpager) instanceof Tab1);
        details.findViewById(R.id.forward_img).performClick();
        FamilyKit.waitFor(() -> details.getSupportFragmentManager().findFragmentById(R.id.viewpager) instanceof Tab2);
        WebView player = details.findViewById(R.id.webView);
        // getLastLoadDataWithBaseURL records only the most recent loadDataWithBaseURL call, so
        // this reads the HTML the video tab loaded, not a plain URL load.
        assertTrue(shadowOf(player).getLastLoadDataWithBaseURL().data.contains("youtube.com/embed/LoopKick01"));
    }
}
