/*
 * Shows a screen for a pushed video-chat request: the sender's avatar and name, a cover frame
 * taken from the sender's video, and a player that starts that video as soon as the screen is
 * created. Intent extras fill the fields that initView and startPlay read, so onCreateNew must run
 * initData first and must build the helper before initPalyer plays. Tapping the background toggles
 * a play icon, cancel goes back, and answer opens a dialog that leads to a VIP screen with request
 * code 101. UserPushService is stopped while the screen is shown and started again on back.
 */
package com.zentabex.live.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseActivity;
import com.hn.library.utils.FrescoConfig;
import com.hn.library.view.CommDialog;
import com.hn.library.view.FrescoImageView;
import com.zentabex.live.R;
import com.zentabex.live.proxy.CodeExProxy;
import com.zentabex.live.push.UserPushService;
import com.zentabex.livelibrary.widget.SimpleVideoHelper;
import com.zentabex.livelibrary.widget.SimpleVideoPlayer;

import java.util.HashMap;

@Deprecated
public class UserPushVideoChatActivity extends BaseActivity {

    @BindView(R.id.mVideoView)
    SimpleVideoPlayer player;

    /**
     * Drives the bound player; it is created in initView and added as a lifecycle observer, so it
     * must exist before startPlay or stopPlay run.
     */
    private SimpleVideoHelper helper;
    private CommDialog mCommDialog;
    private String mType;
    private String mContent;
    private String mName;
    private String mAvatar;
    private String mPlayUrl;
    @BindView(R.id.mIvPlay)
    ImageView mIvPlay;
    /**
     * mVideoPause starts true and is flipped by each background tap once playing; mPlaying turns
     * true only after startPlay hands a non-empty URL to the helper.
     */
    private boolean mVideoPause = true;
    private boolean mPlaying = false;
    @BindView(R.id.mTvAnsCancle)
    TextView mTvAnsCancle;
    @BindView(R.id.mTvAnswer)
    TextView mTvAnswer;
    @BindView(R.id.mRlAns)
    RelativeLayout mRlAns;
    @BindView(R.id.mIvHead)
    FrescoImageView mIvHead;
    @BindView(R.id.mTvName)
    TextView mTvName;
    @BindView(R.id.mTvHeadContent)
    TextView mTvHeadContent;
    @BindView(R.id.mRlHead)
    RelativeLayout mRlHead;
    @BindView(R.id.mRlParent)
    RelativeLayout mRlParent;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    /**
     * Kept so onDestroy can recycle it; it is set only if the thumbnail arrives before the
     * activity is destroyed.
     */
    private Bitmap mCoverbitmap;

    @Override
    public int getContentViewId() {
        return R.layout.activity_user_push_video_chat;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        // Order matters: extras must be read before initView uses them, and initView creates the
        // helper that initPalyer's startPlay calls.
        initData();
        initView();
        initPalyer();
        initDialog();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every return to the foreground, so the service stays stopped while this screen
        // is visible.
        stopService(new Intent(this, UserPushService.class));
        mIvPlay.setVisibility(View.GONE);
    }

    private void initData() {
        // With no extras every field stays null, and startPlay then skips playback because the URL
        // is empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mType = bundle.getString("type");
            mContent = bundle.getString("msg");
            mName = bundle.getString("name");
            mAvatar = bundle.getString("avatar");
            mPlayUrl = bundle.getString("user_video");
        }

        stopService(new Intent(this, UserPushService.class));
    }

    private void initView() {
        mIvHead.setController(FrescoConfig.getController(mAvatar));
        mTvName.setText(mName);
        mRlParent.setEnabled(true);
        mRlParent.setClickable(true);
        // Reading a frame from the video can block, so it runs off the main thread and posts the
        // result back; the isDestroyed check keeps a late bitmap from touching views or escaping
        // recycling in onDestroy.
        new Thread(() -> {
            final Bitmap cover = createVideoThumbnail(mPlayUrl, 200, 200);
            runOnUiThread(() -> {
                if (isDestroyed()) return;
                mCoverbitmap = cover;
                ivCover.setImageBitmap(cover);
            });
        }).start();

        helper = new SimpleVideoHelper(player);
        getLifecycle().addObserver(helper);
    }

    private void initDialog() {
        mCommDialog = CommDialog.newInstance(this);
        mCommDialog.setClickListen(new CommDialog.TwoSelDialog() {
            @Override
            public void rightClick() {
                // Request code 101 is matched in onActivityResult.
                CodeExProxy.INSTANCE.exVipMemberActivity(UserPushVideoChatActivity.this, 101);
            }

            @Override
            public void leftClick() {

            }
        });
        mCommDialog.setTitle(getString(R.string.video_chat_net))
                .setContent(getString(R.string.im_vip))
                .setRightText(getString(R.string.buy_Vip));
    }

    @OnClick({R.id.mTvAnsCancle, R.id.mTvAnswer, R.id.mRlParent})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mTvAnsCancle:
                onBackPressed();
                break;
            case R.id.mTvAnswer:
                mCommDialog.show();
                break;
            case R.id.mRlParent:
                // Example: after a successful start mVideoPause is false, so the first tap shows
                // the icon and sets it true, and the next tap hides it and sets it false.
                if (mPlaying) {
                    if (mVideoPause) {
                        if (mIvPlay != null) {
                            mIvPlay.setVisibility(View.GONE);
                        }
                    } else {
                        if (mIvPlay != null) {
                            mIvPlay.setVisibility(View.VISIBLE);
                        }
                    }
                    mVideoPause = !mVideoPause;
                } else {
                    // Not yet playing, either on the first tap or after a start that failed or had
                    // no URL: hide the icon and try to start again.
                    if (mIvPlay != null) {
                        mIvPlay.setVisibility(View.GONE);
                    }
                    startPlay();
                }
                break;
        }
    }

    private void startPlay() {
        // The flags are set only after helper.startPlay returns, so an exception or an empty URL
        // leaves mPlaying false and the next background tap retries.
        try {
            if (!TextUtils.isEmpty(mPlayUrl)) {
                helper.startPlay(mPlayUrl, false);
                mPlaying = true;
                mVideoPause = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void stopPlay(boolean clearLastFrame) {
        helper.stop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result 121 for request 101 dismisses the dialog and closes this screen; any result for
        // 101 also stops the service again.
        if (requestCode == 101 && resultCode == 121) {
            mCommDialog.dismiss();
            finish();
        }

        if (requestCode == 101) {
            stopService(new Intent(this, UserPushService.class));
        }
    }

    private void initPalyer() {
        // Keeps the display awake for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        startPlay();
    }

    private Bitmap createVideoThumbnail(String filePath, int width, int height) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // This overload takes a URI string plus request headers; the empty map sends no extra
            // headers. Any RuntimeException from the source leaves the result null.
            retriever.setDataSource(filePath, new HashMap<String, String>());
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            // unreadable source: no thumbnail
        } finally {
            // release has its own guard so that a failure there cannot lose the frame that has
            // already been read.
            try {
                retriever.release();
            } catch (RuntimeException | java.io.IOException ex) {
            }
        }
        return bitmap;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops the helper and frees the cover bitmap once the screen is gone.
        stopPlay(true);
        if (mCoverbitmap != null) {
            mCoverbitmap.recycle();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Restarts the service that initData, onResume and onActivityResult had stopped, then
        // stops the player.
        startService(new Intent(this, UserPushService.class));
        stopPlay(true);
    }

    @Override
    public void getInitData() {

    }
}
