package com.zentabex.live.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hn.library.base.baselist.CommRecyclerAdapter;
import com.hn.library.http.BaseResponseModel;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.FrescoConfig;
import com.hn.library.utils.HnDateUtils;
import com.hn.library.utils.HnRefreshDirection;
import com.loopj.android.http.RequestParams;
import com.zentabex.generation.business.userinfo.UserCenterActivity;
import com.zentabex.generation.entity.ListShellDX;
import com.zentabex.live.R;
import com.zentabex.live.base.CommListActivity;
import com.zentabex.live.databinding.AdapterVideoMessageBinding;
import com.zentabex.live.model.HnVideoRoomSwitchModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 视频消息：what others did with the user's short videos (commented, liked, bought), newest first,
 * page by page ({@code /user/chat/systemDialog} with type "video"): who, what, the comment, when,
 * the video's cover and a mark on the unread ones. The person opens their profile, the row opens
 * the video.
 */
@Route(path = "/app/HnVideoMessageActivity")
public class HnVideoMessageActivity extends CommListActivity {

    private static final String MESSAGE_PATH = "/user/chat/systemDialog";

    private final List<VideoMessageModel.Row> mData = new ArrayList<>();

    @Override
    protected String setTitle() {
        return "视频消息";
    }

    /** What the person did, after their name. */
    private static String actionText(String type) {
        if ("comment".equals(type)) {
            return "评论了你的视频";
        } else if ("like".equals(type)) {
            return "赞了你的视频";
        } else if ("buy".equals(type)) {
            return "购买了你的视频";
        }
        return "";
    }

    @Override
    protected CommRecyclerAdapter setAdapter() {
        return rowsAdapter(R.layout.adapter_video_message, mData, (holder, message) -> {
            final VideoMessageModel.Data data = message.msg == null || message.msg.data == null
                    ? new VideoMessageModel.Data() : message.msg.data;
            AdapterVideoMessageBinding row = AdapterVideoMessageBinding.bind(holder.itemView);
            row.mIvImg.setController(FrescoConfig.getHeadController(data.user_avatar));
            row.mIvNew.setVisibility("Y".equals(message.unread) ? View.VISIBLE : View.GONE);
            row.mTvName.setText(data.user_nickname);
            row.mTvType.setText(actionText(message.msg == null ? null : message.msg.type));
            row.mTvContent.setText(data.content);
            row.mTvContent.setVisibility(TextUtils.isEmpty(data.content) ? View.GONE : View.VISIBLE);
            row.mTvTime.setText(HnDateUtils.stampToDateMm(message.time));
            row.mIvVideo.setController(FrescoConfig.getController(data.video_cover));
            row.rlhead.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(data.user_id)) {
                    UserCenterActivity.Companion.start(HnVideoMessageActivity.this, data.user_id);
                }
            });
            row.mRlClick.setOnClickListener(v -> openVideo(data));
        });
    }

    /** Opens the video the message is about in the video pager, as one of the user's own. */
    private void openVideo(VideoMessageModel.Data data) {
        if (TextUtils.isEmpty(data.video_id)) {
            return;
        }
        HnVideoRoomSwitchModel.DBean video = new HnVideoRoomSwitchModel.DBean();
        video.setId(data.video_id);
        video.setCover(data.video_cover);
        ArrayList<HnVideoRoomSwitchModel.DBean> list = new ArrayList<>();
        list.add(video);
        Bundle bundle = new Bundle();
        bundle.putInt("pos", 0);
        bundle.putBoolean("isPrivateShow", true);
        bundle.putSerializable("data", (Serializable) list);
        HnVideoDetailActivity.luncher(this, bundle);
    }

    @Override
    protected RequestParams setRequestParam() {
        RequestParams params = new RequestParams();
        params.put("type", "video");
        return params;
    }

    @Override
    protected String setRequestUrl() {
        return MESSAGE_PATH;
    }

    @Override
    protected HnResponseHandler setResponseHandler(final HnRefreshDirection state) {
        return new HnResponseHandler<VideoMessageModel>(VideoMessageModel.class) {
            @Override
            public void hnSuccess(String responseString) {
                if (!isFinishing()) {
                    ListShellDX<VideoMessageModel.Row> rows = model.getD();
                    showPage(state, mData, rows == null ? null : rows.getData(), "暂无视频消息");
                }
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                if (!isFinishing()) {
                    showError(state, errCode, errMsg, mData.isEmpty());
                }
            }
        };
    }

    /**
     * The reply of {@code /user/chat/systemDialog} for type "video": one page of messages, each
     * {dialog_id, time, unread, msg: {type, data: {user_id, user_nickname, user_avatar, content,
     * video_id, video_cover}}}.
     */
    public static class VideoMessageModel extends BaseResponseModel {

        private ListShellDX<Row> d;

        public ListShellDX<Row> getD() {
            return d;
        }

        public static class Row {
            /** Unix seconds. */
            String time;
            /** "Y" until the user has seen it. */
            String unread;
            Msg msg;
        }

        public static class Msg {
            /** What was done: "comment", "like" or "buy". */
            String type;
            Data data;
        }

        public static class Data {
            /** Who did it. */
            String user_id;
            String user_nickname;
            String user_avatar;
            /** The comment; empty for the other kinds. */
            String content;
            String video_id;
            String video_cover;
        }
    }
}
