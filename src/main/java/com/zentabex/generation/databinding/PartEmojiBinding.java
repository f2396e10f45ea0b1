/*
 * Wraps the part_emoji layout: a LinearLayout root holding a LinearLayout indicator and a
 * ViewPager2. bind finds both children by ID after either inflate overload builds the layout.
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

public final class PartEmojiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout emojiIndicator;

    @NonNull
    public final ViewPager2 emojiTarget;

    private PartEmojiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emojiIndicator,
            @NonNull ViewPager2 emojiTarget) {
        this.rootView = rootView;
        this.emojiIndicator = emojiIndicator;
        this.emojiTarget = emojiTarget;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PartEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller must place getRoot in a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PartEmojiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params here. The view is added to it only when
        // attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.part_emoji, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PartEmojiBinding bind(@NonNull View rootView) {
        int id;
        // emoji_indicator is checked first, so if both views are missing the message names only
        // emoji_indicator.
        missingId: {
            id = R.id.emoji_indicator;
            LinearLayout emojiIndicator = rootView.findViewById(id);
            if (emojiIndicator == null) {
                break missingId;
            }

            id = R.id.emoji_target;
            ViewPager2 emojiTarget = rootView.findViewById(id);
            if (emojiTarget == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type raises ClassCastException at
            // this cast, after both lookups have succeeded.
            return new PartEmojiBinding((LinearLayout) rootView, emojiIndicator, emojiTarget);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
