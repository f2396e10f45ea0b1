/*
 * Binds the fragment_follow layout, whose root LinearLayout has no child views exposed as fields.
 * inflate creates the tree and calls bind, and bind checks only that the root is non-null before
 * wrapping it. getRoot is the binding's only accessor.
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

import java.util.Objects;

public final class FragmentFollowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FragmentFollowBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the LinearLayout root itself reaches bind; attaching is done by
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_follow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFollowBinding bind(@NonNull View rootView) {
        // With no child lookups, this is the only check. A null root throws NullPointerException
        // with the message rootView.
        Objects.requireNonNull(rootView, "rootView");

        // A root that is not a LinearLayout throws ClassCastException here.
        return new FragmentFollowBinding((LinearLayout) rootView);
    }
}
