package com.hn.library.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.zentabex.live.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the old screens. It puts a title bar (hidden back button, title) over the screen's
 * layout ({@link #getContentViewId()}), binds the screen's ButterKnife views, then calls
 * {@link #onCreateNew(Bundle)} and {@link #getInitData()} in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private View mTitleBar;
    private View mBack;
    private TextView mTitle;
    private Unbinder mUnbinder;

    /** The screen's layout, shown under the title bar. */
    public abstract int getContentViewId();

    /** Sets the screen up; its views are bound by now. */
    public abstract void onCreateNew(Bundle savedInstanceState);

    /** Loads the screen's data; runs right after {@link #onCreateNew(Bundle)}. */
    public abstract void getInitData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hnlib_activity_base);
        mTitleBar = findViewById(R.id.hnlib_title_bar);
        mBack = findViewById(R.id.hnlib_title_back);
        mTitle = findViewById(R.id.hnlib_title_text);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ViewGroup content = findViewById(R.id.hnlib_content);
        getLayoutInflater().inflate(getContentViewId(), content, true);
        mUnbinder = ButterKnife.bind(this);
        onCreateNew(savedInstanceState);
        getInitData();
    }

    /** Shows or hides the title bar (shown by default). */
    public void setShowTitleBar(boolean show) {
        mTitleBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Shows or hides the title bar's back button (hidden by default); it acts as back. */
    public void setShowBack(boolean show) {
        mBack.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** The title bar's text. */
    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * Puts the loading layout in a state: {@link HnLoadingLayout#SUCCESS}, EMPTY, ERROR,
     * NO_NETWORK or LOADING.
     */
    public void setLoadViewState(int state, HnLoadingLayout loadingLayout) {
        if (loadingLayout != null) {
            loadingLayout.setStatus(state);
        }
    }

    /** Ends the refresh or load-more of the pull-to-refresh layout. */
    public void closeRefresh(PtrClassicFrameLayout refreshLayout) {
        if (refreshLayout != null) {
            refreshLayout.refreshComplete();
        }
    }

    @Override
    protected void onDestroy() {
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroy();
    }
}
