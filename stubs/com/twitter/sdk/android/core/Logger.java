// Stand-in for Twitter Kit's com.twitter.sdk.android.core.Logger: not served by any registry;
// keeps only the members this app calls (none, it is only passed to TwitterConfig.Builder).
package com.twitter.sdk.android.core;

public interface Logger {
}
