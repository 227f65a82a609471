/*
 * Gson model of one page of a topic's questions. Gson fills each field from the key in its
 * SerializedName, so a renamed key must change there and not only in the field name. The getters
 * only hand the parsed values on. Only is_bookmarked has a setter, so a question's bookmark flag
 * can be changed in place after parsing while everything else stays as the server sent it.
 */
package com.brasato.modules.forum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of forum/listQuestions: one page of the questions of a topic.
 */
public class TopicQuestionsData {

    /**
     * Null when the reply has no questions key, so check it before iterating; a key holding an
     * empty array gives an empty list instead.
     */
    @SerializedName("questions")
    @Expose
    private List<QuestionsBean> questions;

    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    /**
     * One question with its latest answer (recentAnswer, null when unanswered). It is also the
     * "recentQuestion" of a topic, where updated_at (null when absent) dates it.
     */
    public static class QuestionsBean {

        @SerializedName("_id")
        @Expose
        private String _id;
        @SerializedName("heading_id")
        @Expose
        private String heading_id;
        @SerializedName("topic_id")
        @Expose
        private String topic_id;
        @SerializedName("question")
        @Expose
        private String question;
        @SerializedName("anonymous_name")
        @Expose
        private String anonymous_name;
        /**
         * Both user fields share the BookmarkUserData type, and each is null when its key is
         * missing from the reply.
         */
        @SerializedName("userData")
        @Expose
        private BookmarkUserData userData;
        @SerializedName("ownerData")
        @Expose
        private BookmarkUserData ownerData;
        /**
         * Primitive, so a missing answerCount reads as 0, not null.
         */
        @SerializedName("answerCount")
        @Expose
        private int answerCount;
        @SerializedName("is_bookmarked")
        @Expose
        private boolean is_bookmarked;
        /**
         * Typed as the answer bean of MyTopicAnswersData, so it parses with the same keys as a
         * listed answer.
         */
        @SerializedName("recentAnswer")
        @Expose
        private MyTopicAnswersData.AnswersBean recentAnswer;
        /**
         * Unboxing this into a long without a null check throws a NullPointerException when the
         * key is missing.
         */
        @SerializedName("updated_at")
        @Expose
        private Long updated_at;

        public String get_id() {
            return _id;
        }

        public String getHeading_id() {
            return heading_id;
        }

        public String getTopic_id() {
            return topic_id;
        }

        public String getQuestion() {
            return question;
        }

        public String getAnonymous_name() {
            return anonymous_name;
        }

        public BookmarkUserData getUserData() {
            return userData;
        }

        public BookmarkUserData getOwnerData() {
            return ownerData;
        }

        public int getAnswerCount() {
            return answerCount;
        }

        public boolean isIs_bookmarked() {
            return is_bookmarked;
        }

        /**
         * Lets the flag be flipped locally after a bookmark change without parsing the reply
         * again.
         */
        public void setIs_bookmarked(boolean is_bookmarked) {
            this.is_bookmarked = is_bookmarked;
        }

        public MyTopicAnswersData.AnswersBean getRecentAnswer() {
            return recentAnswer;
        }

        public Long getUpdated_at() {
            return updated_at;
        }

    }

}
