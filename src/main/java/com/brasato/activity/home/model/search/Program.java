/*
 * Gson model for one program record in search results. It maps snake_case JSON keys onto camelCase
 * fields and exposes each through a plain getter and setter. Boxed and list fields stay null when
 * their key is absent. The float scholarshipsDiscounts is the only primitive and defaults to 0.
 * Getters return the stored references directly, so a caller that edits a returned list edits this
 * object.
 */
package com.brasato.activity.home.model.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Program {

    /**
     * The initial null is also what stays when the key is missing, so callers must check these
     * lists before iterating.
     */
    @SerializedName("bucket")
    @Expose
    private List<String> bucket = null;
    @SerializedName("keywords")
    @Expose
    private List<String> keywords = null;
    /**
     * Four season lists of strings. The separate Integer fields such as winterSeason further down
     * come from different JSON keys and are not derived from these lists.
     */
    @SerializedName("winter")
    @Expose
    private List<String> winter = null;
    @SerializedName("spring")
    @Expose
    private List<String> spring = null;
    @SerializedName("summer")
    @Expose
    private List<String> summer = null;
    @SerializedName("fall")
    @Expose
    private List<String> fall = null;
    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;

    @SerializedName("email_address")
    @Expose
    private String emailAddress;
    @SerializedName("agency_name")
    @Expose
    private String agencyName;
    /**
     * Coordinates as a list of Double in JSON order. Nothing here checks the length, so indexing
     * into it assumes the server sent enough entries.
     */
    @SerializedName("latlng")
    @Expose
    private List<Double> latlng = null;
    /**
     * Numeric timestamps are Double, so integral values stay exact only up to 2^53; beyond that
     * the parsed value is rounded.
     */
    @SerializedName("created_at")
    @Expose
    private Double createdAt;
    /**
     * Integer code with no mapping in this class; null means the key was absent, which is
     * different from 0.
     */
    @SerializedName("gender")
    @Expose
    private Integer gender;
    /**
     * free is an Integer rather than a boolean, so any JSON number is kept as is, while a JSON
     * true or false fails to parse.
     */
    @SerializedName("free")
    @Expose
    private Integer free;
    @SerializedName("like_count")
    @Expose
    private Integer likeCount;
    @SerializedName("banner_image")
    @Expose
    private String bannerImage;
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * The JSON key _id maps to id, which getId and setId read and write.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    /**
     * Start and end are stored as four separate Doubles. This class does not combine or validate
     * them, so an end before a start passes through unchanged.
     */
    @SerializedName("start_date")
    @Expose
    private Double startDate;
    @SerializedName("start_time")
    @Expose
    private Double startTime;
    @SerializedName("end_date")
    @Expose
    private Double endDate;
    @SerializedName("end_time")
    @Expose
    private Double endTime;
    @SerializedName("program_type")
    @Expose
    private Integer programType;
    /**
     * The key image__url is matched literally, including both underscores; changing it here stops
     * imageUrl from being filled.
     */
    @SerializedName("image__url")
    @Expose
    private String imageUrl;
    @SerializedName("video_url")
    @Expose
    private String videoUrl;
    @SerializedName("owner_name")
    @Expose
    private String ownerName;
    @SerializedName("contact_email_address")
    @Expose
    private String contactEmailAddress;
    @SerializedName("program_name")
    @Expose
    private String programName;
    @SerializedName("url_address")
    @Expose
    private String urlAddress;
    /**
     * Address parts are separate strings with no formatting applied. zip is a String, so leading
     * zeros survive.
     */
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("zip")
    @Expose
    private String zip;
    /**
     * phone_extension is kept apart from phone_number, and nothing here joins them.
     */
    @SerializedName("phone_extension")
    @Expose
    private String phoneExtension;
    @SerializedName("ward")
    @Expose
    private String ward;

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<String> getBucket() {
        return bucket;
    }

    public void setBucket(List<String> bucket) {
        this.bucket = bucket;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public List<String> getWinter() {
        return winter;
    }

    public void setWinter(List<String> winter) {
        this.winter = winter;
    }

    public List<String> getSpring() {
        return spring;
    }

    public void setSpring(List<String> spring) {
        this.spring = spring;
    }

    public List<String> getSummer() {
        return summer;
    }

    public void setSummer(List<String> summer) {
        this.summer = summer;
    }

    public List<String> getFall() {
        return fall;
    }

    public void setFall(List<String> fall) {
        this.fall = fall;
    }

    public Double getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Double createdAt) {
        this.createdAt = createdAt;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getContactEmailAddress() {
        return contactEmailAddress;
    }

    public void setContactEmailAddress(String contactEmailAddress) {
        this.contactEmailAddress = contactEmailAddress;
    }

    public String getAgencyName() {
        return agencyName;
    }

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public String getUrlAddress() {
        return urlAddress;
    }

    public void setUrlAddress(String urlAddress) {
        this.urlAddress = urlAddress;
    }

    public Integer getFree() {
        return free;
    }

    public void setFree(Integer free) {
        this.free = free;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneExtension() {
        return phoneExtension;
    }

    public void setPhoneExtension(String phoneExtension) {
        this.phoneExtension = phoneExtension;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getWard() {
        return ward;
    }

    public void setWard(String ward) {
        this.ward = ward;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public Double getStartDate() {
        return startDate;
    }

    public void setStartDate(Double startDate) {
        this.startDate = startDate;
    }

    public Double getStartTime() {
        return startTime;
    }

    public void setStartTime(Double startTime) {
        this.startTime = startTime;
    }

    public Double getEndDate() {
        return endDate;
    }

    public void setEndDate(Double endDate) {
        this.endDate = endDate;
    }

    public Double getEndTime() {
        return endTime;
    }

    public void setEndTime(Double endTime) {
        this.endTime = endTime;
    }

    public Integer getProgramType() {
        return programType;
    }

    public void setProgramType(Integer programType) {
        this.programType = programType;
    }

    /**
     * May return null, or a list of any length.
     */
    public List<Double> getLatlng() {
        return latlng;
    }

    public void setLatlng(List<Double> latlng) {
        this.latlng = latlng;
    }

    /**
     * Returns 0 when scholarships_discounts was missing, so callers cannot tell a missing value
     * from a real zero.
     */
    public float getScholarshipsDiscounts() {
        return scholarshipsDiscounts;
    }

    public void setScholarshipsDiscounts(float scholarshipsDiscounts) {
        this.scholarshipsDiscounts = scholarshipsDiscounts;
    }

    /**
     * Declared after its accessors; field position has no effect on Gson or on Java access.
     */
    @SerializedName("scholarships_discounts")
    @Expose
    private float scholarshipsDiscounts;

    public Integer getSpringSeason() {
        return springSeason;
    }

    public void setSpringSeason(Integer springSeason) {
        this.springSeason = springSeason;
    }

    public Integer getFallSeason() {
        return fallSeason;
    }

    public void setFallSeason(Integer fallSeason) {
        this.fallSeason = fallSeason;
    }

    public Integer getSummerSeason() {
        return summerSeason;
    }

    public void setSummerSeason(Integer summerSeason) {
        this.summerSeason = summerSeason;
    }

    public Integer getWinterSeason() {
        return winterSeason;
    }

    public void setWinterSeason(Integer winterSeason) {
        this.winterSeason = winterSeason;
    }

    /**
     * bucket_length comes from its own key and is not computed from the bucket list, so the two
     * can disagree.
     */
    public Integer getBucketLength() {
        return bucketLength;
    }

    public void setBucketLength(Integer bucketLength) {
        this.bucketLength = bucketLength;
    }

    /**
     * Annotations placed between the modifier and the type are still legal Java, so Gson reads
     * these fields the same way as the others.
     */
    @SerializedName("spring_season")
    private
    @Expose
    Integer springSeason;
    @SerializedName("fall_season")
    private
    @Expose
    Integer fallSeason;
    @SerializedName("summer_season")
    private
    @Expose
    Integer summerSeason;
    @SerializedName("winter_season")
    private
    @Expose
    Integer winterSeason;
    /**
     * The blank line does not detach the annotation; it still applies to bucketLength.
     */
    @SerializedName("bucket_length")

    private
    @Expose
    Integer bucketLength;
    /**
     * Integer values with no meaning fixed in this class; null when the key is absent.
     */
    @SerializedName("paid")
    @Expose
    private Integer paid;
    @SerializedName("premium")
    @Expose
    private Integer premium;

    /**
     * List of Favourite records parsed element by element: null when the key is missing, empty
     * when the JSON array is empty.
     */
    @SerializedName("favourite")
    @Expose
    private List<Favourite> favourite = null;


    public Integer getPaid() {
        return paid;
    }

    public void setPaid(Integer paid) {
        this.paid = paid;
    }

    public Integer getPremium() {
        return premium;
    }

    public void setPremium(Integer premium) {
        this.premium = premium;
    }

    /**
     * Returns the stored list, so adding or removing entries changes this Program.
     */
    public List<Favourite> getFavourite() {
        return favourite;
    }

    public void setFavourite(List<Favourite> favourite) {
        this.favourite = favourite;
    }

}
