/*
 * Runs the stub backend on a port of its own for the whole class and checks its account routes
 * over real HTTP with OkHttp. Before each test, the server's data goes back to its seed. Each test
 * sends form, multipart or JSON bodies through call and reads the JSON envelope that comes back.
 * In that envelope, sc is 1 on success; on failure it is 0 and error.errorCode carries an
 * HTTP-style status. The otpFor and resetCodeFor hooks read codes the server holds so that tests
 * can use them.
 */
package stubserver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The rules the account jobs rest on, checked over plain HTTP on a server of its own. */
public class StubServerTest {
    /**
     * Set once in start and read by the static helpers, which build every URL from its port.
     */
    private static StubServer server;
    private static final OkHttpClient client = new OkHttpClient();

    @BeforeClass
    public static void start() throws IOException {
        // Port 0 lets the system pick a free port, so this class never clashes with the fixed-port
        // server other tests use.
        server = StubServer.start(0);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Before
    public void reset() throws IOException {
        // Later tests depend on the seed being back in place. For example,
        // aSetPasswordLinkWorksOnce changes ann's password, and without this reset other tests
        // could no longer log in as ann.
        server.reset();
    }

    @Test
    public void userRoutesNeedAValidToken() throws IOException {
        // A missing header and a malformed token both give 401, while the token returned by login
        // opens the same route.
        assertError(401, call("GET", "user/get_profile", null, null));
        assertError(401, call("GET", "user/get_profile", "not-a-token", null));
        String token = login("ann@example.com", "Password1!").getAsJsonObject("result").get("token").getAsString();
        assertEquals(1, call("GET", "user/get_profile", token, null).get("sc").getAsInt());
        assertError(401, call("POST", "user/complete_profile", null, form("zipcode", "10001")));
        assertError(401, call("POST", "user/edit_profile", "not-a-token", form("first_name", "X")));
    }

    @Test
    public void loginStatusFollowsPhoneVerification() throws IOException {
        // Ben's seeded password logs in but reports status 0. A wrong password and an unknown
        // email both give 403, so the reply does not show which of the two was wrong.
        assertEquals(0, login("ben@example.com", "Password2!").getAsJsonObject("result")
                .getAsJsonObject("user").get("status").getAsInt());
        assertError(403, login("ben@example.com", "Password1!"));
        assertError(403, login("cara@example.com", "anything"));
    }

    @Test
    public void anOtpIsConfirmedOnceAndOnlyTheLatestCounts() throws IOException {
        call("POST", "user/resendotp", null, form("phone_no", "5550102"));
        String first = server.otpFor("5550102");
        call("POST", "user/resendotp", null, form("phone_no", "5550102"));
        String latest = server.otpFor("5550102");
        // Two resends could produce the same code by chance, so the stale-code check runs only
        // when the codes differ.
        if (!first.equals(latest)) {
            assertError(403, confirm("5550102", first));
        }
        // A wrong code gives 403, reusing a confirmed code gives 400, and an unknown phone gives
        // 404. After confirming, ben's login status becomes 1.
        assertError(403, confirm("5550102", "12"));
        assertEquals(1, confirm("5550102", latest).get("sc").getAsInt());
        assertError(400, confirm("5550102", latest));
        assertError(404, confirm("5559999", latest));
        assertEquals(1, login("ben@example.com", "Password2!").getAsJsonObject("result")
                .getAsJsonObject("user").get("status").getAsInt());
    }

    @Test
    public void registerRefusesTakenOrInvalidDetails() throws IOException {
        // A taken email or phone gives 409. A short password, an unknown referral code or a
        // malformed email gives 400. A known referral code is accepted, and registration issues an
        // OTP for the new phone.
        assertError(409, register("ann@example.com", "5550150", "Password9", ""));
        assertError(409, register("new@example.com", "5550101", "Password9", ""));
        assertError(400, register("new@example.com", "5550150", "short", ""));
        assertError(400, register("new@example.com", "5550150", "Password9", "NOPE0000"));
        assertError(400, register("not-an-email", "5550150", "Password9", ""));
        assertEquals(1, register("new@example.com", "5550150", "Password9", "BEN5678").get("sc").getAsInt());
        assertNotNull(server.otpFor("5550150"));
    }

    /** A social sign-up stores the provider id, so the next login with that token finds the user. */
    @Test
    public void socialSignUpMakesTheIdentityKnown() throws IOException {
        // login_type 2 with fb_id stores the identity, so the later Facebook login with that token
        // returns this user.
        MultipartBody.Builder body = multipart("fb@example.com", "5550160", "Password9", "")
                .addFormDataPart("login_type", "2").addFormDataPart("fb_id", "fb-token-1");
        assertEquals(1, call("POST", "user/register", null, body.build()).get("sc").getAsInt());
        JsonObject user = call("POST", "user/login/fb", null, form("accessToken", "fb-token-1"))
                .getAsJsonObject("result").getAsJsonObject("user");
        assertEquals("fb@example.com", user.get("email").getAsString());
        // login_type 4 sent without any provider id is refused with 400.
        assertError(400, call("POST", "user/register", null, multipart("g@example.com", "5550161", "Password9", "")
                .addFormDataPart("login_type", "4").build()));
    }

    @Test
    public void aRegisteredPhotoIsServedAtItsUrl() throws IOException {
        byte[] photo = {1, 2, 3, 4, 5};
        MultipartBody.Builder body = multipart("pic@example.com", "5550170", "Password9", "")
                .addFormDataPart("image", "me.jpg", RequestBody.create(MediaType.parse("image/jpeg"), photo));
        call("POST", "user/register", null, body.build());
        // Confirming the OTP returns a session token, which is then used to read the profile.
        String token = confirm("5550170", server.otpFor("5550170")).getAsJsonObject("result").get("token").getAsString();
        String url = call("GET", "user/get_profile", token, null).getAsJsonObject("result")
                .getAsJsonObject("user").get("profile_pic").getAsString();
        // The photo URL is fetched without a token, and the bytes served must equal the five
        // uploaded.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            assertArrayEquals(photo, response.body().bytes());
        }
    }

