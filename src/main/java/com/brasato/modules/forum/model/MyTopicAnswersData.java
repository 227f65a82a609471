package com.brasato.modules.forum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of forum/listAnswers: one page of the answers to a question.
 */
public class MyTopicAnswersData {

    @SerializedName("answers")
    @Expose
    private List<AnswersBean> answers;

    public List<AnswersBean> getAnswers() {
        return answers;
    }

    /**
     * One answer. anonymous_name is set when it was posted anonymously; otherwise userData (or
     * ownerData) names the author. updated_at is 0 when absent.
     */
    public static class AnswersBean {

        @SerializedName("answer")
        @Expose
        private String answer;
        @SerializedName("updated_at")
        @Expose
        private long updated_at;
        @SerializedName("anonymous_name")
        @Expose
        private String anonymous_name;
        @SerializedName("userData")
        @Expose
        private BookmarkUserData userData;
        @SerializedName("ownerData")
        @Expose
        private BookmarkUserData ownerData;
        @SerializedName("quoted_answer")
        @Expose
        private PostAnsRequest.QuotedAnswer quoted_answer;

        public String getAnswer() {
            return answer;
        }

        public long getUpdated_at() {
            return updated_at;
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

        public PostAnsRequest.QuotedAnswer getQuoted_answer() {
            return quoted_answer;
        }

    }

}
