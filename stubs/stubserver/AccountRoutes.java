package stubserver;

import static stubserver.Replies.bad;
import static stubserver.Replies.message;
import static stubserver.Replies.notFound;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.concurrent.ThreadLocalRandom;
import java.util.regex.Pattern;

import stubserver.StubServer.ApiError;

/**
 * The account endpoints of the start path: sign-up checks, register, the email and social
 * logins, OTP confirm and resend, forgot and set password, and the profile.
 *
 * A user's status tells the sign-in screens where to go: 0 phone not verified yet (the app asks
 * for a new OTP), 1 ready (home), 2 no account with this email, 3 a social identity with no account
 * (the app opens sign-up with the provider's id).
 */
class AccountRoutes {
    static final int UNVERIFIED = 0, ACTIVE = 1, EMAIL_NOT_REGISTERED = 2, SOCIAL_NOT_REGISTERED = 3;
    /** login_type values the app uses: 1 email, 2 Facebook, 3 Instagram, 4 Google. */
    static final int EMAIL = 1, FACEBOOK = 2, INSTAGRAM = 3, GOOGLE = 4;
    /** The register part naming each provider's id, and the user field it is kept (and sent) in. */
    private static final String[][] SOCIAL = {
            {"fb_id", "fb_profile_id"}, {"intstrgm_id", "insta_profile_id"}, {"gplus_id", "gplus_id"}};
    private static final int MIN_PASSWORD = 8;
    private static final Pattern EMAIL_FORMAT = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    /** Locations address_type of the home address. */
    private static final int HOME = 1;

    private final Store store;

    AccountRoutes(Store store) {
        this.store = store;
    }

    void addTo(StubServer server) {
        server.open("POST", "user/checkEmailOrPhone", this::checkEmailOrPhone)
                .open("POST", "user/register", this::register)
                .open("POST", "user/login", this::login)
                .open("POST", "user/login/fb", r -> socialLogin(r, "fb_profile_id", FACEBOOK))
                .open("POST", "user/login/instagram", r -> socialLogin(r, "insta_profile_id", INSTAGRAM))
                .open("POST", "user/login/gplus", r -> socialLogin(r, "gplus_id", GOOGLE))
                .open("POST", "user/otpconfirmation", this::confirmOtp)
                .open("POST", "user/resendotp", this::resendOtp)
                .open("POST", "user/password/forgot", this::forgotPassword)
                .open("POST", "user/setPassword", this::setPassword)
                .open("GET", "uploads/{name}", this::upload)
                .authed("GET", "user/get_profile", this::getProfile)
                .authed("POST", "user/edit_profile", this::editProfile)
                .authed("POST", "user/complete_profile", this::completeProfile);
    }

    private Object checkEmailOrPhone(Request r) {
        String email = r.required("email");
        checkEmailFree(email, null);
        checkPhoneFree(r.field("phone_no"), null);
        referrer(r.field("referral_code"));
        return message(email + " is free to sign up");
    }

    private Object register(Request r) {
        String email = r.required("email");
        String phone = r.required("phone_no");
        int loginType = (int) r.number("login_type", EMAIL);
        checkEmailFree(email, null);
        checkPhoneFree(phone, null);
        JsonObject referrer = referrer(r.field("referral_code"));
        JsonObject user = new JsonObject();
        user.addProperty("first_name", r.required("first_name"));
        user.addProperty("last_name", r.field("last_name"));
        user.addProperty("email", email);
        user.addProperty("phone_no", phone);
        user.addProperty("country_code", r.field("country_code"));
        user.addProperty("role", r.number("role", 0));
        user.addProperty("gender", r.number("gender", 0));
        user.addProperty("dob", r.number("dob", 0));
        user.addProperty("login_type", loginType);
        user.addProperty("timezone", r.field("timezone"));
        String password = r.field("password");
        if (password != null || loginType == EMAIL) user.addProperty("password", checkPassword(password));
        for (int i = 0; i < SOCIAL.length; i++) {
            // SOCIAL is in login_type order, from FACEBOOK on.
            String id = r.field(SOCIAL[i][0]);
            if (id == null && loginType == FACEBOOK + i) throw bad(SOCIAL[i][0] + " is required");
            if (id == null) continue;
            if (store.find("users", SOCIAL[i][1], id) != null) {
                throw new ApiError(ApiError.CONFLICT, "This social account is already registered");
            }
            user.addProperty(SOCIAL[i][1], id);
        }
        user.addProperty("referral_code", newReferralCode(user));
        if (referrer != null) user.addProperty("referred_by", Store.str(referrer, "_id"));
        user.addProperty("phone_verified", false);
        user.addProperty("email_verified", false);
        user.addProperty("profile_completed", false);
        user.addProperty("noti_setting", true);
        user.addProperty("total_points", 0);
        user.addProperty("created_at", System.currentTimeMillis());
        store.insert("users", "u", user);
        user.addProperty("profile_pic", r.uploads.isEmpty() ? r.field("profile_pic") : saveUpload(r, user));
        store.newOtp(phone, r.field("country_code"));
        JsonObject result = message("Registered. A verification code was sent to " + phone);
        result.addProperty("token", store.newToken(Store.str(user, "_id")));
        return result;
    }

