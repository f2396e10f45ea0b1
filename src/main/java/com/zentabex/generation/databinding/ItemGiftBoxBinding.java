/*
 * Gives typed access to the item_gift_box layout: a LinearLayout root holding one required
 * ImageView and one required TextView. The inflate overloads inflate the layout and pass the root
 * to bind. bind finds both children by ID and returns a binding only when both exist; otherwise it
 * throws naming the missing one.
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
 * Inflated binding for layout/item_gift_box item.
 */
public final class ItemGiftBoxBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgGiftPhoto;

    @NonNull
    public final TextView tvGiftName;

    /**
     * Private; bind creates instances only once both children were found.
     */
    private ItemGiftBoxBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGiftPhoto,
            @NonNull TextView tvGiftName) {
        this.rootView = rootView;
        this.imgGiftPhoto = imgGiftPhoto;
        this.tvGiftName = tvGiftName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiftBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent only lends layout params, and addView below attaches
        // on request. attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_gift_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftBoxBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its ID still in "id".
        int id;
        // The photo is looked up before the name, so if both are absent the error names
        // img_gift_photo.
        missingId: {
            id = R.id.img_gift_photo;
            ImageView imgGiftPhoto = rootView.findViewById(id);
            if (imgGiftPhoto == null) {
                break missingId;
            }

            id = R.id.tv_gift_name;
            TextView tvGiftName = rootView.findViewById(id);
            if (tvGiftName == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed in is not a LinearLayout.
            return new ItemGiftBoxBinding((LinearLayout) rootView, imgGiftPhoto, tvGiftName);
        }
        // getResourceName converts the failed ID into its "package:type/entry" name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
