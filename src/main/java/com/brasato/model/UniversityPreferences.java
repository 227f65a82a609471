/*
 * Holds university preference values, each written as a JSON array under its snake_case key, plus
 * two single Integer values under "limit" and "skip". Setters and getters just store and return
 * the caller's lists.
 */
package com.brasato.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UniversityPreferences {

    /**
     * The null initializers matter on serialization. Gson leaves null fields out by default, so an
     * unset list sends no key, whereas an empty list sends "public_private": [].
     */
    @SerializedName("public_private")
    @Expose
    private List<String> publicPrivate = null;
    @SerializedName("cost")
    @Expose
    private List<Integer> cost = null;

    /**
     * limit and skip are Integer, so leaving them unset omits them from the JSON rather than
     * sending 0.
     */
    @SerializedName("limit")
    @Expose
    private Integer limit;
    @SerializedName("distance_from_home")
    @Expose
    private List<Integer> distanceFromHome = null;
    @SerializedName("university_prestige")
    @Expose
    private List<Integer> universityPrestige = null;
    @SerializedName("school_size")
    @Expose
    private List<Integer> schoolSize = null;
    @SerializedName("skip")
    @Expose
    private Integer skip;
    @SerializedName("region")
    @Expose
    private List<String> region = null;


    public Integer getLimit() {
        return limit;
    }

    public List<Integer> getCost() {
        return cost;
    }

    public List<Integer> getDistanceFromHome() {
        return distanceFromHome;
    }

    public List<Integer> getUniversityPrestige() {
        return universityPrestige;
    }

    public List<Integer> getSchoolSize() {
        return schoolSize;
    }

    public List<String> getPublicPrivate() {
        return publicPrivate;
    }

    public List<String> getRegion() {
        return region;
    }

    public Integer getSkip() {
        return skip;
    }

    /**
     * Setters keep the list reference passed in, so later changes to that list show up in the next
     * serialization.
     */
    public void setDistanceFromHome(List<Integer> distanceFromHome) {
        this.distanceFromHome = distanceFromHome;
    }

    public void setCost(List<Integer> cost) {
        this.cost = cost;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setPublicPrivate(List<String> publicPrivate) {
        this.publicPrivate = publicPrivate;
    }

    public void setRegion(List<String> region) {
        this.region = region;
    }

    public void setUniversityPrestige(List<Integer> universityPrestige) {
        this.universityPrestige = universityPrestige;
    }

    public void setSchoolSize(List<Integer> schoolSize) {
        this.schoolSize = schoolSize;
    }

    public void setSkip(Integer skip) {
        this.skip = skip;
    }
}
