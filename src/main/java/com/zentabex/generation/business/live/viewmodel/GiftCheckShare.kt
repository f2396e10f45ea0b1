/*
 * Holds the gift groups and the single checked gift shared by views on a live screen. Gift data
 * loads on first access; checkItem sets the checked flag across all groups and publishes the gift
 * id on checkEvent, delivered on the main thread; lastID remembers the checked id, with -1 meaning
 * none.
 */
package com.zentabex.generation.business.live.viewmodel

import androidx.lifecycle.ViewModel
import com.zentabex.generation.entity.Gift
import com.zentabex.generation.entity.GiftGroup
import com.zentabex.generation.willpower.ensuredata.EnsureGift
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class GiftCheckShare : ViewModel() {

  val giftData: ArrayList<GiftGroup> by lazy {
      EnsureGift.giftGroup()
  }

  private val checkEventSubject = PublishSubject.create<Int>()
  val checkEvent: Observable<Int> = checkEventSubject.hide().observeOn(AndroidSchedulers.mainThread())

  var lastID = -1

  fun getGift(id : Int): List<Gift> {
     giftData.forEach {
       if (it.id == id){
         return it.items
       }
     }

    // Reached when no loaded group has the requested id.
    throw RuntimeException()
  }

  fun clearCheck(){
    giftData.forEach {
      it.items.forEach { gift ->
        gift.isChecked = false
      }
    }
  }

  fun checkItem(gift: Gift) {
        // Checking the same gift twice unchecks everything: checking id 5 and then 5 again clears
        // every flag and leaves lastID at -1, though the event still carries 5.
        if (gift.id == lastID) {
          /* 与上一次相同 */
          giftData.forEach {
            it.items.forEach { gift ->
              gift.isChecked = false
            }
          }
          lastID = -1
        } else {
          giftData.forEach {
            it.items.forEach { inner ->
              inner.isChecked = inner.id == gift.id
            }
          }
          lastID = gift.id
        }
        checkEventSubject.onNext(gift.id)
  }
}
