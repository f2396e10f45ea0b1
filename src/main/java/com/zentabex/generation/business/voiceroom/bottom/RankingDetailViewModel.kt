/*
 * Fetches open-box rankings from the room repository and sends each Resource the flow emits into
 * LiveData, where the fragment observes it.
 */
package com.zentabex.generation.business.voiceroom.bottom

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentabex.generation.data.repository.Resource
import com.zentabex.generation.data.repository.RoomRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class RankingDetailViewModel @Inject constructor(
    private val roomRepository: RoomRepository,
) :
    ViewModel() {

    /**
     * Holds the latest Resource of every status, not only successes.
     */
    val openRankingList = MutableLiveData<Resource<List<OpenBoxRankingBean>>>()

    fun getRankingList(boxType: Int) {
        // Each call starts a new collection. Repeated calls run side by side, and whichever emits
        // last sets the value. viewModelScope cancels the collection when the ViewModel is
        // cleared.
        viewModelScope.launch {
            roomRepository.getOpenRankingList(boxType.toString()).collect {
                // Setting value directly requires the main thread, which viewModelScope's default
                // dispatcher provides.
                openRankingList.value = it
            }
        }
    }
}
