/*
 * Callback taking an int; PersonalInsightQuesActivity passes it to checkRequiredFields, where
 * non-zero enables Next.
 */
package com.brasato.activity.pip;

public interface ButtonClicked {

    void onButtonClick(int position);
}
