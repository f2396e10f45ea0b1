/*
 * Holds the photo URL list passed in through an Intent, lets the screen delete and upload photos,
 * and saves the list to the server. initData must run first because photoList is lateinit. The
 * loading flag and progress text live in one mutable ViewState pushed through a BehaviorSubject,
 * so late subscribers get the latest state. One-off messages and adapter refresh requests go
 * through a PublishSubject, and both streams are observed on the main thread.
 */
package com.zentabex.generation.business.photoalbum.viewmodel

import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.lifecycle.ViewModel
import com.hn.library.utils.HnDateUtils
import com.zentabex.generation.business.common.model.UserModel
import com.zentabex.generation.willpower.MoshiProvider
import com.zentabex.generation.willpower.rxsupport.BulkUriUploadObservable
import com.zentabex.generation.willpower.rxsupport.fastSubscribe
import com.dormevik.armory.httprookie.request.json
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class PhotoAlbumViewModel :ViewModel() {
    lateinit var photoList: MutableList<String>
    private  var mCountMark: Int = 0
    /**
     * The same instance is mutated and re-emitted each time, so a subscriber holding an earlier
     * value also sees later changes.
     */
    private val viewState = ViewState(false)
    private val mStateSubject: BehaviorSubject<ViewState> = BehaviorSubject.createDefault(viewState)
    val state: Observable<ViewState>
        get() = mStateSubject.hide().observeOn(AndroidSchedulers.mainThread())

    private val mEventSubject: PublishSubject<ViewEvent> = PublishSubject.create()
    val event: Observable<ViewEvent>
        get() = mEventSubject.hide().observeOn(AndroidSchedulers.mainThread())

    var toType = ""
    /**
     * Emitted with notifyAdapter set once uploaded URLs are appended to photoList.
     */
    data class ViewEvent(
        val msg: String? = null,
        val notifyAdapter:String? =null// 表示数据变化刷新adapter
    )

    data class ViewState(
        var loadingDialogShow: Boolean,
        var loadText: String = ""
    )

    fun initData(intent: Intent){
       val photo = intent.getStringArrayListExtra("USER_PHOTO_ALBUM")
        /**
         * If the extra is missing, IllegalStateException is thrown, so the screen must always pass
         * this list.
         */
        if (photo==null){
           throw IllegalStateException()
        }else{
            photoList = photo
        }
        toType = intent.getStringExtra("USER_PHOTO_ALBUM_TYPE")?:""
    }

    /**
     * 更新数据
     */
    fun saveData(){
        UserModel.requestUpdateInfo { val body = this
            // The whole current list is serialized with Moshi as Info and sent as the JSON body,
            // and both success and failure reach the screen as ViewEvent messages.
            val info = Info(photoList)
            body.json(MoshiProvider.adapter(Info::class.java).toJson(info))
        }.subscribeOn(Schedulers.io())
            .fastSubscribe (error = {
                mEventSubject.onNext(ViewEvent(it.message))
            }, next = {
                mEventSubject.onNext(ViewEvent("保存成功"))
            })
    }
    /**
     * 删除指定图片
     */
    fun deleteImage(position:Int){
        // A position outside the list throws IndexOutOfBoundsException, and no event is emitted,
        // so the caller must refresh the adapter itself.
        photoList.removeAt(position)

    }

    /**
     * update 图片
     */
    fun updateImage(data:List<Pair<Uri, String>>){
        // data must be non-empty because its first pair is logged here.
        Log.e("2222","开始保存图片  ${data[0].first}  ${data[0].second}")
        BulkUriUploadObservable(data, "/image/${HnDateUtils.today()}/")
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
               loading(true)
            }.fastSubscribe (error = {
                mEventSubject.onNext(ViewEvent(it.message))
                loading(false)
            }, next = {
                viewState.loadText = "${it.success.size}/${it.source.size}"
                mStateSubject.onNext(viewState)
                if (it.isFinish){
                    // Until now progress shows as uploaded/total, so 2 of 5 done gives 2/5. Only
                    // the finishing emission appends the successful URLs and closes loading.
                    photoList.addAll(it.success)
                    loading(false)
                    mEventSubject.onNext(ViewEvent(notifyAdapter = "我就他妈硬更新"))
                }
                Log.e("2222","成功保存图片")
            })
    }




    /**
     * loading
     */
    private fun loading(isShow: Boolean) {
        viewState.loadingDialogShow = isShow
        mStateSubject.onNext(viewState)
    }
    data class Info(val user_video_cover:List<String>)
}
