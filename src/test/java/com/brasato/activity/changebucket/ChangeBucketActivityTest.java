/*
 * Opens the interest-category screen the way settings does, from fresh stub data, and checks that
 * saving needs at least one category and stores the chosen ones in the user's profile.
 */
package com.brasato.activity.changebucket;

import static com.brasato.FamilyKit.call;
import static com.brasato.FamilyKit.signIn;
import static com.brasato.FamilyKit.snackbar;
import static com.brasato.FamilyKit.waitFor;
import static com.brasato.activity.explore.ExploreKit.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;
import com.brasato.activity.setting.SettingActivity;
import com.brasato.database.UserPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.TestServer;

/** Program job 10: change one's interest categories from settings. */
@RunWith(RobolectricTestRunner.class)
public class ChangeBucketActivityTest {
    @Before
    public void setUp() throws Exception {
        // Each test starts from fresh stub data with nobody signed in.
        TestServer.fresh();
        UserPreferences.logout();
    }

    @Test
    public void savesTheChosenCategoriesAndNeedsOne() throws Exception {
        signIn("ann@example.com", "Password1!");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(settings.findViewById(R.id.tv_bucket_change));
        // Built from the intent SettingActivity started, so the screen gets whatever extras
        // settings passes.
        ChangeBucketActivity screen = Robolectric.buildActivity(ChangeBucketActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        waitFor(() -> grid.getAdapter().getItemCount() == 3);

        // Saving with nothing chosen must only bring up the snackbar.
        tap(screen.findViewById(R.id.save_btn));
        waitFor(() -> screen.getString(R.string.select_atleast_buckets).equals(snackbar(screen)));

        // Measuring and laying out at 480 by 800 gives rows 1 and 2 bound view holders; without
        // them findViewHolderForAdapterPosition returns null.
        grid.measure(0, 0);
        grid.layout(0, 0, 480, 800);
        for (int position : new int[]{1, 2}) {
            View row = grid.findViewHolderForAdapterPosition(position).itemView;
            row.findViewById(R.id.relative).performClick();
        }
        tap(screen.findViewById(R.id.save_btn));
        waitFor(() -> "Your interests have been saved".equals(ShadowToast.getTextOfLatestToast()));
        // Rows 1 and 2 map to b2 and b3, saved in that order.
        assertEquals("[\"b2\",\"b3\"]", call("GET", "user/get_profile", null)
                .getAsJsonObject("result").getAsJsonObject("user").get("bucket").toString());
    }
}
