/*
 * Builds and submits a tailor's invoice. The form holds a date, a customer, a delivery date, an
 * advance payment and line items, and posts them either as a draft with request_status 4 or as a
 * confirmed invoice with request_status 5. Line items live in invoiceList: the item dialog edits
 * it, setAdapter rebinds it to the RecyclerView, and getCalculation sums it into Total, which the
 * advance payment is checked against. In add mode initial calls getDetailApi straight away. In
 * edit mode getInvoice loads the saved invoice first and calls getDetailApi afterwards; either
 * way, requestId and userID for the payloads come from getDetailApi.
 */
package com.talrera.tailor.activitys

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import cc.cloudist.acplibrary.ACProgressFlower

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.talrera.tailor.MainActivity
import com.talrera.tailor.R
import com.talrera.tailor.adapter.AddInvoiceAdapter
import com.talrera.tailor.beans.InvoiceDetailsModel
import com.talrera.tailor.beans.InvoiceModel
import com.talrera.tailor.beans.MessageModel
import com.talrera.tailor.databinding.ActivityAddInvoiceBinding
import com.talrera.tailor.databinding.DialogInvoiceBinding
import com.talrera.tailor.store.ApiClient
import com.talrera.tailor.store.AppPref
import com.talrera.tailor.store.AppUtils

import java.util.Calendar

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps the invoice state in mutable fields that the click listeners, the item dialog and the
 * three network callbacks all read and write.
 */
