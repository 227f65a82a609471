/*
 * Each test builds an ApiManager around a Reply that implements both callback interfaces, fires
 * one request, and then idles the main looper until a callback lands. It then checks the success
 * flag, the request code and the reply model. setUp gives every test a fresh stub server, a bare
 * activity as context, and no login token. Tests that need a user call signIn, which stores the
 * token the following requests carry. Some requests take their request code as an argument and
 * hand it back; others answer with a fixed code, such as 34 for the Google login.
 */
package com.brasato.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.brasato.activity.forgot_password.bean.ForgetPasswordModel;
import com.brasato.activity.home.profile_fragment.bean.ProfileFragmentModel;
import com.brasato.activity.home.profile_fragment.edit_profile_bean.EditProfileModel;
import com.brasato.activity.otp.OtpModel;
import com.brasato.activity.otp.resend_otp.ResendOtpModel;
import com.brasato.activity.profilemodules.model.ProfileResult;
import com.brasato.activity.select_interest.model.SignUpRequestModel;
import com.brasato.activity.signin.model.SignInResult;
import com.brasato.database.UserPreferences;
import com.brasato.model.base_request.Error;
import com.brasato.model.common.MessageResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Consumer;

import stubserver.StubServer;
import stubserver.TestServer;

/**
 * The account jobs of the start path, each through the app's own ApiManager against the stub
 * backend, checked where the screens look: the callback, its request code and the reply model.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountApiTest {
    /**
     * Passed to setPasswordRequest and expected back unchanged in reply.code.
     */
    private static final int SET_PASSWORD = 22;

    private StubServer server;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        server = TestServer.fresh();
        // The activity only serves as the context ApiManager is built with.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Starts every test signed out, so a token stored by an earlier sign-in cannot authorize
        // this test's requests.
        UserPreferences.setLoginToken(null);
    }

    @Test
    public void signInWithTheRightPasswordHandsOutATokenAndTheUser() {
        // The trailing 1 is the request code; it comes back as reply.code.
        Reply reply = viaResponse(api -> api.loginRequestIO("ann@example.com", "Password1!", 1));
        assertTrue(reply.success);
        assertEquals(1, reply.code);
        SignInResult result = (SignInResult) reply.value;
        assertNotNull(result.getToken());
        assertEquals("u1", result.getUser().getId());
        // Status 1 is a known user with the right password; status 2 is an unknown email and
        // status 3 a new social identity.
        assertEquals(1, result.getUser().getStatus());
    }

    @Test
    public void signInWithAWrongPasswordReachesIsError() {
        // A wrong password ends in isError with an Error model, still under request code 1.
        Reply reply = viaResponse(api -> api.loginRequestIO("ann@example.com", "wrong-password", 1));
        assertFalse(reply.success);
        assertEquals(1, reply.code);
        assertEquals("Incorrect email or password", ((Error) reply.value).getMsg());
    }

    @Test
    public void signInWithAnUnknownEmailReportsStatus2() {
        // An unknown email is not an error: it arrives through isSuccess as a SignInResult with no
        // token and status 2.
        Reply reply = viaResponse(api -> api.loginRequestIO("nobody@example.com", "Password1!", 1));
        SignInResult result = (SignInResult) reply.value;
        assertNull(result.getToken());
        assertEquals(2, result.getUser().getStatus());
    }

    /** An unknown provider identity comes back as status 3 with the id, which sign-up carries on. */
    @Test
    public void socialSignInOfANewIdentityLeadsToSignUp() {
        // A Facebook id the server has never seen gets no token. It comes back with its
        // fbProfileId, which sign-up carries on.
        Reply reply = viaResponse(api -> api.facebookLoginRequest("fb-new-person", 16));
        assertEquals(16, reply.code);
        com.brasato.facebook.bean.Result result = (com.brasato.facebook.bean.Result) reply.value;
        assertNull(result.getToken());
        assertEquals(3, result.getUser().getStatus());
        assertEquals("fb-new-person", result.getUser().getFbProfileId());

        // google-cara is a seeded identity, so the same Result type now carries a token and user
        // u3.
        reply = viaResponse(api -> api.googleLoginRequestNew("google-cara"));
        assertEquals(34, reply.code);
        result = (com.brasato.facebook.bean.Result) reply.value;
        assertNotNull(result.getToken());
        assertEquals("u3", result.getUser().getId());
    }

    @Test
    public void checkEmailAcceptsAFreeEmailAndRefusesATakenOne() {
        // A free email succeeds; a taken one fails with its message and the request code 57 handed
        // back.
        assertTrue(viaResponse(api -> api.checkEmailPhone("new@example.com", 57, "ANN1234")).success);
        Reply taken = viaResponse(api -> api.checkEmailPhone("ben@example.com", 57, ""));
        assertFalse(taken.success);
        assertEquals(57, taken.code);
        assertEquals("This email is already registered", ((Error) taken.value).getMsg());
    }

    @Test
    public void registerCreatesTheUserAndSendsAnOtp() {
        SignUpRequestModel model = new SignUpRequestModel();
        model.setEmail("dan@example.com");
        model.setPassword("Password9!");
        model.setFirst_name("Dan");
        model.setLast_name("Ng");
        model.setPhone_no("5550199");
        model.setCountry_code("1");
        model.setRole(2);
        model.setLogin_type(1);
        // On success the server has stored an OTP for the phone number, which otpFor reads back.
        Reply reply = viaResponse(api -> api.registerUser(2, model, null));
        assertTrue(reply.success);
        assertEquals(2, reply.code);
        assertNotNull(((MessageResult) reply.value).getMessage());
        assertNotNull(server.otpFor("5550199"));
    }

    @Test
    public void resendThenConfirmOtpVerifiesThePhone() {
        // resendOtpRequest takes no code and answers with 4; sc 1 marks a successful reply.
        Reply resent = viaApiResponse(api -> api.resendOtpRequest("5550102", "1"));
        assertEquals(4, resent.code);
        assertEquals(1, (int) ((ResendOtpModel) resent.value).getSc());
        int otp = Integer.parseInt(server.otpFor("5550102"));

        // The wrong guess always differs from the real code: 4821 gives 4822, and 9999 gives 1000
        // rather than 10000, so the guess keeps four digits.
        Reply wrong = viaApiResponse(api -> api.otpConfirmationRequest("5550102", otp == 9999 ? 1000 : otp + 1));
        assertFalse(wrong.success);
        // The failure carries the parsed OtpModel, with the message in getOtpError, not an Error.
        assertEquals("The code is incorrect", ((OtpModel) wrong.value).getOtpError().getMsg());

        Reply right = viaApiResponse(api -> api.otpConfirmationRequest("5550102", otp));
        assertTrue(right.success);
        // Code 3 is fixed for OTP confirmation, and the confirmed user gets a token.
        assertEquals(3, right.code);
        OtpModel model = (OtpModel) right.value;
        assertNotNull(model.getResult().getToken());
        assertEquals(1, model.getResult().getUser().getRole());
    }

    @Test
    public void forgotPasswordSendsALinkForAKnownEmailOnly() {
        // Besides answering with code 5, the server records a reset code for the email, which
        // resetCodeFor reads.
        Reply reply = viaApiResponse(api -> api.forgetPasswordRequest("ann@example.com"));
        assertEquals(5, reply.code);
        assertNotNull(((ForgetPasswordModel) reply.value).getResult().getUser().getMessage());
        assertNotNull(server.resetCodeFor("ann@example.com"));

        Reply unknown = viaApiResponse(api -> api.forgetPasswordRequest("nobody@example.com"));
        assertFalse(unknown.success);
        // An unknown email fails, but still with a ForgetPasswordModel whose error holds a
        // message.
        assertNotNull(((ForgetPasswordModel) unknown.value).getError().getMsg());
    }

    @Test
    public void setPasswordWithTheLinkIdChangesThePassword() {
        // Makes the server issue a reset code, whose id is what setPasswordRequest takes.
        viaApiResponse(api -> api.forgetPasswordRequest("ann@example.com"));
        String id = server.resetCodeFor("ann@example.com");
        Reply reply = viaResponse(api -> api.setPasswordRequest(id, "BrandNew123", SET_PASSWORD));
        assertTrue(reply.success);
        assertEquals(SET_PASSWORD, reply.code);
        // A login with the new password succeeding proves the change was stored.
        assertTrue(viaResponse(api -> api.loginRequestIO("ann@example.com", "BrandNew123", 1)).success);
    }

    @Test
    public void getProfileReadsTheSignedInUser() {
        // The profile needs a token; the next test shows that it is refused with 401 without one.
        signIn("ann@example.com", "Password1!");
        Reply reply = viaResponse(api -> api.getProfileRequestio(14));
        assertEquals(14, reply.code);
        ProfileResult profile = (ProfileResult) reply.value;
        assertEquals("Ann", profile.getUser().getFirstName());
        assertEquals("Not Hispanic or Latino", profile.getUser().getEthnicity().getName());
        assertEquals(2, profile.getLocations().size());

        // The same profile through the ApiResponseInterface variant; the method reference fits
        // Consumer<ApiManager>.
        Reply same = viaApiResponse(ApiManager::getProfileRequest);
        assertEquals("ann@example.com", ((ProfileFragmentModel) same.value).getResult().getUser().getEmail());
    }

    @Test
    public void getProfileWithoutATokenIsRefused() {
        Reply reply = viaResponse(api -> api.getProfileRequestio(14));
        assertFalse(reply.success);
        assertEquals(14, reply.code);
        // errorCode is filled from the Error in isError, here the server's 401.
        assertEquals(401, reply.errorCode);
    }

    @Test
    public void editProfileChangesTheBasicInformation() {
        signIn("ann@example.com", "Password1!");
        Reply reply = viaApiResponse(api -> api.editBasicInfoRequest("Anna", "Lee", "anna@example.com", "5550101", 2, true, "1"));
        assertEquals(15, reply.code);
        assertEquals("Anna", ((EditProfileModel) reply.value).getResult().getUser().getFirstName());
        // A successful edit also rewrites the email kept in UserPreferences.
        assertEquals("anna@example.com", UserPreferences.getEmail());
    }

    /** The zip-code step and the ethnicity step together complete the profile. */
    @Test
    public void completeProfileStoresLocationAndEthnicity() {
        // Cara has no password, so signIn takes the Google path.
        signIn("cara@example.com", null);
        // The first step sends only the zip code and coordinates, leaving the other fields null,
        // under code 7.
        assertTrue(viaResponse(api -> api.completeProfileRequestio("10001", null, "40.75", "-73.99", null, null, null, 7)).success);
        // The second step sends only the ethnicity fields; the profile read back then reports type
        // t4 by the name the server holds for it.
        Reply reply = viaResponse(api -> api.completeProfileRequestio(null, null, null, null, "e1", "t4", "Mixed", 7));
        assertEquals(7, reply.code);
        // Reading the profile back shows that both steps were stored and the profile is marked
        // completed.
        ProfileResult profile = (ProfileResult) viaResponse(api -> api.getProfileRequestio(14)).value;
        assertTrue(profile.getUser().getProfileCompleted());
        assertEquals("Other", profile.getUser().getEthnicityType().getName());
        assertEquals(40.75, profile.getLocations().get(0).getLat(), 1e-9);
    }

    /** Signs in by email, or by the Google id of seed users that have no password. */
    private void signIn(String email, String password) {
        Reply reply = password != null
                ? viaResponse(api -> api.loginRequestIO(email, password, 1))
                : viaResponse(api -> api.googleLoginRequestNew("google-cara"));
        // Email login and Google login answer with different model types; both carry the token.
        String token = reply.value instanceof SignInResult ? ((SignInResult) reply.value).getToken()
                : ((com.brasato.facebook.bean.Result) reply.value).getToken();
        // Stored so that later ApiManager requests in the test are signed in.
        UserPreferences.setLoginToken(token);
    }

    /** Runs a request of an ApiManager built for ResponseInterface callbacks and waits for them. */
    private Reply viaResponse(Consumer<ApiManager> request) {
        Reply reply = new Reply();
        // The cast picks which callback interface ApiManager gets, since Reply implements both.
        request.accept(new ApiManager(activity, (ResponseInterface) reply));
        return reply.await();
    }

    /** The same for the requests that answer through ApiResponseInterface. */
    private Reply viaApiResponse(Consumer<ApiManager> request) {
        Reply reply = new Reply();
        request.accept(new ApiManager(activity, (ApiResponseInterface) reply));
        return reply.await();
    }

    /** The one callback a request ended in: Rx delivers it on the main looper, idled here. */
    private static class Reply implements ResponseInterface, ApiResponseInterface {
        /**
         * Set last by finish; await polls it.
         */
        boolean done;
        boolean success;
        Object value;
        int code;
        /**
         * Only the two error callbacks set it, so it stays 0 after a success.
         */
        int errorCode;

        @Override
        public void isSuccess(Object response, int requestCode) {
            finish(true, response, requestCode);
        }

        @Override
        public void isError(Error error, int requestCode) {
            // The Error's own code, such as 401 for a missing token, is kept apart from the
            // request code.
            errorCode = error.getErrorCode();
            finish(false, error, requestCode);
        }

        @Override
        public void isError(int errorCode, Object errorMessage, int apiServiceCode) {
            this.errorCode = errorCode;
            finish(false, errorMessage, apiServiceCode);
        }

        /**
         * Every callback ends here, so any outcome fills the same four fields.
         */
        private void finish(boolean success, Object value, int code) {
            this.success = success;
            this.value = value;
            this.code = code;
            done = true;
        }

        Reply await() {
            // At most 400 rounds of idling plus a 25 ms sleep, about 10 s, before the assertion
            // below fails.
            for (int i = 0; i < 400 && !done; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                if (!done) {
                    try {
                        // The sleep lets the io threads reach the server between idles; it is
                        // skipped once an answer has landed.
                        Thread.sleep(25);
                    } catch (InterruptedException e) {
                        throw new AssertionError(e);
                    }
                }
            }
            assertTrue("no answer from the stub server", done);
            return this;
        }
    }
}
