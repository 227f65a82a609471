package com.brasato.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of user/polls/sub-category/{id}: the category's sub-categories, null when absent.
 */
public class SubCategoryResult {

    @SerializedName("data")
    @Expose
    private List<SubCategory> data;

    public List<SubCategory> getData() {
        return data;
    }

}
