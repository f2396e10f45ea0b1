package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.view.FrescoImageView;
import com.zentabex.live.R;
import com.reslibrarytwo.HnSkinTextView;

/**
 * A view binding class for the layout resource "adapter_my_invite_people.xml"
 *
 */
public final class AdapterMyInvitePeopleBinding implements ViewBinding {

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
     * <li><code>@id/mTvJuniorNum</code></li>
     * </ul>
     */
    @NonNull
    public final TextView mTvJuniorNum;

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
     * <li><code>@id/tv_level</code></li>
     * </ul>
     */
    @NonNull
    public final HnSkinTextView tvLevel;

    /**
     * Private so instances only come from bind, after all four child views were found.
     */
    private AdapterMyInvitePeopleBinding(@NonNull RelativeLayout rootView,
            @NonNull FrescoImageView mIvImg, @NonNull TextView mTvJuniorNum,
            @NonNull TextView mTvName, @NonNull HnSkinTextView tvLevel) {
        this.rootView = rootView;
        this.mIvImg = mIvImg;
        this.mTvJuniorNum = mTvJuniorNum;
        this.mTvName = mTvName;
        this.tvLevel = tvLevel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMyInvitePeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. Otherwise addView throws
     * NullPointerException.
     */
    @NonNull
    public static AdapterMyInvitePeopleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so bind receives the row rather than the parent.
        View root = inflater.inflate(R.layout.adapter_my_invite_people, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout, or the final cast throws ClassCastException. Lookups run
     * in the order below, and the first missing one is reported.
     */
    @NonNull
    public static AdapterMyInvitePeopleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.mIvImg;
            FrescoImageView mIvImg = rootView.findViewById(id);
            if (mIvImg == null) {
                break missingId;
            }

            id = R.id.mTvJuniorNum;
            TextView mTvJuniorNum = rootView.findViewById(id);
            if (mTvJuniorNum == null) {
                break missingId;
            }

            id = R.id.mTvName;
            TextView mTvName = rootView.findViewById(id);
            if (mTvName == null) {
                break missingId;
            }

            id = R.id.tv_level;
            HnSkinTextView tvLevel = rootView.findViewById(id);
            if (tvLevel == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded.
            return new AdapterMyInvitePeopleBinding((RelativeLayout) rootView, mIvImg, mTvJuniorNum,
                    mTvName, tvLevel);
        }
        // Resolves the missing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
