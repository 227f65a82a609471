/*
 * Gson model for one program record, with a private field for each JSON key and a plain getter and
 * setter for each field. Gson fills the fields directly through reflection from the keys named in
 * @SerializedName, so the setters play no part in parsing and the Java names can differ from the
 * JSON. Several values arrive in two shapes under separate keys: "bucket" strings beside "buckets"
 * objects, season lists beside season integers, and the "favourite" list beside the "is_favourite"
 * flag. No code here keeps any pair consistent. Each field is stored and returned exactly as
 * given.
 */
package com.brasato.activity.homemodule.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasato.activity.select_interest.model.Bucket;

import java.util.ArrayList;
import java.util.List;

public class Programs {

    /**
     * Read from the "_id" key, not "id".
     */
    @SerializedName("_id")
    @Expose
    private String id;

    /**
     * Raw strings under "bucket", kept apart from the Bucket objects under "buckets". This field
     * is null when the key is missing, because only buckets gets a default.
     */
    @SerializedName("bucket")
    @Expose
    private List<String> bucket = null;


    /**
     * Initialized empty, so getBuckets returns a non-null list when "buckets" is missing. The
     * implicit no-arg constructor runs this initializer before Gson sets any field. An explicit
     * JSON null still overwrites it with null.
     */
    @SerializedName("buckets")
    @Expose
    private List<Bucket> buckets = new ArrayList<>();



    @SerializedName("keywords")
    @Expose
    private List<String> keywords = null;
    /**
     * The four season string lists are separate from the integer season fields further down. Each
     * is null when its key is absent.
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
    /**
     * Primitive, so a missing or JSON-null "created_at" leaves 0 rather than null, because Gson
     * skips nulls for primitive fields. The same holds for the start and end date and time longs
     * below.
     */
    @SerializedName("created_at")
    @Expose
    private long createdAt;
    /**
     * The annotation names the key with a double underscore, and Gson reads that key exactly as
     * written. Changing the string changes which JSON value lands here.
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
    @SerializedName("agency_name")
    @Expose
    private String agencyName;
    @SerializedName("program_name")
    @Expose
    private String programName;
    @SerializedName("url_address")
    @Expose
    private String urlAddress;
    /**
     * Boxed Integers such as this one read as null when their key is missing. Code that unboxes
     * them into int needs a null check first, or it throws NullPointerException.
     */
    @SerializedName("free")
    @Expose
    private Integer free;
    @SerializedName("paid")
    @Expose
    private Integer paid;
    @SerializedName("premium")
    @Expose
    private Integer premium;
    @SerializedName("scholarships_discounts")
    @Expose
    private Integer scholarshipsDiscounts;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("zip")
    @Expose
    private String zip;
    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;
    @SerializedName("phone_extension")
    @Expose
    private String phoneExtension;
    @SerializedName("email_address")
    @Expose
    private String emailAddress;
    @SerializedName("ward")
    @Expose
    private String ward;
    @SerializedName("gender")
    @Expose
    private Integer gender;
    @SerializedName("start_date")
    @Expose
    private long startDate;
    @SerializedName("start_time")
    @Expose
    private long startTime;
    @SerializedName("end_date")
    @Expose
    private long endDate;
    @SerializedName("end_time")
    @Expose
    private long endTime;
    @SerializedName("program_type")
    @Expose
    private Integer programType;
    /**
     * Parsed as a list of Double in JSON array order. It is null when the key is absent, so
     * indexing needs both a null check and a size check.
     */
    @SerializedName("latlng")
    @Expose
    private List<Double> latlng = null;
    @SerializedName("spring_season")
    @Expose
    private Integer springSeason;
    @SerializedName("fall_season")
    @Expose
    private Integer fallSeason;
    @SerializedName("summer_season")
    @Expose
    private Integer summerSeason;
    @SerializedName("winter_season")
    @Expose
    private Integer winterSeason;
    /**
     * Read as sent rather than computed from bucket or buckets, so nothing ties it to either
     * list's size.
     */
    @SerializedName("bucket_length")
    @Expose
    private Integer bucketLength;
    /**
     * Full favourite records as HomeFavourite objects, separate from isFavourite, which holds only
     * a single flag.
     */
    @SerializedName("favourite")
    @Expose
    private List<HomeFavourite> favourite = null;
    @SerializedName("is_favourite")
    @Expose
    private Boolean isFavourite;
    @SerializedName("like_count")
    @Expose
    private Integer likeCount;
    @SerializedName("banner_image")
    @Expose
    private String bannerImage;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Null when "dates" is absent, unlike buckets, which defaults to an empty list.
     */
    @SerializedName("dates")
    @Expose
    private List<HomeDate> dates = null;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The list getters return the field itself, not a copy, so changing a returned list changes
     * this object.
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

    public long getCreatedAt() {
        return createdAt;
    }

    /**
     * Overload for boxed values: the Integer is unboxed and widened to long, so null throws
     * NullPointerException. A plain int argument such as setCreatedAt(5) picks the long overload
     * instead, because Java tries widening before boxing.
     */
    public void setCreatedAt(Integer createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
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

    public Integer getScholarshipsDiscounts() {
        return scholarshipsDiscounts;
    }

    public void setScholarshipsDiscounts(Integer scholarshipsDiscounts) {
        this.scholarshipsDiscounts = scholarshipsDiscounts;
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

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public Integer getProgramType() {
        return programType;
    }

    public void setProgramType(Integer programType) {
        this.programType = programType;
    }

    public List<Double> getLatlng() {
        return latlng;
    }

    public void setLatlng(List<Double> latlng) {
        this.latlng = latlng;
    }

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

    public Integer getBucketLength() {
        return bucketLength;
    }

    public void setBucketLength(Integer bucketLength) {
        this.bucketLength = bucketLength;
    }

    public List<HomeFavourite> getFavourite() {
        return favourite;
    }

    public void setFavourite(List<HomeFavourite> favourite) {
        this.favourite = favourite;
    }

    /**
     * Sets the isFavourite flag, as setIsFavourite does, and leaves the favourite list untouched.
     * A bare setFavourite(null) does not compile, because both overloads take a reference type and
     * neither is more specific. A cast picks one of them.
     */
    public void setFavourite(Boolean fav) {
        isFavourite = fav;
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

    /**
     * Returns null when "is_favourite" was absent and never set, so unboxing to boolean needs a
     * check first.
     */
    public Boolean getIsFavourite() {
        return isFavourite;
    }

    public void setIsFavourite(Boolean fav) {
        isFavourite = fav;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<HomeDate> getDates() {
        return dates;
    }

    public void setDates(List<HomeDate> dates) {
        this.dates = dates;
    }

    public List<Bucket> getBuckets() {
        return buckets;
    }

    /**
     * Replaces the default empty list. Passing null makes getBuckets return null afterward.
     */
    public void setBuckets(List<Bucket> buckets) {
        this.buckets = buckets;
    }
}
