/*
 * Gives typed access to the views of the item_edit_info_load layout, whose root is a FrameLayout
 * holding five required child views. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up each child by ID in a fixed order and either builds the binding or
 * throws, naming the first ID it could not find. All references are final and set once in the
 * private constructor, so a binding only exists when every lookup succeeded.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

/**
 * Inflated binding for layout/item_edit_info_load item.
 */
public final class ItemEditInfoLoadBinding implements ViewBinding {
    /**
     * The same object bind received, cast to FrameLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout initLoadingErrorLayout;

    @NonNull
    public final ImageView initLoadingImage;

    @NonNull
    public final TextView initLoadingMessage;

    @NonNull
    public final ProgressBar initLoadingProgress;

    @NonNull
    public final TextView initLoadingRetry;

    /**
     * Private, so bind is the only path to an instance, and it calls this only after every lookup
     * returned non-null.
     */
    private ItemEditInfoLoadBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout initLoadingErrorLayout, @NonNull ImageView initLoadingImage,
            @NonNull TextView initLoadingMessage, @NonNull ProgressBar initLoadingProgress,
            @NonNull TextView initLoadingRetry) {
        this.rootView = rootView;
        this.initLoadingErrorLayout = initLoadingErrorLayout;
        this.initLoadingImage = initLoadingImage;
        this.initLoadingMessage = initLoadingMessage;
        this.initLoadingProgress = initLoadingProgress;
        this.initLoadingRetry = initLoadingRetry;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEditInfoLoadBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false means the root gets no layout params from a
        // parent and is left unattached; the caller must add it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEditInfoLoadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout params;
        // attaching is done by addView below. If attachToParent is true while parent is null,
        // parent.addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_edit_info_load, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEditInfoLoadBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its ID still in "id".
        int id;
        // Lookups run in this order: error layout, image, message, progress, retry. If several
        // views are absent, only the first in this order is reported; for example, with both image
        // and retry absent the error names init_loading_image.
        missingId: {
            id = R.id.init_loading_error_layout;
            LinearLayout initLoadingErrorLayout = rootView.findViewById(id);
            if (initLoadingErrorLayout == null) {
                break missingId;
            }

            id = R.id.init_loading_image;
            ImageView initLoadingImage = rootView.findViewById(id);
            if (initLoadingImage == null) {
                break missingId;
            }

            id = R.id.init_loading_message;
            TextView initLoadingMessage = rootView.findViewById(id);
            if (initLoadingMessage == null) {
                break missingId;
            }

            id = R.id.init_loading_progress;
            ProgressBar initLoadingProgress = rootView.findViewById(id);
            if (initLoadingProgress == null) {
                break missingId;
            }

            id = R.id.init_loading_retry;
            TextView initLoadingRetry = rootView.findViewById(id);
            if (initLoadingRetry == null) {
                break missingId;
            }

            // Throws ClassCastException if the view passed to bind is not a FrameLayout, for
            // instance a root inflated from a different layout.
            return new ItemEditInfoLoadBinding((FrameLayout) rootView, initLoadingErrorLayout,
                    initLoadingImage, initLoadingMessage, initLoadingProgress, initLoadingRetry);
        }
        // getResourceName turns the int ID into its "package:type/entry" name, so the message
        // shows a readable view name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
