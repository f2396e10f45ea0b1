package com.reslibrarytwo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * The app's label TextView (level badges, sex/age tags, menu rows).
 */
public class HnSkinTextView extends AppCompatTextView {

    public HnSkinTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Puts the drawable at the start of the text at its own size, keeping the other compound
     * drawables.
     */
    public void setLeftDrawable(int resId) {
        Drawable[] drawables = getCompoundDrawables();
        Drawable left = ContextCompat.getDrawable(getContext(), resId);
        if (left != null) {
            left.setBounds(0, 0, left.getIntrinsicWidth(), left.getIntrinsicHeight());
        }
        setCompoundDrawables(left, drawables[1], drawables[2], drawables[3]);
    }
}
