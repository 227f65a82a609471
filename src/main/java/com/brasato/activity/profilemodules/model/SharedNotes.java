/*
 * Gson maps the text keys to Strings and the file keys to lists of this package's Image, Video and
 * Report types, so each file item carries its storage key.
 */
package com.brasato.activity.profilemodules.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * What an agency shared with the user: three texts and three file lists, each null when absent.
 */
public class SharedNotes {

    @SerializedName("notes")
    @Expose
    private String notes;
    /**
     * The key string must match the server's JSON spelling exactly; any other spelling leaves this
     * field null.
     */
    @SerializedName("improvments")
    @Expose
    private String improvments;
    @SerializedName("strengths")
    @Expose
    private String strengths;
    @SerializedName("images")
    @Expose
    private ArrayList<Image> images;
    @SerializedName("videos")
    @Expose
    private ArrayList<Video> videos;
    @SerializedName("reports")
    @Expose
    private ArrayList<Report> reports;

    public String getNotes() {
        return notes;
    }

    public String getImprovments() {
        return improvments;
    }

    public String getStrengths() {
        return strengths;
    }

    public ArrayList<Image> getImages() {
        return images;
    }

    public ArrayList<Video> getVideos() {
        return videos;
    }

    public ArrayList<Report> getReports() {
        return reports;
    }

}
