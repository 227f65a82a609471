/*
 * Gson model for one favourite record, with creation and update timestamps held as long plus the
 * "by" string.
 */
package com.brasato.activity.homemodule.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomeFavourite {


    @SerializedName("created_at")
    @Expose
    private long createdAt;
    @SerializedName("updated_at")
    @Expose
    private long updatedAt;
    @SerializedName("by")
    @Expose
    private String by;

    public long getCreatedAt() {
        return createdAt;
    }

    /**
     * The Integer is unboxed and widened to long, so a null argument throws NullPointerException
     * and only int-range values can pass through this setter.
     */
    public void setCreatedAt(Integer createdAt) {
        this.createdAt = createdAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Integer updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getBy() {
        return by;
    }

    public void setBy(String by) {
        this.by = by;
    }

}
