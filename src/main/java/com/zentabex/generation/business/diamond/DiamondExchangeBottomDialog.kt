/*
 * Shows a bottom sheet where the user types a number, previews how many diamonds it buys, and
 * submits it through DiamondExchangedViewModel. Each text change enables or disables the button
 * and refreshes the preview via getAmount. A click sends the raw text to requestExchange. The
 * observer set up in onViewCreated reacts to exchangeResult: only a SUCCESS status shows a toast
 * and runs the onSuccess callback.
 */
package com.zentabex.generation.business.diamond

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zentabex.generation.R
import com.zentabex.generation.data.repository.Status
import com.zentabex.generation.databinding.DialogDiamondExchangeBinding
import com.zentabex.generation.utils.toast
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Hilt Gradle plugin generates Hilt_DiamondExchangeBottomDialog as a subclass of
 * BottomSheetDialogFragment, which makes field injection work here.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class DiamondExchangeBottomDialog(private val onSuccess: () -> Unit): Hilt_DiamondExchangeBottomDialog() {

    /**
     * Scoped to this fragment, so the view model is kept for as long as the dialog fragment lives.
     */
    private val viewModel by viewModels<DiamondExchangedViewModel>()


    override fun onStart() {
        super.onStart()
        // Make the bottom sheet container transparent so the layout's own background shows
        (dialog as BottomSheetDialog).window?.run {
            findViewById<View>(R.id.design_bottom_sheet)?.background = ColorDrawable(Color.TRANSPARENT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DialogDiamondExchangeBinding.inflate(inflater, container, false)
        binding.etExchangeNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                val inputNumber = p0?.toString()
                // Blank or empty input disables the button, so a click cannot submit it.
                binding.btnExchange.isEnabled = !inputNumber.isNullOrBlank()
                binding.tvCanExchange.text = "可兑换${getAmount(inputNumber)}钻石"
            }

        })
        binding.btnExchange.setOnClickListener {
            viewModel.requestExchange(binding.etExchangeNumber.text.toString())
        }
        return binding.root
    }

    private fun getAmount(number: String?): Int {
        if (number.isNullOrBlank()) {
            return 0
        }
        // Integer division drops any remainder before multiplying: 250 gives 250 / 100 = 2, then 2
        // * 4 = 8 diamonds, and 99 gives 0.
        return number.toInt() / 100 * 4
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed; statuses other
        // than SUCCESS are ignored.
        viewModel.exchangeResult.observe(viewLifecycleOwner, Observer {
            if (it.status == Status.SUCCESS) {
                toast("兑换成功")
                onSuccess.invoke()
            }
        })
    }
}
