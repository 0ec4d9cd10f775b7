/*
 * Calls the Retrofit service from ApiClient directly against the test backend: it registers a
 * tailor, then logs in once with the right password and once with a wrong one.
 */
package com.talrera.tailor

import com.google.gson.JsonObject
import com.talrera.tailor.store.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiClientTest : AppTest() {
    /**
     * Builds a flat JsonObject of string properties as the request body.
     */
    private fun body(vararg pairs: Pair<String, String>) = JsonObject().apply { pairs.forEach { addProperty(it.first, it.second) } }

    @Test
    fun registeredTailorLogsInOnlyWithItsPassword() {
        val api = ApiClient.getapiService()
        val reg = api.setRegisterdata(body("shop_name" to "Api Shop", "contact_name" to "Api", "country_code" to "+966",
            "contact_num" to "500000001", "contact_email" to "api@shop.test", "password" to "secret1")).execute().body()!!.string()
        assertTrue(reg, reg.contains("\"status\":true"))
        val ok = api.setLogindata(body("country_code" to "+966", "username" to "500000001", "password" to "secret1")).execute().body()!!
        assertEquals(200, ok.code)
        assertEquals("Api Shop", ok.result!!.shopName)
        val wrong = api.setLogindata(body("country_code" to "+966", "username" to "500000001", "password" to "secret2")).execute().body()!!
        // A wrong password must not yield both status true and code 200; failing either one is
        // enough.
        assertFalse(wrong.status == true && wrong.code == 200)
    }
}
