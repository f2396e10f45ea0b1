/*
 * Gives typed access to the four TextViews of the dialog_share layout, whose root is a
 * LinearLayout. inflate creates the tree and passes it to bind. bind finds each TextView by id and
 * throws on the first one missing, so a returned binding holds four non-null views plus the root.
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

public final class DialogShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView mTvQQ;

    @NonNull
    public final TextView mTvSina;

    @NonNull
    public final TextView mTvWx;

    @NonNull
    public final TextView mTvWxCri;

    private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvQQ,
            @NonNull TextView mTvSina, @NonNull TextView mTvWx, @NonNull TextView mTvWxCri) {
        this.rootView = rootView;
        this.mTvQQ = mTvQQ;
        this.mTvSina = mTvSina;
        this.mTvWx = mTvWx;
        this.mTvWxCri = mTvWxCri;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.dialog_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // All four children share the type TextView, so a wrong id would still be accepted by
            // the compiler. The id recorded here is what the error reports if this lookup is the
            // first to fail; if mTvQQ is missing, for example, no later lookup runs.
            id = R.id.mTvQQ;
            TextView mTvQQ = rootView.findViewById(R.id.mTvQQ);
            if (mTvQQ == null) {
                break missingId;
            }

            id = R.id.mTvSina;
            TextView mTvSina = rootView.findViewById(R.id.mTvSina);
            if (mTvSina == null) {
                break missingId;
            }

            id = R.id.mTvWx;
            TextView mTvWx = rootView.findViewById(R.id.mTvWx);
            if (mTvWx == null) {
                break missingId;
            }

            id = R.id.mTvWxCri;
            TextView mTvWxCri = rootView.findViewById(R.id.mTvWxCri);
            if (mTvWxCri == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only after all four lookups succeed, so a root of
            // another type fails here with ClassCastException.
            return new DialogShareBinding((LinearLayout) rootView, mTvQQ, mTvSina, mTvWx, mTvWxCri);
        }
        // Reaching this line means the labeled block was left early, and id still holds the lookup
        // that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
