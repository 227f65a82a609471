/*
 * Shows the current program's image inside a tab. On view creation it inflates the tab1 layout and
 * has Glide load the URL that ProgramDetailActivity exposes statically into the layout's
 * ImageView, so the picture always follows whatever program that activity last set.
 */
package com.brasato.activity.home.program_list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brasato.R;
import com.brasato.activity.programdetails.ProgramDetailActivity;
import com.brasato.fragment.BaseFragment;

public class Tab1 extends BaseFragment {

    /**
     * Package-private and reassigned on every onCreateView, so each holds the latest inflated view
     * only.
     */
    ImageView img_iv;
    View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.tab1, container, false);
        // The ImageView must be looked up before Glide's into() call, since the request needs a
        // target view.
        img_iv = view.findViewById(R.id.img_iv);
        // The load is tied to this fragment's lifecycle. A failed load shows brasato_holder
        // instead.
        Glide.with(this).load(ProgramDetailActivity.getImg_url()).apply(new RequestOptions()
                .error(R.drawable.brasato_holder)).into(img_iv);
        return view;


    }
}
