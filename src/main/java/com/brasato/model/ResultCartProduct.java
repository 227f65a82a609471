/*
 * Gson model of the cart reply, read through getters only. Its lines are CartProduct entries, the
 * same type the cart screen edits and sends back.
 */
package com.brasato.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of GET agency_store/get_cart: the buyer, the shipping address, the item total and one page
 * of cart lines.
 */
public class ResultCartProduct {

    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("shipping_address")
    @Expose
    private String shippingAddress;
    /**
     * The boxed item_total is null when absent; it is taken from the server, not summed here from
     * the lines.
     */
    @SerializedName("item_total")
    @Expose
    private Long itemTotal;
    /**
     * Starts null and stays null when cartProducts is missing, so callers must handle a null list
     * as well as an empty one.
     */
    @SerializedName("cartProducts")
    @Expose
    private List<CartProduct> cartProducts = null;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public Long getItemTotal() {
        return itemTotal;
    }

    public List<CartProduct> getCartProducts() {
        return cartProducts;
    }

}
