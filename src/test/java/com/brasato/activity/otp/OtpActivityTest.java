/*
 * Exercises OtpActivity as its callers leave it, with phone and country code stored and no intent
 * extras. The StubServer from TestServer.fresh() takes the register and resend posts, and otpFor
 * returns the code tests type through enter(). Tests cover verifying by role, wrong and short
 * codes, the resend countdown, and a code arriving by SMS. pdu() and pack() build that SMS as raw
 * bytes for an SMS_RECEIVED broadcast.
 */
package com.brasato.activity.otp;

import static com.brasato.StartKit.opened;
import static com.brasato.StartKit.post;
import static com.brasato.StartKit.tap;
import static com.brasato.StartKit.type;
import static com.brasato.StartKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.brasato.R;
import com.brasato.activity.add_acc.AddSocialAccActivity;
import com.brasato.activity.select_interest.SelectInterestActivity;
import com.brasato.database.UserPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

import stubserver.StubServer;
import stubserver.TestServer;

/**
 * The OTP screen as sign-up and sign-in open it: no extras, the phone number (and country code)
 * stored in UserPreferences, a code waiting on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class OtpActivityTest {
    /**
     * The four one-character boxes in reading order; enter() and the SMS test index them 0 to 3.
     */
    private static final int[] BOXES = {R.id.otp1_et, R.id.otp2_et, R.id.otp3_et, R.id.otp4_et};
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.fresh();
        // Cleared so each isLogin check reflects only this test's verification.
        UserPreferences.setLogin(false);
    }

    /** A student goes on to the interests, a parent to the social accounts; both are signed in. */
    @Test
    public void theRightCodeSignsInAndGoesOnByRole() throws Exception {
        // Registering creates the account whose code otpFor then returns; with role=2 it leads to
        // the interests screen.
        post("user/register", "email=dana.ng@example.com&password=Password9!&first_name=Dana&last_name=Ng"
                + "&phone_no=5550977&country_code=1&role=2&login_type=1");
        OtpActivity activity = open("5550977", "1");
        enter(activity, server.otpFor("5550977"));
        tap(activity.findViewById(R.id.btn_verify));
        opened(SelectInterestActivity.class);
        assertTrue(UserPreferences.isLogin());
        assertEquals("dana.ng@example.com", UserPreferences.getEmail());
        assertNotNull(UserPreferences.getLoginToken());

        // The second half uses an already known number: resendotp creates its code, and its role,
        // 1, is passed on in the extras.
        post("user/resendotp", "phone_no=5550102");
        activity = open("5550102", "1");
        enter(activity, server.otpFor("5550102"));
        tap(activity.findViewById(R.id.btn_verify));
        Intent next = opened(AddSocialAccActivity.class);
        assertEquals(1, next.getIntExtra("role", 0));
        assertEquals("otp", next.getStringExtra("from"));
    }

    @Test
    public void aWrongOrShortCodeShowsItsMessage() throws Exception {
        post("user/resendotp", "phone_no=5550102");
        OtpActivity activity = open("5550102", "1");
        int otp = Integer.parseInt(server.otpFor("5550102"));
        // Makes a different four-digit code: otp + 1, except 9999, which would become the
        // five-digit 10000, so 1000 is used. For example, 1234 becomes 1235.
        enter(activity, String.valueOf(otp == 9999 ? 1000 : otp + 1));
        tap(activity.findViewById(R.id.btn_verify));
        waitFor(() -> "The code is incorrect".equals(ShadowToast.getTextOfLatestToast()));

        // enter() trims each character, so the three spaces leave three boxes empty and only the
        // last holds 7.
        enter(activity, "   7");
        tap(activity.findViewById(R.id.btn_verify));
        // Read at once with no waitFor, so this message must be shown during the tap itself.
        assertEquals("Please enter the OTP.", ShadowToast.getTextOfLatestToast());
        assertFalse(UserPreferences.isLogin());
    }

    /**
     * Resend opens after the 60 s countdown (a real-time timer) and replaces the code; a number the
     * server does not know gets its message.
     */
    @Test
    public void resendAfterTheCountdownSendsANewCode() throws Exception {
        post("user/resendotp", "phone_no=5550102");
        OtpActivity activity = open("5550102", "1");
        // Opened now so its countdown runs at the same time; its resend is tapped after the first
        // screen's countdown ends.
        OtpActivity stranger = open("5550999", "1");
        TextView resend = activity.findViewById(R.id.resend_btn);
        assertFalse(resend.isEnabled());
        // The countdown runs on real time, so the loop idles the looper and sleeps for up to 65 s,
        // 5 s past the 60 s countdown, until resend is enabled.
        long end = System.currentTimeMillis() + 65_000;
        while (!resend.isEnabled() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(200);
        }
        assertEquals("Resend OTP", resend.getText().toString());

        // Set again because the second open() overwrote the stored number with 5550999.
        UserPreferences.setPhoneNumber("5550102");
        tap(resend);
        waitFor(() -> "A new code was sent to 5550102".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(resend.isEnabled());
        // otpFor now gives the replaced code, which is the one that must verify.
        String second = server.otpFor("5550102");
        enter(activity, second);
        tap(activity.findViewById(R.id.btn_verify));
        opened(AddSocialAccActivity.class);

        // Switched to the unknown number before tapping that screen's resend, for the same reason.
        UserPreferences.setPhoneNumber("5550999");
        tap(stranger.findViewById(R.id.resend_btn));
        waitFor(() -> "No account uses the phone number 5550999".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** An SMS from the app's sender fills the boxes with the code it carries. */
    @Test
    public void theCodeFromAnSmsFillsTheBoxes() throws Exception {
        post("user/resendotp", "phone_no=5550102");
        String otp = server.otpFor("5550102");
        OtpActivity activity = open("5550102", "1");
        // The SMS broadcast carries its PDUs as an array under pdus; here there is a single part.
        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[]{pdu("App Name", "Your code is " + otp + ", valid for 10 min")});
        RuntimeEnvironment.getApplication().sendBroadcast(sms);
        // Idling runs the receiver, so the boxes are filled before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 4; i++) {
            assertEquals(otp.substring(i, i + 1), ((TextView) activity.findViewById(BOXES[i])).getText().toString());
        }
        tap(activity.findViewById(R.id.btn_verify));
        opened(AddSocialAccActivity.class);
    }

    /** The screen as its callers leave things: the number stored, no extras. */
    private static OtpActivity open(String phone, String countryCode) {
        // Each call overwrites the stored number, so the most recent open() decides what
        // preferences hold.
        UserPreferences.setPhoneNumber(phone);
        UserPreferences.setCountryCode(countryCode);
        return Robolectric.buildActivity(OtpActivity.class).setup().get();
    }

    private static void enter(OtpActivity activity, String code) {
        for (int i = 0; i < 4; i++) {
            // trim() turns a space into empty text, which is how a short code leaves boxes blank;
            // a code shorter than four characters would throw here.
            type(activity.findViewById(BOXES[i]), code.substring(i, i + 1).trim());
        }
    }

    /** A GSM SMS-DELIVER PDU with an alphanumeric sender and a 7-bit text (ASCII letters, digits, space, punctuation). */
    private static byte[] pdu(String sender, String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x00);
        out.write(0x04);
        byte[] address = pack(sender);
        // The address length counts semi-octets of the packed sender: 7 bits per character divided
        // by 4, rounded up. An 8-character sender is 56 bits, giving (56 + 3) / 4 = 14.
        out.write((sender.length() * 7 + 3) / 4);
        out.write(0xD0);
        out.write(address, 0, address.length);
        out.write(0x00);
        out.write(0x00);
        byte[] time = {0x52, 0x60, 0x51, 0x21, 0x03, 0x00, 0x00};
        out.write(time, 0, time.length);
        // The user-data length counts characters, not packed bytes: a 40-character text is written
        // as 40 but takes 35 bytes.
        out.write(text.length());
        byte[] body = pack(text);
        out.write(body, 0, body.length);
        return out.toByteArray();
    }

    private static byte[] pack(String text) {
        // Room for length * 7 bits rounded up to whole bytes; 8 characters need (56 + 7) / 8 = 7
        // bytes.
        byte[] packed = new byte[(text.length() * 7 + 7) / 8];
        for (int i = 0; i < text.length(); i++) {
            int bit = i * 7;
            // Only the low 7 bits of each char are kept, so the text must be ASCII.
            int septet = text.charAt(i) & 0x7F;
            // The septet starts at bit offset bit % 8 within its byte; the byte cast drops the
            // high bits that do not fit.
            packed[bit / 8] |= (byte) (septet << (bit % 8));
            // A septet spills into the next byte only when its offset plus 7 exceeds 8, that is,
            // when the offset is above 1. For i = 1, bit = 7: one bit lands in byte 0, and the
            // other six, septet >> 1, go to byte 1.
            if (bit % 8 > 1) packed[bit / 8 + 1] |= (byte) (septet >> (8 - bit % 8));
        }
        return packed;
    }
}
