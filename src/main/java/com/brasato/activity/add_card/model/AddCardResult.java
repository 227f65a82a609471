package com.brasato.activity.add_card.model;

/**
 * Reply of POST payment/addCard. Callers only need the success itself, so no field is read.
 */
public class AddCardResult {
}
