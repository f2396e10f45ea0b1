/*
 * Shows the users carried by a UserSayHiBean in a list, lets the user pick some and type a
 * message, and sends both through RoomRepository. The screen must be built with newInstance,
 * because initView reads the bean back from the "data" argument that newInstance stores. Sending
 * collects the repository flow and closes the screen only on success.
 */
package com.zentabex.generation.business.mainpage.view

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.zentabex.datafusion.business.ShareData
import com.zentabex.generation.business.mainpage.model.UserSayHiBean
import com.zentabex.generation.business.mainpage.model.UserSayHiUpLoadBean
import com.zentabex.generation.data.repository.RoomRepository
import com.zentabex.generation.data.repository.Status
import com.zentabex.generation.databinding.FragmentFreeSayHiBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseBindFragment::class)
class FreeSayHiFragment : Hilt_FreeSayHiFragment<FragmentFreeSayHiBinding>() {
    @Inject
    lateinit var roomRepository: RoomRepository

    val mAdapter = UserFreeSayHiAdapter()

    companion object {
        fun newInstance(userSayHiBean: UserSayHiBean): FreeSayHiFragment {
            val fragment = FreeSayHiFragment()
            val bundle = Bundle()
            bundle.putParcelable("data", userSayHiBean)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        // Throws if the fragment has no arguments or if "data" is missing or holds another type.
        val bean = requireArguments().get("data") as UserSayHiBean
        mAdapter.setList(bean.list)
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.addPendData(bean.list.toMutableList(), true)
    }

    override fun initClick() {
        mBinding.imgSend.setOnClickListener {
            sendMessage()
        }
        // Stores the opposite of the box, so a checked box saves false.
        mBinding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            ShareData.setSpShowUserFreeDialog(!isChecked)
        }
    }

    private fun sendMessage(){
        // Runs in lifecycleScope, so the collection stops when the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch {
            val list = mAdapter.chooseIdList()
            val bean = UserSayHiUpLoadBean(list, mBinding.etInput.text.toString())
            // Any status other than SUCCESS is ignored and leaves the screen open with its input
            // kept.
            roomRepository.userSayHiSend(bean).collect{
                if (it.status == Status.SUCCESS){
                    dismiss()
                }
            }
        }
    }
}
