/*
 * Feeds the voice anchor application screen: requestUnionList and applyAnchor each launch a
 * coroutine in viewModelScope, collect a repository flow and write every emission into a LiveData
 * that the view observes. The coroutines are cancelled when the ViewModel is cleared, and calling
 * either method again starts a second, concurrent collection rather than replacing the first.
 */
package com.zentabex.generation.business.auth.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentabex.generation.data.model.AnchorVerifyBody
import com.zentabex.generation.data.repository.AuthenticationRepository
import com.zentabex.generation.data.repository.Resource
import com.zentabex.generation.data.repository.Status
import com.zentabex.generation.entity.Union
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class VoiceAnchorApplyViewModel @Inject constructor(private val repository: AuthenticationRepository) :
    ViewModel() {

    /**
     * 工会列表
     */
    val unionList = MutableLiveData<Resource<List<Union>>>()

    /**
     * 申请结果
     */
    val applyAnchorResult = MutableLiveData<Resource<Any>>()


    fun requestUnionList() {
        viewModelScope.launch {
            repository.unionList().collect {
                // A success whose data is null is not treated as success; it goes through
                // copyNothing like any other status.
                unionList.value = if (it.status == Status.SUCCESS && it.data != null) {
                    Resource.success(it.data.list)
                } else {
                    it.copyNothing()
                }
            }
        }
    }

    fun applyAnchor(body: AnchorVerifyBody) {
        viewModelScope.launch {
            repository.applyAnchor(body).collect {
                applyAnchorResult.value = it
            }
        }
    }

}
