package com.hn.library.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the items of a list or grid. In a grid the gap goes between the columns and
 * between the rows; with includeEdge the outer edges get the gap too.
 */
public class HnSpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpaceDp;
    private final boolean mIncludeEdge;

    /**
     * @param spaceDp     the gap in dp
     * @param includeEdge whether the list's outer edges get the gap as well
     */
    public HnSpacesItemDecoration(int spaceDp, boolean includeEdge) {
        mSpaceDp = spaceDp;
        mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int space = Math.round(mSpaceDp * view.getResources().getDisplayMetrics().density);
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int spanCount = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        int column = position % spanCount;
        if (mIncludeEdge) {
            outRect.left = space - column * space / spanCount;
            outRect.right = (column + 1) * space / spanCount;
            if (position < spanCount) {
                outRect.top = space;
            }
            outRect.bottom = space;
        } else {
            outRect.left = column * space / spanCount;
            outRect.right = space - (column + 1) * space / spanCount;
            if (position >= spanCount) {
                outRect.top = space;
            }
        }
    }
}
