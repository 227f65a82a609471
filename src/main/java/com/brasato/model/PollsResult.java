/*
 * Carries six Boolean flags keyed "EQ", "PQ", "PIT", "academic", "physicalCharacterstics" and
 * "universityPreferences", each read and written through its own getter and setter.
 */
package com.brasato.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PollsResult {

    /**
     * Each flag is a Boolean wrapper, so it has three states: true, false, or null when the key
     * was missing. Auto-unboxing a null in an if test throws NullPointerException.
     */
    @SerializedName("EQ")
    @Expose
    private Boolean eQ;
    @SerializedName("PQ")
    @Expose
    private Boolean pQ;
    @SerializedName("PIT")
    @Expose
    private Boolean pIT;
    @SerializedName("academic")
    @Expose
    private Boolean academic;
    /**
     * The key spelling "physicalCharacterstics" must match the payload exactly. Gson ignores keys
     * that match no field, so changing it here would leave this flag null.
     */
    @SerializedName("physicalCharacterstics")
    @Expose
    private Boolean physicalCharacterstics;
    @SerializedName("universityPreferences")
    @Expose
    private Boolean universityPreferences;

    public Boolean getEQ() {
        return eQ;
    }

    public void setEQ(Boolean eQ) {
        this.eQ = eQ;
    }

    public Boolean getPQ() {
        return pQ;
    }

    public void setPQ(Boolean pQ) {
        this.pQ = pQ;
    }

    public Boolean getPIT() {
        return pIT;
    }

    public void setPIT(Boolean pIT) {
        this.pIT = pIT;
    }

    public Boolean getAcademic() {
        return academic;
    }

    public void setAcademic(Boolean academic) {
        this.academic = academic;
    }

    public Boolean getPhysicalCharacterstics() {
        return physicalCharacterstics;
    }

    public void setPhysicalCharacterstics(Boolean physicalCharacterstics) {
        this.physicalCharacterstics = physicalCharacterstics;
    }

    public Boolean getUniversityPreferences() {
        return universityPreferences;
    }

    public void setUniversityPreferences(Boolean universityPreferences) {
        this.universityPreferences = universityPreferences;
    }

}
