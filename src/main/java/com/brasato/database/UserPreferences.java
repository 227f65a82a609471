/*
 * Stores the user's session and profile values as static getters and setters over one private
 * SharedPreferences file, "Brasato". Only the constructor, reached through getInstance, opens that
 * file and creates the single shared Editor. So setContext and then getInstance must run before
 * any static accessor, because each accessor reads the static preferences and editor fields
 * directly. Setters put into the shared editor and persist with apply (background write) or, for a
 * few keys, commit (synchronous write). Getters return a fixed default when a key is absent, and
 * logout wipes every key except the Firebase token.
 */
package com.brasato.database;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class UserPreferences {

    // region MEMBERS

    //Profile Flags
    private static final String IS_FIRST_TIME = "is_first_time";
    /**
     * The walkthrough flag is stored under the key "is_first_login", not under a key matching the
     * field name.
     */
    private static final String is_genie_walkthrough_completed = "is_first_login";//Shared Preference key
    //Authentication
    private static final String IS_LOGIN = "is_login";//Shared Preference key
    private static final String FULL_NAME = "full_name";//Shared Preference key
    private static final String EMAIL = "email";
    private static final String PHONE_NUMBER = "phone_number";//Shared Preference key
    private static final String COUNTRY_CODE = "country_code";//Shared Preference key
    private static final String LOGIN_TOKEN = "login_token";//Shared Preference key
    private static final String USER_ID = "user_id";//Shared Preference key
    private static final String CHILD_ID = "childId";//Shared Preference key
    private static final String PERSON_ROLE = "ROLE";//Shared Preference key
    private static final String TOTAL_COIN = "total_coin";//Shared Preference key
    private static final String FIREBASE_TOKEN_KEY = "firebase_token";//Shared Preference key
    private static final String IS_PROFILE_COMPLETED = "is_profile_completed";//Shared Preference key
    //Location
    private static final String LATITUDE = "latitude";//Shared Preference key
    private static final String LONGITUDE = "longitude";//Shared Preference key
    private static final String IS_NULL = "is_null";
    private static final String IS_NOTIFICATION = "is_notification";//Shared Preference key
    private static final String DROPBOX_TOKEN = "dropbox_token";//Shared Preference key
    // endregion

    // region CONSTANTS
    private static final String prefsFile = "Brasato";// Name of the preference file
    // endregion

    /*** Singleton initialization of User Preference ***/

    private static UserPreferences userPreferences = null;
    /**
     * Assigned only in the constructor, and every static getter reads it, so it stays null until
     * getInstance first creates the instance.
     */
    private static SharedPreferences preferences;
    /**
     * A single Editor is shared by every setter, so each apply or commit persists whatever puts
     * are pending on it, including puts made by another setter.
     */
    private static SharedPreferences.Editor editor;
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    /**
     * The constructor is private, so instances come only from getInstance, and MODE_PRIVATE limits
     * the file to this app.
     */
    private UserPreferences(Context context) {
        UserPreferences.context = context;
        preferences = context.getSharedPreferences(prefsFile, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /*** Returns the shared instance of UserPreferences, creating it on first use ***/
    public static UserPreferences getInstance() {
        // The constructor calls getSharedPreferences on the stored context, so setContext has to
        // be called before the first getInstance.
        if (UserPreferences.userPreferences == null) {
            UserPreferences.userPreferences = new UserPreferences(UserPreferences.context);
        }
        return UserPreferences.userPreferences;
    }

    /**
     * Only stores the context and does not reopen preferences, so a context set after the instance
     * exists does not change which file is read.
     */
    public static void setContext(Context _context) {
        context = _context;
    }

    public static Context getContext() {
        return context;
    }

    public static synchronized boolean isWalkThrough_Completed() {
        return preferences.getBoolean(is_genie_walkthrough_completed, false);
    }

    public static synchronized void setWalkThrough_Completed(boolean value) {
        editor.putBoolean(is_genie_walkthrough_completed, value).apply();
    }

    public static synchronized boolean isLogin() {
        return preferences.getBoolean(IS_LOGIN, false);
    }

    public static synchronized void setLogin(boolean value) {
        editor.putBoolean(IS_LOGIN, value).apply();
    }

    public static synchronized void setFullName(String value) {
        editor.putString(FULL_NAME, value).apply();
    }

    public static synchronized String getFullName() {
        return preferences.getString(FULL_NAME, null);
    }

    public static synchronized void setPhoneNumber(String value) {
        editor.putString(PHONE_NUMBER, value).apply();
    }

    public static synchronized String getPhoneNumber() {
        return preferences.getString(PHONE_NUMBER, null);
    }

    public static synchronized void setCountryCode(String value) {
        editor.putString(COUNTRY_CODE, value).apply();
    }

    public static synchronized String getCountryCode() {
        return preferences.getString(COUNTRY_CODE, null);
    }

    public static synchronized void setLoginToken(String value) {
        editor.putString(LOGIN_TOKEN, value).apply();
    }

    public static synchronized String getLoginToken() {
        return preferences.getString(LOGIN_TOKEN, null);
    }

    /**
     * Both values go into the same editor, and the one apply persists them together. They are
     * stored as text, so 12.5 becomes "12.5".
     */
    public static synchronized void setLatLong(Double lat, Double lng) {
        editor.putString(LATITUDE, String.valueOf(lat));
        editor.putString(LONGITUDE, String.valueOf(lng)).apply();
    }

    /**
     * Returns the raw stored text, or null if setLatLong has never run.
     */
    public static synchronized String getLat() {
        return preferences.getString(LATITUDE, null);
    }

    public static synchronized String getLng() {
        return preferences.getString(LONGITUDE, null);
    }

    /**
     * Parses the stored text back, so "12.5" yields 12.5. With nothing stored it returns 0.0
     * instead of null.
     */
    public static synchronized Double getLatitude() {
        String lat = preferences.getString(LATITUDE, null);
        return lat != null ? Double.parseDouble(lat) : 0.0;
    }

    public static synchronized Double getLongitude() {
        String lng = preferences.getString(LONGITUDE, null);
        return lng != null ? Double.parseDouble(lng) : 0.0;
    }

    public static synchronized void setPersonRole(int value) {
        editor.putInt(PERSON_ROLE, value).apply();
    }

    /**
     * Returns 0 when no role has been stored.
     */
    public static synchronized int getPersonRole() {
        return preferences.getInt(PERSON_ROLE, 0);
    }

    public static synchronized void setTotalCoin(int value) {
        editor.putInt(TOTAL_COIN, value).apply();
    }

    public static synchronized int getTotalCoin() {
        return preferences.getInt(TOTAL_COIN, 0);
    }

    public static synchronized void setFireBaseToken(String value) {
        editor.putString(FIREBASE_TOKEN_KEY, value).apply();
    }

    public static synchronized String getFireBaseToken() {
        return preferences.getString(FIREBASE_TOKEN_KEY, null);
    }

    public static synchronized void setIsProfileCompleted(boolean value) {
        // commit writes synchronously, so this flag is on disk before the method returns, unlike
        // the apply-based setters.
        editor.putBoolean(IS_PROFILE_COMPLETED, value).commit();
    }

    public static synchronized Boolean getIsProfileCompleted() {
        return preferences.getBoolean(IS_PROFILE_COMPLETED, false);
    }

    public static synchronized void setChildId(String value) {
        editor.putString(CHILD_ID, value).apply();
    }


    public static synchronized String getChildId() {
        return preferences.getString(CHILD_ID, null);
    }


    /**
     * Reads the Firebase token first, clears every key (login state, tokens, IDs, first-time and
     * walkthrough flags), then writes the token back. The result is that only the Firebase token
     * survives; the clear and the restore are two separate writes.
     */
    public static void logout() {
        String token = getFireBaseToken();
        editor.clear().apply();
        setFireBaseToken(token);
    }

    /**
     * Uses the literal key "FirstTime", which is a separate flag from the IS_FIRST_TIME key used
     * by setUserFirstTime.
     */
    public static void setFirstTime(boolean value) {
        editor.putBoolean("FirstTime", value).apply();
    }

    public static boolean isFirstTime() {
        // Defaults to true, so a fresh file, or one just wiped by logout, reads as first time.
        return preferences.getBoolean("FirstTime", true);
    }

    public static synchronized void setEmail(String value) {
        editor.putString(EMAIL, value);
        editor.commit();
    }

    public static synchronized String getEmail() {
        // Unlike the other string getters, this falls back to an empty string rather than null.
        return preferences.getString(EMAIL, "");
    }

    public static boolean isUserFirstTime() {
        // Also defaults to true when absent, like isFirstTime, but reads the key "is_first_time".
        return preferences.getBoolean(IS_FIRST_TIME, true);
    }

    public static void setUserFirstTime(boolean value) {
        editor.putBoolean(IS_FIRST_TIME, value).commit();
    }

    public static synchronized void setDropBoxToken(String value) {
        // Followed by commit, so the token is written synchronously.
        editor.putString(DROPBOX_TOKEN, value);
        editor.commit();
    }

    public static synchronized String getDropBoxToken() {
        return preferences.getString(DROPBOX_TOKEN, null);
    }

    public static synchronized void setUserId(String value) {
        editor.putString(USER_ID, value).apply();
    }

    public static synchronized String getUserId() {
        return preferences.getString(USER_ID, null);
    }

    public static synchronized boolean isNull() {
        return preferences.getBoolean(IS_NULL, false);
    }

    public static synchronized void setNull(boolean value) {
        editor.putBoolean(IS_NULL, value).apply();
    }

    public static synchronized boolean getNotification() {
        return preferences.getBoolean(IS_NOTIFICATION, false);
    }

    public static synchronized void setNotification(boolean value) {
        editor.putBoolean(IS_NOTIFICATION, value).apply();
    }

}
