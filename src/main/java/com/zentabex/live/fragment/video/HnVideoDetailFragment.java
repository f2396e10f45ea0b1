/*
 * Plays one short video inside a pager page and shows its author, its counts and its purchase
 * state. initView reads the video passed in the arguments, shows its cover, builds a player into
 * the video container and wires the VIP prompt's buttons. initData then fetches the full detail,
 * and showDetail fills the views and chooses between playing, the VIP prompt and the coin price
 * prompt. Playback is started from onResume and from taps, both through play, which checks canPlay
 * and the viewer's own pause flag; onPause pauses the player and onDestroyView releases it.
 * Follow, like and comment update mDetail and the views in place, and a successful purchase
 * refetches the detail so the video can start.
 */
package com.zentabex.live.fragment.video;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseFragment;
import com.hn.library.http.BaseResponseModel;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.FrescoConfig;
import com.hn.library.utils.HnToastUtils;
import com.hn.library.view.FrescoImageView;
import com.loopj.android.http.RequestParams;
import com.zentabex.datafusion.business.ShareData;
import com.zentabex.datafusion.business.UserConfig;
import com.zentabex.generation.temp.router.PageRouter;
import com.zentabex.live.R;
import com.zentabex.live.activity.HnMyRechargeActivity;
import com.zentabex.live.dialog.HnVideoCommentDialog;
import com.zentabex.live.model.HnVideoDetailModel;
import com.zentabex.live.model.HnVideoRoomSwitchModel;
import com.zentabex.live.proxy.CodeExProxy;
import com.zentabex.livelibrary.widget.SimpleVideoHelper;
import com.zentabex.livelibrary.widget.SimpleVideoPlayer;

/**
 * One page of the short video pager: the video ({@code /video/app/detail}) with its author
 * (follow, profile, video chat), likes and comments. A paid video the viewer may not watch yet
 * shows, instead of playing, the VIP prompt to a non-member and the coin payment to a member
 * ({@code /video/app/buy}; too few coins leads to the recharge page). It plays only while its
 * page is the resumed one; a tap on the video pauses or resumes it.
 */
public class HnVideoDetailFragment extends BaseFragment {

    /** The server's code for too few coins. */
    private static final int CODE_BALANCE_LOW = 10024;

