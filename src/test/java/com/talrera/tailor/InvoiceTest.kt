/*
 * Drives an order's invoice tab and invoice screens end to end against the in-test backend. It
 * reuses OrderTest's helpers to open activities, read views and follow each started intent. Each
 * test runs inside keeping, so the request or payment rows it touches are restored afterwards.
 * Rows a test creates in other tables are removed by hand where the test does so. Server effects
 * are checked by reading table rows, and screen effects by waiting until the reloaded lists or
 * text views show them.
 */
package com.talrera.tailor

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.talrera.tailor.TestBackend.rows
import com.talrera.tailor.TestBackend.waitUntil
import com.talrera.tailor.activitys.*
import com.talrera.tailor.fragments.InvoiceListFragment
import com.talrera.tailor.store.ApiClient
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class InvoiceTest : OrderTest() {
    /**
     * Types the item name, quantity and price into the item dialog and submits it. The caller then
     * reads the toast or the totals that result.
     */
    private fun Dialog.fill(name: String, qty: String, price: String) {
        for ((id, s) in listOf(R.id.etItem to name, R.id.etQua to qty, R.id.etPrice to price)) v<EditText>(id).setText(s)
        click(R.id.btnSub)
    }
    /**
     * Returns the RecyclerView of the order's InvoiceListFragment tab; tab throws if the order has
     * no such tab.
     */
    private fun invoices(order: OrderDetailsActivity) = order.tab<InvoiceListFragment>().v<RecyclerView>(R.id.rcy)

    @Test
    fun invoiceTabShowsTheInvoiceOpensItAndMarksAReadyOrderDelivered() = keeping("requests", 13) {
        // Passes Types 2 as the order's "Types" extra.
        val order = openOrder(13, 2)
        val rcy = invoices(order)
        rcy.item(0).run {
            // The title joins the localized invoice label with the invoice number, and the amount
            // shows without a currency suffix.
            assertEquals(listOf(order.getString(R.string.invoice_hh) + ":INV1013", "350"), listOf(R.id.tvTitle, R.id.tvAmount).map { t(it) })
            assertEquals(View.GONE, vis(R.id.liEdit))
            performClick()
        }
        // Tapping the row opens the invoice details for request 13.
        assertEquals("13", started(InvoiceDetailsActivity::class.java).first.getStringExtra("id"))
        rcy.item(0).click(R.id.btnDelivery)
        confirm()
        // Marking delivery needs the confirmation first. The server row must reach status 9 before
        // the list reloads to show the matching label and hide the button.
        waitUntil("delivered") { row("requests", 13)["request_status"].asInt == 9 }
        waitUntil("reloaded") { rcy.item(0).t(R.id.status) == order.getString(R.string.status_9) }
        assertEquals(View.GONE, rcy.item(0).vis(R.id.btnDelivery))
        // Order 1's add button must start no screen.
        openOrder(1).tab<InvoiceListFragment>().click(R.id.imgAdd)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun fabricOrdersShowTheInvoiceOnceMeasuredAndADraftIsEditedAndDeleted() = keeping("requests", 3) {
        // Before any measurement exists, the tab shows its message and hides the add button.
        val inv = openOrder(3, 1).tab<InvoiceListFragment>()
        waitUntil("message") { inv.vis(R.id.tvMsg) == View.VISIBLE }
        assertEquals(View.GONE, inv.vis(R.id.imgAdd))
        // The measurement lives outside the requests table, so keeping does not restore it and the
        // finally block removes it.
        val m = apiMeasurement(3, "For invoice")
        try {
            val j = JsonObject()
            // Draft body: one item at 200 and VAT 15 give a total of 230, with both dates set to
            // today.
            for ((k, v) in listOf("tailor_id" to "1", "user_id" to "3", "request_id" to "3", "vat_tax" to "15", "advance_payment" to "50",
                "total_amount" to "230", "invoice_date" to "${LocalDate.now()}", "delivery_date" to "${LocalDate.now()}",
                "invoice_detail" to """[{"title":"Thobe","qua":1,"price":200}]""", "invoice_text" to "Plain")) j.addProperty(k, v)
            ApiClient.getapiService().invoiceDraft(j).execute()
            val order = openOrder(3, 1)
            val rcy = invoices(order)
            rcy.item(0).run {
                assertEquals(order.getString(R.string.save_as_draft), t(R.id.status))
                assertEquals(View.VISIBLE, vis(R.id.btnDelete))
                click(R.id.btnEdit)
            }
            val (i, a) = started(AddInvoiceActivity::class.java)
            // The edit screen shows the loaded total as "230 SAR" next to the draft text.
            waitUntil("invoice") { a.t(R.id.toAmu) == "230 SAR" }
            assertEquals("Plain", a.t(R.id.etDes))
            // requestId is filled by a separate load, so a save before it arrives would not reach
            // request 3.
            waitUntil("order") { idle(100); a.requestId == "3" }
            a.v<EditText>(R.id.etPer).setText("80")
            a.click(R.id.btnSave)
            waitUntil("saved") { a.isFinishing }
            assertEquals("80", row("requests", 3)["advance_payment"].asString)
            // Hands the edit screen's result back to the order so its list reloads.
            back(a, order, i)
            idle()
            rcy.item(0).click(R.id.btnDelete)
            confirm()
            // Deleting the draft sets the request's total_amount back to "0" and empties the list,
            // after which the add button shows again.
            waitUntil("deleted") { row("requests", 3)["total_amount"].asString == "0" }
            waitUntil("emptied") { idle(100); rcy.adapter?.itemCount == 0 }
            assertEquals(View.VISIBLE, order.tab<InvoiceListFragment>().vis(R.id.imgAdd))
        } finally {
            rows("measurements").removeIf { it["id"].asInt == m }
        }
    }

    @Test
    fun invoiceIsWrittenWithItemsAndVatAndSentFromTheInvoiceTab() = keeping("requests", 7) {
        // MainActivity loads the shop VAT into MainActivity.vatTax; the expected totals below
        // assume 15%.
        open(MainActivity::class.java)
        waitUntil("shop VAT") { MainActivity.vatTax == 15 }
        // The add button shows only for a measured order, so a measurement is made when order 7
        // has none.
        if (rows("measurements").none { it["request_id"].asString == "7" }) apiMeasurement(7, "Sizes")
        val order = openOrder(7, 1)
        val inv = order.tab<InvoiceListFragment>()
        waitUntil("add") { inv.vis(R.id.imgAdd) == View.VISIBLE }
        inv.click(R.id.imgAdd)
        val (i, a) = started(AddInvoiceActivity::class.java)
        val customer = a.v<EditText>(R.id.etCustomer)
        waitUntil("customer") { customer.text.toString() == "Khalid Alqahtani" }
        // Taps send and expects the given validation message as the latest toast. The checks below
        // follow the order in which the screen validates.
        fun send(msg: Int) { a.click(R.id.btnSend); assertEquals(a.getString(msg), toast()) }
        val date = a.v<EditText>(R.id.etIndate)
        val today = date.text.toString()
        date.setText("")
        send(R.string.please_select_date)
        date.setText(today)
        // A customer name of a single space is refused like an empty one.
        customer.setText(" ")
        send(R.string.please_enter_customer_name)
        customer.setText("Khalid")
        send(R.string.please_select_delivery_date)
        val due = LocalDate.now().plusDays(3)
        a.click(R.id.delDate)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            // DatePicker months start at zero, so the month value is lowered by one.
            updateDate(due.year, due.monthValue - 1, due.dayOfMonth)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Runs the work posted by the date pick before the next check.
        idle(0)
        val per = a.v<EditText>(R.id.etPer)
        send(R.string.please_enter_advance_percent)
        per.setText("0")
        send(R.string.advance_payment_can_not_be_lees_then_1)
        per.setText("5")
        // No items are listed yet, so an advance of 5 is still more than the total.
        send(R.string.advance_payment_can_not_be_more_the_total_amount)
        a.click(R.id.btnAddPar)
        val d = ShadowDialog.getLatestDialog()
        // Each row is a name, quantity and price that the item dialog refuses with the paired
        // toast. The zero-quantity message is a literal text, not a string resource.
        for ((f, msg) in listOf(listOf("", "", "") to a.getString(R.string.please_enter_item_name),
            listOf("Thobe", "", "") to a.getString(R.string.please_enter_quantity),
            listOf("Thobe", "0", "") to "Please Enter Quantity More Then 0",
            listOf("Thobe", "2", "") to a.getString(R.string.please_enter_price),
            listOf("Thobe", "2", "0") to a.getString(R.string.please_enter_price_more_then_1_SAR))) {
            d.fill(f[0], f[1], f[2])
            assertEquals(msg, toast())
        }
        d.fill("Thobe", "2", "150")
        a.click(R.id.btnAddPar)
        ShadowDialog.getLatestDialog().fill("Collar", "1", "50")
        fun totals() = listOf(R.id.groAmu, R.id.tvVat, R.id.toAmu).map { a.t(it) }
        // Gross is 2 × 150 + 1 × 50 = 350; VAT at 15% of 350 is 52.50; the total is 402.50.
        assertEquals(listOf("350 SAR", "52.50 SAR", "402.50 SAR"), totals())
        val items = a.v<RecyclerView>(R.id.rcy)
        items.item(1).click(R.id.btnEdit)
        ShadowDialog.getLatestDialog().run {
            assertEquals("Collar", t(R.id.etItem))
            fill("Collar", "2", "50")
        }
        // Editing the collar to quantity 2 gives a gross of 300 + 100 = 400.
        assertEquals("400 SAR", totals()[0])
        items.item(1).click(R.id.btnDelete)
        // Deleting the collar leaves a gross of 300, VAT of 45 and a total of 345.
        assertEquals(listOf("300 SAR", "45 SAR", "345 SAR"), totals())
        per.setText("400")
        // With a total of 345, an advance of 400 is refused while 100 is accepted.
        send(R.string.advance_payment_can_not_be_more_the_total_amount)
        per.setText("100")
        a.click(R.id.btnSend)
        waitUntil("sent") { a.isFinishing }
        val r = row("requests", 7)
        // Sending sets status 5 and draft 0. It stores the total as "345.0", the chosen due date
        // and only the remaining item.
        assertEquals(listOf("5", "0", "345.0", "100", "$due", """[{"title":"Thobe","qua":2,"price":150}]"""),
            listOf("request_status", "draft_status", "total_amount", "advance_payment", "delivery_date", "invoice_detail").map { r[it].asString })
        back(a, order, i)
        waitUntil("listed") { invoices(order).item(0).t(R.id.status) == order.getString(R.string.status_5) }
    }

    @Test
    fun invoiceDetailsShowItemsVatAndPaymentsAndTheDueFallsWhenCashIsReceived() = keeping("payments", 3) {
        // Order 4's first invoice opens the details screen, which is then opened from the started
        // intent.
        invoices(openOrder(4)).item(0).performClick()
        val d = started(InvoiceDetailsActivity::class.java).second
        waitUntil("invoice") { d.t(R.id.toAmu) == "460 SAR" }
        // A gross of 400 plus VAT of 60 (15%) gives the total of 460, of which 210 is still due.
        assertEquals(listOf("400 SAR", "60 SAR", "210"), listOf(R.id.groAmu, R.id.tvVat, R.id.etDue).map { d.t(it) })
        assertEquals(View.VISIBLE, d.vis(R.id.imgPaid))
        val pays = d.v<RecyclerView>(R.id.rcyOffline)
        assertTrue(pays.item(1).t(R.id.tvTranID).endsWith("TXN3002"))
        assertEquals(d.getString(R.string.cash), pays.item(0).t(R.id.tvType))
        // After the cash payment in row 0 is received and confirmed, the due drops to 0,
        // receive_status turns 1 and the row shows success.
        pays.item(0).click(R.id.btn)
        confirm()
        waitUntil("received") { d.t(R.id.etDue) == "0" }
        assertEquals(1, row("payments", 3)["receive_status"].asInt)
        assertEquals(View.VISIBLE, pays.item(0).vis(R.id.tvSuccess))
    }

    @Test
    fun invoiceDetailsShowThePromoDiscountAndRefunds() = keeping("requests", 9) {
        // Invoice 11 has a refund, so the refund image shows in place of the paid image.
        val r = open(InvoiceDetailsActivity::class.java, Intent().putExtra("id", "11"))
        waitUntil("refund") { r.vis(R.id.liRefund) == View.VISIBLE }
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(R.id.imgRefund, R.id.imgPaid).map { r.vis(it) })
        // The refund amount text ends with a space after the currency.
        assertEquals("600 SAR ", r.v<RecyclerView>(R.id.rcyRef).item(0).t(R.id.tvAmount))
        // Sets request 9's request_status to JSON null before its invoice opens; keeping rebuilds
        // the row afterwards.
        row("requests", 9).add("request_status", JsonNull.INSTANCE)
        val p = open(InvoiceDetailsActivity::class.java, Intent().putExtra("id", "9"))
        waitUntil("promo") { p.vis(R.id.liPromo) == View.VISIBLE }
        // With the promo, 20 SAR shows as a discount, the total is 187 and 27 is due.
        assertEquals(listOf("- 20 SAR", "187 SAR", "27"), listOf(R.id.tvProAmount, R.id.toAmu, R.id.etDue).map { p.t(it) })
    }
}
