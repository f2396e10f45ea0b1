/*
 * Downloads gift audio files in the background. It collects the repository's gift list and, for
 * each gift's small_miuse URL, starts a download on a cached thread pool unless the file that the
 * repository maps that URL to already exists.
 */
package com.zentabex.generation.business.mainpage.viewmodel

import android.text.TextUtils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zentabex.generation.data.repository.GiftRepository
import com.zentabex.generation.data.repository.Status
import com.zentabex.generation.willpower.ensuredata.EnsureGift

import java.util.concurrent.Executors

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class MainDownloadViewModel @Inject constructor(
    private val giftRepository: GiftRepository
): ViewModel() {

    private val threadPool = Executors.newCachedThreadPool()

    fun downloadGiftAudioFile() {
        viewModelScope.launch {
            // Runs for every emission of the flow; only successful emissions that carry data start
            // downloads.
            giftRepository.giftList().collect { resource ->
                if (resource.status == Status.SUCCESS && resource.data != null) {
                    resource.data.forEach { gifts ->
                        gifts.items.forEach { gift ->
                            this@MainDownloadViewModel.downloadFile(gift.small_miuse)
                        }
                    }
                }
            }
        }
    }

    private fun downloadFile(url: String?) {
        // Empty URLs and files already on disk are skipped; the download target is the parent
        // directory and name of the file the repository chose.
        if (TextUtils.isEmpty(url)) return
        val file = this.giftRepository.findFileByUrl(url!!)
        if (file.exists()) return
        try {
            this.threadPool
                .execute(EnsureGift.DownloadRunnable(url, file.parent!!, file.name, null))
        } catch (_: Exception) {}
    }

}
