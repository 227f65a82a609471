/*
 * Gson fills these public fields from a JSON object of body measurements, test results and
 * preferences, and each key is fixed by @SerializedName. That covers the capitalised FathersHeight
 * and MothersHeight and the underscored _id, created_at and updated_at. Some sizes are typed
 * Double and others String, so callers must read each field as its declared type.
 */
package com.brasato.activity.physicalcharacters.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetPhysicalCharactersResponse {

    /**
     * The key is the literal "_id", so renaming the Java field keeps the mapping intact.
     */
    @SerializedName("_id")
    @Expose
    public String _id;
    @SerializedName("shoeSize")
    @Expose
    public Double shoeSize;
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
    /**
     * Both timestamps are Long; a missing key leaves the field null rather than zero.
     */
    @SerializedName("created_at")
    @Expose
    public Long created_at;
    @SerializedName("updated_at")
    @Expose
    public Long updated_at;
    @SerializedName("userId")
    @Expose
    public String userId;
    @SerializedName("eyesight")
    @Expose
    public String eyesight;
    @SerializedName("activityPreference")
    @Expose
    public String activityPreference;

}
