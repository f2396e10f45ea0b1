/*
 * Binds the views of an invite-chat screen to fields of its activity and sends clicks on five of
 * them to the activity's single onViewClicked method, using ButterKnife helpers. The constructor
 * finds each view by resource id under a root view, casts it to the field's type and assigns it to
 * the target. Views given a click listener are also kept in this object's own fields. unbind must
 * be called once afterwards: it nulls the target's view fields and detaches every listener, and a
 * second call throws.
 */
package com.zentabex.live.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.view.FrescoImageView;
import com.zentabex.live.R;
import com.zentabex.livelibrary.widget.SimpleVideoPlayer;

public class HnInviteChatBeforeActivity_ViewBinding implements Unbinder {

    /**
     * Activity being bound; it stays set until unbind, and null means the bindings were already
     * cleared.
     */
    private HnInviteChatBeforeActivity target;

    /**
     * Each view below has a click listener, and it is kept here only so unbind can remove that
     * listener later.
     */
    private View view2131755282;
    private View view2131755286;
    private View view2131755292;
    private View view2131755290;
    private View view2131755293;

    public HnInviteChatBeforeActivity_ViewBinding(HnInviteChatBeforeActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set,
        // or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public HnInviteChatBeforeActivity_ViewBinding(final HnInviteChatBeforeActivity target, View source) {

        this.target = target;

        View view;
        // findRequiredView throws if the id is not found under source, and castView throws if the
        // view is not a SimpleVideoPlayer; the description string goes into those error messages.
        view = Utils.findRequiredView(source, R.id.mVideoView, "field 'mVideoView' and method 'onViewClicked'");
        target.mVideoView = Utils.castView(view, R.id.mVideoView, "field 'mVideoView'", SimpleVideoPlayer.class);
        view2131755282 = view;
        // The debouncing listener drops a click that comes before the previous click's posted
        // reset has run, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvHead, "field 'mIvHead' and method 'onViewClicked'");
        target.mIvHead = Utils.castView(view, R.id.mIvHead, "field 'mIvHead'", FrescoImageView.class);
        view2131755286 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field mIvBg is filled from the id mIvImg, and no click listener is set on it.
        target.mIvBg = Utils.findRequiredViewAsType(source, R.id.mIvImg, "field 'mIvBg'", FrescoImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
        target.mTvId = Utils.findRequiredViewAsType(source, R.id.mTvId, "field 'mTvId'", TextView.class);
        target.mIvPlay = Utils.findRequiredViewAsType(source, R.id.mIvPlay, "field 'mIvPlay'", ImageView.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.mTvMoney, "field 'mTvMoney'", TextView.class);
        target.mTvStar = Utils.findRequiredViewAsType(source, R.id.mTvStar, "field 'mTvStar'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mTvFouse, "field 'mTvFouse' and method 'onViewClicked'");
        target.mTvFouse = Utils.castView(view, R.id.mTvFouse, "field 'mTvFouse'", ImageView.class);
        view2131755290 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // No activity field holds mIvClose or mLlInvite, so the saved view here is what lets
        // unbind reach its listener.
        view = Utils.findRequiredView(source, R.id.mIvClose, "method 'onViewClicked'");
        view2131755292 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLlInvite, "method 'onViewClicked'");
        view2131755293 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {

        HnInviteChatBeforeActivity target = this.target;
        // Guards against a second unbind, which would otherwise call setOnClickListener on views
        // already set to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mVideoView = null;
        target.mIvHead = null;
        target.mIvBg = null;
        target.mTvName = null;
        target.mTvId = null;
        target.mIvPlay = null;
        target.mTvMoney = null;
        target.mTvStar = null;
        target.mTvTitle = null;
        target.mTvFouse = null;

        // Removing the listeners stops the views from keeping the anonymous listeners, and through
        // them the activity, reachable.
        view2131755282.setOnClickListener(null);
        view2131755282 = null;
        view2131755286.setOnClickListener(null);
        view2131755286 = null;
        view2131755290.setOnClickListener(null);
        view2131755290 = null;
        view2131755292.setOnClickListener(null);
        view2131755292 = null;
        view2131755293.setOnClickListener(null);
        view2131755293 = null;
    }
}
