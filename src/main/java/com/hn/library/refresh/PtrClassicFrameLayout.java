/*
 * Gives PtrFrameLayout a header and a footer built from the same indicator layout, and keeps their
 * label and spinner in step with the pull state. onPtrStateChanged receives the side and the new
 * state, picks that side's indicator, and sets its text and spinner.
 */
package com.hn.library.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zentabex.live.R;

/**
 * The {@link PtrFrameLayout} with the classic text header and footer: "下拉刷新" /
 * "释放立即刷新" / "正在刷新…" above the content, "上拉加载更多" / "释放立即加载" /
 * "正在加载…" below it, with a spinner while working.
 */
public class PtrClassicFrameLayout extends PtrFrameLayout {

    private View mHeader;
    private View mFooter;

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated twice, because one view can't be both header and footer.
        mHeader = inflater.inflate(R.layout.hnlib_ptr_indicator, this, false);
        mFooter = inflater.inflate(R.layout.hnlib_ptr_indicator, this, false);
        setHeaderView(mHeader);
        setFooterView(mFooter);
        // Both start with the idle pull text and the spinner hidden.
        show(mHeader, R.string.hnlib_ptr_pull_down, false);
        show(mFooter, R.string.hnlib_ptr_pull_up, false);
    }

    @Override
    protected void onPtrStateChanged(boolean footer, int state) {
        View indicator = footer ? mFooter : mHeader;
        // Only STATE_WORKING shows the spinner; every state other than release and working falls
        // back to the pull text, e.g. the footer reads pull-up again.
        switch (state) {
            case STATE_RELEASE_TO_START:
                show(indicator, footer ? R.string.hnlib_ptr_release_to_load : R.string.hnlib_ptr_release_to_refresh, false);
                break;
            case STATE_WORKING:
                show(indicator, footer ? R.string.hnlib_ptr_loading : R.string.hnlib_ptr_refreshing, true);
                break;
            default:
                show(indicator, footer ? R.string.hnlib_ptr_pull_up : R.string.hnlib_ptr_pull_down, false);
                break;
        }
    }

    /**
     * Expects the indicator layout's text and progress ids, and works for either side.
     */
    private static void show(View indicator, int textRes, boolean working) {
        ((TextView) indicator.findViewById(R.id.hnlib_ptr_text)).setText(textRes);
        indicator.findViewById(R.id.hnlib_ptr_progress).setVisibility(working ? VISIBLE : GONE);
    }
}
