/*
 * Binds the activity_video_detail layout, a LinearLayout root holding one
 * HnVerticalScrollViewPager found by id as mViewPager. inflate hands the inflated root to bind,
 * which either returns the binding or throws naming the missing pager id.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.live.R;
import com.zentabex.livelibrary.widget.viewpager.HnVerticalScrollViewPager;

public final class ActivityVideoDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HnVerticalScrollViewPager mViewPager;

    private ActivityVideoDetailBinding(@NonNull LinearLayout rootView,
            @NonNull HnVerticalScrollViewPager mViewPager) {
        this.rootView = rootView;
        this.mViewPager = mViewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaches by hand after inflating with attachToRoot false; passing attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before the lookup so the exception below can name it; with a single view,
            // a failure here always reports mViewPager.
            id = R.id.mViewPager;
            HnVerticalScrollViewPager mViewPager = rootView.findViewById(id);
            if (mViewPager == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here.
            return new ActivityVideoDetailBinding((LinearLayout) rootView, mViewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
