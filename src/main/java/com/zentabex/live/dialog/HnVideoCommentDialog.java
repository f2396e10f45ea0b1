/*
 * Runs a bottom-sheet dialog for one video's comments: the constructor lays out the window, wires
 * the buttons and starts loading page one, and pull-down or pull-up through PtrHandler2 reloads or
 * pages on through load(). Loaded comments sit in mComments, which the inner adapter reads, and
 * mTotal holds the count shown in the header. Sending opens a separate input dialog each time; a
 * successful send raises the count, tells the listener and reloads from page one.
 */
package com.zentabex.live.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hn.library.http.BaseResponseModel;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrHandler2;
import com.hn.library.utils.FrescoConfig;
import com.hn.library.utils.HnDateUtils;
import com.hn.library.utils.HnToastUtils;
import com.loopj.android.http.RequestParams;
import com.zentabex.live.databinding.AdapterVideoDetailCommBinding;
import com.zentabex.live.databinding.DailogVideoCommBinding;
import com.zentabex.live.databinding.DialogInputTextMsgBinding;
import com.zentabex.live.model.HnVideoCommentModel;
import com.zentabex.live.utils.HnUiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A short video's comments at the bottom of the screen: the count, the comments page by page
 * ({@code /video/app/commentList}), and writing one ({@code /video/app/comment}) in an input that
 * opens over the keyboard. The listener hears the new count after a comment went in.
 */
public class HnVideoCommentDialog extends Dialog implements PtrHandler2 {

    /**
     * Sent as pagesize and also passed, with the loaded count, to HnUiUtils.setRefreshMode after
     * each reply.
     */
    private static final int PAGE_SIZE = 20;

    public interface OnCommentListener {
        void onCommentCount(int count);
    }

    private final String mVideoId;
    private final DailogVideoCommBinding mBinding;
    /**
     * Shared with CommentAdapter, which reads it directly; only the success callback in load()
     * replaces or extends it, and it calls notifyDataSetChanged() right after.
     */
    private final List<HnVideoCommentModel.CommentBean> mComments = new ArrayList<>();
    private final CommentAdapter mAdapter = new CommentAdapter();
    private OnCommentListener mListener;
    /**
     * The page the next load() asks for; onRefreshBegin resets it to 1 and onLoadMoreBegin raises
     * it before loading.
     */
    private int mPage = 1;
    /**
     * The server's comment count from the last reply, raised locally by one after a send; it
     * starts at 0, so the header reads 0条评论 until the first reply.
     */
    private int mTotal;

