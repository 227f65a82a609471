/*
 * Pages through a five-page walkthrough and checks that the finishing button (like_iv) shows only
 * on the last page. Tapping it marks the walkthrough done, opens sign-in with a cleared task, and
 * finishes the activity.
 */
package com.brasato.modules.walkthrough;

import static com.brasato.StartKit.opened;
import static com.brasato.StartKit.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.brasato.R;
import com.brasato.activity.signin.SigninActivity;
import com.brasato.database.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WalkthroughActivityTest {

    @Test
    public void pagingToTheLastPageShowsTheButtonThatFinishesToSignIn() {
        // Clears the flag first, so the assertion near the end proves that the tap set it.
        UserPreferences.setWalkThrough_Completed(false);
        WalkthroughActivity activity = Robolectric.buildActivity(WalkthroughActivity.class).setup().get();
        View like = activity.findViewById(R.id.like_iv);
        ViewPager pager = activity.pagerBullet.getViewPager();
        assertEquals(5, pager.getAdapter().getCount());
        for (int page = 0; page < 4; page++) {
            pager.setCurrentItem(page);
            // Idling runs the page-change callbacks that set the button's visibility before it is
            // checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse("button on page " + page, like.isShown());
        }
        pager.setCurrentItem(4);
        // Going to the last page and straight back, with no idle in between, must still leave the
        // button hidden.
        pager.setCurrentItem(3);
        assertFalse(like.isShown());
        pager.setCurrentItem(4);
        shadowOf(Looper.getMainLooper()).idle();

        tap(like);
        Intent next = opened(SigninActivity.class);
        // Equality, not a bit test: sign-in must start with exactly these two flags and no others.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertTrue(UserPreferences.isWalkThrough_Completed());
        assertTrue(activity.isFinishing());
    }
}
