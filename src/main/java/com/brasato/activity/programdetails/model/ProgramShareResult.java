/*
 * Wraps the ProgramShare object that Gson reads from the share key of a reply, with a getter and
 * setter.
 */
package com.brasato.activity.programdetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProgramShareResult {

    @SerializedName("share")
    @Expose
    private ProgramShare share;

    public ProgramShare getShare() {
        return share;
    }

    public void setShare(ProgramShare share) {
        this.share = share;
    }

}
