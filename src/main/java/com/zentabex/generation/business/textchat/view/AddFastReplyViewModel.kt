/*
 * Keeps the reply being edited and sends the new text to RoomRepository, adding when no reply came
 * in and editing otherwise. Each call launches a coroutine in viewModelScope that collects the
 * repository flow and posts only SUCCESS emissions to submitResult, so other statuses never reach
 * the screen.
 */
package com.zentabex.generation.business.textchat.view

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentabex.generation.business.textchat.ReplayBean
import com.zentabex.generation.data.repository.Resource
import com.zentabex.generation.data.repository.RoomRepository
import com.zentabex.generation.data.repository.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class AddFastReplyViewModel @Inject constructor(
    private val roomRepository: RoomRepository,
) : ViewModel() {

    /**
     * Null means add mode; initData fills it from the "data" extra.
     */
    var replyBean: ReplayBean? = null
    val submitResult = MutableLiveData<Resource<Any>>()

    fun initData(intent: Intent) {
        replyBean = intent.getParcelableExtra("data")
    }

    fun submit(content: String) {
        if (replyBean == null) {
            viewModelScope.launch {
                roomRepository.shortCutAdd(content).collect {
                    if (it.status == Status.SUCCESS) {
                        submitResult.value = it
                    }
                }
            }
        } else {
            viewModelScope.launch {
                // The reply's id is sent as a string with the new content and a null third
                // argument.
                roomRepository.shortCutEdit(replyBean?.id.toString(), content, null).collect {
                    if (it.status == Status.SUCCESS) {
                        submitResult.value = it
                    }
                }
            }
        }
    }
}
