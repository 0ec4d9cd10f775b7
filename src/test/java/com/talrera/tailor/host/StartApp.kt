/*
 * Launches the splash activity under Robolectric and advances the main looper 1.5 s. If that
 * started another activity, that one is built and set up from the intent's component class name
 * and becomes the screen reported. Fifty looper idles follow, with 20 ms real sleeps between them,
 * before anything is read. The view walk skips hidden views with their subtrees, prints each edit
 * field in brackets (its hint when empty) and prints other non-blank texts.
 */
package com.talrera.tailor.host

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.talrera.tailor.AppTest
import com.talrera.tailor.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * The start command (README): Robolectric as the phone, the backend stand-in on this machine, the manifest's
 * launcher started; prints the texts of the screen it comes to and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp : AppTest() {
    @Test
    fun start() {
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        shadowOf(activity).nextStartedActivity?.let { activity = Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<Activity>, it).setup().get() }
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        println("Screen: ${activity.javaClass.simpleName}")
        printTexts(activity.window.decorView)
        val root = activity.window.decorView
        // createBitmap rejects a zero width or height, which an unmeasured decor view would give,
        // so each side is at least 1 pixel.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/screen.png")
    }

    private fun printTexts(v: View) {
        if (!v.isShown) return
        if (v is EditText) println("  [${v.text.ifEmpty { v.hint ?: "" }}]")
        else if (v is TextView && v.text.isNotBlank()) println("  ${v.text}")
        if (v is ViewGroup) for (i in 0 until v.childCount) printTexts(v.getChildAt(i))
    }
}
