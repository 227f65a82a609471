/*
 * Tests the second sign-up step. Each test reaches it by completing step one for real, so the
 * registration model arrives just as the app passes it on. The helpers fill the name and phone
 * fields, pick a gender from the list dialog, set a birth date through the picker, and answer the
 * gallery request with a generated JPEG. The success test reads the created account back with a
 * login request, while the others check each local rule in order and the server's refusal of a
 * phone number already in use.
 */
package com.brasato.activity.signup.activity;

import static com.brasato.StartKit.follow;
import static com.brasato.StartKit.forgetStarted;
import static com.brasato.StartKit.opened;
import static com.brasato.StartKit.post;
import static com.brasato.StartKit.showsSnackbar;
import static com.brasato.StartKit.tap;
import static com.brasato.StartKit.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.brasato.R;
import com.brasato.activity.otp.OtpActivity;
import com.brasato.database.UserPreferences;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;
import stubserver.TestServer;

@RunWith(RobolectricTestRunner.class)
public class SignUpActivity2Test {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The server is kept so the test can look up the code it issued for the new number.
        server = TestServer.fresh();
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class);
        UserPreferences.setLogin(false);
    }

    /** Step one hands on the email; step two registers a student with a photo and opens the OTP. */
    @Test
    public void registersTheStudentAndOpensTheOtp() throws Exception {
        SignUpActivity2 activity = fromStepOne("dana.ng@example.com");
        profile(activity, "Dana", "Ng", "5550977");
        // Picking gender item 1 is saved on the account as 2, as the assertion below shows.
        gender(activity, 1);
        birthDate(activity);
        photo(activity);
        tap(activity.findViewById(R.id.cb_terms));
        tap(activity.findViewById(R.id.tv_continue));

        opened(OtpActivity.class);
        assertEquals("5550977", UserPreferences.getPhoneNumber());
        assertNotNull(server.otpFor("5550977"));
        // Logging in with step one's credentials returns the saved user, showing what the form
        // sent. With no role tapped, role is 2; the country code is the stored one; and the birth
        // date is a positive timestamp. The picture path is under uploads and the status is 0.
        JsonObject user = post("user/login", "email=dana.ng@example.com&password=Password9!")
                .getAsJsonObject("result").getAsJsonObject("user");
        assertEquals("Dana", user.get("first_name").getAsString());
        assertEquals(2, user.get("role").getAsInt());
        assertEquals(2, user.get("gender").getAsInt());
        assertEquals(UserPreferences.getCountryCode(), user.get("country_code").getAsString());
        assertTrue(user.get("dob").getAsLong() > 0);
        assertTrue(user.get("profile_pic").getAsString().contains("/uploads/"));
        assertEquals(0, user.get("status").getAsInt());
    }

    /** Each missing part shows its own message; a parent needs no birth date. */
    @Test
    public void theFormRulesStopTheRequest() {
        SignUpActivity2 activity = fromStepOne("dana.ng@example.com");
        // The cases share one screen and each fills in one more field, so every message comes from
        // the first rule still broken. Two digits are too short to count as a valid phone number.
        String[][] cases = {
                {"", "Ng", "5550977", "Please enter the first name."},
                {"Dana", "", "5550977", "Please enter the last name."},
                {"Dana", "Ng", "", "Please enter a phone number."},
                {"Dana", "Ng", "55", "Please enter a valid phone number."},
                {"Dana", "Ng", "5550977", "Please select a gender."}};
        for (String[] c : cases) {
            profile(activity, c[0], c[1], c[2]);
            tap(activity.findViewById(R.id.tv_continue));
            showsSnackbar(activity, c[3]);
        }
        // Choosing gender item 0 satisfies that rule. The default role then still needs a birth
        // date, while tapping the parent role hides the date row, so the next stop is the terms
        // checkbox.
        gender(activity, 0);
        tap(activity.findViewById(R.id.tv_continue));
        showsSnackbar(activity, "Please select a date of birth.");

        tap(activity.findViewById(R.id.rb_parent));
        assertFalse(activity.findViewById(R.id.dob_linear).isShown());
        tap(activity.findViewById(R.id.tv_continue));
        showsSnackbar(activity, "Please accept the Terms of Use and Privacy Policy.");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theServerRefusesAPhoneNumberInUse() {
        SignUpActivity2 activity = fromStepOne("dana.ng@example.com");
        // This phone number belongs to an account already on the fresh server. Choosing the parent
        // role avoids the birth-date rule, so the request reaches the server.
        profile(activity, "Dana", "Ng", "5550101");
        gender(activity, 1);
        tap(activity.findViewById(R.id.rb_parent));
        tap(activity.findViewById(R.id.cb_terms));
        tap(activity.findViewById(R.id.tv_continue));
        showsSnackbar(activity, "This phone number is already registered");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static SignUpActivity2 fromStepOne(String email) {
        // Completes step one with a matching pair of passwords and follows the intent it opens, so
        // step two starts with step one's model.
        SignUpActivity1 first = Robolectric.buildActivity(SignUpActivity1.class).setup().get();
        type(first.findViewById(R.id.edt_email), email);
        type(first.findViewById(R.id.edt_password), "Password9!");
        type(first.findViewById(R.id.edt_confirm_password), "Password9!");
        tap(first.findViewById(R.id.tv_signup));
        return follow(SignUpActivity2.class, opened(SignUpActivity2.class));
    }

    private static void profile(SignUpActivity2 activity, String first, String last, String phone) {
        type(activity.findViewById(R.id.edt_fname), first);
        type(activity.findViewById(R.id.edt_lname), last);
        type(activity.findViewById(R.id.edt_phone), phone);
    }

    private static void gender(SignUpActivity2 activity, int item) {
        tap(activity.findViewById(R.id.gender_linear));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicking the list item by position and then idling the looper lets the selection
        // callback run before the next step.
        dialog.getListView().performItemClick(null, item, item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void birthDate(SignUpActivity2 activity) {
        tap(activity.findViewById(R.id.dob_linear));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so 4 means May. Pressing the positive button
        // passes the date to the screen's listener.
        dialog.updateDate(2008, 4, 20);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a picture from the gallery: the gallery app answers with a file. */
    private static void photo(SignUpActivity2 activity) throws Exception {
        // The photo button opens a sheet whose gallery entry starts a GET_CONTENT request for a
        // result, which forgetStarted then clears from the queue.
        tap(activity.findViewById(R.id.iv_user_image));
        Dialog sheet = ShadowDialog.getLatestDialog();
        tap(sheet.findViewById(R.id.gallery_tv));
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        forgetStarted();
        // A real 40 by 40 JPEG is written to the cache so the app has a file it can read. The
        // result returns it as a file URI, and idling runs the app's result handling.
        File picture = new File(activity.getCacheDir(), "gallery.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
