package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.view.FrescoImageView;
import com.zentabex.live.R;

/**
 * A view binding class for the layout resource "adapter_photo_new.xml"
 *
 */
public final class AdapterPhotoNewBinding implements ViewBinding {

    /**
     * The root view which will be returned by the {@link #getRoot} method.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view with the following id:
     * <ul>
     * <li><code>@id/fiv_photo</code></li>
     * </ul>
     */
    @NonNull
    public final FrescoImageView fivPhoto;

    /**
     * Private so instances only come from bind, after fivPhoto was found.
     */
    private AdapterPhotoNewBinding(@NonNull LinearLayout rootView,
            @NonNull FrescoImageView fivPhoto) {
        this.rootView = rootView;
        this.fivPhoto = fivPhoto;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterPhotoNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. Otherwise addView throws
     * NullPointerException.
     */
    @NonNull
    public static AdapterPhotoNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so bind receives the row, not the parent.
        View root = inflater.inflate(R.layout.adapter_photo_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, or the cast on return throws ClassCastException.
     */
    @NonNull
    public static AdapterPhotoNewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.fiv_photo;
            FrescoImageView fivPhoto = rootView.findViewById(id);
            if (fivPhoto == null) {
                break missingId;
            }

            return new AdapterPhotoNewBinding((LinearLayout) rootView, fivPhoto);
        }
        // Resolves the missing fiv_photo id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