class AddInvoiceActivity : AppCompatActivity() {
    lateinit var binding: ActivityAddInvoiceBinding
    val activity: AddInvoiceActivity = this
    val TAG: String = "AddInvoiceAc "
    /**
     * Set only by getInvoice, for home-visit orders whose orderType is not 1. It locks item name
     * and price in the dialog and is passed to the adapter.
     */
    var isHome: Boolean = false
    /**
     * One progress loader shared by every request. It is created in initial, so initial must run
     * before any showLoader call.
     */
    lateinit var dialog: ACProgressFlower
    val invoiceList = ArrayList<InvoiceModel>()
    /**
     * Grand total from getCalculation: gross plus VAT minus discount. It stays 0 until items
     * exist, so with an empty list an advance of 10 gets the "more than total" message before the
     * "please add items" check is reached.
     */
    var Total: Float = 0f
    /**
     * Filled only by getDetailApi; until that response arrives, both stay empty and are sent that
     * way.
     */
    var requestId: String = ""
    var userID: String = ""
    private var pkgID: String = ""
    /**
     * VAT as a whole-number percentage. initial takes it from MainActivity.vatTax, and in edit
     * mode getInvoice replaces it with the invoice's own value when present.
     */
    var vatTax: Int = 0
    private var isEdit: Boolean = false
    /**
     * Promo discount text, set only in edit mode from AppUtils.decimal; getCalculation ignores it
     * when empty or "0".
     */
    var strDiscount: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before initial, because initial reads and wires views through
        // it.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_add_invoice)
        initial()
        binding.etShopName.setText(MainActivity.SHOPNAME)
        // Checks run in order, and the first failing one shows a toast and stops; the request goes
        // out only after all pass.
        binding.btnSave.setOnClickListener {
            if (binding.etIndate.text.toString().trim() == "") {
                AppUtils.toast(activity, getString(R.string.please_select_date))
            } else if (binding.etCustomer.text.toString().trim() == "") {
                AppUtils.toast(activity, getString(R.string.please_enter_customer_name))
            } else if (binding.delDate.text.toString().trim() == "") {
                AppUtils.toast(activity, getString(R.string.please_select_delivery_date))
            } else if (binding.etPer.text.toString().trim() == "") {
                AppUtils.toast(activity, getString(R.string.please_enter_advance_percent))
            } else if (binding.etPer.text.toString().toInt() < 1) {
                AppUtils.toast(activity, getString(R.string.advance_payment_can_not_be_lees_then_1))
            } else if (binding.etPer.text.toString().toInt() > Total) {
                AppUtils.toast(activity, getString(R.string.advance_payment_can_not_be_more_the_total_amount))
            } else if (invoiceList.size == 0) {
                AppUtils.toast(activity, getString(R.string.please_add_items))
            } else {
                AppUtils.showLoader(activity, dialog)
                // Each item is sent with its unit price (realAmount), not its line total, under
                // the keys title, qua and price.
                val arr = JSONArray()
                for (i in invoiceList.indices) {
                    val jso = JSONObject()
                    jso.put("title", invoiceList[i].title)
                    jso.put("qua", invoiceList[i].qua)
                    jso.put("price", invoiceList[i].realAmount)
                    arr.put(jso)
                }
                Log.e(TAG, "arrr $arr \n\n")
                val params = JsonObject()
                params.addProperty("tailor_id", AppPref.getInstance(activity).userID)
                params.addProperty("user_id", userID)
                // paid_amount is always 0 from this screen; request_status 4 marks the draft,
                // against 5 on the send path.
                params.addProperty("paid_amount", 0)
                params.addProperty("request_id", requestId)
                params.addProperty("vat_tax", vatTax)
                params.addProperty("advance_payment", binding.etPer.text.toString().trim())
                params.addProperty("total_amount", Total)
                // total_thobe is the quantity sum that getCalculation last wrote to toQua; every
                // add, edit and delete path reruns getCalculation, which keeps it current.
                params.addProperty("total_thobe", binding.toQua.text.toString().trim())
                // Both dates are read from their display fields and passed through
                // AppUtils.dateUnFormat before sending.
                params.addProperty("invoice_date", AppUtils.dateUnFormat(binding.etIndate.text.toString().trim()))
                params.addProperty("invoice_detail", arr.toString())
                params.addProperty("invoice_text", AppUtils.encodeEmoji(binding.etDes.text.toString().trim()))
                params.addProperty("delivery_date", AppUtils.dateUnFormat(binding.delDate.text.toString().trim()))
                params.addProperty("delivery_time", "")
                params.addProperty("request_status", 4)
                Log.e(TAG, "jso $params")
                ApiClient.getapiService().invoiceDraft(params).enqueue(object : Callback<MessageModel> {
                    override fun onResponse(call: Call<MessageModel>, response: Response<MessageModel>) {
                        if (response.isSuccessful) {
                            val res = response.body()
                            // Success needs an HTTP success plus code 200 and status true;
                            // otherwise the server message is shown and the screen stays open.
                            if (res.code == 200 && res.status == true) {
                                val resultIntent = Intent()
                                resultIntent.putExtra("id", "id")
                                setResult(Activity.RESULT_OK, resultIntent)
                                finish()
                            } else {
                                AppUtils.toast(activity, res.message)
                            }
                            AppUtils.hideLoader(activity, dialog)
                        } else AppUtils.hideLoader(activity, dialog)
                    }

                    override fun onFailure(call: Call<MessageModel>, t: Throwable) {
                        AppUtils.hideLoader(activity, dialog)
                        AppUtils.toast(activity, getString(R.string.please_Check_Internet))
                    }
                })
            }
        }
        // Mirrors the Save handler check for check, differing only in the invoiceConfirm endpoint
        // and request_status 5; any change to validation or payload has to be made in both.
        binding.btnSend.setOnClickListener {
            if (binding.etIndate.text.toString().trim() == "") {
                AppUtils.toast(activity, getString(R.string.please_select_date))
            } else if (binding.etCustomer.text.toString().trim() == "") {
                AppUtils.toast(activity, getString(R.string.please_enter_customer_name))
            } else if (binding.delDate.text.toString().trim() == "") {
                AppUtils.toast(activity, getString(R.string.please_select_delivery_date))
            } else if (binding.etPer.text.toString().trim() == "") {
                AppUtils.toast(activity, getString(R.string.please_enter_advance_percent))
            } else if (binding.etPer.text.toString().toInt() < 1) {
                AppUtils.toast(activity, getString(R.string.advance_payment_can_not_be_lees_then_1))
            } else if (binding.etPer.text.toString().toInt() > Total) {
                AppUtils.toast(activity, getString(R.string.advance_payment_can_not_be_more_the_total_amount))
            } else if (invoiceList.size == 0) {
                AppUtils.toast(activity, getString(R.string.please_add_items))
            } else {
                AppUtils.showLoader(activity, dialog)
                val arr = JSONArray()
                for (i in invoiceList.indices) {
                    val jso = JSONObject()
                    jso.put("title", invoiceList[i].title)
                    jso.put("qua", invoiceList[i].qua)
                    jso.put("price", invoiceList[i].realAmount)
                    arr.put(jso)
                }
                Log.e(TAG, "arrr $arr \n\n")
                val params = JsonObject()
                params.addProperty("tailor_id", AppPref.getInstance(activity).userID)
                params.addProperty("user_id", userID)
                params.addProperty("paid_amount", 0)
                params.addProperty("request_id", requestId)
                params.addProperty("vat_tax", vatTax)
                params.addProperty("total_amount", Total)
                params.addProperty("advance_payment", binding.etPer.text.toString().trim())
                params.addProperty("total_thobe", binding.toQua.text.toString().trim())
                params.addProperty("invoice_date", AppUtils.dateUnFormat(binding.etIndate.text.toString().trim()))
                params.addProperty("invoice_detail", arr.toString())
                params.addProperty("invoice_text", AppUtils.encodeEmoji(binding.etDes.text.toString().trim()))
                params.addProperty("delivery_date", AppUtils.dateUnFormat(binding.delDate.text.toString().trim()))
                params.addProperty("delivery_time", "")
                params.addProperty("request_status", 5)
                Log.e(TAG, "jso $params \n\n")
                ApiClient.getapiService().invoiceConfirm(params).enqueue(object : Callback<MessageModel> {
                    override fun onResponse(call: Call<MessageModel>, response: Response<MessageModel>) {
                        if (response.isSuccessful) {
                            val res = response.body()
                            Log.e(TAG, "res $res")
                            if (res.code == 200 && res.status == true) {
                                val resultIntent = Intent()
                                resultIntent.putExtra("id", "id")
                                setResult(Activity.RESULT_OK, resultIntent)
                                finish()
                            } else {
                                AppUtils.toast(activity, res.message)
                            }
                            AppUtils.hideLoader(activity, dialog)
                        } else AppUtils.hideLoader(activity, dialog)
                    }

                    override fun onFailure(call: Call<MessageModel>, t: Throwable) {
                        AppUtils.hideLoader(activity, dialog)
                        AppUtils.toast(activity, getString(R.string.please_Check_Internet))
                    }
                })
            }
        }
    }

    /**
     * pos below invoiceList.size edits that item, and any larger pos appends a new one. With 3
     * items, pos 1 edits the second item and pos 5 adds a fourth.
     */
    private fun diaLog(pos: Int) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(activity)
        // Not cancelable, so only Cancel or a valid Submit closes the dialog.
        builder.setCancelable(false)
        val dia = DialogInvoiceBinding.inflate(LayoutInflater.from(activity), null)
        builder.setView(dia.root)
        val diaLog = builder.create()
        diaLog.show()
        if (invoiceList.size > pos) {
            dia.etItem.setText(invoiceList[pos].title)
            dia.etQua.setText(invoiceList[pos].qua.toString())
            dia.etPrice.setText(invoiceList[pos].realAmount.toString())
            // For home visits only the quantity stays editable; name and price are shown
            // read-only.
            if (isHome) {
                dia.etItem.isFocusable = false
                dia.etPrice.isFocusable = false
            }
        }
        dia.btnCancel.setOnClickListener {
            diaLog.cancel()
        }
        dia.btnSub.setOnClickListener {
            val pro = dia.etItem.text.toString().trim()
            val Qua = dia.etQua.text.toString().trim()
            val amt = dia.etPrice.text.toString().trim()
            if (pro == "") {
                AppUtils.toast(activity, getString(R.string.please_enter_item_name))
            } else if (Qua == "") {
                AppUtils.toast(activity, getString(R.string.please_enter_quantity))
            } else if (Qua == "0") {
                AppUtils.toast(activity, "Please Enter Quantity More Then 0")
            } else if (amt == "") {
                AppUtils.toast(activity, getString(R.string.please_enter_price))
            } else if (dia.etPrice.text.toString().toInt() < 1) {
                AppUtils.toast(activity, getString(R.string.please_enter_price_more_then_1_SAR))
            } else {
                if (invoiceList.size > pos) {
                    // Line total is quantity times unit price: 3 × 40 gives 120, stored in amount,
                    // while 40 goes to realAmount.
                    val lineTotal = Qua.toInt() * amt.toInt()
                    invoiceList[pos].title = pro
                    invoiceList[pos].qua = Qua.toInt()
                    invoiceList[pos].amount = lineTotal
                    invoiceList[pos].realAmount = amt.toInt()
                    // setAdapter also reruns getCalculation, so the totals follow the edit.
                    setAdapter()
                    diaLog.cancel()
                } else {
                    val lineTotal = Qua.toInt() * amt.toInt()
                    invoiceList.add(InvoiceModel(pro, Qua.toInt(), lineTotal, amt.toInt()))
                    setAdapter()
                    diaLog.cancel()
                }
            }
        }
    }

    /**
     * Builds a fresh adapter over the same invoiceList on every call, so deletes and edits coming
     * from the adapter act on the list that is submitted.
     */
    fun setAdapter() {
        val ada = AddInvoiceAdapter(invoiceList, true, isHome)
        binding.rcy.adapter = ada
        ada.setOnclick(object : AddInvoiceAdapter.ItemClick {
            override fun onEdit(position: Int) {
                Log.e(TAG, "onEdit $position")
                diaLog(position)
            }

            override fun onDelete(position: Int) {
                Log.e(TAG, "onDelete $position")
                // Removes from the shared list, refreshes this adapter and recomputes the totals,
                // so the payload and the displayed sums stay in step.
                invoiceList.removeAt(position)
                ada.notifyDataSetChanged()
                getCalculation()
            }
        })
        // Totals are recomputed after every rebind, including the first one after an invoice
        // loads.
        getCalculation()
    }

    private fun initial() {
        findViewById<ImageView>(R.id.back).setOnClickListener {
            finish()
        }
        supportActionBar?.hide()
        // The loader is created here, before getInvoice or getDetailApi can show it.
        dialog = AppUtils.getProcess(activity)
        binding.rcy.layoutManager = LinearLayoutManager(activity)
        // The invoice date defaults to today; in edit mode getInvoice replaces it with the saved
        // date when one exists.
        binding.etIndate.setText(AppUtils.dateFormat(AppUtils.getCurrentDate()))
        vatTax = MainActivity.vatTax
        // The presence of an "id" extra is what selects edit mode.
        if (intent?.getStringExtra("id") != null) {
            val id = intent.getStringExtra("id")
            getInvoice(id)
            isEdit = true
            binding.tvUniTitle.visibility = View.VISIBLE
            binding.etUni.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvtitle).setText(getString(R.string.edit_invoice))
        } else {
            getDetailApi()
            findViewById<TextView>(R.id.tvtitle).setText(getString(R.string.add_invoice))

            // In add mode the VAT row is decided now; in edit mode getInvoice decides it after the
            // load, because the invoice may carry its own rate.
            if (vatTax == 0) binding.liVat.visibility = View.GONE
            else binding.tvVatPer.text = "Add : VAT $vatTax%"
        }
        binding.btnAddPar.setOnClickListener {
            // size + 2 is always past the end of the list, so the dialog opens in add mode.
            diaLog(invoiceList.size + 2)
        }
        binding.etIndate.setOnClickListener {
            val mcurrentTime = Calendar.getInstance()
            val mYear = mcurrentTime.get(Calendar.YEAR)
            val mMonth = mcurrentTime.get(Calendar.MONTH)
            val mDay = mcurrentTime.get(Calendar.DAY_OF_MONTH)
            // DatePicker months are zero-based, so 1 is added before formatting the picked date as
            // year-month-day.
            val mDatePicker = DatePickerDialog(activity, DatePickerDialog.OnDateSetListener { datePicker, selectedyear, selectedmonth, selectedday -> binding.etIndate.setText(AppUtils.dateFormat("$selectedyear-${selectedmonth + 1}-$selectedday")) }, mYear, mMonth, mDay)
            mDatePicker.show()
            // The minimum is set a second before now, so days before today cannot be picked.
            mDatePicker.datePicker.minDate = System.currentTimeMillis() - 1000
        }
        binding.delDate.setOnClickListener {
            val mcurrentTime = Calendar.getInstance()
            val mYear = mcurrentTime.get(Calendar.YEAR)
            val mMonth = mcurrentTime.get(Calendar.MONTH)
            val mDay = mcurrentTime.get(Calendar.DAY_OF_MONTH)
            val mDatePicker = DatePickerDialog(activity, DatePickerDialog.OnDateSetListener { view, selectedyear, selectedmonth, selectedday -> binding.delDate.setText(AppUtils.dateFormat("$selectedyear-${selectedmonth + 1}-$selectedday")) }, mYear, mMonth, mDay)
            mDatePicker.show()
            mDatePicker.datePicker.minDate = System.currentTimeMillis() - 1000
        }
    }


    /**
     * Fills the form from a saved invoice, rebuilds invoiceList from its invoice_detail JSON, then
     * schedules getDetailApi.
     */
    private fun getInvoice(id: String?) {
        AppUtils.showLoader(activity, dialog)
        val params = JsonObject()
        params.addProperty("request_id", id)
        ApiClient.getapiService().invoiceDetails(params).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                AppUtils.hideLoader(activity, dialog)
                AppUtils.toast(activity, getString(R.string.please_Check_Internet))
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    val jsonObject = JSONObject(response.body().string())
                    if (jsonObject.getInt("code") == 200 && jsonObject.getBoolean("status")) {
                        val reslut = jsonObject.getJSONObject("result")
                        val res = Gson().fromJson(reslut.toString(), InvoiceDetailsModel::class.java)
                        binding.etUni.setText(res.orderId)
                        // Each optional text field is skipped both when null and when it holds the
                        // text "null".
                        if (res.invoiceDate != null && res.invoiceDate != "null")
                            binding.etIndate.setText(AppUtils.dateFormat(res.invoiceDate))
                        binding.etCustomer.setText(res.fullName)
                        binding.etShopName.setText(res.tailorShopName)
                        if (res.invoiceText != null && res.invoiceText != "null")
                            binding.etDes.setText(AppUtils.decodeEmoji(res.invoiceText))
                        binding.etPer.setText(res.advancePayment)
                        if (res.deliveryDate != null && res.deliveryDate != "null")
                            binding.delDate.setText(AppUtils.dateFormat(res.deliveryDate))

                        // The invoice's VAT overrides MainActivity's only when non-empty, and the
                        // VAT row is then shown or hidden from the result.
                        if (res.vatTax != null && res.vatTax != "") {
                            vatTax = res.vatTax.toInt()
                        }
                        if (vatTax == 0) binding.liVat.visibility = View.GONE
                        else binding.tvVatPer.text = "Add : VAT $vatTax%"

                        // The promo row is shown only with an offer code; strDiscount then feeds
                        // the subtraction in getCalculation.
                        if (res.offerCode != null && res.offerCode != "null") {
                            binding.liPromo.visibility = View.VISIBLE
                            binding.tvProCode.text = res.offerCode
                            strDiscount = AppUtils.decimal(res.discountAmount.toFloat())
                            binding.tvProAmount.text = "- $strDiscount SAR"
                        }

                        // For any orderType other than 1, new items cannot be added. A home visit
                        // locks item name and price; any other visit type makes both date fields
                        // unfocusable.
                        if (res.orderType != 1) {
                            if (res.visitType == "Home Visit") {
                                isHome = true
                            } else {
                                binding.etIndate.isFocusable = false
                                binding.delDate.isFocusable = false
                            }
                            binding.btnAddPar.visibility = View.GONE
                        }
                        // Items are appended without clearing the list, and each amount is
                        // recomputed from qua × price: qua 2 at price 75 gives 150.
                        val jsonArray = JSONArray(res.invoiceDetail)
                        for (i in 0 until jsonArray.length()) {
                            val obj = jsonArray.getJSONObject(i)
                            val lineTotal = obj.getInt("qua") * obj.getInt("price")
                            invoiceList.add(InvoiceModel(obj.getString("title"), obj.getInt("qua"), lineTotal, obj.getInt("price")))
                        }
                        // This runs after isHome, vatTax and strDiscount are set, so the adapter
                        // and the totals see the loaded values.
                        setAdapter()
                    } else {
                        AppUtils.toast(activity, jsonObject.getString("message"))
                    }
                    AppUtils.hideLoader(activity, dialog)
                    // This runs only after a successful response, once the shared loader has been
                    // hidden. It fills requestId and userID, which the save and send payloads need. It
                    // also overwrites the customer name set from the invoice.
                    android.os.Handler().postDelayed({
                        getDetailApi()
                    }, 600)
                } else AppUtils.hideLoader(activity, dialog)
            }
        })
    }

    /**
     * Sums quantity and line amounts, adds VAT, then subtracts the discount. Items (2 × 50) and (1
     * × 30) give gross 130; 15% VAT adds 19.5, making 149.5, and a discount of "10" leaves 139.5.
     */
    fun getCalculation() {
        var Qua: Int = 0
        var Amu: Int = 0
        for (i in invoiceList.indices) {
            Qua += invoiceList[i].qua
            Amu += invoiceList[i].amount
        }
        binding.groQua.text = Qua.toString()
        binding.toQua.text = Qua.toString()
        binding.groAmu.text = "$Amu SAR"
        var total: Float
        val gross: Float = Amu.toFloat()
        // vatTax is an Int multiplied by the Float gross, so the VAT keeps fractions such as 19.5.
        val vat: Float = vatTax * gross / 100
        if (vatTax != 0) {
            binding.tvVat.text = "${AppUtils.decimal(vat)} SAR"
        } else {
            binding.tvVat.text = ""
        }
        total = gross + vat
        // The discount comes off after VAT is added, not before.
        if (strDiscount != "" && strDiscount != "0") {
            total -= strDiscount.toFloat()
        }
        // Both submit handlers validate the advance against this field.
        Total = total
        Log.e(TAG, "getCalculation  Total $Total")
        binding.toAmu.text = "${AppUtils.decimal(total)} SAR"
    }


    /**
     * Looks up the request through OrderDetailsActivity.ID rather than this activity's intent,
     * then stores the ids the payloads need.
     */
    fun getDetailApi() {
        AppUtils.showLoader(activity, dialog)
        val params = JsonObject()
        params.addProperty("request_id", OrderDetailsActivity.ID)
        params.addProperty("language", AppUtils.getLang(activity))
        ApiClient.getapiService().getReqDetails(params).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // On failure it only logs and hides the loader, with no toast, and requestId and
                // userID keep their earlier values.
                Log.e(TAG, "onFailure $t")
                AppUtils.hideLoader(activity, dialog)
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    val jsonObject = JSONObject(response.body().string())
                    if (jsonObject.getInt("code") == 200 && jsonObject.getBoolean("status")) {
                        val result = jsonObject.getJSONObject("result")
                        requestId = result.getString("id")
                        userID = result.getString("user_id")
                        pkgID = result.getString("package_id")
                        // Overwrites the customer name, including one already filled in by
                        // getInvoice.
                        binding.etCustomer.setText(result.getString("full_name"))
                        Log.e(TAG, "id $requestId userid $userID pkg $pkgID ")
                    } else {
                        AppUtils.toast(activity, jsonObject.getString("message"))


                    }
                    AppUtils.hideLoader(activity, dialog)
                } else AppUtils.hideLoader(activity, dialog)
            }
        })
    }

}
