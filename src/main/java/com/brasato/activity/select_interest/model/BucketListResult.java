/*
 * Wraps the reply's "bucket" array; getBucket returns null, not an empty list, when the key is
 * missing.
 */
package com.brasato.activity.select_interest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Payload of POST user/list_bucket.
 */
public class BucketListResult {

    @SerializedName("bucket")
    @Expose
    private List<Bucket> bucket;

    public List<Bucket> getBucket() {
        return bucket;
    }

}
