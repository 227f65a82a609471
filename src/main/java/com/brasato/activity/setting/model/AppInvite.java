/*
 * Holds an app invitation read from JSON: a message, who referred the user, the referral code and
 * a link, each under the key in its SerializedName annotation. Fields missing from the JSON stay
 * null.
 */
package com.brasato.activity.setting.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppInvite {

    /**
     * Expose only matters to a Gson built to exclude unannotated fields; a default Gson maps these
     * fields either way.
     */
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("referred_by")
    @Expose
    private String referredBy;
    @SerializedName("referral_code")
    @Expose
    private String referralCode;
    @SerializedName("link")
    @Expose
    private String link;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getReferredBy() {
        return referredBy;
    }

    public void setReferredBy(String referredBy) {
        this.referredBy = referredBy;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

}
