/*
 * Wraps a rotating image banner as a single-item adapter. It is built from the given Banner
 * entities, with a circle indicator and a five-second loop, and its image adapter is re-notified
 * on every bind. Banner taps go into itemClickSubject and reach callers through getClickEvent on
 * the main thread, at most one per second.
 */
package com.zentabex.generation.business.mainpage.view.adapter

import com.zentabex.generation.R
import com.dormevik.armory.adapter.SingleItemAdapter
import com.zentabex.generation.utils.byID
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class NoticeHeader(
    val mData: List<com.zentabex.generation.entity.Banner>
) : SingleItemAdapter(false) {
    override val layoutRes: Int = R.layout.item_notice_header
    private var bannerView: Banner<com.zentabex.generation.entity.Banner, BannerImageAdapter>? = null
    /**
     * Assigned only in onViewHolderCreate, when the banner view is found. onViewHolderBind reads
     * it, so each bind must follow a create that found notice_banner.
     */
    private lateinit var mBannerAdapter: BannerImageAdapter
    internal val itemClickSubject: PublishSubject<com.zentabex.generation.entity.Banner> = PublishSubject.create()

    fun getClickEvent(): Observable<com.zentabex.generation.entity.Banner> =
        itemClickSubject
            .hide()
            .observeOn(AndroidSchedulers.mainThread())
            .throttleFirst(1, TimeUnit.SECONDS)

    override val onViewHolderCreate: SingleItemAdapter.ViewHolder.() -> Unit = {
        bannerView = byID(R.id.notice_banner)
        bannerView?.apply {
            val banner = BannerImageAdapter(
                mData
            )
            setAdapter(banner)
            mBannerAdapter = banner
            setIndicator(CircleIndicator(itemView.context))
            setOnBannerListener(object : com.youth.banner.listener.OnBannerListener<com.zentabex.generation.entity.Banner> {
                override fun OnBannerClick(data: com.zentabex.generation.entity.Banner, position: Int) {
                    // Emits the entity at the tapped position from mData, the same list handed to
                    // the image adapter.
                    itemClickSubject.onNext(mData[position])
                }
            })
            setLoopTime(5000L)
        }

        Unit
    }

    override val onViewHolderBind: SingleItemAdapter.ViewHolder.() -> Unit = {
        mBannerAdapter.notifyDataSetChanged()
    }

}