    public HnVideoCommentDialog(@NonNull Context context, String videoId) {
        super(context);
        mVideoId = videoId;
        // Must come before setContentView, since window features can't be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = DailogVideoCommBinding.inflate(LayoutInflater.from(context));
        setContentView(mBinding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // A full-size window with bottom gravity and a transparent background lets the layout
            // draw the sheet and the area around it itself; getWindow() may return null, hence the
            // check.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        mBinding.mViewCancle.setOnClickListener(v -> dismiss());
        mBinding.mIvClose.setOnClickListener(v -> dismiss());
        mBinding.mLLInput.setOnClickListener(v -> showInput());
        mBinding.tvsend.setOnClickListener(v -> showInput());
        mBinding.mRecycler.setLayoutManager(new LinearLayoutManager(context));
        mBinding.mRecycler.setAdapter(mAdapter);
        mBinding.mRefresh.setPtrHandler(this);
        mBinding.mHnLoadingLayout.setEmptyText("还没有评论，快来抢沙发吧");
        // Retrying from the error view goes through onRefreshBegin, so it always restarts at page
        // 1.
        mBinding.mHnLoadingLayout.setOnReloadListener(v -> onRefreshBegin(mBinding.mRefresh));
        showCount();
        // The loading view stays until the first reply or failure changes its state.
        mBinding.mHnLoadingLayout.setStatus(HnLoadingLayout.LOADING);
        load();
    }

    public HnVideoCommentDialog setOnCommentListener(OnCommentListener listener) {
        mListener = listener;
        return this;
    }

    private void showCount() {
        mBinding.mTvCommNum.setText(mTotal + "条评论");
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        mPage = 1;
        load();
    }

    @Override
    public void onLoadMoreBegin(PtrFrameLayout frame) {
        mPage++;
        load();
    }

    private void load() {
        // The page is captured so the callback works with the page this request asked for, even if
        // mPage changes before the reply arrives.
        final int page = mPage;
        RequestParams params = new RequestParams();
        params.put("id", mVideoId);
        params.put("page", String.valueOf(page));
        params.put("pagesize", String.valueOf(PAGE_SIZE));
        HnHttpUtils.postRequest("/video/app/commentList", params, "/video/app/commentList",
                new HnResponseHandler<HnVideoCommentModel>(HnVideoCommentModel.class) {
                    @Override
                    public void hnSuccess(String responseString) {
                        mBinding.mRefresh.refreshComplete();
                        // Only the first page replaces the list; later pages append to it.
                        if (page == 1) {
                            mComments.clear();
                        }
                        if (model.getD() != null) {
                            // mTotal is only updated when the reply carries a d object; otherwise
                            // the old count stays.
                            mTotal = model.getD().getTotal();
                            if (model.getD().getData() != null) {
                                mComments.addAll(model.getD().getData());
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                        showCount();
                        HnUiUtils.setRefreshMode(mBinding.mRefresh, page, PAGE_SIZE, mComments.size());
                        mBinding.mHnLoadingLayout.setStatus(mComments.isEmpty() ? HnLoadingLayout.EMPTY
                                : HnLoadingLayout.SUCCESS);
                    }

                    @Override
                    public void hnErr(int errCode, String errMsg) {
                        mBinding.mRefresh.refreshComplete();
                        // Rolls back a failed pull-up: if asking for page 3 fails, mPage returns
                        // to 2, so the next pull-up asks for page 3 again.
                        if (page > 1) {
                            mPage = page - 1;
                        }
                        HnToastUtils.showToastShort(errMsg);
                        // When comments are already on screen they stay, and only the toast shows.
                        if (mComments.isEmpty()) {
                            mBinding.mHnLoadingLayout.setStatus(HnLoadingLayout.ERROR);
                        }
                    }
                });
    }

    /** The input line, over the keyboard. */
    private void showInput() {
        // A fresh input dialog is built on every call, so text typed before it was closed is not
        // kept.
        final Dialog input = new Dialog(getContext());
        input.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final DialogInputTextMsgBinding binding = DialogInputTextMsgBinding.inflate(LayoutInflater.from(getContext()));
        input.setContentView(binding.getRoot());
        Window window = input.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            // STATE_VISIBLE opens the keyboard with the window, and ADJUST_RESIZE shrinks the
            // window so the input line sits above the keyboard.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        binding.mTvSend.setOnClickListener(v -> {
            String content = binding.mEtComm.getText() == null ? "" : binding.mEtComm.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                HnToastUtils.showToastShort("请输入评论内容");
                return;
            }
            // Disabling send until the reply comes stops a second tap from posting the same
            // comment twice; send() re-enables it only on failure.
            binding.mTvSend.setEnabled(false);
            send(content, input, binding);
        });
        input.show();
        binding.mEtComm.requestFocus();
    }

    private void send(String content, final Dialog input, final DialogInputTextMsgBinding binding) {
        RequestParams params = new RequestParams();
        params.put("id", mVideoId);
        params.put("content", content);
        HnHttpUtils.postRequest("/video/app/comment", params, "/video/app/comment",
                new HnResponseHandler<BaseResponseModel>(BaseResponseModel.class) {
                    @Override
                    public void hnSuccess(String responseString) {
                        // The input closes only on success; on an error it stays open with its
                        // text so the user can send again.
                        input.dismiss();
                        HnToastUtils.showToastShort("评论成功");
                        // The local increment shows the new count at once and is what the listener
                        // gets; the reload of page 1 below then replaces mTotal with the server's
                        // total.
                        mTotal++;
                        showCount();
                        if (mListener != null) {
                            mListener.onCommentCount(mTotal);
                        }
                        onRefreshBegin(mBinding.mRefresh);
                    }

                    @Override
                    public void hnErr(int errCode, String errMsg) {
                        binding.mTvSend.setEnabled(true);
                        HnToastUtils.showToastShort(errMsg);
                    }
                });
    }

    private class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return mComments.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            AdapterVideoDetailCommBinding binding = AdapterVideoDetailCommBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            // The binding rides in the root view's tag so onBindViewHolder can reach it without a
            // custom ViewHolder class; the empty anonymous subclass is needed because ViewHolder
            // is abstract.
            binding.getRoot().setTag(binding);
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            AdapterVideoDetailCommBinding binding = (AdapterVideoDetailCommBinding) holder.itemView.getTag();
            HnVideoCommentModel.CommentBean comment = mComments.get(position);
            binding.mIvImg.setController(FrescoConfig.getHeadController(comment.getUser_avatar()));
            binding.mTvName.setText(comment.getUser_nickname());
            binding.mTvContent.setText(comment.getContent());
            // Passes the comment's time to HnDateUtils.dateFormat for a month-day, hour:minute
            // label.
            binding.mTvTime.setText(HnDateUtils.dateFormat(comment.getTime(), "MM-dd HH:mm"));
        }
    }
}
