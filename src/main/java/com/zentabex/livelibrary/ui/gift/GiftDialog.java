/*
 * Shows a bottom sheet of gifts, lets the user pick one and sends that single gift to the other
 * user, then fetches and shows the new coin balance. The arguments from newInstance are read into
 * fields in onCreate. onCreateView builds the grid and starts loading the gift list. The adapter
 * and send share the gift list and the selected index: a tap in the grid sets mSelected and
 * enables the send button. send checks the price against mCoin and posts the request. On success
 * refreshBalance replaces mCoin, posts it on EventBus and redraws the balance; on failure the
 * button is enabled again.
 */
package com.zentabex.livelibrary.ui.gift;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hn.library.http.BaseResponseModel;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.FrescoConfig;
import com.hn.library.utils.HnToastUtils;
import com.hn.library.view.FrescoImageView;
import com.loopj.android.http.RequestParams;
import com.zentabex.livelibrary.R;
import com.zentabex.livelibrary.config.HnLiveConstants;
import com.zentabex.livelibrary.model.HnGiftListModel;
import com.zentabex.livelibrary.model.event.HnLiveEvent;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The gift panel of the old screens: the gifts on sale ({@code /live/gift/index}), the user's
 * coins, and sending one gift to the other user: in a private chat as a chat message
 * ({@code /user/chat/send}, type 2), else in the anchor's room ({@code /live/gift/send}). A gift
 * dearer than the coins known is not sent; the recharge link opens the recharge page. After a
 * gift went out, the balance the server reports is posted (Update_User_Coin).
 */
public class GiftDialog extends DialogFragment {

    /** The server's code for too few coins. */
    private static final int CODE_BALANCE_LOW = 10024;
    /**
     * Looked up by name when the link is tapped; if no such class is in the app, openRecharge
     * shows a toast instead of opening it.
     */
    private static final String RECHARGE_ACTIVITY = "com.zentabex.live.activity.HnMyRechargeActivity";

    private String mRoomId;
    /**
     * Kept as a string and only parsed for comparison; refreshBalance overwrites it with the
     * server's value after each sent gift.
     */
    private String mCoin;
    private String mAnchorId;
    private boolean mIsChat;
    /**
     * Filled by loadGifts and read by both the adapter and send, so indexes in mSelected refer to
     * this list.
     */
    private final List<HnGiftListModel.GiftBean> mGifts = new ArrayList<>();
    /**
     * -1 means nothing is picked yet; send does nothing until a grid tap sets it.
     */
    private int mSelected = -1;
    private GiftAdapter mAdapter;
    private TextView mBalanceView;
    /**
     * Disabled while a send or the balance refresh that follows it is in flight, so one tap sends
     * at most one gift.
     */
    private TextView mSendView;

    /**
     * @param roomId   the private chat room (used when isChat)
     * @param coin     the user's coins as last known (may be null)
     * @param anchorId who gets the gift
     * @param isChat   sent in a private chat rather than a live room
     */
    public static GiftDialog newInstance(String roomId, String coin, String anchorId, boolean isChat) {
        // The values go through the arguments Bundle rather than setters, so they are still there
        // when the system recreates the fragment from its arguments.
        GiftDialog dialog = new GiftDialog();
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        args.putString("coin", coin);
        args.putString("anchorId", anchorId);
        args.putBoolean("isChat", isChat);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the dialog was built without newInstance.
        Bundle args = requireArguments();
        mRoomId = args.getString("roomId");
        mCoin = args.getString("coin");
        mAnchorId = args.getString("anchorId");
        mIsChat = args.getBoolean("isChat");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only once the dialog is shown, so its size and position are set here
        // rather than in onCreateDialog.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.livelibrary_dialog_gift, container, false);
        RecyclerView list = root.findViewById(R.id.livelibrary_gift_list);
        mBalanceView = root.findViewById(R.id.livelibrary_gift_balance);
        mSendView = root.findViewById(R.id.livelibrary_gift_send);
        mAdapter = new GiftAdapter();
        // Four gifts per row.
        list.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        list.setAdapter(mAdapter);
        root.findViewById(R.id.livelibrary_gift_recharge).setOnClickListener(v -> openRecharge());
        mSendView.setOnClickListener(v -> send());
        // The balance passed in is shown at once; the gift list fills in when its request answers.
        showBalance();
        loadGifts();
        return root;
    }

    private void showBalance() {
        // A null or empty balance shows as 0.
        mBalanceView.setText("余额：" + (TextUtils.isEmpty(mCoin) ? "0" : mCoin));
    }

    private void openRecharge() {
        try {
            startActivity(new Intent(requireContext(), Class.forName(RECHARGE_ACTIVITY)));
        } catch (ClassNotFoundException e) {
            HnToastUtils.showToastShort("无法打开充值页");
        }
    }

