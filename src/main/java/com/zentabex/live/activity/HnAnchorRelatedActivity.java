/*
 * Lists the signed-in anchor's recorded live shows from PLAYBACK_PATH, asking with their user_id.
 * The set* overrides give CommListActivity the title, row adapter, URL, parameters and a response
 * handler built for each refresh direction. The handler puts each reply's page into mData through
 * showPage, and the adapter binds each Replay from that same list into one row. The header shows
 * the total count the server reports.
 */
package com.zentabex.live.activity;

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
import com.zentabex.datafusion.business.UserConfig;
import com.zentabex.generation.entity.ListShellDX;
import com.zentabex.live.R;
import com.zentabex.live.base.CommListActivity;
import com.zentabex.live.databinding.AdapterAnchorRelateBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 主播相关：the anchor's own recorded live shows ({@code /live/playback/anchor} for the signed-in
 * user), newest first, page by page: cover, title, categories, start time, length and viewers. A
 * show plays its recording (HnPlayBackVideoActivity, which asks the server for its address).
 */
@Route(path = "/app/HnAnchorRelatedActivity")
public class HnAnchorRelatedActivity extends CommListActivity {

    private static final String PLAYBACK_PATH = "/live/playback/anchor";

    /**
     * The rows on screen. The adapter binds from this list and showPage and showError are handed
     * it, so all three must work on this one instance.
     */
    private final List<ReplayModel.Replay> mData = new ArrayList<>();

    @Override
    protected String setTitle() {
        return "主播相关";
    }

    @Override
    protected CommRecyclerAdapter setAdapter() {
        return rowsAdapter(R.layout.adapter_anchor_relate, mData, (holder, replay) -> {
            AdapterAnchorRelateBinding row = AdapterAnchorRelateBinding.bind(holder.itemView);
            row.mIvImg.setController(FrescoConfig.getController(replay.image_url));
            // A show with no title falls back to the generic 直播回放 label.
            row.mTvTitle.setText(TextUtils.isEmpty(replay.title) ? "直播回放" : replay.title);
            // Only the first two categories have tags, so a third or later category is not shown.
            List<String> categories = replay.category_name;
            showTip(row.rlTip, row.mTvType, categories, 0);
            showTip(row.rlTip1, row.mTvType1, categories, 1);
            row.mTvTime.setText(HnDateUtils.stampToDateMm(replay.start_time));
            // time is an int of seconds, so it is turned into a string before it goes to
            // getMinute.
            row.mTvLong.setText("时长 " + HnDateUtils.getMinute(String.valueOf(replay.time)));
            // onlines is a string, and a missing or empty count reads as 0人观看.
            row.mTvNum.setText((TextUtils.isEmpty(replay.onlines) ? "0" : replay.onlines) + "人观看");
            // The playback page is opened with the signed-in user's id, the same id the list was
            // asked for, plus this show's anchor_live_log_id and cover.
            row.mLlClick.setOnClickListener(v -> HnPlayBackVideoActivity.luncher(HnAnchorRelatedActivity.this,
                    UserConfig.INSTANCE.user().getUser_id(), replay.anchor_live_log_id, 1, replay.image_url));
        });
    }

    /** The index-th category in its tag, or the tag hidden when there is none. */
    private static void showTip(View tip, android.widget.TextView text, List<String> categories, int index) {
        // All three checks are needed because the list may be null, shorter than index + 1, or
        // hold an empty name. For example, categories ["Music"] shows tip 0 and hides tip 1.
        if (categories != null && categories.size() > index && !TextUtils.isEmpty(categories.get(index))) {
            text.setText(categories.get(index));
            tip.setVisibility(View.VISIBLE);
        } else {
            // GONE, not INVISIBLE, so a missing category takes no room. Both branches set
            // visibility on every bind because recycled rows keep the state of their last show.
            tip.setVisibility(View.GONE);
        }
    }

    @Override
    protected RequestParams setRequestParam() {
        RequestParams params = new RequestParams();
        // The user id is read from UserConfig each time the request is built.
        params.put("user_id", UserConfig.INSTANCE.user().getUser_id());
        return params;
    }

    @Override
    protected String setRequestUrl() {
        return PLAYBACK_PATH;
    }

    @Override
    protected HnResponseHandler setResponseHandler(final HnRefreshDirection state) {
        return new HnResponseHandler<ReplayModel>(ReplayModel.class) {
            @Override
            public void hnSuccess(String responseString) {
                // A reply can arrive after the page is closing, and then no view is touched.
                if (!isFinishing()) {
                    // A missing d or videos gives a null list, which showPage gets along with the
                    // empty-page text.
                    ListShellDX<ReplayModel.Replay> videos = model.getD() == null ? null : model.getD().videos;
                    showPage(state, mData, videos == null ? null : videos.getData(), "还没有直播回放");
                    // The header is only updated when videos came back, so a reply without it
                    // leaves the previous header as it was.
                    if (videos != null) {
                        mTvHead.setText("共" + videos.getTotal() + "场直播回放");
                        mTvHead.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                if (!isFinishing()) {
                    // mData.isEmpty() tells showError whether any rows are already on screen when
                    // the load fails.
                    showError(state, errCode, errMsg, mData.isEmpty());
                }
            }
        };
    }

    /** The reply of {@code /live/playback/anchor}: d.videos, one page of the anchor's recordings. */
    public static class ReplayModel extends BaseResponseModel {

        /**
         * Null when the reply has no payload, which the handler checks before reading videos.
         */
        private DBean d;

        public DBean getD() {
            return d;
        }

        public static class DBean {
            ListShellDX<Replay> videos;
        }

        /**
         * The fields are package-private and are read directly by the row binder in this class.
         */
        public static class Replay {
            String anchor_live_log_id;
            List<String> category_name;
            /** Unix seconds. */
            String start_time;
            String title;
            /** How many watched. */
            String onlines;
            String image_url;
            /** The length in seconds. */
            int time;
        }
    }
}
