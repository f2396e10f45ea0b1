/*
 * Shows another user's profile page, or one's own. onCreateNew reads the "uid" extra and hides the
 * follow, chat, video-chat and more buttons when it matches the signed-in user. It then builds a
 * one-tab pager around HnUserHomeInfoFragment. The header stays blank until a HnUserInfoDetailBean
 * for that uid arrives on EventBus in onUserInfo, which keeps it in mUser, and every action that
 * needs the user does nothing while mUser is still null. Follow, block and report each post one
 * request, and follow and block update mUser locally on success.
 */
package com.zentabex.live.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseActivity;
import com.hn.library.dialog.HnDelBlackReportDialog;
import com.hn.library.http.BaseResponseModel;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrHandler;
import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.utils.FrescoConfig;
import com.hn.library.utils.HnToastUtils;
import com.hn.library.view.FrescoImageView;
import com.loopj.android.http.RequestParams;
import com.reslibrarytwo.HnSkinTextView;
import com.zentabex.datafusion.business.UserConfig;
import com.zentabex.generation.temp.router.PageRouter;
import com.zentabex.live.R;
import com.zentabex.live.adapter.HnBillPagerAdapter;
import com.zentabex.live.dialog.HnReportUserDialog;
import com.zentabex.live.fragment.userhome.HnUserHomeInfoFragment;
import com.zentabex.live.widget.scollorlayout.Refreshable;
import com.zentabex.live.widget.scollorlayout.ScrollableHelper;
import com.zentabex.live.widget.scollorlayout.ScrollableLayout;
import com.zentabex.livelibrary.model.bean.HnUserInfoDetailBean;
import com.zentabex.livelibrary.util.HnLiveLevelUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's home page (the older one): the header (avatar, name, levels, id, VIP, follows and
 * fans), the profile tab (HnUserHomeInfoFragment, which loads the card and posts it here on
 * EventBus), pull to refresh, and the actions: follow / unfollow, private chat, video chat,
 * block and report (the "more" sheet). On one's own page the actions are hidden.
 */
public class HnUserHomeActivity extends BaseActivity {

    @BindView(R.id.mIvBack)
    AppCompatImageButton mIvBack;
    @BindView(R.id.mIvImg)
    FrescoImageView mIvImg;
    @BindView(R.id.mIvMore)
    ImageView mIvMore;
    @BindView(R.id.mIvShare)
    ImageView mIvShare;
    @BindView(R.id.mIvVip)
    ImageView mIvVip;
    @BindView(R.id.mRefresh)
    PtrClassicFrameLayout mRefresh;
    @BindView(R.id.mRlTop)
    RelativeLayout mRlTop;
    @BindView(R.id.scrollable_layout)
    ScrollableLayout mScrollableLayout;
    @BindView(R.id.mTab)
    SlidingTabLayout mTab;
    @BindView(R.id.mTvAnchorLv)
    HnSkinTextView mTvAnchorLv;
    @BindView(R.id.mTvChat)
    ImageView mTvChat;
    @BindView(R.id.mTvChatVideo)
    RelativeLayout mTvChatVideo;
    @BindView(R.id.mTvFansNum)
    TextView mTvFansNum;
    @BindView(R.id.mTvFocus)
    ImageView mTvFocus;
    @BindView(R.id.mTvFouseNum)
    TextView mTvFouseNum;
    @BindView(R.id.mTvId)
    TextView mTvId;
    @BindView(R.id.mTvLv)
    HnSkinTextView mTvLv;
    @BindView(R.id.mTvName)
    TextView mTvName;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Id of the user whose page this is, from the "uid" extra. It picks the profile tab's user and
     * filters the profile events that arrive.
     */
    private String mUid;
    /**
     * Last profile card received for mUid. It is null until the first matching event, and its
     * follow, fan-count and block fields are changed in place after successful requests.
     */
    private HnUserInfoDetailBean mUser;
    /**
     * Pages in tab order. Positions here match the ViewPager's, which setScrollContainer and the
     * refresh handler both rely on.
     */
    private final List<Fragment> mFragments = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_user_home;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        // Registered before the fragment is created, so a card the profile tab posts once it loads
        // reaches this page.
        EventBus.getDefault().register(this);
        mUid = getIntent().getStringExtra("uid");
        // TextUtils.equals treats two nulls as equal and one null as different. A missing extra
        // therefore counts as one's own page only if the signed-in id is null too.
        boolean self = TextUtils.equals(mUid, UserConfig.INSTANCE.user().getUser_id());
        int actions = self ? View.GONE : View.VISIBLE;
        mTvFocus.setVisibility(actions);
        mTvChat.setVisibility(actions);
        mTvChatVideo.setVisibility(actions);
        mIvMore.setVisibility(actions);
        // Nothing in the app shares a profile.
        mIvShare.setVisibility(View.GONE);

