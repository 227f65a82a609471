package com.brasato.custom_views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Every constructor applies the same asset font as CustomTextView. The font file must be present
 * in assets.
 */
public class CustomEditText extends EditText {

    public CustomEditText(Context context) {
        super(context);
        Typeface type = Typeface.createFromAsset(context.getAssets(), "comfortaa_regular.ttf");
        setTypeface(type);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface type = Typeface.createFromAsset(context.getAssets(), "comfortaa_regular.ttf");
        setTypeface(type);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface type = Typeface.createFromAsset(context.getAssets(), "comfortaa_regular.ttf");
        setTypeface(type);
    }
}
