/*
 * End-to-end Robolectric tests of becoming an anchor: the voice and video applications, the
 * completion page of an approved anchor, its beauty settings, the status page of a pending and
 * then refused application, and the real-name form. Pages the app would open for outside input are
 * not run; instead the test answers them with shadowOf(...).receiveResult or through the picker's
 * static listener. Approval and refusal are done directly in the server's store, after which
 * Tg.use reloads the user so the app sees the new state. Results are checked through the server's
 * API or on the screen.
 */
package jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.KeyEvent
import android.view.View
import android.widget.SeekBar
import com.zentabex.generation.business.beautyconfig.BeautyConfigActivity
import org.robolectric.shadows.ShadowSensor
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.getRecyclerView
import com.zentabex.generation.R
import com.zentabex.generation.business.auth.view.UserVerifiedActivity
import com.zentabex.generation.business.auth.view.VoiceAnchorApplyActivity
import com.zentabex.generation.data.model.CertificationDict
import jobs.Tg.profile
import jobs.Tg.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import com.zentabex.generation.business.auth.view.AnchorApplySelectActivity
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import android.widget.CompoundButton
import com.zentabex.generation.business.auth.view.AnchorApplyCompleteActivity
import android.widget.EditText
import android.widget.TextView
import com.zentabex.live.R as LR
import com.zentabex.live.activity.HnAuthStateActivity
import com.zentabex.live.activity.HnAuthenticationActivity
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.zentabex.generation.business.auth.view.VideoAnchorApplyActivity
import com.zentabex.generation.business.auth.view.AnchorAuthActivity
import com.zentabex.generation.business.auth.view.AnchorAuthStatusActivity
import com.zentabex.generation.business.userinfo.UserCenterActivity
import com.zentabex.generation.temp.router.PageRouter
import com.zentabex.datafusion.business.UserConfig
import android.net.Uri
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.huantansheng.easyphotos.ui.EasyPhotosActivity

/** I. Becoming an anchor: J44–J46. */
class AnchorJobsTest : AppTest() {

    /**
     * Runs before every test so the first click is not swallowed by the debouncer.
     */
    @Before
    fun letClicksThrough() = Tg.clicksEnabled()

    /** Picks the first row of the list dialog the page just opened. */
    private fun pickFirstInListDialog() {
        var list: RecyclerView? = null
        // Polls until the newest dialog is a showing MaterialDialog whose list has laid out at
        // least one row, then clicks the first row.
        waitUntil { list = (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing }?.getRecyclerView(); list?.childCount ?: 0 > 0 }
        list!!.getChildAt(0).performClick()
    }

    @Test
    fun j44VoiceAnchorApplicationIsRecordedByServer() {
        // The permissions are granted up front so the pages go straight on instead of asking for
        // them.
        val (token, uid) = signIn(this)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val select = launch(AnchorApplySelectActivity::class.java)
        val next = select.findViewById<View>(R.id.btn_next)
        // The voice type is tapped, then next opens the voice application page, which is launched
        // from the intent it started.
        assertFalse(next.isEnabled)   // nothing chosen yet
        select.findViewById<View>(R.id.iv_audio).performClick()
        next.performClick()
        val page = launch(VoiceAnchorApplyActivity::class.java, waitStarted(VoiceAnchorApplyActivity::class.java))
        val confirm = page.findViewById<View>(R.id.btn_confirm)
        // The identity and the union are each chosen as the first row of their list dialogs.
        page.findViewById<View>(R.id.item_identity).performClick()
        pickFirstInListDialog()
        page.findViewById<View>(R.id.item_union).performClick()
        pickFirstInListDialog()
        // the real-name step: the verification page answers with the ID document it collected
        page.findViewById<View>(R.id.item_apply_authentication).performClick()
        val verify = waitStarted(UserVerifiedActivity::class.java)
        val doc = CertificationDict("张三", "110101199001011234", "13700000000", "f.jpg", "b.jpg", "h.jpg")
        // Answers the verification page with the document it would collect, instead of running it.
        shadowOf(page).receiveResult(verify, Activity.RESULT_OK, Intent().putExtra("data", doc))
        // Confirm stays disabled until the agreement box is ticked, even with every step filled
        // in.
        assertEquals(false, confirm.isEnabled)
        page.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        // Submitted once the profile's authentication reads 1; the real-name record then carries
        // the name and status 1.
        waitUntil { profile(token)["authentication"].asInt == 1 }
        val cert = Tg.api("user/certification/check", token).getAsJsonObject("d")
        assertEquals("张三" to "1", cert["user_realname"].asString to cert["user_certification_status"].asString)
        waitUntil { page.isFinishing }
        // approved as a voice anchor and in a room, their profile shows others the 派对 badge (J27)
        server.store().approveAnchor(uid.toInt())
        // Approved and in party room 2; signIn then switches the app to a second account, so the
        // profile is viewed by someone else.
        Tg.api("party/enter", token, "room_id" to "2")
        signIn(this)
        val profile = launch(UserCenterActivity::class.java, Intent(app, UserCenterActivity::class.java).putExtra("userId", uid))
        waitUntil { texts(profile.findViewById(R.id.tv_status)) == listOf("派对") }
    }

