/*
 * Shows a gift button and a video-chat button for a private chat with another user, configured by
 * the arguments that Instance stores and initData reads. The cached coin balance comes from
 * UserConfig on each resume and from EventBus events, and is passed to each new GiftDialog. The
 * video path checks membership, fetches anchor info through HnFastChatBiz, checks the balance
 * against the anchor's price and camera and microphone access, then invites the anchor. The
 * replies come back to requestSuccess and requestFail, tagged by code strings, and a successful
 * invite opens HnOnlineVideoChatActivity.
 */
package com.zentabex.live.fragment.privatechat;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.OnClick;

import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.model.HnLoginModel;
import com.hn.library.utils.HnToastUtils;
import com.hn.library.utils.HnUiUtils;
import com.hn.library.utils.PermissionHelper;
import com.hn.library.view.CommDialog;
import com.zentabex.datafusion.business.UserConfig;
import com.zentabex.generation.willpower.ContextHelper;
import com.zentabex.live.R;
import com.zentabex.live.activity.HnMyRechargeActivity;
import com.zentabex.live.biz.chat.HnFastChatBiz;
import com.zentabex.live.model.HnGetChatAnchorInfoModel;
import com.zentabex.live.model.HnVipDataModel;
import com.zentabex.live.proxy.CodeExProxy;
import com.zentabex.livelibrary.config.HnLiveConstants;
import com.zentabex.livelibrary.control.HnUserControl;
import com.zentabex.livelibrary.model.HnReceiveVideoChatBean;
import com.zentabex.livelibrary.model.event.HnLiveEvent;
import com.zentabex.livelibrary.model.event.HnRechargeSuccessModel;
import com.zentabex.livelibrary.ui.gift.GiftDialog;
import com.videolibrary.videochat.model.HnInvateChatVideoModel;
import com.videolibrary.videochat.ui.HnOnlineVideoChatActivity;
import com.yanzhenjie.permission.AndPermission;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 送礼物和视频
 */

public class GiftVideoFragment extends BaseFragment implements BaseRequestStateListener {

    private LinearLayout llGift;
    private LinearLayout llVideo;
    private String mAnchor_id;//主播 uid
    private String mRoom_id;//聊天室 id
    private String mOwn_Coin;//自己的金币数
    private GiftDialog mGiftDialog;
    /**
     * Set by getUserIsMember just before each checkIsMember call and read only there; the false
     * default is never used for a decision on its own.
     */
    private boolean mIsMember = false;
    private String mOtherIsAnchor;// 对方是否为主播

    private HnFastChatBiz mFastChatBiz;//邀请主播视频
    /**
     * Anchor info from the latest "ChatAnchorInfo" success; luncher stops while it is null, and
     * invite and the invite-success branch read its price, user id, avatar and nickname.
     */
    private HnGetChatAnchorInfoModel.DBean mDbean;

    /**
     * Overwritten on every "InviteAnchorChat" failure; written through this.errMsg because
     * requestFail's parameter has the same name.
     */
    private String errMsg = "";
    private boolean isShowDialog = false;

