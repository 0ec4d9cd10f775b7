/*
 * Robolectric tests of the screens opened from MainActivity's side menu, each logged in as
 * TestBackend.owner, the tailor the seed data's rows belong to. fromDrawer finds a menu row by its
 * id in SideMenuAdapter's list, clicks it and builds the activity that click started. rows waits
 * for the adapter count, then forces a layout so that every holder exists. Tests compare the bound
 * views with rows read straight from the server, switch the language preference to see texts
 * change, and point tailor.baseUrl at a closed port to see the lists report a network failure,
 * restoring the URL afterwards.
 */
package com.talrera.tailor

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Looper.getMainLooper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talrera.tailor.activitys.*
import com.talrera.tailor.adapter.HistoryAdapter
import com.talrera.tailor.adapter.SideMenuAdapter
import com.talrera.tailor.store.AppPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class SideMenuScreensTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun main(): MainActivity {
        TestBackend.logIn(app, TestBackend.owner)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Taps the side-menu row with this id in a started MainActivity and starts the screen it asks for. */
    private fun <T : Activity> fromDrawer(main: MainActivity, id: String, cls: Class<T>): T {
        val rcy = MainActivity.binding.rcyMenu
        // Idles first so the menu adapter has bound its rows before one is looked up.
        shadowOf(getMainLooper()).idle()
        // Finds the position by row id rather than by a fixed index. An unknown id gives -1, no
        // holder exists there, and the !! fails.
        rcy.findViewHolderForAdapterPosition((rcy.adapter as SideMenuAdapter).list.indexOfFirst { it.id == id })!!.itemView.performClick()
        return open(main, cls).second
    }

    private fun rows(rcy: RecyclerView, n: Int): List<View> {
        TestBackend.waitUntil("$n rows") { rcy.adapter?.itemCount == n }
        // A 1000×10000 px layout gives the RecyclerView room to bind all n rows, so a holder
        // exists for each position.
        rcy.measure(0, 0); rcy.layout(0, 0, 1000, 10000)
        return (0 until n).map { rcy.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Keeps the rows whose key is 1, the owner's id. The key defaults to tailor_id.
     */
    private fun ownerRows(table: String, key: String = "tailor_id") = TestBackend.rows(table).filter { it.get(key).asInt == 1 }

    @Test
    fun earningsHistoryShowsEachPaymentWithTypeModeTransactionAmountAndDate() {
        val h = fromDrawer(main(), "9", HistoryActivity::class.java)
        val pays = ownerRows("payments")
        val rcy = h.findViewById<RecyclerView>(R.id.rcyHistory)
        val views = rows(rcy, pays.size)
        val list = (rcy.adapter as HistoryAdapter).list
        // Finds a payment's view by its id through the adapter's list order, which need not match
        // the server's order.
        fun row(id: Int) = views[list.indexOfFirst { it.id == id }]
        val refund = pays.first { it.get("id").asInt == 8 }
        // A refund's shown amount is amount plus user_bear plus tailor_bear, formatted to two
        // decimals with SAR and coloured red.
        val sum = listOf("amount", "user_bear", "tailor_bear").sumOf { refund.get(it).asString.toDouble() }
        row(8).findViewById<TextView>(R.id.tvprice).let {
            assertEquals(String.format("%.2f SAR", sum), it.text.toString())
            assertEquals(Color.RED, it.currentTextColor)
        }
        val card = row(1)
        assertEquals(h.getString(R.string.visiting_cost), card.text(R.id.payType))
        assertEquals(h.getString(R.string.credit_debit_card), card.text(R.id.tvPayMod))
        assertEquals(h.getString(R.string.transaction_id) + " \nTXN3001", card.text(R.id.tvTranID))
        assertEquals("50.00 SAR", card.text(R.id.tvprice))
        assertEquals(Color.GREEN, card.findViewById<TextView>(R.id.tvprice).currentTextColor)
        assertEquals("Fahad Alotaibi", card.text(R.id.tvtitle))
        assertEquals(h.getString(R.string.invoice_hh) + " INV1004", card.text(R.id.tvInvoice))
        // Day 01 or 02 and any hour are accepted so the test passes in any time zone, while the
        // minutes stay at :20.
        assertTrue(card.text(R.id.tvTime), card.text(R.id.tvTime).matches(Regex("0[12]-May-2024 \\d\\d:20 [AP]M")))
        val cash = row(3)
        assertEquals(h.getString(R.string.invoice), cash.text(R.id.payType))
        assertEquals(h.getString(R.string.cash), cash.text(R.id.tvPayMod))
        // A cash payment has no transaction id, so that view is hidden.
        assertEquals(View.GONE, cash.findViewById<View>(R.id.tvTranID).visibility)
        assertEquals("Egyptian cotton", row(5).text(R.id.tvPkg))
    }

    @Test
    fun notificationsInTheAppsLanguageOpenTheOrderOrTheCancelledOrderScreen() {
        val main = main()
        TestBackend.waitUntil("dashboard") { main.findViewById<View>(R.id.imgNotification) != null }
        main.findViewById<View>(R.id.imgNotification).performClick()
        val n = open(main, NotificationActivity::class.java).second
        // Reversed, because the screen lists the owner's notices in the opposite order to the
        // server rows.
        val notes = ownerRows("notifications", "user_id").asReversed()
        val views = rows(n.findViewById(R.id.rcy), notes.size)
        for ((i, note) in notes.withIndex()) {
            // No language is stored in this process, and the screen shows the arabic_ fields.
            assertEquals(note.get("arabic_title").asString, views[i].text(R.id.tvtitle))
            assertEquals(note.get("arabic_description").asString, views[i].text(R.id.tvdes))
            views[i].performClick()
            val opened = shadowOf(n).nextStartedActivity
            val type = note.get("noti_type").asString
            // reject, or cancel in any letter case, opens RejectOrdActivity, and every other type
            // opens OrderDetailsActivity. The request id travels as the extra "id".
            val cls = if (type == "reject" || type.equals("cancel", true)) RejectOrdActivity::class else OrderDetailsActivity::class
            assertEquals(type, cls.java.name, opened.component!!.className)
            assertEquals(note.get("request_id").asString, opened.getStringExtra("id"))
        }
        // After switching to English, a fresh MainActivity opens the list again, and the first
        // title now comes from eng_title.
        AppPref.getInstance(app).put(AppPref.Key.LANGUAGETYPE, AppPref.Key.ENGLISH)
        val en = fromDrawer(main(), "10", NotificationActivity::class.java)
        assertEquals(notes[0].get("eng_title").asString, rows(en.findViewById(R.id.rcy), notes.size)[0].text(R.id.tvtitle))
    }

    @Test
    fun reviewsShowRatingRemarkAndDate() {
        val r = fromDrawer(main(), "13", ReviewsActivity::class.java)
        val ratings = ownerRows("ratings")
        val views = rows(r.findViewById(R.id.rcy), ratings.size)
        // Finds the review by its remark, since the test does not rely on the rows' order.
        val first = views.first { it.text(R.id.tvDes) == "Great work, on time" }
        assertEquals(4.5f, first.findViewById<RatingBar>(R.id.rb).rating)
        assertEquals("03-May-2024", first.text(R.id.tvDate))
        assertEquals("Saad Alharbi", first.text(R.id.tvName))
    }

    @Test
    fun aboutTermsAndPrivacyShowTheirTextsAndTheRefundLinkOpens() {
        val main = main()
        val about = fromDrawer(main, "2", AboutUsActivity::class.java)
        assertEquals(about.getString(R.string.about_us), about.supportActionBar!!.title)
        assertTrue(about.findViewById<TextView>(R.id.tv).text.contains("Responsibilities of Seamwise"))
        val privacy = fromDrawer(main, "3", PrivacyPolicyActivity::class.java)
        // Looks for the privacy text anywhere in the screen's view tree.
        assertTrue(privacy.window.decorView.findViewsText(privacy.getString(R.string.lbl_mc_privacy_text)))
        for (lang in listOf(AppPref.Key.ARABIC, AppPref.Key.ENGLISH)) {
            AppPref.getInstance(app).put(AppPref.Key.LANGUAGETYPE, lang)
            val terms = fromDrawer(main, "7", TermConditionActivity::class.java)
            val text = terms.findViewById<TextView>(R.id.tv).text as Spanned
            // The last four characters must fall inside exactly one ClickableSpan, so the link is
            // what closes the text.
            val link = text.getSpans(text.length - 4, text.length, ClickableSpan::class.java).single()
            // The link text ends with "Refund conditions" in English, or with the Arabic phrase
            // otherwise.
            assertTrue(text.substring(text.getSpanStart(link)).trim().endsWith(if (lang == AppPref.Key.ENGLISH) "Refund conditions" else "شروط رد الأموال"))
            // Clicking the span must start an ACTION_VIEW intent whose URL points to a
            // spreadsheet.
            link.onClick(terms.findViewById(R.id.tv))
            val view = shadowOf(terms).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, view.action)
            assertTrue(view.dataString!!.startsWith("https://docs.google.com/spreadsheets/"))
        }
    }

    private fun View.findViewsText(s: String) = ArrayList<View>().also { findViewsWithText(it, s, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()

    @Test
    fun contactSupportChecksEachFieldSendsTheFormThanksAndCloses() {
        val c = fromDrawer(main(), "4", ContactUSActivity::class.java)
        // Fills all four fields, taps send, and returns the latest toast, which names the first
        // field that fails its check.
        fun submit(name: String, mob: String, sub: String, msg: String): String? {
            for ((id, v) in listOf(R.id.tvname to name, R.id.tvmob to mob, R.id.tvsub to sub, R.id.tvmsg to msg)) c.findViewById<EditText>(id).setText(v)
            c.findViewById<View>(R.id.btn).performClick()
            return ShadowToast.getTextOfLatestToast()
        }
        val sent = TestBackend.rows("contacts").size
        // In turn: a blank name, an 8-digit mobile, a blank subject and an empty message. The row
        // count check after them shows that none of these was sent.
        assertEquals(c.getString(R.string.full_name), submit("  ", "501234567", "Help", "Hi"))
        assertEquals(c.getString(R.string.enter_valid) + c.getString(R.string.mobile), submit("Ali", "50123456", "Help", "Hi"))
        assertEquals(c.getString(R.string.subject), submit("Ali", "501234567", " ", "Hi"))
        assertEquals(c.getString(R.string.message), submit("Ali", "501234567", "Help", ""))
        assertEquals(sent, TestBackend.rows("contacts").size)
        submit("Ali", "501234567", "Payment", "Where is my payout?")
        TestBackend.waitUntil("sent") { c.isFinishing }
        val row = TestBackend.rows("contacts").last()
        // The form sends "ar" as its language because no language preference is stored in this
        // test.
        assertEquals(listOf("Ali", "501234567", "Payment", "Where is my payout?", "ar"),
            listOf("full_name", "contact", "subject", "message", "language").map { row.get(it).asString })
        assertEquals("Thank you for contacting us", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun listsTellOfANetworkFailure() {
        val main = main()
        val url = System.getProperty("tailor.baseUrl")
        // Nothing listens on port 9 of the loopback address, so each list's request fails. The
        // property is set after main(), so the main screen has already loaded normally.
        System.setProperty("tailor.baseUrl", "http://127.0.0.1:9/")
        try {
            for ((id, cls) in listOf("9" to HistoryActivity::class.java, "10" to NotificationActivity::class.java, "13" to ReviewsActivity::class.java)) {
                // The toast is reset first, so each screen has to raise the message itself.
                ShadowToast.reset()
                fromDrawer(main, id, cls)
                TestBackend.waitUntil(cls.simpleName) { ShadowToast.getTextOfLatestToast() == main.getString(R.string.please_Check_Internet) }
            }
        } finally {
            System.setProperty("tailor.baseUrl", url)
        }
    }
}
