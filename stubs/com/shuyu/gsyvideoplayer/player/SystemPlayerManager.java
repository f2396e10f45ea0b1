// Stand-in for GSYVideoPlayer's SystemPlayerManager: plays through android.media.MediaPlayer.
// When the system property app.server is set, http(s) sources go to that server (same path).
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

public class SystemPlayerManager implements IPlayerManager {
    private MediaPlayer mediaPlayer;

    @Override
    public void initVideoPlayer(Context context, String url, boolean looping, Listener listener) {
        release();
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> listener.onPrepared());
        player.setOnCompletionListener(mp -> listener.onCompletion());
        player.setOnErrorListener((mp, what, extra) -> {
            listener.onError(what, extra);
            return true;
        });
        try {
            player.setLooping(looping);
            if (url.startsWith("http://") || url.startsWith("https://")) {
                player.setDataSource(serverUrl(url));
            } else {
                player.setDataSource(context, Uri.parse(url));
            }
            player.prepareAsync();
        } catch (Exception e) {
            listener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        }
    }

    @Override
    public void start() {
        if (mediaPlayer != null) mediaPlayer.start();
    }

    @Override
    public void pause() {
        if (mediaPlayer != null) mediaPlayer.pause();
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
    }

    @Override
    public void seekTo(long position) {
        if (mediaPlayer != null) mediaPlayer.seekTo((int) position);
    }

    @Override
    public void setSurface(Surface surface) {
        if (mediaPlayer != null) mediaPlayer.setSurface(surface);
    }

    @Override
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private static String serverUrl(String url) {
        String server = System.getProperty("app.server");
        if (server == null || server.isEmpty()) return url;
        Uri u = Uri.parse(url);
        String rest = u.getEncodedPath() == null ? "" : u.getEncodedPath();
        if (u.getEncodedQuery() != null) rest += "?" + u.getEncodedQuery();
        return (server.endsWith("/") ? server.substring(0, server.length() - 1) : server) + rest;
    }
}
