/*
 * Builds one shared PinpointManager lazily from the AWS configuration, with AWSMobileClient as its
 * credentials source, and sends named analytics events that can carry key/value attributes. Event
 * and Attributes hold the exact name strings recorded in Pinpoint. The submitEvent overloads read
 * the static manager directly, so getPinpointManager must have been called first; otherwise they
 * throw a NullPointerException.
 */
package com.brasato.aws;

import android.content.Context;
import android.util.Log;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;
import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.mobileconnectors.pinpoint.PinpointConfiguration;
import com.amazonaws.mobileconnectors.pinpoint.PinpointManager;
import com.amazonaws.mobileconnectors.pinpoint.analytics.AnalyticsEvent;

public class AppAWSPinpoint {

    private static PinpointManager pinpointManager;

    /**
     * Later calls return the cached manager and ignore the context. The check is not synchronized,
     * so only one thread should make the first call.
     */
    public static PinpointManager getPinpointManager(final Context applicationContext) {
        if (pinpointManager == null) {
            final AWSConfiguration awsConfiguration = new AWSConfiguration(applicationContext);
            // initialize runs asynchronously and reports through the callback, but the manager is
            // built right after without waiting for onResult; an initialization error is only
            // logged, and the manager is still created.
            AWSMobileClient.getInstance().initialize(applicationContext, awsConfiguration,
                    new Callback<UserStateDetails>() {
                        @Override
                        public void onResult(UserStateDetails userStateDetails) {
                        }

                        @Override
                        public void onError(Exception e) {
                            Log.e("INIT", "Initialization error.", e);
                        }
                    }
            );

            // AWSMobileClient is passed as the credentials provider, so Pinpoint requests use
            // whatever identity the mobile client has set up.
            PinpointConfiguration pinpointConfig = new PinpointConfiguration(
                    applicationContext,
                    AWSMobileClient.getInstance(),
                    awsConfiguration);

            pinpointManager = new PinpointManager(pinpointConfig);
        }
        return pinpointManager;
    }

    // create an event, record it and submit it through the analytics client
    public static void submitEvent(String event_name) {
        // Every call submits straight away instead of batching, and submitEvents also sends any
        // earlier events that are still queued.
        final AnalyticsEvent evt = pinpointManager.getAnalyticsClient().createEvent(event_name);

        pinpointManager.getAnalyticsClient().recordEvent(evt);
        pinpointManager.getAnalyticsClient().submitEvents();
    }

    /**
     * With no attributes this behaves like the single-argument overload; each attribute's key and
     * value are added to the event before it is recorded.
     */
    public static void submitEvent(String event_name, final Attribute... attributes) {
        final AnalyticsEvent evt = pinpointManager.getAnalyticsClient().createEvent(event_name);

        for (Attribute attribute : attributes)
            evt.addAttribute(attribute.getKey(), attribute.getValue());

        pinpointManager.getAnalyticsClient().recordEvent(evt);
        pinpointManager.getAnalyticsClient().submitEvents();
    }



    /**
     * These values are the event names stored in Pinpoint, so changing a string starts a separate
     * event series rather than renaming an existing one.
     */
    public static final class Event {
        public static final String SIGN_UP = "Sign Up";
        public static final String GOOGLE_LOGIN_SUCCESS = "Google Login Success";
        public static final String GOOGLE_LOGIN_FAIL  = "Google Login Fail";
        public static final String FB_LOGIN_SUCCESS = "FB Login Success";
        public static final String FB_LOGIN_FAIL = "FB Login Fail";
        public static final String INSTA_LOGIN_SUCCESS = "Insta Login Success";
        public static final String INSTA_LOGIN_FAIL = "Insta Login Fail";
        public static final String EMAIL_LOGIN_SUCCESS = "Email Login Success";
        public static final String EMAIL_LOGIN_FAIL = "Email Login Fail";
        public static final String ACCEPTED_FRIEND_REQUEST = "Accepted Friend Request";
        public static final String DECLINED_FRIEND_REQUEST = "Declined Friend Request";
        public static final String HOME = "Home";
        public static final String POST = "Post";
        public static final String LEADERBOARD = "Leaderboard";
        public static final String PERSONAL_INSIGHT = "Personal Insight";
        public static final String PROFILE = "Profile";
        public static final String SETTINGS = "Settings Tapped";
        public static final String LOCATION_ACCESS = "Location Access";
        public static final String Wallet = "Wallet";
        public static final String CHECK_IN = "Check in";
        public static final String NEED_HELP = "Need Help";
        public static final String FAVORITE_PROGRAMS = "Favorite Programs";
        public static final String CHANGE_PASS = "Change password";
        /**
         * APP_LAUNCH and APP_DOWNLOAD are sent from BrasatoApplication at startup.
         */
        public static final String APP_LAUNCH = "AppLaunch Android";
        public static final String APP_DOWNLOAD = "AppDownload Android";
        public static final String INVITE_SENT = "Invite sent";
        public static final String INVITE_READ = "Invite read";
        public static final String INVITE_RESULTED_IN_SIGN_UP = "Invite resulted in sign up";
        public static final String BOOKMARK = "Bookmark";
        public static final String Child_Added = "Child_Added";
        public static final String Parent_Added = "Parent_Added";
        public static final String Filter = "Filter";
        public static final String Filter_Category = "Filter_Category";
        public static final String Search_Tapped = "Search_Tapped";
        public static final String user_intrest = "User_Intrest";
        public static final String Program_Detail = "Program_Detail";
        public static final String EXPLORE = "Explore";
        public static final String Search = "Search";
        public static final String Social_connect = "Social_Connect";
    }

    /**
     * Some keys differ only in their separator, for example Program Name and Program_Name, so they
     * are recorded as different attributes.
     */
    public static final class Attributes {
        public static final String SENDER_ID = "Sender_Id";
        public static final String STUDENT_ID = "Student_Id";
        public static final String REFER_PERSON_ID = "Refer_Person_Id";
        public static final String PROGRAM_NAME = "Program Name";
        public static final String PROGRAM_ID = "programCheckId";
        public static final String DETAIL_PROGRAM_NAME = "Program_Name";
        public static final String DETAIL_PROGRAM_ID = "Program_Id";
        public static final String GENDER = "GENDER";
        public static final String FIRST_NAME = "FIRST_NAME";
        public static final String LAST_NAME = "LAST_NAME";
        public static final String EMAIL = "user_email";
        public static final String PHONE = "PHONE";
    }
}
