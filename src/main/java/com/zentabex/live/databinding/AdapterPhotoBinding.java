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
 * A view binding class for the layout resource "adapter_photo.xml"
 *
 */
public final class AdapterPhotoBinding implements ViewBinding {

    /**
     * The root view which will be returned by the {@link #getRoot} method.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view with the following id:
     * <ul>
     * <li><code>@id/mIvImage</code></li>
     * </ul>
     */
    @NonNull
    public final FrescoImageView mIvImage;

    /**
     * Private so instances only come from bind, after mIvImage was found.
     */
    private AdapterPhotoBinding(@NonNull LinearLayout rootView,
            @NonNull FrescoImageView mIvImage) {
        this.rootView = rootView;
        this.mIvImage = mIvImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. Otherwise addView throws
     * NullPointerException.
     */
    @NonNull
    public static AdapterPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so bind receives the row, not the parent.
        View root = inflater.inflate(R.layout.adapter_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, or the cast on return throws ClassCastException.
     */
    @NonNull
    public static AdapterPhotoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.mIvImage;
            FrescoImageView mIvImage = rootView.findViewById(id);
            if (mIvImage == null) {
                break missingId;
            }

            return new AdapterPhotoBinding((LinearLayout) rootView, mIvImage);
        }
        // Resolves the missing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
