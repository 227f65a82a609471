// Stand-in for Smartlook's com.smartlook.sdk.smartlook.Smartlook: not served by any registry;
// keeps only the members this app calls. It stores the API key and records nothing.
package com.smartlook.sdk.smartlook;

public class Smartlook {
    private static String apiKey;

    public static void setupAndStartRecording(String key) {
        apiKey = key;
    }
}
