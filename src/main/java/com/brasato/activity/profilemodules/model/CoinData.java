/*
 * Gson maps a coin summary object with the keys Total_Coin, Distributed_coin, Admin_ID and
 * unverified_coin onto these fields. The JSON names differ from the Java names only through
 * @SerializedName, so renaming a Java field is harmless but changing an annotation string breaks
 * parsing.
 */
package com.brasato.activity.profilemodules.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CoinData {

    @SerializedName("Total_Coin")
    @Expose
    private Integer totalCoin;
    @SerializedName("Distributed_coin")
    @Expose
    private Integer distributedCoin;
    @SerializedName("Admin_ID")
    @Expose
    private String adminID;
    @SerializedName("unverified_coin")
    @Expose
    private Integer unverifiedCoin;

    public Integer getTotalCoin() {
        return totalCoin;
    }

    public void setTotalCoin(Integer totalCoin) {
        this.totalCoin = totalCoin;
    }

    public Integer getDistributedCoin() {
        return distributedCoin;
    }

    public void setDistributedCoin(Integer distributedCoin) {
        this.distributedCoin = distributedCoin;
    }

    public String getAdminID() {
        return adminID;
    }

    public void setAdminID(String adminID) {
        this.adminID = adminID;
    }

    public Integer getUnverifiedCoin() {
        return unverifiedCoin;
    }

    public void setUnverifiedCoin(Integer unverifiedCoin) {
        this.unverifiedCoin = unverifiedCoin;
    }

}
