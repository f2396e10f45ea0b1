/*
 * Runs a private chat with one user. load fetches message pages, and the first load replaces the
 * list and scrolls to the newest message. A pull-down puts an older page in front, starting before
 * the oldest message's dialog_id. send posts text; on success it adopts the server's room id if
 * there was none and appends the returned message. The gift and video fragment is added once:
 * after the first answer says whether the other user is an anchor, or at once with "" when there
 * is no room. mRoomId is shared by load, send and the panel. The emoji grid inserts text codes at
 * the cursor.
 */
package com.zentabex.live.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseActivity;
import com.hn.library.http.BaseResponseModel;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrHandler;
import com.hn.library.utils.FrescoConfig;
import com.hn.library.utils.HnDateUtils;
import com.hn.library.utils.HnToastUtils;
import com.hn.library.view.FrescoImageView;
import com.loopj.android.http.RequestParams;
import com.zentabex.datafusion.business.ShareData;
import com.zentabex.datafusion.business.UserConfig;
import com.zentabex.featurelibrary.emoji.EmojiUtil;
import com.zentabex.generation.entity.ChatMessage;
import com.zentabex.generation.entity.ChatMsgShell;
import com.zentabex.live.R;
import com.zentabex.live.fragment.privatechat.GiftVideoFragment;
import com.zentabex.live.model.HnChatMsgModel;
import com.zentabex.live.model.HnChatSendModel;
import com.zentabex.live.proxy.CodeExProxy;
import com.zentabex.livelibrary.config.HnLiveConstants;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 私信：a private chat with one user ("data" the user's id, "name", "chat_room_id"): the messages
 * ({@code /user/chat/dialog}; pull down for older ones, before the oldest shown), text with emoji, gifts and a video call
 * (the gift/video panel), and following the user. Sending text is the server's to allow: when
 * the free messages are used up it answers that VIP is needed, and the page offers VIP or
 * recharging instead.
 */
public class HnPrivateChatActivity extends BaseActivity {

    /** The server's code for "sending needs VIP". */
    private static final int CODE_NEED_VIP = 10060;
    /** The server's code for too few coins. */
    private static final int CODE_BALANCE_LOW = 10024;

    @BindView(R.id.iv_add_follow)
    TextView ivAddFollow;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.bottom_con)
    RelativeLayout mBottomCon;
    @BindView(R.id.mBoxTips)
    CheckBox mBoxTips;
    @BindView(R.id.emoji_container)
    LinearLayout mContainer;
    @BindView(R.id.gift_container)
    RelativeLayout mGiftContainer;
    @BindView(R.id.MHnLoadingLayout)
    HnLoadingLayout mHnLoadingLayout;
    @BindView(R.id.iv_gift)
    ImageView mIvGift;
    @BindView(R.id.mLLInput)
    LinearLayout mLLInput;
    @BindView(R.id.outcontainer)
    LinearLayout mOutcontainer;
    @BindView(R.id.et_pri)
    EditText mPrivateChatInput;
    @BindView(R.id.private_chat_listview)
    ListView mPrivateChatListview;
    @BindView(R.id.private_chat_send)
    TextView mPrivateChatSend;
    @BindView(R.id.rl_add_follow)
    RelativeLayout mRlFollow;
    @BindView(R.id.mRlPay)
    RelativeLayout mRlPay;
    @BindView(R.id.swiperefresh)
    PtrClassicFrameLayout mSwiperefresh;
    @BindView(R.id.mTvPayCoin)
    TextView mTvPayCoin;
    @BindView(R.id.private_chat_emoj)
    ImageView privateChatEmoj;

    /**
     * Taken from the intent. mRoomId can be empty and is filled in by the first successful send.
     */
    protected String mUserId;
    protected String mUserName;
    protected String mRoomId;
    /**
     * Kept oldest first, so index 0 supplies the dialog_id for the next older page.
     */
    private final List<ChatMessage> mMessages = new ArrayList<>();
    private MessageAdapter mAdapter;
    /**
     * Makes sure the panel is added only once, however many times load answers.
     */
    private boolean mGiftPanelAdded;
    /**
     * Blocks a second send while one request is still waiting for an answer.
     */
    private boolean mSending;

    @Override
    public int getContentViewId() {
        return R.layout.dialog_privatechat;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        mUserId = getIntent().getStringExtra(HnLiveConstants.Intent.DATA);
        mUserName = getIntent().getStringExtra(HnLiveConstants.Intent.Name);
        mRoomId = getIntent().getStringExtra(HnLiveConstants.Intent.ChatRoomId);
        setTitle(mUserName == null ? "" : mUserName);
        mAdapter = new MessageAdapter();
        mPrivateChatListview.setAdapter(mAdapter);
        // A pull-down asks for messages older than those shown.
        mSwiperefresh.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                load(false);
            }
        });
        mHnLoadingLayout.setOnReloadListener(v -> getInitData());
        mBoxTips.setVisibility(View.GONE);
        buildEmojiPanel();
    }

    @Override
    public void getInitData() {
        setLoadViewState(HnLoadingLayout.LOADING, mHnLoadingLayout);
        load(true);
    }

    /**
     * Loads the newest messages (first), or the ones before the oldest shown. A chat that has no
     * room yet has no messages; its room comes with the first message sent.
     */
    private void load(final boolean first) {
        // With no room there is nothing to fetch. The spinner stops and the page shows as loaded
        // and empty.
        if (TextUtils.isEmpty(mRoomId)) {
            mSwiperefresh.refreshComplete();
            setLoadViewState(HnLoadingLayout.SUCCESS, mHnLoadingLayout);
            // Whether the other user is an anchor is not known without a chat; the gift stays.
            showGiftPanel("");
            return;
        }
        RequestParams params = new RequestParams();
        params.put("chat_room_id", mRoomId);
        params.put("to_user_id", mUserId);
        // On a pull-down with messages shown, the oldest dialog_id bounds the page. With nothing
        // shown, no bound is sent.
        if (!first && !mMessages.isEmpty()) {
            params.put("dialog_id", String.valueOf(mMessages.get(0).getDialog_id()));
        }
        HnHttpUtils.postRequest("/user/chat/dialog", params, "/user/chat/dialog",
                new HnResponseHandler<HnChatMsgModel>(HnChatMsgModel.class) {
                    @Override
                    public void hnSuccess(String responseString) {
                        if (isFinishing()) {
                            return;
                        }
                        mSwiperefresh.refreshComplete();
                        setLoadViewState(HnLoadingLayout.SUCCESS, mHnLoadingLayout);
                        ChatMsgShell shell = model.getD();
                        if (shell == null) {
                            return;
                        }
                        if (shell.getUser() != null) {
                            // The follow bar appears only when is_follow is not "Y".
                            mRlFollow.setVisibility("Y".equals(shell.getUser().is_follow()) ? View.GONE : View.VISIBLE);
                            // Any value other than "Y" is passed as "N". Only the first answer
                            // reaches the panel, because of mGiftPanelAdded.
                            showGiftPanel("Y".equals(shell.getUser().is_anchor()) ? "Y" : "N");
                        }
                        List<ChatMessage> page = shell.getUser_dialog() == null ? null : shell.getUser_dialog().getData();
                        if (page == null || page.isEmpty()) {
                            return;
                        }
                        // The server lists the newest first; the chat reads oldest first.
                        List<ChatMessage> ordered = new ArrayList<>(page);
                        java.util.Collections.reverse(ordered);
                        // For example, a page [m9, m8, m7] becomes [m7, m8, m9]. A first load
                        // replaces the list with it. An older page is put in front of the list
                        // that is already shown.
                        if (first) {
                            mMessages.clear();
                            mMessages.addAll(ordered);
                        } else {
                            mMessages.addAll(0, ordered);
                        }
                        mAdapter.notifyDataSetChanged();
                        if (first) {
                            // Only the first load jumps to the newest message at the bottom.
                            mPrivateChatListview.setSelection(mMessages.size() - 1);
                        }
                    }

                    @Override
                    public void hnErr(int errCode, String errMsg) {
                        if (isFinishing()) {
                            return;
                        }
                        mSwiperefresh.refreshComplete();
                        HnToastUtils.showToastShort(errMsg);
                        // The error view is used only when a first load fails with nothing shown.
                        // Otherwise the list stays and only the toast appears.
                        if (mMessages.isEmpty() && first) {
                            setLoadViewState(HnLoadingLayout.ERROR, mHnLoadingLayout);
                        }
                    }
                });
    }

    /** The gift and video call panel, once the other user's anchor state is known. */
    private void showGiftPanel(String otherIsAnchor) {
        if (mGiftPanelAdded) {
            return;
        }
        mGiftPanelAdded = true;
        // Uses commitAllowingStateLoss because this runs from a network callback, and a plain
        // commit throws if the state has already been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.gift_container, GiftVideoFragment.Instance(mUserId, mRoomId, otherIsAnchor))
                .commitAllowingStateLoss();
    }

    private void buildEmojiPanel() {
        GridView grid = new GridView(this);
        // Seven emoji per row.
        grid.setNumColumns(7);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // The shorter of the two arrays sets the count, so every position indexes both
                // arrays.
                return Math.min(EmojiUtil.EmojiResArray.length, EmojiUtil.EmojiTextArray.length);
            }

            @Override
            public Object getItem(int position) {
                return EmojiUtil.EmojiTextArray[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled ImageView is reused, and only its picture and padding are reset.
                ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
                image.setImageResource(EmojiUtil.EmojiResArray[position]);
                image.setPadding(8, 8, 8, 8);
                return image;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            // getSelectionStart can be -1 when there is no cursor. It is clamped to 0, so the
            // emoji then goes at the start.
            int start = Math.max(mPrivateChatInput.getSelectionStart(), 0);
            mPrivateChatInput.getText().insert(start, EmojiUtil.EmojiTextArray[position]);
        });
        mContainer.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @OnClick({R.id.iv_add_follow, R.id.et_pri, R.id.private_chat_emoj, R.id.iv_gift, R.id.private_chat_send,
            R.id.mTv2bVip, R.id.mTvPay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add_follow:
                follow();
                break;
            case R.id.et_pri:
                // Tapping the input closes both panels.
                mContainer.setVisibility(View.GONE);
                mGiftContainer.setVisibility(View.GONE);
                break;
            case R.id.private_chat_emoj:
                mGiftContainer.setVisibility(View.GONE);
                // The emoji and gift panels are exclusive. Opening one hides the other, and a
                // second tap closes it.
                mContainer.setVisibility(mContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.iv_gift:
                mContainer.setVisibility(View.GONE);
                mGiftContainer.setVisibility(mGiftContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.private_chat_send:
                send();
                break;
            case R.id.mTv2bVip:
                // Passes request code 101 to the proxy.
                CodeExProxy.INSTANCE.exVipMemberActivity(this, 101);
                break;
            case R.id.mTvPay:
                startActivity(new android.content.Intent(this, HnMyRechargeActivity.class));
                break;
            default:
                break;
        }
    }

    private void follow() {
        RequestParams params = new RequestParams();
        params.put("user_id", mUserId);
        HnHttpUtils.postRequest("/user/follow/add", params, "/user/follow/add",
                new HnResponseHandler<BaseResponseModel>(BaseResponseModel.class) {
                    @Override
                    public void hnSuccess(String responseString) {
                        mRlFollow.setVisibility(View.GONE);
                        HnToastUtils.showToastShort("关注成功");
                    }

                    @Override
                    public void hnErr(int errCode, String errMsg) {
                        HnToastUtils.showToastShort(errMsg);
                    }
                });
    }

    private void send() {
        // Trimmed, so input that is only whitespace counts as empty.
        final String content = mPrivateChatInput.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            HnToastUtils.showToastShort("请输入内容");
            return;
        }
        if (mSending) {
            return;
        }
        mSending = true;
        RequestParams params = new RequestParams();
        // With no room yet, an empty id is sent and the reply carries the new room id.
        params.put("chat_room_id", mRoomId == null ? "" : mRoomId);
        params.put("to_user_id", mUserId);
        params.put("content", content);
        // Type "1" marks text. The adapter shows "2" as a gift, "4" as an image and everything
        // else as text.
        params.put("type", "1");
        HnHttpUtils.postRequest("/user/chat/send", params, "/user/chat/send",
                new HnResponseHandler<HnChatSendModel>(HnChatSendModel.class) {
                    @Override
                    public void hnSuccess(String responseString) {
                        mSending = false;
                        if (isFinishing()) {
                            return;
                        }
                        // A successful send hides the pay bar that an earlier refusal may have
                        // shown.
                        mRlPay.setVisibility(View.GONE);
                        mPrivateChatInput.setText("");
                        if (model.getD() != null) {
                            // The room id is adopted only once. Later loads and sends use it.
                            if (TextUtils.isEmpty(mRoomId)) {
                                mRoomId = model.getD().getChat_room_id();
                            }
                            if (model.getD().getDialog() != null) {
                                // The new message goes at the end, which is the newest position,
                                // and the list scrolls to it.
                                mMessages.add(model.getD().getDialog());
                                mAdapter.notifyDataSetChanged();
                                mPrivateChatListview.setSelection(mMessages.size() - 1);
                            }
                        }
                    }

                    @Override
                    public void hnErr(int errCode, String errMsg) {
                        mSending = false;
                        if (isFinishing()) {
                            return;
                        }
                        // Two codes switch to the pay bar instead of a toast. The VIP code shows
                        // the server's text, or a default when that is empty. The low-balance code
                        // always shows a fixed text.
                        if (errCode == CODE_NEED_VIP) {
                            mTvPayCoin.setText(TextUtils.isEmpty(errMsg) ? "免费消息已用完，开通VIP即可畅聊" : errMsg);
                            mRlPay.setVisibility(View.VISIBLE);
                        } else if (errCode == CODE_BALANCE_LOW) {
                            mTvPayCoin.setText("余额不足，充值后可继续聊天");
                            mRlPay.setVisibility(View.VISIBLE);
                        } else {
                            HnToastUtils.showToastShort(errMsg);
                        }
                    }
                });
    }

    private class MessageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mMessages.size();
        }

        @Override
        public ChatMessage getItem(int position) {
            return mMessages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hn_private_chat, parent, false);
            ChatMessage message = getItem(position);
            // A message is the user's own when its sender id, as a string, equals the current
            // user's id. A message with no sender is drawn on the other side.
            boolean mine = message.getFrom_user() != null
                    && String.valueOf(message.getFrom_user().getUser_id()).equals(UserConfig.INSTANCE.user().getUser_id());
            FrescoImageView left = view.findViewById(R.id.hn_chat_avatar_left);
            FrescoImageView right = view.findViewById(R.id.hn_chat_avatar_right);
            left.setVisibility(mine ? View.GONE : View.VISIBLE);
            right.setVisibility(mine ? View.VISIBLE : View.GONE);
            String avatar = message.getFrom_user() == null ? null : message.getFrom_user().getUser_avatar();
            (mine ? right : left).setController(FrescoConfig.getHeadController(avatar));
            TextView time = view.findViewById(R.id.hn_chat_time);
            time.setText(HnDateUtils.dateFormat(String.valueOf(message.getTime()), "MM-dd HH:mm"));
            TextView content = view.findViewById(R.id.hn_chat_content);
            // Both alignment rules are removed before one is added, because a recycled row from
            // the other side would otherwise keep its old alignment.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) content.getLayoutParams();
            lp.removeRule(RelativeLayout.ALIGN_PARENT_END);
            lp.removeRule(RelativeLayout.ALIGN_PARENT_START);
            lp.addRule(mine ? RelativeLayout.ALIGN_PARENT_END : RelativeLayout.ALIGN_PARENT_START);
            content.setLayoutParams(lp);
            // Gift and image messages show a placeholder label instead of their content.
            if ("2".equals(message.getType())) {
                content.setText("[礼物]");
            } else if ("4".equals(message.getType())) {
                content.setText("[图片]");
            } else {
                try {
                    // If emoji parsing throws an IOException, the raw message text is shown
                    // instead.
                    com.zentabex.livelibrary.util.EmojiUtil.handlerEmojiText(content, message.getMsg(),
                            parent.getContext(), false);
                } catch (IOException e) {
                    content.setText(message.getMsg());
                }
            }
            return view;
        }
    }
}
