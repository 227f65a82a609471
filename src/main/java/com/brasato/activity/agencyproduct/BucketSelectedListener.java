package com.brasato.activity.agencyproduct;

/**
 * Single-method callback that carries a selected bucket's id, so it can be supplied as a lambda.
 */
public interface BucketSelectedListener {
    void onBucketSelected(String bucketId);
}