    /** Answers the picker the page opened with local files, as its gallery would. */
    private fun pick(mime: String, vararg names: String, duration: Long = 0) {
        // Waits until the page has opened the picker and set its static result listener.
        waitUntil { PictureSelectionConfig.listener != null }
        // a small PNG: the picked "video" too, so its cover frame can be decoded on the JVM
        val media = names.map { name ->
            val file = java.io.File(app.filesDir, name).apply {
                val bmp = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                outputStream().use { bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
            }
            // Every picked file is the same small PNG, whatever the MIME type and name say.
            LocalMedia().apply { path = file.path; realPath = file.path; mimeType = mime; this.duration = duration }
        }
        // The listener is cleared before it is called, so the next pick waits for the page to open
        // the picker again.
        PictureSelectionConfig.listener.also { PictureSelectionConfig.listener = null }.onResult(media)
        // Runs the work the result posted on the main looper before the test goes on.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        Thread.sleep(800)   // the picker ignores a second opening within 800 ms
    }

    @Test
    fun j44VideoAnchorApplicationUploadsCoverPhotosAndVideo() {
        val (token, _) = signIn(this)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val page = launch(VideoAnchorApplyActivity::class.java)
        page.findViewById<View>(R.id.item_union).performClick()
        pickFirstInListDialog()
        page.findViewById<View>(R.id.item_apply_authentication).performClick()
        val verify = waitStarted(UserVerifiedActivity::class.java)
        val doc = CertificationDict("王五", "110101199001011234", "13700000000", "f.jpg", "b.jpg", "h.jpg")
        shadowOf(page).receiveResult(verify, Activity.RESULT_OK, Intent().putExtra("data", doc))
        page.findViewById<View>(R.id.item_cover).performClick()
        pick("image/jpeg", "cover.jpg")
        // Waits for the cover's upload before the next pick, since the page is held until then.
        waitUntil { texts(page.findViewById(R.id.item_cover)).contains("已上传") }   // the loading dialog holds the page meanwhile
        page.findViewById<View>(R.id.item_photo).performClick()
        pick("image/jpeg", "me.jpg", "me2.jpg")
        page.findViewById<View>(R.id.item_video).performClick()
        // One video five seconds long.
        pick("video/mp4", "clip.mp4", duration = 5000)
        page.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        val confirm = page.findViewById<View>(R.id.btn_confirm)
        // Confirm becomes enabled only once every item is filled.
        waitUntil { confirm.isEnabled }
        confirm.performClick()
        // Uses a larger limit for waitUntil, as the submit uploads the cover, the photos and the
        // video.
        waitUntil(20) { profile(token)["authentication"].asInt == 1 }
        val me = Tg.api("user/profile/index", token).getAsJsonObject("d")
        assertTrue(me["user_img_cover"].asString.endsWith(".jpg"))
        assertTrue(me["user_video"].asJsonArray.single().asString.endsWith(".mp4"))
        // two photos uploaded at once, each under an address of its own
        assertEquals(2, me["user_img"].asJsonArray.map { it.asString }.filter { it.endsWith(".jpg") }.toSet().size)
        waitUntil { page.isFinishing }
    }

    @Test
    fun j45ApprovedAnchorOpensCallsFromProfileCompletion() {
        val (token, uid) = signIn(this)
        // Approved in the store before the page opens, so it shows the verified video anchor
        // state.
        server.store().approveAnchor(uid.toInt())
        val page = launch(AnchorApplyCompleteActivity::class.java,
            Intent(app, AnchorApplyCompleteActivity::class.java).putExtra("isVideo", true))
        assertTrue(texts(page.window.decorView).contains("已认证视频主播"))
        val online = page.findViewById<CompoundButton>(R.id.switch_update_online)
        online.isChecked = true
        // Switching online changes the private chat status on the server to 3.
        waitUntil { Tg.api("live/anchor/getPrivateChatInfo", token).getAsJsonObject("d")["chat_status"].asInt == 3 }
    }

    /** J45: the beauty settings the profile completion page opens keep a chosen effect for the next time. */
    @Test
    fun j45BeautySettingChosenIsKept() {
        val (_, uid) = signIn(this)
        server.store().approveAnchor(uid.toInt())
        // the page tilts the preview by the phone's accelerometer
        shadowOf(app.getSystemService(SensorManager::class.java)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        val page = launch(AnchorApplyCompleteActivity::class.java,
            Intent(app, AnchorApplyCompleteActivity::class.java).putExtra("isVideo", true))
        page.findViewById<View>(R.id.item_beauty_config).performClick()
        val started = waitStarted(BeautyConfigActivity::class.java)
        val blur = launch(BeautyConfigActivity::class.java, started).findViewById<SeekBar>(com.faceunity.nama.R.id.beauty_box_blur_level)
        val before = blur.progress
        // A key is chosen that moves the bar either way: left when above zero, otherwise right
        // from zero, so the value always changes.
        val key = if (before > 0) KeyEvent.KEYCODE_DPAD_LEFT else KeyEvent.KEYCODE_DPAD_RIGHT
        blur.onKeyDown(key, KeyEvent(KeyEvent.ACTION_DOWN, key))
        assertNotEquals(before, blur.progress)
        // The settings page is opened again from the same intent; the same blur level shows the
        // choice was kept.
        val again = launch(BeautyConfigActivity::class.java, started).findViewById<SeekBar>(com.faceunity.nama.R.id.beauty_box_blur_level)
        assertEquals(blur.progress, again.progress)
    }

    @Test
    fun j45PendingThenRefusedApplicationShowsReasonAndOpensApplicationAgain() {
        val (token, uid) = signIn(this)
        // An application and a real-name record are filed through the API, which leaves the
        // application under review; use then reloads the user so its authentication state is
        // current.
        Tg.api("m_apply", token, "union_id" to "1")
        Tg.api("user/certification/add", token, "realname" to "赵六", "idcard" to "11010119900101123X")
        Tg.use(this, token)
        // Opens the status page the way the app does for the user's current authentication value.
        PageRouter.navigate2AnchorAuthStatus(UserConfig.user().authentication)   // as Mine opens it while under review
        val pending = launch(AnchorAuthStatusActivity::class.java, waitStarted(AnchorAuthStatusActivity::class.java))
        assertTrue(texts(pending.window.decorView).contains("审核中"))
        // While under review the page offers no button to apply again.
        assertEquals(View.GONE, pending.findViewById<View>(R.id.auth_status_submit).visibility)
        // Refused in the store with a reason, then the user is reloaded once more.
        server.store().refuseAnchor(uid.toInt(), "照片不清晰")
        Tg.use(this, token)
        val failed = launch(AnchorAuthStatusActivity::class.java,
            Intent(app, AnchorAuthStatusActivity::class.java).putExtra("ANCHOR_AUTH_STATUS", 2))
        // The hint ends with the reason the store was given.
        assertTrue(texts(failed.findViewById(R.id.auth_status_hint)).single().endsWith("照片不清晰"))
        failed.findViewById<View>(R.id.auth_status_submit).performClick()
        val form = launch(AnchorAuthActivity::class.java, waitStarted(AnchorAuthActivity::class.java))
        // the application form again, its real-name step as the server has it (still under review)
        waitUntil { texts(form.findViewById(R.id.auth_anchor_target)).containsAll(listOf("用户身份验证", "审核中")) }
        // A second application with the same union is still accepted (code 0).
        assertEquals(0, Tg.api("m_apply", token, "union_id" to "1")["c"].asInt)
    }

    @Test
    fun j46RealNameFormIsSubmittedAndStatePageShowsServerState() {
        val (token, uid) = signIn(this)
        val state = launch(HnAuthStateActivity::class.java)
        val stateText = state.findViewById<TextView>(LR.id.mTvState)
        // A new account starts as not verified.
        waitUntil { stateText.text.toString() == "未认证" }
        state.findViewById<View>(LR.id.tv_reauth).performClick()
        val form = launch(HnAuthenticationActivity::class.java, waitStarted(HnAuthenticationActivity::class.java))
        fun field(id: Int, text: String) = form.findViewById<EditText>(id).setText(text)
        field(LR.id.apply_name_tv, "李四")
        field(LR.id.et_phone, "13712345678")
        field(LR.id.apply_idcard_tv, "11010119900101123x")
        // The check field differs from the ID number in one digit, so the first submit must be
        // refused.
        field(LR.id.et_check, "11010119900101124X")
        // the three ID photos, each picked from the album sheet and uploaded to an address of its own
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Each pair maps an ID photo's image view to the label that turns to uploaded when that
        // photo is done.
        listOf(LR.id.apply_imgone_img to LR.id.tv_zheng, LR.id.apply_imgtwo_img to LR.id.tv_fan,
            LR.id.apply_imgthree_img to LR.id.tv_handle_zheng).forEachIndexed { i, (image, label) ->
            form.findViewById<View>(image).performClick()
            waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.image_obtain_form_album).performClick()
            val pick = waitStarted(EasyPhotosActivity::class.java)
            // Each file's bytes are offset by its index, so the three uploads differ.
            val file = java.io.File(app.filesDir, "id$i.jpg").apply { writeBytes(ByteArray(1024) { (it + i).toByte() }) }
            val photo = Photo(file.name, Uri.fromFile(file), file.path, "image/jpeg", file.length())
            // Answers the album page with one photo under the key that page returns its result in.
            shadowOf(form).receiveResult(pick, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", arrayListOf(photo)))
            waitUntil(20) { form.findViewById<TextView>(label).text.toString() == "已上传" }
        }
        // Three different addresses, one per photo.
        assertEquals(3, listOf(LR.id.et_img_1, LR.id.et_img_2, LR.id.et_img_3).map { form.findViewById<EditText>(it).text.toString() }.toSet().size)
        form.findViewById<CheckBox>(LR.id.checkbox).isChecked = true
        val submit = form.findViewById<View>(LR.id.apply_ensure_btn)
        submit.performClick()
        // The first submit is refused with the mismatch toast.
        assertEquals("两次输入的身份证号不一致", ShadowToast.getTextOfLatestToast())
        // Now equal except for the case of the final x, and the next submit goes through.
        field(LR.id.et_check, "11010119900101123X")
        shadowOf(android.os.Looper.getMainLooper()).idle()   // the click debouncer lets the next click through
        submit.performClick()
        val next = waitStarted(HnAuthStateActivity::class.java)
        // The server records the application as under review, and the state page opened by the
        // submit shows the same.
        assertEquals("审核中", Tg.api("user/certification/check", token).getAsJsonObject("d")["user_certification_result"].asString)
        val after = launch(HnAuthStateActivity::class.java, next)
        waitUntil { after.findViewById<TextView>(LR.id.mTvState).text.toString() == "审核中" }
        // Passed in the store; a freshly opened state page shows success and hides the option to
        // verify again.
        server.store().passRealName(uid.toInt())
        val passed = launch(HnAuthStateActivity::class.java)
        waitUntil { passed.findViewById<TextView>(LR.id.mTvState).text.toString() == "认证成功" }
        assertEquals(View.GONE, passed.findViewById<View>(LR.id.tv_reauth).visibility)
    }
}
