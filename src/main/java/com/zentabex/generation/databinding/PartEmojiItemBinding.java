/*
 * Binds part_emoji_item, whose whole layout is a single ImageView root, so bind needs no ID
 * lookups and only wraps the root after a null check.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class PartEmojiItemBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    private PartEmojiItemBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static PartEmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.part_emoji_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PartEmojiItemBinding bind(@NonNull View rootView) {
        // This check takes the place of per-ID lookups. The only failures are a null view,
        // reported as "rootView", or a root that is not an ImageView failing the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new PartEmojiItemBinding((ImageView) rootView);
    }
}
