/*
 * Binds the activity_video_show layout: a FrameLayout content area, a PtrClassicFrameLayout
 * refresh container, a ScrollableLayout and an included header. The header's own views are exposed
 * through a nested HeadVideoShowLayoutBinding. bind finds each view by id in order and builds the
 * nested binding as soon as the header view is found. It throws naming the first id it could not
 * find.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.refresh.PtrClassicFrameLayout;
import com.zentabex.live.R;
import com.zentabex.live.widget.scollorlayout.ScrollableLayout;

public final class ActivityVideoShowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final PtrClassicFrameLayout mRefresh;

    /**
     * Holds the header's binding, not the header view; that binding is built from the view found
     * under R.id.mViewHead.
     */
    @NonNull
    public final HeadVideoShowLayoutBinding mViewHead;

    @NonNull
    public final ScrollableLayout scrollableLayout;

    private ActivityVideoShowBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flContent, @NonNull PtrClassicFrameLayout mRefresh,
            @NonNull HeadVideoShowLayoutBinding mViewHead,
            @NonNull ScrollableLayout scrollableLayout) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.mRefresh = mRefresh;
        this.mViewHead = mViewHead;
        this.scrollableLayout = scrollableLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_video_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoShowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Ids written with underscores, such as fl_content and scrollable_layout, map to the
            // camel-case fields flContent and scrollableLayout.
            id = R.id.fl_content;
            FrameLayout flContent = rootView.findViewById(id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.mRefresh;
            PtrClassicFrameLayout mRefresh = rootView.findViewById(id);
            if (mRefresh == null) {
                break missingId;
            }

            id = R.id.mViewHead;
            View mViewHead = rootView.findViewById(id);
            if (mViewHead == null) {
                break missingId;
            }
            // The header is bound before scrollable_layout is checked, so this nested bind runs
            // even when the later lookup then fails.
            HeadVideoShowLayoutBinding binding_mViewHead = HeadVideoShowLayoutBinding.bind(mViewHead);

            id = R.id.scrollable_layout;
            ScrollableLayout scrollableLayout = rootView.findViewById(id);
            if (scrollableLayout == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityVideoShowBinding((LinearLayout) rootView, flContent, mRefresh,
                    binding_mViewHead, scrollableLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
