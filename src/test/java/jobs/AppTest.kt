package jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dormevik.armory.httprookie.HttpRookie
import com.zentabex.generation.willpower.ensuredata.EnsureIMInfo
import org.junit.After
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.LooperMode
import stubserver.StubServer
import java.time.Duration

/**
 * Base of the job tests: the app runs under Robolectric from its manifest's application, against
 * the replacement server, started once per JVM and named by the app.server setting.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
abstract class AppTest {
    companion object {
        lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            if (!::server.isInitialized) {
                server = StubServer.start(0)
                System.setProperty("app.server", server.baseUrl())
            }
        }
    }

    protected val pages = mutableListOf<ActivityController<*>>()

    /**
     * Closes the pages this test opened, newest first, as the system does once they are left (a call page
     * leaves its channel and ends the one RTC engine only in onDestroy). ARouter is a static singleton:
     * let the next test's application register its routes again.
     */
    @After
    fun closeApp() {
        pages.asReversed().forEach { it.pause().stop().destroy() }
        // Their last requests go out and answer now: sent once the next test's application has started, they would
        // carry its still empty token, and the server's "sign in first" would make that application sign out. The
        // main looper is not run meanwhile: the answers would reach pages already destroyed.
        val calls = HttpRookie.getClient().dispatcher
        var quiet = 0
        val end = System.currentTimeMillis() + 10_000
        while (quiet <= 3 && System.currentTimeMillis() < end) {
            quiet = if (calls.runningCallsCount() + calls.queuedCallsCount() == 0) quiet + 1 else 0
            Thread.sleep(50)
        }
        check(quiet > 3) { "the app's requests did not finish" }
        ARouter.openDebug()
        ARouter.getInstance().destroy()
        // so is the IM session the main page keeps: sign out, as the app's logout does
        EnsureIMInfo.logout()
    }

    val app get() = RuntimeEnvironment.getApplication()

    /** Runs the main looper until [done] holds, letting background requests finish meanwhile. */
    fun waitUntil(seconds: Long = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).also { pages += it }.setup().visible().get()

    /** The next activity the app started, as its intent. */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Waits for the app to start an activity of [cls], and returns its intent. */
    fun waitStarted(cls: Class<*>, seconds: Long = 10): Intent {
        var found: Intent? = null
        waitUntil(seconds) {
            generateSequence { nextStarted() }.firstOrNull { it.component?.className == cls.name }
                ?.let { found = it }
            found != null
        }
        return found!!
    }

    /** The texts of every row of [list], each scrolled into view in turn; the list is left at its top. */
    fun rowTexts(list: RecyclerView?): List<String> = (0 until (list?.adapter?.itemCount ?: 0)).flatMap { i ->
        list!!.scrollToPosition(i)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        list.findViewHolderForAdapterPosition(i)?.itemView?.let { texts(it) } ?: emptyList()
    }.also { list?.scrollToPosition(0); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
