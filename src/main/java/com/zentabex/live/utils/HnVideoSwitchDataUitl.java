package com.zentabex.live.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnToastUtils;
import com.loopj.android.http.RequestParams;
import com.zentabex.live.activity.HnVideoDetailActivity;
import com.zentabex.live.model.HnVideoRoomSwitchModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens a short video from a list: asks the server for the videos to page through around it
 * ({@code /video/app/videoRoomSwitch}: the video's category, starting at it), then opens the video
 * detail pager at the video. A paid video the user may not watch is refused by the server, and
 * the refusal is shown.
 */
public final class HnVideoSwitchDataUitl {

    public interface OnVideoListener {
        /** The detail screen opened; videoId is the video it opened at. */
        void onSuccess(String videoId);

        void onError(int code, String msg);
    }

    private static OnVideoListener sListener;

    private HnVideoSwitchDataUitl() {
    }

    public static void setOnVideoListener(OnVideoListener listener) {
        sListener = listener;
    }

    public static void removeListener() {
        sListener = null;
    }

    /**
     * @param categoryId the video's category
     * @param videoId    the video
     * @param payType    "1" free, "2" paid
     */
    public static void joinRoom(final Context context, String categoryId, final String videoId, String payType) {
        RequestParams params = new RequestParams();
        params.put("category_id", categoryId == null ? "" : categoryId);
        params.put("id", videoId);
        params.put("pay_type", payType);
        HnHttpUtils.postRequest("/video/app/videoRoomSwitch", params, "VIDEO_ROOM_SWITCH",
                new HnResponseHandler<HnVideoRoomSwitchModel>(HnVideoRoomSwitchModel.class) {
                    @Override
                    public void hnSuccess(String responseString) {
                        List<HnVideoRoomSwitchModel.DBean> list = model.getD();
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        int pos = -1;
                        for (int i = 0; i < list.size(); i++) {
                            if (videoId.equals(list.get(i).getId())) {
                                pos = i;
                            }
                        }
                        // The server's list should hold the video; if not, it is put first.
                        if (pos < 0) {
                            HnVideoRoomSwitchModel.DBean bean = new HnVideoRoomSwitchModel.DBean();
                            bean.setId(videoId);
                            list.add(0, bean);
                            pos = 0;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("pos", pos);
                        bundle.putBoolean("isPrivateShow", false);
                        bundle.putSerializable("data", (Serializable) new ArrayList<>(list));
                        if (context instanceof Activity) {
                            HnVideoDetailActivity.luncher((Activity) context, bundle);
                        } else {
                            context.startActivity(new Intent(context, HnVideoDetailActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtras(bundle));
                        }
                        if (sListener != null) {
                            sListener.onSuccess(videoId);
                        }
                    }

                    @Override
                    public void hnErr(int errCode, String errMsg) {
                        HnToastUtils.showToastShort(errMsg);
                        if (sListener != null) {
                            sListener.onError(errCode, errMsg);
                        }
                    }
                });
    }
}
