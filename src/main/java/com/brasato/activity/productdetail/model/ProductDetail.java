/*
 * Adds the keys that only the detail reply has to the fields inherited from AgencyProduct. One
 * object therefore carries both sets of fields.
 */
package com.brasato.activity.productdetail.model;

import com.brasato.activity.agencyproduct.model.AgencyProduct;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of GET agency_store/product_details: the product with its description and colours, plus
 * the user's cart count.
 */
public class ProductDetail extends AgencyProduct {

    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Null when the reply has no "colorsArray"; Gson also leaves it null in that case.
     */
    @SerializedName("colorsArray")
    @Expose
    private List<String> colorsArray = null;
    /**
     * Boxed, so a missing count reads as null rather than 0.
     */
    @SerializedName("cartLength")
    @Expose
    private Integer cartLength;

    public String getDescription() {
        return description;
    }

    public List<String> getColorsArray() {
        return colorsArray;
    }

    public Integer getCartLength() {
        return cartLength;
    }

}
