package com.brasato.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of GET user/link-program: one page of the programs linked to the user.
 */
public class LinkedProgramResponse {

    @SerializedName("data")
    @Expose
    private List<LinkedProgramResult> data = null;

    public List<LinkedProgramResult> getData() {
        return data;
    }

}
