package com.brasato.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of user/polls-category: one page of genie categories, null when the key is absent.
 */
public class PollCategoryResult {

    @SerializedName("category")
    @Expose
    private List<PollCategory> category;

    public List<PollCategory> getCategory() {
        return category;
    }

}
