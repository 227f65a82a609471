package com.brasato.model;

import com.brasato.activity.homemodule.model.GetKeywordResponse;

/**
 * A search keyword of user/keywords, the same entry as the user/keywords/null items. checked is
 * the filter screen's tick, not part of the JSON.
 */
public class Keyword extends GetKeywordResponse.Datum {

    private transient boolean checked;

    public String getKeyword() {
        return keyword;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}
