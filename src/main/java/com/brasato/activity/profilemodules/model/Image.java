package com.brasato.activity.profilemodules.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A file an agency shared: its "url" plus the storage "key" that names it and is sent back when
 * it is shared or downloaded.
 */
public class Image extends com.brasato.model.common.Image {

    @SerializedName("key")
    @Expose
    private String key;

    public String getKey() {
        return key;
    }

}
