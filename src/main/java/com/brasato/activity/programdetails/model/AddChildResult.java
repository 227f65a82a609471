package com.brasato.activity.programdetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Payload of GET user/my_parent_child_list and POST user/remove_child_parent: the linked users.
 */
public class AddChildResult {

    @SerializedName("users")
    @Expose
    private ArrayList<User> users;

    public ArrayList<User> getUsers() {
        return users;
    }

}
