/*
 * Maps a program details reply through Gson into the program, its enrollment status and the
 * rateProgram flag, each exposed through a getter and setter.
 */
package com.brasato.activity.programdetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasato.activity.bookmark.model.Program;

public class ProgramDetailsResult {

    @SerializedName("program")
    @Expose
    private Program program;
    @SerializedName("enrollmentStatus")
    @Expose
    private Integer enrollmentStatus;
    /**
     * A primitive boolean, so a missing rateProgram key leaves it false, while the boxed
     * enrollmentStatus stays null in the same case.
     */
    @SerializedName("rateProgram")
    @Expose
    private boolean rateProgram;

    public boolean isRateProgram() {
        return rateProgram;
    }

    public void setRateProgram(boolean rateProgram) {
        this.rateProgram = rateProgram;
    }

    public Program getProgram() {
        return program;
    }

    public void setProgram(Program program) {
        this.program = program;
    }

    public Integer getEnrollmentStatus() {
        return enrollmentStatus;
    }

    public void setEnrollmentStatus(Integer enrollmentStatus) {
        this.enrollmentStatus = enrollmentStatus;
    }

}
