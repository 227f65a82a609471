/*
 * Gson model of a cart line that is parsed from replies and also serialised back. quantity is the
 * only field with a setter, so the cart screen can change a line's count before the list is sent.
 * Every other value stays as parsed.
 */
package com.brasato.model;

import com.brasato.model.common.Image;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One cart line or past order: the chosen product, size, colour and quantity. The cart screen
 * sends the edited list back as JSON to agency_store/edit_cart.
 */
public class CartProduct {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("owner_name")
    @Expose
    private String ownerName;
    @SerializedName("size")
    @Expose
    private String size;
    @SerializedName("color")
    @Expose
    private String color;
    @SerializedName("quantity")
    @Expose
    private Integer quantity;
    /**
     * The boxed price is null when the key is absent, so arithmetic on it needs a null check
     * first.
     */
    @SerializedName("price")
    @Expose
    private Long price;
    /**
     * The list starts null and stays null if the images key is missing, so callers that iterate it
     * must check for null.
     */
    @SerializedName("images")
    @Expose
    private List<Image> images = null;
    @SerializedName("shipping_address")
    @Expose
    private String shippingAddress;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getSize() {
        return size;
    }

    public String getColor() {
        return color;
    }

    public Integer getQuantity() {
        return quantity;
    }

    /**
     * This setter accepts null, and Gson's default serialisation then leaves quantity out of the
     * JSON rather than sending a value.
     */
    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Long getPrice() {
        return price;
    }

    public List<Image> getImages() {
        return images;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

}
