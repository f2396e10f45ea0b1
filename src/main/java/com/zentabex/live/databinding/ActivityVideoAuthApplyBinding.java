/*
 * Binds the views of the activity_video_auth_apply layout into typed, final fields, so callers
 * reach them without repeated lookups. The one-argument inflate calls the three-argument inflate,
 * which inflates the layout and hands its root to bind. bind looks up thirteen child views by id
 * in a fixed order and checks each for null. It then either builds the binding through the private
 * constructor or throws, naming the first view it could not find. Every field stays tied to that
 * one inflated tree, whose RelativeLayout root getRoot returns.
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

public final class ActivityVideoAuthApplyBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed through getRoot; bind casts the passed
     * view to RelativeLayout when it builds the binding.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView mIvAdd;

    @NonNull
    public final ImageView mIvBack;

    @NonNull
    public final LinearLayout mLLAdd;

    @NonNull
    public final LinearLayout mLLPro;

    @NonNull
    public final LinearLayout mLlPublished;

    @NonNull
    public final LinearLayout mLlPublishing;

    @NonNull
    public final SquareProgressBar mSqPro;

    @NonNull
    public final TextView mTvDetail;

    @NonNull
    public final TextView mTvEdit;

    @NonNull
    public final TextView mTvProgress;

    @NonNull
    public final TextView mTvStatue;

    @NonNull
    public final TextView mTvSumbit;

    @NonNull
    public final TextView mTvTitle;

    /**
     * Only bind calls this, and only after every view was found, which is what lets all fields be
     * marked non-null.
     */
    private ActivityVideoAuthApplyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvAdd,
            @NonNull ImageView mIvBack, @NonNull LinearLayout mLLAdd, @NonNull LinearLayout mLLPro,
            @NonNull LinearLayout mLlPublished, @NonNull LinearLayout mLlPublishing,
            @NonNull SquareProgressBar mSqPro, @NonNull TextView mTvDetail, @NonNull TextView mTvEdit,
            @NonNull TextView mTvProgress, @NonNull TextView mTvStatue, @NonNull TextView mTvSumbit,
            @NonNull TextView mTvTitle) {
        this.rootView = rootView;
        this.mIvAdd = mIvAdd;
        this.mIvBack = mIvBack;
        this.mLLAdd = mLLAdd;
        this.mLLPro = mLLPro;
        this.mLlPublished = mLlPublished;
        this.mLlPublishing = mLlPublishing;
        this.mSqPro = mSqPro;
        this.mTvDetail = mTvDetail;
        this.mTvEdit = mTvEdit;
        this.mTvProgress = mTvProgress;
        this.mTvStatue = mTvStatue;
        this.mTvSumbit = mTvSumbit;
        this.mTvTitle = mTvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoAuthApplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root gets no layout params from a
        // container; the caller attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoAuthApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; when attachToParent is true the root is added by hand
        // below, so parent must then be non-null. A given parent still lets the inflater build
        // layout params for the root.
        View root = inflater.inflate(R.layout.activity_video_auth_apply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoAuthApplyBinding bind(@NonNull View rootView) {
        // Set before each findViewById, so that after a break out of the block it still names the
        // view that was missing.
        int id;
        // Leaving this labelled block early is the only path to the exception below; reaching the
        // return means all thirteen lookups succeeded.
        missingId: {
            id = R.id.mIvAdd;
            ImageView mIvAdd = rootView.findViewById(id);
            if (mIvAdd == null) {
                break missingId;
            }

            // Lookups run in declared order: if both mIvBack and mTvTitle were absent, id would be
            // R.id.mIvBack at the break and only that view is reported.
            id = R.id.mIvBack;
            ImageView mIvBack = rootView.findViewById(id);
            if (mIvBack == null) {
                break missingId;
            }

            id = R.id.mLLAdd;
            LinearLayout mLLAdd = rootView.findViewById(id);
            if (mLLAdd == null) {
                break missingId;
            }

            id = R.id.mLLPro;
            LinearLayout mLLPro = rootView.findViewById(id);
            if (mLLPro == null) {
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

            id = R.id.mSqPro;
            SquareProgressBar mSqPro = rootView.findViewById(id);
            if (mSqPro == null) {
                break missingId;
            }

            id = R.id.mTvDetail;
            TextView mTvDetail = rootView.findViewById(id);
            if (mTvDetail == null) {
                break missingId;
            }

            id = R.id.mTvEdit;
            TextView mTvEdit = rootView.findViewById(id);
            if (mTvEdit == null) {
                break missingId;
            }

            id = R.id.mTvProgress;
            TextView mTvProgress = rootView.findViewById(id);
            if (mTvProgress == null) {
                break missingId;
            }

            id = R.id.mTvStatue;
            TextView mTvStatue = rootView.findViewById(id);
            if (mTvStatue == null) {
                break missingId;
            }

            id = R.id.mTvSumbit;
            TextView mTvSumbit = rootView.findViewById(id);
            if (mTvSumbit == null) {
                break missingId;
            }

            id = R.id.mTvTitle;
            TextView mTvTitle = rootView.findViewById(id);
            if (mTvTitle == null) {
                break missingId;
            }

            // The cast assumes the root is a RelativeLayout; any other root type throws
            // ClassCastException here instead of the missing-view error.
            return new ActivityVideoAuthApplyBinding((RelativeLayout) rootView, mIvAdd, mIvBack,
                    mLLAdd, mLLPro, mLlPublished, mLlPublishing, mSqPro, mTvDetail, mTvEdit,
                    mTvProgress, mTvStatue, mTvSumbit, mTvTitle);
        }
        // getResourceName turns the int id into its "package:id/name" text, so a missing mTvSumbit
        // gives a message ending in id/mTvSumbit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
