package com.brasato.custom_views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Every constructor applies the same asset font as CustomTextView. The font file must be present
 * in assets.
 */
public class CustomButton extends Button {

    public CustomButton(Context context) {
        super(context);
        Typeface type = Typeface.createFromAsset(context.getAssets(), "comfortaa_regular.ttf");
        setTypeface(type);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface type = Typeface.createFromAsset(context.getAssets(), "comfortaa_regular.ttf");
        setTypeface(type);
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface type = Typeface.createFromAsset(context.getAssets(), "comfortaa_regular.ttf");
        setTypeface(type);
    }
}
