package com.brasato.activity.productpayment.model;

/**
 * Reply of POST payment/makePayment. Callers only need the success itself, so no field is read.
 */
public class PaymentResult {
}
