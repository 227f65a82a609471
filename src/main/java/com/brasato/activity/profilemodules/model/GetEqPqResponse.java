/*
 * Gson target for a reply carrying three flags (canTakePIT, canTakeEQ, PITTaken) and two scores,
 * each paired with its maximum.
 */
package com.brasato.activity.profilemodules.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetEqPqResponse {

    @SerializedName("canTakePIT")
    @Expose
    public Boolean canTakePIT;
    @SerializedName("canTakeEQ")
    @Expose
    public Boolean canTakeEQ;
    @SerializedName("PITTaken")
    @Expose
    public Boolean PITTaken;
    /**
     * Every field is boxed, so any key missing from the reply leaves null rather than false or
     * zero.
     */
    @SerializedName("PQResult")
    @Expose
    public Integer PQResult;
    @SerializedName("PQ_MAX_SCORE")
    @Expose
    public Integer PQ_MAX_SCORE;
    @SerializedName("EQResult")
    @Expose
    public Integer EQResult;
    @SerializedName("EQ_MAX_SCORE")
    @Expose
    public Integer EQ_MAX_SCORE;

}
