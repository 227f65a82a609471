/*
 * Holds one scored answer (a description, a grade and a float score) and lets Android pass it
 * between components through a Parcel. Writing and reading must keep the same field order, because
 * a Parcel carries values only and no field names.
 */
package com.brasato.activity.pip.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AnswerData implements Parcelable {

    /**
     * Rebuilds instances through the Parcel constructor; newArray only allocates an empty typed
     * array of the requested size.
     */
    public static final Creator<AnswerData> CREATOR = new Creator<AnswerData>() {
        @Override
        public AnswerData createFromParcel(Parcel source) {
            return new AnswerData(source);
        }

        @Override
        public AnswerData[] newArray(int size) {
            return new AnswerData[size];
        }
    };
    private String description;
    private String grade;
    private float score;

    public AnswerData() {

    }

    /**
     * Reads in exactly the order writeToParcel writes: two strings, then the float.
     */
    public AnswerData(Parcel in) {
        this.description = in.readString();
        this.grade = in.readString();
        this.score = in.readFloat();
    }

    public String getDesc() {
        return description;
    }

    public void setDesc(String desc) {
        this.description = desc;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public float getResultStr() {
        return score;
    }

    public void setResultStr(float resultStr) {
        this.score = resultStr;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.description);
        dest.writeString(this.grade);
        dest.writeFloat(this.score);
    }
}
