/*
 * Gson model of a bookmarked question, read-only after parsing. It nests a RecentAnswer, and both
 * levels name an author either by an anonymous name or by a BookmarkUserData with first and last
 * names. RecentAnswer can also carry ownerData, a BookmarkOwnerData that holds one display name.
 */
package com.brasato.modules.forum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A question the user bookmarked, with its latest answer (null when unanswered). updatedAt is
 * epoch milliseconds, null when absent.
 */
public class MyBookmarkData {

    @SerializedName("_id")
    @Expose
    private String id;
    /**
     * heading_id and topic_id are kept as plain id strings; no heading or topic object is parsed
     * here.
     */
    @SerializedName("heading_id")
    @Expose
    private String headingId;
    @SerializedName("topic_id")
    @Expose
    private String topicId;
    @SerializedName("question")
    @Expose
    private String question;
    /**
     * anonymous_name and userData are separate keys, and this class does not choose between them;
     * the caller decides which one it shows.
     */
    @SerializedName("anonymous_name")
    @Expose
    private String anonymousName;
    @SerializedName("userData")
    @Expose
    private BookmarkUserData userData;
    @SerializedName("updated_at")
    @Expose
    private Long updatedAt;
    /**
     * The primitive answerCount reads as 0 when the key is missing.
     */
    @SerializedName("answerCount")
    @Expose
    private int answerCount;
    /**
     * Null when the question is unanswered, so callers must check it before reading the answer or
     * its author names.
     */
    @SerializedName("recentAnswer")
    @Expose
    private RecentAnswer recentAnswer;

    public String getId() {
        return id;
    }

    public String getHeadingId() {
        return headingId;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnonymousName() {
        return anonymousName;
    }

    public BookmarkUserData getUserData() {
        return userData;
    }

    public Long getUpdatedAt() {
        return updatedAt;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public RecentAnswer getRecentAnswer() {
        return recentAnswer;
    }

    /**
     * The latest answer of a bookmarked question and who wrote it.
     */
    public static class RecentAnswer {

        @SerializedName("answer")
        @Expose
        private String answer;
        @SerializedName("anonymous_name")
        @Expose
        private String anonymousName;
        @SerializedName("userData")
        @Expose
        private BookmarkUserData userData;
        /**
         * Here ownerData is a BookmarkOwnerData with a single name. In MyTopicAnswersData the same
         * key holds a BookmarkUserData with first and last names.
         */
        @SerializedName("ownerData")
        @Expose
        private BookmarkOwnerData ownerData;

        public String getAnswer() {
            return answer;
        }

        public String getAnonymousName() {
            return anonymousName;
        }

        public BookmarkUserData getUserData() {
            return userData;
        }

        public BookmarkOwnerData getOwnerData() {
            return ownerData;
        }

    }

}
