package com.brasato.modules.forum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One of the user's own answers under a question of "My answers". date is epoch milliseconds,
 * null when absent.
 */
public class AnswerModel {

    @SerializedName("answerId")
    @Expose
    public String answerId;
    @SerializedName("answer")
    @Expose
    private String answer;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("date")
    @Expose
    private Long date;

    public String getAnswer() {
        return answer;
    }

    public String getName() {
        return name;
    }

    public Long getDate() {
        return date;
    }

}
