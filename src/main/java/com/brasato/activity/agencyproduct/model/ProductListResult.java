/*
 * Gson data holder for a product list reply, mapping the JSON keys cartLength and products onto
 * two fields that stay null until Gson or a setter fills them.
 */
package com.brasato.activity.agencyproduct.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductListResult {

    @SerializedName("cartLength")
    @Expose
    private Integer cartLength;
    @SerializedName("products")
    @Expose
    private List<AgencyProduct> products = null;

    public Integer getCartLength() {
        return cartLength;
    }

    public void setCartLength(Integer cartLength) {
        this.cartLength = cartLength;
    }

    public List<AgencyProduct> getProducts() {
        return products;
    }

    public void setProducts(List<AgencyProduct> products) {
        this.products = products;
    }

}
