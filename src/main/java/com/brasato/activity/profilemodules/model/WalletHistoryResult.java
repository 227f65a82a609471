/*
 * Pairs a coin_data object, parsed into CoinData, with a list of WalletHistoryList rows from the
 * same reply. Gson fills both and leaves either null when its key is missing.
 */
package com.brasato.activity.profilemodules.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WalletHistoryResult {

    @SerializedName("coin_data")
    @Expose
    private CoinData coinData;
    @SerializedName("list")
    @Expose
    private List<WalletHistoryList> list = null;

    public List<WalletHistoryList> getList() {
        return list;
    }

    public void setList(List<WalletHistoryList> list) {
        this.list = list;
    }

    public CoinData getCoinData() {
        return coinData;
    }

    public void setCoinData(CoinData coinData) {
        this.coinData = coinData;
    }

}
