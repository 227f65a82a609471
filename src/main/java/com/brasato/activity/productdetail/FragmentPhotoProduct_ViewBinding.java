/*
 * Binds the iv_photo view into FragmentPhotoProduct.ivPhoto and clears it again on unbind.
 */
package com.brasato.activity.productdetail;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasato.R;

public class FragmentPhotoProduct_ViewBinding implements Unbinder {
    private FragmentPhotoProduct target;

    public FragmentPhotoProduct_ViewBinding(FragmentPhotoProduct target, View source) {
        this.target = target;

        // Throws if the view is missing or is not an ImageView.
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    }

    @Override
    public void unbind() {
        FragmentPhotoProduct target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPhoto = null;
    }
}
