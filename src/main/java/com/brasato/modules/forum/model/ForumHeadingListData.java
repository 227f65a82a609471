/*
 * Gson model of one forum heading row, read-only after parsing. Its three counts are totals
 * supplied by the server, not counted here.
 */
package com.brasato.modules.forum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A forum heading with the number of topics, questions and answers under it.
 */
public class ForumHeadingListData {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("heading")
    @Expose
    private String heading;
    /**
     * The counts are primitive ints, so a missing key shows as 0, the same as a heading with
     * nothing under it.
     */
    @SerializedName("topicCount")
    @Expose
    private int topicCount;
    @SerializedName("questionCount")
    @Expose
    private int questionCount;
    @SerializedName("answerCount")
    @Expose
    private int answerCount;

    public String getId() {
        return id;
    }

    public String getHeading() {
        return heading;
    }

    public int getTopicCount() {
        return topicCount;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public int getAnswerCount() {
        return answerCount;
    }

}
