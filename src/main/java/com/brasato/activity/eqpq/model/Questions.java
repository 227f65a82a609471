package com.brasato.activity.eqpq.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One EQ question with the score of each answer. It travels in a Bundle; only the question text
 * is parceled, so options is null on a copy rebuilt from a Parcel.
 */
public class Questions implements Parcelable {

    @SerializedName("options")
    @Expose
    public Options options = null;
    @SerializedName("question")
    @Expose
    public String question = null;

    public static final Parcelable.Creator<Questions> CREATOR = new Parcelable.Creator<Questions>() {
        @Override
        public Questions createFromParcel(Parcel source) {
            return new Questions(source);
        }

        @Override
        public Questions[] newArray(int size) {
            return new Questions[size];
        }
    };

    protected Questions(Parcel in) {
        this.question = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.question);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
