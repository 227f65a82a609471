/*
 * Plain Gson model: only the @Expose fields are filled, under their @SerializedName keys, with
 * "_id" going into id. There are no setters, so values come from parsing.
 */
package com.brasato.activity.agencyproduct.model;

import com.brasato.model.common.Image;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A team-store product, as listed in a program's "agencyStore" and in ProductListResult.
 */
public class AgencyProduct {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Whole currency units, formatted by the txt_price string.
     */
    @SerializedName("price")
    @Expose
    private Long price;
    /**
     * images and sizeArray start as null and stay null when the reply leaves them out, so callers
     * must check before iterating.
     */
    @SerializedName("images")
    @Expose
    private List<Image> images = null;
    @SerializedName("sizeArray")
    @Expose
    private List<String> sizeArray = null;
    @SerializedName("programOwner")
    @Expose
    private String programOwner;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Long getPrice() {
        return price;
    }

    public List<Image> getImages() {
        return images;
    }

    public List<String> getSizeArray() {
        return sizeArray;
    }

    public String getProgramOwner() {
        return programOwner;
    }

}
