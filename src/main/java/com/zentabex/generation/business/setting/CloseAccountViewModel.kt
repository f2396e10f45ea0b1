/*
 * Runs repository calls that close or reopen the account and reports the outcome through a
 * LiveData flag plus a message field. Each call collects the repository flow in viewModelScope,
 * and emissions whose status is not SUCCESS are ignored.
 */
package com.zentabex.generation.business.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentabex.generation.data.repository.RoomRepository
import com.zentabex.generation.data.repository.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class CloseAccountViewModel @Inject constructor(
    private val roomRepository: RoomRepository
) :
    ViewModel() {

    var isOnClose = MutableLiveData<Boolean>()
    var hint: String? = null

    fun closeAccount() {
        viewModelScope.launch {
            roomRepository.closeAccount()
                .collect {
                    if (it.status == Status.SUCCESS) {
                        hint = it.message!!
                        // hint is set first so an observer of isOnClose reads the new message.
                        isOnClose.value = true
                    }
                }
        }
    }

    fun unCloseAccount() {
        viewModelScope.launch {
            roomRepository.unCloseAccount()
                .collect {
                    if (it.status == Status.SUCCESS) {
                        hint = it.message!!
                        // False marks the reopen result; observers tell the two calls apart only
                        // by this value.
                        isOnClose.value = false
                    }
                }
        }
    }
}
