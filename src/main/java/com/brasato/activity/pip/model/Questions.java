package com.brasato.activity.pip.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Payload of the personal insight questions reply. List here is the question class of this
 * package, not java.util.List.
 */
public class Questions {

    @SerializedName("list")
    @Expose
    private java.util.List<List> list;

    public java.util.List<List> getList() {
        return list;
    }

}
