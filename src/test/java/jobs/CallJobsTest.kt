package jobs

import android.Manifest
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import org.junit.Assert.assertFalse
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.zentabex.generation.R
import com.zentabex.generation.business.live.CallInfo
import com.zentabex.generation.business.live.view.activity.BeforeCallActivity
import com.zentabex.generation.business.live.view.activity.CallingForPayActivity
import com.zentabex.generation.willpower.ensuredata.EnsureIMInfo
import com.zentabex.crutch.im.IMManager
import com.zentabex.live.activity.HnMyRechargeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.junit.Test
import stubserver.Calls
import com.zentabex.generation.business.live.view.activity.CallingForTollActivity
import com.zentabex.live.R as LR
import com.zentabex.live.activity.UserPushVideoChatActivity
import com.zentabex.live.push.UserPushService
import android.os.Looper
import java.time.Duration
import org.robolectric.Robolectric
import com.zentabex.datafusion.business.ShareData
import com.zentabex.live.activity.HnMyVipMemberActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import stubserver.Paid

/** Signs in, and keeps IM signed in as the app's main page does, so server pushes reach the app. */
internal fun AppTest.signInWithIm(phone: String): String {
    EnsureIMInfo.logout()
    val token = signInAs(phone)
    EnsureIMInfo.keepIM()
    waitUntil(20) { IMManager.isLogin() }
    return token
}

/** A second client's token, signed in by SMS code through the server's HTTP API. */
internal fun AppTest.tokenOf(phone: String): String {
    stubApi("account/verifycode/register", null, "phone" to phone)
    val code = AppTest.server.store().lastSmsCode("register", phone)
    return stubApi("account/login/index", null, "phone" to phone, "code" to code)["access_token"].asString
}

/** D. Paid 1-to-1 video calls: J20-J23. */
class CallJobsTest : AppTest() {
    /** Robolectric plays only declared media: declare the ring tone the calling pages load. */
    @Before
    fun declareRingTone() = ShadowMediaPlayer.addMediaInfo(
        DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.music_chat}"), ShadowMediaPlayer.MediaInfo(30000, 0))

    /** Opens the pre-call page of [anchor] as navigate2CallBefore does, and taps the call button once the card is in. */
    private fun callFromPreCallPage(anchor: String): BeforeCallActivity {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val page = launch(BeforeCallActivity::class.java, Intent(app, BeforeCallActivity::class.java)
            .putExtra("ANCHOR_ID", anchor).putExtra("ANCHOR_AVATAR", ""))
        val call = page.findViewById<TextView>(R.id.before_call_call_btn)
        waitUntil { call.isEnabled }
        call.performClick()
        return page
    }

    /** J20: the pre-call page shows the anchor's card and price from the server and starts a paid call. */
    @Test
    fun j20PreCallShowsServerCardAndStartsCall() {
        Paid.coins(server.store(), server.store().userIdByToken(signInAs("13900000003"))!!, 80)
        val page = callFromPreCallPage("100003")
        assertTrue(page.findViewById<TextView>(R.id.before_call_info).text.contains("木子"))
        assertTrue(page.findViewById<TextView>(R.id.before_call_call_btn).text.contains("80钻石/分钟"))
        val info = waitStarted(CallingForPayActivity::class.java).getParcelableExtra<CallInfo>("CALL_INFO")!!
        assertEquals("100003", info.targetID)
        assertEquals("80", info.price)
        assertTrue(info.isActivelyInitiate && info.channelId.isNotEmpty())
    }

