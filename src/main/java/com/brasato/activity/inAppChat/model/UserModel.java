/*
 * Maps one user document for the chat screens. Firestore builds it with the public no-argument
 * constructor and fills it through the setters, so each stored key must match the property name
 * that a getter and setter pair derives.
 */
package com.brasato.activity.inAppChat.model;

/**
 * Firestore document Users/{userId}: how a chat member is shown (property names user_ID,
 * display_name, user_image).
 */
public class UserModel {

    /**
     * The underscores keep the derived property names equal to the stored keys. Renaming a getter
     * and setter pair changes which key is read.
     */
    private String user_ID;
    private String display_name;
    private String user_image;

    public UserModel() {
    }

    public String getUser_ID() {
        return user_ID;
    }

    public void setUser_ID(String user_ID) {
        this.user_ID = user_ID;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public String getUser_image() {
        return user_image;
    }

    public void setUser_image(String user_image) {
        this.user_image = user_image;
    }

}
