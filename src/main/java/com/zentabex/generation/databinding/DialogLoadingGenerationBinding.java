/*
 * Binds the dialog_loading_generation layout, a LinearLayout root with a single required TextView
 * under loading_text. inflate builds the tree and delegates to bind, which returns the holder or
 * throws a NullPointerException naming loading_text if that view is absent.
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

public final class DialogLoadingGenerationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The sole child reference; any other view in the layout is reached only by walking down from
     * getRoot().
     */
    @NonNull
    public final TextView loadingText;

    private DialogLoadingGenerationBinding(@NonNull LinearLayout rootView,
            @NonNull TextView loadingText) {
        this.rootView = rootView;
        this.loadingText = loadingText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoadingGenerationBinding inflate(@NonNull LayoutInflater inflater) {
        // No container, so the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingGenerationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; if attachToParent is true, the addView below needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_loading_generation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingGenerationBinding bind(@NonNull View rootView) {
        int id;
        // With just one lookup, a break can only mean loading_text was not found, so the message
        // always names that ID.
        missingId: {
            id = R.id.loading_text;
            TextView loadingText = (TextView) rootView.findViewById(id);
            if (loadingText == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new DialogLoadingGenerationBinding((LinearLayout) rootView, loadingText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
