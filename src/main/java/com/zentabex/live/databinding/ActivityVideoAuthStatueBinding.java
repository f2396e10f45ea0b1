/*
 * Binds the views of the activity_video_auth_statue layout, whose root is an HnLoadingLayout, into
 * typed fields. inflate inflates the layout and passes its root to bind. bind takes the root
 * itself as the loading view, then looks up five children by id and throws with the name of the
 * first one absent.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.loadstate.HnLoadingLayout;
import com.zentabex.live.R;

public final class ActivityVideoAuthStatueBinding implements ViewBinding {
    @NonNull
    private final HnLoadingLayout rootView;

    /**
     * Same object as rootView: bind assigns the cast root to both, so either reference reaches the
     * one layout.
     */
    @NonNull
    public final HnLoadingLayout loading;

    @NonNull
    public final ImageView mIvBack;

    @NonNull
    public final ImageView mIvStatue;

    @NonNull
    public final TextView mTvDetail;

    @NonNull
    public final TextView mTvState;

    @NonNull
    public final TextView mTvSumbit;

    private ActivityVideoAuthStatueBinding(@NonNull HnLoadingLayout rootView,
            @NonNull HnLoadingLayout loading, @NonNull ImageView mIvBack, @NonNull ImageView mIvStatue,
            @NonNull TextView mTvDetail, @NonNull TextView mTvState, @NonNull TextView mTvSumbit) {
        this.rootView = rootView;
        this.loading = loading;
        this.mIvBack = mIvBack;
        this.mIvStatue = mIvStatue;
        this.mTvDetail = mTvDetail;
        this.mTvState = mTvState;
        this.mTvSumbit = mTvSumbit;
    }

    @Override
    @NonNull
    public HnLoadingLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoAuthStatueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoAuthStatueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the root is added to it below only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_video_auth_statue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoAuthStatueBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not an HnLoadingLayout throws
            // ClassCastException even if every child id is present.
            HnLoadingLayout loading = (HnLoadingLayout) rootView;

            // Each lookup records its id first, so a break leaves id naming the view that
            // findViewById could not find.
            id = R.id.mIvBack;
            ImageView mIvBack = rootView.findViewById(id);
            if (mIvBack == null) {
                break missingId;
            }

            id = R.id.mIvStatue;
            ImageView mIvStatue = rootView.findViewById(id);
            if (mIvStatue == null) {
                break missingId;
            }

            id = R.id.mTvDetail;
            TextView mTvDetail = rootView.findViewById(id);
            if (mTvDetail == null) {
                break missingId;
            }

            id = R.id.mTvState;
            TextView mTvState = rootView.findViewById(id);
            if (mTvState == null) {
                break missingId;
            }

            id = R.id.mTvSumbit;
            TextView mTvSumbit = rootView.findViewById(id);
            if (mTvSumbit == null) {
                break missingId;
            }

            return new ActivityVideoAuthStatueBinding((HnLoadingLayout) rootView, loading, mIvBack,
                    mIvStatue, mTvDetail, mTvState, mTvSumbit);
        }
        // Reached only by a break; for a missing mTvState the message ends with the resource name
        // id/mTvState.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
