/*
 * Pages through a product's images, one FragmentPhotoProduct per image. getCount and getItem both
 * read agencyProduct.getImages(), so page N shows image N. Each fragment receives its index and
 * the image URL as arguments under the keys position and photo.
 */
package com.brasato.activity.productdetail.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brasato.activity.productdetail.FragmentPhotoProduct;
import com.brasato.activity.productdetail.model.ProductDetail;
import com.brasato.model.common.Image;

public class AdapterPhotoProductProfile extends FragmentPagerAdapter {

    private ProductDetail agencyProduct;

    public AdapterPhotoProductProfile(FragmentManager m, ProductDetail agencyProduct) {
        super(m);
        this.agencyProduct = agencyProduct;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment frag = new FragmentPhotoProduct();
        Bundle args = new Bundle();
        args.putInt("position", position);
        // The list element is cast to Image, so any other element type throws ClassCastException
        // here.
        args.putString("photo", ((Image) agencyProduct.getImages().get(position)).getUrl());
        frag.setArguments(args);
        return frag;
    }

    @Override
    public int getCount() {
        return agencyProduct.getImages().size();
    }

}
