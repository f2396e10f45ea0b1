package com.zentabex.live.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hn.library.base.baselist.CommRecyclerAdapter;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.FrescoConfig;
import com.hn.library.utils.HnDateUtils;
import com.hn.library.utils.HnRefreshDirection;
import com.loopj.android.http.RequestParams;
import com.zentabex.datafusion.business.UserConfig;
import com.zentabex.generation.entity.ChatMessage;
import com.zentabex.generation.entity.ChatMsgShell;
import com.zentabex.generation.entity.ListShellDX;
import com.zentabex.live.R;
import com.zentabex.live.base.CommListActivity;
import com.zentabex.live.databinding.AdapterChatVideoDetailBinding;
import com.zentabex.live.model.HnChatMsgModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天详情 (the name is spelt as its route): the messages between the signed-in user and one of
 * their video-chat partners ("chatId", the chat room of the two; "name", the partner, as the
 * title), newest first ({@code /user/chat/dialog}); pulling up loads the ones before the oldest
 * shown. The user's own messages stand on the right, the partner's on the left.
 */
@Route(path = "/app/HnChatVideoDetailAcrivity")
public class HnChatVideoDetailAcrivity extends CommListActivity {

    private static final String DIALOG_PATH = "/user/chat/dialog";

    private final List<ChatMessage> mData = new ArrayList<>();

    @Override
    protected String setTitle() {
        String name = getIntent().getStringExtra("name");
        return TextUtils.isEmpty(name) ? "聊天详情" : name;
    }

    /** What a message shows: its text, or a word for a gift, an image or a shared room. */
    private static String contentOf(ChatMessage message) {
        String type = message.getType();
        if ("2".equals(type)) {
            return "[礼物]";
        } else if ("4".equals(type)) {
            return "[图片]";
        } else if ("5".equals(type)) {
            return "[房间分享]";
        }
        return message.getMsg();
    }

    @Override
    protected CommRecyclerAdapter setAdapter() {
        return rowsAdapter(R.layout.adapter_chat_video_detail, mData, (holder, message) -> {
            AdapterChatVideoDetailBinding row = AdapterChatVideoDetailBinding.bind(holder.itemView);
            ChatMessage.InnerUser from = message.getFrom_user();
            boolean mine = from != null
                    && String.valueOf(from.getUser_id()).equals(UserConfig.INSTANCE.user().getUser_id());
            row.mLlLeft.setVisibility(mine ? View.GONE : View.VISIBLE);
            row.mLlRight.setVisibility(mine ? View.VISIBLE : View.GONE);
            String avatar = from == null ? null : from.getUser_avatar();
            (mine ? row.mIvRightHead : row.mIvLeftHead).setController(FrescoConfig.getHeadController(avatar));
            (mine ? row.mTvRightContent : row.mTvLeftContent).setText(contentOf(message));
            row.mTvTime.setText(HnDateUtils.dateFormat(String.valueOf(message.getTime()), "MM-dd HH:mm"));
        });
    }

    @Override
    protected RequestParams setRequestParam() {
        RequestParams params = new RequestParams();
        params.put("chat_room_id", getIntent().getStringExtra("chatId"));
        // After the first page: the messages before the oldest one shown.
        if (page > 1 && !mData.isEmpty()) {
            params.put("dialog_id", String.valueOf(mData.get(mData.size() - 1).getDialog_id()));
        }
        return params;
    }

    @Override
    protected String setRequestUrl() {
        return DIALOG_PATH;
    }

    @Override
    protected HnResponseHandler setResponseHandler(final HnRefreshDirection state) {
        return new HnResponseHandler<HnChatMsgModel>(HnChatMsgModel.class) {
            @Override
            public void hnSuccess(String responseString) {
                if (!isFinishing()) {
                    ChatMsgShell shell = model.getD();
                    ListShellDX<ChatMessage> messages = shell == null ? null : shell.getUser_dialog();
                    showPage(state, mData, messages == null ? null : messages.getData(), "暂无聊天记录");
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
}
