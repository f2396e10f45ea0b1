/*
 * Shows the signed-in user's membership and the plans on sale, both taken from one POST that
 * getInitData sends and hands to showUser and showPlans. Checking a plan in the meal adapter sets
 * mSelected, updates the total and enables the pay button. showPayDialog captures that plan, and
 * once a pay type is submitted, pay hands the order to HnPayHelper, with mPaying blocking a second
 * start. A paid result arrives through the helper's onPaid or, for WeChat, as an HnWeiXinPayEvent
 * on the main thread. Both paths end in checkBought, which fetches the same endpoint again and
 * copies the membership fields into the shared user config. The EventBus registration made in
 * onCreateNew is removed in onDestroy.
 */
package com.zentabex.live.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hn.library.base.BaseActivity;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.utils.FrescoConfig;
import com.hn.library.utils.HnDateUtils;
import com.hn.library.utils.HnToastUtils;
import com.hn.library.view.FrescoImageView;
import com.reslibrarytwo.HnSkinTextView;
import com.zentabex.datafusion.business.ShareData;
import com.zentabex.datafusion.business.UserConfig;
import com.zentabex.generation.business.pay.PayFragmentDialog;
import com.zentabex.generation.business.vip.view.adapter.SpanProvider;
import com.zentabex.generation.business.vip.view.adapter.VipMealAdapter;
import com.zentabex.generation.business.vip.view.adapter.VipPrivilegeAdapter;
import com.zentabex.generation.business.vip.view.adapter.VipTitleAdapter;
import com.zentabex.generation.entity.MemberCombo;
import com.zentabex.generation.entity.MemberData;
import com.zentabex.generation.entity.MemberInfo;
import com.zentabex.generation.entity.MemberPrivilege;
import com.zentabex.generation.entity.VipCombo;
import com.zentabex.generation.entity.VipPrivilege;
import com.zentabex.live.R;
import com.zentabex.live.eventbus.HnWeiXinPayEvent;
import com.zentabex.live.model.HnVipDataModel;
import com.zentabex.live.utils.HnPayHelper;
import com.zentabex.livelibrary.config.HnLiveConstants;
import com.zentabex.livelibrary.model.event.HnLiveEvent;
import com.zentabex.livelibrary.util.HnLiveLevelUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * 我的会员：the user's membership (avatar, name, level, until when), the plans on sale and the
 * members' privileges ({@code /user/vip/index}). A plan is picked in the list; "立即开通" asks for
 * the pay method and pays through HnPayHelper. Membership is the server's: after the payment app
 * reports the order paid the page reloads it, and only when the server then says the user is a
 * member is the purchase announced (Buy_VIP_Success) and result {@link #RESULT_VIP_BOUGHT} set
 * for the screen that opened this one.
 */
@Route(path = "/app/HnMyVipMemberActivity")
public class HnMyVipMemberActivity extends BaseActivity {

    /**
     * The initial load and the check after payment both use this as the request path and also as
     * the request tag.
     */
    private static final String VIP_PATH = "/user/vip/index";
    /** The result code the opening screens (request 101) read as "is a member now". */
    public static final int RESULT_VIP_BOUGHT = 121;

    @BindView(R.id.activity_my_vip)
    HnLoadingLayout mHnLoadingLayout;
    @BindView(R.id.mIvImg)
    FrescoImageView mIvImg;
    @BindView(R.id.mTvName)
    TextView mTvName;
    @BindView(R.id.tv_level)
    HnSkinTextView mTvLevel;
    @BindView(R.id.mTvLong)
    TextView mTvLong;
    @BindView(R.id.mTvRenew)
    TextView mTvRenew;
    @BindView(R.id.vip_target)
    RecyclerView targetView;
    @BindView(R.id.vip_cost)
    TextView costView;
    @BindView(R.id.vip_pay)
    TextView payView;

    /**
     * A new adapter is built on each successful load. Apart from the reset in showPlans, its check
     * callback is the only place mSelected changes.
     */
    private VipMealAdapter mMealAdapter;
    /**
     * Holds the checked plan, or null. While it is null the pay button stays disabled and
     * showPayDialog returns without doing anything.
     */
    private VipCombo mSelected;
    /**
     * Holds membership as of the last full load, and is set to true after a purchase. Its only use
     * is choosing between the renewal toast and the first-purchase toast.
     */
    private boolean mWasMember;
    /**
     * Set to true when pay starts and cleared when the helper or the WeChat event reports back.
     * While it is set, taps on the pay button are ignored, so one order is not started twice.
     */
    private boolean mPaying;
    private final SpanProvider mSpanProvider = new SpanProvider();

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_vip_member;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle("我的会员");
        // onWeiXinPay only receives WeChat results because of this registration, which onDestroy
        // undoes.
        EventBus.getDefault().register(this);
        targetView.setLayoutManager(new LinearLayoutManager(this));
        mHnLoadingLayout.setOnReloadListener(v -> getInitData());
        // Nothing is checked yet. showPlans resets this again on every load.
        payView.setEnabled(false);
        payView.setOnClickListener(v -> showPayDialog());
    }

    @Override
    public void getInitData() {
        setLoadViewState(HnLoadingLayout.LOADING, mHnLoadingLayout);
        HnHttpUtils.postRequest(VIP_PATH, null, VIP_PATH, new HnResponseHandler<HnVipDataModel>(HnVipDataModel.class) {
            @Override
            public void hnSuccess(String responseString) {
                // The answer can arrive after the screen has started closing. In that case the
                // views are not touched.
                if (isFinishing()) {
                    return;
                }
                MemberInfo info = model.getD();
                // A reply with no user counts as nothing to show and switches to the empty state,
                // which leaves the plans and the pay button untouched.
                if (info == null || info.getUser() == null) {
                    setLoadViewState(HnLoadingLayout.EMPTY, mHnLoadingLayout);
                    return;
                }
                setLoadViewState(HnLoadingLayout.SUCCESS, mHnLoadingLayout);
                showUser(info.getUser());
                // Recorded after the header is drawn. checkBought compares against it to word its
                // toast.
                mWasMember = info.getUser().isMember();
                showPlans(info);
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                if (isFinishing()) {
                    return;
                }
                setLoadViewState(HnLoadingLayout.ERROR, mHnLoadingLayout);
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }

    private void showUser(MemberData user) {
        mIvImg.setController(FrescoConfig.getHeadController(user.getUser_avatar()));
        mTvName.setText(user.getUser_nickname());
        HnLiveLevelUtil.setAudienceLevBg(mTvLevel, user.getUser_level(), true);
        // isMember alone picks the wording. Members see their expiry date as yyyy-MM-dd and the
        // renew labels. Everyone else sees the first-purchase labels.
        if (user.isMember()) {
            mTvLong.setText("会员到期时间：" + HnDateUtils.dateFormat(user.getUser_member_expire_time(), "yyyy-MM-dd"));
            mTvRenew.setText("续费会员");
            payView.setText("立即续费");
        } else {
            mTvLong.setText("您还不是会员");
            mTvRenew.setText("开通会员");
            payView.setText("立即开通");
        }
    }

    private void showPlans(MemberInfo info) {
        List<VipCombo> combos = new ArrayList<>();
        for (MemberCombo c : info.getVip_combo()) {
            // Every server plan is copied with its checked flag set to false, so each load starts
            // with no plan chosen.
            combos.add(new VipCombo(c.getCombo_fee(), c.getCombo_id(), c.getCombo_num(), c.getCombo_type(), false));
        }
        List<VipPrivilege> privileges = new ArrayList<>();
        for (MemberPrivilege p : info.getVip_privilege()) {
            privileges.add(new VipPrivilege(p.getLogo(), p.getName()));
        }
        // Because the adapter is replaced and nothing is checked, the selection, the "￥0" total
        // and the disabled button are reset together.
        mSelected = null;
        costView.setText(mSpanProvider.totalSpan("￥0"));
        payView.setEnabled(false);
        mMealAdapter = new VipMealAdapter(combos, Typeface.DEFAULT_BOLD);
        // The adapter calls this with the checked plan, or with null when the plan is unchecked.
        // For example, a plan with fee 30 shows the total "￥30" and enables pay. Null goes back to
        // "￥0" and disables it.
        mMealAdapter.setOnItemCheckEvent(combo -> {
            mSelected = combo;
            costView.setText(mSpanProvider.totalSpan(combo == null ? "￥0" : "￥" + combo.getCombo_fee()));
            payView.setEnabled(combo != null);
            return Unit.INSTANCE;
        });
        // Stacks a title, the plans, a second title and the privileges into one scrolling list.
        targetView.setAdapter(new ConcatAdapter(new VipTitleAdapter("会员套餐"), mMealAdapter,
                new VipTitleAdapter("会员特权"), new VipPrivilegeAdapter(privileges)));
    }

    private void showPayDialog() {
        if (mSelected == null || mPaying) {
            return;
        }
        // The plan is captured when the dialog opens. If the selection changes before the pay type
        // is submitted, the captured plan is still the one that is paid.
        final VipCombo combo = mSelected;
        final PayFragmentDialog dialog = new PayFragmentDialog();
        dialog.setOnPaySubmit(payType -> {
            // The dialog closes first, then the order starts with the chosen pay type.
            dialog.dismiss();
            pay(combo, payType);
            return Unit.INSTANCE;
        });
        dialog.show(getSupportFragmentManager(), "pay");
    }

    private void pay(VipCombo combo, String payType) {
        mPaying = true;
        HnPayHelper.pay(this, HnPayHelper.VIP_ORDER_PATH, combo.getCombo_id(), payType, new HnPayHelper.OnPayListener() {
            @Override
            public void onPaid() {
                mPaying = false;
                checkBought();
            }

            @Override
            public void onNotPaid(String msg) {
                mPaying = false;
                HnToastUtils.showToastShort(msg);
            }

            // mPaying stays true here. onWeiXinPay clears it when the result arrives.
            @Override
            public void onWaitWeChat() {
                // The answer comes as an HnWeiXinPayEvent.
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeiXinPay(HnWeiXinPayEvent event) {
        // The flag is cleared whatever the result. Only a successful result goes on to ask the
        // server.
        mPaying = false;
        if (event.result) {
            checkBought();
        }
    }

    /**
     * After a paid order: reloads the membership from the server, and announces it when the
     * server now has the user as a member.
     */
    private void checkBought() {
        // Sends the same request as getInitData, without the loading state. The shared user data
        // and the VIP flag are written before the isFinishing check, so they are updated even if
        // the screen is closing.
        HnHttpUtils.postRequest(VIP_PATH, null, VIP_PATH, new HnResponseHandler<HnVipDataModel>(HnVipDataModel.class) {
            @Override
            public void hnSuccess(String responseString) {
                MemberInfo info = model.getD();
                if (info == null || info.getUser() == null) {
                    return;
                }
                final MemberData user = info.getUser();
                // Only the member flag and the expiry time are copied into the shared user.
                UserConfig.INSTANCE.user(u -> {
                    u.setUser_is_member(user.getUser_is_member());
                    u.setUser_member_expire_time(user.getUser_member_expire_time());
                    return Unit.INSTANCE;
                });
                ShareData.INSTANCE.setVIP(user.isMember());
                if (!isFinishing()) {
                    showUser(user);
                }
                // Nothing is announced unless the server now reports membership. A paid order the
                // server has not applied yet ends silently here.
                if (user.isMember()) {
                    HnToastUtils.showToastShort(mWasMember ? "续费成功" : "开通成功");
                    // Set to true so that a second purchase during the same visit reports a
                    // renewal.
                    mWasMember = true;
                    EventBus.getDefault().post(new HnLiveEvent(0, HnLiveConstants.EventBus.Buy_VIP_Success, null));
                    // The result carries only the code and no intent data.
                    setResult(RESULT_VIP_BOUGHT);
                }
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy so the event bus holds no reference to the destroyed
        // screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
