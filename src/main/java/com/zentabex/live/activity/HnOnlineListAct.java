/*
 * Shows a paged list of online users fetched from "/user/app/getOnline" and opens a private chat
 * screen when a row's next button is tapped. CommListActivity runs the request using the URL,
 * params and handler supplied by the overrides here, and the handler fills mData, which the
 * adapter reads directly. The activity also listens to an HnFastChatBiz. For calls tagged
 * "InviteAnchorChatB", a success starts the video chat screen and a failure shows a dialog or a
 * toast.
 */
package com.zentabex.live.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.base.baselist.BaseViewHolder;
import com.hn.library.base.baselist.CommRecyclerAdapter;
import com.hn.library.global.HnUrl;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnRefreshDirection;
import com.hn.library.utils.HnToastUtils;
import com.hn.library.view.CommDialog;
import com.hn.library.view.FrescoImageView;
import com.loopj.android.http.RequestParams;
import com.zentabex.datafusion.business.UserConfig;
import com.zentabex.live.R;
import com.zentabex.live.base.CommListActivity;
import com.zentabex.live.biz.chat.HnFastChatBiz;
import com.zentabex.live.model.HnOnlineListBean;
import com.zentabex.live.utils.HnUiUtils;
import com.zentabex.livelibrary.config.HnLiveConstants;
import com.zentabex.livelibrary.model.HnReceiveVideoChatBean;
import com.videolibrary.videochat.model.HnInvateChatVideoModel;
import com.videolibrary.videochat.ui.HnOnlineVideoChatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线主播列表
 */

@Route(path = "/app/HnOnlineListAct")
public class HnOnlineListAct extends CommListActivity implements BaseRequestStateListener {
    /**
     * Compared with the wtf tag in requestSuccess and requestFail; callbacks carrying any other
     * tag are ignored.
     */
    private final String AddBlackApi = "InviteAnchorChatB";
    private HnFastChatBiz mFastChatBiz;

    /**
     * requestFail sets errMsg together with isShowDialog and reads both straight away to choose
     * between a dialog and a toast.
     */
    private String errMsg = "";
    private boolean isShowDialog = false;
    /**
     * Copied, with the two fields below, into the room info that requestSuccess builds as the
     * other user's id, nickname and avatar.
     */
    String userId = "";
    String userNickname = "";
    String userAvatar = "";


    @Override
    public void getInitData() {
        super.getInitData();
        mFastChatBiz = new HnFastChatBiz(this);
        // Registering this activity routes the business object's results to requestSuccess,
        // requestFail and requesting below.
        mFastChatBiz.setBaseRequestStateListener(this);
    }

    @Override
    protected String setTitle() {
        return HnUiUtils.getString(R.string.online_title);
    }

    @Override
    protected CommRecyclerAdapter setAdapter() {
        // Storing the adapter in mAdapter lets the response handler notify this same instance
        // after rows are added.
        return mAdapter = new CommRecyclerAdapter() {
            @Override
            protected void onBindView(BaseViewHolder holder, final int position) {
                FrescoImageView imageView = (FrescoImageView) holder.getView(R.id.mIvIcon);
                imageView.setImageURI(HnUrl.setImageUri(mData.get(position).getUser_avatar()));
                holder.setTextViewText(R.id.mTvNick, mData.get(position).getUser_nickname());
                // The listener keeps the bound position and reads mData at that index only when
                // clicked, so the row must still be at that index then.
                holder.getView(R.id.mTvNext).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle mBundle = new Bundle();
                        // Passes the user id, nickname and dialog id to HnPrivateChatActivity
                        // under the HnLiveConstants.Intent keys.
                        mBundle.putString(HnLiveConstants.Intent.DATA, mData.get(position).getUser_id());
                        mBundle.putString(HnLiveConstants.Intent.Name, mData.get(position).getUser_nickname());
                        mBundle.putString(HnLiveConstants.Intent.ChatRoomId, mData.get(position).getDialog_id());
                        startActivity(new Intent(HnOnlineListAct.this, HnPrivateChatActivity.class).putExtras
                                (mBundle));
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mData.size();
            }

            @Override
            protected int getLayoutID(int position) {
                return R.layout.item_online_list;
            }
        };
    }

    @Override
    protected RequestParams setRequestParam() {
        // No request fields are added here.
        return new RequestParams();
    }

    @Override
    protected String setRequestUrl() {
        return "/user/app/getOnline";
    }

