/*
 * Gson body for editing an answer, carrying the answer text, the anonymous name and whether the
 * answer is anonymous.
 */
package com.brasato.modules.forum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditAnswerModel {
    @SerializedName("answer")
    @Expose
    public String answer;

    @SerializedName("anonymous_name")
    @Expose
    public String anonymous_name;

    @SerializedName("is_anonymous")
    @Expose
    public boolean is_anonymous;
}
