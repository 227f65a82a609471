/*
 * Plain holder with no Gson annotations and no logic. Each setter stores its value as given.
 * premiumType, programType, timestamp, limit, latitude and longitude have setters but no getters,
 * so only the bucket, days, program types, season, slot, radius, keywords, count and sort are read
 * back.
 */
package com.brasato.activity.explore.model.filter;

import java.util.List;

/**
 * The filter sheet's picks as the sheet shows them (bucket ids, day and season names, "am"/"pm"),
 * kept in BrasatoApplication beside the SendFilterRequest built from them. Never sent or parsed.
 */
public class SaveFilterModel {

    /**
     * The list setters keep the caller's list, not a copy, so later changes to that list show here
     * too.
     */
    private List<String> bucket;
    private List<String> days;
    private List<Integer> filterProgramType;
    private String season;
    private String slot;
    private int premiumType;
    private String programType;
    /**
     * A primitive long, so it reads 0 until it is set; the same holds for the int and double
     * fields below.
     */
    private long timestamp;
    private int limit;
    /**
     * Boxed, so latitude and longitude can be null when no location was set, unlike radius, which
     * defaults to 0.0.
     */
    private Double latitude;
    private Double longitude;
    private double radius;
    private List<String> keyword;
    /**
     * Only what the setter stored; nothing here recounts it from the other fields.
     */
    private int filterCount;
    private int sort;

    public List<String> getBucket() {
        return bucket;
    }

    public void setBucket(List<String> bucket) {
        this.bucket = bucket;
    }

    public List<String> getDays() {
        return days;
    }

    public void setDays(List<String> days) {
        this.days = days;
    }

    public List<Integer> getFilterProgramType() {
        return filterProgramType;
    }

    public void setFilterProgramType(List<Integer> filterProgramType) {
        this.filterProgramType = filterProgramType;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public String getSlot() {
        return slot;
    }

    public void setSlot(String slot) {
        this.slot = slot;
    }

    public void setPremiumType(int premiumType) {
        this.premiumType = premiumType;
    }

    public void setProgramType(String programType) {
        this.programType = programType;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /**
     * In miles; the sheet's seek bar shows it as a whole number.
     */
    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public List<String> getKeyword() {
        return keyword;
    }

    public void setKeyword(List<String> keyword) {
        this.keyword = keyword;
    }

    public int getFilterCount() {
        return filterCount;
    }

    public void setFilterCount(int filterCount) {
        this.filterCount = filterCount;
    }

    /**
     * 1 for relevance, 2 for distance; 0 when never chosen.
     */
    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

}