    /** J20 rule: a caller without enough coins is refused by the server and offered the recharge page. */
    @Test
    fun j20LowBalanceLeadsToRecharge() {
        signInAs("13700000020")
        callFromPreCallPage("100006")
        waitUntil { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        waitStarted(HnMyRechargeActivity::class.java)
    }

    /** J20 rule: a tap on the anchor's playing video pauses it and shows the play button; the next tap plays it again. */
    @Test
    fun j20PreCallVideoPausesAndPlaysOnTap() {
        signInAs("13900000003")
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(30000, 0) }
        val page = launch(BeforeCallActivity::class.java, Intent(app, BeforeCallActivity::class.java)
            .putExtra("ANCHOR_ID", "100003").putExtra("ANCHOR_AVATAR", ""))
        val video = page.findViewById<GSYVideoView>(com.zentabex.livelibrary.R.id.video_player)
        val play = page.findViewById<View>(R.id.before_call_play_btn)
        waitUntil { video.currentState == GSYVideoView.CURRENT_STATE_PLAYING }
        play.performClick()
        assertEquals(GSYVideoView.CURRENT_STATE_PAUSE, video.currentState)
        assertTrue(play.isVisible)
        play.performClick()
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, video.currentState)
        assertFalse(play.isVisible)
    }

    /** J21: once the anchor answers (IM push), the server bills the caller per minute from the RTC stats; hanging up ends the call. */
    @Test
    fun j21CallerIsBilledPerMinuteByServer() {
        val token = signInWithIm("13900000004")
        val uid = server.store().userIdByToken(token)!!
        Paid.coins(server.store(), uid, 5000)
        val before = server.store().coins(uid)
        callFromPreCallPage("100005")
        val intent = waitStarted(CallingForPayActivity::class.java)
        val channel = intent.getParcelableExtra<CallInfo>("CALL_INFO")!!.channelId
        val calling = launch(CallingForPayActivity::class.java, intent)
        waitUntil(40) { server.store().coins(uid) == before - 100 }
        calling.findViewById<TextView>(R.id.calling_pay_linked_hang_up).performClick()
        waitUntil(20) { Calls.state(server.store(), channel) == "ended" }
        assertTrue(calling.isFinishing)
    }

    /** Signs [phone] in with coins, calls [anchor] from the pre-call page and waits on the call page until the anchor has answered. */
    private fun linkedCall(phone: String, anchor: String): Pair<CallingForPayActivity, String> {
        val uid = server.store().userIdByToken(signInWithIm(phone))!!
        Paid.coins(server.store(), uid, 5000)
        callFromPreCallPage(anchor)
        val intent = waitStarted(CallingForPayActivity::class.java)
        val calling = launch(CallingForPayActivity::class.java, intent)
        waitUntil(20) { calling.findViewById<TextView>(R.id.calling_waiting_info).text.contains("ID:$anchor") }
        return calling to intent.getParcelableExtra<CallInfo>("CALL_INFO")!!.channelId
    }

    /** J21: a text typed in the call and a gift given from the call's sheet come back from the server onto the call's message list; the mic button shows the mic's state. */
    @Test
    fun j21TextAndGiftInCallShowOnCallPage() {
        val (calling, _) = linkedCall("13700000121", "100006")
        val mic = calling.findViewById<ImageView>(R.id.iv_mic_mute)
        mic.performClick()
        assertEquals(R.drawable.ic_mic_off_24px, shadowOf(mic.drawable).createdFromResId)
        mic.performClick()
        assertEquals(R.drawable.ic_btn_micro, shadowOf(mic.drawable).createdFromResId)
        val messages = calling.findViewById<RecyclerView>(R.id.calling_pay_linked_message)
        calling.findViewById<View>(R.id.calling_pay_linked_send_message).performClick()
        waitUntil { (calling.supportFragmentManager.findFragmentByTag("input") as? DialogFragment)?.view != null }
        val input = calling.supportFragmentManager.findFragmentByTag("input")!!.requireView()
        input.findViewById<EditText>(R.id.input_edit).setText("你好呀")
        input.findViewById<View>(R.id.input_send).performClick()
        waitUntil(20) { texts(messages).any { it.endsWith(":你好呀") } }
        val gift = giveFirstGift(calling, R.id.calling_pay_linked_gift)
        waitUntil(20) { texts(messages).any { it.contains("赠送1个${gift["name"].asString}") } }
        calling.findViewById<View>(R.id.calling_pay_linked_renew).performClick()
        waitStarted(HnMyRechargeActivity::class.java)
    }

    /** J21 rule: a called user whose coins ran out before answering is refused by the server and offered the recharge page. */
    @Test
    fun j21AnsweringWithoutCoinsLeadsToRecharge() {
        val uid = server.store().userIdByToken(signInWithIm("13700000321"))!!
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        Paid.coins(server.store(), uid, 1000)
        stubApi("live/anchor/startPrivateChat", tokenOf("13800000001"), "user_id" to uid)
        val calling = launch(CallingForPayActivity::class.java, waitStarted(CallingForPayActivity::class.java, 20))
        Paid.coins(server.store(), uid, -server.store().coins(uid))
        calling.findViewById<View>(R.id.calling_waiting_call_in_accept).performClick()
        waitUntil { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        waitStarted(HnMyRechargeActivity::class.java)
    }

    /** J21 rule: back during a call asks first; only confirming hangs up, and the server ends the call. */
    @Test
    fun j21BackAsksBeforeHangingUp() {
        val (calling, channel) = linkedCall("13700000221", "100005")
        calling.onBackPressed()
        waitUntil { calling.supportFragmentManager.findFragmentByTag("hint")?.view != null }
        assertEquals("talking", Calls.state(server.store(), channel))
        calling.supportFragmentManager.findFragmentByTag("hint")!!.requireView().findViewById<View>(R.id.hint_positive_btn).performClick()
        waitUntil(20) { Calls.state(server.store(), channel) == "ended" }
        assertTrue(calling.isFinishing)
    }

    /** J22: a call rung through the server is pushed by IM to the signed-in anchor, opens the toll page, and accepting reaches the server. */
    @Test
    fun j22AnchorAcceptsPushedCall() {
        signInWithIm("13800000002")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val caller = tokenOf("13900000002")
        Paid.coins(server.store(), server.store().userIdByToken(caller)!!, 40)
        val channel = stubApi("live/anchor/startPrivateChat", caller, "user_id" to 100002)["channelId"].asString
        val intent = waitStarted(CallingForTollActivity::class.java, 20)
        val info = intent.getParcelableExtra<CallInfo>("CALL_INFO")!!
        assertEquals("100008", info.targetID)
        assertEquals(channel, info.channelId)
        val toll = launch(CallingForTollActivity::class.java, intent)
        toll.findViewById<TextView>(R.id.calling_waiting_call_in_accept).performClick()
        waitUntil { Calls.state(server.store(), channel) == "talking" }
    }

    /** J22 rule: refusing the pushed call ends it as refused on the server. */
    @Test
    fun j22AnchorRefusesPushedCall() {
        signInWithIm("13800000001")
        val caller = tokenOf("13900000001")
        Paid.coins(server.store(), server.store().userIdByToken(caller)!!, 60)
        val channel = stubApi("live/anchor/startPrivateChat", caller, "user_id" to 100001)["channelId"].asString
        val toll = launch(CallingForTollActivity::class.java, waitStarted(CallingForTollActivity::class.java, 20))
        toll.findViewById<TextView>(R.id.calling_waiting_call_in_refuse).performClick()
        waitUntil { Calls.state(server.store(), channel) == "refused" }
    }

    /** J23: the main page starts UserPushService; while the app is visible it opens the server's induced video invite, and answering leads a non-VIP user to the VIP page. */
    @Test
    fun j23InducedInviteLeadsNonVipToVip() {
        val token = serverLogin("13700000023")
        apiPost("user/profile/update", token, "user_sex" to "1")
        openMain(token)
        // the host runs the service the main page asked for
        val asked = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == UserPushService::class.java.name }
        Robolectric.buildService(UserPushService::class.java, asked).create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(ShareData.spInduceDelay + 1))
        val invite = launch(UserPushVideoChatActivity::class.java, waitStarted(UserPushVideoChatActivity::class.java))
        invite.findViewById<View>(LR.id.mTvAnswer).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.hnlib_dialog_right).performClick()
        waitStarted(HnMyVipMemberActivity::class.java)
    }
}
