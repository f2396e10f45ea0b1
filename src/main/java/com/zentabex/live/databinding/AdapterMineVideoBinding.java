package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.view.FrescoImageView;
import com.zentabex.live.R;

/**
 * A view binding class for the layout resource "adapter_mine_video.xml"
 *
 */
public final class AdapterMineVideoBinding implements ViewBinding {

    /**
     * The root view which will be returned by the {@link #getRoot} method.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The view with the following id:
     * <ul>
     * <li><code>@id/mIvImg</code></li>
     * </ul>
     */
    @NonNull
    public final FrescoImageView mIvImg;

    /**
     * The view with the following id:
     * <ul>
     * <li><code>@id/mIvMore</code></li>
     * </ul>
     */
    @NonNull
    public final ImageView mIvMore;

    /**
     * The view with the following id:
     * <ul>
     * <li><code>@id/mRlClick</code></li>
     * </ul>
     */
    @NonNull
    public final RelativeLayout mRlClick;

    /**
     * The view with the following id:
     * <ul>
     * <li><code>@id/mRlLeft</code></li>
     * </ul>
     */
    @NonNull
    public final RelativeLayout mRlLeft;

    /**
     * The view with the following id:
     * <ul>
     * <li><code>@id/mTvCate</code></li>
     * </ul>
     */
    @NonNull
    public final TextView mTvCate;

    /**
     * The view with the following id:
     * <ul>
     * <li><code>@id/mTvCommNum</code></li>
     * </ul>
     */
    @NonNull
    public final TextView mTvCommNum;

    /**
     * The view with the following id:
     * <ul>
     * <li><code>@id/mTvLong</code></li>
     * </ul>
     */
    @NonNull
    public final TextView mTvLong;

    /**
     * The view with the following id:
     * <ul>
     * <li><code>@id/mTvTime</code></li>
     * </ul>
     */
    @NonNull
    public final TextView mTvTime;

    /**
     * The view with the following id:
     * <ul>
     * <li><code>@id/mTvTitle</code></li>
     * </ul>
     */
    @NonNull
    public final TextView mTvTitle;

    /**
     * The view with the following id:
     * <ul>
     * <li><code>@id/mTvType</code></li>
     * </ul>
     */
    @NonNull
    public final TextView mTvType;

    /**
     * The view with the following id:
     * <ul>
     * <li><code>@id/mTvZanNum</code></li>
     * </ul>
     */
    @NonNull
    public final TextView mTvZanNum;

    /**
     * Private so that every instance comes from bind, which has already found each view. The root
     * and the eleven child views are stored as given and never reassigned.
     */
    private AdapterMineVideoBinding(@NonNull RelativeLayout rootView,
            @NonNull FrescoImageView mIvImg, @NonNull ImageView mIvMore,
            @NonNull RelativeLayout mRlClick, @NonNull RelativeLayout mRlLeft,
            @NonNull TextView mTvCate, @NonNull TextView mTvCommNum, @NonNull TextView mTvLong,
            @NonNull TextView mTvTime, @NonNull TextView mTvTitle, @NonNull TextView mTvType,
            @NonNull TextView mTvZanNum) {
        this.rootView = rootView;
        this.mIvImg = mIvImg;
        this.mIvMore = mIvMore;
        this.mRlClick = mRlClick;
        this.mRlLeft = mRlLeft;
        this.mTvCate = mTvCate;
        this.mTvCommNum = mTvCommNum;
        this.mTvLong = mTvLong;
        this.mTvTime = mTvTime;
        this.mTvTitle = mTvTitle;
        this.mTvType = mTvType;
        this.mTvZanNum = mTvZanNum;
    }

    /**
     * Returns the same RelativeLayout that was passed to bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root's layout_ attributes are not resolved against any container
     * and nothing is attached.
     */
    @NonNull
    public static AdapterMineVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With true and a null parent, addView
     * throws NullPointerException.
     */
    @NonNull
    public static AdapterMineVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching is wanted. That way the parent
        // still supplies layout params, but the call returns the row itself rather than the
        // parent, which is what bind needs.
        View root = inflater.inflate(R.layout.adapter_mine_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required view under rootView in the order below. rootView must be a
     * RelativeLayout, or the cast on return throws ClassCastException instead of the missing-view
     * error.
     */
    @NonNull
    public static AdapterMineVideoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each failed lookup leaves id set to that view's id. Only the first missing view is
        // reported, even when several are absent.
        missingId: {
            id = R.id.mIvImg;
            FrescoImageView mIvImg = rootView.findViewById(id);
            if (mIvImg == null) {
                break missingId;
            }

            id = R.id.mIvMore;
            ImageView mIvMore = rootView.findViewById(id);
            if (mIvMore == null) {
                break missingId;
            }

            id = R.id.mRlClick;
            RelativeLayout mRlClick = rootView.findViewById(id);
            if (mRlClick == null) {
                break missingId;
            }

            id = R.id.mRlLeft;
            RelativeLayout mRlLeft = rootView.findViewById(id);
            if (mRlLeft == null) {
                break missingId;
            }

            id = R.id.mTvCate;
            TextView mTvCate = rootView.findViewById(id);
            if (mTvCate == null) {
                break missingId;
            }

            id = R.id.mTvCommNum;
            TextView mTvCommNum = rootView.findViewById(id);
            if (mTvCommNum == null) {
                break missingId;
            }

            id = R.id.mTvLong;
            TextView mTvLong = rootView.findViewById(id);
            if (mTvLong == null) {
                break missingId;
            }

            id = R.id.mTvTime;
            TextView mTvTime = rootView.findViewById(id);
            if (mTvTime == null) {
                break missingId;
            }

            id = R.id.mTvTitle;
            TextView mTvTitle = rootView.findViewById(id);
            if (mTvTitle == null) {
                break missingId;
            }

            id = R.id.mTvType;
            TextView mTvType = rootView.findViewById(id);
            if (mTvType == null) {
                break missingId;
            }

            id = R.id.mTvZanNum;
            TextView mTvZanNum = rootView.findViewById(id);
            if (mTvZanNum == null) {
                break missingId;
            }

            // Reached only when all eleven lookups found a view.
            return new AdapterMineVideoBinding((RelativeLayout) rootView, mIvImg, mIvMore,
                    mRlClick, mRlLeft, mTvCate, mTvCommNum, mTvLong, mTvTime, mTvTitle, mTvType,
                    mTvZanNum);
        }
        // Turns the numeric id into its name, in the form package:id/mTvZanNum, for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
