/*
 * Gson model of the server's user record. It has getters and no setters, so every value comes from
 * parsing, and User extends it with a sign-up status.
 */
package com.brasato.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The server's user record as it comes back with the login token or the profile.
 */
public class BaseUserProfile {

    /**
     * The id is read from the JSON key _id, not id.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("phone_no")
    @Expose
    private String phoneNo;
    @SerializedName("country_code")
    @Expose
    private String countryCode;
    @SerializedName("profile_pic")
    @Expose
    private String profilePic;
    /**
     * The boxed gender and dob stay null when their keys are absent, so unboxing them unchecked
     * throws NullPointerException.
     */
    @SerializedName("gender")
    @Expose
    private Integer gender;
    @SerializedName("dob")
    @Expose
    private Long dob;
    /**
     * role, noti_setting and profile_completed are primitives, so a missing key reads as 0 or
     * false and cannot be told apart from an explicit 0 or false.
     */
    @SerializedName("role")
    @Expose
    private int role;
    @SerializedName("noti_setting")
    @Expose
    private boolean notiSetting;
    @SerializedName("profile_completed")
    @Expose
    private boolean profileCompleted;
    /**
     * This nested object stays null when the universityPreferences key is absent.
     */
    @SerializedName("universityPreferences")
    @Expose
    private UniversityPreferences universityPreferences;

    public String getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public Integer getGender() {
        return gender;
    }

    public Long getDob() {
        return dob;
    }

    public int getRole() {
        return role;
    }

    /**
     * The boolean getter uses the get prefix; User.isNotiSetting forwards to it.
     */
    public boolean getNotiSetting() {
        return notiSetting;
    }

    public boolean getProfileCompleted() {
        return profileCompleted;
    }

    public UniversityPreferences getUniversityPreferences() {
        return universityPreferences;
    }

}
