/*
 * Passes per-room reminder-notice checks and updates straight to RoomNoticeRepository, keeping no
 * state or threading of its own. Each method returns whatever the repository call returns.
 */
package com.zentabex.generation.business.voiceroom.viewmodel

import androidx.lifecycle.ViewModel

import com.zentabex.generation.data.repository.RoomNoticeRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TopVoiceViewModel @Inject constructor(
    private val roomNoticeRepository: RoomNoticeRepository
) : ViewModel() {

    fun needNotify(roomId: String) = roomNoticeRepository.needNotify(roomId)
    fun putRemindNotice(roomId: String) = roomNoticeRepository.putRemindNotice(roomId)
    fun removeRemindNotice(roomId: String) = roomNoticeRepository.removeRemindNotice(roomId)
}
