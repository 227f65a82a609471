package com.brasato.modules.forum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * JSON body of forum/addQuestion: the edit body (question, anonymous flag and name) plus the
 * heading and topic it is asked under.
 */
public class PostQuestionRequest extends EditQuestionModel {

    @SerializedName("heading_id")
    @Expose
    private String heading_id;
    @SerializedName("topic_id")
    @Expose
    private String topic_id;

    public void setHeading_id(String heading_id) {
        this.heading_id = heading_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setIs_anonymous(boolean is_anonymous) {
        this.is_anonymous = is_anonymous;
    }

    public void setAnonymous_name(String anonymous_name) {
        this.anonymous_name = anonymous_name;
    }

}
