/*
 * Binds the dialog_gift_result layout, whose CardView root holds a close icon, a RecyclerView and
 * a MyTextView. inflate creates the view tree and passes it to bind. bind resolves the three
 * children by ID in a fixed order and wraps them with the root, or throws a NullPointerException
 * naming the first ID it could not find.
 */
package com.zentabex.generation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zentabex.generation.R;
import com.zentabex.generation.business.voiceroom.bottom.MyTextView;

public final class DialogGiftResultBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as the project's MyTextView, so the view under tv_give must be that class or a
     * subclass of it, or the cast in bind throws.
     */
    @NonNull
    public final MyTextView tvGive;

    private DialogGiftResultBinding(@NonNull CardView rootView, @NonNull ImageView imgClose,
            @NonNull RecyclerView recyclerView, @NonNull MyTextView tvGive) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.recyclerView = recyclerView;
        this.tvGive = tvGive;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGiftResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container; the caller must add getRoot() to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGiftResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent here only contributes layout params; attaching happens separately and needs a
        // non-null parent when requested.
        View root = inflater.inflate(R.layout.dialog_gift_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGiftResultBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block skips the return and reaches the throw below with id still set
        // to the lookup that failed.
        missingId: {
            id = R.id.img_close;
            ImageView imgClose = (ImageView) rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_give;
            MyTextView tvGive = (MyTextView) rootView.findViewById(id);
            if (tvGive == null) {
                break missingId;
            }

            // The root cast requires the layout's top view to be a CardView; otherwise a
            // ClassCastException is thrown, not the missing-ID error.
            return new DialogGiftResultBinding((CardView) rootView, imgClose, recyclerView, tvGive);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
