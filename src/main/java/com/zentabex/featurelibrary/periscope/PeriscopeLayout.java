package com.zentabex.featurelibrary.periscope;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.Random;

/**
 * 直播间点赞飘心：每次 addHeart() 从底部中间冒出一颗随机颜色的心，沿随机曲线向上飘并逐渐消失。
 */
public class PeriscopeLayout extends RelativeLayout {

    private static final int[] COLORS = {
            Color.parseColor("#FF4081"), Color.parseColor("#FF5252"), Color.parseColor("#FFC107"),
            Color.parseColor("#7C4DFF"), Color.parseColor("#40C4FF"), Color.parseColor("#69F0AE")
    };

    private final Random random = new Random();
    private final int heartSize;

    public PeriscopeLayout(Context context) {
        this(context, null);
    }

    public PeriscopeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PeriscopeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        heartSize = (int) (28 * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 飘一颗心。Before the layout has a size nothing is shown.
     */
    public void addHeart() {
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        final ImageView heart = new ImageView(getContext());
        heart.setImageDrawable(new HeartDrawable(COLORS[random.nextInt(COLORS.length)]));
        LayoutParams params = new LayoutParams(heartSize, heartSize);
        params.addRule(ALIGN_PARENT_BOTTOM, TRUE);
        params.addRule(CENTER_HORIZONTAL, TRUE);
        addView(heart, params);

        AnimatorSet enter = new AnimatorSet();
        enter.setDuration(300);
        enter.setInterpolator(new LinearInterpolator());
        enter.playTogether(
                ObjectAnimator.ofFloat(heart, View.ALPHA, 0.2f, 1f),
                ObjectAnimator.ofFloat(heart, View.SCALE_X, 0.2f, 1f),
                ObjectAnimator.ofFloat(heart, View.SCALE_Y, 0.2f, 1f));

        ValueAnimator fly = flyAnimator(heart);

        AnimatorSet all = new AnimatorSet();
        all.playSequentially(enter, fly);
        all.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(heart);
            }
        });
        all.start();
    }

    /**
     * A cubic Bezier from the bottom centre to a random point along the top edge, through two
     * random control points, fading out on the way.
     */
    private ValueAnimator flyAnimator(final View heart) {
        int w = getWidth();
        int h = getHeight();
        PointF start = new PointF((w - heartSize) / 2f, h - heartSize);
        PointF end = new PointF(random.nextInt(Math.max(1, w - heartSize)), 0);
        PointF control1 = new PointF(random.nextInt(Math.max(1, w)), random.nextInt(Math.max(1, h / 2)) + h / 2f);
        PointF control2 = new PointF(random.nextInt(Math.max(1, w)), random.nextInt(Math.max(1, h / 2)));
        ValueAnimator animator = ValueAnimator.ofObject(new BezierEvaluator(control1, control2), start, end);
        animator.setDuration(3000);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF point = (PointF) animation.getAnimatedValue();
                heart.setX(point.x);
                heart.setY(point.y);
                heart.setAlpha(1 - animation.getAnimatedFraction());
            }
        });
        return animator;
    }

    private static final class BezierEvaluator implements TypeEvaluator<PointF> {
        private final PointF control1;
        private final PointF control2;

        BezierEvaluator(PointF control1, PointF control2) {
            this.control1 = control1;
            this.control2 = control2;
        }

        @Override
        public PointF evaluate(float t, PointF p0, PointF p3) {
            float u = 1 - t;
            float x = u * u * u * p0.x + 3 * u * u * t * control1.x + 3 * u * t * t * control2.x + t * t * t * p3.x;
            float y = u * u * u * p0.y + 3 * u * u * t * control1.y + 3 * u * t * t * control2.y + t * t * t * p3.y;
            return new PointF(x, y);
        }
    }

    /**
     * A filled heart in one colour, drawn to the drawable's bounds.
     */
    private static final class HeartDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        HeartDrawable(int color) {
            paint.setColor(color);
            paint.setStyle(Paint.Style.FILL);
        }

        @Override
        public void draw(Canvas canvas) {
            float w = getBounds().width();
            float h = getBounds().height();
            float left = getBounds().left;
            float top = getBounds().top;
            path.reset();
            path.moveTo(left + w / 2, top + h * 0.3f);
            path.cubicTo(left + w * 0.15f, top - h * 0.1f, left - w * 0.25f, top + h * 0.55f, left + w / 2, top + h);
            path.moveTo(left + w / 2, top + h * 0.3f);
            path.cubicTo(left + w * 0.85f, top - h * 0.1f, left + w * 1.25f, top + h * 0.55f, left + w / 2, top + h);
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
