/*
 * Callback interface passing an answer id, an integer action code and answer text.
 */
package com.brasato.modules.forum.forum_listeners;

public interface OnSubAnswerClick {
    void getAnswerId(String answerId, int type, String answer);
}
