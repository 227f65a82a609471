/*
 * Sets up app-wide services when the process starts: the preference and API singletons, the
 * analytics and social SDKs, activity lifecycle logging and Pinpoint, then one second later sends
 * the startup events. The Application instance also holds state that outlives any single activity:
 * the filter models as instance fields and the cart count as a static counter. Pinpoint events
 * recorded during the session are flushed in onTerminate and again when memory is trimmed after
 * the UI is hidden.
 */
package com.brasato.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.amazonaws.mobileconnectors.pinpoint.PinpointManager;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.FirebaseApp;
import com.smartlook.sdk.smartlook.Smartlook;
import com.brasato.R;
import com.brasato.activity.explore.model.filter.SaveFilterModel;
import com.brasato.activity.explore.model.filter.SendFilterRequest;
import com.brasato.aws.AppAWSPinpoint;
import com.brasato.database.UserPreferences;
import com.brasato.retrofit.ApiClient;
import com.twitter.sdk.android.core.DefaultLogger;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterConfig;

import io.branch.referral.Branch;

public class BrasatoApplication extends Application {
    private static GoogleAnalytics sAnalytics;
    private static Tracker sTracker;

    private Context context;
    /**
     * Null until setFilterData is called; setFilterData replaces both models together, while
     * setSendFilterModel replaces only the request.
     */
    private SaveFilterModel saveFilterModel;
    private SendFilterRequest sendFilterModel;


    /**
     * Static so that onTerminate and onTrimMemory can flush the events; it holds the same cached
     * instance that AppAWSPinpoint returns, and it is null until onCreate assigns it.
     */
    private static PinpointManager pinpointManager;



    @Override
    public void onCreate() {
        super.onCreate();

        context = this;

        // The context is handed over before getInstance, and getClient is called eagerly, so these
        // singletons already exist before any activity uses them.
        UserPreferences.setContext(getApplicationContext());
        UserPreferences.getInstance();
        ApiClient.getClient();


        /**
         * Google Analytics
         */
        sAnalytics = GoogleAnalytics.getInstance(this);

        /**
         * Branch Setup
         */
        Branch.setAPIUrl(getString(R.string.branch_api_url));
        // setAPIUrl runs before getAutoInstance so that the Branch instance is created against the
        // configured URL.
        Branch.getAutoInstance(this);


        /**
         * Smartlook
         */
        Smartlook.setupAndStartRecording("YOUR_SMARTLOOK_API_KEY");


        /**
         * Firebase initialization
         */
        FirebaseApp.initializeApp(this);

        /**
         * Twitter SDK
         */
        TwitterConfig config = new TwitterConfig.Builder(this)
                .logger(new DefaultLogger(Log.DEBUG))
                .twitterAuthConfig(new TwitterAuthConfig("YOUR_TWITTER_CONSUMER_KEY", "YOUR_TWITTER_CONSUMER_SECRET"))
                .debug(true)
                .build();
        // Twitter is set up with debug mode on and a logger at DEBUG level.
        Twitter.initialize(config);

        /**
         * Facebook SDK
         */
        FacebookSdk.fullyInitialize();
        // fullyInitialize runs before activateApp so that the SDK is ready when the app activation
        // is logged.
        AppEventsLogger.activateApp(this);

        /**
         * ActivityLifecycleCallback that logs activity lifecycle events
         */
        registerActivityLifecycleCallbacks(new MyActivityLifecycleCallbacks());

        /**
         * Pinpoint SDK
         */
        pinpointManager = AppAWSPinpoint.getPinpointManager(getApplicationContext());

        // The Handler is created in onCreate, so the callback runs on the main thread's looper
        // 1000 ms later rather than inline during startup.
        final Handler h = new Handler();
        final int delay = 1000; 

        h.postDelayed(() -> {
            // On the first run isFirstTime is true, so APP_DOWNLOAD is sent and the flag is
            // cleared; that run sends two events and every later run sends only APP_LAUNCH.
            if (UserPreferences.isFirstTime()) {
                AppAWSPinpoint.submitEvent(AppAWSPinpoint.Event.APP_DOWNLOAD);
                UserPreferences.setFirstTime(false);
            }
            AppAWSPinpoint.submitEvent(AppAWSPinpoint.Event.APP_LAUNCH);
        }, delay);

    }

    /**
     * Returns the Google Analytics tracker, created on first use
     * @return google analytics tracker
     */
    public synchronized Tracker getDefaultTracker() {
        // sAnalytics is assigned in onCreate, so this must be called after onCreate; synchronized
        // keeps two concurrent first calls from creating two trackers.
        if (sTracker== null) {
            sTracker= sAnalytics.newTracker(R.xml.global_tracker);
        }
        return sTracker;
    }

    public void setFilterData(SaveFilterModel saveFilterModel, SendFilterRequest sendFilterModel) {
        this.saveFilterModel = saveFilterModel;
        this.sendFilterModel = sendFilterModel;
    }

    public SaveFilterModel getFilterData() {
        return this.saveFilterModel;
    }

    public SendFilterRequest getSentFilterData() {
        return this.sendFilterModel;
    }

    public void setSendFilterModel(SendFilterRequest sendFilterRequest) {
        this.sendFilterModel = sendFilterRequest;
    }

    /**
     * Static, so the count lives as long as the process and starts again at 0 after a restart;
     * there are no bounds, so decreaseCartLength at 0 gives -1.
     */
    private static int cartLength = 0;

    public static int getCartLength() {
        return cartLength;
    }

    public static void setCartLength(int cartLength1) {
        cartLength = cartLength1;
    }

    public static void increaseCartLength() {
        cartLength++;
    }

    public static void decreaseCartLength() {
        cartLength--;
    }

    /**
     * Static nested, so it holds no reference to the Application; it logs every lifecycle step at
     * error level with the activity's local class name.
     */
    private static final class MyActivityLifecycleCallbacks implements ActivityLifecycleCallbacks{
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            Log.e("Activity created", activity.getLocalClassName());
            // Uses a substring match, so any local class name that contains HomeActivity, such as
            // home.HomeActivity, logs the launch line.
            if (activity.getLocalClassName().contains("HomeActivity")) {
                Log.e("Activity Event", "App launch");
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            Log.e("Activity started", activity.getLocalClassName());

        }

        @Override
        public void onActivityResumed(Activity activity) {
            Log.e("Activity resumed", activity.getLocalClassName());

        }

        @Override
        public void onActivityPaused(Activity activity) {
            Log.e("Activity paused", activity.getLocalClassName());

        }

        @Override
        public void onActivityStopped(Activity activity) {
            Log.e("Activity stopped", activity.getLocalClassName());

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            Log.e("Activity saveInstance", activity.getLocalClassName());

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            Log.e("Activity destroyed", activity.getLocalClassName());

        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Sends any events that were recorded but not yet submitted.
        pinpointManager.getAnalyticsClient().submitEvents();
    }

    @Override
    public void onTrimMemory(int level) {
        // Flushes unsent Pinpoint events once the app's UI is hidden, since onTerminate is not called on devices.
        super.onTrimMemory(level);
        // TRIM_MEMORY_UI_HIDDEN is 20, so the higher background levels, for example 40, also
        // flush; the null check covers a call that comes before onCreate has assigned the manager.
        if (level >= TRIM_MEMORY_UI_HIDDEN && pinpointManager != null) {
            pinpointManager.getAnalyticsClient().submitEvents();
        }
    }
}
