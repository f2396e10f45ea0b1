// Stand-in for GSYVideoPlayer's GSYVideoManager: the one media player shared by the player views,
// owned by the view that prepared it last.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;

public class GSYVideoManager {
    private static GSYVideoManager instance;

    private IPlayerManager player;
    /**
     * Held by a strong reference, while GSYVideoPlayer's manager keeps its listener in a
     * WeakReference, so an owner view stays reachable until the player is released or another view
     * prepares.
     */
    private GSYMediaPlayerListener listener;

    public static synchronized GSYVideoManager instance() {
        if (instance == null) instance = new GSYVideoManager();
        return instance;
    }

    /** Releases the shared player; its owner view goes back to its normal state. */
    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        GSYMediaPlayerListener owner = manager.listener;
        manager.releaseMediaPlayer();
        if (owner != null) owner.onCompletion();
    }

    public GSYMediaPlayerListener listener() {
        return listener;
    }

    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    /** Starts preparing url for owner; a player another view held is released first. */
    public void prepare(Context context, String url, boolean looping, GSYMediaPlayerListener owner) {
        GSYMediaPlayerListener previous = listener;
        releaseMediaPlayer();
        if (previous != null && previous != owner) previous.onCompletion();
        listener = owner;
        IPlayerManager created = PlayerFactory.getPlayManager();
        player = created;
        created.initVideoPlayer(context.getApplicationContext(), url, looping, new IPlayerManager.Listener() {
            @Override
            public void onPrepared() {
                if (player == created && listener != null) listener.onPrepared();
            }

            @Override
            public void onCompletion() {
                if (player == created && listener != null) listener.onAutoCompletion();
            }

            @Override
            public void onError(int what, int extra) {
                if (player == created && listener != null) listener.onError(what, extra);
            }
        });
    }

    public void start() {
        if (player != null) player.start();
    }

    public void pause() {
        if (player != null) player.pause();
    }

    public long getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    public long getDuration() {
        return player == null ? 0 : player.getDuration();
    }

    public void seekTo(long position) {
        if (player != null) player.seekTo(position);
    }

    public void setDisplay(Surface surface) {
        if (player != null) player.setSurface(surface);
    }

    public void releaseMediaPlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
        listener = null;
    }
}
