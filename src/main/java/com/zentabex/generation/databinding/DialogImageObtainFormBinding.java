/*
 * Binds the dialog_image_obtain_form layout: a LinearLayout root with three TextViews found under
 * the album, cancel and photo IDs. Either inflate overload builds the tree and hands it to bind.
 * bind checks the IDs in that order and returns a holder whose fields stay fixed, or throws on the
 * first one absent.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;

public final class DialogImageObtainFormBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView imageObtainFormAlbum;

    @NonNull
    public final TextView imageObtainFormCancel;

    @NonNull
    public final TextView imageObtainFormPhoto;

    private DialogImageObtainFormBinding(@NonNull LinearLayout rootView,
            @NonNull TextView imageObtainFormAlbum, @NonNull TextView imageObtainFormCancel,
            @NonNull TextView imageObtainFormPhoto) {
        this.rootView = rootView;
        this.imageObtainFormAlbum = imageObtainFormAlbum;
        this.imageObtainFormCancel = imageObtainFormCancel;
        this.imageObtainFormPhoto = imageObtainFormPhoto;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogImageObtainFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a container; the caller attaches getRoot() wherever the
        // view should appear.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogImageObtainFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets it size the root through layout params
        // without adding it yet. The addView below attaches only on request, and then parent must
        // not be null.
        View root = inflater.inflate(R.layout.dialog_image_obtain_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogImageObtainFormBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so after a break it holds exactly the ID whose
        // view was null.
        missingId: {
            id = R.id.image_obtain_form_album;
            TextView imageObtainFormAlbum = (TextView) rootView.findViewById(id);
            if (imageObtainFormAlbum == null) {
                break missingId;
            }

            id = R.id.image_obtain_form_cancel;
            TextView imageObtainFormCancel = (TextView) rootView.findViewById(id);
            if (imageObtainFormCancel == null) {
                break missingId;
            }

            id = R.id.image_obtain_form_photo;
            TextView imageObtainFormPhoto = (TextView) rootView.findViewById(id);
            if (imageObtainFormPhoto == null) {
                break missingId;
            }

            // rootView itself is never searched for by ID; it only has to be a LinearLayout for
            // this cast to succeed.
            return new DialogImageObtainFormBinding((LinearLayout) rootView, imageObtainFormAlbum,
                    imageObtainFormCancel, imageObtainFormPhoto);
        }
        // If image_obtain_form_cancel is absent, the photo lookup never runs and the message names
        // the cancel ID, even when the photo view is missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
