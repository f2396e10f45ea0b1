// Stand-in for GSYVideoPlayer's GSYMediaPlayerListener: what GSYVideoManager tells the player view
// that owns the media player.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
    void onPrepared();

    /** Played to the end. */
    void onAutoCompletion();

    /** The media player was released under the view. */
    void onCompletion();

    void onError(int what, int extra);
}
