package com.brasato.activity.profilemodules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** My badges: earned ones bright, the rest faded, each shared as a badge link. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Session.ShadowBranchLinks.class, instrumentedPackages = "io.branch.indexing")
public class MyBadgesTest {

    @Test
    public void badgesShowWhatIsEarnedAndShareALink() throws Exception {
        Session.signIn("ann@example.com", "Password1!");
        MyBadgesActivity badges = Robolectric.buildActivity(MyBadgesActivity.class).setup().get();
        RecyclerView list = badges.findViewById(R.id.recyclerView);
        Session.waitFor(() -> list.getAdapter() != null);
        String points = badges.getString(R.string.number_points);
        assertEquals(Arrays.asList("Starter " + points + "0", "Bronze " + points + "50", "Silver " + points + "100",
                "Gold " + points + "250", "Platinum " + points + "500"), Session.rowTexts(list, R.id.name_tv, R.id.tv_points_needed));
        // Ann has earned 140 points in all (120 kept, 20 spent): Silver is hers, Gold is not yet.
        int white = ContextCompat.getColor(badges, R.color.white);
        assertEquals(white, ((TextView) Session.row(list, 2).findViewById(R.id.name_tv)).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(badges, R.color.white_fifty_alpha),
                ((TextView) Session.row(list, 3).findViewById(R.id.name_tv)).getCurrentTextColor());

        Session.row(list, 2).findViewById(R.id.share_iv_badge).performClick();
        Intent chooser = Session.lastStarted(badges);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(Session.ShadowBranchLinks.LINK + "/badge-share"));
        assertEquals("Ann Lee" + badges.getString(R.string.share_badge, "Silver"), send.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
