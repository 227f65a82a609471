package com.brasato.activity.bookmark.updatedmodel;

import com.brasato.activity.bookmark.model.Program;
import com.brasato.model.Genie;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of GET newsroom/myBookmarks: every kind of bookmark at once. Each list starts empty, so a
 * key the reply leaves out reads as an empty section (an explicit JSON null still sets null).
 */
public class BookmarksResponse {

    @SerializedName("programs")
    @Expose
    public List<Program> programs = new ArrayList<>();
    @SerializedName("videos")
    @Expose
    public List<Video> videos = new ArrayList<>();
    @SerializedName("newsroom")
    @Expose
    public List<Newsroom> newsroom = new ArrayList<>();
    @SerializedName("genie")
    @Expose
    public List<Genie> genie = new ArrayList<>();
    @SerializedName("activity")
    @Expose
    public List<Genie> activity = new ArrayList<>();
    @SerializedName("school")
    @Expose
    public List<Genie> school = new ArrayList<>();
    @SerializedName("career")
    @Expose
    public List<Genie> career = new ArrayList<>();
    @SerializedName("keyword")
    @Expose
    public List<KeywordNull> keyword = new ArrayList<>();

}
