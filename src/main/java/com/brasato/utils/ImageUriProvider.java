package com.brasato.utils;

import android.net.Uri;

/**
 * Receives a picked or captured image. path is the absolute file path of a local copy; both are
 * null when nothing was picked.
 */
public interface ImageUriProvider {
    void getImagePathWithUri(Object path, Uri uri);
}
