/*
 * Gson model for an envelope with error, "sc" and result, but no time field.
 */
package com.brasato.activity.add_child.bean.add_create_child_parent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddCreateChildParent {

 /**
  * error has a getter and no setter, so only Gson's reflective deserialization fills it.
  */
 @SerializedName("error")
 @Expose
 private com.brasato.model.Error error;

 @SerializedName("sc")
 @Expose
 private Integer sc;

 @SerializedName("result")
 @Expose
 private Result result;

    public com.brasato.model.Error getError() {
        return error;
    }

    public Integer getSc() {
        return sc;
    }

    public void setSc(Integer sc) {
        this.sc = sc;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }
}
