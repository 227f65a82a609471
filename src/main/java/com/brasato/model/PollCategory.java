package com.brasato.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A genie category and the major it stands for. showRecycler (expanded or not, null until first
 * set) and subCategories (loaded on expanding) are screen state, not part of the JSON.
 */
public class PollCategory {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("major")
    @Expose
    private String major;
    private transient Boolean showRecycler;
    private transient ArrayList<SubCategory> subCategories;

    public String getId() {
        return id;
    }

    public String getCategory() {
        return category;
    }

    public String getMajor() {
        return major;
    }

    public Boolean getShowRecycler() {
        return showRecycler;
    }

    public void setShowRecycler(boolean showRecycler) {
        this.showRecycler = showRecycler;
    }

    public ArrayList<SubCategory> getSubCategories() {
        return subCategories;
    }

    public void setSubCategories(ArrayList<SubCategory> subCategories) {
        this.subCategories = subCategories;
    }

}
