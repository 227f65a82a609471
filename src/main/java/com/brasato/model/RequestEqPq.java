/*
 * Builds a JSON body with two flags and a list of ActivityModel entries, sent under "eqpq",
 * "physicalCharacteristics" and "activities".
 */
package com.brasato.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasato.activity.genie_activity.model.ActivityModel;

import java.util.ArrayList;

public class RequestEqPq {
    /**
     * These flags are primitives, unlike the Boolean flags elsewhere, so an unset flag is written
     * as false and never omitted.
     */
    @SerializedName("eqpq")
    @Expose
    private boolean EQ_PQ;

    @SerializedName("physicalCharacteristics")
    @Expose
    private boolean physicalCharacteristics;

    /**
     * If setListItem is never called, the list stays null, and Gson by default leaves "activities"
     * out instead of writing an empty array.
     */
    @SerializedName("activities")
    @Expose
    private ArrayList<ActivityModel> listItem;

    public ArrayList<ActivityModel> getListItem() {
        return listItem;
    }

    public void setListItem(ArrayList<ActivityModel> listItem) {
        this.listItem = listItem;
    }

    public boolean isEQ_PQ() {
        return EQ_PQ;
    }

    public void setEQ_PQ(boolean EQ_PQ) {
        this.EQ_PQ = EQ_PQ;
    }

    public boolean isPhysicalCharacteristics() {
        return physicalCharacteristics;
    }

    public void setPhysicalCharacteristics(boolean physicalCharacteristics) {
        this.physicalCharacteristics = physicalCharacteristics;
    }

}
