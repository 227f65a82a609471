// Stand-in for Twitter Kit's com.twitter.sdk.android.core.TwitterAuthConfig: not served by any
// registry; keeps only the members this app calls. It stores the consumer key and secret.
package com.twitter.sdk.android.core;

public class TwitterAuthConfig {
    private final String consumerKey;
    private final String consumerSecret;

    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
        this.consumerKey = consumerKey;
        this.consumerSecret = consumerSecret;
    }
}
