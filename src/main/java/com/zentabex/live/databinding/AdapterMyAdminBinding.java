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
import com.reslibrarytwo.HnSkinTextView;

/**
 * A view binding class for the layout resource "adapter_my_admin.xml"
 *
 */
public final class AdapterMyAdminBinding implements ViewBinding {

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
     * <li><code>@id/mIvVip</code></li>
     * </ul>
     */
    @NonNull
    public final ImageView mIvVip;

    /**
     * The view with the following id:
     * <ul>
     * <li><code>@id/mTvAdd</code></li>
     * </ul>
     */
    @NonNull
    public final TextView mTvAdd;

    /**
     * The view with the following id:
     * <ul>
     * <li><code>@id/mTvFansNum</code></li>
     * </ul>
     */
    @NonNull
    public final TextView mTvFansNum;

    /**
     * The view with the following id:
     * <ul>
     * <li><code>@id/mTvName</code></li>
     * </ul>
     */
    @NonNull
    public final TextView mTvName;

    /**
     * The view with the following id:
     * <ul>
     * <li><code>@id/mTvUserLv</code></li>
     * </ul>
     */
    @NonNull
    public final HnSkinTextView mTvUserLv;

    /**
     * The view with the following id:
     * <ul>
     * <li><code>@id/rl_msg</code></li>
     * </ul>
     */
    @NonNull
    public final RelativeLayout rlMsg;

    /**
     * The view with the following id:
     * <ul>
     * <li><code>@id/rl_root</code></li>
     * </ul>
     */
    @NonNull
    public final RelativeLayout rlRoot;

    /**
     * The view with the following id:
     * <ul>
     * <li><code>@id/tv_level</code></li>
     * </ul>
     */
    @NonNull
    public final TextView tvLevel;

    /**
     * Private so instances only come from bind. rlRoot is always the same object as rootView, not
     * a separate child view.
     */
    private AdapterMyAdminBinding(@NonNull RelativeLayout rootView,
            @NonNull FrescoImageView mIvImg, @NonNull ImageView mIvVip, @NonNull TextView mTvAdd,
            @NonNull TextView mTvFansNum, @NonNull TextView mTvName,
            @NonNull HnSkinTextView mTvUserLv, @NonNull RelativeLayout rlMsg,
            @NonNull RelativeLayout rlRoot, @NonNull TextView tvLevel) {
        this.rootView = rootView;
        this.mIvImg = mIvImg;
        this.mIvVip = mIvVip;
        this.mTvAdd = mTvAdd;
        this.mTvFansNum = mTvFansNum;
        this.mTvName = mTvName;
        this.mTvUserLv = mTvUserLv;
        this.rlMsg = rlMsg;
        this.rlRoot = rlRoot;
        this.tvLevel = tvLevel;
    }

    /**
     * Returns the same RelativeLayout that was passed to bind, also held in rlRoot.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMyAdminBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. Otherwise addView throws
     * NullPointerException.
     */
    @NonNull
    public static AdapterMyAdminBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the returned view is the row itself and not the parent. The parent
        // still supplies layout params when given.
        View root = inflater.inflate(R.layout.adapter_my_admin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout. The lookups below run in order, and the first null one
     * decides which id the exception names.
     */
    @NonNull
    public static AdapterMyAdminBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.mIvImg;
            FrescoImageView mIvImg = rootView.findViewById(id);
            if (mIvImg == null) {
                break missingId;
            }

            id = R.id.mIvVip;
            ImageView mIvVip = rootView.findViewById(id);
            if (mIvVip == null) {
                break missingId;
            }

            id = R.id.mTvAdd;
            TextView mTvAdd = rootView.findViewById(id);
            if (mTvAdd == null) {
                break missingId;
            }

            id = R.id.mTvFansNum;
            TextView mTvFansNum = rootView.findViewById(id);
            if (mTvFansNum == null) {
                break missingId;
            }

            id = R.id.mTvName;
            TextView mTvName = rootView.findViewById(id);
            if (mTvName == null) {
                break missingId;
            }

            id = R.id.mTvUserLv;
            HnSkinTextView mTvUserLv = rootView.findViewById(id);
            if (mTvUserLv == null) {
                break missingId;
            }

            id = R.id.rl_msg;
            RelativeLayout rlMsg = rootView.findViewById(id);
            if (rlMsg == null) {
                break missingId;
            }

            // Taken from the root itself with no lookup, so it cannot fail as missing. A
            // non-RelativeLayout root throws ClassCastException here before tv_level is checked.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            id = R.id.tv_level;
            TextView tvLevel = rootView.findViewById(id);
            if (tvLevel == null) {
                break missingId;
            }

            return new AdapterMyAdminBinding((RelativeLayout) rootView, mIvImg, mIvVip, mTvAdd,
                    mTvFansNum, mTvName, mTvUserLv, rlMsg, rlRoot, tvLevel);
        }
        // Resolves the missing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
