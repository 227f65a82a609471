package com.brasato.activity.inAppChat.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Firestore document of ProgramList/{programId}/messages or /polls. A message has a sender and
 * content; a poll has a pollId, a title, options, the voter ids per option (pollResult), an
 * expiry time and isActive. time is epoch milliseconds; both lists are ordered by it.
 */
public class MessageModel {

    private long time;
    private String senderId;
    private String content;
    private String node;
    private String pollId;
    private String title;
    public boolean isActive;
    private long expTime;
    private ArrayList<String> options;
    private HashMap<String, List<String>> pollResult;

    public MessageModel() {
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNode() {
        return node;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public String getPollId() {
        return pollId;
    }

    public void setPollId(String pollId) {
        this.pollId = pollId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getExpTime() {
        return expTime;
    }

    public void setExpTime(long expTime) {
        this.expTime = expTime;
    }

    public ArrayList<String> getOptions() {
        return options;
    }

    public void setOptions(ArrayList<String> options) {
        this.options = options;
    }

    public HashMap<String, List<String>> getPollResult() {
        return pollResult;
    }

    public void setPollResult(HashMap<String, List<String>> pollResult) {
        this.pollResult = pollResult;
    }

}