        // The titles array needs one entry per fragment; here both hold exactly one.
        mFragments.add(HnUserHomeInfoFragment.getInstance(mUid));
        String[] titles = {"资料"};
        mViewPager.setAdapter(new HnBillPagerAdapter(getSupportFragmentManager(), mFragments, titles));
        mTab.setViewPager(mViewPager, titles);
        // The scrollable header follows whichever page is showing, so it is re-pointed on each
        // page change.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setScrollContainer(position);
            }
        });
        // onPageSelected does not fire for the page shown first, so page 0 is set up by hand.
        setScrollContainer(0);
        mRefresh.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The refresh goes to the page in view. A page that can refresh is expected to end
                // the spinner itself through refreshComplete.
                Fragment current = mFragments.get(mViewPager.getCurrentItem());
                if (current instanceof Refreshable) {
                    ((Refreshable) current).pullToRefresh();
                } else {
                    // Without this, a page that cannot refresh would leave the pull-to-refresh
                    // spinner running.
                    refreshComplete();
                }
            }
        });
    }

    /**
     * Hands the fragment at position to the ScrollableLayout so the header scrolls together with
     * that page's content. A page that is not a ScrollableContainer leaves the previous container
     * in place.
     */
    private void setScrollContainer(int position) {
        Fragment fragment = mFragments.get(position);
        if (fragment instanceof ScrollableHelper.ScrollableContainer) {
            mScrollableLayout.getHelper().setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) fragment);
        }
    }

    @Override
    public void getInitData() {
    }

    /** The profile tab finished loading. */
    public void refreshComplete() {
        // The null check lets the fragment call this at any time without failing if the view field
        // is unset.
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
    }

    /** The profile card the profile tab loaded. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfo(HnUserInfoDetailBean user) {
        // Every HnUserInfoDetailBean posted on the bus reaches this method, so cards for any other
        // user are dropped.
        if (user == null || !TextUtils.equals(user.getUser_id(), mUid)) {
            return;
        }
        mUser = user;
        mIvImg.setController(FrescoConfig.getHeadController(user.getUser_avatar()));
        mTvName.setText(user.getUser_nickname());
        mTvId.setText("ID:" + user.getUser_id());
        HnLiveLevelUtil.setAudienceLevBg(mTvLv, user.getUser_level(), true);
        // The anchor level badge shows only for "Y"; any other value, null included, hides it.
        boolean anchor = "Y".equals(user.getUser_is_anchor());
        mTvAnchorLv.setVisibility(anchor ? View.VISIBLE : View.GONE);
        if (anchor) {
            HnLiveLevelUtil.setAnchorLevBg(mTvAnchorLv, user.getAnchor_level(), true);
        }
        mIvVip.setVisibility("Y".equals(user.getUser_is_member()) ? View.VISIBLE : View.GONE);
        // Empty or null totals show as "0" rather than a blank.
        mTvFouseNum.setText(TextUtils.isEmpty(user.getUser_follow_total()) ? "0" : user.getUser_follow_total());
        mTvFansNum.setText(TextUtils.isEmpty(user.getUser_fans_total()) ? "0" : user.getUser_fans_total());
        showFollow();
    }

    /**
     * A null mUser counts as not followed, so the follow button starts unselected before the card
     * arrives.
     */
    private boolean isFollowed() {
        return mUser != null && "Y".equals(mUser.getIs_follow());
    }

    /**
     * The selected state gives the button its followed look. The content description carries the
     * same state as text for accessibility services.
     */
    private void showFollow() {
        mTvFocus.setSelected(isFollowed());
        mTvFocus.setContentDescription(isFollowed() ? "已关注" : "关注");
    }

    @OnClick({R.id.mIvBack, R.id.mIvMore, R.id.mIvShare, R.id.mTvFocus, R.id.mTvChat, R.id.mTvChatVideo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mIvBack:
                finish();
                break;
            case R.id.mIvMore:
                // Each action waits for the card, since it needs the user's id, name or flags from
                // mUser.
                if (mUser != null) {
                    showMore();
                }
                break;
            case R.id.mTvFocus:
                if (mUser != null) {
                    follow();
                }
                break;
            case R.id.mTvChat:
                if (mUser != null) {
                    // A missing chat room id is passed as an empty string rather than null.
                    PageRouter.INSTANCE.navigate2TextChat(mUser.getUser_id(), mUser.getUser_nickname(),
                            mUser.getUser_avatar(), mUser.getChat_room_id() == null ? "" : mUser.getChat_room_id());
                }
                break;
            case R.id.mTvChatVideo:
                if (mUser != null) {
                    PageRouter.INSTANCE.navigate2CallBefore(mUser.getUser_id(), mUser.getUser_avatar());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Chooses add or delete from the current flag, so the same button toggles. It needs a non-null
     * mUser, which onClick checks first.
     */
    private void follow() {
        final boolean follow = !isFollowed();
        String path = follow ? "/user/follow/add" : "/user/follow/delete";
        RequestParams params = new RequestParams();
        params.put("user_id", mUser.getUser_id());
        HnHttpUtils.postRequest(path, params, path, new HnResponseHandler<BaseResponseModel>(BaseResponseModel.class) {
            @Override
            public void hnSuccess(String responseString) {
                // The answer can arrive after the page has started closing; nothing is updated
                // then.
                if (isFinishing() || mUser == null) {
                    return;
                }
                mUser.setIs_follow(follow ? "Y" : "N");
                // The fan count is adjusted locally instead of refetched. "12" becomes 13 after a
                // follow, while an empty total parses to 0, so an unfollow gives -1, which the
                // next line clamps to 0.
                int fans = parse(mUser.getUser_fans_total()) + (follow ? 1 : -1);
                mUser.setUser_fans_total(String.valueOf(Math.max(0, fans)));
                mTvFansNum.setText(mUser.getUser_fans_total());
                showFollow();
                HnToastUtils.showToastShort(follow ? "关注成功" : "已取消关注");
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }

    /**
     * Turns a count string into an int. Null, empty or non-numeric text yields 0, since
     * Integer.parseInt throws NumberFormatException for all three.
     */
    private static int parse(String number) {
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Opens the block/report sheet, passing the current block flag so the sheet knows the present
     * state. mUser must be non-null, which onClick checks.
     */
    private void showMore() {
        HnDelBlackReportDialog.newInstance(HnDelBlackReportDialog.TYPE_BLACK_REPORT, mUser.isIs_black())
                .setClickListen(new HnDelBlackReportDialog.SelDialogListener() {
                    @Override
                    public void deleteClick() {
                    }

                    @Override
                    public void blackClick() {
                        black();
                    }

                    @Override
                    public void reportClick() {
                        // Reporting opens a second dialog that collects the text and hands it to
                        // report.
                        HnReportUserDialog.getInstance()
                                .setOnDialogCLickListener(content -> report(content))
                                .show(getFragmentManager(), "report");
                    }
                }).show(getFragmentManager(), "more");
    }

    /** Blocks the user, or unblocks a blocked one ("1" block, "2" unblock). */
    private void black() {
        // Toggles from the stored flag. Because success updates that flag, the next press sends
        // the opposite type.
        final boolean block = !mUser.isIs_black();
        RequestParams params = new RequestParams();
        params.put("anchor_user_id", mUser.getUser_id());
        params.put("type", block ? "1" : "2");
        HnHttpUtils.postRequest("/user/profile/addBlack", params, "/user/profile/addBlack",
                new HnResponseHandler<BaseResponseModel>(BaseResponseModel.class) {
                    @Override
                    public void hnSuccess(String responseString) {
                        // Only the stored flag changes; no view on this page shows the block
                        // state.
                        if (mUser != null) {
                            mUser.setIs_black(block);
                        }
                        HnToastUtils.showToastShort(block ? "已拉黑" : "已取消拉黑");
                    }

                    @Override
                    public void hnErr(int errCode, String errMsg) {
                        HnToastUtils.showToastShort(errMsg);
                    }
                });
    }

    /**
     * Posts the report text against this page's user. mUser is non-null here because the sheet
     * only opens once the card has arrived.
     */
    private void report(String content) {
        RequestParams params = new RequestParams();
        params.put("anchor_user_id", mUser.getUser_id());
        params.put("content", content);
        HnHttpUtils.postRequest("/live/report/room", params, "/live/report/room",
                new HnResponseHandler<BaseResponseModel>(BaseResponseModel.class) {
                    @Override
                    public void hnSuccess(String responseString) {
                        HnToastUtils.showToastShort("举报成功");
                    }

                    @Override
                    public void hnErr(int errCode, String errMsg) {
                        HnToastUtils.showToastShort(errMsg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops further events from reaching a destroyed
        // page.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
