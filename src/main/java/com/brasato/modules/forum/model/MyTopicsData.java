/*
 * Gson model of a topic page, read through getters only. Each TopicsBean carries counts and a
 * latest question, which is parsed with the question model TopicQuestionsData.QuestionsBean.
 */
package com.brasato.modules.forum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of forum/listTopics and forum/mytopic: one page of topics.
 */
public class MyTopicsData {

    /**
     * The list is null, not empty, when the topics key is absent.
     */
    @SerializedName("topics")
    @Expose
    private List<TopicsBean> topics;

    public List<TopicsBean> getTopics() {
        return topics;
    }

    /**
     * One topic with its counts and its latest question (null when it has none).
     */
    public static class TopicsBean {

        /**
         * The fields keep the JSON's underscore names, so the getters are get_id and
         * getHeading_id.
         */
        @SerializedName("_id")
        @Expose
        private String _id;
        @SerializedName("heading_id")
        @Expose
        private String heading_id;
        @SerializedName("topic")
        @Expose
        private String topic;
        /**
         * The primitive counts read as 0 when their keys are missing.
         */
        @SerializedName("questionCount")
        @Expose
        private int questionCount;
        @SerializedName("answerCount")
        @Expose
        private int answerCount;
        /**
         * This reuses the question-list model, so its shape follows
         * TopicQuestionsData.QuestionsBean.
         */
        @SerializedName("recentQuestion")
        @Expose
        private TopicQuestionsData.QuestionsBean recentQuestion;

        public String get_id() {
            return _id;
        }

        public String getHeading_id() {
            return heading_id;
        }

        public String getTopic() {
            return topic;
        }

        public int getQuestionCount() {
            return questionCount;
        }

        public int getAnswerCount() {
            return answerCount;
        }

        public TopicQuestionsData.QuestionsBean getRecentQuestion() {
            return recentQuestion;
        }

    }

}
