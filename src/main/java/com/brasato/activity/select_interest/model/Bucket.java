/*
 * Gson fills id, name and icon from the bucket JSON. The selection flag lives only in memory and
 * changes only through setIsBucketSelected.
 */
package com.brasato.activity.select_interest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An interest bucket (category). isBucketSelected is screen state, not part of the JSON.
 */
public class Bucket {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("icon")
    @Expose
    private String icon;
    /**
     * transient makes Gson skip this flag, so every parsed bucket starts unselected and the flag
     * is left out of any Gson output.
     */
    private transient boolean isBucketSelected;

    public Bucket(String id, String name, String icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public boolean getIsBucketSelected() {
        return isBucketSelected;
    }

    public void setIsBucketSelected(boolean isBucketSelected) {
        this.isBucketSelected = isBucketSelected;
    }

}