    private Object login(Request r) {
        String email = r.required("email");
        String password = r.required("password");
        JsonObject user = store.find("users", "email", email);
        if (user == null) {
            JsonObject unknown = new JsonObject();
            unknown.addProperty("email", email);
            unknown.addProperty("status", EMAIL_NOT_REGISTERED);
            JsonObject result = new JsonObject();
            result.add("user", unknown);
            return result;
        }
        if (Store.str(user, "password") == null) {
            throw new ApiError(ApiError.FORBIDDEN, "This account signs in with Facebook, Google or Instagram");
        }
        if (!password.equals(Store.str(user, "password"))) {
            throw new ApiError(ApiError.FORBIDDEN, "Incorrect email or password");
        }
        return session(user);
    }

    /** The provider's access token is the identity: it is matched against the user's id field. */
    private Object socialLogin(Request r, String idField, int loginType) {
        String identity = r.required("accessToken");
        JsonObject user = store.find("users", idField, identity);
        if (user != null) return session(user);
        // What the provider tells about the identity (email, names, picture), when the seed has it.
        JsonObject profile = store.find("social_profiles", "identity", identity);
        JsonObject newcomer = profile == null ? new JsonObject() : profile.deepCopy();
        newcomer.remove("identity");
        newcomer.addProperty(idField, identity);
        newcomer.addProperty("login_type", loginType);
        newcomer.addProperty("status", SOCIAL_NOT_REGISTERED);
        JsonObject result = new JsonObject();
        result.add("user", newcomer);
        return result;
    }

    private Object confirmOtp(Request r) {
        String phone = r.required("phone_no");
        String otp = r.required("otp");
        JsonObject user = userByPhone(phone);
        String expected = store.otps.get(phone);
        if (expected == null) throw bad("No code is waiting for this number, please ask for a new one");
        if (!sameNumber(expected, otp)) throw new ApiError(ApiError.FORBIDDEN, "The code is incorrect");
        store.otps.remove(phone);
        user.addProperty("phone_verified", true);
        return session(user);
    }

    private Object resendOtp(Request r) {
        String phone = r.required("phone_no");
        JsonObject user = userByPhone(phone);
        String countryCode = r.field("country_code") != null ? r.field("country_code") : Store.str(user, "country_code");
        store.newOtp(phone, countryCode);
        return message("A new code was sent to " + phone);
    }

    /**
     * Issues a set-password link (printed, as the mail would carry it) on the app's link domain,
     * which its intent filter opens; its last segment is the id.
     */
    private Object forgotPassword(Request r) {
        String emailOrPhone = r.required("email");
        JsonObject user = store.find("users", "email", emailOrPhone);
        if (user == null) user = store.find("users", "phone_no", emailOrPhone);
        if (user == null) throw notFound("No account found for " + emailOrPhone);
        String code = store.newResetCode(Store.str(user, "_id"));
        System.out.println("[stubserver] password reset link for " + Store.str(user, "email") + ": "
                + BranchRoutes.LINK_DOMAIN + "set-password/" + code);
        JsonObject result = new JsonObject();
        result.add("user", message("A link to reset your password was sent to " + Store.str(user, "email")));
        return result;
    }

