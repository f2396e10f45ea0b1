package com.zentabex.live.biz.home;

import android.app.Activity;
import android.text.TextUtils;

import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.loopj.android.http.RequestParams;
import com.zentabex.live.model.HnVideoModel;

/**
 * Requests of the old home lists. The short video list reaches the listener under
 * {@link #HOT_VIDEO}.
 */
public class HnHomeBiz {

    public static final String HOT_VIDEO = "hotvideo";
    /** Rows a page. */
    public static final int PAGE_SIZE = 20;

    private final Activity mActivity;
    private BaseRequestStateListener mListener;

    public HnHomeBiz(Activity activity) {
        mActivity = activity;
    }

    public void setBaseRequestStateListener(BaseRequestStateListener listener) {
        mListener = listener;
    }

    /**
     * One page of the short videos ({@code /video/app/list}); each filter is sent only when
     * given.
     *
     * @param page       1-based page
     * @param type       1 the hot list (by watch count), 0 the newest
     * @param categoryId the video category
     * @param userId     only this user's videos
     * @param location   only videos from this place
     * @param priceType  "1" free only, "2" paid only
     * @param keyword    title search
     * @param sex        the uploader's sex
     */
    public void getOneHomeHotVideo(int page, int type, String categoryId, String userId, String location,
                                   String priceType, String keyword, String sex) {
        RequestParams params = new RequestParams();
        params.put("page", String.valueOf(page));
        params.put("pagesize", String.valueOf(PAGE_SIZE));
        params.put("type", String.valueOf(type));
        putIfSet(params, "category_id", categoryId);
        putIfSet(params, "user_id", userId);
        putIfSet(params, "location", location);
        putIfSet(params, "price_type", priceType);
        putIfSet(params, "kw", keyword);
        putIfSet(params, "user_sex", sex);
        if (mListener != null) {
            mListener.requesting();
        }
        HnHttpUtils.postRequest("/video/app/list", params, HOT_VIDEO,
                new HnResponseHandler<HnVideoModel>(HnVideoModel.class) {
                    @Override
                    public void hnSuccess(String responseString) {
                        if (mListener == null || mActivity.isFinishing()) {
                            return;
                        }
                        mListener.requestSuccess(HOT_VIDEO, responseString, model);
                    }

                    @Override
                    public void hnErr(int errCode, String errMsg) {
                        if (mListener == null || mActivity.isFinishing()) {
                            return;
                        }
                        mListener.requestFail(HOT_VIDEO, errCode, errMsg);
                    }
                });
    }

    private static void putIfSet(RequestParams params, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            params.put(key, value);
        }
    }
}
