/*
 * Binds the activity_video_publish_before layout into typed fields: an HnEditText title, two
 * images, two linear containers and four text views under a RelativeLayout root. Both inflate
 * overloads end in bind, which looks the nine views up by id in declared order. It builds the
 * binding only when all nine are present and otherwise throws with the resource name of the first
 * one missing. The fields are final, so a binding always refers to the tree it was built from.
 */
package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.view.HnEditText;
import com.zentabex.live.R;

public final class ActivityVideoPublishBeforeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as HnEditText, so the view under this id must be an HnEditText or a subclass; the
     * generic findViewById result is cast on assignment and fails with ClassCastException
     * otherwise.
     */
    @NonNull
    public final HnEditText mEtTitle;

    @NonNull
    public final ImageView mIvBack;

    @NonNull
    public final ImageView mIvCate;

    @NonNull
    public final LinearLayout mLlCate;

    @NonNull
    public final LinearLayout mLlTitle;

    @NonNull
    public final TextView mTvCate;

    @NonNull
    public final TextView mTvNum;

    @NonNull
    public final TextView mTvPublish;

    @NonNull
    public final TextView mTvSave;

    private ActivityVideoPublishBeforeBinding(@NonNull RelativeLayout rootView,
            @NonNull HnEditText mEtTitle, @NonNull ImageView mIvBack, @NonNull ImageView mIvCate,
            @NonNull LinearLayout mLlCate, @NonNull LinearLayout mLlTitle, @NonNull TextView mTvCate,
            @NonNull TextView mTvNum, @NonNull TextView mTvPublish, @NonNull TextView mTvSave) {
        this.rootView = rootView;
        this.mEtTitle = mEtTitle;
        this.mIvBack = mIvBack;
        this.mIvCate = mIvCate;
        this.mLlCate = mLlCate;
        this.mLlTitle = mLlTitle;
        this.mTvCate = mTvCate;
        this.mTvNum = mTvNum;
        this.mTvPublish = mTvPublish;
        this.mTvSave = mTvSave;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoPublishBeforeBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the convenience path with no parent and no attach, so the root gets no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoPublishBeforeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; when attachToParent is true the root is added by hand
        // and parent must be non-null.
        View root = inflater.inflate(R.layout.activity_video_publish_before, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoPublishBeforeBinding bind(@NonNull View rootView) {
        // Records the id of the current lookup, so a break leaves the missing view's id for the
        // error message.
        int id;
        missingId: {
            // If mEtTitle is present but mIvCate is not, the lookups stop at mIvCate and the views
            // after it are never searched.
            id = R.id.mEtTitle;
            HnEditText mEtTitle = rootView.findViewById(id);
            if (mEtTitle == null) {
                break missingId;
            }

            id = R.id.mIvBack;
            ImageView mIvBack = rootView.findViewById(id);
            if (mIvBack == null) {
                break missingId;
            }

            id = R.id.mIvCate;
            ImageView mIvCate = rootView.findViewById(id);
            if (mIvCate == null) {
                break missingId;
            }

            id = R.id.mLlCate;
            LinearLayout mLlCate = rootView.findViewById(id);
            if (mLlCate == null) {
                break missingId;
            }

            id = R.id.mLlTitle;
            LinearLayout mLlTitle = rootView.findViewById(id);
            if (mLlTitle == null) {
                break missingId;
            }

            id = R.id.mTvCate;
            TextView mTvCate = rootView.findViewById(id);
            if (mTvCate == null) {
                break missingId;
            }

            id = R.id.mTvNum;
            TextView mTvNum = rootView.findViewById(id);
            if (mTvNum == null) {
                break missingId;
            }

            id = R.id.mTvPublish;
            TextView mTvPublish = rootView.findViewById(id);
            if (mTvPublish == null) {
                break missingId;
            }

            id = R.id.mTvSave;
            TextView mTvSave = rootView.findViewById(id);
            if (mTvSave == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all nine lookups succeed, so a missing
            // view is reported before a wrong root type would be.
            return new ActivityVideoPublishBeforeBinding((RelativeLayout) rootView, mEtTitle, mIvBack,
                    mIvCate, mLlCate, mLlTitle, mTvCate, mTvNum, mTvPublish, mTvSave);
        }
        // getResourceName gives the full "package:id/name" form of the recorded id, which is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
