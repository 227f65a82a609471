/*
 * Callback interface that hands a name and an anonymity flag to its implementer.
 */
package com.brasato.modules.forum.forum_listeners;

public interface OnPostQuestion {

    void onPoatQuestion(String name, boolean isAnonymous);
}