    private Object setPassword(Request r) {
        String code = r.required("id");
        String password = checkPassword(r.field("password"));
        String userId = store.resetCodes.get(code);
        JsonObject user = store.find("users", "_id", userId);
        if (user == null) throw notFound("This link is invalid or has already been used");
        store.resetCodes.remove(code);
        user.addProperty("password", password);
        return message("Your password has been changed");
    }

    private Object upload(Request r) {
        Request.Upload file = store.files.get(r.pathParams.get("name"));
        if (file == null) throw notFound("No such file");
        return file;
    }

    private Object getProfile(Request r) {
        JsonObject result = new JsonObject();
        result.add("user", view(store, me(r)));
        JsonArray locations = new JsonArray();
        for (JsonElement e : store.list("locations")) {
            if (r.userId.equals(Store.str(e.getAsJsonObject(), "user_id"))) locations.add(e);
        }
        result.add("locations", locations);
        result.add("insight_result", QuizRoutes.insightResult(store, r.userId));
        ProfileRoutes.addBadges(store, me(r), result);
        return result;
    }

    /**
     * Takes any of the profile fields, whichever binding sent them (form, multipart with a photo,
     * or a JSON body with universityPreferences). The JSON binding reads the user as the result
     * itself; the others read result.user.
     */
    private Object editProfile(Request r) {
        JsonObject user = me(r);
        applyProfile(user, r);
        if (r.json != null && r.json.isJsonObject() && r.json.getAsJsonObject().has("universityPreferences")) {
            user.add("universityPreferences", r.json.getAsJsonObject().get("universityPreferences"));
        }
        if (r.json != null) return view(store, user);
        JsonObject result = new JsonObject();
        result.add("user", view(store, user));
        return result;
    }

    private Object completeProfile(Request r) {
        applyProfile(me(r), r);
        return message("Profile saved");
    }

    private void applyProfile(JsonObject user, Request r) {
        String id = Store.str(user, "_id");
        for (String field : new String[]{"first_name", "last_name", "country_code", "zipcode", "other_ethnicity"}) {
            if (r.field(field) != null) user.addProperty(field, r.field(field));
        }
        if (r.field("email") != null && !r.field("email").equalsIgnoreCase(Store.str(user, "email"))) {
            checkEmailFree(r.field("email"), id);
            user.addProperty("email", r.field("email"));
            user.addProperty("email_verified", false);
        }
        if (r.field("phone_no") != null) {
            checkPhoneFree(r.field("phone_no"), id);
            user.addProperty("phone_no", r.field("phone_no"));
        }
        if (r.field("gender") != null) user.addProperty("gender", r.number("gender", 0));
        if (r.field("dob") != null) user.addProperty("dob", r.number("dob", 0));
        if (!r.uploads.isEmpty()) user.addProperty("profile_pic", saveUpload(r, user));
        if (r.field("lat") != null || r.field("long") != null || r.field("address") != null) {
            setHome(id, r);
        }
        for (String[] pick : new String[][]{{"ethnicity", "ethnicities"}, {"ethnicity_type", "ethnicity_types"}}) {
            String value = r.field(pick[0]);
            if (value == null) continue;
            if (store.find(pick[1], "_id", value) == null) throw bad("Unknown " + pick[0] + " " + value);
            user.addProperty(pick[0], value);
        }
        boolean located = user.has("zipcode") || home(id) != null;
        if ("true".equals(r.field("profile_completed")) || (located && user.has("ethnicity"))) {
            user.addProperty("profile_completed", true);
        }
    }

    /** Creates or moves the user's home location (address_type 1). */
    private void setHome(String userId, Request r) {
        JsonObject home = home(userId);
        if (home == null) {
            if (r.field("lat") == null || r.field("long") == null) throw bad("lat and long are required");
            home = new JsonObject();
            home.addProperty("user_id", userId);
            home.addProperty("address_type", HOME);
            store.insert("locations", "l", home);
        }
        String address = r.field("address") != null ? r.field("address") : r.field("zipcode");
        if (address != null) home.addProperty("address", address);
        if (r.field("lat") != null || r.field("long") != null) {
            try {
                home.addProperty("lat", Double.parseDouble(r.required("lat")));
                home.addProperty("long", Double.parseDouble(r.required("long")));
            } catch (NumberFormatException e) {
                throw bad("lat and long must be numbers");
            }
        }
    }

