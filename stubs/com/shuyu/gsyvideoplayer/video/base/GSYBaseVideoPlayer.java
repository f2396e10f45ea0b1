// Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer: the player view's controls (start button,
// cover layer, bottom bar with progress and times), found in the layout by GSYVideoPlayer's id
// names or built when the layout has none; drag-to-seek on the surface, and full screen.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.Locale;

/**
 * A drag on the surface only seeks here, and only once it passes the touch slop; GSYVideoPlayer
 * also turns vertical drags into volume and brightness changes and shows dialogs while seeking.
 */
public abstract class GSYBaseVideoPlayer extends GSYVideoView {
    protected View mStartButton;
    protected RelativeLayout mThumbImageViewLayout;
    protected ViewGroup mBottomContainer;
    protected SeekBar mProgressBar;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected boolean mIsTouchWiget = true;

    private final Handler progressHandler = new Handler(Looper.getMainLooper());
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (mCurrentState == CURRENT_STATE_PLAYING) progressHandler.postDelayed(this, 500);
        }
    };
    private float mDownX;
    private boolean mChangePosition;
    private long mSeekTimePosition;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        LayoutParams match = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mThumbImageViewLayout = findNamedView("thumb");
        if (mThumbImageViewLayout == null) {
            mThumbImageViewLayout = new RelativeLayout(context);
            addView(mThumbImageViewLayout, indexOfChild(mTextureViewContainer) + 1, match);
        }
        mBottomContainer = findNamedView("layout_bottom");
        mCurrentTimeTextView = findNamedView("current");
        mProgressBar = findNamedView("progress");
        mTotalTimeTextView = findNamedView("total");
        if (mBottomContainer == null) {
            LinearLayout bottom = new LinearLayout(context);
            bottom.setGravity(Gravity.CENTER_VERTICAL);
            addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            mBottomContainer = bottom;
        }
        if (mCurrentTimeTextView == null) {
            mCurrentTimeTextView = new TextView(context);
            mBottomContainer.addView(mCurrentTimeTextView);
        }
        if (mProgressBar == null) {
            mProgressBar = new SeekBar(context);
            mBottomContainer.addView(mProgressBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        if (mTotalTimeTextView == null) {
            mTotalTimeTextView = new TextView(context);
            mBottomContainer.addView(mTotalTimeTextView);
        }
        mStartButton = findNamedView("start");
        if (mStartButton == null) {
            ImageView start = new ImageView(context);
            start.setImageResource(android.R.drawable.ic_media_play);
            addView(start, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            mStartButton = start;
        }
        mStartButton.setOnClickListener(v -> clickStartIcon());
        mProgressBar.setMax(100);
        mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && isSeekable()) {
                    GSYVideoManager.instance().seekTo(progress * GSYVideoManager.instance().getDuration() / 100);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        mTextureViewContainer.setOnTouchListener((v, event) -> onSurfaceTouch(v, event));
    }

    private boolean onSurfaceTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mChangePosition = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - mDownX;
                if (mIsTouchWiget && isSeekable()
                        && Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    long duration = GSYVideoManager.instance().getDuration();
                    long target = GSYVideoManager.instance().getCurrentPosition() + (long) (dx / Math.max(1, v.getWidth()) * duration);
                    mSeekTimePosition = Math.max(0, Math.min(duration, target));
                    mChangePosition = true;
                }
                return true;
            case MotionEvent.ACTION_UP:
                touchSurfaceUp();
                return true;
            default:
                return true;
        }
    }

    /** The end of a touch on the surface: a horizontal drag seeks there. */
    protected void touchSurfaceUp() {
        if (mChangePosition) {
            mChangePosition = false;
            GSYVideoManager.instance().seekTo(mSeekTimePosition);
            updateProgress();
        }
    }

    protected void clickStartIcon() {
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
                onVideoPause();
                break;
            case CURRENT_STATE_PAUSE:
                onVideoResume();
                break;
            case CURRENT_STATE_PREPAREING:
                break;
            default:
                startPlayLogic();
                break;
        }
    }

    private boolean isSeekable() {
        return isManagerOwner() && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE);
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        progressHandler.removeCallbacks(progressTask);
        if (state == CURRENT_STATE_PLAYING) progressHandler.post(progressTask);
        if (state == CURRENT_STATE_NORMAL) {
            mProgressBar.setProgress(0);
            mCurrentTimeTextView.setText(formatTime(0));
        }
    }

    private void updateProgress() {
        if (!isSeekable()) return;
        long duration = GSYVideoManager.instance().getDuration();
        long position = GSYVideoManager.instance().getCurrentPosition();
        mProgressBar.setProgress(duration <= 0 ? 0 : (int) (position * 100 / duration));
        mCurrentTimeTextView.setText(formatTime(position));
        mTotalTimeTextView.setText(formatTime(duration));
    }

    private static String formatTime(long ms) {
        long s = Math.max(0, ms) / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    public View getStartButton() {
        return mStartButton;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    /**
     * Shows a full-screen copy of this player (same class, built with fullFlag) over the activity's
     * content; the copy takes over the media player.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = findActivity(context);
        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(activity, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName() + " needs a (Context, Boolean) constructor", e);
        }
        if (statusBar) activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (!actionBar && activity.getActionBar() != null) activity.getActionBar().hide();
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(full, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        full.mUrl = mUrl;
        full.mTitle = mTitle;
        full.mCache = mCache;
        full.mLooping = mLooping;
        full.mIsTouchWiget = mIsTouchWiget;
        if (isManagerOwner()) GSYVideoManager.instance().setListener(full);
        full.setStateAndUi(mCurrentState);
        return full;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalArgumentException("full screen needs an activity context");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        progressHandler.removeCallbacks(progressTask);
    }
}
