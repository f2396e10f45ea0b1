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
import com.zentabex.live.widget.SwipeMenuLayout;

/**
 * A view binding class for the layout resource "adapter_music_serch_down.xml"
 *
 */
public final class AdapterMusicSerchDownBinding implements ViewBinding {

    /**
     * The root view which will be returned by the {@link #getRoot} method.
     */
    @NonNull
    private final SwipeMenuLayout rootView;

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
     * <li><code>@id/mLlContent</code></li>
     * </ul>
     */
    @NonNull
    public final RelativeLayout mLlContent;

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
     * <li><code>@id/mSwiMLay</code></li>
     * </ul>
     */
    @NonNull
    public final SwipeMenuLayout mSwiMLay;

    /**
     * The view with the following id:
     * <ul>
     * <li><code>@id/mTvProgress</code></li>
     * </ul>
     */
    @NonNull
    public final TextView mTvProgress;

    /**
     * The view with the following id:
     * <ul>
     * <li><code>@id/mTvSing</code></li>
     * </ul>
     */
    @NonNull
    public final TextView mTvSing;

    /**
     * The view with the following id:
     * <ul>
     * <li><code>@id/mTvSinger</code></li>
     * </ul>
     */
    @NonNull
    public final TextView mTvSinger;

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
     * <li><code>@id/mTvUse</code></li>
     * </ul>
     */
    @NonNull
    public final TextView mTvUse;

    /**
     * Private so instances only come from bind. mSwiMLay is always the same object as rootView, so
     * the root view is reachable through both getRoot and that field.
     */
    private AdapterMusicSerchDownBinding(@NonNull SwipeMenuLayout rootView,
            @NonNull FrescoImageView mIvImg, @NonNull RelativeLayout mLlContent,
            @NonNull RelativeLayout mRlLeft, @NonNull SwipeMenuLayout mSwiMLay,
            @NonNull TextView mTvProgress, @NonNull TextView mTvSing, @NonNull TextView mTvSinger,
            @NonNull TextView mTvTime, @NonNull TextView mTvUse) {
        this.rootView = rootView;
        this.mIvImg = mIvImg;
        this.mLlContent = mLlContent;
        this.mRlLeft = mRlLeft;
        this.mSwiMLay = mSwiMLay;
        this.mTvProgress = mTvProgress;
        this.mTvSing = mTvSing;
        this.mTvSinger = mTvSinger;
        this.mTvTime = mTvTime;
        this.mTvUse = mTvUse;
    }

    /**
     * Returns the root, the same object held in mSwiMLay.
     */
    @Override
    @NonNull
    public SwipeMenuLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMusicSerchDownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. Otherwise addView throws
     * NullPointerException.
     */
    @NonNull
    public static AdapterMusicSerchDownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the inflated row, not the parent, is what reaches bind. The
        // parent, if given, still supplies layout params.
        View root = inflater.inflate(R.layout.adapter_music_serch_down, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a SwipeMenuLayout. It is cast twice in this method, and any other type
     * throws ClassCastException rather than the missing-view error.
     */
    @NonNull
    public static AdapterMusicSerchDownBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The first failed lookup leaves id set to that view, so only that one appears in the
        // exception.
        missingId: {
            id = R.id.mIvImg;
            FrescoImageView mIvImg = rootView.findViewById(id);
            if (mIvImg == null) {
                break missingId;
            }

            id = R.id.mLlContent;
            RelativeLayout mLlContent = rootView.findViewById(id);
            if (mLlContent == null) {
                break missingId;
            }

            id = R.id.mRlLeft;
            RelativeLayout mRlLeft = rootView.findViewById(id);
            if (mRlLeft == null) {
                break missingId;
            }

            // Taken from the root itself with no lookup and no null check, so this step never
            // breaks out. It leaves id unchanged, and a later failure reports its own id.
            SwipeMenuLayout mSwiMLay = (SwipeMenuLayout) rootView;

            id = R.id.mTvProgress;
            TextView mTvProgress = rootView.findViewById(id);
            if (mTvProgress == null) {
                break missingId;
            }

            id = R.id.mTvSing;
            TextView mTvSing = rootView.findViewById(id);
            if (mTvSing == null) {
                break missingId;
            }

            id = R.id.mTvSinger;
            TextView mTvSinger = rootView.findViewById(id);
            if (mTvSinger == null) {
                break missingId;
            }

            id = R.id.mTvTime;
            TextView mTvTime = rootView.findViewById(id);
            if (mTvTime == null) {
                break missingId;
            }

            id = R.id.mTvUse;
            TextView mTvUse = rootView.findViewById(id);
            if (mTvUse == null) {
                break missingId;
            }

            return new AdapterMusicSerchDownBinding((SwipeMenuLayout) rootView, mIvImg, mLlContent,
                    mRlLeft, mSwiMLay, mTvProgress, mTvSing, mTvSinger, mTvTime, mTvUse);
        }
        // Builds the exception text from the resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