    /**
     * These bundle keys must match the ones initData reads back.
     */
    public static GiftVideoFragment Instance(String anchor_id, String room_id, String otherIsAnchor) {
        GiftVideoFragment fragment = new GiftVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uid", anchor_id);
        bundle.putString("mOtherIsAnchor", otherIsAnchor);
        bundle.putString("chat_room_id", room_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_gift_video;
    }


    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        llGift = mRootView.findViewById(R.id.ll_gift);
        llVideo = mRootView.findViewById(R.id.ll_video);
        // Paired with the unregister in onDestroy, so coin and VIP events keep arriving while the
        // fragment is paused.
        EventBus.getDefault().register(this);

        mFastChatBiz = new HnFastChatBiz(mActivity);
        // Routes HnFastChatBiz results into requestSuccess and requestFail, where the code string
        // tells the two requests apart.
        mFastChatBiz.setBaseRequestStateListener(this);
        // Builds the VIP prompt once; checkIsMember reuses it, so it must exist before any video
        // click.
        initDialog();
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mAnchor_id = bundle.getString("uid");
            mRoom_id = bundle.getString("chat_room_id");
            mOtherIsAnchor = bundle.getString("mOtherIsAnchor");
            // Only the exact value "N" hides the gift button; null or any other value leaves it
            // visible.
            if (TextUtils.equals("N", mOtherIsAnchor)) {//非主播
                llGift.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the balance on each resume; with no cached user the previous value, possibly
        // null, stays.
        if(UserConfig.INSTANCE.user() != null){
            mOwn_Coin = UserConfig.INSTANCE.user().getUser_coin();
        }
    }

    @Override
    public void requesting() {

    }

    @OnClick({R.id.ll_gift, R.id.ll_video})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_gift://礼物
                // A new dialog is made on each click, so it always gets the balance cached at that
                // moment.
                mGiftDialog = GiftDialog.newInstance(mRoom_id, mOwn_Coin, mAnchor_id, true);
                mGiftDialog.show(mActivity.getSupportFragmentManager(), "gift");
                break;
            case R.id.ll_video://视频
                getUserIsMember();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCallBack(HnLiveEvent event) {
        if (mActivity == null) {
            return;
        }
        if (event == null) {
            return;
        }
        // The two event types carry the balance differently: Update_User_Coin holds the string
        // itself, Pay_Success a recharge model. Empty values are skipped so a blank reply never
        // replaces a known balance.
        if (HnLiveConstants.EventBus.Update_User_Coin.equals(event.getType())) {
            String own_coin = (String) event.getObj();
            if (!TextUtils.isEmpty(own_coin)) {
                mOwn_Coin = own_coin;
            }
        } else if (HnLiveConstants.EventBus.Pay_Success.equals(event.getType())) {
            HnRechargeSuccessModel model = (HnRechargeSuccessModel) event.getObj();
            if (model != null && model.getData() != null) {
                String coin = model.getData().getUser_coin();
                if (!TextUtils.isEmpty(coin)) {
                    mOwn_Coin = coin;
                }
            }
        }
    }

    /**
     * Uses the cached user when present, otherwise asks the server. Any value other than "N",
     * including null, counts as a member; for example "Y" leads to the anchor-info request.
     */
    private void getUserIsMember() {
        if (UserConfig.INSTANCE.user() != null) {
            if ("N".equals(UserConfig.INSTANCE.user().getUser_is_member())) {
                mIsMember = false;
            } else {
                mIsMember = true;
            }
            checkIsMember();
        } else {
            //获取自己会员信息
            HnHttpUtils.postRequest("/user/vip/index", null, "/user/vip/index", new HnResponseHandler<HnVipDataModel>(HnVipDataModel.class) {
                @Override
                public void hnSuccess(String response) {
                    if ("N".equals(model.getD().getUser().getUser_is_member())) {
                        mIsMember = false;
                    } else {
                        mIsMember = true;
                    }
                    checkIsMember();
                }

                @Override
                public void hnErr(int errCode, String errMsg) {
                    HnToastUtils.showToastShort(errMsg);
                }
            });
        }

    }

    /**
     * Members continue asynchronously through requestSuccess with code "ChatAnchorInfo";
     * non-members get the VIP purchase prompt.
     */
    private void checkIsMember() {
        if (mIsMember) {
            //获取主播信息，随后邀请主播进行视频聊天
            mFastChatBiz.getChatUserInfo(mAnchor_id);
        } else {
            mCommDialog.show();
        }
    }

    /**
     * If no user is cached, the profile is fetched first so that invite can read the balance; a
     * profile error only shows a toast.
     */
    private void luncher() {
        if (mDbean == null) {
            return;
        }
        if(UserConfig.INSTANCE.user() == null){
            HnUserControl.getProfile(new HnUserControl.OnUserInfoListener() {
                @Override
                public void onSuccess(String did, HnLoginModel userModel, String isFirstLogin) {
                    invite();
                }

                @Override
                public void onError(int code, String msg) {
                    HnToastUtils.showCenterToast(msg);
                }
            });
        }else {
            invite();
        }
    }

    /**
     * Compares balance and price as doubles: a balance of "30" against a price of "50" gives 30 <
     * 50 and shows the recharge dialog, while equal values pass. Past that check, a camera or
     * microphone that is not usable leads to a dialog whose button asks for the permissions, and
     * otherwise the invite is sent at once.
     */
    private void invite(){
        if (Double.parseDouble(UserConfig.INSTANCE.user().getUser_coin()) < Double.parseDouble(mDbean.getPrice())) {
            CommDialog.newInstance(mActivity).setClickListen(new CommDialog.TwoSelDialog() {
                @Override
                public void leftClick() { }

                @Override
                public void rightClick() {
                    Intent intent = new Intent();
                    intent.setClass(mActivity, HnMyRechargeActivity.class);
                    startActivity(intent);
                }
            }).setTitle(HnUiUtils.getString(R.string.live_letter_bal_not_enough))
                    .setContent(getString(R.string.not_enough_recharge_can_chat_fast))
                    .setLeftText(getString(R.string.cruel_refused_to))
                    .setRightText(HnUiUtils.getString(R.string.live_go_excharge)).show();
        } else {
            if (!PermissionHelper.isCameraUseable() || !PermissionHelper.isAudioRecordable()) {
                CommDialog.newInstance(mActivity).setClickListen(new CommDialog.OneSelDialog() {
                    @Override
                    public void sureClick() {
                        openPermission();
                    }
                }).setTitle(HnUiUtils.getString(R.string.main_chat))
                        .setContent("请在设置中，允许"+ ContextHelper.INSTANCE.getAppName() +"访问你的相机和麦克风权限")
                        .setRightText(HnUiUtils.getString(R.string.i_know)).show();
            } else {
                mFastChatBiz.inviteAnchorChat(mDbean.getUser_id());
            }
        }
    }

    /**
     * Both permissions are asked for together, so the grant callback runs only when the runtime
     * request succeeds.
     */
    private static final String[] permissionManifest = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    public void openPermission() {
        // On grant, sends the same invite as the direct path in invite; on denial nothing happens
        // and no message is shown.
        AndPermission.with(this)
                .runtime()
                .permission(permissionManifest)
                .onGranted(permissions -> {
                    mFastChatBiz.inviteAnchorChat(mDbean.getUser_id());
                })
                .onDenied(permissions -> {
                })
                .start();
    }

    @Override
    public void requestSuccess(String code, String msg, Object model) {
        // The code strings match the tags HnFastChatBiz reports for the anchor-info and invite
        // requests.
        if ("ChatAnchorInfo".equals(code)) {
            HnGetChatAnchorInfoModel ai_model = (HnGetChatAnchorInfoModel) model;
            if (ai_model != null && ai_model.getD() != null) {
                // Stored before luncher runs, because invite and the later invite-success branch
                // read it.
                mDbean = ai_model.getD();
                luncher();
            }
        } else if ("InviteAnchorChat".equals(code)) {
            HnInvateChatVideoModel iav_model = (HnInvateChatVideoModel) model;

            // With no data in the reply nothing opens and no message is shown.
            if (iav_model.getD() == null) {
                return;
            }
            // Builds the room data from the anchor info kept in mDbean, plus the chat log and push
            // URL from the invite reply.
            HnReceiveVideoChatBean.DataBean dataBean = new HnReceiveVideoChatBean.DataBean();
            dataBean.setF_user_avatar(mDbean.getUser_avatar());
            dataBean.setF_user_id(mDbean.getUser_id());
            dataBean.setF_user_nickname(mDbean.getUser_nickname());
            dataBean.setPrice(mDbean.getPrice());
            dataBean.setChat_log(iav_model.getD().getChat_log());
            dataBean.setPushUrl(iav_model.getD().getPush_url());

            // Passes the room data, the own user id and fixed values for chat_type and createRoom
            // to the video chat screen.
            Bundle bundle = new Bundle();
            bundle.putParcelable("roomInfo", dataBean);
            bundle.putString("userID", UserConfig.INSTANCE.user().getUser_id());
            bundle.putString("chat_type","0");
            bundle.putBoolean("createRoom", false);
            startActivity(new Intent(mActivity, HnOnlineVideoChatActivity.class).putExtras(bundle));
        }
    }

    @Override
    public void requestFail(String code, int errCode, String errMsg) {
        // An anchor-info failure only shows a toast, so the video flow stops there.
        if ("ChatAnchorInfo".equals(code)) {
            HnToastUtils.showToastShort(errMsg);
        } else if ("InviteAnchorChat".equals(code)) {
            // Codes 10046, 10047 and 10048 get a fixed message in a dialog; 10051 and 10052 get a
            // fixed message as a toast; any other code shows the server's message as a toast.
            if (10046 == errCode) {
                this.errMsg = "主播当前不接受视频聊天噢~";
                isShowDialog = true;
            } else if (10047 == errCode || 10048 == errCode) {
                this.errMsg = "主播当前较忙，试试与其他主播视频聊天吧~";
                isShowDialog = true;
            } else if (10051 == errCode) {
                this.errMsg = "要先将Ta从黑名单中解除哦~";
                isShowDialog = false;
            } else if (10052 == errCode) {
                this.errMsg = "对方已将你拉黑了~";
                isShowDialog = false;
            } else {
                isShowDialog = false;
                this.errMsg = errMsg;
            }

            if (isShowDialog) {
                CommDialog.newInstance(mActivity).setClickListen(new CommDialog.OneSelDialog() {
                    @Override
                    public void sureClick() {
                    }
                }).setTitle(HnUiUtils.getString(R.string.fast_chat_add)).setContent(this.errMsg).setRightText(HnUiUtils.getString(R.string.i_know)).show();
            } else {
                HnToastUtils.showCenterToast(this.errMsg);
            }
        }
    }

    private CommDialog mCommDialog;

    /**
     * The right button opens the VIP purchase screen through CodeExProxy with request code 101;
     * the left button only closes the dialog.
     */
    private void initDialog() {
        mCommDialog = CommDialog.newInstance(mActivity);
        mCommDialog.setClickListen(new CommDialog.TwoSelDialog() {
            @Override
            public void leftClick() { }

            @Override
            public void rightClick() {
                CodeExProxy.INSTANCE.exVipMemberActivity(mActivity, 101);
            }
        });
        mCommDialog.setTitle(getString(R.string.video)).setContent(getString(R.string.im_vip)).setRightText(getString(R.string.buy_Vip));
    }

    /**
     * Gets the same HnLiveEvent type as onEventBusCallBack, and each method filters by type. With
     * no threadMode set, this one runs on the posting thread.
     */
    @Subscribe
    public void onVipEvent(HnLiveEvent event) {
        if (TextUtils.equals(event.getType(), HnLiveConstants.EventBus.Buy_VIP_Success)) {
            // Closes the VIP prompt after a purchase success, so the user can press video again
            // and go through the member path.
            if (mCommDialog.isShowing()) {
                mCommDialog.dismiss();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters in onDestroy, not in onDestroyView, matching the register call made in
        // initView.
        EventBus.getDefault().unregister(this);
    }
}
