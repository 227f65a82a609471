package com.brasato.activity.home.model.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Payload of ProgramSearchModel: the programs matching the keyword.
 */
public class Result {

    @SerializedName("program")
    @Expose
    private List<Program> program;

    public List<Program> getProgram() {
        return program;
    }

}
