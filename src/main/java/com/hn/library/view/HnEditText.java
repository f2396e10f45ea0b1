/*
 * An AppCompatEditText that only adds the constructor used by layout inflation, with no behaviour
 * of its own.
 */
package com.hn.library.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's text field.
 */
public class HnEditText extends AppCompatEditText {

    public HnEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
