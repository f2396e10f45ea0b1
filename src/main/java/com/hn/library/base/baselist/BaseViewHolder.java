/*
 * Gives a RecyclerView row cached access to its child views: the first getView for an id searches
 * the row, and later calls for that id return the stored view.
 */
package com.hn.library.base.baselist;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of {@link CommRecyclerAdapter}: looks child views up by id once and caches them.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        // A miss goes to findViewById; a null result is stored too, so an id the row lacks is
        // searched again on every call.
        View view = mViews.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            mViews.put(id, view);
        }
        return (T) view;
    }

    public void setTextViewText(int id, String text) {
        TextView textView = getView(id);
        textView.setText(text);
    }
}
