/*
 * Shows a dialog offering boxes in counts of 1, 10 or 100, each labelled with a cost that is a
 * multiple of a per-box amount, and reports the chosen count and total cost to a callback.
 * newInstance stores the arguments, and onAttach reads them and seeds the selection from times.
 * initView then presets the matching radio button. After that, the radio listener keeps boxNum and
 * allMount in step, and the give button hands both to click before dismissing.
 */
package com.zentabex.generation.business.voiceroom.bottom

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RadioButton

import androidx.appcompat.app.AppCompatDialogFragment

import com.zentabex.generation.R
import com.zentabex.generation.databinding.DialogBoxNotEnoughBinding

class BoxNotEnoughDialog : AppCompatDialogFragment() {

    companion object {
        /**
         * Values travel in the arguments bundle rather than constructor parameters so that they
         * survive fragment recreation; the keys must match those read in onAttach.
         */
        fun newInstance(userIcon: String, times: Int, amount: Int): BoxNotEnoughDialog =
            BoxNotEnoughDialog().apply {
                val bundle = Bundle()
                bundle.putString("userIcon", userIcon)
                bundle.putInt("amount", amount)
                bundle.putInt("times", times)
                arguments = bundle
            }
    }

    var userIcon: String? = ""
    var amount: Int = 0
    var boxNum: Int = 1
    /**
     * Total cost sent to the callback; it equals amount times boxNum from onAttach onward.
     */
    var allMount: Int = 0
    var times: Int = 0
    private lateinit var mBinding: DialogBoxNotEnoughBinding
    /**
     * Set through setOnConfirmClickListener; if it is still null, the give button only dismisses.
     */
    var click: ((boxNum: Int, countAmount: Int) -> Unit)? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        userIcon = arguments?.getString("userIcon")
        // The elvis covers a null arguments bundle. Example: amount 20 and times 10 give allMount
        // 200 and boxNum 10.
        amount = arguments?.getInt("amount")?:0
        times = arguments?.getInt("times")?:0
        allMount = amount * times
        boxNum = times
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Requested here, before the inflated view becomes the dialog's content, so that the
        // window has no title bar.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        mBinding = DialogBoxNotEnoughBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initView runs first, so the preset check made from times happens before the listener
        // exists and leaves the values from onAttach in place.
        initView()
        initClick()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initView() {
        initDrawableTop(R.drawable.radio_icon_one,mBinding.radioOne,60)
        initDrawableTop(R.drawable.radio_icon_ten,mBinding.radioTwo,75)
        initDrawableTop(R.drawable.radio_icon_hundred,mBinding.radioThree,85)
        // Labels show the cost for 1, 10 and 100 boxes; with amount 20 they read 20, 200 and 2000,
        // each followed by the fixed suffix.
        mBinding.radioOne.text = "${amount}钻石"
        mBinding.radioTwo.text = "${amount*10}钻石"
        mBinding.radioThree.text = "${amount*100}钻石"
        mBinding.imgUser.loadWithGlide(userIcon)
        // Only 1, 10 or 100 preselect a button; any other times leaves none checked, and
        // confirming then sends times and amount * times from onAttach.
        when(times){
            1->mBinding.radioGroup.check(R.id.radio_one)
            10->mBinding.radioGroup.check(R.id.radio_two)
            100->mBinding.radioGroup.check(R.id.radio_three)
        }
    }

    private fun initClick() {
        // Each selection sets both fields together, so the total matches the count; with amount
        // 20, the third button gives boxNum 100 and allMount 2000.
        mBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId){
                R.id.radio_one -> {
                    boxNum = 1
                    allMount = amount * 1
                }
                R.id.radio_two -> {
                    boxNum = 10
                    allMount = amount * 10
                }
                R.id.radio_three -> {
                    boxNum = 100
                    allMount = amount * 100
                }
            }
        }
        mBinding.imgClose.setOnClickListener {
            dismiss()
        }
        // The callback runs before dismiss and receives whichever selection is current.
        mBinding.tvGive.setOnClickListener {
            click?.invoke(boxNum,allMount)
            dismiss()
        }
    }

    /**
     * Replaces any earlier callback; it has to be set before the user taps give.
     */
    fun setOnConfirmClickListener(onConfirm: ((num: Int, gold: Int) -> Unit)) {
        this.click = onConfirm
    }

    private fun initDrawableTop(ic_left: Int, v: RadioButton,width:Int) {
        // setCompoundDrawables needs explicit bounds, so each icon gets its own pixel width and a
        // fixed height of 35, unscaled by screen density.
        val drawable: Drawable = resources.getDrawable(ic_left)
        drawable.setBounds(0, 0, width, 35)
        v.setCompoundDrawables(null,drawable,null,null)
    }

    override fun onStart() {
        super.onStart()
        // Removing the decor padding and setting a default ColorDrawable background replaces the
        // window's standard frame, so the dialog wraps its content.
        dialog!!.window?.decorView?.setPadding(0, 0, 0, 0);
        val window = dialog!!.window
        val params = window!!.attributes
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.setBackgroundDrawable(ColorDrawable())
    }

}
