/*
 * Gson model for one question: its answer options, timestamps, id and text. It is also Parcelable.
 * writeToParcel and the Parcel constructor must walk the fields in the same order. options is not
 * written, so a parcelled copy has options null.
 */
package com.brasato.activity.eqpq.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuestionsPQ implements Parcelable {
    @SerializedName("options")
    @Expose
    public OptionsPQ options = null;
    @SerializedName("created_at")
    @Expose
    public Long created_at = null;
    @SerializedName("updated_at")
    @Expose
    public Long updated_at = null;
    @SerializedName("_id")
    @Expose
    public String _id = null;
    @SerializedName("question")
    @Expose
    public String question = null;
    public static final Parcelable.Creator<QuestionsPQ> CREATOR = new Parcelable.Creator<QuestionsPQ>() {
        @Override
        public QuestionsPQ createFromParcel(Parcel source) {
            return new QuestionsPQ(source);
        }

        @Override
        public QuestionsPQ[] newArray(int size) {
            return new QuestionsPQ[size];
        }
    };

    protected QuestionsPQ(Parcel in) {
        // A marker byte of 0 means the Long was null. Any other marker is followed by the long
        // value itself.
        if (in.readByte() == 0) {
            this.created_at = null;
        } else {
            this.created_at = in.readLong();
        }
        if (in.readByte() == 0) {
            this.updated_at = null;
        } else {
            this.updated_at = in.readLong();
        }
        this._id = in.readString();
        this.question = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel has no null long, so each nullable Long is written as a presence byte (0 or 1)
        // followed by the value. For example, created_at null and updated_at 5 write 0, then 1,
        // then 5.
        if (this.created_at == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.created_at);
        }
        if (this.updated_at == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.updated_at);
        }
        // writeString accepts null, so a missing id or question text comes back as null after the
        // round trip.
        dest.writeString(this._id);
        dest.writeString(this.question);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
