/*
 * Gson target for a points summary that adds three rank values to the coin fields also found in
 * CoinData; Total_Coin, Distributed_coin, Admin_ID and unverified_coin use the same JSON keys
 * here. Each numeric field is a boxed Integer, so a key the server leaves out reads back as null
 * from its getter.
 */
package com.brasato.activity.profilemodules.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TotalPointsResult {

    @SerializedName("Total_Coin")
    @Expose
    private Integer totalCoin;
    @SerializedName("Distributed_coin")
    @Expose
    private Integer distributedCoin;
    /**
     * The rank fields hold numbers read as-is from the reply, and no ranking is computed here.
     */
    @SerializedName("rank_by_contact")
    @Expose
    private Integer rankByContact;
    @SerializedName("rank_by_school")
    @Expose
    private Integer rankBySchool;
    @SerializedName("rank_by_brasato")
    @Expose
    private Integer rankByBrasato;
    @SerializedName("Admin_ID")
    @Expose
    private String adminID;
    @SerializedName("unverified_coin")
    @Expose
    private Integer unverifiedCoin;

    /**
     * Callers that unbox the result, for example into an int sum, throw NullPointerException when
     * the key was missing.
     */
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

    public Integer getRankByContact() {
        return rankByContact;
    }

    public void setRankByContact(Integer rankByContact) {
        this.rankByContact = rankByContact;
    }

    public Integer getRankBySchool() {
        return rankBySchool;
    }

    public void setRankBySchool(Integer rankBySchool) {
        this.rankBySchool = rankBySchool;
    }

    public Integer getRankByBrasato() {
        return rankByBrasato;
    }

    public void setRankByBrasato(Integer rankByBrasato) {
        this.rankByBrasato = rankByBrasato;
    }

    public Integer getUnverifiedCoin() {
        return unverifiedCoin;
    }

    public void setUnverifiedCoin(Integer unverifiedCoin) {
        this.unverifiedCoin = unverifiedCoin;
    }

}
