/*
 * Wraps the QuestionsPQ list that Gson reads from the "list" key. The Parcel constructor and
 * writeToParcel are empty, so parcelling keeps no data and the recreated object has list null.
 * describeContents reports no special contents.
 */
package com.brasato.activity.eqpq.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PQQuestionResponse implements Parcelable {
    public static final Creator<PQQuestionResponse> CREATOR = new Creator<PQQuestionResponse>() {
        @Override
        public PQQuestionResponse createFromParcel(Parcel in) {
            return new PQQuestionResponse(in);
        }

        @Override
        public PQQuestionResponse[] newArray(int size) {
            return new PQQuestionResponse[size];
        }
    };
    @SerializedName("list")
    @Expose
    public ArrayList<QuestionsPQ> list = null;

    protected PQQuestionResponse(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