    private JsonObject home(String userId) {
        for (JsonElement e : store.list("locations")) {
            JsonObject location = e.getAsJsonObject();
            if (userId.equals(Store.str(location, "user_id"))
                    && String.valueOf(HOME).equals(Store.str(location, "address_type"))) {
                return location;
            }
        }
        return null;
    }

    /** A new session for the user: {token, user}. */
    private JsonObject session(JsonObject user) {
        JsonObject result = new JsonObject();
        result.addProperty("token", store.newToken(Store.str(user, "_id")));
        result.add("user", view(store, user));
        return result;
    }

    /** The user as the app reads it: no secrets, ethnicity ids expanded to {_id, name}, a status. */
    static JsonObject view(Store store, JsonObject user) {
        JsonObject view = user.deepCopy();
        view.remove("password");
        view.remove("phone_verified");
        boolean verified = user.has("phone_verified") && user.get("phone_verified").getAsBoolean();
        view.addProperty("status", verified ? ACTIVE : UNVERIFIED);
        for (String[] pick : new String[][]{{"ethnicity", "ethnicities"}, {"ethnicity_type", "ethnicity_types"}}) {
            JsonObject named = store.find(pick[1], "_id", Store.str(user, pick[0]));
            view.remove(pick[0]);
            if (named != null) view.add(pick[0], named);
        }
        return view;
    }

    private JsonObject me(Request r) {
        return store.find("users", "_id", r.userId);
    }

    private JsonObject userByPhone(String phone) {
        JsonObject user = store.find("users", "phone_no", phone);
        if (user == null) throw notFound("No account uses the phone number " + phone);
        return user;
    }

    private void checkEmailFree(String email, String ownerId) {
        if (!EMAIL_FORMAT.matcher(email).matches()) throw bad("Please enter a valid email address");
        JsonObject other = store.find("users", "email", email);
        if (other != null && !Store.str(other, "_id").equals(ownerId)) {
            throw new ApiError(ApiError.CONFLICT, "This email is already registered");
        }
    }

    private void checkPhoneFree(String phone, String ownerId) {
        JsonObject other = store.find("users", "phone_no", phone);
        if (other != null && !Store.str(other, "_id").equals(ownerId)) {
            throw new ApiError(ApiError.CONFLICT, "This phone number is already registered");
        }
    }

    private String checkPassword(String password) {
        if (password == null || password.length() < MIN_PASSWORD) {
            throw bad("The password needs at least " + MIN_PASSWORD + " characters");
        }
        return password;
    }

    /** The user owning a referral code; null when none was given, an error when it is unknown. */
    private JsonObject referrer(String code) {
        if (code == null) return null;
        JsonObject owner = store.find("users", "referral_code", code);
        if (owner == null) throw bad("The referral code " + code + " is not valid");
        return owner;
    }

    /** Up to four letters of the first name and four digits, e.g. ANNA4821, unique among users. */
    private String newReferralCode(JsonObject user) {
        String letters = Store.str(user, "first_name").replaceAll("[^A-Za-z]", "").toUpperCase(Locale.ROOT);
        letters = letters.substring(0, Math.min(4, letters.length()));
        String code;
        do {
            code = letters + ThreadLocalRandom.current().nextInt(1000, 10000);
        } while (store.find("users", "referral_code", code) != null);
        return code;
    }

    /** Keeps the uploaded photo and returns the URL it is served under. */
    private String saveUpload(Request r, JsonObject user) {
        Request.Upload file = r.uploads.values().iterator().next();
        String name = Store.str(user, "_id") + "-" + file.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        store.files.put(name, file);
        return r.origin + "/uploads/" + name;
    }

    private static boolean sameNumber(String expected, String sent) {
        try {
            return Integer.parseInt(expected) == Integer.parseInt(sent);
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
