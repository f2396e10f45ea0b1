/*
 * Fetches the rule text from RoomRepository as a flow and republishes every emitted Resource
 * through ruleText for the fragment to observe.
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
class GameRulesViewModel @Inject constructor(
    private val roomRepository: RoomRepository
) : ViewModel() {
    val ruleText = MutableLiveData<Resource<GameRuleBean>>()

    fun getRuleText(){
        // Collection runs in viewModelScope, so it is cancelled when the view model is cleared;
        // each call starts another collection.
        viewModelScope.launch {
            roomRepository.getRuleText()
                .collect { result ->
                    ruleText.value = result
                }
        }
    }
}
