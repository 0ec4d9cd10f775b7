package com.talrera.tailor

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.talrera.tailor.TestBackend.waitUntil
import com.talrera.tailor.activitys.AddInvoiceActivity
import com.talrera.tailor.activitys.InvoiceDetailsActivity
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
    private fun Dialog.fill(name: String, qty: String, price: String) {
        for ((id, s) in listOf(R.id.etItem to name, R.id.etQua to qty, R.id.etPrice to price)) findViewById<EditText>(id).setText(s)
        findViewById<View>(R.id.btnSub).performClick()
    }

    @Test
    fun invoiceTabShowsTheOrdersInvoiceOpensItAndMarksAReadyOrderDelivered() = keeping("requests", 13) {
        val order = openOrder(13, 2)
        val rcy = order.tab<InvoiceListFragment>().v<RecyclerView>(R.id.rcy)
        rcy.item(0).run {
            assertEquals(order.getString(R.string.invoice_hh) + ":INV1013", v<TextView>(R.id.tvTitle).text.toString())
            assertEquals("350", v<TextView>(R.id.tvAmount).text.toString())
            assertEquals(View.GONE, v<View>(R.id.liEdit).visibility)
            performClick()
        }
        assertEquals("13", started(InvoiceDetailsActivity::class.java).first.getStringExtra("id"))
        rcy.item(0).v<View>(R.id.btnDelivery).performClick()
        confirm()
        waitUntil("delivered") { row("requests", 13)["request_status"].asInt == 9 }
        idle()
        waitUntil("reloaded") { rcy.item(0).v<TextView>(R.id.status).text.toString() == order.getString(R.string.status_9) }
        assertEquals(View.GONE, rcy.item(0).v<View>(R.id.btnDelivery).visibility)
        openOrder(1).tab<InvoiceListFragment>().v<View>(R.id.imgAdd).performClick()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun fabricOrdersShowTheInvoiceOnceMeasuredAndADraftIsEditedAndDeleted() = keeping("requests", 3) {
        var inv = openOrder(3, 1).tab<InvoiceListFragment>()
        waitUntil("message") { inv.v<View>(R.id.tvMsg).visibility == View.VISIBLE }
        assertEquals(View.GONE, inv.v<View>(R.id.imgAdd).visibility)
        val m = apiMeasurement(3, "For invoice")
        try {
            val j = JsonObject()
            for ((k, v) in listOf("tailor_id" to "1", "user_id" to "3", "request_id" to "3", "vat_tax" to "15", "advance_payment" to "50",
                "total_amount" to "230", "total_thobe" to "1", "invoice_date" to "${LocalDate.now()}", "delivery_date" to "${LocalDate.now()}",
                "invoice_detail" to """[{"title":"Thobe","qua":1,"price":200}]""", "invoice_text" to "Plain", "request_status" to "4")) j.addProperty(k, v)
            ApiClient.getapiService().invoiceDraft(j).execute()
            val order = openOrder(3, 1)
            inv = order.tab()
            val rcy = inv.v<RecyclerView>(R.id.rcy)
            rcy.item(0).run {
                assertEquals(order.getString(R.string.save_as_draft), v<TextView>(R.id.status).text.toString())
                assertEquals(View.VISIBLE, v<View>(R.id.btnDelete).visibility)
                v<View>(R.id.btnEdit).performClick()
            }
            val (i, a) = started(AddInvoiceActivity::class.java)
            waitUntil("invoice") { a.v<TextView>(R.id.toAmu).text.toString() == "230 SAR" }
            assertEquals("Plain", a.v<EditText>(R.id.etDes).text.toString())
            idle()
            waitUntil("order") { a.Rid == "3" }
            a.v<EditText>(R.id.etPer).setText("80")
            a.v<View>(R.id.btnSave).performClick()
            waitUntil("saved") { a.isFinishing }
            assertEquals("80", row("requests", 3)["advance_payment"].asString)
            shadowOf(order).receiveResult(i, shadowOf(a).resultCode, shadowOf(a).resultIntent)
            idle()
            rcy.item(0).v<View>(R.id.btnDelete).performClick()
            confirm()
            waitUntil("deleted") { row("requests", 3)["total_amount"].asString == "0" }
            waitUntil("emptied") { idle(100); rcy.adapter?.itemCount == 0 }
        } finally {
            TestBackend.rows("measurements").removeIf { it["id"].asInt == m }
        }
    }

    @Test
    fun invoiceIsWrittenWithItemsAndVatAndSentFromTheInvoiceTab() = keeping("requests", 7) {
        open(MainActivity::class.java)
        waitUntil("shop VAT") { MainActivity.vatTax == 15 }
        if (TestBackend.rows("measurements").none { it["request_id"].asString == "7" }) apiMeasurement(7, "Sizes")
        val order = openOrder(7, 1)
        val inv = order.tab<InvoiceListFragment>()
        waitUntil("add") { inv.v<View>(R.id.imgAdd).visibility == View.VISIBLE }
        inv.v<View>(R.id.imgAdd).performClick()
        val (i, a) = started(AddInvoiceActivity::class.java)
        val customer = a.v<EditText>(R.id.etCustomer)
        waitUntil("customer") { customer.text.toString() == "Khalid Alqahtani" }
        fun send(msg: String) { a.v<View>(R.id.btnSend).performClick(); assertEquals(msg, toast()) }
        val date = a.v<EditText>(R.id.etIndate)
        val today = date.text.toString()
        date.setText("")
        send(a.getString(R.string.please_select_date))
        date.setText(today)
        customer.setText(" ")
        send(a.getString(R.string.please_enter_customer_name))
        customer.setText("Khalid")
        send(a.getString(R.string.please_select_delivery_date))
        val due = LocalDate.now().plusDays(3)
        a.v<View>(R.id.delDate).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            updateDate(due.year, due.monthValue - 1, due.dayOfMonth)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle(0)
        val per = a.v<EditText>(R.id.etPer)
        send(a.getString(R.string.please_enter_advance_percent))
        per.setText("0")
        send(a.getString(R.string.advance_payment_can_not_be_lees_then_1))
        per.setText("5")
        send(a.getString(R.string.advance_payment_can_not_be_more_the_total_amount))
        a.v<View>(R.id.btnAddPar).performClick()
        val d = ShadowDialog.getLatestDialog()
        for ((f, msg) in listOf(listOf("", "", "") to a.getString(R.string.please_enter_item_name),
            listOf("Thobe", "", "") to a.getString(R.string.please_enter_quantity),
            listOf("Thobe", "0", "") to "Please Enter Quantity More Then 0",
            listOf("Thobe", "2", "") to a.getString(R.string.please_enter_price),
            listOf("Thobe", "2", "0") to a.getString(R.string.please_enter_price_more_then_1_SAR))) {
            d.fill(f[0], f[1], f[2])
            assertEquals(msg, toast())
        }
        d.fill("Thobe", "2", "150")
        a.v<View>(R.id.btnAddPar).performClick()
        ShadowDialog.getLatestDialog().fill("Collar", "1", "50")
        fun totals() = listOf(R.id.groAmu, R.id.tvVat, R.id.toAmu).map { a.v<TextView>(it).text.toString() }
        assertEquals(listOf("350 SAR", "52.50 SAR", "402.50 SAR"), totals())
        val items = a.v<RecyclerView>(R.id.rcy)
        items.item(1).v<View>(R.id.btnEdit).performClick()
        ShadowDialog.getLatestDialog().run {
            assertEquals("Collar", findViewById<EditText>(R.id.etItem).text.toString())
            fill("Collar", "2", "50")
        }
        assertEquals("400 SAR", totals()[0])
        items.item(1).v<View>(R.id.btnDelete).performClick()
        assertEquals(listOf("300 SAR", "45 SAR", "345 SAR"), totals())
        per.setText("400")
        send(a.getString(R.string.advance_payment_can_not_be_more_the_total_amount))
        per.setText("100")
        a.v<View>(R.id.btnSend).performClick()
        waitUntil("sent") { a.isFinishing }
        val r = row("requests", 7)
        assertEquals(listOf("5", "0", "345.0", "100", "$due", """[{"title":"Thobe","qua":2,"price":150}]"""),
            listOf("request_status", "draft_status", "total_amount", "advance_payment", "delivery_date", "invoice_detail").map { r[it].asString })
        shadowOf(order).receiveResult(i, shadowOf(a).resultCode, shadowOf(a).resultIntent)
        val rcy = inv.v<RecyclerView>(R.id.rcy)
        waitUntil("listed") { rcy.item(0).v<TextView>(R.id.status).text.toString() == order.getString(R.string.status_5) }
    }

    @Test
    fun invoiceDetailsShowItemsVatAndPaymentsAndTheDueFallsWhenCashIsReceived() = keeping("payments", 3) {
        val order = openOrder(4)
        order.tab<InvoiceListFragment>().v<RecyclerView>(R.id.rcy).item(0).performClick()
        val d = started(InvoiceDetailsActivity::class.java).second
        waitUntil("invoice") { d.v<TextView>(R.id.toAmu).text.toString() == "460 SAR" }
        assertEquals(listOf("400 SAR", "60 SAR", "210"), listOf(R.id.groAmu, R.id.tvVat, R.id.etDue).map { d.v<TextView>(it).text.toString() })
        assertEquals(View.VISIBLE, d.v<View>(R.id.imgPaid).visibility)
        val pays = d.v<RecyclerView>(R.id.rcyOffline)
        assertTrue(pays.item(1).v<TextView>(R.id.tvTranID).text.endsWith("TXN3002"))
        pays.item(0).run {
            assertEquals(d.getString(R.string.cash), v<TextView>(R.id.tvType).text.toString())
            v<View>(R.id.btn).performClick()
        }
        confirm()
        waitUntil("received") { d.v<TextView>(R.id.etDue).text.toString() == "0" }
        assertEquals(1, row("payments", 3)["receive_status"].asInt)
        assertEquals(View.VISIBLE, pays.item(0).v<View>(R.id.tvSuccess).visibility)
    }

    @Test
    fun invoiceDetailsShowThePromoDiscountAndRefunds() {
        val r = open(InvoiceDetailsActivity::class.java, Intent().putExtra("id", "11"))
        waitUntil("refund") { r.v<View>(R.id.liRefund).visibility == View.VISIBLE }
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(R.id.imgRefund, R.id.imgPaid).map { r.v<View>(it).visibility })
        assertEquals("600 SAR ", r.v<RecyclerView>(R.id.rcyRef).item(0).v<TextView>(R.id.tvAmount).text.toString())
        val p = open(InvoiceDetailsActivity::class.java, Intent().putExtra("id", "9"))
        waitUntil("promo") { p.v<View>(R.id.liPromo).visibility == View.VISIBLE }
        assertEquals(listOf("- 20 SAR", "187 SAR", "27"), listOf(R.id.tvProAmount, R.id.toAmu, R.id.etDue).map { p.v<TextView>(it).text.toString() })
    }
}
