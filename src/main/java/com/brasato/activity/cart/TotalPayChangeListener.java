package com.brasato.activity.cart;

/**
 * Callback fired with a new quantity, passed as a long.
 */
public interface TotalPayChangeListener {
    void onQuantityChange(long quantity);

}
