/*
 * Callback interface passing a string, a checked flag and three ids to its implementer.
 */
package com.brasato.modules.forum.forum_listeners;

public interface OnPostReply {
    void onPostReply(String name, boolean checked, String answerId, String topicId, String headingId);
}
