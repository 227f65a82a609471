/*
 * One selectable chip: its label and a Boolean flag, null until set.
 */
package com.brasato.activity.genie_school.model;

public class SchoolPreferencesModel {

    public Boolean isSelected;
    public String itemName;

}
