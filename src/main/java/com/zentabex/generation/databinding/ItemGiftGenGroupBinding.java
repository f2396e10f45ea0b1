/*
 * Gives typed access to the item_gift_gen_group layout, whose root is a NestedScrollableHost
 * holding a LinearLayout and a ViewPager2, both required. The inflate overloads inflate the layout
 * and pass the root to bind. bind looks up the two children by ID and exposes the root a second
 * time as giftGenGroupLayout. If either child is absent, it throws naming that child's ID.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zentabex.generation.R;
import com.zentabex.generation.ui.widget.NestedScrollableHost;

/**
 * Inflated binding for layout/item_gift_gen_group item.
 */
public final class ItemGiftGenGroupBinding implements ViewBinding {
    @NonNull
    private final NestedScrollableHost rootView;

    @NonNull
    public final LinearLayout giftGenGroupIndicator;

    /**
     * Always the same object as rootView; bind assigns the root here without searching.
     */
    @NonNull
    public final NestedScrollableHost giftGenGroupLayout;

    @NonNull
    public final ViewPager2 giftGenGroupTarget;

    private ItemGiftGenGroupBinding(@NonNull NestedScrollableHost rootView,
            @NonNull LinearLayout giftGenGroupIndicator,
            @NonNull NestedScrollableHost giftGenGroupLayout,
            @NonNull ViewPager2 giftGenGroupTarget) {
        this.rootView = rootView;
        this.giftGenGroupIndicator = giftGenGroupIndicator;
        this.giftGenGroupLayout = giftGenGroupLayout;
        this.giftGenGroupTarget = giftGenGroupTarget;
    }

    @Override
    @NonNull
    public NestedScrollableHost getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiftGenGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftGenGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_gift_gen_group, parent, false);
        // The inflater never attaches; parent only supplies layout params, and addView below
        // attaches when asked. A null parent with attachToParent true throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftGenGroupBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its ID still in "id".
        int id;
        // The indicator is looked up first, then the target, so with both absent the error names
        // gift_gen_group_indicator.
        missingId: {
            id = R.id.gift_gen_group_indicator;
            LinearLayout giftGenGroupIndicator = rootView.findViewById(id);
            if (giftGenGroupIndicator == null) {
                break missingId;
            }

            // The layout reference is the root itself, so it needs no lookup and cannot be
            // reported missing. A root of another type throws ClassCastException here, after the
            // indicator lookup has already succeeded.
            NestedScrollableHost giftGenGroupLayout = (NestedScrollableHost) rootView;

            id = R.id.gift_gen_group_target;
            ViewPager2 giftGenGroupTarget = rootView.findViewById(id);
            if (giftGenGroupTarget == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as giftGenGroupLayout, so getRoot and that
            // field return one view.
            return new ItemGiftGenGroupBinding((NestedScrollableHost) rootView,
                    giftGenGroupIndicator, giftGenGroupLayout, giftGenGroupTarget);
        }
        // id holds the ID whose lookup failed; getResourceName renders it as "package:type/entry"
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
