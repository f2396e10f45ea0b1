/*
 * Draws one dot for each page of a ViewPager: the selected page's dot is opaque white and the
 * others are half-transparent white. setViewPager reads the page count and the current page once.
 * It then adds a listener that updates mCurrent and redraws on each page change. onMeasure sizes
 * the view to fit the row, and onDraw centres the row in whatever width the view gets.
 */
package com.zentabex.live.widget.imagepager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots under a ViewPager, one a page, the current page's dot filled.
 */
public class CircleIndicator extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mGap;
    private int mCount;
    private int mCurrent;

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // These are 3 dp and 8 dp in pixels; at density 2 that is a 6 px radius and a 16 px gap.
        mRadius = 3 * density;
        mGap = 8 * density;
    }

    public void setViewPager(@NonNull ViewPager viewPager) {
        // The count is read only here, so pages added to the adapter later do not add dots; a
        // pager with no adapter gets zero dots.
        mCount = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        mCurrent = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrent = position;
                invalidate();
            }
        });
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For 3 dots at density 2 this is 3*12 + 2*16 = 68 px plus the left and right padding.
        int width = (int) (mCount * 2 * mRadius + Math.max(0, mCount - 1) * mGap) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * mRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With one page or none nothing is drawn, although onMeasure still reserves room for the
        // dots and the padding.
        if (mCount <= 1) {
            return;
        }
        float total = mCount * 2 * mRadius + (mCount - 1) * mGap;
        // This is the first dot's centre, with the row centred in the full width.
        float x = (getWidth() - total) / 2 + mRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < mCount; i++) {
            mPaint.setColor(i == mCurrent ? Color.WHITE : 0x80FFFFFF);
            canvas.drawCircle(x, y, mRadius, mPaint);
            x += 2 * mRadius + mGap;
        }
    }
}