    @Override
    protected HnResponseHandler setResponseHandler(final HnRefreshDirection state) {
        return new HnResponseHandler<HnOnlineListBean>(HnOnlineListBean.class) {
            @Override
            public void hnSuccess(String responseString) {
                // Stops before touching the views if the response arrives after the activity has
                // begun finishing.
                if (isFinishing()) {
                    return;
                }

                refreshFinish();
                // A null item list shows the empty state and returns before mData is touched, so
                // the rows already shown stay as they are.
                if (model.getD().getItems() == null) {
                    setEmpty(HnUiUtils.getString(R.string.now_no_back_video), R.drawable.empty_com);
                    return;
                }
                // Only a TOP refresh clears the list; any other direction appends the new page to
                // the existing rows.
                if (HnRefreshDirection.TOP == state) {
                    mData.clear();
                }
                mData.addAll(model.getD().getItems());
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                setEmpty(HnUiUtils.getString(R.string.now_no_back_video), R.drawable.empty_com);
                // Hands page, pageSize and the current row count to HnUiUtils, which sets the
                // refresh mode of mSpring.
                HnUiUtils.setRefreshMode(mSpring, page, pageSize, mData.size());

            }

            @Override
            public void hnErr(int errCode, String errMessage) {
                if (isFinishing()) {
                    return;
                }
                refreshFinish();
                // On error the server message appears as a short toast and the empty state is
                // applied, while mData is left unchanged.
                HnToastUtils.showToastShort(errMessage);
                setEmpty(HnUiUtils.getString(R.string.now_no_back_video), R.drawable.empty_com);
            }

        };
    }

    /**
     * Rows from every loaded page; getItemCount returns its size and onBindView reads it by
     * position.
     */
    private List<HnOnlineListBean.DBean.ItemsBean> mData = new ArrayList<>();
    private CommRecyclerAdapter mAdapter;

    @Override
    public void requestSuccess(String wtf, String descrip, Object obj) {

        if (AddBlackApi.equals(wtf)) {
            HnInvateChatVideoModel model = (HnInvateChatVideoModel) obj;
            // Without response data nothing is opened and no message is shown.
            if (model.getD() == null) {
                return;
            }
            HnReceiveVideoChatBean.DataBean roomInfo = new HnReceiveVideoChatBean.DataBean();
            roomInfo.setF_user_avatar(userAvatar);
            roomInfo.setF_user_id(userId);
            roomInfo.setF_user_nickname(userNickname);
            // The price is fixed at "0"; the chat log and push URL come from the response.
            roomInfo.setPrice("0");
            roomInfo.setChat_log(model.getD().getChat_log());
            roomInfo.setPushUrl(model.getD().getPush_url());

            Bundle bundle = new Bundle();
            bundle.putParcelable("roomInfo", roomInfo);
            // Opens the chat as the current user from UserConfig, with createRoom and isInvite
            // false and chat_type "1".
            bundle.putString("userID", UserConfig.INSTANCE.user().getUser_id());
            bundle.putBoolean("createRoom", false);
            bundle.putBoolean("isInvite", false);
            bundle.putString("chat_type", "1");

            startActivity(new Intent(this, HnOnlineVideoChatActivity.class).putExtras(bundle));
        }
    }

    @Override
    public void requestFail(String wtf, int errCode, String err) {
        // Ignores failures that arrive while the activity is finishing, so no dialog or toast is
        // shown on a closing screen.
        if (isFinishing()) {
            return;
        }


        if (AddBlackApi.equals(wtf)) {
            // Codes 10046, 10047 and 10048 show a one-button dialog with errMsg; 10051, 10052 and
            // every other code show errMsg (the server's err text for the others) in a centred toast.
            if (10046 == errCode) {
                errMsg = "用户当前不接受视频聊天噢~";
                isShowDialog = true;
            } else if (10047 == errCode || 10048 == errCode) {
                errMsg =
                        "用户当前较忙，试试与其他用户视频聊天吧~";
                isShowDialog = true;
            } else if (10051 == errCode) {
                errMsg = "要先将Ta从黑名单中解除哦~";
                isShowDialog = false;
            } else if (10052 == errCode) {
                errMsg = "对方已将你拉黑了~";
                isShowDialog = false;
            } else {
                isShowDialog = false;
                errMsg = err;
            }

            // The dialog's single button has no action of its own in sureClick.
            if (isShowDialog) {
                CommDialog.newInstance(this).setClickListen(new CommDialog.OneSelDialog() {
                    @Override
                    public void sureClick() {
                        return;
                    }
                }).setTitle(com.hn.library.utils.HnUiUtils.getString(R.string.fast_chat_add)).setContent
                        (errMsg).setRightText(com.hn.library.utils.HnUiUtils.getString(R.string.i_know)).show();
            } else {
                HnToastUtils.showCenterToast(errMsg);

            }
        }
    }

    /**
     * Left empty, so no loading state is shown while the fast chat request runs.
     */
    @Override
    public void requesting() {

    }
}
