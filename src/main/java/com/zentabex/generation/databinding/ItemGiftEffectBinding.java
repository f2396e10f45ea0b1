/*
 * Gives typed access to the item_gift_effect layout: a LinearLayout root holding two ImageViews
 * and two TextViews, all required. The inflate overloads inflate the layout, attach it to a parent
 * only if asked, and hand the root to bind. bind looks up each child by ID in a fixed order and
 * either builds the binding or throws, naming the first ID it could not find. Fields are final and
 * set once, so a binding never holds a null child.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

/**
 * Inflated binding for layout/item_gift_effect item.
 */
public final class ItemGiftEffectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemGiftAvatar;

    @NonNull
    public final TextView itemGiftCount;

    @NonNull
    public final ImageView itemGiftIcon;

    @NonNull
    public final TextView itemGiftInfo;

    /**
     * Private; bind calls it only after all four lookups returned non-null.
     */
    private ItemGiftEffectBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView itemGiftAvatar, @NonNull TextView itemGiftCount,
            @NonNull ImageView itemGiftIcon, @NonNull TextView itemGiftInfo) {
        this.rootView = rootView;
        this.itemGiftAvatar = itemGiftAvatar;
        this.itemGiftCount = itemGiftCount;
        this.itemGiftIcon = itemGiftIcon;
        this.itemGiftInfo = itemGiftInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiftEffectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftEffectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; parent only supplies layout params, and
        // addView below does the attaching. A null parent with attachToParent true throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_gift_effect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftEffectBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its ID still in "id".
        int id;
        // Lookup order is avatar, count, icon, info. With count and info both absent, the error
        // names item_gift_count, because the search stops at the first miss.
        missingId: {
            id = R.id.item_gift_avatar;
            ImageView itemGiftAvatar = rootView.findViewById(id);
            if (itemGiftAvatar == null) {
                break missingId;
            }

            id = R.id.item_gift_count;
            TextView itemGiftCount = rootView.findViewById(id);
            if (itemGiftCount == null) {
                break missingId;
            }

            id = R.id.item_gift_icon;
            ImageView itemGiftIcon = rootView.findViewById(id);
            if (itemGiftIcon == null) {
                break missingId;
            }

            id = R.id.item_gift_info;
            TextView itemGiftInfo = rootView.findViewById(id);
            if (itemGiftInfo == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemGiftEffectBinding((LinearLayout) rootView, itemGiftAvatar,
                    itemGiftCount, itemGiftIcon, itemGiftInfo);
        }
        // Reached only through a break, so id is the ID of the first missing view; getResourceName
        // turns it into a readable "package:type/entry" name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
