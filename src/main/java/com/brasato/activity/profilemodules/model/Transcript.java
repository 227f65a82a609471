/*
 * Wraps the list array of a reply into TranscriptList entries, and the list is null when the key
 * is missing.
 */
package com.brasato.activity.profilemodules.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Transcript {

    @SerializedName("list")
    @Expose
    public ArrayList<TranscriptList> list = null;

}
