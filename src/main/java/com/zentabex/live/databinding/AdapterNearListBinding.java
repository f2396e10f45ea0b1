package com.zentabex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.view.FrescoImageView;
import com.zentabex.live.R;
import com.reslibrarytwo.HnSkinTextView;

/**
 * A view binding class for the layout resource "adapter_near_list.xml"
 *
 */
public final class AdapterNearListBinding implements ViewBinding {

    /**
     * The root view which will be returned by the {@link #getRoot} method.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view with the following id:
     * <ul>
     * <li><code>@id/fl_header</code></li>
     * </ul>
     */
    @NonNull
    public final FrameLayout flHeader;

    /**
     * The view with the following id:
     * <ul>
     * <li><code>@id/item_author_bg</code></li>
     * </ul>
     */
    @NonNull
    public final LinearLayout itemAuthorBg;

    /**
     * The view with the following id:
     * <ul>
     * <li><code>@id/iv_avatar</code></li>
     * </ul>
     */
    @NonNull
    public final FrescoImageView ivAvatar;

    /**
     * The view with the following id:
     * <ul>
     * <li><code>@id/iv_top</code></li>
     * </ul>
     */
    @NonNull
    public final ImageView ivTop;

    /**
     * The view with the following id:
     * <ul>
     * <li><code>@id/rl_top</code></li>
     * </ul>
     */
    @NonNull
    public final LinearLayout rlTop;

    /**
     * The view with the following id:
     * <ul>
     * <li><code>@id/tv_age</code></li>
     * </ul>
     */
    @NonNull
    public final HnSkinTextView tvAge;

    /**
     * The view with the following id:
     * <ul>
     * <li><code>@id/tv_content</code></li>
     * </ul>
     */
    @NonNull
    public final TextView tvContent;

    /**
     * The view with the following id:
     * <ul>
     * <li><code>@id/tv_level</code></li>
     * </ul>
     */
    @NonNull
    public final HnSkinTextView tvLevel;

    /**
     * The view with the following id:
     * <ul>
     * <li><code>@id/tv_name</code></li>
     * </ul>
     */
    @NonNull
    public final TextView tvName;

    /**
     * The view with the following id:
     * <ul>
     * <li><code>@id/tv_time</code></li>
     * </ul>
     */
    @NonNull
    public final TextView tvTime;

    /**
     * Private so instances only come from bind, after all ten child views were found. Fields are
     * final and set once here.
     */
    private AdapterNearListBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flHeader, @NonNull LinearLayout itemAuthorBg,
            @NonNull FrescoImageView ivAvatar, @NonNull ImageView ivTop,
            @NonNull LinearLayout rlTop, @NonNull HnSkinTextView tvAge,
            @NonNull TextView tvContent, @NonNull HnSkinTextView tvLevel, @NonNull TextView tvName,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.flHeader = flHeader;
        this.itemAuthorBg = itemAuthorBg;
        this.ivAvatar = ivAvatar;
        this.ivTop = ivTop;
        this.rlTop = rlTop;
        this.tvAge = tvAge;
        this.tvContent = tvContent;
        this.tvLevel = tvLevel;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    /**
     * Returns the same LinearLayout that was passed to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterNearListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With true and a null parent, addView
     * throws NullPointerException.
     */
    @NonNull
    public static AdapterNearListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false even when attaching is wanted, so the returned view is the row rather
        // than the parent. The parent, if given, still supplies layout params.
        View root = inflater.inflate(R.layout.adapter_near_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, or the final cast throws ClassCastException rather than the
     * missing-view error. Lookups run in the order below.
     */
    @NonNull
    public static AdapterNearListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The first null lookup leaves id set to that view and exits, so only one missing id is
        // ever reported. With fl_header and tv_time both absent, fl_header is named.
        missingId: {
            id = R.id.fl_header;
            FrameLayout flHeader = rootView.findViewById(id);
            if (flHeader == null) {
                break missingId;
            }

            id = R.id.item_author_bg;
            LinearLayout itemAuthorBg = rootView.findViewById(id);
            if (itemAuthorBg == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            FrescoImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_top;
            ImageView ivTop = rootView.findViewById(id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.rl_top;
            LinearLayout rlTop = rootView.findViewById(id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.tv_age;
            HnSkinTextView tvAge = rootView.findViewById(id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_level;
            HnSkinTextView tvLevel = rootView.findViewById(id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when all ten lookups found a view.
            return new AdapterNearListBinding((LinearLayout) rootView, flHeader, itemAuthorBg,
                    ivAvatar, ivTop, rlTop, tvAge, tvContent, tvLevel, tvName, tvTime);
        }
        // Resolves the missing id to a name such as package:id/tv_time for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
