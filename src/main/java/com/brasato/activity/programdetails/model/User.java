package com.brasato.activity.programdetails.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A child or parent of the signed-in user (user/my_parent_child_list), also the reviewer of a
 * rating. Parcelable so the check-in child picker can get the list in its arguments.
 */
public class User implements Parcelable {

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("profile_pic")
    @Expose
    private String profilePic;
    /**
     * Epoch milliseconds; null when the user has none.
     */
    @SerializedName("dob")
    @Expose
    private Long dob;
    /**
     * The picker's tick, not part of the JSON.
     */
    private transient boolean userSelected;

    public User() {
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    protected User(Parcel in) {
        this.id = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.profilePic = in.readString();
        this.dob = (Long) in.readValue(Long.class.getClassLoader());
        this.userSelected = in.readByte() != 0;
    }

    public String getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public Long getDob() {
        return dob;
    }

    public boolean isUserSelected() {
        return userSelected;
    }

    public void setUserSelected(boolean userSelected) {
        this.userSelected = userSelected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.profilePic);
        dest.writeValue(this.dob);
        dest.writeByte(this.userSelected ? (byte) 1 : (byte) 0);
    }

}
