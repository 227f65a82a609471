/*
 * Opens MyBadgesActivity for a signed-in student and checks the badge names and point thresholds.
 * Text colour tells earned badges from unearned ones. The test then taps a badge's share icon,
 * takes the link from the chooser's send intent, and launches the splash screen with it as an
 * ACTION_VIEW intent. The check is that the launch leads back to the badges screen.
 */
package com.brasato.activity.profilemodules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brasato.FamilyKit;
import com.brasato.GenieKit;
import com.brasato.R;
import com.brasato.activity.NewSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

/** My badges: earned ones bright, the rest faded, each shared as a badge link that opens them again. */
@RunWith(RobolectricTestRunner.class)
public class MyBadgesTest {

    @Test
    public void badgesShowWhatIsEarnedAndShareALink() throws Exception {
        Session.signIn("ann@example.com", "Password1!");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        ActivityController<MyBadgesActivity> controller = Robolectric.buildActivity(MyBadgesActivity.class).setup();
        MyBadgesActivity badges = controller.get();
        RecyclerView list = badges.findViewById(R.id.recyclerView);
        Session.waitFor(() -> list.getAdapter() != null);
        String points = badges.getString(R.string.number_points);
        // Five badges in rising order of points needed, from 0 to 500. Each row's text is the name
        // followed by the points label and its threshold.
        assertEquals(Arrays.asList("Starter " + points + "0", "Bronze " + points + "50", "Silver " + points + "100",
                "Gold " + points + "250", "Platinum " + points + "500"), GenieKit.texts(list, R.id.name_tv, R.id.tv_points_needed));
        // Ann has earned 140 points in all (120 kept, 20 spent): Silver is hers, Gold is not yet.
        int white = ContextCompat.getColor(badges, R.color.white);
        // Rows 2 and 3 need 100 and 250 points, so a total of 140 falls between them. The earned
        // row is plain white and the next one is the fifty-alpha white.
        assertEquals(white, ((TextView) Session.row(list, 2).findViewById(R.id.name_tv)).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(badges, R.color.white_fifty_alpha),
                ((TextView) Session.row(list, 3).findViewById(R.id.name_tv)).getCurrentTextColor());

        FamilyKit.click(Session.row(list, 2).findViewById(R.id.share_iv_badge));
        Intent[] chooser = new Intent[1];
        // The one-element array lets the lambda keep the first intent it finds. The ||
        // short-circuit stops it polling again after that.
        Session.waitFor(() -> chooser[0] != null || (chooser[0] = Session.lastStarted(badges)) != null);
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The share text starts with the link followed by a space, so the link is everything
        // before the first space.
        String link = text.substring(0, text.indexOf(' '));
        assertTrue(link, link.matches("https://brasato\\.app\\.link/\\w+/badge-share"));
        assertEquals("Ann Lee" + badges.getString(R.string.share_badge, "Silver"), send.getStringExtra(Intent.EXTRA_SUBJECT));

        // The link opens the badges through Branch's answer for it (the splash's own routes don't know it).
        controller.pause().stop();
        // The badges screen is paused and stopped first, so the link is opened from the splash
        // screen alone.
        Robolectric.buildActivity(NewSplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
        Intent[] next = new Intent[1];
        // The started intent is read from the application's shadow, which records starts from any
        // context, not only from the splash activity.
        Session.waitFor(() -> next[0] != null || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(MyBadgesActivity.class.getName(), next[0].getComponent().getClassName());
    }
}
