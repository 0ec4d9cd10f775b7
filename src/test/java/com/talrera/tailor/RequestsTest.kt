/*
 * Tests the home-visit request screens and the dashboard under Robolectric, and holds VisitTest,
 * the base the order tests share. VisitTest seeds rows into TestBackend's requests table, sets the
 * tailor's subscription around a test body, starts MainActivity after logging in, and reads a
 * RecyclerView's adapter list by reflection so tests can compare request ids and find a request's
 * row. Its waits come in an order: later() after an action that posts a delayed reload, settle()
 * before a filter tap so older replies cannot overwrite the new list, and until() polling for the
 * expected list.
 */
package com.talrera.tailor

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonObject
import com.talrera.tailor.activitys.NotificationActivity
import com.talrera.tailor.activitys.OrderDetailsActivity
import com.talrera.tailor.activitys.RejectOrdActivity
import com.talrera.tailor.beans.AppoiModel
import com.talrera.tailor.databinding.FragmentHomeVisitBinding
import com.talrera.tailor.fragments.HomeActiveFragment
import com.talrera.tailor.fragments.HomeVisitFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.LocalDate

/** Helpers of the request and order tests (issue 7). */
abstract class VisitTest : AppTest() {
    /** A request customer 1 made to tailor t: visit "H"/"S", request date today+day, request_status rs. */
    protected fun order(t: JsonObject, visit: String, day: Int, rs: Int, vararg kv: Pair<String, Any>): Int {
        // Appends to the list TestBackend.rows returns, the same list req() reads back. The new id
        // is one more than the largest; maxOf throws on an empty table, so at least one row must
        // already exist.
        val rows = TestBackend.rows("requests")
        val o = JsonObject()
        val id = rows.maxOf { it["id"].asInt } + 1
        // Defaults first, then kv: addProperty replaces a key already set, so "status" to 1 in kv
        // overrides the default 0. H gives order_type 1, any other visit 2; day -2 gives the date
        // two days ago in ISO form.
        for ((k, v) in listOf("id" to id, "user_id" to 1, "tailor_id" to t["id"].asInt, "order_type" to if (visit == "H") 1 else 2,
            "visit_type" to if (visit == "H") "Home Visit" else "Shop Visit", "request_date" to LocalDate.now().plusDays(day.toLong()).toString(),
            "time_slot" to "10:00 AM - 12:00 PM", "address" to "Olaya", "request_status" to rs, "status" to 0, "total_amount" to "300",
            "view_measurment" to 1, "visiting_cost" to "50") + kv)
            // Numbers stay JSON numbers; anything else is stored as its toString.
            if (v is Number) o.addProperty(k, v) else o.addProperty(k, v.toString())
        rows.add(o)
        return id
    }

    /**
     * first throws if no row has that id.
     */
    protected fun req(id: Int) = TestBackend.rows("requests").first { it["id"].asInt == id }

    /** Runs body with tailor t paid (test code only), then sets it back unpaid. */
    protected fun paid(t: JsonObject, body: () -> Unit) {
        t.addProperty("subscription_status", 1)
        // finally resets both the tailor object and the static MainActivity.SUBSTATUS, so a
        // failing body cannot leave the next test paid.
        try { body() } finally { t.addProperty("subscription_status", 0); MainActivity.SUBSTATUS = 0 }
    }

    protected fun startMain(t: JsonObject, intent: Intent? = null): MainActivity {
        // Logs in before building, then waits for the header to show the tailor's contact_name,
        // the sign that the profile reply arrived.
        TestBackend.logIn(RuntimeEnvironment.getApplication(), t)
        val a = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        TestBackend.waitUntil("profile") { MainActivity.binding.tvName.text.toString() == t["contact_name"].asString }
        return a
    }

