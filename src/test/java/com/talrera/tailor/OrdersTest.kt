/*
 * Drives the tailor app's order screens under Robolectric against TestBackend. Each test makes its
 * own tailor and seeds request rows with order(), and most run their body inside paid() so the
 * subscription flag is reset afterwards even on failure. Screens are reached from dashboard tiles
 * or, through drawer(), from the side menu, and every check polls with until() or
 * TestBackend.waitUntil until the list's ids and shown rows match. Actions that change a request
 * are confirmed, checked on the backend row, then followed by later() so the 500 ms reload lands
 * before the list is read again. The last test binds adapters by hand to check that a reused row
 * holder resets its views.
 */
package com.talrera.tailor

import android.view.View
import android.widget.CalendarView
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talrera.tailor.activitys.OrdersListFragment
import com.talrera.tailor.activitys.RejectOrdActivity
import com.talrera.tailor.activitys.RequestFragment
import android.widget.FrameLayout
import com.talrera.tailor.adapter.GalleryAdapter
import com.talrera.tailor.adapter.HistoryAdapter
import com.talrera.tailor.adapter.HomeVisitAdapter
import com.talrera.tailor.adapter.InvoiceAdapter
import com.talrera.tailor.adapter.OrderListAdapter
import com.talrera.tailor.adapter.ShopVisitAdapter
import com.talrera.tailor.beans.AppoiModel
import com.talrera.tailor.beans.GalleryModel
import com.talrera.tailor.beans.HistoryModel
import com.talrera.tailor.beans.InvoiceDetailsModel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.json.JSONArray
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class OrdersTest : VisitTest() {
    /**
     * Taps the side-menu row at adapter position row in the static MainActivity.binding, then
     * builds and sets up the activity named by the intent that tap recorded, passing that same
     * intent so its extras reach the new screen. The row must already be laid out and the tap must
     * start an activity, or a !! throws; callers cast the result to the screen they expect, e.g.
     * row 0 to OrdersListFragment and row 1 to RequestFragment.
     */
    private fun drawer(a: MainActivity, row: Int): android.app.Activity {
        MainActivity.binding.rcyMenu.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        val i = shadowOf(a).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(i.component!!.className) as Class<android.app.Activity>, i).setup().get()
    }

    @Test
    fun shopVisitPendingAndActiveTabsFilterAndMarkDelivered() = TestBackend.newTailor("507000011").let { t ->
        paid(t) {
            // Shop visits relative to today: pend today at request_status 0, ready today at 7, new
            // in three days at 6 with view_measurment 0, done nine days ago at 9.
            val pend = order(t, "S", 0, 0)
            val ready = order(t, "S", 0, 7)
            val new = order(t, "S", 3, 6, "view_measurment" to 0, "last_measurment" to 2)
            val done = order(t, "S", -9, 9)
            val a = startMain(t)
            // li3 opens the shop-visit list, which starts on its pending tab.
            a.findViewById<View>(R.id.li3).performClick()
            val rcy = { a.findViewById<RecyclerView>(R.id.rcy) }
            until("pending tab") { rcy().ids() == listOf(pend) && rcy().rowOf(pend).isShown }
            // Tab counters: one pending request (pend) and three active ones (ready, new, done).
            assertEquals("1" to "3", a.findViewById<TextView>(R.id.penNo).text.toString() to a.findViewById<TextView>(R.id.no).text.toString())
            // Filter chips belong to the active tab only.
            assertEquals(View.GONE, a.findViewById<View>(R.id.rcyFilter).visibility)

            // The pending tab loads the active list in the background 500 ms later (animation frames move the clock); let it land first.
            later(); until("background load") { !a.findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing }
            a.findViewById<View>(R.id.liActive).performClick()
            // The active list holds every seeded request except the pending one, in the order the
            // screen lists them; waiting for the row to be shown makes sure its holder is laid out
            // before rowOf reads it.
            until("active tab") { rcy().ids() == listOf(done, new, ready) && rcy().rowOf(ready).isShown }
            // pullTwice fails if two overlapping refreshes leave any request listed twice.
            a.findViewById<SwipeRefreshLayout>(R.id.swipe).pullTwice { rcy().ids() }
            // new was seeded with view_measurment 0, and its row shows tvMeasure.
            assertEquals(View.VISIBLE, rcy().rowOf(new).findViewById<View>(R.id.tvMeasure).visibility)
            // Only the request at status 7 offers delivery; new at status 6 hides the button.
            assertEquals(listOf(View.GONE, View.VISIBLE), listOf(new, ready).map { rcy().rowOf(it).findViewById<View>(R.id.btnDelivery).visibility })
            val chips = a.findViewById<RecyclerView>(R.id.rcyFilter)
            // settle() lets replies still in flight land so the chip's reload is the last to
            // arrive; chip 0 keeps only ready, the one active request dated today.
            settle(); chips.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            until("today") { rcy().ids() == listOf(ready) && rcy().rowOf(ready).isShown }

            // Delivering ready: the confirmation is accepted, the backend row must reach
            // request_status 9, then later() lets the delayed reload land before the row's status
            // text is read.
            rcy().rowOf(ready).findViewById<View>(R.id.btnDelivery).performClick()
            confirm()
            TestBackend.waitUntil("delivered") { req(ready)["request_status"].asInt == 9 }
            later()
            until("reloaded") { rcy().rowOf(ready).findViewById<TextView>(R.id.status).text.toString() == a.getString(R.string.status_9) }
            // Chip 4 now lists both status-9 requests, done and the just delivered ready.
            settle(); chips.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
            until("work done") { rcy().ids() == listOf(done, ready) && rcy().rowOf(done).isShown }
        }
    }

    @Test
    fun allOrdersFromTheDrawerFilterRefreshAndMarkDelivered() = TestBackend.newTailor("507000012").let { t ->
        paid(t) {
            // rej is a home visit two days back at status 2 with a remark, ready a shop visit
            // today at 7, paidOne a shop visit five days back at 12.
            val rej = order(t, "H", -2, 2, "remark" to "Busy")
            val ready = order(t, "S", 0, 7)
            val paidOne = order(t, "S", -5, 12)
            // Drawer row 0 opens the full order list across visit types.
            val a = drawer(startMain(t), 0) as OrdersListFragment
            val rcy = a.findViewById<RecyclerView>(R.id.rcy)
            until("orders") { rcy.ids() == listOf(paidOne, ready, rej) && rcy.rowOf(rej).isShown }
            val chips = a.findViewById<RecyclerView>(R.id.rcyFilter)
            // Chip 0 narrows the list to paidOne alone.
            settle(); chips.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            TestBackend.waitUntil("status 12") { rcy.ids() == listOf(paidOne) }
            // Chip 2 keeps the rejected request, and tapping its row opens RejectOrdActivity.
            settle(); chips.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
            until("rejected") { rcy.ids() == listOf(rej) && rcy.rowOf(rej).isShown }
            rcy.rowOf(rej).performClick()
            assertEquals(RejectOrdActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
            // Tapping the selected chip 2 again clears the filter and brings back all three.
            settle(); chips.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
            until("all") { rcy.ids().size == 3 && rcy.rowOf(ready).isShown }

            // A request dated today at status 10 is added after the list loaded, so it only
            // appears through the pull to refresh, at the top.
            val more = order(t, "S", 0, 10)
            a.findViewById<SwipeRefreshLayout>(R.id.swipe).pull()
            until("refreshed") { rcy.ids().firstOrNull() == more && rcy.rowOf(ready).isShown }
            rcy.rowOf(ready).findViewById<View>(R.id.btnDelivery).performClick()
            confirm()
            // Backend status and the row's status text are checked in one poll, as no later() call
            // separates them; afterwards the delivery button is hidden.
            until("delivered") { req(ready)["request_status"].asInt == 9 && rcy.rowOf(ready).findViewById<TextView>(R.id.status).text.toString() == a.getString(R.string.status_9) }
            assertEquals(View.GONE, rcy.rowOf(ready).findViewById<View>(R.id.btnDelivery).visibility)
        }
    }

    @Test
    fun unpaidTailorSeesThePlaceholderOnOrdersAndCalendar() {
        // No paid() wrapper: the tailor stays unpaid, so drawer rows 0 and 1 both show the fak and
        // fakAR placeholder despite a seeded order.
        val t = TestBackend.newTailor("507000013")
        order(t, "S", 0, 7)
        val main = startMain(t)
        for (row in listOf(0, 1)) {
            // Both screens are opened from the same MainActivity; each row tap records a new
            // started intent.
            val a = drawer(main, row)
            TestBackend.waitUntil("placeholder") { a.findViewById<View>(R.id.fak).visibility == View.VISIBLE }
            assertEquals(View.VISIBLE, a.findViewById<View>(R.id.fakAR).visibility)
        }
    }

    @Test
    fun nonAvailabilitySavesTheUncheckedSlotsAndBringsThemBack() = TestBackend.newTailor("507000014").let { t ->
        paid(t) {
            val main = startMain(t)
            // Row 1 is opened only once the static MainActivity.SUBSTATUS reads 1, so the screen
            // starts after the paid state is known.
            TestBackend.waitUntil("subscription") { MainActivity.SUBSTATUS == 1 }
            var a = drawer(main, 1) as RequestFragment
            val cal = a.findViewById<CalendarView>(R.id.calendar)
            val now = System.currentTimeMillis()
            // The calendar starts no later than now and ends 13 to 14 days ahead; 86400000 ms is
            // one day, so maxDate minus now must lie between 1123200000 and 1209600000 ms.
            assertTrue(cal.minDate <= now && cal.maxDate - now in 13 * 86400000L..14 * 86400000L)
            // cb(i) maps index 0..8 to the slot boxes cb1..cb9.
            val cb = { i: Int -> a.findViewById<CheckBox>(listOf(R.id.cb1, R.id.cb2, R.id.cb3, R.id.cb4, R.id.cb5, R.id.cb6, R.id.cb7, R.id.cb8, R.id.cb9)[i]) }
            // Selects a date the way a tap would: reads CalendarView's private mDelegate, walks up
            // its class chain to the class declaring mOnDateChangeListener, and calls that
            // listener directly; the month is passed zero-based, so a date in May is sent as 4.
            val pick = { d: LocalDate ->
                val v = a.findViewById<CalendarView>(R.id.calendar)
                val del = CalendarView::class.java.getDeclaredField("mDelegate").apply { isAccessible = true }.get(v)
                var c: Class<*> = del.javaClass
                while (c.declaredFields.none { it.name == "mOnDateChangeListener" }) c = c.superclass
                (c.getDeclaredField("mOnDateChangeListener").apply { isAccessible = true }.get(del) as CalendarView.OnDateChangeListener)
                    .onSelectedDayChange(v, d.year, d.monthValue - 1, d.dayOfMonth)
            }
            // Three days ahead: unchecking boxes 1 and 4 and saving must store one
            // non_availability row whose time text joins exactly those two slots, in box order,
            // with a comma.
            val day = LocalDate.now().plusDays(3)
            pick(day)
            cb(1).performClick()
            cb(4).performClick()
            a.findViewById<View>(R.id.btnDone).performClick()
            TestBackend.waitUntil("saved") { ShadowToast.getTextOfLatestToast() == "Availability saved" }
            val row = TestBackend.rows("non_availability").single { it["tailor_id"].asInt == t["id"].asInt }
            assertEquals(day.toString() to "10:00 AM - 12:00 PM,04:00 PM - 06:00 PM", row["non_available_date"].asString to row["non_availabe_time"].asString)
            // Another day starts with every box checked, so the unchecked state stays with the
            // date it was saved for.
            pick(day.plusDays(1))
            assertTrue((0..8).all { cb(it).isChecked })

            // Reopening the screen must reload the saved slots; cb and pick capture the var a, so
            // they read the new screen. The date is picked again on each poll because the slots
            // may arrive after the first pick.
            a.finish()
            a = drawer(main, 1) as RequestFragment
            TestBackend.waitUntil("saved slots back") { pick(day); !cb(1).isChecked }
            assertEquals(listOf(1, 4), (0..8).filter { !cb(it).isChecked })
        }
    }

    @Test
    fun cancelledOrRejectedOrderOpensItsOwnScreen() = TestBackend.newTailor("507000015").let { t ->
        paid(t) {
            // rej carries a description written with a plus, which the detail screen shows as a
            // space.
            val rej = order(t, "H", -2, 2, "remark" to "Busy that day", "request_type" to "Yes", "fabric_type" to "Cotton", "description" to "Two+thobes")
            // gone has status 1 and request_status 5, and its detail screen shows the cancelled
            // status.
            val gone = order(t, "S", -1, 5, "status" to 1, "order_type" to 4, "fabric_name" to "Linen", "total_amount" to "180", "discount_amount" to "20", "total_thobe" to "2")
            val list = drawer(startMain(t), 0)
            val rcy = list.findViewById<RecyclerView>(R.id.rcy)
            until("orders") { rcy.ids().size == 2 && rcy.rowOf(rej).isShown }
            // Customer 1 is the user_id order() gives every request, so its full_name is the
            // expected detail title.
            val name = TestBackend.rows("customers").first { it["id"].asInt == 1 }["full_name"].asString
            for (id in listOf(rej, gone)) {
                rcy.rowOf(id).performClick()
                // Each tap's recorded intent builds the detail screen, which is ready once its
                // title shows the customer's name.
                val a = Robolectric.buildActivity(RejectOrdActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
                TestBackend.waitUntil("detail") { a.findViewById<TextView>(R.id.tvtitle).text.toString() == name }
                val v = { i: Int -> a.findViewById<TextView>(i).text.toString() }
                if (id == rej) {
                    // 50 SAR matches the visiting_cost 50 that order() seeds; the rejected screen
                    // shows the call row and hides the totals.
                    assertEquals(listOf("50 SAR", "Two thobes", a.getString(R.string.reject), "Busy that day", a.getString(R.string.yes), "Cotton"),
                        listOf(v(R.id.change), v(R.id.addisDes), v(R.id.status), v(R.id.etRemark), v(R.id.fab), v(R.id.typefab)))
                    assertEquals(View.VISIBLE to View.GONE, a.findViewById<View>(R.id.liCall).visibility to a.findViewById<View>(R.id.liTotal).visibility)
                } else {
                    // The cancelled shop order seeded with total_amount 180 and discount_amount 20
                    // shows 200 SAR with the VAT note, and no call row.
                    assertEquals(listOf("200 SAR ( Including 15% VAT )", "20 SAR", a.getString(R.string.cancelled), "Linen", "2"),
                        listOf(v(R.id.tvTotal), v(R.id.tvDisCount), v(R.id.status), v(R.id.pkg), v(R.id.tvNumThobe)))
                    assertEquals(View.GONE, a.findViewById<View>(R.id.liCall).visibility)
                }
            }
        }
    }

    @Test
    fun recycledRowsKeepNothingOfTheRowTheyShowedBefore() {
        val a = startMain(TestBackend.newTailor("507000016"))
        // Gson parses the loose JSON (unquoted keys, single quotes); both models are shop visits
        // at request_status 7 and differ only in status, 0 then 1.
        val m = { s: String -> Gson().fromJson("{id:1,request_date:'2024-05-01',visit_type:'Shop Visit',request_status:7,$s}", AppoiModel::class.java) }
        val list = arrayListOf(m("status:0"), m("status:1"))
        // Each adapter binds one holder to row 0, then reuses it for row 1: the delivery button
        // shown for status 0 must be hidden again for status 1.
        for (ad in listOf<RecyclerView.Adapter<RecyclerView.ViewHolder>>(HomeVisitAdapter(list, a) as RecyclerView.Adapter<RecyclerView.ViewHolder>,
                ShopVisitAdapter(list, a, true) as RecyclerView.Adapter<RecyclerView.ViewHolder>, OrderListAdapter(list, a) as RecyclerView.Adapter<RecyclerView.ViewHolder>)) {
            val h = ad.createViewHolder(FrameLayout(a), 0)
            ad.bindViewHolder(h, 0)
            assertEquals(View.VISIBLE, h.itemView.findViewById<View>(R.id.btnDelivery).visibility)
            ad.bindViewHolder(h, 1)
            assertEquals(View.GONE, h.itemView.findViewById<View>(R.id.btnDelivery).visibility)
        }
        // The gallery holder bound to status 3, then to 0, ends with its card shown.
        val g = { s: Int -> Gson().fromJson("{id:1,status:$s}", GalleryModel::class.java) }
        val ga = GalleryAdapter(a, listOf(g(3), g(0)))
        val h = ga.createViewHolder(FrameLayout(a), 0)
        ga.bindViewHolder(h, 0)
        ga.bindViewHolder(h, 1)
        assertEquals(View.VISIBLE, h.binding.card.visibility)
        val i = { s: String -> Gson().fromJson("{total_amount:'9',$s}", InvoiceDetailsModel::class.java) }
        val invs = arrayListOf(i("request_status:7,invoice_text:'Hi',invoice_date:'2024-05-01',delivery_date:'2024-05-08'"),
            i("request_status:4,visit_type:'Home Visit',order_type:2"), i("request_status:4"))
        // As the toString check shows, Gson leaves jsonArray null when the JSON has no such field,
        // so each model gets an empty JSONArray before binding.
        assertTrue(invs[0].toString().contains("jsonArray=null"))
        invs.forEach { it.jsonArray = JSONArray() }
        val ia = InvoiceAdapter(invs, a)
        val ih = ia.createViewHolder(FrameLayout(a), 0)
        // Row 0 fills description and dates; rebinding to row 1, which has none, must clear them
        // and hide the delivery button.
        ia.bindViewHolder(ih, 0)
        ia.bindViewHolder(ih, 1)
        with(ih.binding) { assertEquals(listOf("", "", "", View.GONE), listOf("${tvDes.text}", "${tvDelDate.text}", "${tvInvDate.text}", btnDelivery.visibility)) }
        // Row 2, status 4 with no visit type, shows the delete button.
        ia.bindViewHolder(ih, 2)
        assertEquals(View.VISIBLE, ih.binding.btnDelete.visibility)
        val y = { s: String -> Gson().fromJson("{cdate:'2024-05-01T08:00:00.000Z',$s}", HistoryModel::class.java) }
        // payment_type 5 with amount 100 prints two decimals; rebinding to payment_type 2 with no
        // amount clears the price.
        val ya = HistoryAdapter(arrayListOf(y("payment_type:5,amount:'100'"), y("payment_type:2")), a)
        val yh = ya.createViewHolder(FrameLayout(a), 0)
        ya.bindViewHolder(yh, 0)
        assertEquals("100.00 SAR", yh.binding.tvprice.text.toString())
        ya.bindViewHolder(yh, 1)
        assertEquals("", yh.binding.tvprice.text.toString())
    }
}
