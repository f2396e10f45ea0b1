/*
 * Gives typed access to the item_fast_replay layout: a FrameLayout root holding one required
 * MyTextView with ID tv_content. The inflate overloads inflate the layout and pass its root to
 * bind. bind either returns a binding with both references set or throws a NullPointerException
 * naming tv_content.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;
import com.zentabex.generation.business.voiceroom.bottom.MyTextView;

/**
 * Inflated binding for layout/item_fast_replay item.
 */
public final class ItemFastReplayBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MyTextView tvContent;

    /**
     * Private; instances come only from bind, after tv_content was found.
     */
    private ItemFastReplayBinding(@NonNull FrameLayout rootView, @NonNull MyTextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFastReplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFastReplayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent only supplies layout params, and addView below
        // attaches on request. attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_fast_replay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFastReplayBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its ID still in "id".
        int id;
        // With a single lookup, a failed search can only leave id set to R.id.tv_content.
        missingId: {
            id = R.id.tv_content;
            MyTextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new ItemFastReplayBinding((FrameLayout) rootView, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
