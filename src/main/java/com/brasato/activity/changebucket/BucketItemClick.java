/*
 * Callback that receives the list position of a clicked bucket.
 */
package com.brasato.activity.changebucket;

public interface BucketItemClick {
    void onItemClick(int position);
}
