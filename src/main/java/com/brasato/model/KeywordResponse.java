package com.brasato.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Payload of GET user/keywords: one page of keywords.
 */
public class KeywordResponse {

    @SerializedName("keywords")
    @Expose
    private List<Keyword> keywords;

    public List<Keyword> getKeywords() {
        return keywords;
    }

}
