package com.brasato.activity.otp;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import com.brasato.custom_views.CustomEditText;

import java.util.List;

/**
 * Watches one box of a row of one-digit code boxes. Typing a digit moves focus to the next box and
 * clearing the box moves it back to the previous one. The image at the same index, if there is
 * one, is marked selected while its box holds a digit.
 */
public class OtpTextWatcher implements TextWatcher {
    private final CustomEditText editText;
    private final List<CustomEditText> editTextList;
    private final List<ImageView> imageViewList;

    public OtpTextWatcher(CustomEditText editText, List<CustomEditText> editTextList, List<ImageView> imageViewList) {
        this.editText = editText;
        this.editTextList = editTextList;
        this.imageViewList = imageViewList;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        int index = editTextList.indexOf(editText);
        if (index < 0) {
            return;
        }
        boolean filled = s.length() > 0;
        if (index < imageViewList.size() && imageViewList.get(index) != null) {
            imageViewList.get(index).setSelected(filled);
        }
        // Only a change typed into the focused box moves focus, so clearing all boxes in code
        // leaves focus where it is.
        if (!editText.hasFocus()) {
            return;
        }
        if (filled && index < editTextList.size() - 1) {
            editTextList.get(index + 1).requestFocus();
        } else if (!filled && index > 0) {
            editTextList.get(index - 1).requestFocus();
        }
    }
}
