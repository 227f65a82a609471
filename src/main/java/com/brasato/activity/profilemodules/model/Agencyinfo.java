/*
 * Gson binds two keys of one JSON reply into this holder: the agencyEnrolledPrograms array and a
 * sharedNotes object, each reached by a getter and setter pair.
 */
package com.brasato.activity.profilemodules.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Agencyinfo {

    @SerializedName("agencyEnrolledPrograms")
    @Expose
    private ArrayList<AgencyEnrolledProgram> agencyEnrolledPrograms = null;
    @SerializedName("sharedNotes")
    @Expose
    private SharedNotes sharedNotes;

    public SharedNotes getSharedNotes() {
        return sharedNotes;
    }

    public void setSharedNotes(SharedNotes sharedNotes) {
        this.sharedNotes = sharedNotes;
    }

    public ArrayList<AgencyEnrolledProgram> getAgencyEnrolledPrograms() {
        return agencyEnrolledPrograms;
    }

    public void setAgencyEnrolledPrograms(ArrayList<AgencyEnrolledProgram> agencyEnrolledPrograms) {
        this.agencyEnrolledPrograms = agencyEnrolledPrograms;
    }

}
