/*
 * Binds the empty_data_layout tree, a RelativeLayout root holding one HnLoadingLayout, to a typed
 * field. inflate creates the tree and calls bind. bind checks the single child id and either
 * returns the binding or throws naming it.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.loadstate.HnLoadingLayout;
import com.zentabex.live.R;

public final class EmptyDataLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final HnLoadingLayout mLoading;

    private EmptyDataLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull HnLoadingLayout mLoading) {
        this.rootView = rootView;
        this.mLoading = mLoading;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for the root's layout params; passing false returns the
        // RelativeLayout root that bind casts.
        View root = inflater.inflate(R.layout.empty_data_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyDataLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // With a single lookup, the only way out of the block is a null mLoading, so the error
            // always names mLoading.
            id = R.id.mLoading;
            HnLoadingLayout mLoading = rootView.findViewById(R.id.mLoading);
            if (mLoading == null) {
                break missingId;
            }

            // The root is cast here after the lookup, so a root of another class fails with
            // ClassCastException only when mLoading was found.
            return new EmptyDataLayoutBinding((RelativeLayout) rootView, mLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
