/*
 * Callback receiving a clicked row's position and the adapter's mode string.
 */
package com.brasato.activity.genie_school.interfaces;

public interface RecyclerItemClickListener {

    void onItemClickListener(int position, String callFrom);

}
