/*
 * Holds the full JSON record for one school: the same keys as SchoolData plus school size,
 * population, two rankings and distance from home. The rankings are typed Object, so their Java
 * type depends on what each payload carries.
 */
package com.brasato.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchoolDetailData {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("institution")
    @Expose
    private String institution;
    /**
     * schoolSize is a String here, while UniversityPreferences sends school_size as a list of
     * Integer.
     */
    @SerializedName("school_size")
    @Expose
    private String schoolSize;
    @SerializedName("region")
    @Expose
    private String region;
    @SerializedName("zip")
    @Expose
    private Integer zip;
    /**
     * Gson throws JsonSyntaxException if population, zip, cost or bookmark carries a non-whole
     * number or one outside Integer range; an absent key leaves null.
     */
    @SerializedName("population")
    @Expose
    private Integer population;
    @SerializedName("public_private")
    @Expose
    private String publicPrivate;
    @SerializedName("cost")
    @Expose
    private Integer cost;
    /**
     * Gson maps an Object field by JSON shape: a number becomes a Double, a string a String, an
     * object a LinkedTreeMap and an array an ArrayList. A ranking of 5 therefore arrives as 5.0,
     * so check the type before casting.
     */
    @SerializedName("us_news_ordered_ranking")
    @Expose
    private Object usNewsOrderedRanking;
    /**
     * This field uses the same Object mapping as the ranking above, so a cast to Integer fails
     * even for whole numbers.
     */
    @SerializedName("brasato_final_ranking")
    @Expose
    private Object brasatoFinalRanking;
    @SerializedName("bookmark")
    @Expose
    private Integer bookmark;

    /**
     * This is a Double, unlike the Integer fields, so a value like 12.5 is kept as sent; it is
     * null when the key is absent.
     */
    @SerializedName("distance_from_home")
    @Expose
    private Double distanceFromHome;

    public void setDistanceFromHome(Double distanceFromHome) {
        this.distanceFromHome = distanceFromHome;
    }

    public Double getDistanceFromHome() {
        return distanceFromHome;
    }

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

    public String getSchoolSize() {
        return schoolSize;
    }

    public void setSchoolSize(String schoolSize) {
        this.schoolSize = schoolSize;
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

    public Integer getPopulation() {
        return population;
    }

    public void setPopulation(Integer population) {
        this.population = population;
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

    public Object getUsNewsOrderedRanking() {
        return usNewsOrderedRanking;
    }

    public void setUsNewsOrderedRanking(Object usNewsOrderedRanking) {
        this.usNewsOrderedRanking = usNewsOrderedRanking;
    }

    public Object getBrasatoFinalRanking() {
        return brasatoFinalRanking;
    }

    public void setBrasatoFinalRanking(Object brasatoFinalRanking) {
        this.brasatoFinalRanking = brasatoFinalRanking;
    }

    public Integer getBookmark() {
        return bookmark;
    }

    public void setBookmark(Integer bookmark) {
        this.bookmark = bookmark;
    }

}
