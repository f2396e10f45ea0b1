/*
 * Gives typed access to the item_gift_gen_template layout: a FrameLayout root holding a TabLayout
 * and a ViewPager2, both required. The inflate overloads inflate the layout, attach it only when
 * asked, and hand the root to bind. bind finds both children by ID and returns a binding only when
 * both exist; otherwise it throws naming the first missing ID.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zentabex.generation.R;

/**
 * Inflated binding for layout/item_gift_gen_template item.
 */
public final class ItemGiftGenTemplateBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TabLayout giftGenTab;

    @NonNull
    public final ViewPager2 giftGenTarget;

    /**
     * Private; bind calls it only after both lookups succeeded, so neither field is null.
     */
    private ItemGiftGenTemplateBinding(@NonNull FrameLayout rootView, @NonNull TabLayout giftGenTab,
            @NonNull ViewPager2 giftGenTarget) {
        this.rootView = rootView;
        this.giftGenTab = giftGenTab;
        this.giftGenTarget = giftGenTarget;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiftGenTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftGenTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent only lends layout params, and addView below attaches
        // on request. attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_gift_gen_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftGenTemplateBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its ID still in "id".
        int id;
        // The tab is looked up before the pager, so with both absent the error names gift_gen_tab.
        missingId: {
            id = R.id.gift_gen_tab;
            TabLayout giftGenTab = rootView.findViewById(id);
            if (giftGenTab == null) {
                break missingId;
            }

            id = R.id.gift_gen_target;
            ViewPager2 giftGenTarget = rootView.findViewById(id);
            if (giftGenTarget == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new ItemGiftGenTemplateBinding((FrameLayout) rootView, giftGenTab,
                    giftGenTarget);
        }
        // id is the ID of the failed lookup; getResourceName turns it into its
        // "package:type/entry" name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
