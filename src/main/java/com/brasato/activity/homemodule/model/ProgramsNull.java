/*
 * Gson model for a program record, exposed only through public fields with no accessors. It shares
 * most JSON keys with Programs but differs in shape: every list starts null, including buckets,
 * and favourite entries use the Favourite type rather than HomeFavourite. It also reads keys that
 * Programs does not, such as programOwner, image, avg_rating, review_count and nullSetBuckets. It
 * has no fields for owner_name, email_address or bucket_length, so Gson drops those keys. Long
 * date and time fields hold 0 when their keys are missing.
 */
package com.brasato.activity.homemodule.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasato.activity.home.model.search.Favourite;
import com.brasato.activity.select_interest.model.Bucket;

import java.util.List;

public class ProgramsNull {
    @SerializedName("_id")
    @Expose
    public String id;
    @SerializedName("buckets")
    @Expose
    public List<Bucket> buckets = null;
    @SerializedName("bucket")
    @Expose
    public List<String> bucket = null;
    @SerializedName("keywords")
    @Expose
    public List<String> keywords = null;
    @SerializedName("winter")
    @Expose
    public List<String> winter = null;
    @SerializedName("spring")
    @Expose
    public List<String> spring = null;
    @SerializedName("summer")
    @Expose
    public List<String> summer = null;
    @SerializedName("fall")
    @Expose
    public List<String> fall = null;
    @SerializedName("programOwner")
    @Expose
    public List<String> programOwner = null;
    @SerializedName("created_at")
    @Expose
    public long createdAt;
    /**
     * Read from "image", separate from imageUrl below, which comes from "image__url". Either can
     * be set without the other.
     */
    @SerializedName("image")
    @Expose
    public String image;
    @SerializedName("image__url")
    @Expose
    public String imageUrl;
    @SerializedName("video_url")
    @Expose
    public String videoUrl;

    @SerializedName("contact_email_address")
    @Expose
    public String contactEmailAddress;
    @SerializedName("agency_name")
    @Expose
    public String agencyName;
    @SerializedName("program_name")
    @Expose
    public String programName;
    @SerializedName("url_address")
    @Expose
    public String urlAddress;
    @SerializedName("free")
    @Expose
    public Integer free;
    @SerializedName("paid")
    @Expose
    public Integer paid;
    @SerializedName("premium")
    @Expose
    public Integer premium;
    @SerializedName("scholarships_discounts")
    @Expose
    public Integer scholarshipsDiscounts;
    @SerializedName("address")
    @Expose
    public String address;
    @SerializedName("city")
    @Expose
    public String city;
    @SerializedName("state")
    @Expose
    public String state;
    @SerializedName("zip")
    @Expose
    public String zip;
    @SerializedName("phone_number")
    @Expose
    public String phoneNumber;
    @SerializedName("phone_extension")
    @Expose
    public String phoneExtension;
    @SerializedName("ward")
    @Expose
    public String ward;
    @SerializedName("gender")
    @Expose
    public Integer gender;
    @SerializedName("start_date")
    @Expose
    public long startDate;
    @SerializedName("start_time")
    @Expose
    public long startTime;
    @SerializedName("end_date")
    @Expose
    public long endDate;
    @SerializedName("end_time")
    @Expose
    public long endTime;
    @SerializedName("program_type")
    @Expose
    public Integer programType;
    @SerializedName("latlng")
    @Expose
    public List<Double> latlng = null;
    @SerializedName("spring_season")
    @Expose
    public Integer springSeason;
    @SerializedName("fall_season")
    @Expose
    public Integer fallSeason;
    @SerializedName("summer_season")
    @Expose
    public Integer summerSeason;
    @SerializedName("winter_season")
    @Expose
    public Integer winterSeason;
    /**
     * Uses the Favourite type from the search model, so these entries cannot be passed where a
     * HomeFavourite list is expected without converting them.
     */
    @SerializedName("favourite")
    @Expose
    public List<Favourite> favourite = null;
    @SerializedName("dates")
    @Expose
    public List<HomeDate> dates = null;
    @SerializedName("is_favourite")
    @Expose
    public Boolean isFavourite;
    @SerializedName("like_count")
    @Expose
    public Integer likeCount;
    /**
     * Boxed Double, so a missing rating stays null instead of 0.0. Check it before unboxing or
     * formatting.
     */
    @SerializedName("avg_rating")
    @Expose
    public Double avgRating;

    @SerializedName("review_count")
    @Expose
    public Integer reviewCount;
    @SerializedName("description")
    @Expose
    public String description;

    /**
     * A single string, not a list, and separate from both bucket and buckets.
     */
    @SerializedName("nullSetBuckets")
    @Expose
    public String nullSetBuckets;

    @SerializedName("banner_image")
    @Expose
    public String bannerImage;
}
