/*
 * Gives typed access to the item_gift_gen layout: a LinearLayout root holding two TextViews and
 * two ImageViews, all required. The inflate overloads inflate the layout, attach it only when
 * asked, and pass the root to bind. bind finds each child by ID in a fixed order and returns a
 * binding only when all four are present; otherwise it throws naming the first missing ID.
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
 * Inflated binding for layout/item_gift_gen item.
 */
public final class ItemGiftGenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView giftGenHint;

    @NonNull
    public final ImageView giftGenIcon;

    @NonNull
    public final TextView giftGenName;

    @NonNull
    public final ImageView giftGenSelectState;

    /**
     * Private; bind calls it only after all four lookups succeeded, so no field is null.
     */
    private ItemGiftGenBinding(@NonNull LinearLayout rootView, @NonNull TextView giftGenHint,
            @NonNull ImageView giftGenIcon, @NonNull TextView giftGenName,
            @NonNull ImageView giftGenSelectState) {
        this.rootView = rootView;
        this.giftGenHint = giftGenHint;
        this.giftGenIcon = giftGenIcon;
        this.giftGenName = giftGenName;
        this.giftGenSelectState = giftGenSelectState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiftGenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftGenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; parent only provides layout params, and addView
        // below attaches on request. attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_gift_gen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftGenBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its ID still in "id".
        int id;
        // Lookup order is hint, icon, name, select state. If only gift_gen_select_state is absent,
        // the first three lookups succeed and the error names it.
        missingId: {
            id = R.id.gift_gen_hint;
            TextView giftGenHint = rootView.findViewById(id);
            if (giftGenHint == null) {
                break missingId;
            }

            id = R.id.gift_gen_icon;
            ImageView giftGenIcon = rootView.findViewById(id);
            if (giftGenIcon == null) {
                break missingId;
            }

            id = R.id.gift_gen_name;
            TextView giftGenName = rootView.findViewById(id);
            if (giftGenName == null) {
                break missingId;
            }

            id = R.id.gift_gen_select_state;
            ImageView giftGenSelectState = rootView.findViewById(id);
            if (giftGenSelectState == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new ItemGiftGenBinding((LinearLayout) rootView, giftGenHint, giftGenIcon,
                    giftGenName, giftGenSelectState);
        }
        // Reached only through a break, with id set to the first failed lookup; getResourceName
        // gives its "package:type/entry" name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
