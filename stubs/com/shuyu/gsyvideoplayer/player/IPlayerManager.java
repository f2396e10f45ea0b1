// Stand-in for GSYVideoPlayer's IPlayerManager: the media player behind GSYVideoManager, as the
// class PlayerFactory makes.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.view.Surface;

public interface IPlayerManager {
    interface Listener {
        void onPrepared();

        void onCompletion();

        void onError(int what, int extra);
    }

    /** Opens url and prepares it asynchronously; the listener hears the outcome. */
    void initVideoPlayer(Context context, String url, boolean looping, Listener listener);

    void start();

    void pause();

    long getCurrentPosition();

    long getDuration();

    void seekTo(long position);

    void setSurface(Surface surface);

    void release();
}
