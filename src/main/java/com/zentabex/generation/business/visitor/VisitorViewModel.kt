/*
 * Holds the latest visitor-list result for VisitorFragment: requestVisitorList launches in
 * viewModelScope, collects the repository flow and stores each emitted Resource in visitorList.
 */
package com.zentabex.generation.business.visitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentabex.generation.data.repository.Resource
import com.zentabex.generation.data.repository.UserRepository
import com.zentabex.generation.entity.ListBean
import com.zentabex.generation.entity.VoiceUserInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class VisitorViewModel @Inject constructor(val userRepository: UserRepository) :
    ViewModel() {

    val visitorList = MutableLiveData<Resource<ListBean<VoiceUserInfo>>>()

    fun requestVisitorList(type: Int, page: Int) {
        viewModelScope.launch {
            // The repository takes the page before the type, the reverse of this method's
            // parameters.
            userRepository.visitorList(page, type).collect {
                // Each emission replaces the previous value; assigning value needs the main
                // thread, which viewModelScope uses by default.
                visitorList.value = it
            }
        }
    }

}
