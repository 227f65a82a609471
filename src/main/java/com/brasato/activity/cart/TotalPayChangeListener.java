package com.brasato.activity.cart;

/**
 * Callback fired with the amount a quantity change moves the cart total by.
 */
public interface TotalPayChangeListener {
    void onQuantityChange(long quantity);

}
