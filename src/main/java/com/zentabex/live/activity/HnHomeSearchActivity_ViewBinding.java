/*
 * Binds views from the search screen's layout into fields of HnHomeSearchActivity and sends clicks
 * on three of them to the activity's onClick. The constructor looks up each required view by id
 * under the source view and casts it to its field's type. It stores the view on the target and
 * keeps the three clickable views so unbind can detach their listeners. unbind clears everything
 * once; a second call throws.
 */
package com.zentabex.live.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.view.HnEditText;
import com.zentabex.live.R;

public class HnHomeSearchActivity_ViewBinding implements Unbinder {
    private HnHomeSearchActivity target;

    private View cancelView;

    private View searchView;

    private View deleteView;

    /**
     * Uses the activity's window decor view as the root, so the activity's layout must already be
     * set before this constructor runs.
     */
    public HnHomeSearchActivity_ViewBinding(HnHomeSearchActivity target) {
        this(target,target.getWindow().getDecorView());
    }

    public HnHomeSearchActivity_ViewBinding(final HnHomeSearchActivity target, View source) {
        this.target=target;
        View view;
        // findRequiredView throws if the id is not found; the description string names the field
        // and method for that error's message.
        view= Utils.findRequiredView(source,R.id.search_tv_cancel,"field 'mSearchCancel' and method 'onClick'");
        target.mSearchCancel=Utils.castView(view,R.id.search_tv_cancel,"field 'mSearchCancel'",TextView.class);
        this.cancelView=view;
        // DebouncingOnClickListener ignores a click that follows too closely on the previous one,
        // so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0 ) {
                target.onClick(p0);
            }
        });

        view=Utils.findRequiredView(source,R.id.search_tv,"field 'mSearchTv' and method 'onClick'");
        {
            target.mSearchTv= Utils.castView(view,R.id.search_tv,"field 'mSearchTv'",TextView.class);
            this.searchView=view;
            view.setOnClickListener(new DebouncingOnClickListener(){
                @Override
                public void doClick(View p0){
                    target.onClick(p0);
                }
            });
        }
        // The edit text gets no listener, so unlike the clickable views it is not kept in a field
        // of this class.
        target.mSearchEt= Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", HnEditText.class);
        view= Utils.findRequiredView(source,R.id.tv_delete,"field 'mTvDelete' and method 'onClick'");
        {
            target.mTvDelete=Utils.castView(view,R.id.tv_delete,"field 'mTvDelete'",TextView.class);
            this.deleteView=view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }

        target.mRecyclerSearch= Utils.findRequiredViewAsType(source, R.id.recycler_search, "field 'mRecyclerSearch'", RecyclerView.class);
        target.mPtrRefresh=Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mPtrRefresh'", PtrClassicFrameLayout.class);
        target.mRlDelete=Utils.findRequiredViewAsType(source, R.id.rl_delete_history, "field 'mRlDelete'", RelativeLayout.class);


    }

    @Override
    public void unbind(){
        // Copying target to a local and nulling the field first makes a repeated unbind throw
        // instead of clearing twice.
        HnHomeSearchActivity target=this.target;
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target=null;

        target.mSearchCancel = null;
        target.mSearchTv = null;
        target.mSearchEt = null;
        target.mTvDelete = null;
        target.mRecyclerSearch = null;
        target.mPtrRefresh = null;
        target.mRlDelete = null;

        // Removing the listeners releases the anonymous classes that still hold a reference to the
        // activity.
        this.cancelView.setOnClickListener(null);
        this.cancelView=null;
        this.searchView.setOnClickListener(null);
        this.searchView=null;
        this.deleteView.setOnClickListener(null);
        this.deleteView=null;
    }
}
