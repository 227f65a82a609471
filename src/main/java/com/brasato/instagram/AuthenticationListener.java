/*
 * Callback contract for reporting a received token, an error or a cancellation.
 */
package com.brasato.instagram;

public interface AuthenticationListener {
    public void onTokenReceived(String auth_token);
    public void onError();
    public void onCancel();
}
