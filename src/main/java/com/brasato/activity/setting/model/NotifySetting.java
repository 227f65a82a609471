/*
 * Holds one Boolean flag; unlike a primitive boolean, it can be null when never set.
 */
package com.brasato.activity.setting.model;

public class NotifySetting {

    private Boolean noti_setting;

    public Boolean getNoti_setting() {
        return noti_setting;
    }

    public void setNoti_setting(Boolean noti_setting) {
        this.noti_setting = noti_setting;
    }

}
