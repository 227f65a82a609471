/*
 * Draws map markers for MyItem entries grouped by the maps clustering utility: groups of two or
 * more are drawn as clusters, and single items become markers. Each single marker first gets a
 * default icon drawn from the blue/white circle layout. If the item's program has buckets, the
 * first bucket's icon is then loaded with Glide and drawn into a circle layout chosen by program
 * type, replacing the default. Marker bitmaps are made by inflating a layout, measuring it at its
 * natural size and drawing it onto a canvas. Exceptions are logged, and the marker keeps whatever
 * icon it last received.
 */
package com.brasato.activity.explore.fragment.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.facebook.FacebookSdk;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.brasato.R;
import com.brasato.activity.select_interest.model.Bucket;

/**
 * Custom renderer for rendering marker cluster
 */
public class CustomClusterRenderer extends DefaultClusterRenderer<MyItem> {

    /**
     * Used only to get the layout inflater for marker views.
     */
    private Context context;

    public CustomClusterRenderer(Context context, GoogleMap googleMap, ClusterManager<MyItem> clusterManager) {
        super(context, googleMap, clusterManager);
        this.context = context;
        // Registers itself on the manager, so creating the renderer is enough to install it.
        clusterManager.setRenderer(this);
    }

    @Override
    protected void onClusterItemRendered(MyItem clusterItem, Marker marker) {
        try {
            // The default icon is set first so the marker has an image while the remote icon
            // loads, or if it never arrives.
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(getDefaultMarker()));

            // Programs with no program, or with a null or empty bucket list, keep the default
            // icon; only the first bucket's icon is ever used.
            if (clusterItem.getProgram() != null) {
                if (clusterItem.getProgram().getBuckets() != null && clusterItem.getProgram().getBuckets().size() > 0) {
                    // The request uses the application context from FacebookSdk, so it is not tied
                    // to a fragment lifecycle; the decoded resource is cached on disk and the
                    // memory cache stays on, and submit() starts the load without a view target.
                    Glide.with(FacebookSdk.getApplicationContext()).asBitmap().load(((Bucket) clusterItem.getProgram().getBuckets().get(0)).getIcon())
                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(false))
                            .listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    Log.d(CustomClusterRenderer.class.getSimpleName(), "failed to load image");
                                    // Returning false lets Glide pass the failure to the target as
                                    // usual; the marker keeps the default icon.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    if (marker.getId() != null) {
                                        try {
                                            // A null program type falls back to 3, which, like any
                                            // value other than 1, selects the blue/white layout;
                                            // for example, type 1 gives the white/blue circle,
                                            // while type 2 or null gives the blue/white one.
                                            if (clusterItem.getProgram().getProgramType() != null) {
                                                marker.setIcon(BitmapDescriptorFactory.fromBitmap(getBitmapFromLayout(resource, clusterItem.getProgram().getProgramType())));
                                            } else {
                                                marker.setIcon(BitmapDescriptorFactory.fromBitmap(getBitmapFromLayout(resource, 3)));
                                            }
                                        } catch (Exception e) {
                                            Log.e("Tag","Exception",e);
                                            Log.d(CustomClusterRenderer.class.getSimpleName(), "failed to draw marker : " + clusterItem.getProgram().getProgramName());
                                        }
                                    }
                                    // Returning true marks the bitmap as handled here, so Glide
                                    // does not also hand it to the submit() target.
                                    return true;
                                }
                            }).submit();
                }
            }
        } catch (Exception e) {
            Log.e("Tag","Exception",e);
            Log.d(CustomClusterRenderer.class.getSimpleName(), e.getMessage());
        }
    }

    private Bitmap getDefaultMarker(){
            // A null image with type 3 gives the blue/white circle with an empty user_dp image.
            return getBitmapFromLayout(null,3);
    }

    private Bitmap getBitmapFromLayout(Bitmap imageBitmap,int programType){
        // The view comes back already measured and laid out, so its measured size sets the bitmap
        // size.
        View view = getInflatedLayout(programType);
        ImageView markerImg = view.findViewById(R.id.user_dp);
        markerImg.setImageBitmap(imageBitmap);

        view.buildDrawingCache();

        // This call sits outside the try, so a zero measured width or height throws
        // IllegalArgumentException to the caller, where onClusterItemRendered's own catch logs it.
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(returnedBitmap);
            // Clears the canvas to transparent so that pixels outside the drawn shape stay
            // see-through on the map.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.SRC_IN);

            Drawable drawable = view.getBackground();
            if (drawable != null)
                drawable.draw(canvas);
            // The background, if any, is painted first and then the whole view; a drawing error is
            // only logged, and the bitmap is still returned as drawn so far.
            view.draw(canvas);
        } catch (Exception e) {
            Log.e("Tag","Exception",e);
        }

        return returnedBitmap;
    }


    /**
     * Inflates and lays out the marker view; program type 1 uses the white/blue circle.
     */
    private View getInflatedLayout(int programType) {
        View infView;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (programType == 1) {
            // Inflating with a null root means no parent is attached, so the view is measured and
            // laid out by hand below.
            infView = inflater.inflate(R.layout.marker_white_blue_circle, null);
        }else{
            infView = inflater.inflate(R.layout.marker_blue_white_circle, null);
        }

        // UNSPECIFIED lets the layout take its own preferred size, since no parent constrains it;
        // layout then places it at the origin so draw has valid bounds.
        infView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        infView.layout(0, 0, infView.getMeasuredWidth(), infView.getMeasuredHeight());

        return infView;
    }

    @Override
    protected boolean shouldRenderAsCluster(Cluster<MyItem> cluster) {
        //Start clustering if at least 2 items overlap
        return cluster.getSize() > 1;
    }
}
