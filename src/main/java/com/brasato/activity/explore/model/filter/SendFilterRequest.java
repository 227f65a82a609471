/*
 * Carries the explore filter choices to the server as a Gson request body. Each field maps to its
 * snake_case key through @SerializedName, and @Expose keeps it in a Gson that writes only exposed
 * fields. Screens fill it through setters, several named after their JSON keys, and read back the
 * lists, slot, season, radius and program type through getters. The paging, position, limit, sort,
 * premium and timestamp values can only be written.
 */
package com.brasato.activity.explore.model.filter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of POST program/list and program/list_by_latlng. The boxed fields stay null until a screen
 * sets them, and Gson then leaves them out of the body.
 */
public class SendFilterRequest {

    /**
     * Null until setBucket. The given list is kept by reference, so a caller's later changes to it
     * appear in the body.
     */
    @SerializedName("bucket")
    @Expose
    private List<String> bucket;
    @SerializedName("days")
    @Expose
    private List<Integer> days;
    /**
     * Starts empty, not null: callers read its size on a fresh instance.
     */
    @SerializedName("filter_program_type")
    @Expose
    private List<Integer> filterProgramType = new ArrayList<>();
    /**
     * Slot, season, radius, programType, premiumType and timestamp are primitives, so Gson always
     * writes them, as 0 when no screen set them.
     */
    @SerializedName("slot")
    @Expose
    private int slot;
    @SerializedName("season")
    @Expose
    private int season;
    @SerializedName("keyword")
    @Expose
    private List<String> keyword;
    @SerializedName("radius")
    @Expose
    private int radius;
    /**
     * 0 means not set yet; the screens then use 3.
     */
    @SerializedName("program_type")
    @Expose
    private int programType;
    @SerializedName("premium_type")
    @Expose
    private int premiumType;
    @SerializedName("timestamp")
    @Expose
    private long timestamp;
    /**
     * Boxed: it stays null and out of the body until setLimit. Its int argument boxes the value,
     * so this class cannot set it back to null.
     */
    @SerializedName("limit")
    @Expose
    private Integer limit;
    /**
     * Latitude and longitude take a Double, so a caller may pass null to drop them from the body
     * again.
     */
    @SerializedName("latitude")
    @Expose
    private Double latitude;
    @SerializedName("longitude")
    @Expose
    private Double longitude;
    @SerializedName("page")
    @Expose
    private Integer page;
    @SerializedName("page_size")
    @Expose
    private Integer pageSize;
    @SerializedName("page_no")
    @Expose
    private Integer pageNo;
    @SerializedName("sort")
    @Expose
    private Integer sort;

    public List<String> getBucket() {
        return bucket;
    }

    public void setBucket(List<String> bucket) {
        this.bucket = bucket;
    }

    public List<Integer> getDays() {
        return days;
    }

    public void setDays(List<Integer> days) {
        this.days = days;
    }

    public List<Integer> getFilter_program_type() {
        return filterProgramType;
    }

    /**
     * Replaces the starting empty list with the given one, null included.
     */
    public void setFilter_program_type(List<Integer> filterProgramType) {
        this.filterProgramType = filterProgramType;
    }

    public int getSlot() {
        return slot;
    }

    public void setSlot(int slot) {
        this.slot = slot;
    }

    public int getSeason() {
        return season;
    }

    public void setSeason(int season) {
        this.season = season;
    }

    public List<String> getKeyword() {
        return keyword;
    }

    public void setKeyword(List<String> keyword) {
        this.keyword = keyword;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public int getProgramType() {
        return programType;
    }

    public void setProgramType(int programType) {
        this.programType = programType;
    }

    public void setPremium_type(int premiumType) {
        this.premiumType = premiumType;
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

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPage_size(Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Like setLimit and setSort, this takes an int, so after a call page_no is always sent. page
     * and page_size take Integer and can be reset to null.
     */
    public void setPage_no(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

}
