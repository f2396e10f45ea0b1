/*
 * Loads one URL into a web view, with a loading layout that shows success or error for the main
 * page. onCreateNew rewrites the URL when it starts with API_PREFIX, and only those pages get the
 * user's token as headers. load then runs from getInitData and from the layout's reload.
 * Main-frame errors set mFailed and the start of each page resets it, so onPageFinished does not
 * cover an error with success.
 */
package com.zentabex.live.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hn.library.base.BaseActivity;
import com.hn.library.global.HnUrl;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.utils.HnPrefUtils;
import com.zentabex.generation.temp.router.PageRouter;
import com.zentabex.live.R;
import com.zentabex.live.widget.HnWebViewWithProgress;

import java.util.HashMap;
import java.util.Map;

/**
 * A page of the app's server in a web view ("url", titled "title"): the sign-in centre
 * ("type" sign) or help ("type" help, with a way to reach customer service). Pages of the API
 * host go to the server the app talks to, with the user's token. Back goes back in the page
 * history first; the cross closes.
 */
@Route(path = "/app/HnWebActivity")
public class HnWebActivity extends BaseActivity {

    /** The API host the pages are addressed to. */
    private static final String API_PREFIX = "https://api.example/v1";
    /** The customer service account (as on the Mine page). */
    private static final String SERVICE_USER_ID = "118049";

    @BindView(R.id.detail_webview)
    HnWebViewWithProgress mDetailWebview;
    @BindView(R.id.activity_hn_web_page)
    HnLoadingLayout mHnLoadingLayout;
    @BindView(R.id.mIvBack)
    AppCompatImageButton mIvBack;
    @BindView(R.id.mIvBackClose)
    ImageView mIvBackClose;
    @BindView(R.id.mTvChatVideo)
    LinearLayout mTvChatVideo;
    @BindView(R.id.bar_subtitle)
    TextView mTvSubtitle;
    @BindView(R.id.bar_title)
    AppCompatTextView mTvTitle;
    @BindView(R.id.rl_tool)
    RelativeLayout rl_tool;

    /**
     * The address actually loaded, after serverUrl. When it is null or empty, the page shows the
     * error state.
     */
    private String mUrl;
    /**
     * True from a main-frame error until the next page starts.
     */
    private boolean mFailed;
    /**
     * Worked out from the URL before rewriting, because the rewritten address no longer starts
     * with API_PREFIX.
     */
    private boolean mApiPage;

    @Override
    public int getContentViewId() {
        return R.layout.activity_hn_web_page;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        String title = getIntent().getStringExtra("title");
        mTvTitle.setText(title == null ? "" : title);
        String type = getIntent().getStringExtra("type");
        // The customer service bar shows only for type help; any other type, or none, hides it.
        rl_tool.setVisibility("help".equals(type) ? View.VISIBLE : View.GONE);
        mTvChatVideo.setOnClickListener(v ->
                PageRouter.INSTANCE.navigate2TextChat(SERVICE_USER_ID, "客服", "", ""));
        // Goes through onBackPressed so the arrow walks back through the page history first.
        mIvBack.setOnClickListener(v -> onBackPressed());
        mIvBackClose.setOnClickListener(v -> finish());
        // A retry after an error runs the same load with the same headers.
        mHnLoadingLayout.setOnReloadListener(v -> load());

        WebSettings settings = mDetailWebview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mDetailWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mFailed = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished also runs after a failed load, and this flag keeps the error view
                // up.
                if (!mFailed) {
                    setLoadViewState(HnLoadingLayout.SUCCESS, mHnLoadingLayout);
                }
                // The page's own title, when the caller gave none.
                if (TextUtils.isEmpty(mTvTitle.getText()) && !TextUtils.isEmpty(view.getTitle())) {
                    mTvTitle.setText(view.getTitle());
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Errors in images, scripts and other parts of a page are ignored; only an error
                // in the main document switches to the error view.
                if (request.isForMainFrame()) {
                    mFailed = true;
                    setLoadViewState(HnLoadingLayout.ERROR, mHnLoadingLayout);
                }
            }
        });
        String url = getIntent().getStringExtra("url");
        mApiPage = url != null && url.startsWith(API_PREFIX);
        mUrl = serverUrl(url);
    }

    /** A page of the API host goes to the server the app uses; other addresses stay. */
    private static String serverUrl(String url) {
        // API_PREFIX followed by "/help" becomes HnUrl.getRequestUrl("/help"). A null URL comes
        // back as null.
        if (url != null && url.startsWith(API_PREFIX)) {
            return HnUrl.getRequestUrl(url.substring(API_PREFIX.length()));
        }
        return url;
    }

    @Override
    public void getInitData() {
        load();
    }

    private void load() {
        if (TextUtils.isEmpty(mUrl)) {
            setLoadViewState(HnLoadingLayout.ERROR, mHnLoadingLayout);
            return;
        }
        Map<String, String> headers = new HashMap<>();
        if (mApiPage) {
            // The token stored under "TOKEN" is sent under both header names, and is empty when
            // there is none.
            String token = HnPrefUtils.getString("TOKEN", "");
            headers.put("token", token);
            headers.put("access_token", token);
        }
        mDetailWebview.loadUrl(mUrl, headers);
    }

    @Override
    public void onBackPressed() {
        if (mDetailWebview.canGoBack()) {
            mDetailWebview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before super.onDestroy, while the page still holds it.
        mDetailWebview.destroy();
        super.onDestroy();
    }
}
