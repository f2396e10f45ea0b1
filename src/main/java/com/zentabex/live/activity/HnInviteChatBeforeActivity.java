/*
 * Shows an anchor's card before a video call and starts the invitation. HnFastChatBiz makes both
 * requests and reports back through the BaseRequestStateListener methods, told apart by type. The
 * anchor info loaded in getInitData fills mAnchor and the view. A successful invite opens
 * HnOnlineVideoChatActivity with a room built from mAnchor and the reply. Inviting therefore needs
 * the anchor info first and camera and microphone permission, and a failure with the low-balance
 * code opens the recharge page.
 */
package com.zentabex.live.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.http.BaseResponseModel;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.FrescoConfig;
import com.hn.library.utils.HnToastUtils;
import com.hn.library.view.FrescoImageView;
import com.loopj.android.http.RequestParams;
import com.videolibrary.videochat.model.HnInvateChatVideoModel;
import com.videolibrary.videochat.ui.HnOnlineVideoChatActivity;
import com.yanzhenjie.permission.AndPermission;
import com.zentabex.datafusion.business.ShareData;
import com.zentabex.datafusion.business.UserConfig;
import com.zentabex.live.R;
import com.zentabex.live.biz.chat.HnFastChatBiz;
import com.zentabex.live.model.HnGetChatAnchorInfoModel;
import com.zentabex.live.proxy.CodeExProxy;
import com.zentabex.livelibrary.model.HnReceiveVideoChatBean;
import com.zentabex.livelibrary.widget.SimpleVideoHelper;
import com.zentabex.livelibrary.widget.SimpleVideoPlayer;

import java.util.List;

/**
 * 视频邀请前：an anchor's card before a video chat ("uid"): their video playing behind, name, id,
 * sign, price a minute, follow. "邀请" asks the anchor (camera and microphone allowed first); the
 * server refuses when the balance is too low (the recharge page opens) or the anchor is busy.
 */
public class HnInviteChatBeforeActivity extends BaseActivity implements BaseRequestStateListener {

    /**
     * The failure code of the invite request that sends the user to recharge.
     */
    private static final int CODE_BALANCE_LOW = 10024;

