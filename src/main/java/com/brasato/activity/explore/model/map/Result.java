/*
 * Gson fills program from the reply's "program" array; getProgram returns null when the key is
 * absent.
 */
package com.brasato.activity.explore.model.map;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Payload of MapProgramListModel: one page of programs.
 */
public class Result {

    @SerializedName("program")
    @Expose
    private List<Program> program;

    public List<Program> getProgram() {
        return program;
    }

}
