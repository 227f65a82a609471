/*
 * Holds the editable measurements and preferences as JSON keys that match the response class,
 * minus _id, userId and both timestamps. Gson leaves null fields out of the JSON unless the Gson
 * instance enables serializeNulls, so unset values are absent rather than sent empty.
 */
package com.brasato.activity.physicalcharacters.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhysicalCharactersRequest {

    @SerializedName("height")
    @Expose
    public String height;
    @SerializedName("wingspan")
    @Expose
    public String wingspan;
    @SerializedName("weight")
    @Expose
    public Double weight;
    @SerializedName("FathersHeight")
    @Expose
    public String FathersHeight;
    @SerializedName("MothersHeight")
    @Expose
    public String MothersHeight;
    @SerializedName("shoeSize")
    @Expose
    public Double shoeSize;
    @SerializedName("yardDash")
    @Expose
    public Double yardDash;
    @SerializedName("mileRun")
    @Expose
    public String mileRun;
    @SerializedName("verticalJump")
    @Expose
    public Double verticalJump;
    @SerializedName("hipHeight")
    @Expose
    public String hipHeight;
    @SerializedName("handSpan")
    @Expose
    public Double handSpan;
    @SerializedName("eyesight")
    @Expose
    public String eyesight;
    @SerializedName("activityPreference")
    @Expose
    public String activityPreference;

}
