/*
 * Holds typed references to the views of the list_item_tile layout, so callers can use them
 * without repeated findViewById lookups. Either inflate overload builds the layout and passes its
 * root to bind, which finds seven child views by ID and wraps them together with the root. bind
 * can also be called directly on a view that was inflated elsewhere. Every field is final and is
 * set only by the private constructor, so an instance holds all seven views or is never created.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class ListItemTileBinding implements ViewBinding {
    /**
     * Root of the inflated layout; it is exposed only through getRoot, which narrows the
     * ViewBinding return type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final View space;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValue;

    private ListItemTileBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull ImageView ivArrow, @NonNull ImageView ivIcon, @NonNull View space,
            @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivArrow = ivArrow;
        this.ivIcon = ivIcon;
        this.space = space;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemTileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemTileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from
        // parent without adding the view. The optional addView below then attaches it, so parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemTileBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it still holds the ID that was not
        // found. Lookups run in a fixed order and stop at the first missing view.
        missingId: {
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.space;
            View space = rootView.findViewById(id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = rootView.findViewById(id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView tvValue = rootView.findViewById(id);
            if (tvValue == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type ends
            // in a ClassCastException.
            return new ListItemTileBinding((ConstraintLayout) rootView, divider, ivArrow, ivIcon,
                    space, tvSubTitle, tvTitle, tvValue);
        }
        // For example, if tv_title is absent the message reads "Missing required view with ID:
        // <package>:id/tv_title", because getResourceName returns the package, type and entry
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