    private void loadGifts() {
        HnHttpUtils.postRequest("/live/gift/index", null, "/live/gift/index",
                new HnResponseHandler<HnGiftListModel>(HnGiftListModel.class) {
                    @Override
                    public void hnSuccess(String responseString) {
                        // The reply can arrive after the dialog was closed, so nothing is touched
                        // then; a reply without data leaves the current list as it is.
                        if (!isAdded() || model.getD() == null) {
                            return;
                        }
                        // Clears first so a repeated load replaces the list rather than appending
                        // to it.
                        mGifts.clear();
                        mGifts.addAll(model.getD().allGifts());
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void hnErr(int errCode, String errMsg) {
                        HnToastUtils.showToastShort(errMsg);
                    }
                });
    }

    /**
     * Turns a coin string into a number for comparison; null or text that is not a number counts
     * as zero, since the BigDecimal constructor throws a RuntimeException for both.
     */
    private static BigDecimal amount(String value) {
        try {
            return new BigDecimal(value);
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    private void send() {
        // Guards against no selection and against an index left over from a list that has since
        // shrunk.
        if (mSelected < 0 || mSelected >= mGifts.size()) {
            return;
        }
        HnGiftListModel.GiftBean gift = mGifts.get(mSelected);
        // Skipped when the balance is unknown (null), so the server decides then. An empty balance
        // parses as zero, so any gift with a price above zero is refused. Example: balance 5 and
        // price 10 give compareTo -1, so the toast shows and nothing is sent.
        if (mCoin != null && amount(mCoin).compareTo(amount(gift.getCoin())) < 0) {
            HnToastUtils.showToastShort("余额不足，请先充值");
            return;
        }
        mSendView.setEnabled(false);
        String path;
        RequestParams params = new RequestParams();
        if (mIsChat) {
            path = "/user/chat/send";
            // A chat send is a chat message carrying the gift: the room is sent as an empty string
            // when unknown, and the gift count is fixed at one.
            params.put("chat_room_id", mRoomId == null ? "" : mRoomId);
            params.put("to_user_id", mAnchorId);
            params.put("type", "2");
            params.put("gift_id", gift.getId());
            params.put("gift_num", "1");
            params.put("content", "");
        } else {
            // A live-room send names only the anchor and the gift, again one at a time.
            path = "/live/gift/send";
            params.put("anchor_user_id", mAnchorId);
            params.put("live_gift_id", gift.getId());
            params.put("gift_number", "1");
        }
        HnHttpUtils.postRequest(path, params, path, new HnResponseHandler<BaseResponseModel>(BaseResponseModel.class) {
            @Override
            public void hnSuccess(String responseString) {
                HnToastUtils.showToastShort("赠送成功");
                // The button stays disabled until refreshBalance has answered.
                refreshBalance();
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                // The reply can come after the view is gone, hence the null check.
                if (mSendView != null) {
                    mSendView.setEnabled(true);
                }
                HnToastUtils.showToastShort(errMsg);
                // For the server's too-few-coins code the recharge page is opened as well, but
                // only while the dialog is attached, because openRecharge needs its context.
                if (errCode == CODE_BALANCE_LOW && isAdded()) {
                    openRecharge();
                }
            }
        });
    }

    /** The balance after the gift, as the server has it. */
    private void refreshBalance() {
        HnHttpUtils.postRequest("/user/profile/balance", null, "/user/profile/balance",
                new HnResponseHandler<BalanceModel>(BalanceModel.class) {
                    @Override
                    public void hnSuccess(String responseString) {
                        // A reply without the user part changes nothing, and the button stays
                        // disabled.
                        if (model.d == null || model.d.user == null) {
                            return;
                        }
                        mCoin = model.d.user.user_coin;
                        // Posted even when the dialog has closed, so other screens still get the
                        // new balance.
                        EventBus.getDefault().post(new HnLiveEvent(0, HnLiveConstants.EventBus.Update_User_Coin, mCoin));
                        if (isAdded()) {
                            showBalance();
                            mSendView.setEnabled(true);
                        }
                    }

                    @Override
                    public void hnErr(int errCode, String errMsg) {
                        if (isAdded()) {
                            mSendView.setEnabled(true);
                        }
                    }
                });
    }

    /** The reply of /user/profile/balance. */
    static class BalanceModel extends BaseResponseModel {
        /**
         * The reply is read along d, then user, then user_coin, the path refreshBalance follows.
         */
        BalanceData d;
    }

    static class BalanceData {
        BalanceUser user;
    }

    static class BalanceUser {
        String user_coin;
    }

    /**
     * The grid of gifts; it reads mGifts and mSelected from the dialog directly.
     */
    private class GiftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return mGifts.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.livelibrary_item_gift, parent, false);
            final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
            };
            // One listener per holder; it asks the holder for its current position on each tap
            // instead of capturing the position at bind time.
            view.setOnClickListener(v -> {
                int pos = holder.getBindingAdapterPosition();
                // NO_POSITION while the item is being removed or re-laid out; such a tap is
                // ignored.
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                // Both the new and the old item are redrawn so only one shows as selected.
                // Example: with 2 selected, a tap on 5 rebinds items 5 and 2.
                int old = mSelected;
                mSelected = pos;
                notifyItemChanged(pos);
                if (old >= 0) {
                    notifyItemChanged(old);
                }
                mSendView.setEnabled(true);
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            HnGiftListModel.GiftBean gift = mGifts.get(position);
            View view = holder.itemView;
            ((FrescoImageView) view.findViewById(R.id.livelibrary_gift_icon))
                    .setController(FrescoConfig.getController(gift.getIcon()));
            ((TextView) view.findViewById(R.id.livelibrary_gift_name)).setText(gift.getName());
            ((TextView) view.findViewById(R.id.livelibrary_gift_coin)).setText(gift.getCoin() + "金币");
            // The selected gift gets a translucent white background and the others none; both are
            // set on every bind because holders are reused.
            view.setSelected(position == mSelected);
            view.setBackgroundColor(position == mSelected ? 0x33FFFFFF : 0);
        }
    }
}
