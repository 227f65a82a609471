package com.brasato.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Level bar of the profile: num steps reached out of deno.
 */
public class NewResult {

    @SerializedName("deno")
    @Expose
    private int deno;
    @SerializedName("num")
    @Expose
    private int num;

    public int getDeno() {
        return deno;
    }

    public int getNum() {
        return num;
    }

}
