/*
 * Holds a question list that Gson fills from the "list" key of a JSON response. The Parcelable
 * methods read and write nothing, so an instance rebuilt from a Parcel has list null. Only the
 * object Gson populated carries the questions.
 */
package com.brasato.activity.eqpq.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EQQuestionResponse implements Parcelable {

    public static final Creator<EQQuestionResponse> CREATOR = new Creator<EQQuestionResponse>() {
        @Override
        public EQQuestionResponse createFromParcel(Parcel in) {
            return new EQQuestionResponse(in);
        }

        @Override
        public EQQuestionResponse[] newArray(int size) {
            return new EQQuestionResponse[size];
        }
    };
    @SerializedName("list")
    @Expose
    public ArrayList<Questions> list = null;

    protected EQQuestionResponse(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