    /** Lets the reply to the last action land (its loader hides), then the reload the app posts 500 ms after it. */
    protected fun later() {
        // No dialog or a hidden one counts as landed; 600 ms of looper time then covers the reload
        // posted 500 ms later.
        TestBackend.waitUntil("reply") { ShadowDialog.getLatestDialog()?.isShowing != true }
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    /** Lets replies still in flight land first, so the next reload is the last one to arrive. */
    protected fun settle() = repeat(25) { Thread.sleep(20); shadowOf(getMainLooper()).idle() }

    protected fun until(what: String, cond: () -> Boolean) = TestBackend.waitUntil(what, cond = cond)

    /**
     * The adapter must expose a public getList whose items are AppoiModel. An id not in the list
     * gives index -1 and a row not laid out gives no holder; either way !! throws, which is why
     * tests wait for isShown first.
     */
    protected fun RecyclerView.rowOf(id: Int): View {
        val list = adapter!!.javaClass.getMethod("getList").invoke(adapter) as List<*>
        return findViewHolderForAdapterPosition(list.indexOfFirst { (it as AppoiModel).id == id })!!.itemView
    }

    protected fun RecyclerView.ids() = (adapter!!.javaClass.getMethod("getList").invoke(adapter) as List<*>).map { (it as AppoiModel).id }

    /**
     * Runs the layout's private refresh listener directly, as a finished pull gesture would,
     * without sending touch events.
     */
    protected fun SwipeRefreshLayout.pull() = (SwipeRefreshLayout::class.java.getDeclaredField("mListener")
        .apply { isAccessible = true }.get(this) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

    /** Two pulls to refresh in a row: once both replies land, each row is listed once. */
    protected fun SwipeRefreshLayout.pullTwice(ids: () -> List<*>) {
        // A duplicate append from the second reply would make the list longer than once, so the
        // equality check after settle() catches it.
        val once = ids()
        pull(); pull()
        until("reloaded") { ids().size >= once.size }
        settle()
        assertEquals(once, ids())
    }
}

/**
 * Tall 2000dp screen so more rows fit on screen at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class RequestsTest : VisitTest() {
    @Test
    fun dashboardShowsTheServerTotalsBannerAndOpensTheVisitTabs() {
        // Two home visits pending (today and tomorrow) and a shop order at status 7 due for
        // delivery today feed the dashboard totals.
        val t = TestBackend.newTailor("507000001")
        order(t, "H", 0, 0)
        order(t, "H", 1, 0)
        order(t, "S", 0, 7, "delivery_date" to LocalDate.now().toString(), "view_measurment" to 0)
        val a = startMain(t)
        val tv = { i: Int -> a.findViewById<View>(R.id.swipe).findViewById<TextView>(listOf(R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6)[i]).text.toString() }
        // tv(4) reaching 2 marks the totals reply; the six tiles then read 1, 1, 0, 0, 2, 1.
        TestBackend.waitUntil("totals") { tv(4) == "2" }
        assertEquals(listOf("1", "1", "0", "0", "2", "1"), (0..5).map(tv))
        TestBackend.waitUntil("banner") { a.findViewById<ViewPager2>(R.id.viewpager).adapter?.itemCount == 2 }
        // One more home visit today raises tv(0) to 2 and tv(4) to 3 after a pull.
        order(t, "H", 0, 0)
        a.findViewById<SwipeRefreshLayout>(R.id.swipe).pull()
        TestBackend.waitUntil("refreshed") { tv(0) == "2" && tv(4) == "3" }

        a.findViewById<View>(R.id.imgNotification).performClick()
        assertEquals(NotificationActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        // Each tile starts a screen whose USER_ID and active extras are joined into one string,
        // e.g. li6 gives "3true"; a missing active reads as false.
        for ((tile, extras) in listOf(R.id.li1 to "2false", R.id.li5 to "2false", R.id.li2 to "2true", R.id.li6 to "3true")) {
            a.findViewById<View>(R.id.swipe).findViewById<View>(tile).performClick()
            val i = shadowOf(a).nextStartedActivity
            assertEquals(extras, i.getStringExtra("USER_ID") + i.getBooleanExtra("active", false))
        }
        // After the tile taps the dashboard activity is finishing.
        assertTrue(a.isFinishing)
        // Left, the dashboard's banner stops turning.
        val pager = a.findViewById<ViewPager2>(R.id.viewpager)
        a.findViewById<View>(R.id.li3).performClick()
        // Six seconds of looper time pass with the pager still on page 0.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun unpaidTailorSeesThePlaceholderInsteadOfTheVisitLists() {
        val t = TestBackend.newTailor("507000002")
        order(t, "H", 0, 0)
        val app = RuntimeEnvironment.getApplication()
        // Until the profile reply says paid, the home-visit tabs can't be tapped.
        assertEquals(View.GONE, FragmentHomeVisitBinding.inflate(LayoutInflater.from(app)).liTab.visibility)
        lateinit var a: MainActivity
        for (tab in listOf(R.id.li2, R.id.li3)) {
            // Each tab gets a freshly started MainActivity; a is the last one after the loop.
            a = startMain(t)
            a.findViewById<View>(tab).performClick()
            TestBackend.waitUntil("placeholder") { a.findViewById<View>(R.id.fak)?.visibility == View.VISIBLE }
            assertEquals(View.VISIBLE, a.findViewById<View>(R.id.fakAR).visibility)
            assertEquals(View.GONE, a.findViewById<View>(R.id.liTab).visibility)
        }
        // The panel takes the touches: the shop-visit list under it (its rows and its pull to refresh) gets none.
        var reached = false
        a.findViewById<View>(R.id.rcy).setOnTouchListener { _, _ -> reached = true; false }
        val fak = a.findViewById<View>(R.id.fak)
        val xy = IntArray(2).also { fak.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP))
            // DOWN, MOVE and UP are sent 40 px right of and below fak's top-left corner in window
            // coordinates, through the window's root view as a real touch would arrive.
            a.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, xy[0] + 40f, xy[1] + 40f, 0))
        assertFalse(reached)
    }

    @Test
    fun homeVisitRequestsAreAcceptedOrDeclinedWithAReason() = TestBackend.newTailor("507000003").let { t ->
        paid(t) {
            // acc and dec are pending home visits one and two days ahead; gone is today's, with
            // status 1.
            val acc = order(t, "H", 1, 0)
            val dec = order(t, "H", 2, 0)
            val gone = order(t, "H", 0, 0, "status" to 1)
            val a = startMain(t)
            a.findViewById<View>(R.id.li2).performClick()
            val pending = { a.findViewById<RecyclerView>(R.id.rcyPending) }
            until("pending list") { pending().ids().size == 3 && pending().rowOf(acc).isShown }
            assertEquals("3", a.findViewById<TextView>(R.id.penNo).text.toString())
            a.findViewById<SwipeRefreshLayout>(R.id.swipe).pullTwice { pending().ids() }
            // The cancelled request stays in the pending list but offers no accept and shows the
            // cancelled status.
            assertEquals(View.GONE, pending().rowOf(gone).findViewById<View>(R.id.btnAccept).visibility)
            assertEquals(a.getString(R.string.cancelled), pending().rowOf(gone).findViewById<TextView>(R.id.status).text.toString())

            // Accepting sets request_status 1 on the backend; after the delayed reload the request
            // sits in the active list and pending drops to two.
            pending().rowOf(acc).findViewById<View>(R.id.btnAccept).performClick()
            confirm()
            TestBackend.waitUntil("accepted") { req(acc)["request_status"].asInt == 1 }
            later()
            until("moved to active") { a.findViewById<RecyclerView>(R.id.rcyActive).rowOf(acc).isShown && pending().ids().size == 2 }
            assertEquals("1", a.findViewById<TextView>(R.id.no).text.toString())

            // Submitting the decline dialog empty shows the reason toast and keeps the dialog
            // open; with a reason the backend stores status 2 and the remark.
            pending().rowOf(dec).findViewById<View>(R.id.btndecline).performClick()
            val d = ShadowAlertDialog.getLatestAlertDialog()
            d.findViewById<Button>(R.id.btnSub).performClick()
            assertEquals(a.getString(R.string.please_enter_reason), ShadowToast.getTextOfLatestToast())
            assertTrue(d.isShowing)
            d.findViewById<EditText>(R.id.et).setText("Fully booked")
            d.findViewById<Button>(R.id.btnSub).performClick()
            TestBackend.waitUntil("declined") { req(dec)["request_status"].asInt == 2 }
            assertEquals("Fully booked", req(dec)["remark"].asString)
            later()
            until("reloaded") { pending().ids() == listOf(gone) && pending().rowOf(gone).isShown }

            // The cancelled row opens RejectOrdActivity with its id as a string extra, while an
            // accepted row opens OrderDetailsActivity.
            pending().rowOf(gone).performClick()
            val i = shadowOf(a).nextStartedActivity
            assertEquals(RejectOrdActivity::class.java.name to "$gone", i.component!!.className to i.getStringExtra("id"))
            a.findViewById<RecyclerView>(R.id.rcyActive).rowOf(acc).performClick()
            assertEquals(OrderDetailsActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun homeVisitActiveOrdersFilterAndMarkDelivered() = TestBackend.newTailor("507000004").let { t ->
        paid(t) {
            // Four active home visits (status 1 today, 3 in five days, 7 four days back, 9 nine
            // days back) and one pending visit today.
            val today = order(t, "H", 0, 1)
            val soon = order(t, "H", 5, 3)
            val ready = order(t, "H", -4, 7)
            val done = order(t, "H", -9, 9)
            order(t, "H", 0, 0)
            val app = RuntimeEnvironment.getApplication()
            TestBackend.logIn(app, t)
            // Left for the dashboard before the profile reply lands, then back: the active list is the screen's own.
            val a = synchronized(TestBackend.server) {
                Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("USER_ID", "2").putExtra("active", true))
                    .setup().get().also { it.findViewById<View>(R.id.li1).performClick(); shadowOf(getMainLooper()).idle() }
            }
            // HomeVisitFragment.binding is static, so it is read before going back, while it still
            // belongs to the left screen.
            val left = HomeVisitFragment.binding
            until("reply to the left screen") { left.frag.visibility == View.VISIBLE }
            a.onBackPressed()
            val rcy = { a.findViewById<View>(R.id.frag).findViewById<RecyclerView>(R.id.rcy) }
            until("active list") { rcy().ids().size == 4 && rcy().rowOf(ready).isShown }
            a.findViewById<View>(R.id.frag).findViewById<SwipeRefreshLayout>(R.id.swipe).pullTwice { rcy().ids() }
            // Counters: one pending, four active.
            assertEquals("1" to "4", a.findViewById<TextView>(R.id.penNo).text.toString() to a.findViewById<TextView>(R.id.no).text.toString())
            assertEquals(listOf(View.GONE, View.VISIBLE), listOf(today, ready).map { rcy().rowOf(it).findViewById<View>(R.id.btnDelivery).visibility })

            val chips = a.findViewById<View>(R.id.frag).findViewById<RecyclerView>(R.id.rcyFilter)
            // Chip 0 keeps today's, 1 adds soon, 3 keeps the two past ones, 4 only done; each tap
            // comes after settle() so a late reply cannot overwrite the filtered list.
            for ((chip, ids) in listOf(0 to listOf(today), 1 to listOf(soon, today), 3 to listOf(done, ready), 4 to listOf(done))) {
                settle(); chips.findViewHolderForAdapterPosition(chip)!!.itemView.performClick()
                TestBackend.waitUntil("chip $chip") { rcy().ids() == ids }
            }
            // Tapping chip 4 again, the selected one, clears the filter.
            settle(); chips.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
            until("no filter") { rcy().ids().size == 4 && rcy().rowOf(ready).isShown }

            rcy().rowOf(ready).findViewById<View>(R.id.btnDelivery).performClick()
            // The confirmation dialog asks about delivery before confirm() accepts it.
            assertEquals(a.getString(R.string.are_you_sure_want_to_delivered), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
            confirm()
            TestBackend.waitUntil("delivered") { req(ready)["request_status"].asInt == 9 }
            later()
            until("reloaded") { rcy().rowOf(ready).findViewById<TextView>(R.id.status).text.toString() == a.getString(R.string.status_9) }
            assertEquals(View.GONE, rcy().rowOf(ready).findViewById<View>(R.id.btnDelivery).visibility)

            // A delivery request that fails once the list is left is told, with no crash.
            val f = FragmentManager.findFragment<HomeActiveFragment>(rcy())
            TestBackend.offline { f.sendDeliveryApi(0) }
            f.parentFragmentManager.beginTransaction().remove(f).commitNow()
            until("failure") { ShadowToast.getTextOfLatestToast() == a.getString(R.string.please_Check_Internet) }
        }
    }
}
