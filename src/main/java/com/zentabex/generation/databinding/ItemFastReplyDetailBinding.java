/*
 * Gives typed access to the item_fast_reply_detail layout: a RelativeLayout root with one TextView
 * and two MyTextView children, all required. The inflate overloads inflate the layout without
 * attaching it, optionally add it to a parent, then call bind. bind looks the children up by ID in
 * a fixed order and returns a binding only if every one is present; otherwise it throws naming the
 * first absent ID.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;
import com.zentabex.generation.business.voiceroom.bottom.MyTextView;

/**
 * Inflated binding for layout/item_fast_reply_detail item.
 */
public final class ItemFastReplyDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final MyTextView tvDelete;

    @NonNull
    public final MyTextView tvEdit;

    /**
     * Private; bind calls it only after all three lookups succeeded, so no field is ever null.
     */
    private ItemFastReplyDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvContent, @NonNull MyTextView tvDelete, @NonNull MyTextView tvEdit) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFastReplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFastReplyDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater; parent only supplies layout params, and
        // addView below attaches when asked. A null parent with attachToParent true throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_fast_reply_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFastReplyDetailBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its ID still in "id".
        int id;
        // Lookup order is tv_content, tv_delete, tv_edit; the first one missing stops the search.
        missingId: {
            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            MyTextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            MyTextView tvEdit = rootView.findViewById(id);
            if (tvEdit == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, otherwise the cast throws ClassCastException.
            return new ItemFastReplyDetailBinding((RelativeLayout) rootView, tvContent, tvDelete,
                    tvEdit);
        }
        // For example, if tv_content exists but tv_delete does not, id still holds R.id.tv_delete
        // here, so the message names tv_delete and tv_edit is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
