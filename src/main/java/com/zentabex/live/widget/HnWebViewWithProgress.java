/*
 * Every chrome client given to the view is wrapped in a ProgressChromeClient, which drives the bar
 * from onProgressChanged and passes the callbacks it overrides on to the screen's own client, or
 * to the default behaviour when there is none. The bar is a child view placed with WebView's
 * absolute layout params. onScrollChanged moves it by the scroll offset so it stays over the
 * visible top edge.
 */
package com.zentabex.live.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * A WebView with a thin loading bar along its top: the bar follows the page's progress and
 * goes away when the page has loaded.
 */
public class HnWebViewWithProgress extends WebView {

    private final ProgressBar mProgressBar;

    public HnWebViewWithProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The horizontal style gives a determinate bar that shows a fraction rather than a
        // spinner.
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Three density-independent pixels in pixels; at density 2.0 this is 6 px, and the cast
        // truncates any fraction.
        int height = (int) (3 * context.getResources().getDisplayMetrics().density);
        // Width, height, then the x and y position inside the WebView's content, starting at the
        // top left corner.
        mProgressBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height, 0, 0));
        // Matches the 0 to 100 range that onProgressChanged reports.
        mProgressBar.setMax(100);
        addView(mProgressBar);
        // Goes through the override, so even a screen that never sets a client gets a wrapper with
        // no inner client, and the bar still moves.
        setWebChromeClient(new WebChromeClient());
    }

    /**
     * Keeps the bar in step with the page; a client set later by the screen still gets the
     * progress through {@link ProgressChromeClient}.
     */
    @Override
    public void setWebChromeClient(WebChromeClient client) {
        // A client that is already a wrapper is kept as it is, so it is never wrapped twice; a
        // null client becomes a wrapper with a null inner client.
        super.setWebChromeClient(client instanceof ProgressChromeClient ? client : new ProgressChromeClient(client));
    }

    /**
     * Non-static so it can reach the outer view's progress bar.
     */
    private class ProgressChromeClient extends WebChromeClient {
        private final WebChromeClient mInner;

        ProgressChromeClient(WebChromeClient inner) {
            mInner = inner;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            mProgressBar.setProgress(newProgress);
            // At 40 the bar shows 40% and stays visible; at 100 it is hidden until the next load
            // reports less.
            mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            if (mInner != null) {
                mInner.onProgressChanged(view, newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (mInner != null) {
                mInner.onReceivedTitle(view, title);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
            // With no inner client, the base WebChromeClient's default answer is used, as if no
            // client were set.
            return mInner != null ? mInner.onShowFileChooser(view, callback, params)
                    : super.onShowFileChooser(view, callback, params);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return mInner != null ? mInner.onJsAlert(view, url, message, result)
                    : super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return mInner != null ? mInner.onJsConfirm(view, url, message, result)
                    : super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return mInner != null ? mInner.onJsPrompt(view, url, message, defaultValue, result)
                    : super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
            return mInner != null ? mInner.onJsBeforeUnload(view, url, message, result)
                    : super.onJsBeforeUnload(view, url, message, result);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            if (mInner != null) {
                mInner.onShowCustomView(view, callback);
            } else {
                super.onShowCustomView(view, callback);
            }
        }

        @Override
        public void onHideCustomView() {
            if (mInner != null) {
                mInner.onHideCustomView();
            } else {
                super.onHideCustomView();
            }
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The bar stays at the top of the visible part.
        LayoutParams lp = (LayoutParams) mProgressBar.getLayoutParams();
        // The bar lives in scrolled content coordinates, so its position is set to the current
        // scroll offset to keep it at the visible top.
        lp.x = l;
        lp.y = t;
        mProgressBar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
