// Stand-in for Twitter Kit's com.twitter.sdk.android.core.DefaultLogger: not served by any
// registry; keeps only the members this app calls. It stores the log level and logs nothing.
package com.twitter.sdk.android.core;

public class DefaultLogger implements Logger {
    private final int logLevel;

    public DefaultLogger(int logLevel) {
        this.logLevel = logLevel;
    }
}
