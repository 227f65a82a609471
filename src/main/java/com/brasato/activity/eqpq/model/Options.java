/*
 * Gson model that maps five answer-label keys, whose JSON names contain spaces, onto Integer
 * fields through @SerializedName. Any key absent from the JSON leaves its field null.
 */
package com.brasato.activity.eqpq.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Options {
    @SerializedName("Not at all")
    @Expose
    public Integer Not_at_all = null;

    @SerializedName("A Little")
    @Expose
    public Integer A_Little = null;
    @SerializedName("Moderately")
    @Expose
    public Integer Moderately = null;
    @SerializedName("A Lot")
    @Expose
    public Integer A_Lot = null;
    @SerializedName("Extremely")
    @Expose
    public Integer Extremely = null;

}
