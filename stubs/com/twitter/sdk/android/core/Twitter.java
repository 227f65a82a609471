// Stand-in for Twitter Kit's com.twitter.sdk.android.core.Twitter: not served by any registry;
// keeps only the members this app calls. initialize() only stores the config; nothing is sent.
package com.twitter.sdk.android.core;

public class Twitter {
    private static TwitterConfig config;

    public static synchronized void initialize(TwitterConfig twitterConfig) {
        config = twitterConfig;
    }
}
