/*
 * Gson model for a response envelope with an error object, a status code "sc", a result payload
 * and a time value. Each field is mapped by @SerializedName. @Expose matters only when the Gson
 * instance is built to exclude fields that lack it.
 */
package com.brasato.activity.add_child.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchUser {

@SerializedName("error")
 @Expose
 private com.brasato.model.Error error;
/**
 * Boxed types let a key that is absent from the JSON stay null, which is kept apart from a real
 * zero.
 */
@SerializedName("sc")
@Expose
private Integer sc;
@SerializedName("result")
@Expose
private Result result;
@SerializedName("time")
@Expose
private Long time;

public com.brasato.model.Error getError() {
return error;
}

public void setError(com.brasato.model.Error error) {
this.error = error;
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

public Long getTime() {
return time;
}

public void setTime(Long time) {
this.time = time;
}

}
