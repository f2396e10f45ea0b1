package start

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import stubserver.StubServer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The start command (README): the host's part of starting the app, with the app's real classes. Starts the
 * replacement server and points the app at it, lets Robolectric create the manifest's application, grants the
 * manifest's permissions, launches the MAIN/LAUNCHER activity, lets its start-up run, then prints the activity
 * it reached with the texts on its screen and saves a PNG of it. Not part of the test suite; asserts nothing.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class StartApp {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            val server = StubServer.start(Integer.getInteger("port", 8765))
            System.setProperty("app.server", server.baseUrl())
            println("start: replacement server at ${server.baseUrl()}")
        }
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val pm = app.packageManager
        val info = pm.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS)
        shadowOf(app).grantPermissions(*(info.requestedPermissions ?: emptyArray()))
        val launch = pm.getLaunchIntentForPackage(app.packageName) ?: Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val component = pm.queryIntentActivities(launch, 0).first().activityInfo
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(component.name) as Class<Activity>
        var activity: Activity = Robolectric.buildActivity(cls, launch).setup().visible().get()
        repeat(Integer.getInteger("steps", 40)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(50)
            activity = shadowOf(app).nextStartedActivity?.let { next ->
                val c = Class.forName(next.component!!.className) as Class<Activity>
                Robolectric.buildActivity(c, next).setup().visible().get()
            } ?: activity
        }
        println("start: reached ${activity.javaClass.name}")
        // Every window on screen, bottom to top: the activity's, then any dialog over it.
        val wmg = Class.forName("android.view.WindowManagerGlobal")
        val global = wmg.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val names = wmg.getMethod("getViewRootNames").invoke(global) as Array<String>
        val roots = names.map { wmg.getMethod("getRootView", String::class.java).invoke(global, it) as View }
            .filter { it.isShown }.sortedBy { it != activity.window.decorView }
        roots.flatMap { texts(it) }.forEach { println("start: text \"$it\"") }
        val root = activity.window.decorView
        val w = root.width.takeIf { it > 0 } ?: 1080
        val h = root.height.takeIf { it > 0 } ?: 1920
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        roots.forEach { v ->
            val at = IntArray(2).also { v.getLocationOnScreen(it) }
            canvas.save(); canvas.translate(at[0].toFloat(), at[1].toFloat()); v.draw(canvas); canvas.restore()
        }
        val png = File("target/start-screen.png").absoluteFile
        png.parentFile.mkdirs()
        FileOutputStream(png).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("start: screen saved to $png")
    }

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
