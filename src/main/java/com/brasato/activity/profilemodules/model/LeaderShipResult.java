/*
 * Holds a contact_sync flag and a list of LeadershipList rows that Gson reads from one JSON reply,
 * and both stay null when their keys are absent.
 */
package com.brasato.activity.profilemodules.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeaderShipResult {

    @SerializedName("contact_sync")
    @Expose
    private Boolean contactSync;
    @SerializedName("list")
    @Expose
    private List<LeadershipList> list = null;

    public Boolean getContactSync() {
        return contactSync;
    }

    public void setContactSync(Boolean contactSync) {
        this.contactSync = contactSync;
    }

    public List<LeadershipList> getList() {
        return list;
    }

    public void setList(List<LeadershipList> list) {
        this.list = list;
    }

}
