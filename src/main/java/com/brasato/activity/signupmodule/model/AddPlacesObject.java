package com.brasato.activity.signupmodule.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the "addresses" JSON of user/add_location. addressType is "1" home, "2" school
 * (address then holds the school id) or "3" other.
 */
public class AddPlacesObject {

    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("address_type")
    @Expose
    private String addressType;
    @SerializedName("lat")
    @Expose
    private String latitude;
    @SerializedName("long")
    @Expose
    private String longitude;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

}
