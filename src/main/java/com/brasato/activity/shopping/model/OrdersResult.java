/*
 * Carries an order-history response: Gson fills orderHistory with cart products and cartLength
 * with an integer from the JSON keys of the same names, and the getters and setters read and
 * replace them.
 */
package com.brasato.activity.shopping.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasato.model.CartProduct;

import java.util.List;

public class OrdersResult {

    /**
     * Stays null when a response has no orderHistory key, so callers must check before iterating.
     */
    @SerializedName("orderHistory")
    @Expose
    private List<CartProduct>orderHistory = null;


    @SerializedName("cartLength")
    @Expose
    private Integer cartLength;

    public List<CartProduct> getOrderHistory() {
        return orderHistory;
    }

    public void setOrderHistory(List<CartProduct> orderHistory) {
        this.orderHistory = orderHistory;
    }

    public Integer getCartLength() {
        return cartLength;
    }

    public void setCartLength(Integer cartLength) {
        this.cartLength = cartLength;
    }
}
