/*
 * A HorizontalScrollView that holds a horizontal LinearLayout of TextView tabs, one for each
 * title, and follows a ViewPager. The pager's page-change listener writes the page and the scroll
 * fraction into fields that both scrollToCurrentTab and onDraw read. During a swipe, the row's
 * scroll and the underline therefore slide between two tabs, while onPageSelected restyles the
 * tabs. A tap on a tab goes back through setCurrentTab to the pager. Until setViewPager runs, the
 * row has no tabs and draws no underline.
 */
package com.hn.library.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zentabex.live.R;

/**
 * A row of tab titles bound to a ViewPager: tapping a tab shows its page, swiping the pager
 * moves the underline under the titles, and the row scrolls to keep the current tab in view.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * The scroll view's only child; child i is tab i, and updateTabSelection casts every child to
     * TextView, so only createTab's views belong here.
     */
    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Underline size in pixels, fixed at construction at 3 dp by 16 dp, whatever the tab's text
     * width.
     */
    private final float mIndicatorHeight;
    private final float mIndicatorWidth;
    private final int mTabPadding;
    private final int mSelectedColor;
    private final int mUnselectedColor;

    private ViewPager mViewPager;
    /**
     * Page left of the pager's scroll position and the fraction (0 up to 1) toward the next page;
     * both drawing and scrolling interpolate between tab mCurrentTab and mCurrentTab + 1 with
     * them.
     */
    private int mCurrentTab;
    private float mPositionOffset;

    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            mCurrentTab = position;
            mPositionOffset = positionOffset;
            scrollToCurrentTab();
            // The underline is painted in onDraw rather than by a child, so it only moves if this
            // view is invalidated.
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            // Colour and bold change only once a page is selected, not partway through a swipe.
            updateTabSelection(position);
        }
    };

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // Without this, a ViewGroup skips its own onDraw, and the underline would never be drawn.
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        mIndicatorHeight = 3 * density;
        mIndicatorWidth = 16 * density;
        mTabPadding = Math.round(14 * density);
        mSelectedColor = ContextCompat.getColor(context, R.color.hnlib_text_main);
        mUnselectedColor = ContextCompat.getColor(context, R.color.hnlib_text_minor);
        mIndicatorPaint.setColor(ContextCompat.getColor(context, R.color.hnlib_accent));

        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Binds the tabs to the pager, titled by its adapter's page titles.
     */
    public void setViewPager(ViewPager viewPager) {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("ViewPager has no adapter");
        }
        String[] titles = new String[adapter.getCount()];
        for (int i = 0; i < titles.length; i++) {
            CharSequence title = adapter.getPageTitle(i);
            // A null title becomes an empty tab, so the tab count still matches the page count.
            titles[i] = title == null ? "" : title.toString();
        }
        setViewPager(viewPager, titles);
    }

    /**
     * Binds the tabs to the pager with these titles, one a page.
     */
    public void setViewPager(ViewPager viewPager, String[] titles) {
        if (mViewPager != null) {
            // Detaches from the old pager so that a rebound row does not follow two pagers.
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(mPageListener);
        mTabsContainer.removeAllViews();
        // Tab count follows the titles array; where a page has no tab, getChildAt returns null and
        // scrolling and drawing stop early.
        for (int i = 0; i < titles.length; i++) {
            mTabsContainer.addView(createTab(i, titles[i]),
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Starts at offset 0 under the pager's current page, so the underline is placed before any
        // scroll event.
        mCurrentTab = viewPager.getCurrentItem();
        mPositionOffset = 0f;
        updateTabSelection(mCurrentTab);
    }

    /**
     * Shows the tab's page.
     */
    public void setCurrentTab(int index) {
        if (mViewPager != null) {
            mViewPager.setCurrentItem(index);
        }
    }

    private TextView createTab(final int index, String title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tab.setPadding(mTabPadding, 0, mTabPadding, 0);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap only moves the pager; its listener then updates the selection and the
                // underline.
                setCurrentTab(index);
            }
        });
        return tab;
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            boolean selected = i == position;
            tab.setSelected(selected);
            tab.setTextColor(selected ? mSelectedColor : mUnselectedColor);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        invalidate();
    }

    /** Keeps the current tab in view, as near the middle as the row allows. */
    private void scrollToCurrentTab() {
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        if (tab == null) {
            return;
        }
        // Example: current tab centre 100, next centre 220, offset 0.25 gives 130; with a 300 px
        // row, scrollTo(-20), which HorizontalScrollView clamps to 0.
        float center = tab.getLeft() + tab.getWidth() / 2f;
        View next = mTabsContainer.getChildAt(mCurrentTab + 1);
        if (next != null) {
            center += (next.getLeft() + next.getWidth() / 2f - center) * mPositionOffset;
        }
        scrollTo(Math.round(center - getWidth() / 2f), 0);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        if (tab == null) {
            return;
        }
        float center = tab.getLeft() + tab.getWidth() / 2f;
        View next = mTabsContainer.getChildAt(mCurrentTab + 1);
        if (next != null && mPositionOffset > 0f) {
            center += (next.getLeft() + next.getWidth() / 2f - center) * mPositionOffset;
        }
        // The underline's bottom edge sits on the row's inner bottom, and it is centred on the
        // same interpolated point that scrolling uses.
        float bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(center - mIndicatorWidth / 2f, bottom - mIndicatorHeight,
                center + mIndicatorWidth / 2f, bottom, mIndicatorPaint);
    }
}
