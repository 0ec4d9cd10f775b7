/*
 * Shows one invoice for the request id passed in the intent, read-only. initial() posts that id
 * and fills the form fields from the reply. It also fills three lists: line items, received
 * payments and refunds. setAdapter() then binds the lists, calls getCalculation(), which stores
 * the grand total in Total, and then getDue(), which subtracts what has been paid, so that order
 * must hold. Tapping a payment row asks for confirmation. receivePayment() then marks that payment
 * received on the server and rebinds everything to refresh the due amount.
 */
package com.talrera.tailor.activitys

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cc.cloudist.acplibrary.ACProgressFlower
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.talrera.tailor.R
import com.talrera.tailor.adapter.AddInvoiceAdapter
import com.talrera.tailor.adapter.OfflinePyaAdapter
import com.talrera.tailor.adapter.RefundAdapter
import com.talrera.tailor.beans.InvoiceDetailsModel
import com.talrera.tailor.beans.InvoiceModel
import com.talrera.tailor.beans.MessageModel
import com.talrera.tailor.beans.OfflinePayModel
import com.talrera.tailor.databinding.ActivityInvoiceDetailsBinding
import com.talrera.tailor.store.ApiClient
import com.talrera.tailor.store.AppUtils
import com.talrera.tailor.store.Chooser
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InvoiceDetailsActivity: AppCompatActivity() {
    private val TAG = "InvoiceDetailsAc "
    val activity= this
    lateinit var binding: ActivityInvoiceDetailsBinding
    /**
     * Filled once from the server reply and never cleared; setAdapter() rebinds these same lists
     * on every call.
     */
    private var invoiceList = ArrayList<InvoiceModel>()
    private var paymentList = ArrayList<OfflinePayModel>()
    private var refundList = ArrayList<OfflinePayModel>()
    lateinit var dialog: ACProgressFlower
    /**
     * VAT as a whole percentage; it stays 0 when the server sends null or empty, which hides the
     * VAT row.
     */
    private var vatTax= 0
    /**
     * Grand total after VAT and discount, written by getCalculation() and read by getDue().
     */
    private var Total= 0f
    /**
     * Discount as formatted text, empty when there is no offer code; getCalculation() parses it
     * back to a float.
     */
    private var strDiscount= ""

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_invoice_details)
        supportActionBar?.hide()
        initial()
    }

    /**
     * Sets up the header and the three list layouts, then loads the invoice; everything after the
     * request arrives in the asynchronous callback.
     */
    private fun initial() {
        findViewById<TextView>(R.id.tvtitle).text = getString(R.string.invoice_detail)
        findViewById<ImageView>(R.id.back).setOnClickListener {finish()}
        supportActionBar?.hide()
        dialog = AppUtils.getProcess(activity)
        binding.rcy.layoutManager = LinearLayoutManager(activity)
        binding.rcyOffline.layoutManager = LinearLayoutManager(activity)
        binding.rcyRef.layoutManager = LinearLayoutManager(activity)
        // Without an id there is nothing to load, so the screen closes without sending a request.
        if (intent.getStringExtra("id")==null || intent.getStringExtra("id")=="") {
            finish()
        }else{
            AppUtils.showLoader(activity, dialog)
            val jso = JsonObject()
            jso.addProperty("request_id", intent.getStringExtra("id"))
            Log.e("InvoiceDet ", "jso " + jso)
            ApiClient.getapiService().invoiceDetails(jso).enqueue(object :
                Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    AppUtils.hideLoader(activity, dialog)
                    AppUtils.toast(activity,getString(R.string.please_Check_Internet))
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    if (response.isSuccessful) {
                        // The body can be read only once, so it is parsed into a JSONObject here
                        // and reused for the nested arrays below.
                        val json = JSONObject(response.body()!!.string())
                        // Both the numeric code and the status flag must agree; otherwise the
                        // server's message is shown and no lists are filled.
                        if (json.getInt("code") == 200 && json.getBoolean("status")) {
                            val model = Gson().fromJson(json.getJSONObject("result").toString(), InvoiceDetailsModel::class.java)
                                if (model.vatTax!=null && model.vatTax!= ""){
                                // toInt() needs a whole-number string such as "15".
                                vatTax = model.vatTax!!.toInt()
                            }
                            if (vatTax==0){
                                binding.liVat.visibility = View.GONE
                            }else{
                                binding.tvVatPer.text= "Add : VAT "+vatTax+"%"
                            }
                            binding.etUni.setText(model.orderId)
                            // The literal text "null" is treated the same as a missing value, so
                            // the field stays blank.
                            if(model.invoiceDate!=null && model.invoiceDate!="null") {
                                binding.etIndate.setText(AppUtils.dateFormat( model.invoiceDate))
                            }
                            binding.etCustomer.setText(model.fullName)
                            binding.etShopName.setText(model.tailorShopName)
                            if(model.invoiceText!=null && model.invoiceText!="null") {
                                binding.etDes.setText(AppUtils.decodeEmoji(model.invoiceText))
                            }
                            binding.etPer.setText(model.advancePayment)
                            if (model.deliveryDate != null && model.deliveryDate != "null" && model.deliveryDate != "") {
                                binding.delDate.setText(AppUtils.dateFormat( model.deliveryDate))
                            }
                            if (model.offerCode != null && model.offerCode != "null" && model.offerCode != "") {
                                binding.liPromo.visibility = View.VISIBLE
                                binding.tvProCode.text = model.offerCode
                                // The discount is kept as formatted text so the same string can be
                                // shown here and subtracted later in getCalculation().
                                strDiscount = AppUtils.decimal(model.discountAmount!!.toFloat())
                                binding.tvProAmount.text = "- " + strDiscount + " SAR"
                            }
                            // Shop visits have no description or shop section, so both rows are
                            // hidden.
                            if (model.visitType =="Shop Visit"){
                                binding.liDescription.visibility =View.GONE
                                binding.liShop.visibility =View.GONE
                            }
                            // Statuses 7 through 10 show the paid stamp, while status 11 opens the
                            // refund section below.
                            if(model.requestStatus!=null && model.requestStatus!! >=7 && model.requestStatus!! <11){
                                binding.imgPaid.visibility= View.VISIBLE
                            }
                            if(model.requestStatus!=null && model.requestStatus==11){
                                binding.liRefund.visibility = View.VISIBLE
                            }

                            if (model.invoiceDetail != null && model.invoiceDetail != "") {
                                // invoiceDetail is itself a JSON array in string form. For each
                                // item, the line total is quantity times unit price, for example 3
                                // × 50 = 150, passed as the third constructor argument.
                                val jsonarr = JSONArray(model.invoiceDetail)
                                for (i in 0 until jsonarr.length()) {
                                    val item = jsonarr.getJSONObject(i)
                                    val price = item.getInt("qua")*item.getInt("price")
                                    invoiceList.add(InvoiceModel(item.getString("title"), item.getInt("qua"),price, item.getInt("price")))
                                }
                            }
                            // The result must contain this array, even if it is empty;
                            // getJSONArray throws when the key is absent.
                            val arr = json.getJSONObject("result").getJSONArray("receive_payment")
                            for (i in 0 until arr.length()) {
                                val payment = Gson().fromJson(arr.getJSONObject(i).toString(), OfflinePayModel::class.java)
                                paymentList.add(payment)
                            }

                            val ref = json.getJSONObject("result").getJSONArray("refund_payment")
                            for (i in 0 until ref.length()) {
                                val refund = Gson().fromJson(ref.getJSONObject(i).toString(), OfflinePayModel::class.java)
                                refundList.add(refund)
                            }
                            // Any refund replaces the paid stamp with the refund stamp, overriding
                            // the status check above.
                            if (refundList.size>0){
                                binding.imgRefund.visibility = View.VISIBLE
                                binding.imgPaid.visibility= View.GONE
                            }
                            // Runs only after the lists, vatTax and strDiscount are all set,
                            // because the totals depend on them.
                            setAdapter()
                        } else {
                            AppUtils.toast(activity, json.getString("message"))
                        }
                        AppUtils.hideLoader(activity, dialog)
                    }else{
                        AppUtils.hideLoader(activity, dialog)
                    }
                }
            })
        }
    }

    /**
     * Builds new adapters over the current lists each time, so calling it again after a payment
     * change redraws every row and recomputes the totals.
     */
    private fun setAdapter() {
        val adaptor= AddInvoiceAdapter(invoiceList, false, false)
        binding.rcy.adapter=adaptor
        adaptor.setOnclick(object : AddInvoiceAdapter.ItemClick{
            override fun onDelete(pos: Int) {
            }
            override fun onEdit(pos: Int) {
            }
        })
        // Must come before getDue(), which reads the Total this call stores.
        getCalculation()
        binding.rcyRef.adapter= RefundAdapter(refundList,activity)
        val paymentAdapter=  OfflinePyaAdapter(paymentList,activity)
        binding.rcyOffline.adapter= paymentAdapter
        paymentAdapter.setItemClick(object : OfflinePyaAdapter.ItemClick{
            override fun onClick(pos: Int) {
                // In this Chooser, onGallery is the confirm action and onCamera is the dismiss
                // action, which does nothing.
                AppUtils.alert(activity, "", getString(R.string.are_you_want_to_receive_payment), object :
                    Chooser {
                    override fun onGallery() {
                        receivePayment(pos)
                    }
                    override fun onCamera() {  }
                })
            }
        })
        getDue()
    }

    /**
     * Computes Due as Total minus paid. Example: Total 230, a 100 non-offline payment and an
     * unreceived 50 offline payment give Paid 100 and Due 130.
     */
    private fun getDue() {
        var Paid= 0f
        // Offline payments only count once they are marked as received
        for (i in 0 until paymentList.size){
            val model= paymentList.get(i)
            // Any payment whose status is not "offline" counts at once; offline ones count only
            // when receiveStatus is 1.
            if(model.payStatus!="offline"){
                Paid += model.amount!!.toFloat()
            }else{
               if(model.payStatus=="offline" && model.receiveStatus!=null && model.receiveStatus==1){
                   Paid += model.amount!!.toFloat()
               }
            }
        }
        // Due goes negative when more was paid than the total; the row is then hidden below.
        val Due = Total-Paid
        Log.e(TAG,"sssssssssssssssssssss $Due return  " + AppUtils.decimal(Due))

        // An exact zero is shown as "0" rather than through the decimal formatter.
        if (Due == 0f){
            binding.etDue.setText("0")
        }else{
            binding.etDue.setText(AppUtils.decimal(Due))
        }
        // The due row shows only while something is still due.
        if (Due>0){
            binding.liDue.visibility= View.VISIBLE
        }else binding.liDue.visibility= View.GONE
    }

    /**
     * pos indexes paymentList as bound in the offline adapter; the request sends that row's id and
     * request id with receive_status "1".
     */
    internal fun receivePayment(pos: Int) {
        AppUtils.showLoader(activity, dialog)
        val request= JsonObject()
            request.addProperty("row_id", paymentList.get(pos).id.toString())
        request.addProperty("request_id", paymentList.get(pos).requestId.toString())
        request.addProperty("receive_status","1")
        ApiClient.getapiService().paymentReceive(request).enqueue(object : Callback<MessageModel> {
            override fun onFailure(call: Call<MessageModel>, t: Throwable) {
                AppUtils.hideLoader(activity, dialog)
                AppUtils.toast(activity,getString(R.string.please_Check_Internet))
            }

            override fun onResponse(
                call: Call<MessageModel>,
                response: Response<MessageModel>
            ) {
                if (response.isSuccessful) {
                    val model= response.body()
                    // Only a reply with code 200 and status true flips the local receiveStatus;
                    // the payment list is not fetched again.
                    if (model!!.code!=null && model.code==200 && model.status==true){
                            paymentList[pos].receiveStatus= 1
                            getDue()
                    }
                    AppUtils.toast(activity, model.message)
                    AppUtils.hideLoader(activity, dialog)
                    // Rebinding recomputes the totals and due and refreshes the payment rows,
                    // whatever the server answered.
                    setAdapter()
                }else{
                    AppUtils.hideLoader(activity, dialog)
                }
            }

        })
    }

    /**
     * Sums item quantities and amounts, adds VAT, then subtracts the discount. Example: amounts
     * 100 and 30 give 130; with 15% VAT that is 19.5, making 149.5; a "10.00" discount leaves
     * 139.5.
     */
    @SuppressLint("SetTextI18n")
    private fun getCalculation() {
        var quantity= 0
        var amount= 0
        for (i in 0 until invoiceList.size){
            quantity += invoiceList.get(i).qua
            amount+= invoiceList.get(i).amount
        }

        binding.groQua.setText(quantity.toString())
        binding.toQua.setText(quantity.toString())
        binding.groAmu.setText(amount.toString()+" SAR")
        var totalAmount= amount.toFloat()
        // VAT is applied to the pre-discount amount, so the discount does not reduce the tax.
        val vatAmount = totalAmount*vatTax/100
        totalAmount += vatAmount
        if (vatTax !=0) {
            binding.tvVat.text = AppUtils.decimal(vatAmount) +" SAR"
        }else{
            binding.tvVat.text = ""
        }
        // Empty text means no offer code; "0" is skipped, and other zero forms subtract nothing
        // anyway.
        if( strDiscount!="" && strDiscount!="0"){
            totalAmount -= strDiscount.toFloat()
        }
        binding.toAmu.setText(AppUtils.decimal(totalAmount)+" SAR")
        // Stored for getDue(), which runs right after this in setAdapter().
        Total = totalAmount
    }
}
