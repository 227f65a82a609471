package com.brasato.activity.programdetails.model;

/**
 * The "rating" object of AddRateResult. No caller reads its fields.
 */
public class RateReviewModel {
}
