/*
 * Gathers a voice anchor application and submits it through VoiceAnchorApplyViewModel. The user
 * fills four inputs: a certification returned from UserVerifiedActivity (opened only after camera
 * permission is granted), an identity and a union picked from list dialogs, and the agreement
 * checkbox. Each input change calls checkButton, which enables the confirm button only when all
 * four are present. The union list and the submit result arrive as status-tagged LiveData, and
 * both observers drive one shared loading dialog. A successful submit shows a toast and closes the
 * screen.
 */
package com.zentabex.generation.business.auth.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItems
import com.zentabex.generation.R
import com.zentabex.generation.data.model.AnchorVerifyBody
import com.zentabex.generation.data.model.CertificationDict
import com.zentabex.generation.data.repository.Status
import com.zentabex.generation.databinding.ActivityVoiceAnchorApplyBinding
import com.zentabex.generation.entity.Union
import com.zentabex.generation.temp.router.PageRouter
import com.zentabex.generation.ui.dialog.LoadingDialog
import com.zentabex.generation.utils.cameraPermission
import com.zentabex.generation.utils.dp2px
import com.zentabex.generation.utils.generalStyle
import com.zentabex.generation.utils.toast
import com.zentabex.generation.willpower.TopBarHelper
import com.dormevik.armory.span.SpannableBuilder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(com.zentabex.generation.base.BaseActivity::class)
class VoiceAnchorApplyActivity : Hilt_VoiceAnchorApplyActivity() {
    private val viewModel by viewModels<VoiceAnchorApplyViewModel>()
    /**
     * Lazy, so the dialog is built only after the activity exists. Both observers in initData show
     * and dismiss this same instance.
     */
    private val loadingDialog by lazy { LoadingDialog(this, this) }

    /**
     * These three selections stay null until the user picks them, and checkButton treats null as
     * missing.
     */
    private var selectIdentityId: Int? = null
    private var certification: CertificationDict? = null
    private var selectUnionId: Int? = null

    private lateinit var binding: ActivityVoiceAnchorApplyBinding

    /**
     * Registered as a field initializer, so the launcher exists before the activity starts, as the
     * Activity Result API requires. A result with no intent is ignored. Otherwise the stored
     * certification is replaced by the intent's "data" extra. Only a non-null value marks the row
     * as uploaded and rechecks the button.
     */
    private val openUserVerifiedActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data ?: return@registerForActivityResult
            certification = data.getParcelableExtra("data")
            if (certification != null) {
                binding.itemApplyAuthentication.setValue("已上传")
                checkButton()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        generalStyle(this)
        // The binding must be set before initView, because every view and listener is reached
        // through it.
        binding = ActivityVoiceAnchorApplyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
        subscribeData()
    }

    private fun initView() = binding.run {
        TopBarHelper(this@VoiceAnchorApplyActivity).apply {
            backgroundColor(Color.WHITE)
            leftClick { finish() }
            elevation(1f.dp2px())
        }
        itemApplyAuthentication.setOnClickListener {
            cameraPermission(
                this@VoiceAnchorApplyActivity,
                onPermissionGranted = {
                    startToUserVerifiedPage()
                },
                onPermissionCanceled = {
                    this@VoiceAnchorApplyActivity.toast("需要相机权限")
                })
        }
        itemIdentity.setOnClickListener {
            showDialog(listOf("主持人", "嘉宾"))
        }
        itemUnion.setOnClickListener {
            // This click only starts the request. The union dialog opens later, from the unionList
            // observer on SUCCESS.
            viewModel.requestUnionList()
        }
        checkBox.text = SpannableBuilder()
            .append("确认提交即表示同意")
            .append("开播协议") {
                click { PageRouter.navigate2Web("http://h5.app.example/detail?id=2") }
                textColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.colorPrimary
                    )
                )
            }
            .build()
        // Without LinkMovementMethod, the clickable span in the checkbox text would not receive
        // taps.
        checkBox.movementMethod = LinkMovementMethod.getInstance()
        checkBox.setOnCheckedChangeListener { _, _ ->
            checkButton()
        }
        btnConfirm.setOnClickListener {
            // The outcome of this request is handled by the applyAnchorResult observer in
            // initData.
            viewModel.applyAnchor(AnchorVerifyBody(selectIdentityId, selectUnionId!!, certification!!))
        }
    }

    private fun initData() {
        // Any status other than ERROR or SUCCESS shows the loading dialog, and both of those end
        // states dismiss it. A SUCCESS with null data closes the loader but opens no dialog.
        viewModel.unionList.observe(this) {
            when(it.status) {
                Status.ERROR -> {
                    loadingDialog.dismiss()
                }
                Status.SUCCESS -> {
                    loadingDialog.dismiss()
                    it.data?.let { data -> showUnionDialog(data) }
                }
                else -> loadingDialog.show()
            }
        }
        // On SUCCESS the toast is shown and the dialog dismissed before finish() closes the
        // activity.
        viewModel.applyAnchorResult.observe(this) {
            when(it.status){
                Status.ERROR -> loadingDialog.dismiss()
                Status.SUCCESS -> {
                    toast("申请主播成功,请等待审核通过")
                    loadingDialog.dismiss()
                    finish()
                }
                else -> {
                    loadingDialog.show()
                }
            }
        }
    }

    private fun subscribeData() {
    }

    private fun showUnionDialog(data: List<Union>) {
        MaterialDialog(this).show {
            // The names are mapped from data in order, so the picked index points back to the
            // matching Union. For example, index 1 selects data[1] and stores its id.
            listItems(items = data.map { it.union_name }) { _, index, _ ->
                binding.itemUnion.setValue(data[index].union_name)
                selectUnionId = data[index].id
                checkButton()
            }
            // Binding the dialog to the activity's lifecycle dismisses it when the activity is
            // destroyed.
            lifecycleOwner(this@VoiceAnchorApplyActivity)
        }
    }

    private fun showDialog(data: List<String>) {
        MaterialDialog(this).show {
            listItems(items = data) { _, index, _ ->
                selectIdentityId = 3
                binding.itemIdentity.setValue(data[index])
                checkButton()
            }
            lifecycleOwner(this@VoiceAnchorApplyActivity)
        }
    }

    /**
     * The button is enabled only if the certification, identity and union are all non-null and the
     * box is checked. Clearing any one of them disables it on the next call.
     */
    private fun checkButton() =
        binding.run {
            btnConfirm.isEnabled = certification != null && selectIdentityId != null && selectUnionId != null && checkBox.isChecked
        }

    private fun startToUserVerifiedPage() {
        // The launch goes through the launcher registered above, so the result comes back to its
        // callback.
        openUserVerifiedActivity.launch(Intent(this, UserVerifiedActivity::class.java))
    }

}
