/*
 * Binds the views of UserPushVideoChatActivity by id into its fields with ButterKnife and routes
 * clicks on cancel, answer and the parent layout to its onClick. The constructor fills every field
 * and attaches the listeners. The three clickable views are kept in fields so that unbind can
 * detach their listeners after it has cleared the activity's fields.
 */
package com.zentabex.live.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.view.FrescoImageView;
import com.zentabex.live.R;
import com.zentabex.livelibrary.widget.SimpleVideoPlayer;

public class UserPushVideoChatActivity_ViewBinding implements Unbinder {
    private UserPushVideoChatActivity target;

    private View ansCancelView;
    private View answerView;
    private View rlParentView;

    /**
     * Uses the window's decor view as the root, so all ids are searched in the whole content.
     */
    public UserPushVideoChatActivity_ViewBinding(UserPushVideoChatActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired call throws if the id is missing from the layout, naming the field in the
     * message, so a layout change without a matching field change fails here.
     */
    public UserPushVideoChatActivity_ViewBinding(final UserPushVideoChatActivity target, View source) {
        this.target = target;

        target.player = Utils.findRequiredViewAsType(source, R.id.mVideoView, "field 'player'", SimpleVideoPlayer.class);
        target.mIvPlay = Utils.findRequiredViewAsType(source, R.id.mIvPlay, "field 'mIvPlay'", ImageView.class);
        View view = Utils.findRequiredView(source, R.id.mTvAnsCancle, "field 'mTvAnsCancle' and method 'onClick'");
        target.mTvAnsCancle = Utils.castView(view, R.id.mTvAnsCancle, "field 'mTvAnsCancle'", TextView.class);
        ansCancelView = view;
        // DebouncingOnClickListener drops clicks that follow too closely after an earlier one, so
        // a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicdkedView) {
                target.onClick(clicdkedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvAnswer, "field 'mTvAnswer' and method 'onClick'");
        target.mTvAnswer = Utils.castView(view, R.id.mTvAnswer, "field 'mTvAnswer'", TextView.class);
        answerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicdkedView) {
                target.onClick(clicdkedView);
            }
        });
        // These views are fields only; they get no listener and so need no stored reference.
        target.mRlAns = Utils.findRequiredViewAsType(source, R.id.mRlAns, "field 'mRlAns'", RelativeLayout.class);
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.mIvHead, "field 'mIvHead'", FrescoImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
        target.mTvHeadContent = Utils.findRequiredViewAsType(source, R.id.mTvHeadContent, "field 'mTvHeadContent'", TextView.class);
        target.mRlHead = Utils.findRequiredViewAsType(source, R.id.mRlHead, "field 'mRlHead'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.mRlParent, "field 'mRlParent' and method 'onClick'");
        target.mRlParent = Utils.castView(view, R.id.mRlParent, "field 'mRlParent'", RelativeLayout.class);
        rlParentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicdkedView) {
                target.onClick(clicdkedView);
            }
        });
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    }

    @Override
    public void unbind() {
        UserPushVideoChatActivity target = this.target;
        // A second unbind throws, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.player = null;
        target.mIvPlay = null;
        target.mTvAnsCancle = null;
        target.mTvAnswer = null;
        target.mRlAns = null;
        target.mIvHead = null;
        target.mTvName = null;
        target.mTvHeadContent = null;
        target.mRlHead = null;
        target.mRlParent = null;
        target.ivCover = null;

        // Listeners are detached so the views no longer hold the anonymous listeners, which
        // reference the activity.
        ansCancelView.setOnClickListener(null);
        ansCancelView = null;
        answerView.setOnClickListener(null);
        answerView = null;
        rlParentView.setOnClickListener(null);
        rlParentView = null;
    }
}
