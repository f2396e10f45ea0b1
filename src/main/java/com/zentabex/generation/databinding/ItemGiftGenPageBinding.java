/*
 * Gives typed access to the item_gift_gen_page layout, whose root is itself the RecyclerView the
 * binding exposes, so no child lookups are needed. The inflate overloads inflate the layout,
 * attach it only when asked, and pass the root to bind. bind checks for null, casts, and uses the
 * same view for both fields.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

/**
 * Inflated binding for layout/item_gift_gen_page item.
 */
public final class ItemGiftGenPageBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    /**
     * Same object as rootView, so getRoot and this field return the same RecyclerView.
     */
    @NonNull
    public final RecyclerView giftGenPage;

    private ItemGiftGenPageBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView giftGenPage) {
        this.rootView = rootView;
        this.giftGenPage = giftGenPage;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiftGenPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftGenPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_gift_gen_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftGenPageBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check a binding holding two null
        // references would be returned instead of failing here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RecyclerView throws ClassCastException.
        return new ItemGiftGenPageBinding((RecyclerView) rootView, (RecyclerView) rootView);
    }
}
