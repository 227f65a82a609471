/*
 * Carries one question between screens as a Parcelable. The Parcel constructor and writeToParcel
 * must use the same field order (id, category, question); otherwise each value lands in the wrong
 * field.
 */
package com.brasato.activity.pip.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One personal insight question; its id and category go back with the chosen score.
 */
public class List implements Parcelable {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("question")
    @Expose
    private String question;

    /**
     * Android rebuilds questions from a parcel through this static CREATOR, which every Parcelable
     * class must expose. newArray sizes the array for a parcelled array of questions.
     */
    public static final Creator<List> CREATOR = new Creator<List>() {
        @Override
        public List createFromParcel(Parcel in) {
            return new List(in);
        }

        @Override
        public List[] newArray(int size) {
            return new List[size];
        }
    };

    /**
     * Reads the strings back in the order writeToParcel wrote them. A null string comes back as
     * null.
     */
    protected List(Parcel in) {
        id = in.readString();
        category = in.readString();
        question = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getCategory() {
        return category;
    }

    public String getQuestion() {
        return question;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(category);
        dest.writeString(question);
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds only strings and no file descriptors.
        return 0;
    }

}
