/*
 * Drives EditProfileActivity end to end through Robolectric. Each test signs in through Session,
 * builds the screen and waits for the loaded profile to fill a field. It then edits views directly
 * or through StartKit taps, saves, and reads the result back from the server's user/get_profile
 * reply. The three tabs are covered in turn: the basic fields with the gender dialog and a gallery
 * photo, the more-information tab with its searchable ethnicity list and type spinner, and the
 * social tab's link flow. Assertions check both the screen, through toasts, snackbars and
 * visibility, and what the server kept, so a local check and a server refusal are told apart.
 */
package com.brasato.activity.profilemodules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brasato.R;
import com.brasato.StartKit;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** Editing the profile, as the profile's info row opens it: basic and more information, social accounts. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    /**
     * setup() runs the activity through create, start and resume. The fields fill only after that,
     * which is why every test waits on one before editing.
     */
    private static EditProfileActivity open() {
        return Robolectric.buildActivity(EditProfileActivity.class).setup().get();
    }

    private static TextView field(Activity screen, int id) {
        return screen.findViewById(id);
    }

    /**
     * Reads the stored profile straight from the server, so assertions check what was saved rather
     * than what the screen shows. The user fields sit under the reply's user key.
     */
    private static JsonObject me() throws Exception {
        return Session.call("GET", "user/get_profile", null).getAsJsonObject("user");
    }

    @Test
    public void basicInformationWithANewPhotoIsSaved() throws Exception {
        Session.signIn("ann@example.com", "Password1!");
        EditProfileActivity screen = open();
        // Waiting on the loaded first name makes sure the form is filled before any edit is made
        // to it.
        Session.waitFor(() -> "Ann".equals(field(screen, R.id.fname_et).getText().toString()));
        assertEquals("Female", field(screen, R.id.gender_tv).getText().toString());

        field(screen, R.id.fname_et).setText("Anna");
        field(screen, R.id.phone_et).setText("5550191");
        StartKit.tap(screen.findViewById(R.id.gender_linear));
        // Item 2 of the dialog's list shows Neither and is saved as gender 3 below. The Female
        // loaded here is stored as 2, so each stored code is the list position plus one.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(2);
        assertEquals("Neither", field(screen, R.id.gender_tv).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();

        StartKit.tap(screen.findViewById(R.id.user_image_ll));
        StartKit.tap(ShadowDialog.getLatestDialog().findViewById(R.id.gallery_tv));
        // Writes a real 4x4 JPEG into the cache directory, so there is decodable image data behind
        // the Uri handed back.
        File photo = new File(screen.getCacheDir(), "anna.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Answers the intent the screen just started with RESULT_OK and a file Uri, the way a
        // picked photo comes back to the screen.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        shadowOf(Looper.getMainLooper()).idle();

        StartKit.tap(screen.findViewById(R.id.save_tv));
        // The screen finishes only once the save has gone through, so finishing is the cue to
        // check the toast and the server.
        Session.waitFor(screen::isFinishing);
        assertEquals(screen.getString(R.string.updated_successfully), ShadowToast.getTextOfLatestToast());
        JsonObject me = me();
        assertEquals("Anna", me.get("first_name").getAsString());
        assertEquals("5550191", me.get("phone_no").getAsString());
        assertEquals(3, me.get("gender").getAsInt());
        // Only part of the upload path is checked, because the stored name carries more after the
        // user id u1.
        assertTrue(me.get("profile_pic").getAsString().contains("/uploads/u1-"));
    }

    /** Saving another change keeps the gender the profile was loaded with. */
    @Test
    public void savingTheNameKeepsTheGender() throws Exception {
        Session.signIn("ann@example.com", "Password1!");
        EditProfileActivity screen = open();
        Session.waitFor(() -> "Female".equals(field(screen, R.id.gender_tv).getText().toString()));
        field(screen, R.id.fname_et).setText("Anna");
        screen.findViewById(R.id.save_tv).performClick();
        Session.waitFor(screen::isFinishing);
        assertEquals("Anna", me().get("first_name").getAsString());
        // Gender 2 is the Female the form loaded with. The save sends it unchanged even though the
        // gender dialog was never opened.
        assertEquals(2, me().get("gender").getAsInt());
    }

    @Test
    public void basicInformationIsCheckedHereAndOnTheServer() throws Exception {
        Session.signIn("ann@example.com", "Password1!");
        EditProfileActivity screen = open();
        Session.waitFor(() -> "Lee".equals(field(screen, R.id.lname_et).getText().toString()));
        // An empty last name makes the form invalid, so the click below must be stopped on the
        // device and never reach the server.
        field(screen, R.id.lname_et).setText("");
        // The greyed-out (disabled) button's own check, as a click reaches it.
        StartKit.reach(screen.findViewById(R.id.save_tv));
        screen.findViewById(R.id.save_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A local error comes as a snackbar, read through Session, while the server's refusal
        // further down comes as a toast.
        assertEquals(screen.getString(R.string.enter_last_name_error), Session.snackbar(screen));

        field(screen, R.id.lname_et).setText("Lee");
        // Another account's existing address passes the local checks, but the server refuses it.
        field(screen, R.id.email_et).setText("ben@example.com");
        StartKit.tap(screen.findViewById(R.id.save_tv));
        Session.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("This email is already registered", ShadowToast.getTextOfLatestToast());
        // The stored address is unchanged, so the refused save wrote nothing.
        assertEquals("ann@example.com", me().get("email").getAsString());
    }

    /** A student's second tab: ethnicity from the searchable list, "Other" with its text, and the type. */
    @Test
    public void moreInformationSavesEthnicityTypeAndOther() throws Exception {
        Session.signIn("ann@example.com", "Password1!");
        EditProfileActivity screen = open();
        ((TabLayout) screen.findViewById(R.id.profile_tab)).getTabAt(1).select();
        // Tab index 1 is the more-information tab. Idling lets its page render before its views
        // are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // Once its options arrive, the spinner holds five types, and the last of them is picked
        // below.
        Spinner types = screen.findViewById(R.id.spinner);
        // Robolectric's spinner reports every setSelection at once, so the stored type's selection
        // is not checked here; the type is picked below.
        Session.waitFor(() -> "Not Hispanic or Latino".equals(field(screen, R.id.ethnicity_tv).getText().toString())
                && types.getCount() == 5);

        // The list opens only a second after the last time (a double-tap guard), and a device is up longer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        StartKit.tap(screen.findViewById(R.id.ethnicity_ll));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.search_et)).setText("oth");
        // Typing oth filters the list at once, with no looper pass, down to the single Other
        // entry.
        assertEquals(1, list.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        // Picking Other is what makes the free-text field appear, and that field must then be
        // filled.
        StartKit.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_spinner_item));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.other_ethnicity_tv).getVisibility());
        StartKit.reach(screen.findViewById(R.id.save_btn));
        // With Other picked and its text empty, the save is refused locally with the
        // other-ethnicity error.
        screen.findViewById(R.id.save_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.other_ethnicity_error), Session.snackbar(screen));

        field(screen, R.id.other_ethnicity_tv).setText("Mixed");
        // Position 4 is the fifth and last type, which the server then reports by the name Other.
        types.setSelection(4);
        shadowOf(Looper.getMainLooper()).idle();
        StartKit.tap(screen.findViewById(R.id.save_btn));
        Session.waitFor(screen::isFinishing);
        JsonObject me = me();
        assertEquals("Other", me.getAsJsonObject("ethnicity").get("name").getAsString());
        assertEquals("Other", me.getAsJsonObject("ethnicity_type").get("name").getAsString());
        assertEquals("Mixed", me.get("other_ethnicity").getAsString());
    }

    /** Linking Instagram: once the provider hands back a token, the account is linked and signs her in. */
    @Test
    public void aLinkedSocialAccountSignsInAfterwards() throws Exception {
        Session.signIn("ann@example.com", "Password1!");
        EditProfileActivity screen = open();
        ((TabLayout) screen.findViewById(R.id.profile_tab)).getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        StartKit.tap(screen.findViewById(R.id.insta_tv));
        WebView web = ShadowDialog.getLatestDialog().findViewById(R.id.webView);
        // Hands the web view client a redirect that carries the token in the URL fragment, as the
        // provider's page would. The field then turns to the connected text.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://stag.app.example#access_token=insta-ann-77");
        Session.waitFor(() -> screen.getString(R.string.connected).equals(field(screen, R.id.insta_tv).getText().toString()));

        // Logging in with that same token returns user u1, which shows the link was stored on the
        // server.
        JsonObject session = Session.call("POST", "user/login/instagram", "accessToken=insta-ann-77");
        assertEquals("u1", session.getAsJsonObject("user").get("_id").getAsString());
    }
}
