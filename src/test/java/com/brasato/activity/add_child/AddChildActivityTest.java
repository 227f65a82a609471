/*
 * Robolectric tests for a parent adding a child by phone. Each test resets the test server, sets
 * up the Facebook init provider and signs in as the parent. search() walks the app from its launch
 * intent to the add screen and returns the CreateChildParentActivity that the search opens. The
 * tests cover linking a registered student, with a second request refused. They also cover
 * creating an account for an unknown number with country code, gender, birth date and photo,
 * checked by asking the server, and the order in which the form checks its fields.
 */
package com.brasato.activity.add_child;

import static com.brasato.FamilyKit.call;
import static com.brasato.FamilyKit.click;
import static com.brasato.FamilyKit.signIn;
import static com.brasato.FamilyKit.waitFor;
import static com.brasato.FamilyKit.waitForSnackbar;
import static com.brasato.StartKit.follow;
import static com.brasato.StartKit.forgetStarted;
import static com.brasato.StartKit.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brasato.R;
import com.brasato.activity.NewSplashActivity;
import com.brasato.activity.home.HomeActivity;
import com.brasato.activity.profilemodules.MyParentChildActivity;
import com.google.gson.JsonObject;
import com.hbb20.CountryCodePicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubserver.TestServer;

/** A parent adds a child by phone, linking a registered user or creating the account. */
@RunWith(RobolectricTestRunner.class)
public class AddChildActivityTest {
    @Before
    public void setUp() throws Exception {
        TestServer.fresh();
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class);
        signIn("dora@example.com", "Password4!");
    }

    /**
     * Searches a phone from the add screen, reached as the program joins it: the launcher (whose
     * splash opens Branch's session), Home's profile tab, My child, add; opens the result.
     */
    private CreateChildParentActivity search(String phone) {
        Application app = RuntimeEnvironment.getApplication();
        // As the start command's launch: the installed app holds INTERNET, which Branch's links check.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        // The launch intent comes from the package manager, so the splash starts the way a
        // launcher starts it.
        Robolectric.buildActivity(NewSplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        // Five seconds of fake main-looper time let the splash's delayed work run, so Home has
        // been started before it is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        HomeActivity home = follow(HomeActivity.class, opened(HomeActivity.class));
        click(home.findViewById(R.id.profile_rl));
        // The profile tab fills in after the tap, so the test waits for the My child row to exist
        // before tapping it.
        waitFor(() -> home.findViewById(R.id.myparentchild_rl) != null);
        click(home.findViewById(R.id.myparentchild_rl));
        MyParentChildActivity family = follow(MyParentChildActivity.class, opened(MyParentChildActivity.class));
        click(family.findViewById(R.id.add_iv));
        AddChildActivity add = follow(AddChildActivity.class, opened(AddChildActivity.class));
        ((TextView) add.findViewById(R.id.phone_et)).setText(phone);
        // Starts recorded up to now are dropped, so the lookup after the search tap finds the
        // screen the search opens.
        forgetStarted();
        click(add.findViewById(R.id.search_tv));
        return follow(CreateChildParentActivity.class, opened(CreateChildParentActivity.class));
    }

    /** The success dialog's message, once it shows. */
    private static TextView waitForSuccessMessage() {
        // Only a showing dialog whose layout has msg_tv counts, so an earlier dialog that is still
        // the latest does not satisfy the wait.
        waitFor(() -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown != null && shown.isShowing() && shown.findViewById(R.id.msg_tv) != null;
        });
        return ShadowDialog.getLatestDialog().findViewById(R.id.msg_tv);
    }

    @Test
    public void aRegisteredStudentGetsALinkRequestOnce() throws Exception {
        // 5550103 belongs to a registered user named Cara, so the form is filled from her account
        // and the button offers to add her as a child.
        CreateChildParentActivity screen = search("5550103");
        assertEquals("Cara", ((TextView) screen.findViewById(R.id.fname_et)).getText().toString());
        assertEquals(screen.getString(R.string.add_as_child), ((TextView) screen.findViewById(R.id.save_tv)).getText().toString());
        click(screen.findViewById(R.id.save_tv));
        TextView message = waitForSuccessMessage();
        // The message is the request text followed by the name in double quotes, e.g.
        // ...request"Cara".
        assertTrue(message.getText().toString().startsWith(screen.getString(R.string.we_have_sent_connection_request) + "\"Cara\""));

        // Searching the same number again and saving makes the screen finish, with a toast saying
        // a request was already sent or received.
        CreateChildParentActivity again = search("5550103");
        click(again.findViewById(R.id.save_tv));
        waitFor(again::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast().contains(again.getString(R.string.already_sent_received_request)));
    }

    @Test
    public void anUnknownNumberCreatesTheChildWithThePickedCountryCodeAndPhoto() throws Exception {
        // 5550999 is not registered, so the button offers to create an account.
        CreateChildParentActivity screen = search("5550999");
        assertEquals(screen.getString(R.string.create_an_account), ((TextView) screen.findViewById(R.id.save_tv)).getText().toString());
        ((TextView) screen.findViewById(R.id.fname_et)).setText("Eve");
        ((TextView) screen.findViewById(R.id.lname_et)).setText("Lee");
        ((TextView) screen.findViewById(R.id.email_et)).setText("eve@example.com");
        ((CountryCodePicker) screen.findViewById(R.id.ccp)).setCountryForPhoneCode(44);

        click(screen.findViewById(R.id.gender_linear));
        AlertDialog genders = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the gender list shows Female, and the server later stores gender 2.
        shadowOf(genders.getListView()).performItemClick(1);
        assertEquals("Female", ((TextView) screen.findViewById(R.id.gender_tv)).getText().toString());
        // Idling lets the gender dialog close before the next dialog is opened.
        shadowOf(Looper.getMainLooper()).idle();

        click(screen.findViewById(R.id.dob_linear));
        DatePickerDialog dob = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 4 gives 17 May 2010.
        dob.updateDate(2010, 4, 17);
        click(dob.getButton(Dialog.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();

        // The photo tap shows a chooser, and gallery starts an activity for a result; the test
        // writes a 4x4 JPEG to the cache and answers that start with the file's URI.
        click(screen.findViewById(R.id.user_image_iv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.gallery_tv));
        File photo = new File(screen.getCacheDir(), "eve.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        shadowOf(Looper.getMainLooper()).idle();

        click(screen.findViewById(R.id.save_tv));
        TextView message = waitForSuccessMessage();
        assertTrue(message.getText().toString().startsWith(screen.getString(R.string.successfully_created_acc_for_child) + "Eve"));

        // The server's record shows country code 44 from the picker, role 2, the gender picked
        // above and a picture stored under /uploads/.
        JsonObject eve = call("POST", "user/search_user", "phone_no=5550999").getAsJsonObject("result");
        assertEquals("44", eve.get("country_code").getAsString());
        assertEquals(2, eve.get("role").getAsInt());
        assertEquals(2, eve.get("gender").getAsInt());
        assertTrue(eve.get("profile_pic").getAsString().contains("/uploads/"));
        JsonObject children = call("GET", "user/my_parent_child_list", null).getAsJsonObject("result");
        assertEquals(2, children.getAsJsonArray("users").size());
    }

    @Test
    public void theFormChecksItsFieldsInOrder() {
        CreateChildParentActivity screen = search("5550999");
        click(screen.findViewById(R.id.save_tv));
        // With every field empty, the first-name error is the first to show.
        waitForSnackbar(screen, screen.getString(R.string.enter_first_name_error));

        ((TextView) screen.findViewById(R.id.fname_et)).setText("Eve");
        ((TextView) screen.findViewById(R.id.lname_et)).setText("Lee");
        ((TextView) screen.findViewById(R.id.email_et)).setText("eve@example");
        // The address has no dot after the @, so the email check fails once both names are filled.
        click(screen.findViewById(R.id.save_tv));
        waitForSnackbar(screen, screen.getString(R.string.invalid_email_error));
        // Form errors show as snackbars, so no toast appears.
        assertNull(ShadowToast.getLatestToast());
    }
}