    @Test
    public void aSetPasswordLinkWorksOnce() throws IOException {
        // The email field carries ann's phone number here. The test expects the server to match it
        // to her account and store a code under her email.
        call("POST", "user/password/forgot", null, form("email", "5550101"));
        String id = server.resetCodeFor("ann@example.com");
        // A too-short password is rejected without using up the code, because the next call with
        // the same id succeeds. After that success the id gives 404, and the old password gives
        // 403.
        assertError(400, call("POST", "user/setPassword", null, form("id", id, "password", "short")));
        assertEquals(1, call("POST", "user/setPassword", null, form("id", id, "password", "Changed123")).get("sc").getAsInt());
        assertError(404, call("POST", "user/setPassword", null, form("id", id, "password", "Again12345")));
        assertError(403, login("ann@example.com", "Password1!"));
    }

    @Test
    public void editProfileKeepsEmailsUniqueAndChecksEthnicity() throws IOException {
        String token = login("ann@example.com", "Password1!").getAsJsonObject("result").get("token").getAsString();
        assertError(409, call("POST", "user/edit_profile", token, form("email", "ben@example.com")));
        assertError(400, call("POST", "user/complete_profile", token, form("ethnicity", "e99")));
        // edit_profile also accepts a JSON body, and the nested preference arrays come back
        // unchanged in result.
        JsonObject json = call("POST", "user/edit_profile", token, RequestBody.create(MediaType.parse("application/json"),
                "{\"universityPreferences\":{\"region\":[\"West\"]}}"));
        assertEquals("West", json.getAsJsonObject("result").getAsJsonObject("universityPreferences")
                .getAsJsonArray("region").get(0).getAsString());
    }

    @Test
    public void anUnknownPathIsAnsweredWith404() throws IOException {
        assertError(404, call("GET", "user/no_such_thing", null, null));
        assertNotEquals(0, server.port());
    }

    private JsonObject login(String email, String password) throws IOException {
        return call("POST", "user/login", null, form("email", email, "password", password));
    }

    private JsonObject confirm(String phone, String otp) throws IOException {
        return call("POST", "user/otpconfirmation", null, form("phone_no", phone, "otp", otp));
    }

    private JsonObject register(String email, String phone, String password, String referral) throws IOException {
        return call("POST", "user/register", null, multipart(email, phone, password, referral).build());
    }

    private static MultipartBody.Builder multipart(String email, String phone, String password, String referral) {
        return new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("email", email).addFormDataPart("password", password)
                .addFormDataPart("first_name", "New").addFormDataPart("phone_no", phone)
                .addFormDataPart("referral_code", referral);
    }

    private static FormBody form(String... pairs) {
        FormBody.Builder form = new FormBody.Builder();
        // Arguments are read as key, value pairs. An odd count throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < pairs.length; i += 2) form.add(pairs[i], pairs[i + 1]);
        return form.build();
    }

    private static JsonObject call(String verb, String path, String token, RequestBody body) throws IOException {
        Request.Builder request = new Request.Builder()
                .url("http://127.0.0.1:" + server.port() + "/" + path).method(verb, body);
        // The token is sent raw, without a scheme prefix.
        if (token != null) request.header("Authorization", token);
        try (Response response = client.newCall(request.build()).execute()) {
            // Every reply, errors included, must be a JSON object. try-with-resources closes the
            // response even when parsing throws.
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private static void assertError(int errorCode, JsonObject reply) {
        // The whole reply is the failure message, so a wrong code shows the full envelope.
        assertEquals(reply.toString(), 0, reply.get("sc").getAsInt());
        assertEquals(reply.toString(), errorCode, reply.getAsJsonObject("error").get("errorCode").getAsInt());
    }
}
