/*
 * ViewPager adapter that builds a new ImageView each time the pager asks for a page and removes it
 * when the pager releases it. The page count and each page's image come from the list of drawable
 * resource ids given to the constructor.
 */
package com.brasato.modules.walkthrough;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * One full-screen tutorial image per page, in the order of the drawable ids given.
 */
public class WalkthroughAdapter extends PagerAdapter {

    private Context context;
    /**
     * Kept as the caller's own list and read on every call, so getCount and instantiateItem see
     * later changes to it.
     */
    private ArrayList<Integer> images;

    public WalkthroughAdapter(Context context, ArrayList<Integer> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // FIT_XY stretches the image to fill the page and ignores its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(images.get(position));
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as its key, so a reference comparison is
        // enough.
        return view == object;
    }
}
