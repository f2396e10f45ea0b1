/*
 * Text view whose background is a rounded, stroked shape that changes fill color while pressed.
 * Both constructors read custom attributes in initMyTextView. setPressedState then builds a
 * pressed and a normal GradientDrawable with the same stroke and corners and installs them as a
 * StateListDrawable. The color, corner and stroke fields are kept after setup so that
 * setBackgroundColor can rebuild the same shape with a new fill.
 */
package com.zentabex.generation.business.voiceroom.bottom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zentabex.generation.R;

public class MyTextView extends AppCompatTextView {

    /**
     * Delegates to the two-argument constructor so that both construction paths run
     * initMyTextView.
     */
    public MyTextView(Context context) {
        this(context, null);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMyTextView(context, attrs);
    }

    private int colorPressed;
    private int colorNormal;
    /**
     * Uniform radius in pixels. The four per-corner fields below replace it whenever any of them
     * is non-zero.
     */
    private float corners;
    private float leftTopCorner;
    private float leftBottomCorner;
    private float rightTopCorner;
    private float rightBottomCorner;


    private int strokeColor;
    private int strokeWidth;


    private void initMyTextView(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.MyTextView);
        // The default 0x000000 has a zero alpha byte, so an unset color is fully transparent.
        colorPressed = typedArray.getColor(R.styleable.MyTextView_colorPressed, 0x000000);
        colorNormal = typedArray.getColor(R.styleable.MyTextView_colorNormal, 0x000000);
        // Dimensions come back as whole pixels and are stored as floats for the drawable's radius
        // calls.
        corners = typedArray.getDimensionPixelSize(R.styleable.MyTextView_corners, 0);
        leftTopCorner = typedArray.getDimensionPixelSize(R.styleable.MyTextView_leftTopCorner, 0);
        leftBottomCorner = typedArray.getDimensionPixelSize(R.styleable.MyTextView_leftBottomCorner, 0);
        rightTopCorner = typedArray.getDimensionPixelSize(R.styleable.MyTextView_rightTopCorner, 0);
        rightBottomCorner = typedArray.getDimensionPixelSize(R.styleable.MyTextView_rightBottomCorner, 0);

        strokeColor = typedArray.getColor(R.styleable.MyTextView_strokeColor, 0x000000);
        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.MyTextView_strokeWidth, 0);

        // Recycling must come after the last read from the TypedArray, which is why every value is
        // copied into a field first.
        typedArray.recycle();


        // A non-transparent background color from the layout overrides both state colors
        Drawable background = getBackground();
        if (background instanceof ColorDrawable) {
            int bg = ((ColorDrawable) background).getColor();
            if (bg != 0) {
                colorPressed = bg;
                colorNormal = bg;
            }
        }

        // The call replaces whatever background the layout set, including the ColorDrawable just
        // inspected.
        setPressedState(colorPressed, colorNormal, corners, leftTopCorner, leftBottomCorner,
                rightTopCorner, rightBottomCorner);


    }

    /**
     * The radius and corner parameters shadow the fields of the same names. Stroke width and
     * stroke color are still read from the fields.
     */
    private void setPressedState(int colorPressed, int colorNormal, float radius,
                                 float leftTopCorner, float leftBottomCorner, float rightTopCorner,
                                 float rightBottomCorner) {
        GradientDrawable pressedGradientDrawable = new GradientDrawable();
        GradientDrawable normalGradientDrawable = new GradientDrawable();

        pressedGradientDrawable.setColor(colorPressed);
        normalGradientDrawable.setColor(colorNormal);

        pressedGradientDrawable.setStroke(strokeWidth, strokeColor);
        normalGradientDrawable.setStroke(strokeWidth, strokeColor);

        // A zero or negative radius leaves the corners square unless per-corner values apply
        // below.
        if (radius > 0) {
            pressedGradientDrawable.setCornerRadius(radius);
            normalGradientDrawable.setCornerRadius(radius);
        }
        // Per-corner radii override the uniform radius, and any corner left at 0 becomes square.
        // For example, corners=8 with only leftTopCorner=4 gives radii of 4, 0, 0 and 0, not 8 on
        // the other three corners.
        if (leftBottomCorner != 0 || leftTopCorner != 0 || rightBottomCorner != 0 || rightTopCorner != 0) {
            // Each corner takes an x and a y radius, in the order top-left, top-right,
            // bottom-right, bottom-left.
            float[] radii = {leftTopCorner, leftTopCorner,
                    rightTopCorner, rightTopCorner,
                    rightBottomCorner, rightBottomCorner,
                    leftBottomCorner, leftBottomCorner};
            pressedGradientDrawable.setCornerRadii(radii);
            normalGradientDrawable.setCornerRadii(radii);
        }
        //StateListDrawable
        StateListDrawable stateListDrawable = new StateListDrawable();
        //Pressed
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed},
                pressedGradientDrawable);
        //Normal
        stateListDrawable.addState(new int[]{},
                normalGradientDrawable);
        // The pressed state is added before the empty state set because StateListDrawable uses the
        // first match, and the empty set matches every state.
        setBackground(stateListDrawable);
    }


    /**
     * Rebuilds the shaped background instead of installing a plain color, so the corners and
     * stroke survive. Because pressed and normal get the same color, pressing no longer changes
     * the fill.
     */
    @Override
    public void setBackgroundColor(int color) {
        colorNormal = color;
        colorPressed = color;
        setPressedState(colorPressed, colorNormal, corners, leftTopCorner, leftBottomCorner,
                rightTopCorner, rightBottomCorner);
    }
}
