package com.hn.library.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the old screens' fragments. It inflates {@link #getContentViewId()} into
 * {@link #mRootView}, binds the fragment's ButterKnife views, then calls {@link #initView},
 * {@link #initEvent()} and, once the view is created, {@link #initData()}. The fragment must be
 * hosted by a {@link BaseActivity}, which it reaches as {@link #mActivity}.
 */
public abstract class BaseFragment extends Fragment {

    /** The host, from attach to detach. */
    protected BaseActivity mActivity;
    /** The fragment's inflated layout. */
    protected View mRootView;
    private Unbinder mUnbinder;

    public abstract int getContentViewId();

    /** Sets the views up; they are bound by now. */
    public abstract void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /** Loads the data; runs once the view is created. */
    protected abstract void initData();

    /** Sets up listeners; runs after {@link #initView}. */
    protected void initEvent() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (BaseActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(getContentViewId(), container, false);
        mUnbinder = ButterKnife.bind(this, mRootView);
        initView(inflater, container, savedInstanceState);
        initEvent();
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }
}
