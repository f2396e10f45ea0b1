/*
 * Holds the quick-reply list for FastReplyActivity and sends its delete and reorder requests
 * through RoomRepository. Results reach the activity only through deleteResult and sortResult.
 * Each is set only when the repository emits SUCCESS, so loading or error emissions leave the
 * screen unchanged.
 */
package com.zentabex.generation.business.textchat.view

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentabex.generation.business.textchat.FastReplyBean
import com.zentabex.generation.business.textchat.ReplayBean
import com.zentabex.generation.business.textchat.SortUpLoadAllBean
import com.zentabex.generation.business.textchat.SortUpLoadBean
import com.zentabex.generation.data.repository.Resource
import com.zentabex.generation.data.repository.RoomRepository
import com.zentabex.generation.data.repository.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class FastReplyViewModel @Inject constructor(private val roomRepository: RoomRepository) : ViewModel() {


    fun initData(intent: Intent) {
        // A missing extra or null lists adds nothing, which leaves the list empty.
        replyBeanList.addAll(intent.getParcelableExtra<FastReplyBean>("data")?.lists ?: emptyList())
    }

    /**
     * Shared with the activity's adapter and changed in place by drags and deletes; its current
     * order is what sort() uploads.
     */
    val replyBeanList: MutableList<ReplayBean> = mutableListOf()

    var clickPosition: Int? = null
    val deleteResult = MutableLiveData<Resource<Any>>()
    val sortResult = MutableLiveData<Resource<Any>>()


    fun delete(id: String) {
        viewModelScope.launch {
            roomRepository.shortCutDelete(id).collect {
                if (it.status == Status.SUCCESS) {
                    deleteResult.value = it
                }
            }
        }
    }

    fun sort() {
        viewModelScope.launch {
            // Sort numbers start at 1 and follow list order. For example, rows with ids 7, 3, 9
            // after dragging upload (7,1), (3,2), (9,3).
            val sortList = replyBeanList.mapIndexed { index, replayBean -> SortUpLoadBean(replayBean.id, index + 1) }
            roomRepository.shortCutSort(SortUpLoadAllBean(sortList)).collect {
                if (it.status == Status.SUCCESS) {
                    sortResult.value = it
                }
            }

        }
    }

}
