/*
 * Gson body for editing a question, carrying the new question text, the anonymous name and the
 * anonymous flag.
 */
package com.brasato.modules.forum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditQuestionModel {
    @SerializedName("question")
    @Expose
    public String question;

    @SerializedName("anonymous_name")
    @Expose
    public String anonymous_name;

    @SerializedName("is_anonymous")
    @Expose
    public boolean is_anonymous;
}
