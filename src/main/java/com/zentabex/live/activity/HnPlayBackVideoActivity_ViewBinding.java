/*
 * Connects HnPlayBackVideoActivity to its layout. The constructor looks up the player and poster
 * views in the source view and stores them in the activity's fields. It also routes taps on the
 * play and close buttons to the activity's onClick. unbind reverses this, and may run only once.
 */
package com.zentabex.live.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.view.FrescoImageView;
import com.zentabex.live.R;
import com.zentabex.livelibrary.widget.SimpleVideoPlayer;

public class HnPlayBackVideoActivity_ViewBinding implements Unbinder {
    private HnPlayBackVideoActivity target;
    /**
     * Kept so that unbind can detach the listener it attached.
     */
    private View viewPlay;
    private View viewClose;

    public HnPlayBackVideoActivity_ViewBinding(HnPlayBackVideoActivity target) {
        // Searches the window's decor view, so the activity's content view must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public HnPlayBackVideoActivity_ViewBinding(final HnPlayBackVideoActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent or the view is not a SimpleVideoPlayer, so the layout must
        // contain it.
        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.mVideoView, "field 'mVideoView'", SimpleVideoPlayer.class);
        target.mIvImg = Utils.findRequiredViewAsType(source, R.id.mIvImg, "field 'mIvImg'", FrescoImageView.class);
        view = Utils.findRequiredView(source, R.id.mIvPlay, "method 'onClick'");
        viewPlay = view;
        // The debouncing listener drops a repeat tap that lands before the previous one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvClose, "method 'onClick'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HnPlayBackVideoActivity target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVideoView = null;
        target.mIvImg = null;

        viewPlay.setOnClickListener(null);
        viewPlay = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
