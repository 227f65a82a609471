/*
 * Gson model for the five agree/disagree answer labels. @SerializedName maps each JSON key, with
 * its spaces and exact capitalisation, onto an Integer field, which stays null when the key is
 * missing.
 */
package com.brasato.activity.eqpq.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OptionsPQ {

    @SerializedName("Disagree completely")
    @Expose
    public Integer disagreeCompletely = null;
    @SerializedName("Disagree Somewhat")
    @Expose
    public Integer disagreeSomewhat = null;
    @SerializedName("Neither Disagree nor Agree")
    @Expose
    public Integer neitherDisagreeNorAgree = null;
    @SerializedName("Agree Somewhat")
    @Expose
    public Integer agreeSomewhat = null;
    @SerializedName("Agree completely")
    @Expose
    public Integer agreeCompletely = null;

}
