/*
 * Gson model for a keyword listing. It holds a count and a "data" array, and each entry carries a
 * keyword, a bookmark number, a buckets string and an id read from "_id".
 */
package com.brasato.activity.homemodule.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetKeywordResponse {

    @SerializedName("count")
    @Expose
    public Integer count;
    @SerializedName("data")
    @Expose
    public List<Datum> data = null;

    public static class Datum {

        @SerializedName("keyword")
        @Expose
        public String keyword;
        @SerializedName("bookmark")
        @Expose
        public Integer bookmark;
        @SerializedName("buckets")
        @Expose
        public String buckets;
        @SerializedName("_id")
        @Expose
        public String id;

    }

}
