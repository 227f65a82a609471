/*
 * Gives a TextView the comfortaa_regular.ttf font from assets; each of the three constructors,
 * used for creation in code, for XML inflation and for styled inflation, sets the font itself.
 */
package com.brasato.custom_views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Every instance loads the typeface again with createFromAsset, which throws if the asset is
 * missing.
 */
public class CustomTextView extends TextView {

    public CustomTextView(Context context) {
        super(context);
        Typeface type = Typeface.createFromAsset(context.getAssets(), "comfortaa_regular.ttf");
        setTypeface(type);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface type = Typeface.createFromAsset(context.getAssets(), "comfortaa_regular.ttf");
        setTypeface(type);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface type = Typeface.createFromAsset(context.getAssets(), "comfortaa_regular.ttf");
        setTypeface(type);
    }
}
