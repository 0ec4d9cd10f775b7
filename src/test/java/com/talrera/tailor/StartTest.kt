/*
 * Checks where SplashActivity goes after its delay. Without stored session prefs it leads to
 * LoginActivity. With the prefs TestBackend.logIn writes it leads to MainActivity, whose header
 * then shows the tailor's sign-up name and "mobile | email".
 */
package com.talrera.tailor

import android.os.Looper
import com.talrera.tailor.activitys.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {
    private fun splashLeadsTo(): Class<*> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Moves the main looper's clock forward 1.5 s so the splash's delayed start fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        return Class.forName(shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun withoutSessionTheSplashLeadsToLogin() {
        assertEquals(LoginActivity::class.java, splashLeadsTo())
    }

    @Test
    fun withSessionTheSplashLeadsToMainWithTheProfileHeader() {
        val tailor = TestBackend.newTailor("500000002")
        TestBackend.logIn(RuntimeEnvironment.getApplication(), tailor)
        assertEquals(MainActivity::class.java, splashLeadsTo())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The header fills in only after the profile reply arrives on another thread, so the test
        // polls for it.
        TestBackend.waitUntil("profile header") { MainActivity.binding.tvName.text.toString() == "Tailor 500000002" }
        assertEquals("500000002 | 500000002@shop.test", MainActivity.binding.tvDetails.text.toString())
        activity.finish()
    }
}
