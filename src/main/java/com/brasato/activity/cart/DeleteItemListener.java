/*
 * Callback that receives the list position of an item to delete.
 */
package com.brasato.activity.cart;

public interface DeleteItemListener {
    void onDeleteItem(int position);
}
