/*
 * Gson model for one entry of a user's answers list: a question with its topic and heading ids,
 * the asker's name, the user and owner records and the answers under it. Gson fills the private
 * fields through the no-args constructor and reflection. The getters and setters only read and
 * write those fields, with no checks and no copies.
 */
package com.brasato.modules.forum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyAnswersData {
    /**
     * The JSON key is "_id", not "id"; the field can be renamed safely but the annotation value
     * must stay as it is.
     */
    @SerializedName("_id")
    @Expose
    private String id;

    @SerializedName("question")
    @Expose
    private String question;

    @SerializedName("topic_id")
    @Expose
    private String topicId;

    @SerializedName("heading_id")
    @Expose
    private String headingId;

    @SerializedName("question_user_name")
    @Expose
    private String questionUserName;

    /**
     * This key is camel-case "userData", unlike the snake-case keys around it, so it must not be
     * changed to match them.
     */
    @SerializedName("userData")
    @Expose
    private BookmarkUserData userData;

    @SerializedName("ownerData")
    @Expose
    private BookmarkOwnerData ownerData;

    /**
     * Null when the key is absent from the JSON; an empty JSON array gives an empty list instead.
     */
    @SerializedName("answers")
    @Expose
    private List<AnswerModel> answers = null;

    /**
     * No args constructor for use in serialization
     */
    public MyAnswersData() {
    }

    /**
     * @return The id
     */
    public String getId() {
        return id;
    }

    /**
     * @param id The _id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return The question
     */
    public String getQuestion() {
        return question;
    }

    /**
     * @param question The question
     */
    public void setQuestion(String question) {
        this.question = question;
    }

    /**
     * @return The answers
     */
    public List<AnswerModel> getAnswers() {
        return answers;
    }

    /**
     * @param answers The answers
     */
    public void setAnswers(List<AnswerModel> answers) {
        this.answers = answers;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getHeadingId() {
        return headingId;
    }

    public void setHeadingId(String headingId) {
        this.headingId = headingId;
    }

    public BookmarkUserData getUserData() {
        return userData;
    }

    public void setUserData(BookmarkUserData userData) {
        this.userData = userData;
    }

    public String getQuestionUserName() {
        return questionUserName;
    }

    public void setQuestionUserName(String questionUserName) {
        this.questionUserName = questionUserName;
    }

    public BookmarkOwnerData getOwnerData() {
        return ownerData;
    }

    public void setOwnerData(BookmarkOwnerData ownerData) {
        this.ownerData = ownerData;
    }
}
