/*
 * Swaps a frame's content for a status page without removing it: setStatus hides every visible
 * child it did not add, remembers those children, and on SUCCESS shows exactly those again. The
 * loading and state pages are inflated on first need, added as children, and brought to the front
 * when shown. One state page serves empty, error and no-network, with its text and image chosen
 * per status. The empty-page setters redraw it at once when it is showing.
 */
package com.hn.library.loadstate;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentabex.live.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A frame around a screen's content that shows the content or, in its place, a loading, empty,
 * error or no-network page ({@link #setStatus}). The empty page's text and image come from the
 * layout's own setters, else from the app-wide {@link #getConfig()}; the error pages offer a
 * reload button that calls the {@link OnReloadListener}.
 */
public class HnLoadingLayout extends FrameLayout {

    /**
     * Status codes for setStatus; any code other than SUCCESS, LOADING, EMPTY or NO_NETWORK gets
     * the error page.
     */
    public static final int SUCCESS = 0;
    public static final int EMPTY = 1;
    public static final int ERROR = 2;
    public static final int NO_NETWORK = 3;
    public static final int LOADING = 4;

    public interface OnReloadListener {
        void onReload(View v);
    }

    /**
     * App-wide defaults of the empty page.
     */
    public static class Config {
        private String emptyText;
        private int emptyImage;

        public Config setEmptyText(String text) {
            emptyText = text;
            return this;
        }

        public Config setEmptyImage(int resId) {
            emptyImage = resId;
            return this;
        }
    }

    /**
     * One Config shared by every layout in the process; a change affects pages shown afterwards,
     * not ones already on screen.
     */
    private static final Config sConfig = new Config();

    public static Config getConfig() {
        return sConfig;
    }

    private String mEmptyText;
    private int mEmptyImage;
    private OnReloadListener mReloadListener;
    private int mStatus = SUCCESS;

    private View mStateView;
    private View mLoadingView;
    /** Content children this layout hid, shown again on {@link #SUCCESS}. */
    private final List<View> mHiddenContent = new ArrayList<>();

    public HnLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * One of {@link #SUCCESS} (the content), {@link #EMPTY}, {@link #ERROR}, {@link #NO_NETWORK}
     * or {@link #LOADING}.
     */
    public void setStatus(int status) {
        // Recorded first, even for SUCCESS, so the empty-page setters only redraw while the empty
        // page is up.
        mStatus = status;
        if (status == SUCCESS) {
            hide(mStateView);
            hide(mLoadingView);
            for (View child : mHiddenContent) {
                child.setVisibility(VISIBLE);
            }
            // Cleared so the next non-success status starts a fresh list; children hidden by other
            // code were never added and stay hidden.
            mHiddenContent.clear();
            return;
        }
        // Calling this again on a second non-success status adds nothing, because the content is
        // already hidden and only visible children are taken.
        hideContent();
        if (status == LOADING) {
            hide(mStateView);
            loadingView().setVisibility(VISIBLE);
            loadingView().bringToFront();
            return;
        }
        hide(mLoadingView);
        View page = stateView();
        ImageView image = page.findViewById(R.id.hnlib_state_image);
        TextView text = page.findViewById(R.id.hnlib_state_text);
        View reload = page.findViewById(R.id.hnlib_state_reload);
        if (status == EMPTY) {
            // Per-layout values win over Config, with 0 meaning unset: mEmptyImage 0 and a Config
            // image set gives the Config image, and both 0 hides the image.
            int imageRes = mEmptyImage != 0 ? mEmptyImage : sConfig.emptyImage;
            if (imageRes != 0) {
                image.setImageResource(imageRes);
                image.setVisibility(VISIBLE);
            } else {
                image.setVisibility(GONE);
            }
            // The text falls back the same way: own text, then Config text, then the library's
            // default empty string; null and empty both count as unset.
            String emptyText = !TextUtils.isEmpty(mEmptyText) ? mEmptyText
                    : !TextUtils.isEmpty(sConfig.emptyText) ? sConfig.emptyText
                    : getContext().getString(R.string.hnlib_state_empty);
            text.setText(emptyText);
            reload.setVisibility(GONE);
        } else {
            image.setVisibility(GONE);
            text.setText(status == NO_NETWORK ? R.string.hnlib_state_no_network : R.string.hnlib_state_error);
            reload.setVisibility(VISIBLE);
        }
        page.setVisibility(VISIBLE);
        page.bringToFront();
    }

    /**
     * This layout's empty-page text, over the app-wide one.
     */
    public HnLoadingLayout setEmptyText(String text) {
        mEmptyText = text;
        if (mStatus == EMPTY) {
            setStatus(EMPTY);
        }
        return this;
    }

    /**
     * This layout's empty-page image, over the app-wide one.
     */
    public HnLoadingLayout setEmptyImage(int resId) {
        mEmptyImage = resId;
        if (mStatus == EMPTY) {
            setStatus(EMPTY);
        }
        return this;
    }

    public HnLoadingLayout setOnReloadListener(OnReloadListener listener) {
        mReloadListener = listener;
        return this;
    }

    private void hideContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The layout's own pages are skipped so they are never recorded as content; a child
            // that is already hidden is left out so SUCCESS won't reveal it.
            if (child != mStateView && child != mLoadingView && child.getVisibility() == VISIBLE) {
                child.setVisibility(GONE);
                mHiddenContent.add(child);
            }
        }
    }

    private static void hide(View view) {
        if (view != null) {
            view.setVisibility(GONE);
        }
    }

    private View stateView() {
        if (mStateView == null) {
            // Inflated without attaching and then added with addView, so the page becomes one more
            // child of this frame.
            mStateView = LayoutInflater.from(getContext()).inflate(R.layout.hnlib_loading_state, this, false);
            mStateView.findViewById(R.id.hnlib_state_reload).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mReloadListener != null) {
                        mReloadListener.onReload(v);
                    }
                }
            });
            addView(mStateView);
        }
        return mStateView;
    }

    private View loadingView() {
        if (mLoadingView == null) {
            mLoadingView = LayoutInflater.from(getContext()).inflate(R.layout.hnlib_loading_progress, this, false);
            addView(mLoadingView);
        }
        return mLoadingView;
    }
}
