/*
 * Gson maps each field to its key. The reply's "long" value is read into longi, and the boxed
 * types let lat, longi and addressType stay null. The full constructor and the setters take
 * primitive doubles, which box on assignment. As a result, a place built or edited here always has
 * both coordinates, and neither can be set back to null through this class.
 */
package com.brasato.activity.home.profile_fragment.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A saved place of the user. addressType is 1 home, 2 school, 3 other; lat and longi stay null
 * when the server sends none.
 */
public class Locations {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("address_type")
    @Expose
    private Integer addressType;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("lat")
    @Expose
    private Double lat;
    @SerializedName("long")
    @Expose
    private Double longi;

    public Locations() {
    }

    /**
     * lat and longi are primitives here and box into the Double fields, so they are never null
     * after this constructor.
     */
    public Locations(String id, String address, Integer addressType, String userId, double lat, double longi) {
        this.id = id;
        this.address = address;
        this.addressType = addressType;
        this.userId = userId;
        this.lat = lat;
        this.longi = longi;
    }

    public String getId() {
        return id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getAddressType() {
        return addressType;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Returns a Double that may be null; unboxing it into a double then throws.
     */
    public Double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public Double getLongi() {
        return longi;
    }

    public void setLongi(double longi) {
        this.longi = longi;
    }

}
