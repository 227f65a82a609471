/*
 * Gson fills program from the reply's "program" array of Programs; getProgram returns null when
 * the key is missing.
 */
package com.brasato.activity.home.model.bean;

import com.brasato.activity.homemodule.model.Programs;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Payload of ProgramListModel: one page of programs.
 */
public class Result {

    @SerializedName("program")
    @Expose
    private List<Programs> program;

    public List<Programs> getProgram() {
        return program;
    }

}
