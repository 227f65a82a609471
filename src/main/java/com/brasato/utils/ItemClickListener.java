package com.brasato.utils;

import android.view.View;

/**
 * Row click callback shared by the adapters. The third value is a caller-defined code (click type,
 * action or list kind) that tells the host what was tapped.
 */
public interface ItemClickListener {
    void onItemClickListener(View view, int position, int type);
}
