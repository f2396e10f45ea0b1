package com.hn.library.base.baselist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter for simple lists: the subclass names the row layout for a position and
 * binds the row; the holder caches the row's views. Rows with different layouts get different
 * view types, so each holder is only reused for its own layout.
 */
public abstract class CommRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * The layout resource of the row at this position.
     */
    protected abstract int getLayoutID(int position);

    protected abstract void onBindView(BaseViewHolder holder, int position);

    @Override
    public int getItemViewType(int position) {
        // The layout id is the view type, so onCreateViewHolder knows what to inflate.
        return getLayoutID(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        onBindView(holder, position);
    }
}
