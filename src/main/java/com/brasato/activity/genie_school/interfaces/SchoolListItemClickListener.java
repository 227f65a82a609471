/*
 * Callback receiving a school row's position and a click-type string such as "header".
 */
package com.brasato.activity.genie_school.interfaces;

public interface SchoolListItemClickListener {

    void onSchoolItemClickListener(int position, String type);

}
