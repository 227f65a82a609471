/*
 * Holds one school entry parsed from JSON: id, institution, region, zip, a public/private label,
 * cost and a bookmark value. It also has an isSelected field that sits outside the annotated
 * mapping.
 */
package com.brasato.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchoolData {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("institution")
    @Expose
    private String institution;
    @SerializedName("region")
    @Expose
    private String region;
    /**
     * Gson throws JsonSyntaxException if "zip", "cost" or "bookmark" holds a non-whole number or
     * one beyond Integer range.
     */
    @SerializedName("zip")
    @Expose
    private Integer zip;
    @SerializedName("public_private")
    @Expose
    private String publicPrivate;
    @SerializedName("cost")
    @Expose
    private Integer cost;
    @SerializedName("bookmark")
    @Expose
    private Integer bookmark;
    public Boolean isSelected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInstitution() {
        return institution;
    }

    public void setInstitution(String institution) {
        this.institution = institution;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public Integer getZip() {
        return zip;
    }

    public void setZip(Integer zip) {
        this.zip = zip;
    }

    public String getPublicPrivate() {
        return publicPrivate;
    }

    public void setPublicPrivate(String publicPrivate) {
        this.publicPrivate = publicPrivate;
    }

    public Integer getCost() {
        return cost;
    }

    public void setCost(Integer cost) {
        this.cost = cost;
    }

    public Integer getBookmark() {
        return bookmark;
    }

    public void setBookmark(Integer bookmark) {
        this.bookmark = bookmark;
    }

}
