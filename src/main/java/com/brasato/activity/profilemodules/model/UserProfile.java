/*
 * Gson fills these fields from the keys named in each @SerializedName, parsing Ethnicity and
 * EthnicityType as nested objects, and the getters hand back the stored values without conversion.
 * There are no setters, so an instance only reflects a parsed reply.
 */
package com.brasato.activity.profilemodules.model;

import com.brasato.activity.ethnicity.model.Ethnicity;
import com.brasato.activity.ethnicity.model.EthnicityType;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user of GET user/get_profile as the profile screens read it. role (1 parent, 2 child) and
 * emailVerified are boxed, so each is null when its key is absent; profileCompleted is then false.
 */
public class UserProfile {

    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("profile_pic")
    @Expose
    private String profilePic;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("email_verified")
    @Expose
    private Boolean emailVerified;
    @SerializedName("role")
    @Expose
    private Integer role;
    /**
     * Primitive, unlike the boxed fields, so a reply without this key cannot be told apart from an
     * explicit false.
     */
    @SerializedName("profile_completed")
    @Expose
    private boolean profileCompleted;
    /**
     * Boxed like totalPoints: null when the reply has no rank.
     */
    @SerializedName("user_brasato_rank")
    @Expose
    private Integer userBrasatoRank;
    @SerializedName("total_points")
    @Expose
    private Integer totalPoints;
    /**
     * Nested JSON objects parsed through their own Gson annotations; null when the key is absent.
     */
    @SerializedName("ethnicity")
    @Expose
    private Ethnicity ethnicity;
    @SerializedName("ethnicity_type")
    @Expose
    private EthnicityType ethnicityType;
    @SerializedName("other_ethnicity")
    @Expose
    private String otherEthnicity;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getEmail() {
        return email;
    }

    /**
     * May return null; unboxing it in a condition such as if (getEmailVerified()) throws
     * NullPointerException when the key was absent.
     */
    public Boolean getEmailVerified() {
        return emailVerified;
    }

    public Integer getRole() {
        return role;
    }

    public boolean getProfileCompleted() {
        return profileCompleted;
    }

    public Integer getUserBrasatoRank() {
        return userBrasatoRank;
    }

    public Integer getTotalPoints() {
        return totalPoints;
    }

    public Ethnicity getEthnicity() {
        return ethnicity;
    }

    public EthnicityType getEthnicityType() {
        return ethnicityType;
    }

    public String getOtherEthnicity() {
        return otherEthnicity;
    }

}
