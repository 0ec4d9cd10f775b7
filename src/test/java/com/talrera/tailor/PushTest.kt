/*
 * Checks the push-message service and the deep-link entry screen under Robolectric. push() creates
 * a fresh MyFirebaseMessagingService for each message and feeds it a RemoteMessage built from a
 * data map and an optional notification part, and results are read from the shadow
 * NotificationManager. Posting depends on being logged in and on the data carrying a JSON body;
 * title and text come from its Arabic or English fields according to the language in AppPref.
 */
package com.talrera.tailor

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.ProgressBar
import com.google.firebase.messaging.RemoteMessage
import com.talrera.tailor.activitys.HandleDynamicUrlActivity
import com.talrera.tailor.activitys.NotificationActivity
import com.talrera.tailor.store.AppPref
import com.talrera.tailor.store.MyFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest : AppTest() {
    /**
     * A getter, so each use reads the application Robolectric set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun push(data: Map<String, String>, notification: RemoteMessage.Notification? = null) =
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(data, notification))

    @Test
    fun aMessageWithABodyShowsANotificationWhileLoggedInAndItsTapOpensTheApp() {
        val nm = shadowOf(app.getSystemService(NotificationManager::class.java))
        val body = mapOf("body" to """{"arabic_title":"طلب جديد","arabic_body":"لديك طلب","eng_title":"New request","eng_body":"You have a request"}""")
        // Logged out, a valid body posts nothing.
        push(body)
        assertEquals(0, nm.size())
        TestBackend.logIn(app, TestBackend.owner)
        // Logged in, a message without body or with a body that is not JSON still posts nothing,
        // whatever its notification part.
        push(mapOf("other" to "x"), RemoteMessage.Notification("t", "b"))
        push(mapOf("body" to "not json"))
        assertEquals(0, nm.size())
        push(body, RemoteMessage.Notification("t", "b"))
        // Without an English language setting the Arabic fields are used.
        var n = nm.getNotification(0)
        assertEquals("طلب جديد", n.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("لديك طلب", n.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(MyFirebaseMessagingService.NOTIFICATION_CHANNEL_ID, n.channelId)
        AppPref.getInstance(app).put(AppPref.Key.LANGUAGETYPE, AppPref.Key.ENGLISH)
        // After switching to English the count stays 1, so the new notification replaces the
        // earlier one.
        push(body)
        assertEquals(1, nm.size())
        n = nm.getNotification(0)
        assertEquals("New request", n.extras.getString(Notification.EXTRA_TITLE))
        // Sending the notification's tap intent starts NotificationActivity.
        n.contentIntent.send()
        assertEquals(NotificationActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aShopLinkOpensHandleDynamicUrlActivity() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://links.tailorshop.example/tailor=1")).addCategory(Intent.CATEGORY_BROWSABLE)
        // The manifest routes a browsable VIEW link to HandleDynamicUrlActivity; once set up, it
        // shows a ProgressBar as the first child of its root layout.
        assertEquals(HandleDynamicUrlActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        val a = Robolectric.buildActivity(HandleDynamicUrlActivity::class.java, link).setup().get()
        assertTrue((a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) is ProgressBar)
    }
}
