/*
 * Binds the item_chat_log layout, a RelativeLayout root with thirteen child views: a FrameLayout
 * level container, four ImageViews, a LinearLayout gift group and seven TextViews. Both inflate
 * overloads create the tree and then call bind, which resolves the thirteen ids in a fixed order.
 * The private constructor runs only after every lookup has succeeded, so a returned instance has
 * all its fields set. A failed lookup makes bind throw an exception that names the failing id.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class ItemChatLogBinding implements ViewBinding {
    /**
     * Held as RelativeLayout because bind casts the incoming view to it; a different root class
     * throws ClassCastException.
     */
    private final RelativeLayout rootView;

    /**
     * A FrameLayout container; imgLevel and tvLevel are looked up separately and stored in fields
     * of their own.
     */
    public final FrameLayout flLevel;

    public final ImageView imgFirst;

    public final ImageView imgGift;

    public final ImageView imgLevel;

    public final ImageView imgNew;

    /**
     * A LinearLayout group; the gift views are still bound one by one rather than through this
     * group.
     */
    public final LinearLayout llGift;

    public final TextView tvContent;

    public final TextView tvGiftName;

    public final TextView tvGiftNumber;

    public final TextView tvGiftTo;

    public final TextView tvLevel;

    public final TextView tvMore;

    public final TextView tvName;

    /**
     * Private, and bind calls it only after all thirteen lookups, so no field is ever null.
     */
    private ItemChatLogBinding(RelativeLayout rootView, FrameLayout flLevel, ImageView imgFirst,
            ImageView imgGift, ImageView imgLevel, ImageView imgNew, LinearLayout llGift,
            TextView tvContent, TextView tvGiftName, TextView tvGiftNumber, TextView tvGiftTo,
            TextView tvLevel, TextView tvMore, TextView tvName) {
        this.rootView = rootView;
        this.flLevel = flLevel;
        this.imgFirst = imgFirst;
        this.imgGift = imgGift;
        this.imgLevel = imgLevel;
        this.imgNew = imgNew;
        this.llGift = llGift;
        this.tvContent = tvContent;
        this.tvGiftName = tvGiftName;
        this.tvGiftNumber = tvGiftNumber;
        this.tvGiftTo = tvGiftTo;
        this.tvLevel = tvLevel;
        this.tvMore = tvMore;
        this.tvName = tvName;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemChatLogBinding inflate(LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not converted into LayoutParams at
        // this point.
        return inflate(inflater, null, false);
    }

    public static ItemChatLogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing attachToRoot false makes the inflater return the layout root instead of the
        // parent, which bind needs. The parent still shapes LayoutParams, and attaching with a
        // null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_chat_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Thirteen lookups run in field order and stop at the first null. For example, if only tv_name
     * is missing, the twelve earlier lookups all succeed, the thirteenth sets id to R.id.tv_name
     * and breaks, and that name appears in the message. findViewById searches rootView and its
     * descendants, so a matching id anywhere in the tree satisfies the check.
     */
    public static ItemChatLogBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Every break leaves this block early; only a full run reaches the return inside it.
        missingId: {
            id = R.id.fl_level;
            FrameLayout flLevel = (FrameLayout) rootView.findViewById(id);
            if (flLevel == null) {
                break missingId;
            }

            id = R.id.img_first;
            ImageView imgFirst = (ImageView) rootView.findViewById(id);
            if (imgFirst == null) {
                break missingId;
            }

            id = R.id.img_gift;
            ImageView imgGift = (ImageView) rootView.findViewById(id);
            if (imgGift == null) {
                break missingId;
            }

            id = R.id.img_level;
            ImageView imgLevel = (ImageView) rootView.findViewById(id);
            if (imgLevel == null) {
                break missingId;
            }

            id = R.id.img_new;
            ImageView imgNew = (ImageView) rootView.findViewById(id);
            if (imgNew == null) {
                break missingId;
            }

            id = R.id.ll_gift;
            // Casting to LinearLayout throws ClassCastException if the view with this id is
            // another container type.
            LinearLayout llGift = (LinearLayout) rootView.findViewById(id);
            if (llGift == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_gift_name;
            TextView tvGiftName = (TextView) rootView.findViewById(id);
            if (tvGiftName == null) {
                break missingId;
            }

            id = R.id.tv_gift_number;
            TextView tvGiftNumber = (TextView) rootView.findViewById(id);
            if (tvGiftNumber == null) {
                break missingId;
            }

            id = R.id.tv_gift_to;
            TextView tvGiftTo = (TextView) rootView.findViewById(id);
            if (tvGiftTo == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = (TextView) rootView.findViewById(id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = (TextView) rootView.findViewById(id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only after all thirteen checks pass, so the arguments line up with the
            // constructor's parameters one for one.
            return new ItemChatLogBinding((RelativeLayout) rootView, flLevel, imgFirst, imgGift,
                    imgLevel, imgNew, llGift, tvContent, tvGiftName, tvGiftNumber, tvGiftTo,
                    tvLevel, tvMore, tvName);
        }
        // getResourceName gives the package:type/entry form of the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        // The throw stops bind from returning a binding with unset fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
