package com.talrera.tailor

import android.app.Activity
import android.content.ContentProvider
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import backend.Server
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.JsonObject
import com.talrera.tailor.store.ApiClient
import com.talrera.tailor.store.AppPref
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.nio.file.Paths
import java.time.Duration

/** The backend stand-in, started once in-process on a free port; the app's base URL points at it, and so do the
 * image hosts the app names (as the HTTP proxy; 127.0.0.1 stays direct). All test classes share one Robolectric
 * sandbox (one config in robolectric.properties), so they share this server. */
object TestBackend {
    val server: Server by lazy {
        Server.start(0, Paths.get("stubs/server/seed.json")).also {
            System.setProperty("tailor.baseUrl", "http://127.0.0.1:${it.port}/")
            System.setProperty("http.proxyHost", "127.0.0.1")
            System.setProperty("http.proxyPort", "${it.port}")
        }
    }

    /** The first tailor signed up (id 1): the seed's requests, orders, payments and notices are its. */
    val owner: JsonObject by lazy { server; newTailor("500000000") }

    /** Signs a shop up through the app's ApiClient and verifies its OTP; the password is "secret1". */
    fun newTailor(mobile: String, verified: Boolean = true): JsonObject {
        server
        val body = JsonObject()
        for ((k, v) in listOf("shop_name" to "Shop $mobile", "contact_name" to "Tailor $mobile", "country_code" to "+966",
            "contact_num" to mobile, "contact_email" to "$mobile@shop.test", "password" to "secret1", "vat_tax" to "15",
            "visiting_cost" to "50", "address" to "Riyadh", "license_number" to "L$mobile")) body.addProperty(k, v)
        ApiClient.getapiService().setRegisterdata(body).execute()
        return rows("tailors").last().also { if (verified) it.addProperty("otp_status", 1) }
    }

    /** What a login leaves in the preferences. */
    fun logIn(context: Context, tailor: JsonObject) =
        AppPref.getInstance(context).apply { put("SESSION", true); put("USER_ID", tailor.get("id").asString) }

    /** Runs [block] with the app's requests sent to paths the server doesn't serve, so each reply is an HTTP 404. */
    fun <T> httpErrors(block: () -> T): T = sentTo("http://127.0.0.1:${server.port}/none/", block)

    /** Runs [block] with the app's requests sent to a port where nothing listens, so each one fails. */
    fun <T> offline(block: () -> T): T = sentTo("http://127.0.0.1:9/", block)

    private fun <T> sentTo(baseUrl: String, block: () -> T): T {
        System.setProperty("tailor.baseUrl", baseUrl)
        try { return block() } finally { System.setProperty("tailor.baseUrl", "http://127.0.0.1:${server.port}/") }
    }

    fun rows(table: String): MutableList<JsonObject> = server.data.getOrPut(table) { mutableListOf() }

    /** Runs the main looper until the condition holds (network replies arrive on other threads); a view that
     * isn't made yet counts as not yet. With [stepMs], each round also moves the clock, so delayed posts fire. */
    fun waitUntil(what: String = "condition", stepMs: Long = 0, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).run { if (stepMs > 0) idleFor(Duration.ofMillis(stepMs)) else idle() }
            if (runCatching(cond).getOrDefault(false)) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }
}

/** Each test starts the app as a phone would: a new process (no stored AppPref or local receivers) with its providers created. */
abstract class AppTest {
    @Before
    fun startProcess() {
        TestBackend.owner
        for ((cls, field) in listOf(AppPref::class.java to "sSharedPrefs", LocalBroadcastManager::class.java to "mInstance"))
            cls.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        val app = RuntimeEnvironment.getApplication()
        @Suppress("UNCHECKED_CAST")
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
    }

    /** The screen [from] started last, checked to be [cls], and opened. */
    fun <T : Activity> open(from: Activity, cls: Class<T>): Pair<Intent, T> {
        val i = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, i.component!!.className)
        return i to Robolectric.buildActivity(cls, i).setup().get()
    }

    /** Answers yes in the dialog shown last. */
    open fun confirm() = ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
}
