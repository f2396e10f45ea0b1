/*
 * Binds the activity_video_publish layout: a back image, four further images, the published and
 * publishing containers, a SquareProgressBar and a progress text under a RelativeLayout root.
 * inflate turns the layout into a view tree and passes its root to bind. bind finds the nine views
 * by id one at a time and builds the binding only if none is missing. Otherwise it throws with the
 * first missing view's resource name.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.live.R;
import com.zentabex.live.widget.squprogress.SquareProgressBar;

public final class ActivityVideoPublishBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView mIvBack;

    @NonNull
    public final ImageView mIvFrind;

    @NonNull
    public final ImageView mIvQq;

    @NonNull
    public final ImageView mIvSina;

    @NonNull
    public final ImageView mIvWx;

    @NonNull
    public final LinearLayout mLlPublished;

    @NonNull
    public final LinearLayout mLlPublishing;

    /**
     * Held as SquareProgressBar, so the view under R.id.mSp must be that class or a subclass, or
     * the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final SquareProgressBar mSp;

    @NonNull
    public final TextView mTvProgress;

    private ActivityVideoPublishBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvBack,
            @NonNull ImageView mIvFrind, @NonNull ImageView mIvQq, @NonNull ImageView mIvSina,
            @NonNull ImageView mIvWx, @NonNull LinearLayout mLlPublished,
            @NonNull LinearLayout mLlPublishing, @NonNull SquareProgressBar mSp,
            @NonNull TextView mTvProgress) {
        this.rootView = rootView;
        this.mIvBack = mIvBack;
        this.mIvFrind = mIvFrind;
        this.mIvQq = mIvQq;
        this.mIvSina = mIvSina;
        this.mIvWx = mIvWx;
        this.mLlPublished = mLlPublished;
        this.mLlPublishing = mLlPublishing;
        this.mSp = mSp;
        this.mTvProgress = mTvProgress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoPublishBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach; the caller attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoPublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params; the root is added below only when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_video_publish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoPublishBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it still names the view not found.
        int id;
        missingId: {
            // Order matters only for reporting: with mIvQq and mSp both missing, the break happens
            // at mIvQq and that id is reported.
            id = R.id.mIvBack;
            ImageView mIvBack = rootView.findViewById(id);
            if (mIvBack == null) {
                break missingId;
            }

            id = R.id.mIvFrind;
            ImageView mIvFrind = rootView.findViewById(id);
            if (mIvFrind == null) {
                break missingId;
            }

            id = R.id.mIvQq;
            ImageView mIvQq = rootView.findViewById(id);
            if (mIvQq == null) {
                break missingId;
            }

            id = R.id.mIvSina;
            ImageView mIvSina = rootView.findViewById(id);
            if (mIvSina == null) {
                break missingId;
            }

            id = R.id.mIvWx;
            ImageView mIvWx = rootView.findViewById(id);
            if (mIvWx == null) {
                break missingId;
            }

            id = R.id.mLlPublished;
            LinearLayout mLlPublished = rootView.findViewById(id);
            if (mLlPublished == null) {
                break missingId;
            }

            id = R.id.mLlPublishing;
            LinearLayout mLlPublishing = rootView.findViewById(id);
            if (mLlPublishing == null) {
                break missingId;
            }

            id = R.id.mSp;
            SquareProgressBar mSp = rootView.findViewById(id);
            if (mSp == null) {
                break missingId;
            }

            id = R.id.mTvProgress;
            TextView mTvProgress = rootView.findViewById(id);
            if (mTvProgress == null) {
                break missingId;
            }

            // Reached only when all nine views were found; casting the root to RelativeLayout
            // throws ClassCastException for any other root type.
            return new ActivityVideoPublishBinding((RelativeLayout) rootView, mIvBack, mIvFrind,
                    mIvQq, mIvSina, mIvWx, mLlPublished, mLlPublishing, mSp, mTvProgress);
        }
        // Turns the int id into its "package:id/name" text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
