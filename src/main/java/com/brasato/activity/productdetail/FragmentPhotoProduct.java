/*
 * Shows one product photo as a single page. It reads an image source string from its arguments
 * under the key "photo" and loads it into its one ImageView with Glide.
 */
package com.brasato.activity.productdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brasato.R;

public class FragmentPhotoProduct extends Fragment {

    @BindView(R.id.iv_photo)
    ImageView ivPhoto;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's host attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_photo_product_profile, container, false);
        // Binding must run before ivPhoto is used below, otherwise the field is still null.
        ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        // Without arguments nothing is loaded and the image view keeps its layout default. If
        // loading fails, Glide shows brasato_holder instead.
        if (bundle != null) {
            String photo = bundle.getString("photo");
            Glide.with(view)
                    .load(photo)
                    .apply(new RequestOptions().error(R.drawable.brasato_holder))
                    .into(ivPhoto);
        }
        return view;
    }
}
