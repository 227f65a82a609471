/*
 * Gson response holding a list of questions read from the "question" key as
 * TopicQuestionsData.QuestionsBean items.
 */
package com.brasato.modules.forum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MyQuestionsResponse {
    @SerializedName("question")
    @Expose
    public ArrayList<TopicQuestionsData.QuestionsBean> question;
}
