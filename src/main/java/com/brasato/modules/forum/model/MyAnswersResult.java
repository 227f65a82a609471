package com.brasato.modules.forum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level response that holds the user's entries under "answers".
 */
public class MyAnswersResult {
    @SerializedName("answers")
    @Expose
    private List<MyAnswersData> answers = null;

    /**
     * No args constructor for use in serialization
     */
    public MyAnswersResult() {
    }

    /**
     * @return The answers
     */
    public List<MyAnswersData> getAnswers() {
        // Null when the response has no "answers" key.
        return answers;
    }

    /**
     * @param answers The answers
     */
    public void setAnswers(List<MyAnswersData> answers) {
        this.answers = answers;
    }
}