    @BindView(R.id.mIvBg)
    FrescoImageView mIvBg;
    @BindView(R.id.mIvImg)
    FrescoImageView mIvImg;
    @BindView(R.id.mIvPlay)
    ImageView mIvPlay;
    @BindView(R.id.mRlPayDialog)
    RelativeLayout mRlPayDialog;
    @BindView(R.id.mTvChatVideo)
    LinearLayout mTvChatVideo;
    @BindView(R.id.mIvComm)
    TextView mTvComm;
    @BindView(R.id.mTvDialogDetail)
    TextView mTvDialogDetail;
    @BindView(R.id.mTvFouse)
    TextView mTvFouse;
    @BindView(R.id.mTvName)
    TextView mTvName;
    @BindView(R.id.mIvShare)
    TextView mTvShare;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mIvZan)
    TextView mTvZan;

    /**
     * This is the entry passed in by the pager, of which only the id and cover are read; when it
     * is null, no detail request is made.
     */
    private HnVideoRoomSwitchModel.DBean mVideo;
    /**
     * Set from the arguments; when true, the follow and chat actions are hidden and the avatar
     * does not open the profile.
     */
    private boolean mIsPrivateShow;
    /**
     * This is the full detail from the server, null until the first successful detail response;
     * the detail-dependent click paths check it before use.
     */
    private HnVideoDetailModel.DBean mDetail;
    private SimpleVideoPlayer mPlayer;
    private SimpleVideoHelper mHelper;
    /**
     * The VIP prompt overlay is looked up by id in initView rather than bound.
     */
    private RelativeLayout mRlPayDialogVip;
    /**
     * This is set when the viewer pauses by tapping, so a later resume or detail refresh does not
     * restart playback; the next tap that resumes clears it.
     */
    private boolean mUserPaused;

    public static HnVideoDetailFragment getInstance(HnVideoRoomSwitchModel.DBean video, boolean isPrivateShow) {
        HnVideoDetailFragment fragment = new HnVideoDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("video", video);
        args.putBoolean("isPrivateShow", isPrivateShow);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_video_detail;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Without arguments, the video stays null and the private-show flag stays false.
        mVideo = args == null ? null : (HnVideoRoomSwitchModel.DBean) args.getSerializable("video");
        mIsPrivateShow = args != null && args.getBoolean("isPrivateShow", false);
        if (mVideo != null) {
            // The pager's cover shows at once, before the detail request returns.
            mIvBg.setController(FrescoConfig.getController(mVideo.getCover()));
        }
        // Nothing in the app shares a video.
        mTvShare.setVisibility(View.GONE);
        // The VIP prompt's leave button just closes the activity; its other button opens the
        // membership page.
        mRlPayDialogVip = mRootView.findViewById(R.id.mRlPayDialogVip);
        mRootView.findViewById(R.id.mTvFinishVip).setOnClickListener(v -> mActivity.finish());
        mRootView.findViewById(R.id.mTvGoToVip).setOnClickListener(v ->
                CodeExProxy.INSTANCE.exVipMemberActivity(mActivity, 101));
        mPlayer = new SimpleVideoPlayer(mActivity);
        FrameLayout videoView = mRootView.findViewById(R.id.mVideoView);
        videoView.addView(mPlayer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The player's own controls are hidden; taps on the video container toggle playback
        // through onClick instead.
        mPlayer.setControllerVisible(false);
        mHelper = new SimpleVideoHelper(mPlayer);
    }

    @Override
    protected void initData() {
        loadDetail();
    }

    private void loadDetail() {
        // Without a video there is no id to ask for, so the page keeps only its cover.
        if (mVideo == null) {
            return;
        }
        RequestParams params = new RequestParams();
        params.put("id", mVideo.getId());
        HnHttpUtils.postRequest("/video/app/detail", params, "/video/app/detail",
                new HnResponseHandler<HnVideoDetailModel>(HnVideoDetailModel.class) {
                    @Override
                    public void hnSuccess(String responseString) {
                        // A response with no data, or one arriving after detach, leaves the page
                        // unchanged.
                        if (mActivity == null || model.getD() == null) {
                            return;
                        }
                        mDetail = model.getD();
                        showDetail();
                    }

                    @Override
                    public void hnErr(int errCode, String errMsg) {
                        if (mActivity != null) {
                            HnToastUtils.showToastShort(errMsg);
                        }
                    }
                });
    }

    private boolean isMine() {
        // This compares the author's id with the signed-in user's id and is false while the detail
        // is missing.
        return mDetail != null && TextUtils.equals(mDetail.getUser_id(), UserConfig.INSTANCE.user().getUser_id());
    }

    private void showDetail() {
        mIvImg.setController(FrescoConfig.getHeadController(mDetail.getUser_avatar()));
        mTvName.setText("@" + mDetail.getUser_nickname());
        mTvTitle.setText(TextUtils.isEmpty(mDetail.getTitle()) ? "" : mDetail.getTitle());
        // The detail's cover replaces the pager cover only when it is present.
        if (!TextUtils.isEmpty(mDetail.getCover())) {
            mIvBg.setController(FrescoConfig.getController(mDetail.getCover()));
        }
        mTvZan.setText(count(mDetail.getLike_num()));
        mTvZan.setSelected("Y".equals(mDetail.getIs_like()));
        mTvComm.setText(count(mDetail.getReply_num()));
        // One's own video, or a video seen from its author's page, needs no follow or chat.
        boolean showAuthorActions = !isMine() && !mIsPrivateShow;
        // The follow button shows only when author actions are allowed and the viewer does not
        // already follow.
        mTvFouse.setVisibility(showAuthorActions && !"Y".equals(mDetail.getIs_follow()) ? View.VISIBLE : View.GONE);
        mTvChatVideo.setVisibility(showAuthorActions ? View.VISIBLE : View.GONE);
        // A paid-for or own video hides both prompts and plays if this page is resumed; otherwise
        // a non-member gets the VIP prompt and a member gets the price prompt, e.g. a price of 50
        // reads as 50 followed by the coin unit.
        if ("Y".equals(mDetail.getIs_pay()) || isMine()) {
            mRlPayDialog.setVisibility(View.GONE);
            mRlPayDialogVip.setVisibility(View.GONE);
            // A detail response for a page that is not in front does not start playback; onResume
            // starts it when the page comes forward.
            if (isResumed()) {
                play();
            }
        } else if (!"Y".equals(UserConfig.INSTANCE.user().getUser_is_member())) {
            mRlPayDialogVip.setVisibility(View.VISIBLE);
        } else {
            mTvDialogDetail.setText("观看该视频需要支付" + mDetail.getPrice() + ShareData.INSTANCE.getSpConfigCoin());
            mRlPayDialog.setVisibility(View.VISIBLE);
        }
    }

    private static String count(String number) {
        return TextUtils.isEmpty(number) ? "0" : number;
    }

    private boolean canPlay() {
        // This is the same test as the first branch of showDetail plus a non-empty URL, so a paid
        // video without a URL shows no prompt but never plays.
        return mDetail != null && !TextUtils.isEmpty(mDetail.getUrl()) && ("Y".equals(mDetail.getIs_pay()) || isMine());
    }

    private void play() {
        // play does nothing for a video that cannot play, or while the viewer's own pause stands.
        if (!canPlay() || mUserPaused) {
            return;
        }
        mHelper.startPlay(mDetail.getUrl(), false);
        mPlayer.onResume();
        mIvPlay.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume; before the detail arrives canPlay is false, so the detail
        // callback starts playback instead.
        play();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a playing player is paused, and mUserPaused is left unchanged, so a video the
        // viewer paused stays paused on return.
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        if (mPlayer != null) {
            // The player is released before the base class tears down the view.
            mPlayer.onDestroy();
        }
        super.onDestroyView();
    }

    @OnClick({R.id.mIvImg, R.id.mTvFouse, R.id.mIvZan, R.id.mIvComm, R.id.mIvShare, R.id.mTvChatVideo,
            R.id.mIvBack, R.id.mTvComm, R.id.mVideoView, R.id.mTvFinish, R.id.mTvGoTo})
    public void onClick(View view) {
        switch (view.getId()) {
            // The back button and the price prompt's leave button both close the activity.
            case R.id.mIvBack:
            case R.id.mTvFinish:
                mActivity.finish();
                break;
            case R.id.mVideoView:
                togglePlay();
                break;
            case R.id.mTvGoTo:
                // The price prompt's pay button runs buy, which checks for the detail itself.
                buy();
                break;
            default:
                // The remaining actions need the detail, so taps that come before it arrives are
                // ignored.
                if (mDetail != null) {
                    onDetailClick(view.getId());
                }
                break;
        }
    }

    private void onDetailClick(int id) {
        switch (id) {
            case R.id.mIvImg:
                // Opened from the author's page, the avatar does not open that page again.
                if (!mIsPrivateShow) {
                    CodeExProxy.INSTANCE.exUserHomeActivity(mActivity, mDetail.getUser_id());
                }
                break;
            case R.id.mTvFouse:
                follow();
                break;
            case R.id.mIvZan:
                like();
                break;
            case R.id.mIvComm:
            case R.id.mTvComm:
                new HnVideoCommentDialog(mActivity, mDetail.getId())
                        .setOnCommentListener(count -> {
                            mDetail.setReply_num(String.valueOf(count));
                            if (mTvComm != null) {
                                mTvComm.setText(String.valueOf(count));
                            }
                        }).show();
                break;
            case R.id.mTvChatVideo:
                PageRouter.INSTANCE.navigate2CallBefore(mDetail.getUser_id(), mDetail.getUser_avatar());
                break;
            default:
                break;
        }
    }

    private void togglePlay() {
        // Taps on a video that cannot play do nothing, so a prompt shown over it stays.
        if (!canPlay()) {
            return;
        }
        if (mPlayer.isPlaying()) {
            mPlayer.onPause();
            // The flag is set together with the pause, so later lifecycle resumes keep the video
            // paused.
            mUserPaused = true;
            mIvPlay.setVisibility(View.VISIBLE);
        } else {
            // The flag must be cleared before calling play, or play would return at once.
            mUserPaused = false;
            play();
        }
    }

    private void follow() {
        RequestParams params = new RequestParams();
        params.put("user_id", mDetail.getUser_id());
        HnHttpUtils.postRequest("/user/follow/add", params, "/user/follow/add",
                new HnResponseHandler<BaseResponseModel>(BaseResponseModel.class) {
                    @Override
                    public void hnSuccess(String responseString) {
                        // Local state changes only after the server accepts; the view check covers
                        // a response that arrives after the view is gone.
                        mDetail.setIs_follow("Y");
                        if (mTvFouse != null) {
                            mTvFouse.setVisibility(View.GONE);
                        }
                        HnToastUtils.showToastShort("关注成功");
                    }

                    @Override
                    public void hnErr(int errCode, String errMsg) {
                        HnToastUtils.showToastShort(errMsg);
                    }
                });
    }

    /** Likes the video, or takes the like back. */
    private void like() {
        // The wanted state is the opposite of the current one and is captured so the callback
        // applies what was asked for: type "1" likes and "0" takes the like back.
        final boolean like = !"Y".equals(mDetail.getIs_like());
        RequestParams params = new RequestParams();
        params.put("id", mDetail.getId());
        params.put("type", like ? "1" : "0");
        HnHttpUtils.postRequest("/video/app/like", params, "/video/app/like",
                new HnResponseHandler<BaseResponseModel>(BaseResponseModel.class) {
                    @Override
                    public void hnSuccess(String responseString) {
                        mDetail.setIs_like(like ? "Y" : "N");
                        int likes = 0;
                        // An unparsable count is treated as 0 and the result never drops below 0;
                        // e.g. "12" with a take-back becomes 11, and "abc" with a like becomes 1.
                        try {
                            likes = Integer.parseInt(count(mDetail.getLike_num()));
                        } catch (NumberFormatException ignored) {
                        }
                        mDetail.setLike_num(String.valueOf(Math.max(0, likes + (like ? 1 : -1))));
                        if (mTvZan != null) {
                            mTvZan.setText(mDetail.getLike_num());
                            mTvZan.setSelected(like);
                        }
                    }

                    @Override
                    public void hnErr(int errCode, String errMsg) {
                        HnToastUtils.showToastShort(errMsg);
                    }
                });
    }

    /** Pays the video's price in coins; the server checks the balance and takes the coins. */
    private void buy() {
        if (mDetail == null) {
            return;
        }
        RequestParams params = new RequestParams();
        params.put("id", mDetail.getId());
        HnHttpUtils.postRequest("/video/app/buy", params, "/video/app/buy",
                new HnResponseHandler<BaseResponseModel>(BaseResponseModel.class) {
                    @Override
                    public void hnSuccess(String responseString) {
                        HnToastUtils.showToastShort("支付成功");
                        // The detail is refetched so the server's pay flag drives showDetail,
                        // which hides the prompt and plays if the page is resumed.
                        loadDetail();
                    }

                    @Override
                    public void hnErr(int errCode, String errMsg) {
                        HnToastUtils.showToastShort(errMsg);
                        // Only the low-balance code opens the recharge page; other errors only
                        // show the toast.
                        if (errCode == CODE_BALANCE_LOW && mActivity != null) {
                            startActivity(new Intent(mActivity, HnMyRechargeActivity.class));
                        }
                    }
                });
    }
}
