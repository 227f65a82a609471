package com.brasato.activity.bookmark.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of GET program/fav-list: the user's bookmarked programs.
 */
public class FavProgramResult {

    @SerializedName("program")
    @Expose
    private List<Program> program = null;

    public List<Program> getProgram() {
        return program;
    }

}
