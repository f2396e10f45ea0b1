/*
 * Shows a user's profile details inside a scrollable fragment: id, nickname, registration time,
 * age, hometown, constellation, a chat value and up to four album thumbnails. The uid travels in
 * the fragment arguments. initView builds the HnUserDetailBiz and registers the fragment as its
 * listener, and initData and pullToRefresh then ask it for the detail. The reply reaches
 * requestSuccess, which stores the bean, posts it on EventBus and fills the views through
 * upDataMessage. Both success and failure end the host activity's refresh state.
 */
package com.zentabex.live.fragment.userhome;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.utils.DateUtils;
import com.hn.library.utils.FrescoConfig;
import com.hn.library.utils.HnDateUtils;
import com.hn.library.utils.HnToastUtils;
import com.hn.library.utils.HnUtils;
import com.hn.library.view.FrescoImageView;
import com.zentabex.live.R;
import com.zentabex.live.activity.HnUserHomeActivity;
import com.zentabex.live.activity.HnUserPhotoAlbumActivity;
import com.zentabex.live.base.BaseScollFragment;
import com.zentabex.livelibrary.biz.HnUserDetailBiz;
import com.zentabex.livelibrary.model.HnUserInfoDetailModel;
import com.zentabex.livelibrary.model.bean.HnUserInfoDetailBean;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class HnUserHomeInfoFragment extends BaseScollFragment implements
        BaseRequestStateListener {

    @BindView(R.id.mRlAlbm) RelativeLayout mRlAlbm;
    @BindView(R.id.mTvAge) TextView mTvAge;
    @BindView(R.id.mTvArea) TextView mTvArea;
    @BindView(R.id.mTvStar) TextView mTvStar;
    @BindView(R.id.mTvId) TextView mTvId;
    @BindView(R.id.mTvNick) TextView mTvNick;
    @BindView(R.id.mTvRegistTime) TextView mTvRegistTime;
    @BindView(R.id.mScrollView) ScrollView mScrollView;
    @BindView(R.id.fiv_photo) FrescoImageView fiv_photo;
    @BindView(R.id.fiv_photo1) FrescoImageView fiv_photo1;
    @BindView(R.id.fiv_photo2) FrescoImageView fiv_photo2;
    @BindView(R.id.fiv_photo3) FrescoImageView fiv_photo3;
    @BindView(R.id.fiv_photo7) FrescoImageView fiv_photo7;
    @BindView(R.id.fiv_photo8) FrescoImageView fiv_photo8;
    @BindView(R.id.fiv_photo9) FrescoImageView fiv_photo9;
    @BindView(R.id.ll_info_photo) LinearLayout ll_info_photo;
    @BindView(R.id.ll_info_photo1) LinearLayout ll_info_photo1;
    @BindView(R.id.ll_jietonglv) LinearLayout ll_jietonglv;
    @BindView(R.id.jietonglv) TextView jietonglv;

    /**
     * Holds the last detail loaded for the page, or null until the first successful reply; onClick
     * and upDataMessage both read it.
     */
    public HnUserInfoDetailBean mUserInfo;
    private HnUserDetailBiz mDetailBiz;
    private String mUid;

    public static final String TAG = "HnUserHomeInfoFragment";

    @Deprecated
    public static HnUserHomeInfoFragment getInstance(String uid){
        HnUserHomeInfoFragment fragment = new HnUserHomeInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uid",uid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        // The biz must exist before initData or pullToRefresh run, since both call it; registering
        // this fragment routes its replies to requestSuccess and requestFail.
        mDetailBiz = new HnUserDetailBiz(mActivity);
        mDetailBiz.setBaseRequestStateListener(this);
        mUid = getArguments().getString("uid");
        initAdapter();
        setUI();
    }

    public void setUI(){
        // Sizes both photo rows from the screen width minus a 52dp margin: the four-photo row is
        // half as tall as it is wide, the three-photo row a third. If the margin converts to 156px
        // on a 1080px screen, the width is 924, giving heights of 462 and 308. Both rows start
        // hidden until upDataMessage picks one.
        int screeWidth = mActivity.getWindowManager().getDefaultDisplay().getWidth()
                - HnUtils.dip2px(mActivity,52F);
        ViewGroup.LayoutParams linearParams =(ViewGroup.LayoutParams) ll_info_photo
                .getLayoutParams(); //取控件当前的布局参数
        linearParams.width = screeWidth;
        linearParams.height = screeWidth/2;
        ll_info_photo.setLayoutParams(linearParams);
        ll_info_photo.setVisibility(View.GONE);

        ViewGroup.LayoutParams linearParams1 =(ViewGroup.LayoutParams) ll_info_photo1
                .getLayoutParams(); //取控件当前的布局参数
        linearParams1.width = screeWidth;
        linearParams1.height = screeWidth/3;
        ll_info_photo1.setLayoutParams(linearParams1);
        ll_info_photo1.setVisibility(View.GONE);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_user_home_info;
    }

    @Override
    protected void initData() {
        // The same uid is passed as both arguments, so the request always describes the user whose
        // page this is.
        mDetailBiz.requestToUserDetail(mUid,mUid);
    }

    @Override
    public View getScrollableView() {
        return mScrollView;
    }

    @OnClick({R.id.mRlAlbm,R.id.imgMore}) public void onClick(View view){
        switch(view.getId()){
            case R.id.imgMore:
            case R.id.mRlAlbm:
                // Both the album row and the more icon open the album. Before any data has loaded,
                // the call falls back to an empty photo array and an empty id rather than touching
                // the null bean.
                HnUserPhotoAlbumActivity.luncher(mActivity, mUserInfo == null
                        ? new String[]{} : mUserInfo.getUser_img(),
                        mUserInfo == null ? "" : mUserInfo.getUser_id());
                break;
            default:
                break;
        }
    }

    @Override
    public void pullToRefresh() {
        mDetailBiz.requestToUserDetail(mUid,mUid);
    }

    @Override
    public void requesting() {

    }

    @Override
    public void refreshComplete() {
        // Skips the callback once the fragment has no activity; otherwise only a
        // HnUserHomeActivity host is told that the refresh has ended.
        if (mActivity == null) return;
        if (getActivity() instanceof HnUserHomeActivity) {
            ((HnUserHomeActivity) getActivity()).refreshComplete();
        }
    }

    @Override
    public void requestSuccess(String url, String msg, Object object) {
        if (mActivity == null) return;
        // Only the user detail reply is handled. The refresh is ended even when the model or its
        // data is null, so the pull indicator does not hang.
        if ("user_info_detail".equals(url)) {
            HnUserInfoDetailModel model = ((HnUserInfoDetailModel) object);
            if (model != null && model.getD() != null) {
                mUserInfo = model.getD();
                // Other subscribers receive the same bean object that this fragment displays.
                EventBus.getDefault().post(mUserInfo);
                upDataMessage();
            }
            refreshComplete();
        }
    }

    @Override
    public void requestFail(String url, int code, String msg) {
        // The toast is shown only for the detail request, but the refresh is ended for every
        // failed request.
        if ("user_info_detail".equals(url)) {
            HnToastUtils.showToastShort(msg);
        }
        refreshComplete();
    }

    private void upDataMessage(){
        // Returns early when the fragment is not attached, since the bound views are not usable
        // then.
        if (!isAdded())return;
        if(mUserInfo == null || mActivity == null) return;

        if(mUserInfo.getUser_img()!=null){
            final String[] arrayPhotos = mUserInfo.getUser_img();
            ll_info_photo.setVisibility(View.GONE);
            ll_info_photo1.setVisibility(View.GONE);
            mRlAlbm.setVisibility(View.VISIBLE);
            // Clears the last two small slots first, so a refresh that returns one or two photos
            // does not keep images from an earlier reply in the unused slots.
            fiv_photo8.setController(null);
            fiv_photo9.setController(null);
            // Picks a layout from the photo count: zero hides the album row, one to three fill the
            // small row from left, and more than three fill the large row with only the first four
            // photos.
            if (arrayPhotos.length == 0) {
                mRlAlbm.setVisibility(View.GONE);
            } else if (arrayPhotos.length > 3) {
                ll_info_photo.setVisibility(View.VISIBLE);
                fiv_photo.setController(FrescoConfig.getHeadController(arrayPhotos[0]));
                fiv_photo1.setController(FrescoConfig.getHeadController(arrayPhotos[1]));
                fiv_photo2.setController(FrescoConfig.getHeadController(arrayPhotos[2]));
                fiv_photo3.setController(FrescoConfig.getHeadController(arrayPhotos[3]));
            } else if (arrayPhotos.length == 1) {
                ll_info_photo1.setVisibility(View.VISIBLE);
                fiv_photo7.setController(FrescoConfig.getHeadController(arrayPhotos[0]));
            } else if (arrayPhotos.length == 2) {
                ll_info_photo1.setVisibility(View.VISIBLE);
                fiv_photo7.setController(FrescoConfig.getHeadController(arrayPhotos[0]));
                fiv_photo8.setController(FrescoConfig.getHeadController(arrayPhotos[1]));
            } else if (arrayPhotos.length == 3) {
                ll_info_photo1.setVisibility(View.VISIBLE);
                fiv_photo7.setController(FrescoConfig.getHeadController(arrayPhotos[0]));
                fiv_photo8.setController(FrescoConfig.getHeadController(arrayPhotos[1]));
                fiv_photo9.setController(FrescoConfig.getHeadController(arrayPhotos[2]));
            }
        }
        // A value of exactly "0" hides the chat-value row; any other value is shown as received.
        if(mUserInfo.getAnchor_chat_virtual_value().equals("0")){
            ll_jietonglv.setVisibility(View.GONE);
        }else{
            ll_jietonglv.setVisibility(View.VISIBLE);
            jietonglv.setText(mUserInfo.getAnchor_chat_virtual_value());
        }
        mTvId.setText(mUserInfo.getUser_id());
        mTvNick.setText(mUserInfo.getUser_nickname());
        mTvRegistTime.setText(HnDateUtils.stampToDateMm(mUserInfo.getUser_register_time()));

        String birthday;
        // An empty birth value shows the fixed placeholder text instead of an age computed by
        // DateUtils.getAge; hometown and constellation below use the same placeholder when empty.
        if(TextUtils.isEmpty(mUserInfo.getUser_birth())){
            birthday = "保密";
        }else{
            birthday = String.valueOf(DateUtils.getAge(mUserInfo.getUser_birth()));
        }
        String homeCity;
        if(TextUtils.isEmpty(mUserInfo.getUser_home_town())){
            homeCity = "保密";
        }else{
            homeCity = mUserInfo.getUser_home_town();
        }
        String starSign;
        if(!TextUtils.isEmpty(mUserInfo.getUser_constellation())){
            starSign = mUserInfo.getUser_constellation();
        }else{
            starSign = "保密";
        }
        mTvAge.setText(birthday);
        mTvArea.setText(homeCity);
        mTvStar.setText(starSign);
    }

    private void initAdapter(){
    }
}
