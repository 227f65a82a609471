/*
 * Wraps a UniversityPreferences under the key "universityPreferences", giving a body of the form
 * {"universityPreferences": {...}}. If it is unset, default Gson settings omit the key.
 */
package com.brasato.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UniversityRequest {


    @SerializedName("universityPreferences")
    @Expose
    private UniversityPreferences universityPreferences;

    public UniversityPreferences getUniversityPreferences() {
        return universityPreferences;
    }

    public void setUniversityPreferences(UniversityPreferences universityPreferences) {
        this.universityPreferences = universityPreferences;
    }


}
