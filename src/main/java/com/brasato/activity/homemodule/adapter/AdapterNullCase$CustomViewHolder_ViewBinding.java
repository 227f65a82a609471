/*
 * Fills and later clears the keyword title and bookmark icon fields of an
 * AdapterNullCase.CustomViewHolder. The constructor looks up both views by id with a type check,
 * and unbind nulls them; a second unbind throws.
 */
package com.brasato.activity.homemodule.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;
import com.brasato.custom_views.CustomTextView;

public class AdapterNullCase$CustomViewHolder_ViewBinding implements Unbinder {
    private AdapterNullCase.CustomViewHolder target;

    public AdapterNullCase$CustomViewHolder_ViewBinding(AdapterNullCase.CustomViewHolder customViewHolder, View view) {
        this.target = customViewHolder;
        // Throws if item_home_null_case lacks either id or the view type differs from the field.
        customViewHolder.videoTitle = Utils.findRequiredViewAsType(view, R.id.videoTitle, "field 'videoTitle'", CustomTextView.class);
        customViewHolder.ivBookmark = Utils.findRequiredViewAsType(view, R.id.ivBookmark, "field 'ivBookmark'", ImageView.class);
    }

    @Override
    public void unbind() {
        AdapterNullCase.CustomViewHolder customViewHolder = this.target;
        if (customViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means later unbind calls hit the guard above.
        this.target = null;
        customViewHolder.videoTitle = null;
        customViewHolder.ivBookmark = null;
    }
}
