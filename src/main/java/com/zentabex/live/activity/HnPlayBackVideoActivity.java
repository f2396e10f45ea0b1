/*
 * Plays a recorded stream full screen over a poster image. The launcher puts a target in the "id"
 * extra. When "type" is 1, that target is posted to the server, and the returned url replaces it
 * before playback. Otherwise it is played directly. checkPlayUrl only shows toasts about the
 * address and never stops startPlay from running. The SimpleVideoHelper wraps the bound player and
 * is registered as a lifecycle observer, so it receives the activity's lifecycle events.
 */
package com.zentabex.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseActivity;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.FrescoConfig;
import com.hn.library.utils.HnToastUtils;
import com.hn.library.view.FrescoImageView;
import com.loopj.android.http.RequestParams;
import com.zentabex.live.R;
import com.zentabex.live.model.HnPlayBackUrlModel;
import com.zentabex.livelibrary.widget.SimpleVideoHelper;
import com.zentabex.livelibrary.widget.SimpleVideoPlayer;

public class HnPlayBackVideoActivity extends BaseActivity {


    @BindView(R.id.mVideoView)
    SimpleVideoPlayer mVideoView;
    @BindView(R.id.mIvImg)
    FrescoImageView mIvImg;
    /**
     * Holds the "id" extra at first: a server-side id when type is 1, otherwise a playable
     * address. For type 1 it is overwritten with the server's url once the request succeeds.
     */
    private String mPlayUrl;
    private boolean mVideoPause = false;
    /**
     * Set true by startPlay and false by stopPlay; nothing here reads it.
     */
    private boolean mPlaying = false;
    private SimpleVideoHelper helper;

    /**
     * The meaning of liveIdUrl depends on type: 1 means an id that will be resolved by
     * getPlayVideoUrl, any other value means an address played as is. Of the four extras,
     * onCreateNew reads only "id", "type" and "avater".
     */
    public static void luncher(Activity activity, String uid, String liveIdUrl, int type, String avater) {
        activity.startActivity(new Intent(activity, HnPlayBackVideoActivity.class)
                .putExtra("uid", uid).putExtra("id", liveIdUrl).putExtra("type", type).putExtra("avater", avater));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_play_back_video;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        mPlayUrl = getIntent().getStringExtra("id");
        // This relies on mVideoView already being bound, so the helper must not be created before
        // the view binding has run.
        helper = new SimpleVideoHelper(mVideoView);
        getLifecycle().addObserver(helper);
        mVideoView.setControllerVisible(false);
        // A missing "type" extra defaults to 2, so it takes the direct-address branch.
        if (1 == getIntent().getIntExtra("type", 2)) {
            getPlayVideoUrl(mPlayUrl);
        } else {
            checkPlayUrl();
            startPlay();
        }
        // The poster is loaded from the "avater" extra on both branches, independently of whether
        // the url lookup succeeds.
        mIvImg.setController(FrescoConfig.getController(getIntent().getStringExtra("avater")));
    }

    @Override
    public void getInitData() {

    }

    /**
     * Posts liveId as "anchor_live_log_id". A reply code of 0 swaps in the returned url, checks it
     * and plays it. Any other code, or a request error, shows the message and closes the activity.
     */
    private void getPlayVideoUrl(String liveId) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("anchor_live_log_id", liveId);
        HnHttpUtils.postRequest("/video/app/getPlayBackUrl", requestParams, "VIDEO_APP_GET_PALY_BACK_URL", new HnResponseHandler<HnPlayBackUrlModel>(HnPlayBackUrlModel.class) {
            @Override
            public void hnSuccess(String responseString) {
                // The reply can arrive after the user has already closed the screen. Returning
                // here avoids starting the player or showing toasts for a finishing activity.
                if (isFinishing()) {
                    return;
                }
                if (model.getC() == 0) {
                    mPlayUrl = model.getD().getUrl();
                    checkPlayUrl();
                    startPlay();
                } else {
                    HnToastUtils.showToastShort(model.getM());
                    finish();
                }
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                if (isFinishing()) {
                    return;
                }
                HnToastUtils.showToastShort(errMsg);
                finish();
            }
        });
    }

    /**
     * Wired by the ViewBinding class through debounced listeners. Only the close button has an
     * effect.
     */
    @OnClick({R.id.mIvPlay, R.id.mIvClose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mIvPlay:
                break;
            case R.id.mIvClose:
                finish();
                break;
        }
    }


    private void startPlay() {
        helper.startPlay(mPlayUrl, false);
        mPlaying = true;
    }

    protected void stopPlay(boolean clearLastFrame) {
        helper.stop();
        mPlaying = false;
    }

    /**
     * Warns through toasts but returns nothing, so callers go on to startPlay whatever the
     * outcome.
     */
    private void checkPlayUrl() {
        if (TextUtils.isEmpty(mPlayUrl) || (!mPlayUrl.startsWith("http://") && !mPlayUrl.startsWith("https://") && !mPlayUrl.startsWith("rtmp://"))) {
            Toast.makeText(getApplicationContext(), "\u64ad\u653e\u5730\u5740\u4e0d\u5408\u6cd5", Toast.LENGTH_SHORT).show();
        }
        // A null address has already toasted above. Returning here keeps the startsWith calls
        // below from throwing.
        if (mPlayUrl == null) {
            return;
        }
        if (mPlayUrl.startsWith("http://") || mPlayUrl.startsWith("https://")) {
            if (!(mPlayUrl.contains(".flv") || mPlayUrl.contains(".m3u8") || mPlayUrl.toLowerCase().contains(".mp4"))) {
                Toast.makeText(getApplicationContext(), "\u64ad\u653e\u5730\u5740\u4e0d\u5408\u6cd5", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getApplicationContext(), "\u64ad\u653e\u5730\u5740\u4e0d\u5408\u6cd5", Toast.LENGTH_SHORT).show();
        }
    }

}
