/*
 * Callback with no arguments, for a filter action being triggered.
 */
package com.brasato.activity.genie_school.interfaces;

public interface FilterInterface {

    void onFilterClickListener();

}
