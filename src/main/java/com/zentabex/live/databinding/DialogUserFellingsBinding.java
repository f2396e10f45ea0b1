/*
 * Binds the four TextViews of the dialog_user_fellings layout, rooted in a LinearLayout, to public
 * final fields. inflate builds the tree and passes it to bind. bind looks up mTvMarried,
 * mTvOneself, mTvPrivary and mTvSpinsterhood in that order and builds the binding only if each is
 * found, otherwise throwing with the first missing name.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentabex.live.R;

public final class DialogUserFellingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView mTvMarried;

    @NonNull
    public final TextView mTvOneself;

    @NonNull
    public final TextView mTvPrivary;

    @NonNull
    public final TextView mTvSpinsterhood;

    private DialogUserFellingsBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvMarried,
            @NonNull TextView mTvOneself, @NonNull TextView mTvPrivary,
            @NonNull TextView mTvSpinsterhood) {
        this.rootView = rootView;
        this.mTvMarried = mTvMarried;
        this.mTvOneself = mTvOneself;
        this.mTvPrivary = mTvPrivary;
        this.mTvSpinsterhood = mTvSpinsterhood;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUserFellingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUserFellingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind receives the layout's own root; the parent, if any,
        // only lets the root's layout params be built.
        View root = inflater.inflate(R.layout.dialog_user_fellings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUserFellingsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The labeled block lets any failing check jump past the constructor call to the
            // throw, carrying id with it. If mTvOneself is the first absent view, the block is
            // left at the second check with id holding its id.
            id = R.id.mTvMarried;
            TextView mTvMarried = rootView.findViewById(R.id.mTvMarried);
            if (mTvMarried == null) {
                break missingId;
            }

            id = R.id.mTvOneself;
            TextView mTvOneself = rootView.findViewById(R.id.mTvOneself);
            if (mTvOneself == null) {
                break missingId;
            }

            id = R.id.mTvPrivary;
            TextView mTvPrivary = rootView.findViewById(R.id.mTvPrivary);
            if (mTvPrivary == null) {
                break missingId;
            }

            id = R.id.mTvSpinsterhood;
            TextView mTvSpinsterhood = rootView.findViewById(R.id.mTvSpinsterhood);
            if (mTvSpinsterhood == null) {
                break missingId;
            }

            // All four children are TextView, so their argument order alone decides which field
            // holds which view.
            return new DialogUserFellingsBinding((LinearLayout) rootView, mTvMarried, mTvOneself,
                    mTvPrivary, mTvSpinsterhood);
        }
        // getResourceName throws if the id is unknown to rootView's resources; for ids declared in
        // this layout the call returns the full name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
