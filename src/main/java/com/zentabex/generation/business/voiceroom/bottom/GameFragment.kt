/*
 * Shows a bottom sheet where the user picks a box tier by tab, sees that tier's items and opens 1,
 * 10 or 100 boxes. Box data comes from GameViewModel.giftList, and the tab index kept in
 * mViewModel.selectPosition indexes that list, the box labels and both image lists. Opening checks
 * the owned count first. If too few are owned it shows a purchase dialog; otherwise it plays an
 * SVGA animation whose finish or decode error requests the result list. A successful give request
 * reloads the box list, and isStartPlayingSVGA blocks overlapping opens while the animation runs.
 */
package com.zentabex.generation.business.voiceroom.bottom

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.zentabex.generation.R
import com.zentabex.generation.business.voiceroom.viewmodel.VoiceRoomViewModel
import com.zentabex.generation.data.repository.Status
import com.zentabex.generation.databinding.FragmentGameBinding
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_GameFragment as the superclass, and it extends the bottom sheet dialog
 * fragment named in the annotation.
 */
@AndroidEntryPoint(com.google.android.material.bottomsheet.BottomSheetDialogFragment::class)
class GameFragment : Hilt_GameFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var mBinding: FragmentGameBinding
    val mViewModel: GameViewModel by viewModels()
    val mRoomViewModel: VoiceRoomViewModel by activityViewModels()

    //礼物盒列表展示
    val mAdapter = GiftBoxAdapter()

    /**
     * Quantity from the latest open attempt; the animation callbacks and the purchase dialog read
     * it later, so it is set before either runs.
     */
    var times = 0
    /**
     * True from animation start until it finishes or fails to decode; openOneBox and
     * playChoujiangSVGAAnim return early while it is set.
     */
    var isStartPlayingSVGA = false

    /**
     * Indexed by selectPosition, so the order must match the tabs and the giftList entries: index
     * 0 small, 1 medium, 2 large.
     */
    val boxName = listOf("当前小盒子:", "当前中盒子:", "当前大盒子:")
    val imgResArray = listOf(
        R.drawable.img_box_blue_xxhdpi,
        R.drawable.img_box_purple_xxhdpi,
        R.drawable.img_box_yellow_xxhdpi)
    val bottomImgResArray = listOf(
        R.drawable.bg_game_bottom_blue,
        R.drawable.bg_game_bottom_purple,
        R.drawable.bg_game_bottom_yellow)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = FragmentGameBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Views and listeners are set up and observers registered before super is called.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initClick()
        addLiveData()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun addLiveData() {
        // The load is requested before observing; the observer then handles whatever giftList
        // emits, and non-success statuses are ignored.
        mViewModel.getGiftList_2()
        mViewModel.giftList.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    // Stops when data is missing or selectPosition is past the end of the list.
                    if (it.data?.getOrNull(mViewModel.selectPosition) == null) return@observe
                    // set data
                    mAdapter.setList(it.data!![mViewModel.selectPosition].list)
                    mBinding.tvBoxCount.text = "${boxName[mViewModel.selectPosition]}${it.data?.get(mViewModel.selectPosition)?.num!!}"
                    val price = it.data!![mViewModel.selectPosition].amount
                    // Labels for 1, 10 and 100 boxes; an amount of 20 gives 20, 200 and 2000.
                    mBinding.radioOne.text = "${price}钻石"
                    mBinding.radioTwo.text = "${price * 10}钻石"
                    mBinding.radioThree.text = "${price * 100}钻石"
                }
                else -> {}
            }
        }
        // Result handling goes to GiftResultObserver, which keeps a reference to this fragment.
        mViewModel.giftResultList.observe(viewLifecycleOwner, GiftResultObserver(this))
        mViewModel.giveGift.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    // Reloads the boxes after a successful give, so the count label and the check
                    // in openOneBox see the new totals.
                    mViewModel.getGiftList_2()
                }

                else -> {}
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as BottomSheetDialog
        val window = dialog.window
        // Makes the sheet container transparent so only the layout's own background shows.
        window?.findViewById<View>(R.id.design_bottom_sheet)?.background = ColorDrawable(Color.TRANSPARENT)

        val bottomSheet =
            dialog.delegate.findViewById<View>(R.id.design_bottom_sheet) ?: return

        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
        // Opens fully expanded instead of at peek height; this runs on every onStart, so returning
        // to the sheet expands it again.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun initView() {
        mBinding.imgGiftTo.loadWithGlide(mViewModel.userHeaderUrl)
        mBinding.recyclerView.adapter = mAdapter
        val tabLayout = mBinding.tabLayout
        // The first added tab is selected before initClick attaches the listener, so onTabSelected
        // does not run for it and the view model's current selectPosition is used.
        tabLayout.addTab(mBinding.tabLayout.newTab().setText("拆小盒"))
        tabLayout.addTab(mBinding.tabLayout.newTab().setText("拆中盒"))
        tabLayout.addTab(mBinding.tabLayout.newTab().setText("拆大盒"))
        initDrawableTop(R.drawable.icon_1xxhdpi, mBinding.radioOne, 60)
        initDrawableTop(R.drawable.icon_10xxhdpi, mBinding.radioTwo, 75)
        initDrawableTop(R.drawable.icon_100xxhdpi, mBinding.radioThree, 85)
    }

    private fun initDrawableTop(resId: Int, view: RadioButton, width: Int) {
        // The drawable gets a fixed bounds of width by 35 pixels, ignoring its intrinsic size, and
        // is placed above the text.
        val drawable = resources.getDrawable(resId)
        // 设置图片的边界(左,上,右,下)
        drawable.setBounds(0, 0, width, 35)
        view.setCompoundDrawables(null, drawable, null, null)
    }

    fun initClick() {
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                mViewModel.selectPosition = tab?.position?: 0
                // Before data has loaded, the price falls back to 0 and the list is null.
                val price = mViewModel.giftList.value?.data?.getOrNull(mViewModel.selectPosition)?.amount?: 0
                mBinding.radioOne.text = "${price}钻石"
                mBinding.radioTwo.text = "${price * 10}钻石"
                mBinding.radioThree.text = "${price * 100}钻石"
                val list = mViewModel.giftList.value?.data?.getOrNull(mViewModel.selectPosition)?.list
                mAdapter.setList(list)
                mBinding.tvBoxCount.text = "${boxName[tab!!.position]}${mViewModel.giftList.value?.data?.getOrNull(mViewModel.selectPosition)?.num}"
                mBinding.llBottom.setBackgroundResource(bottomImgResArray[mViewModel.selectPosition])
                // The current image serves as placeholder, so the old box stays visible until the
                // new one is drawn.
                Glide.with(requireActivity()).load(imgResArray[mViewModel.selectPosition]).skipMemoryCache( true ).dontAnimate().placeholder(mBinding.imgBg.drawable).into(mBinding.imgBg)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        // Records the chosen quantity in boxNum; any other id leaves it unchanged.
        mBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radio_one -> {
                    mViewModel.boxNum = 1
                }

                R.id.radio_two -> {
                    mViewModel.boxNum = 10
                }

                R.id.radio_three -> {
                    mViewModel.boxNum = 100
                }
            }
        }
        mBinding.viewSpace.setOnClickListener {
            dismiss()
        }
        mBinding.viewFinish.setOnClickListener {
            dismiss()
        }
        mBinding.viewMore.setOnClickListener {
            GameMoreFragment().show(childFragmentManager, "")
        }
        mBinding.tvOne.setOnClickListener {
            openOneBox(1)
        }
        mBinding.tvTen.setOnClickListener {
            openOneBox(10)
        }
        mBinding.tvHundred.setOnClickListener {
            openOneBox(100)
        }
        mBinding.imgGiveGift.setOnClickListener {
            giveGift()
        }
        mBinding.imgGiftTo.setOnClickListener(GiftToClickListener(this))
    }

    private fun giveGift() {
        mViewModel.getGiveGift_2()
    }


    /**
     * open a box of $num
     * @param[num] open how many box
     */
    internal fun openOneBox(num: Int) {
        // Taps are ignored while an animation is running.
        if (isStartPlayingSVGA) { return }
        times = num
        // If data is not loaded yet, nothing happens. With 5 boxes owned, tapping 10 shows the
        // purchase dialog with times set to 10.
        if ((mViewModel.giftList.value?.data?.getOrNull(mViewModel.selectPosition)?.num ?: return) < num) {
            showBuyBoxDialog()
            return
        }
        playChoujiangSVGAAnim()
    }

    internal fun showBuyBoxDialog() {
        val dialog = BoxNotEnoughDialog.newInstance(
            mViewModel.userHeaderUrl,
            times,
            mViewModel.giftList.value?.data?.getOrNull(mViewModel.selectPosition)?.amount?: 0
        )
        dialog.show(childFragmentManager, "")
        // The lambda's times shadows the field, so the field keeps its value. The chosen quantity
        // becomes boxNum and the give request is sent. The matching radio button is then checked
        // so the UI agrees; its listener sets the same boxNum again.
        dialog.setOnConfirmClickListener { times, position ->
            mViewModel.boxNum = times
            giveGift()
            when (times) {
                1 -> {
                    mBinding.radioGroup.check(R.id.radio_one)
                }

                10 -> {
                    mBinding.radioGroup.check(R.id.radio_two)
                }

                100 -> {
                    mBinding.radioGroup.check(R.id.radio_three)
                }
            }
        }
        return
    }


    fun playChoujiangSVGAAnim() {
        if (isStartPlayingSVGA) { return }
        isStartPlayingSVGA = true
        // Decodes the asset asynchronously. On a decode error the results are requested at once,
        // with no animation.
        SVGAParser(this.context).decodeFromAssets("choujiang.svga",
            object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    mBinding.imgChoujiang.videoItem = videoItem
                    mBinding.imgChoujiang.startAnimation()
                }

                override fun onError() {
                    mViewModel.getGiftResultList(times.toString())
                    isStartPlayingSVGA = false
                }
            })
        mBinding.imgChoujiang.callback = object : SVGACallback {
            // Requests results for times boxes once playback ends, then clears the flag so the
            // next open can start.
            override fun onFinished() {
                mViewModel.getGiftResultList(times.toString())
                isStartPlayingSVGA = false
            }

            override fun onPause() {

            }

            override fun onRepeat() {
            }

            override fun onStep(frame: Int, percentage: Double) {

            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Skips the call when the fragment is already added, so it is never added twice.
        if (this.isAdded) {
            return
        }
        super.show(manager, tag)
    }

    override fun dismiss() {
        // Dismisses only while attached; later calls do nothing.
        if (this.isAdded) {
            super.dismiss()
        }
    }
}