    @BindView(R.id.mIvImg)
    FrescoImageView mIvBg;
    @BindView(R.id.mIvHead)
    FrescoImageView mIvHead;
    @BindView(R.id.mIvPlay)
    ImageView mIvPlay;
    @BindView(R.id.mTvFouse)
    ImageView mTvFouse;
    @BindView(R.id.mTvId)
    TextView mTvId;
    @BindView(R.id.mTvMoney)
    TextView mTvMoney;
    @BindView(R.id.mTvName)
    TextView mTvName;
    @BindView(R.id.mTvStar)
    TextView mTvStar;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mVideoView)
    SimpleVideoPlayer mVideoView;

    /**
     * The anchor's id from the "uid" extra, used to load the card, to follow and to open the
     * profile.
     */
    private String mUid;
    private HnFastChatBiz mBiz;
    /**
     * Null until the info request succeeds; invite and the room built after it depend on it.
     */
    private HnGetChatAnchorInfoModel.DBean mAnchor;
    private SimpleVideoHelper mHelper;

    @Override
    public int getContentViewId() {
        return R.layout.activity_invite_chat_before;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        mUid = getIntent().getStringExtra("uid");
        mBiz = new HnFastChatBiz(this);
        mBiz.setBaseRequestStateListener(this);
        mVideoView.setControllerVisible(false);
        mHelper = new SimpleVideoHelper(mVideoView);
        // Registered as a lifecycle observer, so the helper is told of this page's lifecycle
        // events.
        getLifecycle().addObserver(mHelper);
    }

    @Override
    public void getInitData() {
        mBiz.getChatUserInfo(mUid);
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestSuccess(String type, String response, Object obj) {
        // Replies are routed by the type string the biz passes for each request.
        if (HnFastChatBiz.CHAT_ANCHOR_INFO.equals(type)) {
            HnGetChatAnchorInfoModel model = (HnGetChatAnchorInfoModel) obj;
            if (model == null || model.getD() == null) {
                return;
            }
            mAnchor = model.getD();
            showAnchor();
        } else if (HnFastChatBiz.INVITE_ANCHOR_CHAT.equals(type)) {
            HnInvateChatVideoModel model = (HnInvateChatVideoModel) obj;
            // Without the anchor the room cannot be filled, so an invite reply arriving before the
            // info is ignored.
            if (model == null || model.getD() == null || mAnchor == null) {
                return;
            }
            // The peer fields carry the anchor's id, name, avatar and price, while the chat log
            // and push address come from the invite reply.
            HnReceiveVideoChatBean.DataBean room = new HnReceiveVideoChatBean.DataBean();
            room.setF_user_id(mAnchor.getUser_id());
            room.setF_user_nickname(mAnchor.getUser_nickname());
            room.setF_user_avatar(mAnchor.getUser_avatar());
            room.setPrice(mAnchor.getPrice());
            room.setChat_log(model.getD().getChat_log());
            room.setPushUrl(model.getD().getPush_url());
            Bundle bundle = new Bundle();
            bundle.putParcelable("roomInfo", room);
            bundle.putString("userID", UserConfig.INSTANCE.user().getUser_id());
            bundle.putString("chat_type", "0");
            bundle.putBoolean("createRoom", false);
            startActivity(new Intent(this, HnOnlineVideoChatActivity.class).putExtras(bundle));
        }
    }

    @Override
    public void requestFail(String type, int code, String message) {
        HnToastUtils.showToastShort(message);
        // Every failure is toasted; only a low-balance invite also opens recharge.
        if (HnFastChatBiz.INVITE_ANCHOR_CHAT.equals(type) && code == CODE_BALANCE_LOW) {
            startActivity(new Intent(this, HnMyRechargeActivity.class));
        }
    }

    private void showAnchor() {
        mIvHead.setController(FrescoConfig.getHeadController(mAnchor.getUser_avatar()));
        mTvName.setText(mAnchor.getUser_nickname());
        mTvTitle.setText(mAnchor.getUser_nickname());
        mTvId.setText("ID:" + mAnchor.getUser_id());
        mTvStar.setText(TextUtils.isEmpty(mAnchor.getUser_constellation()) ? "" : mAnchor.getUser_constellation());
        // Price per minute with the coin name; a price of 30 reads "30" followed by the coin name
        // and "/分钟".
        mTvMoney.setText(mAnchor.getPrice() + ShareData.INSTANCE.getSpConfigCoin() + "/分钟");
        // The follow button shows only while the anchor is not followed.
        mTvFouse.setVisibility(mAnchor.isIs_follow() ? View.GONE : View.VISIBLE);
        List<String> covers = mAnchor.getUser_video_cover();
        // The background is the first video cover, falling back to the avatar when there is none.
        mIvBg.setController(FrescoConfig.getController(covers != null && !covers.isEmpty() ? covers.get(0)
                : mAnchor.getUser_avatar()));
        List<String> videos = mAnchor.getUser_video();
        // Only a non-empty first video is played; otherwise the player is hidden and no play icon
        // is offered.
        if (videos != null && !videos.isEmpty() && !TextUtils.isEmpty(videos.get(0))) {
            mHelper.startPlay(videos.get(0), false);
            mIvPlay.setVisibility(View.GONE);
        } else {
            mVideoView.setVisibility(View.GONE);
            mIvPlay.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.mVideoView, R.id.mIvHead, R.id.mTvFouse, R.id.mIvClose, R.id.mLlInvite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mVideoView:
                // Tapping the video pauses or resumes it, with the play icon visible only while
                // paused.
                if (mVideoView.isPlaying()) {
                    mVideoView.onPause();
                    mIvPlay.setVisibility(View.VISIBLE);
                } else {
                    mVideoView.onResume();
                    mIvPlay.setVisibility(View.GONE);
                }
                break;
            case R.id.mIvHead:
                // The profile opens for the uid extra, not the loaded anchor id.
                CodeExProxy.INSTANCE.exUserHomeActivity(this, mUid);
                break;
            case R.id.mTvFouse:
                follow();
                break;
            case R.id.mIvClose:
                finish();
                break;
            case R.id.mLlInvite:
                invite();
                break;
            default:
                break;
        }
    }

    private void follow() {
        RequestParams params = new RequestParams();
        // Follows by the uid extra. Success hides the button and also marks the loaded anchor, so
        // a later showAnchor keeps it hidden.
        params.put("user_id", mUid);
        HnHttpUtils.postRequest("/user/follow/add", params, "/user/follow/add",
                new HnResponseHandler<BaseResponseModel>(BaseResponseModel.class) {
                    @Override
                    public void hnSuccess(String responseString) {
                        if (mAnchor != null) {
                            mAnchor.setIs_follow(true);
                        }
                        mTvFouse.setVisibility(View.GONE);
                        HnToastUtils.showToastShort("关注成功");
                    }

                    @Override
                    public void hnErr(int errCode, String errMsg) {
                        HnToastUtils.showToastShort(errMsg);
                    }
                });
    }

    private void invite() {
        // Taps before the anchor info arrives do nothing.
        if (mAnchor == null) {
            return;
        }
        // Camera and microphone are both requested at runtime, and the invite request is sent only
        // once they are granted.
        AndPermission.with(this)
                .runtime()
                .permission(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO})
                .onGranted(permissions -> mBiz.inviteAnchorChat(mAnchor.getUser_id()))
                .onDenied(permissions -> HnToastUtils.showToastShort("需要相机和麦克风权限"))
                .start();
    }
}
