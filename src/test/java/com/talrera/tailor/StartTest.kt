package com.talrera.tailor

import android.os.Looper
import com.google.gson.JsonObject
import com.talrera.tailor.activitys.LoginActivity
import com.talrera.tailor.store.ApiClient
import com.talrera.tailor.store.AppPref
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {
    private fun splashLeadsTo(): Class<*> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        return Class.forName(shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun withoutSessionTheSplashLeadsToLogin() {
        assertEquals(LoginActivity::class.java, splashLeadsTo())
    }

    @Test
    fun withSessionTheSplashLeadsToMainWithTheProfileHeader() {
        val reg = JsonObject().apply {
            for ((k, v) in listOf("shop_name" to "Start Shop", "contact_name" to "Salim", "country_code" to "+966",
                "contact_num" to "500000002", "contact_email" to "start@shop.test", "password" to "secret1")) addProperty(k, v)
        }
        ApiClient.getapiService().setRegisterdata(reg).execute().body()!!.string()
        val tailor = TestBackend.rows("tailors").last()
        val main = Robolectric.buildActivity(SplashActivity::class.java).get()
        AppPref.getInstance(main).apply { put("SESSION", true); put("USER_ID", tailor.get("id").asString) }
        assertEquals(MainActivity::class.java, splashLeadsTo())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestBackend.waitUntil("profile header") { MainActivity.binding.tvName.text.toString() == "Salim" }
        assertEquals("500000002 | start@shop.test", MainActivity.binding.tvDetails.text.toString())
        activity.finish()
    }
}
