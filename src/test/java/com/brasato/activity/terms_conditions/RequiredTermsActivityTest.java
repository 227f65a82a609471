/*
 * Checks RequiredTermsActivity: Done refuses with a snackbar until the checkbox is ticked, then
 * opens the first sign-up screen, finishes, and clears the first-time flag. The two clickable
 * spans in the terms sentence open the terms of use and privacy policy pages, each with its own
 * boolean extra, and each page's web view is checked for the address it loads. The click helper
 * picks a span by the exact words it covers.
 */
package com.brasato.activity.terms_conditions;

import static com.brasato.StartKit.follow;
import static com.brasato.StartKit.opened;
import static com.brasato.StartKit.showsSnackbar;
import static com.brasato.StartKit.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.brasato.R;
import com.brasato.activity.setting.PrivacyPolicyActivity;
import com.brasato.activity.setting.TermsOfUseActivity;
import com.brasato.activity.signup.activity.SignUpActivity1;
import com.brasato.database.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RequiredTermsActivityTest {

    @Test
    public void doneNeedsTheCheckboxThenOpensSignUpForGood() {
        // Starting with the flag set lets the test see the successful Done clear it.
        UserPreferences.setUserFirstTime(true);
        RequiredTermsActivity activity = Robolectric.buildActivity(RequiredTermsActivity.class).setup().get();
        tap(activity.findViewById(R.id.tv_done));
        showsSnackbar(activity, "Please accept the Terms of Use and Privacy Policy.");
        // Started activities are read from the application, so nothing at all may have been
        // launched by the refused Done.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        tap(activity.findViewById(R.id.cb_terms));
        tap(activity.findViewById(R.id.tv_done));
        opened(SignUpActivity1.class);
        // A ticked Done finishes the terms screen, so Back does not return to it.
        assertTrue(activity.isFinishing());
        assertFalse(UserPreferences.isUserFirstTime());
    }

    /** The two links of the sentence open the terms of use and the privacy policy pages. */
    @Test
    public void theLinksOpenTheTermsAndThePrivacyPolicy() {
        RequiredTermsActivity activity = Robolectric.buildActivity(RequiredTermsActivity.class).setup().get();
        TextView terms = activity.findViewById(R.id.tv_terms);

        click(terms, "Terms of Use");
        Intent next = opened(TermsOfUseActivity.class);
        // The terms page is told by this extra which content to show.
        assertTrue(next.getBooleanExtra("isTermsAndCondition", false));
        TermsOfUseActivity page = follow(TermsOfUseActivity.class, next);
        assertEquals("https://www.company.example/terms-of-use/",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());

        click(terms, "Privacy Policy");
        next = opened(PrivacyPolicyActivity.class);
        assertTrue(next.getBooleanExtra("isPrivacyPolicy", false));
        PrivacyPolicyActivity policy = follow(PrivacyPolicyActivity.class, next);
        // The privacy page loads the address kept in a string resource, so the expectation is read
        // from the same resource.
        assertEquals(activity.getString(R.string.privacy_policy_url),
                shadowOf((WebView) policy.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /** Clicks the link that covers exactly these words, as LinkMovementMethod does on a tap. */
    private static void click(TextView view, String words) {
        Spanned text = (Spanned) view.getText();
        // Looks through every clickable span across the whole text.
        for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
            // The covered text is compared with contentEquals because subSequence returns a
            // CharSequence, which need not be a String.
            if (words.contentEquals(text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)))) {
                link.onClick(view);
                return;
            }
        }
        // Fails the test when no span covers exactly these words.
        throw new AssertionError("no link on " + words);
    }
}
