package com.brasato.activity.profilemodules.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One wallet entry: points received (isReceived true) or spent, with a text and the time in
 * epoch milliseconds. Every field is boxed and null when its key is absent.
 */
public class WalletHistoryList {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("timeStamp")
    @Expose
    private Long timeStamp;
    @SerializedName("point")
    @Expose
    private Integer point;
    @SerializedName("isReceived")
    @Expose
    private Boolean isReceived;

    public String getMessage() {
        return message;
    }

    public Long getTimeStamp() {
        return timeStamp;
    }

    public Integer getPoint() {
        return point;
    }

    public Boolean getIsReceived() {
        return isReceived;
    }

}
