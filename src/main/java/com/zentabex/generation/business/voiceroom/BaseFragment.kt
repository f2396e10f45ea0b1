package com.zentabex.generation.business.voiceroom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.zentabex.generation.business.voiceroom.bottom.ViewBindingUtil

/**
 * Fragment 基类：按泛型创建 ViewBinding，并按 initData -> initView -> initClick -> addLiveData 的顺序回调
 * (the same hooks as mainpage.view.BaseActivity).
 * initData runs once per fragment instance, in onCreate; the other hooks run each time the view
 * is created, after mBinding is set, so addLiveData can observe with viewLifecycleOwner.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    lateinit var mBinding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = ViewBindingUtil.inflateWithGeneric(this, inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initClick()
        addLiveData()
    }

    open fun initData() {}

    open fun initView() {}

    open fun initClick() {}

    open fun addLiveData() {}
}
