/*
 * Holds one program record as decoded by Gson: each annotated field takes the JSON value under the
 * key in its @SerializedName, and the getters and setters read and write those fields with no
 * checks or conversion. Gson builds the object through the implicit no-arg constructor, so keys
 * missing from the payload leave reference fields null, the long date and time fields at 0 and
 * isLike false. Lists are stored and returned by reference, so a caller that edits a returned list
 * changes this object too. showDeleteIcon has no @SerializedName and sits beside the payload
 * fields as display state.
 */
package com.brasato.activity.bookmark.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasato.activity.agencyproduct.model.AgencyProduct;
import com.brasato.activity.programdetails.model.ProgramDate;
import com.brasato.activity.select_interest.model.Bucket;

import java.util.List;

/**
 * Declares no constructor, so Gson uses the implicit public no-arg one and the field initializers
 * below run before any JSON value is written.
 */
public class Program {
    /**
     * Read from the "_id" key; it stays null if the payload omits it, and nothing here checks its
     * form.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    /**
     * Holds plain strings under "bucket"; it is separate from the Bucket-object lists under
     * "buckets" and "bucketDetails", and bucketLength is never recomputed from any of them.
     */
    @SerializedName("bucket")
    @Expose
    private List<String> bucket = null;
    @SerializedName("keywords")
    @Expose
    private List<String> keywords = null;
    /**
     * The season lists under winter, spring, summer and fall are independent of the Integer fields
     * winterSeason and the others further down; this class never sets one from the other.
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
     * Decoded as a Double, so a number with a fractional part is kept; a missing key leaves it
     * null, which callers must check before unboxing.
     */
    @SerializedName("created_at")
    @Expose
    private Double createdAt;
    /**
     * The JSON key has a double underscore and must match the payload exactly, or the value is not
     * read and the field stays null.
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
     * free, paid, premium and scholarshipsDiscounts are boxed Integers kept as sent; nothing here
     * limits them to certain values, and each is null when its key is missing.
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
    /**
     * gender and programType are numeric codes taken as Integer with no range check in this class.
     */
    @SerializedName("gender")
    @Expose
    private Integer gender;
    /**
     * The four date and time fields are primitive longs, so a missing or null key leaves 0 rather
     * than null, and a caller cannot tell absence from a real zero.
     */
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
     * Stored as sent with no length check, so a caller indexing into it must first confirm it
     * holds the entries it reads.
     */
    @SerializedName("latlng")
    @Expose
    private List<Double> latlng = null;
    /**
     * The four season Integers are null when their keys are missing, so callers must check before
     * unboxing.
     */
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
    @SerializedName("bucket_length")
    @Expose
    private Integer bucketLength;
    /**
     * Boxed, so the count reads as null rather than 0 when the key is missing.
     */
    @SerializedName("like_count")
    @Expose
    private Integer likeCount;
    /**
     * Boxed, so it is null when the key is missing; getIsFavourite returns that null, and unboxing
     * it in a condition throws NullPointerException.
     */
    @SerializedName("is_favourite")
    @Expose
    private Boolean isFavourite;
    @SerializedName("banner_image")
    @Expose
    private String bannerImage;

    @SerializedName("buckets")
    @Expose
    private List<Bucket> buckets = null;

    /**
     * Primitive, unlike isFavourite, so a missing or null is_like reads as false.
     */
    @SerializedName("is_like")
    @Expose
    private boolean isLike;
    /**
     * Holds the ProgramDate entries as sent; it stays null, not empty, when the key is missing.
     */
    @SerializedName("dates")
    @Expose
    private List<ProgramDate> dates;

    /**
     * Returns the rating as the String sent under avg_rating; a caller wanting a number must parse
     * it and handle null or non-numeric text.
     */
    public String getAvg_rating() {
        return avg_rating;
    }

    public void setAvg_rating(String avg_rating) {
        this.avg_rating = avg_rating;
    }

    /**
     * Also a String, so a count such as "12" must be parsed by the caller, with null possible when
     * the key is missing.
     */
    public String getReview_count() {
        return review_count;
    }

    public void setReview_count(String review_count) {
        this.review_count = review_count;
    }

    @SerializedName("avg_rating")
    @Expose
    private String avg_rating;

    @SerializedName("review_count")
    @Expose
    private String review_count;


    /**
     * Filled from the "bucketDetails" key, distinct from the "buckets" key that feeds the buckets
     * field, though both hold Bucket objects.
     */
    @Expose
    @SerializedName("bucketDetails")
    private List<Bucket> bucketDetails;

    public List<Bucket> getBucketDetails() {
        return bucketDetails;
    }

    public void setBucketDetails(List<Bucket> bucketDetails) {
        this.bucketDetails = bucketDetails;
    }

    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Read from the "agencyStore" key even though the field is named agencyProducts; renaming the
     * field keeps decoding the same, but changing the annotation changes which JSON value lands
     * here.
     */
    @SerializedName("agencyStore")
    @Expose
    private List<AgencyProduct> agencyProducts;

    private boolean showDeleteIcon;

    /**
     * Reads false until setShowDeleteIcon is called, since a boolean field starts false.
     */
    public boolean isShowDeleteIcon() {
        return showDeleteIcon;
    }

    public void setShowDeleteIcon(boolean showDeleteIcon) {
        this.showDeleteIcon = showDeleteIcon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    /**
     * Returns 0 when start_date was missing or null, as the primitive field never holds null.
     */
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

    /**
     * Writes the same isFavourite field as setIsFavourite; passing null returns it to the state of
     * a missing key.
     */
    public void setFavourite(Boolean favourite) {
        isFavourite = favourite;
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
     * May return null, so compare with Boolean.TRUE.equals or check for null before unboxing.
     */
    public Boolean getIsFavourite() {
        return isFavourite;
    }

    public void setIsFavourite(Boolean favourite) {
        isFavourite = favourite;
    }

    public List<Bucket> getBuckets() {
        return buckets;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getBuckets.
     */
    public void setBuckets(List<Bucket> buckets) {
        this.buckets = buckets;
    }

    /**
     * Returns false both for a false is_like and for a missing one.
     */
    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public List<ProgramDate> getDates() {
        return dates;
    }

    public void setDates(List<ProgramDate> dates) {
        this.dates = dates;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<AgencyProduct> getAgencyProducts() {
        return agencyProducts;
    }

    public void setAgencyProducts(List<AgencyProduct> agencyProducts) {
        this.agencyProducts = agencyProducts;
    }

}
