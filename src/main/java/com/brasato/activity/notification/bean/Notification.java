/*
 * Immutable holder for one notification entry: an integer ID, an integer image value, a message
 * and a time string, all set once by the constructor and read back through getters.
 */
package com.brasato.activity.notification.bean;

public class Notification {
    private int ID;
    private int imag;
    private String message;
    private String time;

    public Notification(int ID, int imag, String message, String time) {
        this.ID = ID;
        this.imag = imag;
        this.message = message;
        this.time = time;
    }

    public int getID() {
        return ID;
    }

    public int getImag() {
        return imag;
    }

    public String getMessage() {
        return message;
    }

    public String getTime() {
        return time;
    }
}
