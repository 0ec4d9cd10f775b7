/*
 * Checks the AppUtils amount and date formatting and AppPref's SHA-256 helper on plain values,
 * without opening any screen.
 */
package com.talrera.tailor

import com.talrera.tailor.store.AppPref
import com.talrera.tailor.store.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {
    @Test
    fun amountsAndDatesAreFormattedAsTheListsShowThem() {
        assertEquals("12.00", AppUtils.decimal2(12f))
        assertEquals("12.50", AppUtils.decimal2(12.5f))
        assertEquals("12", AppUtils.decimal(12f))
        // Seven days after 28 Dec 2026 crosses the year end and is written as 04-Jan-2027.
        assertEquals("04-Jan-2027", AppUtils.after7Day("2026-12-28"))
        // Input that cannot be parsed comes back unchanged, and empty input gives an empty string.
        assertEquals(listOf("today", "", ""), listOf(AppUtils.dateFormat("today"), AppUtils.dateUnFormat(""), AppUtils.after7Day("")))
        // The hash is returned as hex, so 256 bits give 64 characters.
        assertEquals(64, AppPref.getsha256("1").length)
    }
}
