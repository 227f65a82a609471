package com.brasato.modules.forum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * JSON body of forum/addAnswer: the edit body (answer, anonymous flag and name) plus the question
 * it answers and, when replying to another answer, that answer as quoted_answer.
 */
public class PostAnsRequest extends EditAnswerModel {

    @SerializedName("heading_id")
    @Expose
    private String heading_id;
    @SerializedName("topic_id")
    @Expose
    private String topic_id;
    @SerializedName("question_id")
    @Expose
    private String question_id;
    @SerializedName("quoted_answer")
    @Expose
    private QuotedAnswer quoted_answer;

    public void setHeading_id(String heading_id) {
        this.heading_id = heading_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setIs_anonymous(boolean is_anonymous) {
        this.is_anonymous = is_anonymous;
    }

    public void setAnonymous_name(String anonymous_name) {
        this.anonymous_name = anonymous_name;
    }

    public void setQuoted_answer(QuotedAnswer quoted_answer) {
        this.quoted_answer = quoted_answer;
    }

    /**
     * The answer being replied to: its text, author name and time (epoch milliseconds). Listed
     * answers carry it back the same way.
     */
    public static class QuotedAnswer {

        @SerializedName("answer")
        @Expose
        private String answer;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("time")
        @Expose
        private long time;

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

    }

}
