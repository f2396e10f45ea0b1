/*
 * Launches the splash screen, taps the agree button on its first fragment, and expects the login
 * guide screen to start while the splash finishes.
 */
package jobs

import com.zentabex.generation.business.start.view.LoginGuideActivity
import com.zentabex.generation.business.start.view.SplashActivity
import com.zentabex.generation.R
import org.junit.Assert.assertTrue
import org.junit.Test

/** J01: launch — first-run privacy consent, then auto-login decides where the app goes. */
class StartTest : AppTest() {
    @Test
    fun firstLaunchAsksConsentThenGoesToLoginGuideWithoutToken() {
        val splash = launch(SplashActivity::class.java)
        // The consent fragment appears only after launch, so the test waits for it before calling
        // first(), which would otherwise throw.
        waitUntil { splash.supportFragmentManager.fragments.isNotEmpty() }
        val privacy = splash.supportFragmentManager.fragments.first()
        privacy.requireView().findViewById<android.view.View>(R.id.tv_agree).performClick()
        waitStarted(LoginGuideActivity::class.java)
        assertTrue(splash.isFinishing)
    }
}
