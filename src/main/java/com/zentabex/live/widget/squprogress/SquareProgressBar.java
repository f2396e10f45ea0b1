package com.zentabex.live.widget.squprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A progress bar drawn along the edge of a square (e.g. around a video's cover while it
 * uploads): the line starts at the top centre and runs clockwise, covering the share of the
 * perimeter given by {@link #setProgress(double)} (0–100).
 */
public class SquareProgressBar extends FrameLayout {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mEdge = new Path();
    private final Path mDrawn = new Path();
    private double mProgress;
    private float mStrokeWidth;

    public SquareProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        mStrokeWidth = 4 * context.getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setColor(Color.parseColor("#FF4081"));
    }

    /** @param progress 0 to 100; values outside are clamped */
    public void setProgress(double progress) {
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float half = mStrokeWidth / 2;
        float w = getWidth() - half;
        float h = getHeight() - half;
        mEdge.reset();
        mEdge.moveTo(getWidth() / 2f, half);
        mEdge.lineTo(w, half);
        mEdge.lineTo(w, h);
        mEdge.lineTo(half, h);
        mEdge.lineTo(half, half);
        mEdge.close();
        PathMeasure measure = new PathMeasure(mEdge, false);
        mDrawn.reset();
        measure.getSegment(0, (float) (measure.getLength() * mProgress / 100), mDrawn, true);
        canvas.drawPath(mDrawn, mPaint);
    }
}
