// Stand-in for SVGAPlayer-Android's SVGAImageView: an ImageView that plays the SVGADrawable it
// holds once through, frame by frame at the movie's fps on the main looper, reporting onStep and
// then onFinished to its callback. Nothing is rendered (see SVGADrawable).
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SVGACallback callback;
    private int frame;
    private final Runnable nextFrame = this::step;

    /**
     * attrs only reach ImageView, so XML options such as source or autoPlay have no effect here.
     */
    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public SVGAVideoEntity getVideoItem() {
        Drawable d = getDrawable();
        return d instanceof SVGADrawable ? ((SVGADrawable) d).getVideoItem() : null;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        stop();
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    /**
     * Plays once, then clears and calls onFinished; SVGAPlayer-Android's view repeats by its loops
     * setting, where 0, the default, loops forever with onRepeat, while this stub never calls
     * onRepeat or onPause.
     */
    public void startAnimation() {
        play(0);
    }

    /** Shows the given frame; with andPlay the movie plays on from it. */
    public void stepToFrame(int frame, boolean andPlay) {
        SVGADrawable drawable = svgaDrawable();
        if (drawable == null) return;
        if (andPlay) {
            play(frame);
        } else {
            stop();
            drawable.setCurrentFrame(frame);
        }
    }

    private void play(int from) {
        SVGADrawable drawable = svgaDrawable();
        if (drawable == null) return;
        handler.removeCallbacks(nextFrame);
        frame = Math.max(0, from);
        step();
    }

    private void step() {
        SVGADrawable drawable = svgaDrawable();
        if (drawable == null) {
            stop();
            return;
        }
        SVGAVideoEntity movie = drawable.getVideoItem();
        int frames = movie.getFrames();
        if (frame >= frames) {
            stop();
            drawable.clear();
            if (callback != null) callback.onFinished();
            return;
        }
        drawable.setCurrentFrame(frame);
        if (callback != null) callback.onStep(frame, (frame + 1) / (double) frames);
        frame++;
        handler.postDelayed(nextFrame, 1000L / Math.max(1, movie.getFps()));
    }

    private void stop() {
        handler.removeCallbacks(nextFrame);
    }

    private SVGADrawable svgaDrawable() {
        Drawable d = getDrawable();
        return d instanceof SVGADrawable ? (SVGADrawable) d : null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }
}
