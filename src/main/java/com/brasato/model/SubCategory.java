package com.brasato.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A genie sub-category or career row: the named Genie item with its own id and whether the user
 * bookmarked it (1) or not (0).
 */
public class SubCategory extends Genie {

    @SerializedName("subCategoryId")
    @Expose
    private String subCategoryId;
    @SerializedName("careerId")
    @Expose
    private String careerId;
    @SerializedName("bookmark")
    @Expose
    private int bookmark;

    public String getSubCategoryId() {
        return subCategoryId;
    }

    public String getCareerId() {
        return careerId;
    }

    public int getBookmark() {
        return bookmark;
    }

    public void setBookmark(int bookmark) {
        this.bookmark = bookmark;
    }

}
