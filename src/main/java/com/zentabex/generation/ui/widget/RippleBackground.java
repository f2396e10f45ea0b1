/*
 * Pulses stroked rings outward from the centre of this layout while someone speaks. init adds the
 * rings and builds one AnimatorSet of scale and alpha animators for all of them; the start and
 * stop methods run and end that set, and animationRunning makes repeat calls do nothing. Every
 * ring draws with the one paint set up in init.
 */
package com.zentabex.generation.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 说话波纹：在头像周围一圈圈向外扩散并淡出的圆环，用于提示麦位上的人正在说话。
 *
 * The ripples are child views centred in this layout; {@link #startRippleAnimation()} shows and
 * starts them, {@link #stopRippleAnimation()} ends and hides them. Each ripple starts a little
 * after the previous one, so the rings follow one another.
 */
public class RippleBackground extends RelativeLayout {

    private static final int DEFAULT_RIPPLE_COUNT = 3;
    private static final int DEFAULT_DURATION_TIME = 1500;
    private static final float DEFAULT_SCALE = 1.6f;
    private static final int DEFAULT_COLOR = 0x997B25F8;
    /**
     * In dp; init multiplies by display density, so 2 at density 3.0 gives a 6 px stroke.
     */
    private static final float DEFAULT_STROKE_WIDTH_DP = 2f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<RippleView> rippleViewList = new ArrayList<>();
    private AnimatorSet animatorSet;
    private boolean animationRunning = false;

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // In the layout editor no rings or animators are built.
        if (isInEditMode()) {
            return;
        }
        float strokeWidth = DEFAULT_STROKE_WIDTH_DP * context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(DEFAULT_COLOR);

        // 1500 / 3 = 500 ms, so rings begin at 0, 500 and 1000 ms; a start delay applies only
        // before the first run, so repeats keep that spacing.
        int rippleDelay = DEFAULT_DURATION_TIME / DEFAULT_RIPPLE_COUNT;
        List<Animator> animators = new ArrayList<>();
        for (int i = 0; i < DEFAULT_RIPPLE_COUNT; i++) {
            RippleView rippleView = new RippleView(context, strokeWidth);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            params.addRule(CENTER_IN_PARENT, TRUE);
            // Added in the constructor, before any children from XML, so by default the rings are
            // drawn beneath those children.
            addView(rippleView, params);
            rippleViewList.add(rippleView);

            animators.add(repeating(ObjectAnimator.ofFloat(rippleView, "ScaleX", 1.0f, DEFAULT_SCALE), i * rippleDelay));
            animators.add(repeating(ObjectAnimator.ofFloat(rippleView, "ScaleY", 1.0f, DEFAULT_SCALE), i * rippleDelay));
            animators.add(repeating(ObjectAnimator.ofFloat(rippleView, "Alpha", 1.0f, 0f), i * rippleDelay));
        }
        animatorSet = new AnimatorSet();
        // The set hands this interpolator to every child animator.
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.playTogether(animators);
    }

    private static ObjectAnimator repeating(ObjectAnimator animator, long startDelay) {
        // Each cycle restarts at scale 1.0 and full alpha, so a ring snaps back to its small size
        // instead of shrinking.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setStartDelay(startDelay);
        animator.setDuration(DEFAULT_DURATION_TIME);
        return animator;
    }

    /**
     * Does nothing while the ripples are already running.
     */
    public void startRippleAnimation() {
        if (!isRippleAnimationRunning()) {
            for (RippleView rippleView : rippleViewList) {
                rippleView.setVisibility(VISIBLE);
            }
            animatorSet.start();
            animationRunning = true;
        }
    }

    /**
     * Does nothing while the ripples are stopped.
     */
    public void stopRippleAnimation() {
        if (isRippleAnimationRunning()) {
            // end() moves the animators to their end values; hiding the rings right after keeps
            // that frame from showing.
            animatorSet.end();
            for (RippleView rippleView : rippleViewList) {
                rippleView.setVisibility(INVISIBLE);
            }
            animationRunning = false;
        }
    }

    public boolean isRippleAnimationRunning() {
        return animationRunning;
    }

    /**
     * One ring, drawn just inside the view's bounds and scaled up by the animation.
     */
    private class RippleView extends View {
        private final float strokeWidth;

        RippleView(Context context, float strokeWidth) {
            super(context);
            this.strokeWidth = strokeWidth;
            setVisibility(INVISIBLE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // For a 100 × 80 px view with a 6 px stroke the radius is 40 − 6 = 34; the stroke
            // straddles the circle, so its outer edge is 3 px inside the bounds.
            float radius = Math.min(getWidth(), getHeight()) / 2f;
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius - strokeWidth, paint);
        }
    }
}
