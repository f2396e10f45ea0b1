// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer: the standard player view; shows and hides
// its start button, cover layer and bottom bar as the playback state changes.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * getLayoutId gives 0 here, so nothing is inflated and the controls come from the base class's
 * code, unlike GSYVideoPlayer, whose standard player inflates its own layout.
 */
public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No layout of its own: the controls are built in code. */
    @Override
    public int getLayoutId() {
        return 0;
    }

    private void show(int start, int thumb, int bottom) {
        setViewShowState(mStartButton, start);
        setViewShowState(mThumbImageViewLayout, thumb);
        setViewShowState(mBottomContainer, bottom);
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    @Override
    protected void changeUiToNormal() {
        show(View.VISIBLE, View.VISIBLE, View.INVISIBLE);
    }

    @Override
    protected void changeUiToPreparingShow() {
        show(View.INVISIBLE, View.VISIBLE, View.VISIBLE);
    }

    @Override
    protected void changeUiToPlayingShow() {
        show(View.VISIBLE, View.INVISIBLE, View.VISIBLE);
    }

    @Override
    protected void changeUiToPauseShow() {
        show(View.VISIBLE, View.INVISIBLE, View.VISIBLE);
    }

    @Override
    protected void changeUiToCompleteShow() {
        show(View.VISIBLE, View.VISIBLE, View.INVISIBLE);
    }

    @Override
    protected void changeUiToError() {
        show(View.VISIBLE, View.INVISIBLE, View.INVISIBLE);
    }
}
