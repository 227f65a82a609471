/*
 * Holds one NotifySetting in its settings field, which is null until set.
 */
package com.brasato.activity.setting.model;

public class NotiSettingResult {

    private NotifySetting settings;

    public NotifySetting getSettings() {
        return settings;
    }

    public void setSettings(NotifySetting settings) {
        this.settings = settings;
    }

}
